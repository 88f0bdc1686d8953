/*
 * Abstract handler base that lazily builds one empty PluginValueSet and leaves setListener to
 * subclasses.
 */
package com.plugin.handler;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.plugin.basic.BasicListener;
import com.plugin.value.ValueSetBuilder;

/**
 * 扩展事件处理器基类：提供基础数据集（空集合），由子类设置监听器
 */
public abstract class BaseExtendedHandler extends NumberEventHandler {

    public PluginValueSet valueSet;

    /**
     * 获取基础数据集，懒加载
     */
    public PluginValueSet getExtendedValueSet() {
        // Caches the result in the public valueSet field, so a set assigned there from outside is
        // returned instead of the empty one.
        return this.valueSet != null
                ? this.valueSet
                : (this.valueSet = ValueSetBuilder.create().build());
    }

    /**
     * 由子类实现，设置监听器
     */
    public abstract void setListener(BasicListener listener);
}
