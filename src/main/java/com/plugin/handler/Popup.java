package com.plugin.handler;

/**
 * 弹窗
 */
public class Popup {
}
