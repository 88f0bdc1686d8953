package com.plugin.api;

import com.plugin.result.OperationResult;

/**
 * 操作结果回调接口
 */
public interface ResultListener {

    /**
     * 结果回调
     *
     * @param result 结果数据
     */
    void onResult(OperationResult result);

    /**
     * 失败回调
     *
     * @param msg 描述信息
     */
    void onFailure(String msg);
}
