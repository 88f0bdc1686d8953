package com.lorradex.zdt;

/**
 * HTTP 头。
 */
public class Headers {
}
