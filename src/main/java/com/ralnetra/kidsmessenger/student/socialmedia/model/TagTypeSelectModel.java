/*
 * Typed response whose Result pairs a page of tag entries in TagSubListMapBean with the list of
 * tag categories as TagTypeBean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class TagTypeSelectModel extends BaseBean<TagTypeSelectModel.Result> {

    public class Result {

        private TagSubListMapBean tagSubListMap;

        private List<TagTypeBean> tagTypeListMap;

        public TagSubListMapBean getTagSubListMap() {
            return tagSubListMap;
        }

        public List<TagTypeBean> getTagTypeListMap() {
            return tagTypeListMap;
        }
    }
}
