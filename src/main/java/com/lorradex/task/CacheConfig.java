package com.lorradex.task;

/**
 * 缓存配置。
 */
public class CacheConfig {
}
