/*
 * Holds one index message as a dataType string, a DataDetail and a dataTime, each with a getter
 * and a setter. IndexMsgTop has the same three fields and accessors but is a separate type, so
 * values are not interchangeable without copying.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class IndexMsgBean {

    private String dataType;
    private DataDetail dataDetail;
    /**
     * Primitive long, so an unset time reads as 0 rather than null.
     */
    private long dataTime;

    public DataDetail getDataDetail() {
        return dataDetail;
    }

    public long getDataTime() {
        return dataTime;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataDetail(DataDetail dataDetail) {
        this.dataDetail = dataDetail;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
