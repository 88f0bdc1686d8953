// Stand-in for the plugin framework's proxy activity (outside code, not served by a registry):
// a plain Activity that names the plugin package it hosts; it loads no plugin.
package com.bytedance.pangle.activity;

import android.app.Activity;

public abstract class GenerateProxyActivity extends Activity {
    public abstract String getPluginPkgName();
}
