/*
 * Holds the settings for one download as public fields with preset defaults, and offers getters
 * plus setters that return the same request so calls can be chained. The constructor fixes the
 * application context and URL. Every other value can be assigned directly or through its setter,
 * and some fields, such as retryPolicy, cacheConfig, storage, fileRequestInfo and networkMonitor,
 * can only be assigned directly. Fields that are never assigned keep Java defaults: false, zero or
 * null. The only method with logic is addListener, which locks the listeners list and appends an
 * entry only if it is non-null and not already present.
 */
package com.lorradex.download;

import android.app.Activity;
import android.content.Context;

import com.lorradex.aidl.IDownloadFileUriProvider;
import com.lorradex.aidl.IDownloadListener;
import com.lorradex.aidl.DownloadNotifier;
import com.lorradex.aidl.LegacyDownloadListener;
import com.lorradex.aidl.DownloadInterceptor;
import com.lorradex.aidl.DownloadStarter;
import com.lorradex.aidl.DownloadFileChecker;
import com.lorradex.annotation.Dimensions;
import com.lorradex.interceptor.RequestInterceptor;
import com.lorradex.network.NetworkMonitor;
import com.lorradex.queue.EnqueueType;
import com.lorradex.storage.StorageConfig;
import com.lorradex.task.CacheConfig;
import com.lorradex.task.FileRequestInfo;
import com.lorradex.task.RetryPolicy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 下载请求类，用于封装下载任务的配置参数
 */
@Dimensions(value = {0, 1, 205, 52})
public class DownloadRequest {
    // ==================== 基础配置 ====================
    /**
     * 应用上下文
     */
    public Context context;
    /**
     * Activity 上下文
     */
    public Activity activity;
    /**
     * 下载文件URL
     */
    public String url;
    /**
     * 保存的文件名
     */
    public String fileName;
    /**
     * 文件描述
     */
    public String description;
    /**
     * 自定义拦截器列表
     */
    public List<RequestInterceptor> interceptors;

    // ==================== UI配置 ====================
    /**
     * 是否显示进度UI
     */
    public boolean showProgress = true;
    /**
     * 下载进度监听器
     */
    public IDownloadListener progressListener;

    // ==================== 网络配置 ====================
    /**
     * 请求头 Referer 字段
     */
    public String referer;

    // ==================== 文件校验配置 ====================
    /**
     * 是否验证文件签名
     */
    public boolean verifySignature = false;

    // ==================== 下载完成回调 ====================
    /**
     * 是否启用下载完成回调
     */
    public boolean notifyOnComplete = true;
    /**
     * 下载状态监听器
     */
    public IDownloadListener listener;
    /**
     * MIME类型，用于文件类型识别
     */
    public String mimeType = "application/vnd.android.package-archive";
    /**
     * 下载入队类型
     */
    public EnqueueType enqueueType = EnqueueType.ENQUEUE_NONE;
    /**
     * 进度更新间隔
     */
    public int updateInterval = 150;

    // ==================== 重试机制配置 ====================
    /**
     * 是否允许重试
     */
    public boolean allowRetry = true;
    /**
     * 最大重试次数
     */
    public int retryCount;
    /**
     * 重试策略
     */
    public RetryPolicy retryPolicy;

    // ==================== 移动数据配置 ====================
    /**
     * 是否允许在移动数据网络下下载
     */
    public boolean allowMobileData;

    // ==================== 多线程配置 ====================
    /**
     * 是否启用多线程分片下载
     */
    public boolean multiThread;
    /**
     * 分片下载线程数
     */
    public int threadCount = 5;

    // ==================== 覆盖配置 ====================
    /**
     * 是否允许覆盖已存在的文件
     */
    public boolean allowOverwrite;

    // ==================== Android DownloadManager配置 ====================
    /**
     * 是否使用系统下载管理器
     */
    public boolean useDownloadManager = true;

    // ==================== 取消配置 ====================
    /**
     * 是否可取消
     */
    public boolean cancelable;

    /**
     * 缓存配置
     */
    public CacheConfig cacheConfig;

    // ==================== 自动安装配置 ====================
    /**
     * 下载完成后是否自动安装
     */
    public boolean autoInstall;
    /**
     * 下载任务唯一标识符
     */
    public String tag;

    /**
     * 是否仅在WiFi下下载
     */
    public boolean wifiOnly;
    /**
     * 文件下载目录
     */
    public String directory;

    // ==================== 回调配置 ====================
    /**
     * 断点续传监听器
     */
    public LegacyDownloadListener resumeListener;

    // ==================== 存储配置 ====================
    /**
     * 存储配置
     */
    public StorageConfig storage;

