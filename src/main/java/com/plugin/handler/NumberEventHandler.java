/*
 * Base dispatcher that turns a SparseArray call into one of four abstract callbacks: a double
 * value, a double with two strings, another double value, or a wrapped Function. The event id
 * selects the callback, and the arguments come from slots 0 to 2. The view, window and activity
 * handlers route their unknown ids here, so this is the last stop before null.
 */
package com.plugin.handler;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.plugin.annotation.Dimensions;
import com.plugin.proxy.ActionProxy;
import com.plugin.value.ValueSetBuilder;

import java.util.function.Function;

/**
 * 数值类型事件处理器抽象类
 * 解析SparseArray参数并分发事件
 */
@Dimensions(values = {0, 1, 213, 53})
public abstract class NumberEventHandler implements Function<SparseArray<Object>, Object> {

    @Override
    public Object apply(SparseArray<Object> args) {
        return handleCall(args);
    }

    /**
     * 事件处理入口
     * 解析参数，分发具体事件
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
            case 210101:
                onDuration(params.doubleValue(0));
                break;
            case 210102:
                // Slot 0 is the number, and slots 1 and 2 are the two strings, passed in that
                // order.
                onDurationDetail(
                        params.doubleValue(0),
                        params.objectValue(1, String.class),
                        params.objectValue(2, String.class));
                break;
            case 210103:
                onScale(params.doubleValue(0));
                break;
            case 210104:
                // The Function from slot 0 is wrapped as an ActionProxy before the subclass sees
                // it.
                onAction(new ActionProxy(params.objectValue(0, Function.class)));
                break;
            // Answers the value-set request with a new, empty SparseArray on each call, since this
            // class keeps no set of its own; the subclasses in this package answer this id before
            // it gets here.
            case -99999986:
                return new SparseArray<Object>();
        }

        // Unknown ids and every handled callback return null.
        return null;
    }

    /**
     * 由子类实现，事件210101回调
     *
     * @param duration 数值
     */
    public abstract void onDuration(Double duration);

    /**
     * 由子类实现，事件210102回调
     *
     * @param duration 数值
     * @param s        字符串参数1
     * @param s1       字符串参数2
     */
    public abstract void onDurationDetail(Double duration, String s, String s1);

    /**
     * 由子类实现，事件210103回调
     *
     * @param scale 数值
     */
    public abstract void onScale(Double scale);

    /**
     * 由子类实现，事件210104回调
     *
     * @param action 操作代理对象
     */
    public abstract void onAction(ActionProxy action);
}
