/*
 * Specializes BaseBean with a Result holding two lists of GroupVideoMsgBean, topList and
 * belowList, plus toTalSize and pageSet. The two sizes are kept as Strings, not numbers.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class GroupVideoMsgModel extends BaseBean<GroupVideoMsgModel.Result> {
    public class Result {
        /**
         * A String, so it must be parsed before being used as a count, and a null value has to be
         * handled by the caller.
         */
        private String toTalSize;
        private String pageSet;
        private List<GroupVideoMsgBean> topList;
        private List<GroupVideoMsgBean> belowList;


        public List<GroupVideoMsgBean> getTopList() {
            return topList;
        }

        public List<GroupVideoMsgBean> getBelowList() {
            return belowList;
        }

        public String getToTalSize() {
            return toTalSize;
        }

        public String getPageSet() {
            return pageSet;
        }
    }
}
