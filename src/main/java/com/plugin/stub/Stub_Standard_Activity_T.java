/*
 * Variant Standard proxy activity on GenerateProxyActivity; it returns the same fixed plugin
 * package name as the other stubs.
 */
package com.plugin.stub;

import com.plugin.annotation.Dimensions;
import com.bytedance.pangle.activity.GenerateProxyActivity;

/**
 * Standard插件Activity代理占位类（T变体）
 */
@Dimensions(values = {0, 1, 985, 2488})
public class Stub_Standard_Activity_T extends GenerateProxyActivity {
    @Override
    public String getPluginPkgName() {
        return "com.byted.pangle";
    }
}
