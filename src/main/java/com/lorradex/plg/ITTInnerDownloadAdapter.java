package com.lorradex.plg;

/**
 * 内部下载适配器。
 */
public interface ITTInnerDownloadAdapter {
}
