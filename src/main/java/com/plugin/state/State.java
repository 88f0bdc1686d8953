package com.plugin.state;

/**
 * 状态
 */
public class State {
}
