package com.lorradex.aidl;

/**
 * 下载开始监听器。
 */
public interface DownloadStarter {
}
