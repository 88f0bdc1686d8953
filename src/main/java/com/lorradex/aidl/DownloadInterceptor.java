package com.lorradex.aidl;

/**
 * 下载请求拦截处理器。
 */
public interface DownloadInterceptor {
}
