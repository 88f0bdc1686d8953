package com.lorradex.ru;

/**
 * 注册项解析出的句柄。
 */
public class Handle {
}
