/*
 * Typed response whose payload is a list of tags, each with an int id, two names and a value
 * string, all read-only.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class TagModel extends BaseBean<List<TagModel.Result>> {

    public class Result {
        /**
         * Primitive int id, unlike the String tagId in TagSubBean.
         */
        private int tagId;
        private String tagCName;
        private String tagEName;
        private String tagValue;

        public String getTagCName() {
            return tagCName;
        }

        public String getTagEName() {
            return tagEName;
        }

        public int getTagId() {
            return tagId;
        }

        public String getTagValue() {
            return tagValue;
        }
    }
}
