package com.plugin.result;

/**
 * 操作结果
 */
public class OperationResult {
}
