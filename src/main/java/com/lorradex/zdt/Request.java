package com.lorradex.zdt;

/**
 * HTTP 请求。
 */
public class Request {
}
