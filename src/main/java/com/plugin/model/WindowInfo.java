package com.plugin.model;

/**
 * 窗口信息
 */
public class WindowInfo {
}
