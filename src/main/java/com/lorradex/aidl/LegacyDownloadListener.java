package com.lorradex.aidl;

/**
 * 断点续传监听器。
 */
public interface LegacyDownloadListener {
}
