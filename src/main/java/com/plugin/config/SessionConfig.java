/*
 * Mutable key and data pair: the constructor sets both public fields, which callers may still
 * reassign, and the getters return the current values.
 */
package com.plugin.config;

/**
 * 会话配置，由调用方创建
 */
public class SessionConfig {

    public String sessionKey;
    public Object sessionData;

    public SessionConfig(String sessionKey, Object sessionData) {
        this.sessionKey = sessionKey;
        this.sessionData = sessionData;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public Object getSessionData() {
        return sessionData;
    }
}
