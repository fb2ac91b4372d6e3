/*
 * Typed response whose Result is a page of TagSubBean entries with a total count, a page marker
 * and a size field.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class TagSubModel extends BaseBean<TagSubModel.Result> {

    public class Result {
        private int toTalSize;
        private String pageSet;
        /**
         * This field is named findVideoListSize here, while TagSubListMapBean names its matching
         * field findVideoTagListSize. Code that moves data between the two classes must use each
         * class's own getter.
         */
        private int findVideoListSize;
        private List<TagSubBean> findVideoTagList;

        public int getFindVideoListSize() {
            return findVideoListSize;
        }

        public List<TagSubBean> getFindVideoTagList() {
            return findVideoTagList;
        }

        public String getPageSet() {
            return pageSet;
        }

        public int getToTalSize() {
            return toTalSize;
        }
    }
}
