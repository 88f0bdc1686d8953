package com.lorradex.callback;

/**
 * 会话回调。
 */
public interface SessionCallback {
}
