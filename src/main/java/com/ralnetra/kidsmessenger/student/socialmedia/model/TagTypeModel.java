/*
 * Typed response whose payload is a list of tag categories, each with an int id, two names and a
 * fire count.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class TagTypeModel extends BaseBean<List<TagTypeModel.Result>> {

    public class Result {
        /**
         * Primitive int that reads 0 when unset, unlike the String id in TagTypeBean.
         */
        private int id;
        private String tagTypeCName;
        private String tagTypeEName;
        private int fireSize;

        public int getFireSize() {
            return fireSize;
        }

        public int getId() {
            return id;
        }

        public String getTagTypeCName() {
            return tagTypeCName;
        }

        public String getTagTypeEName() {
            return tagTypeEName;
        }
    }
}
