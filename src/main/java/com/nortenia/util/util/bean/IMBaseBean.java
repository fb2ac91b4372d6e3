/*
 * Generic envelope that Gson fills from a message's extras JSON: top-level extType, msgId and
 * clickType, plus a data object. Each subclass fixes the busData type through its type argument;
 * for example CourseModle sets T to CourseModle.Result.
 */
package com.nortenia.util.util.bean;

public class IMBaseBean<T> {
    private String extType;
    private String msgId;
    private String clickType;
    /**
     * Null when the JSON has no "data" object; BeanUtils checks for null before reading its type.
     */
    private IMBean<T> data;

    public String getClickType() {
        return clickType;
    }

    public IMBean<T> getData() {
        return data;
    }

    public String getExtType() {
        return extType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public void setData(IMBean<T> data) {
        this.data = data;
    }

    public void setExtType(String extType) {
        this.extType = extType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public String toString() {
        return "IMBaseBean{" +
                "extType='" + extType + '\'' +
                ", data=" + data +
                ", msgId='" + msgId + '\'' +
                ", clickType='" + clickType + '\'' +
                '}';
    }
}
