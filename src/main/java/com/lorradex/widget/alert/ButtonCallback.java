/*
 * Receives the dialog when its positive or negative button is pressed or when it is cancelled.
 */
package com.lorradex.widget.alert;

import android.content.DialogInterface;

/**
 * 主题弹窗的按钮与取消回调。
 */
public interface ButtonCallback {

    void onPositiveClick(DialogInterface dialog);

    void onNegativeClick(DialogInterface dialog);

    void onCancel(DialogInterface dialog);
}
