package com.lorradex.interact;

/**
 * 手势结果回调，由调用方实现。
 */
public interface InteractListener {

    /** 手势达成 */
    void onTrigger();

    /** 轻点 */
    void onTap();
}
