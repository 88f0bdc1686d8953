package com.plugin.handler;

/**
 * 列表项
 */
public class ListItem {
}
