/*
 * Specializes BaseBean with a read-only Result for one group video. The Result holds a completed
 * count, group type, game sticker, message text, proId and the list of GroupPhotoListBean entries.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class GroupVideoInfoModel extends BaseBean<GroupVideoInfoModel.Result> {

    public class Result {

        private int completedNum;
        private String groupType;
        private String gameSticker;
        private String honestMsg;
        private String proId;
        private List<GroupPhotoListBean> multipleInfoList;

        public int getCompletedNum() {
            return completedNum;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getGameSticker() {
            return gameSticker;
        }

        public String getHonestMsg() {
            return honestMsg;
        }

        public String getProId() {
            return proId;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by every holder
         * of this Result; it is null if never filled.
         */
        public List<GroupPhotoListBean> getMultipleInfoList() {
            return multipleInfoList;
        }

    }
}
