/*
 * Lets callers show a created dialog and check whether it is showing.
 */
package com.lorradex.alert;

/**
 * 已创建弹窗的句柄。
 */
public interface AlertHandle {

    void show();

    boolean isShowing();
}
