/*
 * Abstract base for the policy that tracks queued and running Call lists and request limits.
 * Subclasses must supply both lists and the two limit setters, while the base class answers the
 * per-host limit itself.
 */
package com.lorradex.zdt;

import com.lorradex.ab.Dimensions;
import java.util.List;
import java.util.concurrent.ExecutorService;

@Dimensions(value = { 0, 1, 923, 54 })
public  abstract class Dispatcher {
    /**
     * 异步请求执行线程池
     */
    public ExecutorService executorService() {
    
        return null;
    }

    /**
     * 等待任务
     * 
     * @return
     */
    public abstract List<Call> queuedCalls();

    /**
     * 进行中任务
     * 
     * @return
     */
    public abstract List<Call> runningCalls();

    /**
     * 最大任务数
     * 
     * @param maxRequests
     */
    public abstract void setMaxRequests(int maxRequests);

    /**
     * 尝试最大请求数量
     * 
     * @return
     */
    public int maxRequestsPerHost() {
        // This is a constant. setMaxRequestsPerHost is abstract, so a subclass must also override
        // this method if a stored limit is to be reported here.
        return 64;
    }

    /**
     * 最大异步请求线程数
     * 
     * @param maxRequestsPerHost
     */
    public abstract void setMaxRequestsPerHost(int maxRequestsPerHost);

    /**
     * 设置 闲置阈值
     * 
     * @param idleMillis
     */
    public void setIdleThreshold(int idleMillis) {

    }
}
