/*
 * Relays pause and resume notifications from a SparseArray call to two abstract methods. Unlike
 * the other handlers in this package, it does not extend NumberEventHandler. For -99999986 it
 * returns a cached value set that is always empty; other ids and null input give null.
 */
package com.plugin.handler;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.plugin.annotation.Dimensions;
import com.plugin.value.ValueSetBuilder;

import java.util.function.Function;

/**
 * 简单事件处理器抽象类
 * 处理恢复、暂停两种事件回调
 */
@Dimensions(values = {0, 1, 213, 52})
public abstract class SimpleEventHandler implements Function<SparseArray<Object>, Object> {

    // Cached empty set, built once so that repeated requests for -99999986 reuse one instance.
    public PluginValueSet valueSet;

    @Override
    public Object apply(SparseArray<Object> args) {
        return handleCall(args);
    }

    /**
     * 获取事件数据集
     * 懒加载模式
     *
     * @return 事件数据集（空集合）
     */
    public PluginValueSet getValueSet() {
        return this.valueSet != null
                ? this.valueSet
                : (this.valueSet = buildValueSet());
    }

    /**
     * 构建事件数据集
     * 简单事件无需填充数据
     */
    private PluginValueSet buildValueSet() {
        // No entries are added, so the host receives an empty array for the value-set request.
        return ValueSetBuilder.create().build();
    }

    /**
     * 处理回调事件
     *
     * @param args 事件参数数组
     * @return 事件执行结果
     */
    public Object handleCall(SparseArray<Object> args) {
        if (args == null)
            return null;

        // 解析参数
        PluginValueSet params = ValueSetBuilder.fromArray(args).build();
        int eventId = params.intValue(-99999987);
        params.objectValue(-99999985, Class.class);

        // 分发事件
        switch (eventId) {
            case 222101:
                // 恢复事件
                onResume();
                break;
            case 222102:
                // 暂停事件
                onPause();
                break;
            case -99999986:
                // 获取事件数据集
                return getValueSet().sparseArray();
        }

        return null;
    }

    /**
     * 由子类实现，处理暂停事件
     */
    public abstract void onPause();

    /**
     * 由子类实现，处理恢复事件
     */
    public abstract void onResume();
}
