/*
 * Exposes a list of items to a host through the same SparseArray function protocol as the event
 * handlers. handleCall answers only event -99999986, returning the cached value set whose single
 * entry, 243001, is a supplier calling getItems; every other id, and a null array, gives null.
 */
package com.plugin.handler;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.plugin.annotation.Dimensions;
import com.plugin.value.ValueSetBuilder;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * 基础列表处理器抽象类
 *
 * 子类只需实现getItems()提供列表数据
 */
@Dimensions(values = {0, 1, 213, 54})
public abstract class BaseListHandler implements Function<SparseArray<Object>, Object> {

    // Lazily filled cache of the item value set; because it is public, an assigned set takes
    // precedence over building.
    public PluginValueSet valueSet;

    @Override
    public Object apply(SparseArray<Object> args) {
        return handleCall(args);
    }

    /**
     * 处理回调事件
     * 仅响应获取数据集事件
     *
     * @param args 事件参数数组
     * @return 数据集，其他事件返回null
     */
    public Object handleCall(SparseArray<Object> args) {
        if (args == null)
            return null;

        // 解析参数
        PluginValueSet params = ValueSetBuilder.fromArray(args).build();

        // 提取事件ID
        int eventId = params.intValue(-99999987);

        switch (eventId) {
            case -99999986:
                // 获取数据集事件
                return getValueSet().sparseArray();
        }

        return null;
    }

    /**
     * 获取列表项数据集
     * 懒加载模式，首次调用时构建
     *
     * @return 数据集，包含列表项数据提供函数
     */
    public PluginValueSet getValueSet() {
        return this.valueSet != null
                ? this.valueSet
                : (this.valueSet = buildValueSet());
    }

    /**
     * 构建列表项数据集
     */
    private PluginValueSet buildValueSet() {
        ValueSetBuilder builder = ValueSetBuilder.create();
        // 列表项数据提供函数
        builder.put(243001, new Supplier<List<ListItem>>() {
            @Override
            public List<ListItem> get() {
                // getItems runs on every supplier lookup, so the list reflects subclass data at
                // lookup time, not at build time.
                return getItems();
            }
        });
        return builder.build();
    }

    /**
     * 由子类实现，提供列表项数据
     *
     * @return 列表项列表
     */
    public abstract List<ListItem> getItems();
}
