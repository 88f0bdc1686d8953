package com.velvidex.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.velvidex.base";
  public static final String BUILD_TYPE = "release";

  public static final boolean BC_API_DEBUG = true;
  public static final boolean BC_SHOW_SA_LOG = true;
  public static final boolean HAS_COCOS = true;
  public static final int AD_SDK_TYPE = 2;
  // 调试界面密码
  public static final String DEBUG_PWD = "DEBUG_PWD_PLACEHOLDER";
  public static final String JENKINS_PARAMS = "eyJidWlsZFRpbWUiOiIyMDI2LTEwLTIyIDEwOjA1OjQyIiwiYnVpbGRVcmwiOiJodHRwOi8vMTcyLjE2LjIwMS43Mzo4MDgwL2plbmtpbnMvam9iL1x1NzgxNFx1NTNkMWZlYXR1cmVcdTYyNTNcdTUzMDUvODQ3LyIsImdpdEFwcCI6InlzL2dyb21vcmVfNy44LjIuMyg1YzMwZmYxKSIsImdpdExpYkIiOiJ5cy9ncm9tb3JlXzcuOC4yLjMoZGE5MmMxYikiLCJnaXRMaWJNb2R1bGVzIjoieXMvZ3JvbW9yZV83LjguMi4zKDNmZTA4NTUpIiwiaW5pdEtzU2RrV2hlbkxvY2siOiIwIiwiYnVpbGRVc2VyIjoicm9vdCIsInVzZUFMYXVuY2hUaGVtZSI6ImZhbHNlIiwiYnJhbmNoIjoiZzUvaHVhaWppdWRleGlhb3l1YW4iLCJwYWNrYWdlVHlwZSI6InRvdWZhbmciLCJidWlsZFR5cGUiOiJyZWxlYXNlIiwiY2hhbm5lbHMiOiJBTElZVU5fTUFOX0NIQU5ORUwiLCJ2ZXJzaW9uQ29kZSI6IjExNzAiLCJ2ZXJzaW9uTmFtZSI6IjEuMS43Iiwic3RyRGVzYyI6Imdyb21vcmVcdTUzNDdcdTUyMzA3LjguMi4zXHU3MjQ4XHU2NzJjK1x1NzY3ZVx1NWVhNnBlY3BtIiwianVua2NvZGUiOiJmYWxzZSIsIm1hcmtldENoYW5uZWxVSSI6ImRlZmF1bHQiLCJsaWJBSW5jbHVkZVN3aXRjaCI6IjAiLCJhZFNka1R5cGVOYW1lIjoiR3JvbW9yZSJ9";
}
