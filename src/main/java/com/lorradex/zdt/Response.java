/*
 * Abstract view of a finished call: the Request it came from, the status code, success flag,
 * headers, body and timing data. close is redeclared from Closeable without IOException, while
 * string may still throw it.
 */
package com.lorradex.zdt;

import com.lorradex.ab.Dimensions;
import java.io.Closeable;
import java.io.IOException;

@Dimensions(value = { 0, 1, 923, 64 })
public  abstract class Response implements Closeable{

	public abstract Request request();

	public abstract int code();

	public String message() {
        return null;
    }

	public abstract boolean isSuccessful();

	public abstract String string() throws IOException;

	public abstract ResponseBody body();

	public abstract Headers headers();

	public abstract String header(String name);

	public abstract String header(String name, String defaultValue);

	public abstract void close();

	public abstract long receivedResponseAtMillis();

	public abstract long sentRequestAtMillis();

	// Returns a Timings record that covers the call's stage times and the bytes sent and received.
	public abstract Timings metrics();

	
	
}
