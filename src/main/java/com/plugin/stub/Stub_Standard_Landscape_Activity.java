/*
 * Landscape Standard proxy activity on GenerateProxyActivity; it returns the same fixed plugin
 * package name as the other stubs.
 */
package com.plugin.stub;

import com.plugin.annotation.Dimensions;
import com.bytedance.pangle.activity.GenerateProxyActivity;

/**
 * Standard Landscape插件Activity代理占位类
 */
@Dimensions(values = {0, 1, 985, 1504})
public class Stub_Standard_Landscape_Activity extends GenerateProxyActivity {
    @Override
    public String getPluginPkgName() {
        return "com.byted.pangle";
    }
}
