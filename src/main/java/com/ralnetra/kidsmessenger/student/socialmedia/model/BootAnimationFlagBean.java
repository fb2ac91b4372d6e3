/*
 * Mutable holder for one bootAnimationFlag value, stored as a String with a plain getter and
 * setter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class BootAnimationFlagBean {
    private String bootAnimationFlag;

    public String getBootAnimationFlag() {
        return bootAnimationFlag;
    }

    public void setBootAnimationFlag(String bootAnimationFlag) {
        this.bootAnimationFlag = bootAnimationFlag;
    }
}
