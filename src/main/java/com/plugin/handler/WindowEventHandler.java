/*
 * Maps SparseArray calls onto abstract window operations: choosing and setting a window listener,
 * setting a callback proxy, binding or attaching an Activity, and returning a callback handler.
 * Unmatched ids go to NumberEventHandler, whose numeric callbacks subclasses must implement as
 * well. The value-set id returns a cached set whose four suppliers read count, extras, level and
 * timestamp from the subclass when looked up.
 */
package com.plugin.handler;

import android.app.Activity;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.plugin.annotation.Dimensions;
import com.plugin.model.CallbackHandler;
import com.plugin.proxy.CallbackProxy;
import com.plugin.value.ValueSetBuilder;
import com.plugin.window.WindowListener;
import com.plugin.windowext.FlaggedWindowListener;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * 窗口事件处理器抽象类
 */
@Dimensions(values = {0, 1, 213, 142})
public abstract class WindowEventHandler extends NumberEventHandler {

    // Lazily assigned by getValueSet and null until the first -99999986 request or direct call.
    public PluginValueSet valueSet;

    @Override
    public Object apply(SparseArray<Object> args) {
        return handleCall(args);
    }

    /**
     * 处理回调事件
     * 分发具体的窗口事件
     *
     * @param args 事件参数数组
     * @return 事件执行结果
     */
    @Override
    public Object handleCall(SparseArray<Object> args) {
        // Null input returns null before any parsing or parent dispatch.
        if (args == null)
            return null;

        // 解析参数
        PluginValueSet params = ValueSetBuilder.fromArray(args).build();
        int eventId = params.intValue(-99999987);

        // 分发事件
        switch (eventId) {
            case 130101:
                // 按参数1选择监听器包装类型
                Function func = params.objectValue(0, Function.class);
                // Only slot 1 equal to 1 selects FlaggedWindowListener; 0, 2 or any other value
                // gives a plain WindowListener, and both wrap slot 0's Function.
                // FlaggedWindowListener must be a WindowListener subtype for this call to compile.
                boolean needCallback = params.intValue(1) == 1;
                setListener(needCallback
                        ? new FlaggedWindowListener(func)
                        : new WindowListener(func));
                break;
            case 130102:
                // 设置回调处理器
                setCallback(new CallbackProxy(params.objectValue(0, Function.class)));
                break;
            case 130103:
                // 绑定Activity
                bindActivity(params.objectValue(0, Activity.class));
                break;
            // Returns the subclass's handler itself rather than null.
            case 130106:
                // 获取回调处理器
                return getCallbackHandler();
            // Slots 0 to 2 carry the Activity, an untyped object and a string, passed in that
            // order.
            case 130104:
                Activity activity = params.objectValue(0, Activity.class);
                Object window = params.objectValue(1, Object.class);
                String tag = params.objectValue(2, String.class);
                attachActivity(activity, window, tag);
                break;
            // Handled here, so the parent's empty-array reply for this id is never reached.
            case -99999986:
                // 获取事件数据集
                return getValueSet().sparseArray();
            // Any other id is parsed again by NumberEventHandler; ids it also ignores return null.
            default:
                // 调用父类处理
                return super.handleCall(args);
        }

        return null;
    }

    /**
     * 获取窗口事件数据集
     * 懒加载模式
     *
     * @return 窗口事件数据集
     */
    public PluginValueSet getValueSet() {
        // The first call builds and stores the set, and later calls reuse it.
        return this.valueSet != null
                ? this.valueSet
                : (this.valueSet = buildValueSet());
    }

    /**
     * 构建窗口事件数据集
     * 包含计数、扩展信息、级别、时间戳等数据
     */
    private PluginValueSet buildValueSet() {
        // Storing suppliers instead of values keeps the cached set current, since getCount,
        // getExtras, getLevel and getTimestamp run on each lookup.
        ValueSetBuilder builder = ValueSetBuilder.create();
        // 1. 计数提供函数
        builder.put(130001, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return getCount();
            }
        });
        // 2. 扩展信息提供函数
        builder.put(130002, new Supplier<Map<String, Object>>() {
            @Override
            public Map<String, Object> get() {
                return getExtras();
            }
        });
        // 3. 级别提供函数
        builder.put(130003, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return getLevel();
            }
        });
        // 4. 时间戳提供函数
        builder.put(130004, new Supplier<Long>() {
            @Override
            public Long get() {
                return getTimestamp();
            }
        });
        return builder.build();
    }

    // ==================== 抽象方法 ====================

    /**
     * 由子类实现,返回计数
     *
     * @return 计数
     */
    public abstract int getCount();

    /**
     * 由子类实现,返回扩展信息
     *
     * @return 扩展信息Map
     */
    public abstract Map<String, Object> getExtras();

    /**
     * 由子类实现,返回级别
     *
     * @return 级别
     */
    public abstract int getLevel();

    /**
     * 由子类实现,返回时间戳
     *
     * @return 时间戳
     */
    public abstract long getTimestamp();

    /**
     * 由子类实现,返回回调处理器
     *
     * @return 回调处理器
     */
    public abstract CallbackHandler getCallbackHandler();

    /**
     * 由子类实现,设置窗口监听器
     *
     * @param listener 监听器
     */
    public abstract void setListener(WindowListener listener);

    /**
     * 由子类实现,设置回调处理器
     *
     * @param callback 回调代理
     */
    public abstract void setCallback(CallbackProxy callback);

    /**
     * 由子类实现,绑定Activity
     *
     * @param activity Activity实例
     */
    public abstract void bindActivity(Activity activity);

    /**
     * 由子类实现,处理事件130104
     *
     * @param activity Activity实例
     * @param window 对象参数
     * @param method 字符串参数
     */
    public abstract void attachActivity(Activity activity, Object window, String method);
}