    // ==================== 连接配置 ====================
    /**
     * 连接超时时间（秒）
     */
    public int timeoutSeconds;

    // ==================== 静默模式配置 ====================
    /**
     * 是否静默模式（不显示通知和UI）
     */
    public boolean silent;
    /**
     * 下载任务标题
     */
    public String title;

    // ==================== 断点续传配置 ====================
    /**
     * 是否启用断点续传
     */
    public boolean resumable;

    // ==================== 通知配置 ====================
    /**
     * 通知标题
     */
    public String notificationTitle;
    /**
     * 通知文本
     */
    public String notificationText;

    // ==================== 文件内容配置 ====================
    /**
     * 文件内容长度（字节）
     */
    public long contentLength;

    // ==================== 自定义参数 ====================
    /**
     * 扩展JSON参数，用于传递自定义数据
     */
    public JSONObject extras;
    /**
     * 下载进度通知器
     */
    public DownloadNotifier notifier;

    // ==================== 镜像配置 ====================
    /**
     * 镜像下载地址列表
     */
    public List<String> mirrorUrls;

    // ==================== 进度更新配置 ====================
    /**
     * 分片进度更新间隔
     */
    public int progressInterval;

    // ==================== 内部字段 ====================
    /**
     * 文件请求信息
     */
    public FileRequestInfo fileRequestInfo;
    /**
     * 网络监控器
     */
    public NetworkMonitor networkMonitor;
    /**
     * 文件校验器
     */
    public DownloadFileChecker fileChecker;
    /**
     * 文件下载URI提供者
     */
    public IDownloadFileUriProvider uriProvider;
    /**
     * 请求拦截处理器
     */
    public DownloadInterceptor requestHandler;

    // This list is created when the request is built, unlike interceptors and mirrorUrls, which
    // stay null until set. addListener needs it to exist because it both locks on this object and
    // calls contains and add on it, and a null lock target would throw a NullPointerException.
    public List<DownloadStarter> listeners = new ArrayList<>();

    // ==================== 其他配置 ====================
    /**
     * 是否启用调试模式
     */
    public boolean debug = false;
    /**
     * 是否显示通知
     */
    public boolean showNotification;
    /**
     * 下载优先级
     */
    public int priority;
    /**
     * 下载ID
     */
    public long downloadId;
    /**
     * 是否支持Range请求
     */
    public boolean acceptRanges = true;
    /**
     * User-Agent，用于HTTP请求头
     */
    public String userAgent;
    /**
     * 分片大小数组
     */
    public int[] chunkSizes;
    /**
     * 是否强制重新下载
     */
    public boolean forceRedownload;
    /**
     * 是否忽略SSL证书验证
     */
    public boolean ignoreSsl;
    /**
     * 请求的Cookie头
     */
    public String cookie;

    /**
     * 构造函数
     * 
     * @param context 上下文，内部保存其 ApplicationContext
     * @param url 下载文件URL
     */
    public DownloadRequest(Context context, String url) {
        // Only the application context is kept, so getContext returns that object rather than the
        // one passed in, and the request does not hold on to a short-lived Activity or Service
        // context. A null context throws a NullPointerException here, before any field is set.
        this.context = context.getApplicationContext();
        // The URL is stored as given, with no check, so null or empty values are accepted at this
        // point.
        this.url = url;
    }

