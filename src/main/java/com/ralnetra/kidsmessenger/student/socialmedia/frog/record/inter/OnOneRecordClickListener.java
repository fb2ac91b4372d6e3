/*
 * Declares record-screen actions. Cards are removed by position but ignored by video id, and the
 * other actions cover profiles, topics, tags, camera switching, refreshing, quick recording and
 * loading more cards.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter;

public interface OnOneRecordClickListener {
    void onRemoveCard(int cardPosition);
    void onPerson(String videoUserId);
    void onTopicClick();
    void onSwitchTagClick();
    void onSwitchCameraClick();
    void refreshVideoInfo(boolean autoRefresh);
    void setRecordBtnWydStatus();
    void onIgnoreCard(String videoId);
    void onQuickRecord(String subject);
    void loadMoreCard();
}
