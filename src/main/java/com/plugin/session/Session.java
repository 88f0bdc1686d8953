/*
 * Immutable record of an int id, a string key and an arbitrary data object.
 */
package com.plugin.session;

/**
 * 会话实例
 */
public class Session {

    public final int id;
    public final String key;
    public final Object data;

    public Session(int id, String key, Object data) {
        this.id = id;
        this.key = key;
        this.data = data;
    }
}
