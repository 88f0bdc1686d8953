package com.lorradex.aidl;

/**
 * 下载文件 URI 提供者。
 */
public interface IDownloadFileUriProvider {
}
