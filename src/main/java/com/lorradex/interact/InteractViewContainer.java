/*
 * Callbacks the caller implements to learn when a press begins and when it ends.
 */
package com.lorradex.interact;

/**
 * 承载按压手势的容器，由调用方实现。
 */
public interface InteractViewContainer {

    void onPressStart();

    void onPressEnd();
}
