package com.lorradex.pip;

/**
 * 画中画控制器。
 */
public interface PipController {
}
