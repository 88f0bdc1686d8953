package com.lorradex.task;

/**
 * 文件请求信息。
 */
public class FileRequestInfo {
}
