/*
 * One call for a Request, run by execute or enqueued with a Callback.
 */
package com.lorradex.zdt;

import java.io.IOException;

public  interface Call extends Cloneable {

	Request request();

	Response execute() throws IOException;

	void enqueue(Callback responseCallback);

	void cancel();

	boolean isExecuted();

}
