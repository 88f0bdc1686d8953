package com.lorradex.aidl;

/**
 * 下载监听器。
 */
public interface IDownloadListener {
}
