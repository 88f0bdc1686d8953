/*
 * Reporting interface with one method per kind of report (event, alert, count, data, error, flag,
 * message), each tagged by two leading strings, plus an activity check and an action request.
 */
package com.lorradex.registry;

import java.util.Map;

public interface EventSink {
    void reportEvent(String group, String t, int val, String extras);
    void reportAlert(String source, String act, int ev, String content);
    void reportCount(String origin, String channel, int m, int n);
    void reportData(String source, String groupId, Map<String,Object> map);
    void reportError(String source, String channel, int level, String message);
    void reportFlag(String group, String t, int val, boolean flag);
    void reportMessage(String source, String channel, int level, String message);
    /**
     * When and whether the supplied Callback fires is left to each implementation.
     */
    void reportWithCallback(String source, String group, String message, Map<String,Object> map, Callback call);

    boolean isActive(String group, String t);

    boolean requestAction(String origin, String channel, int level, Map<String, Object> stringObjectMap, Map<String,Object> stringObjectMap2, Callback call);
}
