/*
 * Immutable pair of an integer code and an optional payload; the one-argument constructor leaves
 * data null.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.event;

public class ResultWrapper<T> {

    /**
     * Both constructors overwrite this -1 default.
     */
    private int code =-1;
    private T data;

    public ResultWrapper(int code) {
        this(code, null);
    }
    public T getData() {
        return data;
    }
    public int getCode() {
        return code;
    }
    public ResultWrapper(int code, T data) {
        this.code = code;
        this.data = data;
    }

}
