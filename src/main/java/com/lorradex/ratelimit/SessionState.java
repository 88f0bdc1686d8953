/*
 * Mutable holder for three boolean flags, each false until set, and a callback; the accessors only
 * read and write fields, with no synchronization and no rule tying one flag to another.
 */
package com.lorradex.ratelimit;

import com.lorradex.annotation.Dimensions;
import com.lorradex.callback.SessionCallback;

/**
 * 会话状态位
 */
@Dimensions(values = {0,1,673,142})
public class SessionState {

    public boolean ready = false;

    public boolean active = false;

    public boolean loaded = false;

    // Null until setCallback is called; no code in this class invokes it.
    public SessionCallback callback;

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public SessionCallback getCallback() {
        return callback;
    }

    public void setCallback(SessionCallback callback) {
        this.callback = callback;
    }
}
