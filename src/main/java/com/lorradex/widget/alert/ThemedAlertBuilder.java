/*
 * Plain holder for dialog parameters; each setter stores one public field and returns this so
 * calls chain, and DialogFactory later reads the fields directly. build() returns the same object,
 * so setter calls made afterwards still change what the factory sees.
 */
package com.lorradex.widget.alert;

import android.content.Context;

/**
 * 主题弹窗参数；build() 的结果交给 DialogFactory 生成 Dialog。
 */
public class ThemedAlertBuilder {

    public final Context context;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    /**
     * Defaults to true, so the dialog can be cancelled unless setCancelable(false) is called.
     */
    public boolean cancelable = true;
    /**
     * Must be set before any button or cancel event, since the factory's listeners call it without
     * a null check.
     */
    public ButtonCallback callback;
    /** AlertDialog 的主题，如 3（AlertDialog.THEME_HOLO_LIGHT）。 */
    public int style;

    public ThemedAlertBuilder(Context context) {
        this.context = context;
    }

    public ThemedAlertBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ThemedAlertBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ThemedAlertBuilder setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public ThemedAlertBuilder setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public ThemedAlertBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ThemedAlertBuilder setButtonCallback(ButtonCallback callback) {
        this.callback = callback;
        return this;
    }

    public ThemedAlertBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public ThemedAlertBuilder build() {
        return this;
    }
}
