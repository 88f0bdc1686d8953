package com.coohua.base.sdk;

/**
 * 应用运行时的基础配置。
 */
public final class BuildConfigBase {

    /** 当前用户 ID；应用得知用户前为空串。 */
    public static String USER_ID = "";
}
