package com.lorradex.network;

/**
 * 网络监控器。
 */
public interface NetworkMonitor {
}
