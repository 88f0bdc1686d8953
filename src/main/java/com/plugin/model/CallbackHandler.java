package com.plugin.model;

/**
 * 回调处理器
 */
public interface CallbackHandler {
}
