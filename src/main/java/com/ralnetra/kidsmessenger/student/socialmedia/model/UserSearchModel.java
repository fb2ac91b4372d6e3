/*
 * Wraps a page of user-search results as BaseBean's Result: a toTalSize count, a pageSet string
 * and a list of UserSearchBean hits.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class UserSearchModel extends BaseBean<UserSearchModel.Result> {
    public class Result {
        private int toTalSize;
        private String pageSet;
        private List<UserSearchBean> userSearchList;

        public String getPageSet() {
            return pageSet;
        }

        public int getToTalSize() {
            return toTalSize;
        }

        /**
         * Returns the stored list itself, not a copy, and null if it was never filled.
         */
        public List<UserSearchBean> getUserSearchList() {
            return userSearchList;

        }
    }
}
