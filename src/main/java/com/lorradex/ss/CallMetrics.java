/*
 * Read-only view of one request's timing points and its sent and received byte counts.
 */
package com.lorradex.ss;

/**
 * 网络引擎提供的单次请求指标（毫秒时间与字节数）。
 */
public interface CallMetrics {
    long startTime();

    long callStart();

    long requestTime();

    long responseTime();

    long bodyTime();

    long bytesSent();

    long bytesReceived();
}
