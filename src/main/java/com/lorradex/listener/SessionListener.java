package com.lorradex.listener;

/**
 * 会话监听器。
 */
public interface SessionListener {
}
