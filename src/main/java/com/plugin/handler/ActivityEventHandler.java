/*
 * Adapts a generic Function over a SparseArray into typed calls on an abstract dialog and popup
 * handler. apply forwards to handleCall, which rebuilds the arguments into a PluginValueSet, reads
 * an event id and switches on it. Setter events wrap incoming Function objects in listener classes
 * and pass them to abstract setters, while query events return the subclass's result. Event
 * -99999986 returns the cached value set. Unmatched ids go to NumberEventHandler.handleCall, so
 * subclasses must also implement its four numeric callbacks.
 */
package com.plugin.handler;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.plugin.annotation.Dimensions;
import com.plugin.listener.CloseListener;
import com.plugin.listener.InteractionListener;
import com.plugin.listener.StatusListener;
import com.plugin.model.WindowInfo;
import com.plugin.proxy.CallbackProxy;
import com.plugin.show.ShowListener;
import com.plugin.value.ValueSetBuilder;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import org.json.JSONObject;

/**
 * Activity事件处理器抽象类
 * 处理Activity和Dialog相关事件
 *
 * 继承自NumberEventHandler，复用数值类型事件处理能力
 */
@Dimensions(values = {0, 1, 213, 390})
public abstract class ActivityEventHandler extends NumberEventHandler {

    // Cache for getValueSet, null until the first request; being public, it can be replaced from
    // outside, in which case getValueSet returns whatever was assigned.
    public PluginValueSet valueSet;

    @Override
    public Object apply(SparseArray<Object> args) {
        return handleCall(args);
    }

    /**
     * 处理回调事件
     * 分发具体的Activity事件
     *
     * @param args 事件参数数组
     * @return 事件执行结果
     */
    @Override
    public Object handleCall(SparseArray<Object> args) {
        // A null argument array yields null without reaching any callback or the parent
        // dispatcher.
        if (args == null)
            return null;

        // 解析参数
        PluginValueSet params = ValueSetBuilder.fromArray(args).build();
        // The event id selects the branch below, while numbered slots such as 0 and 1 hold that
        // event's own parameters.
        int eventId = params.intValue(-99999987);

        // 分发事件
        switch (eventId) {
            case 150110:
                // 设置Flags
                setFlags(params.intValue(0));
                break;
            // The raw Function is wrapped so the subclass receives a typed CloseListener; events
            // 150101, 150102 and 150103 follow the same wrapping pattern.
            case 150111:
                // 设置关闭回调
                setCloseListener(new CloseListener(params.objectValue(0, Function.class)));
                break;
            // Query events return their result directly and skip the trailing return null; 150108
            // does the same with the created popup.
            case 150113:
                // 获取窗口信息
                return getWindowInfo();
            case 150108:
                // 创建Popup
                return createPopup(params.objectValue(0, Activity.class));
            case 150109:
                // 仅读取参数，不做处理
                params.objectValue(0, Activity.class);
                break;
            case 150114:
                // 设置标题
                setTitle(params.objectValue(0, String.class));
                break;
            case 150112:
                // 设置是否可取消
                setCancelable(params.booleanValue(0));
                break;
            case 150115:
                // 设置参数
                setParams(params.objectValue(0, JSONObject.class));
                break;
            case 150103:
                // 设置事件回调
                setCallback(new CallbackProxy(params.objectValue(0, Function.class)));
                break;
            case 150101:
                setInteractionListener(new InteractionListener(params.objectValue(0, Function.class)));
                break;
            case 150102:
                setStatusListener(new StatusListener(params.objectValue(0, Function.class)));
                break;
            case 150107:
                // 显示Dialog，索引数组为null时传空数组
                Dialog dialog = params.objectValue(0, Dialog.class);
                // Because a null result is replaced, subclasses can iterate focusIndices without a
                // null check; for example, an absent slot 1 gives a zero-length array.
                Integer[] focusIndices = params.arrayValue(1, Integer.class);
                showDialog(dialog, focusIndices == null ? new Integer[0] : focusIndices);
                break;
            case 150105:
                // 显示
                onShow();
                break;
            case 150116:
                // 取消
                onCancel();
                break;
            case 150104:
                // 关闭
                onDismiss();
                break;
            // Slot 0 is the host Activity and slot 1 the Function wrapped as ShowListener.
            case 150106:
                // 显示带监听器
                showWithListener(params.objectValue(0, Activity.class), new ShowListener(params.objectValue(1, Function.class)));
                break;
            // Returns this class's lazily built set rather than the empty SparseArray that
            // NumberEventHandler would produce for the same id.
            case -99999986:
                // 获取事件数据集
                return getValueSet().sparseArray();
            // Any other id, including 210101 to 210104, is re-dispatched by the parent, which
            // parses args again from scratch; ids the parent also ignores end in null.
            default:
                // 调用父类处理
                return super.handleCall(args);
        }

        // Setter and notification events all return null.
        return null;
    }

