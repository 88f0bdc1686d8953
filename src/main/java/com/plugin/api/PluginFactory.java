/*
 * Builds a Session from a SessionConfig's key and data after handing the callback to the shared
 * CallbackRegistry singleton.
 */
package com.plugin.api;

import android.util.SparseArray;

import com.plugin.annotation.Dimensions;
import com.plugin.config.SessionConfig;
import com.plugin.registry.CallbackRegistry;
import com.plugin.session.Session;

import java.util.function.Function;

@Dimensions(values = {0, 1, 1634, 5})
public class PluginFactory {

    /**
     * 创建会话实例
     *
     * 创建前先注册回调函数
     *
     * @param id       会话ID
     * @param config   会话配置
     * @param callback 回调函数
     * @return 会话实例，config为null时返回null
     */
    public static Session createSession(int id, SessionConfig config, Function<SparseArray<Object>, Object> callback) {
        // Registration happens before the Session constructor runs, so the callback stays
        // registered even if construction throws.
        if (config != null) {
            // 注册回调
            CallbackRegistry.getInstance().register(callback);
            // 创建会话
            return new Session(id, config.getSessionKey(), config.getSessionData());
        }
        return null;
    }
}
