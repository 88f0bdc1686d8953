/*
 * A lazily built singleton that runs Runnables on the looper of the WorkerThread instance. post
 * sends the runnable as a pooled Message's obj to handleMessage, while postDelayed hands it
 * straight to the Handler.
 */
package com.lorradex.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorradex.annotation.Dimensions;
import com.lorradex.thread.WorkerThread;

/**
 * 在工作线程的Looper上执行任务
 */
@Dimensions(value = {0, 1, 103, 19})
public class MainHandler implements Handler.Callback {

    public static MainHandler getInstance() {
        return Holder.INSTANCE;
    }

    @Dimensions(value = {0, 1, 103, 122})
    private static class Holder {
        public static final MainHandler INSTANCE = new MainHandler();
    }

    public Handler handler;

    /**
     * 保证是子线程中运行
     */
    private MainHandler() {
        Looper looper = WorkerThread.getInstance().getLooper();
        handler = new Handler(looper,this);
    }

    public void post(Runnable runnable){
        Message msg = Message.obtain();
        msg.obj = runnable;
        handler.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message sent through this handler must carry a Runnable, or the cast throws.
        Runnable runnable = (Runnable) msg.obj;
        runnable.run();
        // Returning false lets Handler.handleMessage run next, which does nothing on a plain
        // Handler.
        return false;
    }

    public void postDelayed(Runnable run, long time) {
        handler.postDelayed(run,time);
    }
}
