/*
 * Mutable record of one call's stage times and byte counts. Each record method stamps
 * System.currentTimeMillis into its own field, and startTime is stamped when the object is
 * created. The second constructor copies every value from a CallMetrics instead.
 */
package com.lorradex.zdt;

import com.lorradex.ab.Dimensions;
import com.lorradex.ss.CallMetrics;

@Dimensions(value = { 0, 1, 923, 142 })
public class Timings {
	/**
	 * 请求开始时间
	 */
	public long callStart;
	/**
	 * 请求发送完成时间
	 */
	public long requestTime;
	/**
	 * 服务器响应时间
	 */
	public long responseTime;
	/**
	 * 服务器返回相应时间
	 */
	public long bodyTime;

		/**
	 * 开始时间
	 */
	public long startTime=System.currentTimeMillis();
	
	/**
	 * 发送字节
	 */
	public long bytesSent;
	/**
	 * 接收字节
	 */
	public long bytesReceived;

	/**
	 * 记录请求时间
	 */
	public void recordRequest() {
		this.requestTime = System.currentTimeMillis();
	}

	/**
	 * 记录响应时间
	 */
	public void recordResponse() {
		this.responseTime = System.currentTimeMillis();
	}
	
	/**
	 * 记录响应内容收取时间
	 */
	public void recordBody() {
		this.bodyTime = System.currentTimeMillis();
	}

	public void setBytesSent(long bytesSent) {

		this.bytesSent = bytesSent;
	}

	public void setBytesReceived(long bytesReceived) {

		this.bytesReceived = bytesReceived;
	}
	public void recordCallStart() {
		this.callStart= System.currentTimeMillis();
		
	}
	// Every field stays at 0 except startTime, which its initializer has already set to the
	// creation time.
	public Timings(){
		
	}
	public Timings(Object metric) {	
		// A null argument or one that is not a CallMetrics fails instanceof, so defaults remain.
		// Any Throwable raised while copying is swallowed, which leaves fields copied before the
		// failure updated and the rest at their defaults.
		try {
			if (metric instanceof CallMetrics) {
				CallMetrics callMetrics = (CallMetrics) metric;
				
				this.startTime=callMetrics.startTime();
				this.callStart=callMetrics.callStart();
				this.requestTime=callMetrics.requestTime();
				this.responseTime=callMetrics.responseTime();
				this.bodyTime=callMetrics.bodyTime();
				this.bytesSent=callMetrics.bytesSent();
				this.bytesReceived=callMetrics.bytesReceived();
			}
		} catch (Throwable e) {}
		
	}
}
