/*
 * Holds the top index message as dataType, dataTime and DataDetail, each with a getter and a
 * setter. It carries the same fields as IndexMsgBean but is a separate type.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class IndexMsgTop {

    private String dataType;

    /**
     * Primitive long, so an unset time reads as 0.
     */
    private long dataTime;

    private DataDetail dataDetail;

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
