package com.plugin.model;

/**
 * 视图布局
 */
public class ViewLayout {
}
