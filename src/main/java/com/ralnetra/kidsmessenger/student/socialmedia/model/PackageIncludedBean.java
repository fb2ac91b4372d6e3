/*
 * Holds four String fields, proId, proName, proNum and proType, each with a getter and a setter.
 * proNum is text, so arithmetic on it needs parsing first; for example, "3" must become the number
 * 3.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * PackageIncludedBean 类
 */
public class PackageIncludedBean {

    private String proId;
    private String proName;
    private String proNum;
    private String proType;

    public String getProId() {
        return proId;
    }

    public String getProName() {
        return proName;
    }

    public String getProNum() {
        return proNum;
    }

    public String getProType() {
        return proType;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProNum(String proNum) {
        this.proNum = proNum;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }
}
