/*
 * Specializes BaseBean with a list of Result rows, each giving a user's id, eName, cName, head
 * image, social value and an int sizes. Every field is read-only.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class LeaderBoardModel extends BaseBean<List<LeaderBoardModel.Result>> {

    public class Result {
        private String headImgUrl;
        private String eName;
        private String userId;
        private String social;
        /**
         * Primitive int, so a row without it reads 0; nothing in this class sorts rows by it.
         */
        private int sizes;
        private String cName;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String geteName() {
            return eName;
        }

        public String getUserId() {
            return userId;
        }

        public String getSocial() {
            return social;
        }

        public int getSizes() {
            return sizes;
        }

        public String getcName() {
            return cName;
        }
    }
}
