/*
 * Adds progress, state, level and retry-count data, plus three listener-setting events, on top of
 * BaseExtendedHandler. handleCall parses the arguments and handles 160101, 160102, 140111 and the
 * value-set id itself, passing every other id to the parent's handleCall. The extended value set
 * is built once, starting from the parent's own extended set and adding four suppliers, and
 * getExtendedValueSet returns that cached combined set.
 */
package com.plugin.handler;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.plugin.annotation.Dimensions;
import com.plugin.basic.BasicListener;
import com.plugin.change.DataChangeListener;
import com.plugin.change.NetworkChangeListener;
import com.plugin.extra.FlaggedListener;
import com.plugin.state.State;
import com.plugin.value.ValueSetBuilder;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * 扩展事件处理器抽象类
 *
 * 继承自BaseExtendedHandler，在其数据集基础上扩展数据和事件处理
 */
@Dimensions(values = {0, 1, 213, 68})
public abstract class ExtendedEventHandler extends BaseExtendedHandler {

    // Holds the combined parent-plus-extended set after the first getExtendedValueSet call;
    // because it is public, an assigned value is returned as is.
    public PluginValueSet extendedValueSet;

    @Override
    public Object apply(SparseArray<Object> args) {
        return handleCall(args);
    }

    /**
     * 获取扩展事件数据集
     * 懒加载模式，首次调用时构建
     *
     * @return 扩展事件数据集
     */
    @Override
    public PluginValueSet getExtendedValueSet() {
        // Since this overrides the parent's method, any parent code that calls getExtendedValueSet
        // receives the combined set rather than only the parent's entries.
        return this.extendedValueSet != null
                ? this.extendedValueSet
                : (this.extendedValueSet = buildExtendedValueSet());
    }

    /**
     * 构建扩展事件数据集
     * 基于父类数据集追加扩展数据提供函数
     */
    private PluginValueSet buildExtendedValueSet() {
        // super is used explicitly; calling getExtendedValueSet here would re-enter this override
        // while the field is still null and recurse without end.
        ValueSetBuilder builder = ValueSetBuilder.fromValueSet(super.getExtendedValueSet());
        // 进度提供函数
        builder.put(160001, new Supplier<Double>() {
            @Override
            public Double get() {
                return getProgress();
            }
        });
        // 状态提供函数
        builder.put(160002, new Supplier<State>() {
            @Override
            public State get() {
                return getState();
            }
        });
        // 级别提供函数
        builder.put(160003, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return getLevel();
            }
        });
        // 重试次数提供函数
        builder.put(160004, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return getRetryCount();
            }
        });
        return builder.build();
    }

    /**
     * 处理回调事件
     * 分发具体的扩展事件
     *
     * @param args 事件参数数组
     * @return 事件执行结果
     */
    @Override
    public Object handleCall(SparseArray<Object> args) {
        if (args == null)
            return null;

        // 解析参数
        PluginValueSet params = ValueSetBuilder.fromArray(args).build();
        int eventId = params.intValue(-99999987);

        // 分发事件
        switch (eventId) {
            case 160101:
                onDataChange(new DataChangeListener(params.objectValue(0, Function.class)));
                break;
            case 160102:
                onNetworkChange(new NetworkChangeListener(params.objectValue(0, Function.class)));
                break;
            case 140111:
                // 按参数1选择监听器包装类型
                Function func = params.objectValue(0, Function.class);
                // Only the exact value 1 picks FlaggedListener; for example, 0 or 2 both pick
                // BasicListener, and either wrapper receives the same Function from slot 0.
                boolean secondaryCompletion = params.intValue(1) == 1;
                setListener(secondaryCompletion
                        ? new FlaggedListener(func)
                        : new BasicListener(func));
                break;
            // Returns the combined set, so this id never reaches the parent's handler.
            case -99999986:
                // 获取扩展数据集
                return getExtendedValueSet().sparseArray();
            // The parent re-parses args, so the event id and slots are read a second time there.
            default:
                // 基类处理
                return super.handleCall(args);
        }

        return null;
    }

    // ==================== 抽象方法 ====================

    /**
     * 由子类实现，处理事件160101
     *
     * @param listener 数据变化监听器
     */
    public abstract void onDataChange(DataChangeListener listener);

    /**
     * 由子类实现，处理事件160102
     *
     * @param listener 网络变化监听器
     */
    public abstract void onNetworkChange(NetworkChangeListener listener);

    /**
     * 由子类实现，获取当前进度
     *
     * @return 进度值
     */
    public abstract double getProgress();

    /**
     * 由子类实现，获取当前状态
     *
     * @return 状态对象
     */
    public abstract State getState();

    /**
     * 由子类实现，获取当前级别
     *
     * @return 级别值
     */
    public abstract int getLevel();

    /**
     * 由子类实现，获取重试次数
     *
     * @return 重试次数
     */
    public abstract int getRetryCount();
}
