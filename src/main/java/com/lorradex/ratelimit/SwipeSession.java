/*
 * Mutable record of one session: start, expiry and last-update times, request and response JSON
 * bodies, a listener, a status code, a ConfigSnapshot and a cached flag. The setters store the
 * references they receive, so callers share the JSON objects and snapshot they pass in rather than
 * copies.
 */
package com.lorradex.ratelimit;

import com.lorradex.annotation.Dimensions;
import com.lorradex.listener.SessionListener;

import org.json.JSONObject;

@Dimensions(values = {0,1,673,22})
public class SwipeSession {

    // The three timestamps stay 0 until set, and no method here relates them or checks that expiry
    // comes after start.
    public long startTime;

    public long expireTime;

    public long lastUpdated;

    /** 请求体 */
    public JSONObject requestBody;

    /** 响应体 */
    public JSONObject responseBody;

    public SessionListener listener;

    // Starts at Integer.MIN_VALUE until setStatus is called, which lets readers tell an unset
    // status from zero.
    public int status = Integer.MIN_VALUE;

    public ConfigSnapshot config;

    public boolean cached;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public JSONObject getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(JSONObject requestBody) {
        this.requestBody = requestBody;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public SessionListener getListener() {
        return listener;
    }

    public void setListener(SessionListener listener) {
        this.listener = listener;
    }

    public JSONObject getResponseBody() {
        return responseBody;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ConfigSnapshot getConfig() {
        return config;
    }

    public void setConfig(ConfigSnapshot config) {
        this.config = config;
    }

    public boolean isCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setResponseBody(JSONObject responseBody) {
        this.responseBody = responseBody;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }
}
