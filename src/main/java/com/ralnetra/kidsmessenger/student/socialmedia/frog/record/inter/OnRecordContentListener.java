/*
 * Declares record-content clicks. The people and game picks pass a position, and the other three
 * methods carry no data.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter;

public interface OnRecordContentListener {

    void onQuestionDialogClick();

    void onSwitchCameraClick();

    void onChoosePeopleListener(int position);

    void onChooseCurrentListener();

    void onPickGameClickListener(int position);
}
