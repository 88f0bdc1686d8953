package com.lorradex.storage;

/**
 * 存储配置。
 */
public class StorageConfig {
}
