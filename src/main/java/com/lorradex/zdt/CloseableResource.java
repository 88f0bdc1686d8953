/*
 * Interface that adds nothing to Closeable, so implementers provide only close.
 */
package com.lorradex.zdt;

import java.io.Closeable;

public  interface CloseableResource extends Closeable{
}
