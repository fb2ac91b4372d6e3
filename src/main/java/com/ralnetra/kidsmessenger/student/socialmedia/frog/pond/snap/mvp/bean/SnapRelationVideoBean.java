/*
 * Carries one position in the vlogs contact list. Its setter returns this so it can be chained.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

/**
 * vlogs通信录内容position
 * */
public class SnapRelationVideoBean {

    private int position;//位置


    public int getPosition() {
        return position;
    }

    /**
     * Returns this so that creating and positioning an instance fits in one expression.
     */
    public SnapRelationVideoBean setPosition(int position) {
        this.position = position;
        return this;
    }
}
