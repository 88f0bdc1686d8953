package com.lorradex.model;

/**
 * 直播信息。
 */
public class LiveInfoModel {
}