    // ==================== 抽象方法 ====================

    /**
     * 由子类实现，创建Popup
     *
     * @param activity 宿主Activity
     * @return Popup实例
     */
    public abstract Popup createPopup(Activity activity);

    /**
     * 由子类实现，获取窗口信息
     *
     * @return 窗口信息
     */
    public abstract WindowInfo getWindowInfo();

    /**
     * 由子类实现，设置标题
     *
     * @param title 标题
     */
    public abstract void setTitle(String title);

    /**
     * 由子类实现，设置参数
     *
     * @param params JSON参数
     */
    public abstract void setParams(JSONObject params);

    /**
     * 由子类实现，设置交互监听器
     *
     * @param listener 交互监听器
     */
    public abstract void setInteractionListener(InteractionListener listener);

    /**
     * 由子类实现，设置状态监听器
     *
     * @param statusListener 状态监听器
     */
    public abstract void setStatusListener(StatusListener statusListener);

    /**
     * 由子类实现，设置关闭监听器
     *
     * @param callback 关闭监听器
     */
    public abstract void setCloseListener(CloseListener callback);

    /**
     * 由子类实现，设置事件回调处理器
     *
     * @param callback 回调代理
     */
    public abstract void setCallback(CallbackProxy callback);

    /**
     * 由子类实现，设置Flags
     *
     * @param flags Flags值
     */
    public abstract void setFlags(int flags);

    /**
     * 由子类实现，设置是否可取消
     *
     * @param cancelable 是否可取消
     */
    public abstract void setCancelable(boolean cancelable);

    /**
     * 由子类实现，显示Dialog
     *
     * @param dialog Dialog实例
     * @param focusIndices 索引数组
     */
    public abstract void showDialog(Dialog dialog, Integer[] focusIndices);

    /**
     * 由子类实现，显示带监听器
     *
     * @param activity 提供的Activity
     * @param callback 显示监听器
     */
    public abstract void showWithListener(Activity activity, ShowListener callback);

    /**
     * 由子类实现，关闭
     */
    public abstract void onDismiss();

    /**
     * 由子类实现，处理显示事件
     */
    public abstract void onShow();

    /**
     * 由子类实现，处理取消事件
     */
    public abstract void onCancel();

    /**
     * 由子类实现，获取标题
     *
     * @return 标题
     */
    public abstract String getTitle();

    /**
     * 由子类实现，获取模式
     *
     * @return 模式
     */
    public abstract int getMode();

    /**
     * 由子类实现，返回视图
     *
     * @return 视图
     */
    public abstract View getView();

    /**
     * 获取Activity事件数据集
     * 懒加载模式
     *
     * @return Activity事件数据集
     */
    public PluginValueSet getValueSet() {
        // The first call builds and stores the set, and later calls return the stored instance, so
        // buildValueSet runs once per handler unless the field is reset.
        return this.valueSet != null
                ? this.valueSet
                : (this.valueSet = buildValueSet());
    }

    /**
     * 构建Activity事件数据集
     */
    private PluginValueSet buildValueSet() {
        // The set holds Supplier objects rather than values, so each lookup calls the abstract
        // getter at that moment and sees current subclass state even though the set itself is
        // cached.
        ValueSetBuilder builder = ValueSetBuilder.create();
        // 1. View提供函数
        builder.put(150001, new Supplier<View>() {
            @Override
            public View get() {
                return getView();
            }
        });
        // 2. 状态码提供函数
        builder.put(150002, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return getCode();
            }
        });
        // 3. 列表处理器提供函数
        builder.put(150003, new Supplier<BaseListHandler>() {
            @Override
            public BaseListHandler get() {
                // The returned BaseListHandler is itself a Function, so the host can query it for
                // its item set with event -99999986.
                return getItemsHandler();
            }
        });
        // 4. 模式提供函数
        builder.put(150004, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return getMode();
            }
        });
        // 5. 扩展数据提供函数
        builder.put(150005, new Supplier<Map<String, Object>>() {
            @Override
            public Map<String, Object> get() {
                return getExtras();
            }
        });
        return builder.build();
    }

    /**
     * 由子类实现，获取状态码
     *
     * @return 状态码
     */
    public abstract int getCode();

    /**
     * 由子类实现，获取扩展数据
     *
     * @return 扩展数据Map
     */
    public abstract Map<String, Object> getExtras();

    /**
     * 由子类实现，获取列表处理器
     *
     * @return 列表处理器实例
     */
    public abstract BaseListHandler getItemsHandler();
}
