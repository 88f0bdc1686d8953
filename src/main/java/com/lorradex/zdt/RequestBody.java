/*
 * Holds a request payload as text or as bytes, tagged by a RequestBodyKind that shows which fields
 * are filled. Each create factory picks the kind from its arguments: STRING_TYPE fills text,
 * BYTE_ARRAY_TYPE fills bytes, and FILE_TYPE fills bytes plus the file and field names for a file
 * part. Fields that a kind does not use stay null.
 */
package com.lorradex.zdt;

import com.lorradex.ab.Dimensions;

@Dimensions(value = { 0, 1, 923, 331 })
public class RequestBody {
    public MediaType mediaType;
    public String text;
    public byte[] bytes;
    public String fileName;
    public String fieldName;
    public enum RequestBodyKind {
        STRING_TYPE, BYTE_ARRAY_TYPE, FILE_TYPE
    }

    // After the no-argument constructor, kind stays null and no payload field is set.
    public RequestBodyKind kind;

    public RequestBody() {
    }  
    
    // Only the FILE_TYPE constructor sets this field and fileName, so other kinds return null
    // here.
    public  String fieldName(){
        return this.fieldName;
    }
    
    public  String fileName(){
        return this.fileName;
    }
    
    public RequestBody(MediaType mediaType, String body, RequestBodyKind kind) {
        this.mediaType = mediaType;
        this.text = body;
        this.kind = kind;
    }
    
    public RequestBody(MediaType mediaType, byte[] body, String fileName, String fieldName, RequestBodyKind kind) {
        this.mediaType = mediaType;
        this.bytes = body;
        this.fileName = fileName;
        this.fieldName = fieldName;
        this.kind = kind;
    }

    public RequestBody(MediaType mediaType, byte[] body, RequestBodyKind kind) {
        this.mediaType = mediaType;
        this.bytes = body;
        this.kind = kind;
    }

    public static RequestBody create(MediaType mediaType, String content) {
        return new RequestBody(mediaType, content, RequestBodyKind.STRING_TYPE);
    }

    public static RequestBody create(MediaType mediaType, byte[] content) {
        return new RequestBody(mediaType, content, RequestBodyKind.BYTE_ARRAY_TYPE);
    }

    public static RequestBody create(MediaType mediaType, byte[] content, String fileName, String fieldName) {
        return new RequestBody(mediaType, content, fileName, fieldName, RequestBodyKind.FILE_TYPE);
    }

}
