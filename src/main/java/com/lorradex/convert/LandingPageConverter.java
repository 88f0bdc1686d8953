package com.lorradex.convert;

/**
 * 弹窗转落地页转换器。
 */
public interface LandingPageConverter {
}
