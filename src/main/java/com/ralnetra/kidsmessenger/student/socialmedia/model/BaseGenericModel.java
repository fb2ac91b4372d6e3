/*
 * Generic, serializable envelope with private fields and getters and setters for an id, a
 * StateModel, a data payload of type T, an etag and a time.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.io.Serializable;

/**
 * Writing an instance with Java serialization succeeds only if the state and data values held at
 * that moment are themselves serializable or null.
 */
public class BaseGenericModel<T> implements Serializable {
    private String id;
    private StateModel state;
    private T data;
    private String etag;
    private long time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public StateModel getState() {
        return state;
    }

    public void setState(StateModel state) {
        this.state = state;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
