/*
 * Turns a filled ThemedAlertBuilder into an android.app.AlertDialog that is created but not shown,
 * copying title, message, button texts, cancelability and theme, and routing each button press or
 * cancel to the builder's ButtonCallback.
 */
package com.lorradex.factory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.lorradex.widget.alert.ThemedAlertBuilder;

/**
 * 按主题弹窗参数生成未显示的 Dialog。
 */
public class DialogFactory {

    private static final DialogFactory INSTANCE = new DialogFactory();

    public static DialogFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Text and flags are read from params once here, but params.callback is read only when a
     * listener fires, so it may be set after this call yet must be non-null by the first click or
     * cancel; the caller must still call show().
     */
    public Dialog createDialog(final ThemedAlertBuilder params) {
        return new AlertDialog.Builder(params.context, params.style)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setPositiveButton(params.positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        params.callback.onPositiveClick(dialog);
                    }
                })
                .setNegativeButton(params.negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        params.callback.onNegativeClick(dialog);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        params.callback.onCancel(dialog);
                    }
                })
                .create();
    }
}
