package com.lorradex.aidl;

/**
 * 下载文件校验器。
 */
public interface DownloadFileChecker {
}
