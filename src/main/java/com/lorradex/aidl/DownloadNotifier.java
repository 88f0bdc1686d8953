package com.lorradex.aidl;

/**
 * 下载进度通知器。
 */
public interface DownloadNotifier {
}
