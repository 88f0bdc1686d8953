package com.lorradex.model;

/**
 * 优惠券信息。
 */
public class CouponInfo {
}
