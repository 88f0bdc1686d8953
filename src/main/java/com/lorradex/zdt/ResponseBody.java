/*
 * Abstract response payload that offers the content as a String, a byte array or an InputStream,
 * along with its media type and length. close is redeclared from Closeable without a checked
 * exception.
 */
package com.lorradex.zdt;

import com.lorradex.ab.Dimensions;
import java.io.Closeable;
import java.io.InputStream;

@Dimensions(value = { 0, 1, 923, 265 })
public  abstract class ResponseBody implements Closeable{
    /**
     * 得到结果类型
     * 
     * @return
     */
    public abstract MediaType contentType();

    /**
     * 得到字符串
     * 
     * @return
     */
    public abstract String string();
    /**
     * 得到字节数组
     * 
     * @return
     */
    public abstract byte[] bytes();

    /**
     * 返回长度
     * 
     * @return
     */
    public abstract long contentLength();

    /**
     * 返回字节流
     * 
     * @return
     */
    public abstract InputStream byteStream();

    /**
     * 关闭
     */
    public abstract void close();

}
