package com.plugin.api;

import java.util.Map;

/**
 * 桥接回调接口
 */
public interface BridgeCallback {

    /**
     * 获取名称
     *
     * @return 名称字符串
     */
    String getName();

    /**
     * 获取状态
     *
     * @return 状态码
     */
    int getStatus();

    /**
     * 通知状态变化
     *
     * @param flag  状态标志
     * @param extra 额外数据
     */
    void notifyChange(boolean flag, Map<String, Object> extra);
}
