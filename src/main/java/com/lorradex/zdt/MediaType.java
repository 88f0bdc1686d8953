package com.lorradex.zdt;

/**
 * HTTP 媒体类型。
 */
public class MediaType {
}
