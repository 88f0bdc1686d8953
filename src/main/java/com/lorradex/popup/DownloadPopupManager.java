package com.lorradex.popup;

/**
 * 下载弹窗管理器。
 */
public interface DownloadPopupManager {
}
