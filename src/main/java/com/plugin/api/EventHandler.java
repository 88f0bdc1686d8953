/*
 * Callback contract for a host to receive ready, close, report, show, track, detailed and plain
 * message notifications, several carrying timestamps, durations or message strings.
 */
package com.plugin.api;

public interface EventHandler {

    void onReady();
    void onReport(long timestamp, long duration, String eventType, String screenCode);
    void onClose();
    void onDetailedEvent(long timestamp, long duration, int id, int level, String message1, String message2);
    void onShow(long timestamp, long duration, String eventType, String message);
    void onTrack(long timestamp, String message1, String message2);
    void onMessage(String message1, String message2);
}
