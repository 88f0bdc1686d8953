/*
 * Proxy activity extending the plugin framework's GenerateProxyActivity; its only override reports
 * a fixed plugin package name.
 */
package com.plugin.stub;

import com.plugin.annotation.Dimensions;
import com.bytedance.pangle.activity.GenerateProxyActivity;

/**
 * 插件Activity代理占位类
 */
@Dimensions(values = {0, 1, 985, 1042})
public class Stub_Activity extends GenerateProxyActivity {
    @Override
    public String getPluginPkgName() {
        return "com.byted.pangle";
    }
}
