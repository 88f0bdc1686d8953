/*
 * An interceptor gets a Chain that exposes the current request and a proceed step that yields a
 * Response.
 */
package com.lorradex.zdt;

import java.io.IOException;

public  interface Interceptor {

	Response intercept(Chain chain) throws IOException;

	
	public static interface Chain {

		public Request request();

		Response proceed(Request request) throws IOException;

		

	}
}
