/*
 * Maps SparseArray calls onto abstract view operations: wrapping Function objects as press,
 * primary-event and callback listeners; attaching to a ViewGroup with or without an Activity;
 * refreshing; and returning a layout. Ids it does not handle fall back to NumberEventHandler. For
 * -99999986 it returns a cached set of four suppliers that call getView, getContentView, getViewId
 * and getExtras on each lookup.
 */
package com.plugin.handler;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.plugin.annotation.Dimensions;
import com.plugin.model.ViewLayout;
import com.plugin.proxy.CallbackProxy;
import com.plugin.value.ValueSetBuilder;
import com.plugin.view.PressListener;
import com.plugin.view.PrimaryEventListener;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * 视图事件处理器抽象类
 *
 * 继承自NumberEventHandler，复用数值类型事件处理能力
 */
@Dimensions(values = {0, 1, 213, 19})
public abstract class ViewEventHandler extends NumberEventHandler {

    // Cache for getValueSet; because it is public, a value set directly is returned without
    // building.
    public PluginValueSet valueSet;

    @Override
    public Object apply(SparseArray<Object> args) {
        return handleCall(args);
    }

    /**
     * 处理回调事件
     * 分发具体的视图事件
     *
     * @param args 事件参数数组
     * @return 事件执行结果
     */
    @Override
    public Object handleCall(SparseArray<Object> args) {
        // Null input returns null before parsing, so the parent is never consulted.
        if (args == null)
            return null;

        // 解析参数
        PluginValueSet params = ValueSetBuilder.fromArray(args).build();
        int eventId = params.intValue(-99999987);
        params.objectValue(-99999985, Class.class);

        // 分发事件
        switch (eventId) {
            // Slot 0 holds the raw Function, and wrapping it gives the subclass a typed listener;
            // 110106 and 110102 follow the same pattern.
            case 110103:
                onPrimaryEvent(new PrimaryEventListener(params.objectValue(0, Function.class)));
                break;
            case 110101:
                // 刷新
                onRefresh();
                break;
            case 110106:
                onPress(new PressListener(params.objectValue(0, Function.class)));
                break;
            case 110108:
                // 关联到ViewGroup
                attachTo(params.objectValue(0, ViewGroup.class));
                break;
            // Differs from 110108 only by also passing the Activity read from slot 1.
            case 110109:
                // 关联到ViewGroup和Activity
                ViewGroup vg = params.objectValue(0, ViewGroup.class);
                Activity activity = params.objectValue(1, Activity.class);
                attachToActivity(vg, activity);
                break;
            case 110102:
                // 回调处理器
                onCallback(new CallbackProxy(params.objectValue(0, Function.class)));
                break;
            // Returns the subclass's layout object directly to the caller instead of null.
            case 110110:
                // 获取布局
                return getLayout();
            // Answered here, so NumberEventHandler's empty-array reply for this id is never used
            // by this class.
            case -99999986:
                // 获取数据集
                return getValueSet().sparseArray();
            // Unknown ids, including the four numeric events 210101 to 210104, are parsed again
            // and dispatched by the parent.
            default:
                // 调用基类处理
                return super.handleCall(args);
        }

        return null;
    }

    // ==================== 抽象方法 ====================

    /**
     * 由子类实现，返回标签
     *
     * @return 标签
     */
    public abstract String getTag();

    /**
     * 由子类实现，返回扩展数据
     *
     * @return 扩展数据Map
     */
    public abstract Map<String, Object> getExtras();

    /**
     * 由子类实现，返回布局
     *
     * @return 布局实例
     */
    public abstract ViewLayout getLayout();

    /**
     * 由子类实现，返回视图标识符
     *
     * @return 视图标识符
     */
    public abstract int getViewId();

    /**
     * 由子类实现，关联到容器
     *
     * @param viewGroup 容器ViewGroup
     */
    public abstract void attachTo(ViewGroup viewGroup);

    /**
     * 由子类实现，关联到容器（带Activity参数）
     *
     * @param viewGroup 容器ViewGroup
     * @param activity Activity实例
     */
    public abstract void attachToActivity(ViewGroup viewGroup, Activity activity);

    /**
     * 由子类实现，处理回调
     *
     * @param callback 回调代理
     */
    public abstract void onCallback(CallbackProxy callback);

    /**
     * 由子类实现，处理事件110106
     *
     * @param listener 按下事件监听器
     */
    public abstract void onPress(PressListener listener);

    /**
     * 由子类实现，处理事件110103
     *
     * @param listener 事件监听器
     */
    public abstract void onPrimaryEvent(PrimaryEventListener listener);

    /**
     * 由子类实现，返回视图
     *
     * @return 视图
     */
    public abstract View getView();

    /**
     * 由子类实现，刷新
     */
    public abstract void onRefresh();

    /**
     * 获取视图事件数据集
     * 懒加载模式
     *
     * @return 视图事件数据集
     */
    public PluginValueSet getValueSet() {
        // Built on the first call, after which the same instance is returned.
        return this.valueSet != null
                ? this.valueSet
                : (this.valueSet = buildValueSet());
    }

    /**
     * 构建视图事件数据集
     */
    private PluginValueSet buildValueSet() {
        // 视图提供函数
        ValueSetBuilder builder = ValueSetBuilder.create();
        // Suppliers defer each getter to lookup time, so the cached set still reports the current
        // view, content view, id and extras.
        builder.put(110001, new Supplier<View>() {
            @Override
            public View get() {
                return getView();
            }
        });
        // 内容视图提供函数
        builder.put(110003, new Supplier<View>() {
            @Override
            public View get() {
                return getContentView();
            }
        });
        // 视图ID提供函数
        builder.put(110004, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return getViewId();
            }
        });
        // 扩展数据提供函数
        builder.put(110005, new Supplier<Map<String, Object>>() {
            @Override
            public Map<String, Object> get() {
                return getExtras();
            }
        });
        return builder.build();
    }

    /**
     * 由子类实现，返回内容视图
     *
     * @return 内容视图
     */
    public abstract View getContentView();
}
