/*
 * Generic envelope of public fields (user id, status, typed data payload, etag, time) that the
 * model classes extend with their own Result type.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class BaseBean<T> {
    public int userId;
    public BaseStatusBean state;
    public T data;
    public String etag;
    public long time;

    @Override
    public String toString() {
        return "BaseBean{" +
                "userId=" + userId +
                ", baseStatusBean=" + state +
                ", data=" + data +
                ", etag='" + etag + '\'' +
                ", time=" + time +
                '}';
    }
}
