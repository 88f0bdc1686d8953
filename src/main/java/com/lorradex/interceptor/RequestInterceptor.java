package com.lorradex.interceptor;

/**
 * 请求拦截器。
 */
public interface RequestInterceptor {
}