    // ==================== Getter方法 ====================
    /**
     * 获取 Activity
     * @return Activity
     */
    public Activity getActivity() {
        // Returns null unless the public activity field was assigned directly, because no setter
        // for it exists.
        return activity;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDescription() {
        return description;
    }

    // Returns the same list object passed to setInterceptors, or null if none was set, so changes
    // made to that list later are seen here.
    public List<RequestInterceptor> getInterceptors() {
        return interceptors;
    }

    // Defaults to true, so progress UI is on unless turned off.
    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isVerifySignature() {
        return verifySignature;
    }

    // Defaults to true, unlike most boolean flags here, which start as false.
    public boolean isNotifyOnComplete() {
        return notifyOnComplete;
    }

    public boolean isDebug() {
        return debug;
    }

    public IDownloadListener getListener() {
        return listener;
    }

    public IDownloadListener getProgressListener() {
        return progressListener;
    }

    public String getTag() {
        return tag;
    }

    // Unless setMimeType was called, this returns the Android package archive type set in the
    // field initializer.
    public String getMimeType() {
        return mimeType;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public NetworkMonitor getNetworkMonitor() {
        return networkMonitor;
    }

    public FileRequestInfo getFileRequestInfo() {
        return fileRequestInfo;
    }

    public CacheConfig getCacheConfig() {
        return cacheConfig;
    }

    public boolean isForceRedownload() {
        return forceRedownload;
    }

    public boolean isIgnoreSsl() {
        return ignoreSsl;
    }

    // Zero unless setPriority was called or the field was assigned directly.
    public int getPriority() {
        return priority;
    }

    /**
     * 设置优先级
     * @param priority 优先级
     */
    public void setPriority(int priority) {
        // Unlike the other setters, this returns void, so it cannot sit in the middle of a chain
        // of calls.
        this.priority = priority;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public String getTitle() {
        return title;
    }

    public long getContentLength() {
        return contentLength;
    }

    // Defaults to 5. setThreadCount applies no range check, so zero or negative values come back
    // here unchanged.
    public int getThreadCount() {
        return threadCount;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public boolean isSilent() {
        return silent;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public boolean isAllowRetry() {
        return allowRetry;
    }

    public boolean isAllowMobileData() {
        return allowMobileData;
    }

    // No setter exists, so this stays null unless the field is assigned directly.
    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    // Defaults to 150, and setUpdateInterval overwrites it without checking the value.
    public int getUpdateInterval() {
        return updateInterval;
    }

    // Defaults to 0, while allowRetry defaults to true, so retries can be allowed with a count of
    // zero unless setRetryCount is called.
    public int getRetryCount() {
        return retryCount;
    }

    public boolean isMultiThread() {
        return multiThread;
    }

    public boolean isAllowOverwrite() {
        return allowOverwrite;
    }

    // Defaults to true, so a caller must pass false to setUseDownloadManager to turn this option
    // off.
    public boolean isUseDownloadManager() {
        return useDownloadManager;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    // Starts as ENQUEUE_NONE. setEnqueueType accepts null and will replace that value with it.
    public EnqueueType getEnqueueType() {
        return enqueueType;
    }

    public boolean isWifiOnly() {
        return wifiOnly;
    }

    public String getDirectory() {
        return directory;
    }

    public DownloadFileChecker getFileChecker() {
        return fileChecker;
    }

    public LegacyDownloadListener getResumeListener() {
        return resumeListener;
    }

    public StorageConfig getStorage() {
        return storage;
    }

    public IDownloadFileUriProvider getUriProvider() {
        return uriProvider;
    }

    public DownloadInterceptor getRequestHandler() {
        return requestHandler;
    }

    // Returns the live list that addListener locks on, not a copy. Code that reads it while other
    // threads may be adding should hold the same lock to see a consistent list.
    public List<DownloadStarter> getListeners() {
        return listeners;
    }

    public String getReferer() { return referer; }

    public boolean isShowNotification() {
        return showNotification;
    }

    public int getProgressInterval() {
        return progressInterval;
    }

    public long getDownloadId() {
        return downloadId;
    }
    // Defaults to true, unlike resumable, which defaults to false.
    public boolean isAcceptRanges() {
        return acceptRanges;
    }
    public String getUserAgent() {
        return userAgent;
    }
    // Returns the array reference itself. With no setter, it stays null until the field is
    // assigned directly.
    public int[] getChunkSizes() {
        return chunkSizes;
    }
    public boolean isResumable() {
        return resumable;
    }

    /**
     * 是否自动开始下载
     */
    public boolean autoStart = true;

    /**
     * 是否自动开始
     *
     * @return true 表示自动开始
     */
    public boolean isAutoStart() {
        // Reads a field that defaults to true and is declared after the getters, so a new request
        // counts as auto-starting until setAutoStart(false) is called.
        return autoStart;
    }

    // ==================== Setter方法 ====================
    public DownloadRequest setFileName(String fileName) {
        // Every setter below except setPriority returns this, so calls can be chained, for example
        // new DownloadRequest(ctx, url).setFileName(name).setDirectory(dir).setTag(tag).
        this.fileName = fileName;
        return this;
    }

    public DownloadRequest setDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    public DownloadRequest setDescription(String description) {
        this.description = description;
        return this;
    }
    // Keeps the list reference rather than a copy, so later additions or removals on the caller's
    // list show up in getInterceptors.
    public DownloadRequest setInterceptors(List<RequestInterceptor> interceptors) {
        this.interceptors = interceptors;
        return this;
    }
    public DownloadRequest setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }
    // Stores the referer as given, and null clears it.
    public DownloadRequest setReferer(String referer) { this.referer = referer; return this; }
    public DownloadRequest setVerifySignature(boolean verifySignature) {
        this.verifySignature = verifySignature;
        return this;
    }
    public DownloadRequest setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }
    /**
     * 设置监听器
     * @param listener 监听器
     * @return 下载请求
     */
    public DownloadRequest setListener(IDownloadListener listener) {
        // Replaces any earlier listener, so only one IDownloadListener is kept. This is separate
        // from the DownloadStarter list that grows through addListener.
        this.listener = listener;
        return this;
    }

    /**
     * 设置任务标识符
     *
     * @param tag 任务标识符
     * @return 下载请求
     */
    public DownloadRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 设置MIME类型
     * @param mimeType MIME类型
     * @return 下载请求
     */
    public DownloadRequest setMimeType(String mimeType) {
        // Overwrites the package archive default. Passing null leaves the field null rather than
        // restoring that default.
        this.mimeType = mimeType;
        return this;
    }

    /**
     * 设置是否自动安装
     * @param autoInstall 是否自动安装
     * @return 下载请求
     */
    public DownloadRequest setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }
    // Only records the flag. Nothing in this class reads it apart from its getter.
    public DownloadRequest setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }
    public DownloadRequest setIgnoreSsl(boolean ignoreSsl) {
        this.ignoreSsl = ignoreSsl;
        return this;
    }


    /**
     * 设置通知文本
     * @param notificationText 通知文本
     * @return 下载请求
     */
    public DownloadRequest setNotificationText(String notificationText) {
        this.notificationText = notificationText;
        return this;
    }

    /**
     * 设置下载任务标题
     *
     * @param title 下载任务标题
     * @return 下载请求
     */
    public DownloadRequest setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置文件内容长度
     *
     * @param contentLength 文件内容长度（字节）
     * @return 下载请求
     */
    public DownloadRequest setContentLength(long contentLength) {
        this.contentLength = contentLength;
        return this;
    }

    /**
     * 设置分片下载线程数
     *
     * @param threadCount 线程数（默认5）
     * @return 下载请求
     */
    public DownloadRequest setThreadCount(int threadCount) {
        // Overwrites the default of 5. For example, setThreadCount(3) makes getThreadCount return
        // 3, and setThreadCount(0) is stored as 0.
        this.threadCount = threadCount;
        return this;
    }

    /**
     * 设置网络连接超时时间
     *
     * @param timeoutSeconds 超时时间（秒）
     * @return 下载请求
     */
    public DownloadRequest setTimeoutSeconds(int timeoutSeconds) {
        // The value is in seconds by the field's own comment and defaults to 0 if never set.
        this.timeoutSeconds = timeoutSeconds;
        return this;
    }

    /**
     * 设置是否开启静默模式（不显示UI和通知）
     *
     * @param silent 是否静默
     * @return 下载请求
     */
    public DownloadRequest setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    /**
     * 设置下载通知的标题
     *
     * @param notificationTitle 通知标题
     * @return 下载请求
     */
    public DownloadRequest setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
        return this;
    }

    /**
     * 设置是否可取消下载
     *
     * @param cancelable 是否可取消
     * @return 下载请求
     */
    public DownloadRequest setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * 设置是否允许重试
     *
     * @param allowRetry 是否允许重试
     * @return 下载请求
     */
    public DownloadRequest setAllowRetry(boolean allowRetry) {
        // Setting this to false turns off the flag that starts as true, whatever retryCount holds.
        this.allowRetry = allowRetry;
        return this;
    }

    /**
     * 设置是否允许使用移动数据网络下载文件
     *
     * @param allowMobileData 是否允许移动数据
     * @return 下载请求
     */
    public DownloadRequest setAllowMobileData(boolean allowMobileData) {
        this.allowMobileData = allowMobileData;
        return this;
    }

    /**
     * 设置是否启用多线程下载
     *
     * @param multiThread 是否多线程
     * @return 下载请求
     */
    public DownloadRequest setMultiThread(boolean multiThread) {
        this.multiThread = multiThread;
        return this;
    }

    /**
     * 设置是否允许覆盖已存在的文件
     *
     * @param allowOverwrite 是否允许覆盖
     * @return 下载请求
     */
    public DownloadRequest setAllowOverwrite(boolean allowOverwrite) {
        this.allowOverwrite = allowOverwrite;
        return this;
    }

    /**
     * 设置回调更新频率
     *
     * @param updateInterval 进度更新间隔
     * @return 下载请求
     */
    public DownloadRequest setUpdateInterval(int updateInterval) {
        // Overwrites the default of 150 with any int, including zero or negative values.
        this.updateInterval = updateInterval;
        return this;
    }

    /**
     * 设置自动重试次数
     *
     * @param retryCount 最大重试次数
     * @return 下载请求
     */
    public DownloadRequest setRetryCount(int retryCount) {
        // Stores the count unchecked. Together with allowRetry and retryPolicy, it is read back
        // through separate getters.
        this.retryCount = retryCount;
        return this;
    }

    /**
     * 设置是否优先使用 Android 自带的 DownloadManager 执行下载
     *
     * @param useDownloadManager 是否使用 Android 自带 DownloadManager
     * @return 下载请求
     */
    public DownloadRequest setUseDownloadManager(boolean useDownloadManager) {
        // Passing false is the only way to turn off this option through a setter, because the
        // field starts as true.
        this.useDownloadManager = useDownloadManager;
        return this;
    }

    /**
     * 设置入队类型
     * @param enqueueType 入队类型
     * @return 下载请求
     */
    public DownloadRequest setEnqueueType(EnqueueType enqueueType) {
        // Replaces the ENQUEUE_NONE default, with no null check.
        this.enqueueType = enqueueType;
        return this;
    }

    /**
     * 设置是否仅在 WiFi 连接时执行下载任务
     *
     * @param wifiOnly 仅 WiFi
     * @return 下载请求
     */
    public DownloadRequest setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    /**
     * 设置自定义文件下载地址 URI 提供者
     *
     * @param uriProvider URI 提供给生成文件地址使用的实现接口
     * @return 下载请求
     */
    public DownloadRequest setUriProvider(IDownloadFileUriProvider uriProvider) {
        // Stores the provider as given. Null clears it.
        this.uriProvider = uriProvider;
        return this;
    }

    /**
     * 设置下载时请求的 UA(User-Agent)标识
     *
     * @param userAgent UA
     * @return 下载请求
     */
    public DownloadRequest setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }
    // Stores the cookie text as given, and getCookie returns the same string.
    public DownloadRequest setCookie(String cookie) {
        this.cookie = cookie;
        return this;
    }
    public String getCookie() {
        return cookie;
    }

