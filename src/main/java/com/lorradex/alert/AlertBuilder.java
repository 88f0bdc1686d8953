/*
 * Fluent contract for setting up a dialog: each setter returns a builder so calls can be chained,
 * and create() ends the chain with an AlertHandle.
 */
package com.lorradex.alert;

import android.content.DialogInterface;

/**
 * 弹窗构建器；create() 生成并显示弹窗。
 */
public interface AlertBuilder {

    AlertBuilder setTitle(CharSequence title);

    AlertBuilder setMessage(String message);

    AlertBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener);

    AlertBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener);

    AlertBuilder setOnCancelListener(DialogInterface.OnCancelListener listener);

    AlertBuilder setCancelable(boolean cancelable);

    /**
     * Ends the chain; the returned handle offers show() and isShowing().
     */
    AlertHandle create();
}
