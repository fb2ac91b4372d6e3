/*
 * The "data" part of a message: BeanUtils switches on type to pick a bean class, and busData holds
 * the payload, whose class T the enclosing IMBaseBean subclass fixes.
 */
package com.nortenia.util.util.bean;

public class IMBean<T> {
    private String type;
    private T busData;

    public T getBusData() {
        return busData;
    }

    public String getType() {
        return type;
    }

    public void setBusData(T busData) {
        this.busData = busData;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "IMBean{" +
                "type='" + type + '\'' +
                ", busData=" + busData +
                '}';
    }
}
