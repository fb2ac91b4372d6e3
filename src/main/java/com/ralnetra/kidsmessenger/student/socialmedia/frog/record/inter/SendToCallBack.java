/*
 * Declares video and view controls used while choosing recipients. Video pause and resume,
 * transparency, and sub-video on/off are each split into paired methods, and one getter supplies a
 * parameter string.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;

import java.util.List;

public interface SendToCallBack {
    void ExceptSubVideoON();
    void ExceptSubVideoOFF();
    void SubVideoON();
    void SubVideoOFF();
    String getParamsJsons();
    void pauseVideo();
    void resumeVideo();
    void setAllViewTransparent();
    void setAllViewUnTransparent();
    /**
     * Restores a selection from a list of UserModel entries, four boolean selection flags and a
     * start number.
     */
    void resumeSelectData(List<UserModel> vlogList, boolean isGryAllSelect, boolean isSdSelect, boolean isEvySelect, boolean isPublicSelect, int startNo);
}
