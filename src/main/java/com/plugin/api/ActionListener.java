/*
 * Callback contract with a single no-argument onFinish notification.
 */
package com.plugin.api;

public interface ActionListener {

    void onFinish();
}
