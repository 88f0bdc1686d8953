/*
 * Supplies alert builders that collect a title, message, button texts, listeners and a cancelable
 * flag. The texts and the flag go straight to a ThemedAlertBuilder, while the listeners are kept
 * on the anonymous builder. create() installs a ButtonCallback that turns the themed builder's
 * positive, negative and cancel events into standard DialogInterface listener calls. It then
 * records a trace entry, sets the style, has DialogFactory build the Dialog and wraps it in a
 * DialogWrapper. The wrapper shows the dialog as soon as it is constructed, so a handle from
 * create() is already on screen whenever a dialog was produced.
 */
package com.lorradex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lorradex.alert.AlertBuilder;
import com.lorradex.alert.AlertHandle;
import com.lorradex.alert.AlertProvider;
import com.lorradex.annotation.Dimensions;
import com.lorradex.factory.DialogFactory;
import com.lorradex.trace.Tracer;
import com.lorradex.widget.alert.ButtonCallback;
import com.lorradex.widget.alert.ThemedAlertBuilder;

import java.util.Objects;

/**
 * 主题弹窗提供者：用主题弹窗构建器生成 Dialog，并包装为 {@link AlertHandle} 返回。
 */
@Dimensions(values = {0, 1, 1251, 50})
public class ThemedDialogPlugin extends AlertProvider {

    // Passed as the tag to the trace call in create() through getTag(); since it is public and not
    // final, assigning it changes the tag used by later create() calls.
    public static String TAG = "zh";

    public static String getTag() {
        return TAG;
    }

    @Override
    public AlertBuilder newBuilder(final Context context) {
        // Each call yields a fresh builder bound to the given context with its own
        // ThemedAlertBuilder, so settings made on one builder do not reach dialogs from another.
        return new AlertBuilder() {
            // The three listeners live here rather than on the themed builder; the callback
            // installed in create() reads them at event time, and a null one turns that button or
            // cancel into a no-op.
            private DialogInterface.OnClickListener positiveListener;
            private DialogInterface.OnClickListener negativeListener;
            private DialogInterface.OnCancelListener cancelListener;
            private ThemedAlertBuilder builder = new ThemedAlertBuilder(context);
            @Override
            public AlertBuilder setTitle(CharSequence charSequence) {
                // Any CharSequence, such as styled text, is passed on as its plain String; null stays
                // null. The button texts below follow the same rule.
                builder.setTitle(Objects.toString(charSequence, null));
                return this;
            }

            @Override
            public AlertBuilder setMessage(String message) {
                builder.setMessage(message);
                return this;
            }

            @Override
            public AlertBuilder setPositiveButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
                builder.setPositiveText(Objects.toString(charSequence, null));
                this.positiveListener = onClickListener;
                return this;
            }

            @Override
            public AlertBuilder setNegativeButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
                builder.setNegativeText(Objects.toString(charSequence, null));
                this.negativeListener = onClickListener;
                return this;
            }

            @Override
            public AlertBuilder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
                this.cancelListener = cancelListener;
                return this;
            }

            @Override
            public AlertBuilder setCancelable(boolean cancelable) {
                builder.setCancelable(cancelable);
                return this;
            }


            @Override
            public AlertHandle create() {
                // The callback is installed only in create(), so the listener setters may be
                // called in any order before it.
                builder.setButtonCallback(new ButtonCallback() {
                    @Override
                    public void onPositiveClick(DialogInterface dialogInterface) {
                        // BUTTON_POSITIVE and BUTTON_NEGATIVE let one listener shared by both
                        // buttons tell them apart by its which argument.
                        if (positiveListener != null) positiveListener.onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE);
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialogInterface) {
                        if (negativeListener != null) negativeListener.onClick(dialogInterface, DialogInterface.BUTTON_NEGATIVE);
                    }

                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // Cancel is forwarded only when a listener was set and the dialog
                        // reference it receives is non-null.
                        if(cancelListener!=null && dialogInterface!=null){cancelListener.onCancel(dialogInterface);}
                    }
                });
                Tracer.trace(getTag(), "getThemedAlertDlgBuilder", null);
                builder.setStyle(3);
                // If the factory returns null, the wrapper keeps no dialog, so show() does nothing
                // and isShowing() reports false.
                Dialog dialog=  DialogFactory.getInstance().createDialog(builder.build());
                return new DialogWrapper(dialog);
            }
        };
    }

    // Adapts a Dialog to AlertHandle, checking for null before each use so a wrapper around a
    // missing dialog stays inert.
    @Dimensions(values = {0,1,1251,1262})
    static class DialogWrapper implements AlertHandle {
        public Dialog dialog;

        public DialogWrapper(Dialog dialog) {


            // Showing in the constructor is what makes create() display the dialog without a
            // separate show() call; a later show() simply calls Dialog.show() again.
            if(dialog!=null){this.dialog=dialog; show();}
        }

        @Override
        public void show() {
            if(dialog != null){dialog.show();}
        }

        @Override
        public boolean isShowing() {
            if(dialog != null){return dialog.isShowing();}
            return false;
        }
    }
}
