package com.lorradex.download;

/**
 * 下载状态变化监听器。
 */
public interface DownloadStatusChangeListener {
}
