package com.lorradex.zdt;

import java.io.IOException;

/**
 * 回调
 */
public  interface Callback {
	
	/**
	 * 远程调用失败回调
	 * 
	 * @param call
	 * @param e
	 */
	void onFailure(Call call, IOException e);
	
	/**
	 * 远程调用返回回调
	 * 
	 * @param call
	 * @param response
	 * @throws IOException
	 */
	void onResponse(Call call, Response response) throws IOException;
}