    /**
     * 设置分片进度更新间隔
     * @param progressInterval 间隔时间
     * @return 下载请求
     */
    public DownloadRequest setProgressInterval(int progressInterval) {
        // Separate from updateInterval. This field defaults to 0 rather than 150.
        this.progressInterval = progressInterval;
        return this;
    }

    public List<String> getMirrorUrls() {
        return mirrorUrls;
    }

    /**
     * 设置备用镜像源
     * @param mirrorUrls 可选镜像下载源链接集合
     * @return 下载请求
     */
    public DownloadRequest setMirrorUrls(List<String> mirrorUrls) {
        // Keeps the caller's list reference, so later changes to that list are visible through
        // getMirrorUrls.
        this.mirrorUrls = mirrorUrls;
        return this;
    }

    public DownloadNotifier getNotifier() {
        return notifier;
    }

    /**
     * 设置通知器
     * @param notifier 通知器
     * @return 下载请求
     */
    public DownloadRequest setNotifier(DownloadNotifier notifier) {
        this.notifier = notifier;
        return this;
    }

    public JSONObject getExtras() {
        return extras;
    }

    /**
     * 设置扩展参数
     * @param extras 扩展字典
     * @return 下载请求
     */
    public DownloadRequest setExtras(JSONObject extras) {
        // Keeps the JSONObject reference, so keys the caller adds afterward are visible through
        // getExtras.
        this.extras = extras;
        return this;
    }

