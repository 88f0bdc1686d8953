package com.lorradex.model;

/**
 * SaaS 点击素材。
 */
public class SaasClickMaterial {
}
