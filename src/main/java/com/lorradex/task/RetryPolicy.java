package com.lorradex.task;

/**
 * 重试策略。
 */
public interface RetryPolicy {
}