    /**
     * 添加监听器，忽略 null 和重复项
     * @param listener 监听器
     * @return 下载请求
     */
    public DownloadRequest addListener(DownloadStarter listener) {
        // Locks on the list object itself, so concurrent addListener calls cannot both pass the
        // contains check and insert the same listener twice.
        synchronized (listeners) {
            // Null is skipped, and contains compares with equals. For example, adding listener L
            // twice leaves the list at size 1, while two distinct but equal listeners also count
            // as one.
            if (listener != null && !listeners.contains(listener)) {
                // Appends at the end, so listeners keep the order in which they were first added.
                listeners.add(listener);
            }
        }
        // Returns this even when the listener was ignored, so a chain of calls goes on unaffected.
        return this;
    }

    /**
     * 设置是否启用断点续传
     *
     * @param resumable 是否可续传
     * @return 下载请求
     */
    public DownloadRequest setResumable(boolean resumable) {
        // Defaults to false, so resuming is off unless this is called with true.
        this.resumable = resumable;
        return this;
    }

    /**
     * 设置是否创建后自动下载
     *
     * @param autoStart true 表示自动开始
     * @return 下载请求
     */
    public DownloadRequest setAutoStart(boolean autoStart) {
        // Passing false changes the field that isAutoStart reads, which otherwise starts as true.
        this.autoStart = autoStart;
        return this;
    }
}
