package com.lorradex.model;

/**
 * SaaS 信息。
 */
public class SaasInfoModel {
}
