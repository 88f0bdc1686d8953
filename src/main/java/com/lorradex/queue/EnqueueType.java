/*
 * Single-constant enum, so any non-null EnqueueType is ENQUEUE_NONE.
 */
package com.lorradex.queue;

/**
 * 下载入队类型。
 */
public enum EnqueueType {
    ENQUEUE_NONE
}
