/*
 * Response type for a video list request, built on BaseBean with its own inner Result as the type
 * parameter. Result holds a total count, a paging string, tag information, a list of FindVideoBean
 * items with a separate count, and an age value. Setters are provided for most of these, so code
 * outside can fill or adjust a Result after it is built.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model.found;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoTagInfo;

import java.util.List;

/**
 * 发现视频使用的实体类
 */
public class FindVideoModel extends BaseBean<FindVideoModel.Result> {
    /**
     * A non-static inner class, so creating one in Java needs an enclosing FindVideoModel
     * instance. toTalSize and findVideoListSize are stored independently, and nothing here keeps
     * findVideoListSize equal to findVideoList.size().
     */
    public class Result {
        private int toTalSize;
        private VideoTagInfo videoTagInfo;
        private String pageSet;
        private int findVideoListSize;
        private List<FindVideoBean> findVideoList;

        public String getAgeUser() {
            return ageUser;
        }

        /**
         * ageUser has a getter but no setter, unlike the other fields of Result.
         */
        private String ageUser;

        public int getToTalSize() {
            return toTalSize;
        }

        public VideoTagInfo getVideoTagInfo() {
            return videoTagInfo;
        }

        public String getPageSet() {
            return pageSet;
        }

        public int getFindVideoListSize() {
            return findVideoListSize;
        }
        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes show up in
         * this Result. It is null until something assigns the field.
         */
        public List<FindVideoBean> getFindVideoList() {
            return findVideoList;
        }

        public void setToTalSize(int toTalSize) {
            this.toTalSize = toTalSize;
        }

        public void setVideoTagInfo(VideoTagInfo videoTagInfo) {
            this.videoTagInfo = videoTagInfo;
        }

        public void setPageSet(String pageSet) {
            this.pageSet = pageSet;
        }

        public void setFindVideoListSize(int findVideoListSize) {
            this.findVideoListSize = findVideoListSize;
        }

        public void setFindVideoList(List<FindVideoBean> findVideoList) {
            this.findVideoList = findVideoList;
        }
    }
}
