/*
 * SingleTask proxy activity on GenerateProxyActivity; it returns the same fixed plugin package
 * name as the other stub activities.
 */
package com.plugin.stub;

import com.plugin.annotation.Dimensions;
import com.bytedance.pangle.activity.GenerateProxyActivity;

/**
 * SingleTask插件Activity代理占位类
 */
@Dimensions(values = {0, 1, 985, 986})
public class Stub_SingleTask_Activity extends GenerateProxyActivity {
    @Override
    public String getPluginPkgName() {
        return "com.byted.pangle";
    }
}
