/*
 * BaseBean envelope whose Result carries a list of DataDetail items with findVideoListSize,
 * pageSet, toTalSize and a VideoTagInfo.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class FindTagVideoModel extends BaseBean<FindTagVideoModel.Result>{

    public class Result{
        /**
         * findVideoListSize and toTalSize are stored values; nothing here ties them to
         * findVideoList.size(), so they can differ from it.
         */
        private int findVideoListSize;
        private String pageSet;
        private int toTalSize;
        private List<DataDetail> findVideoList;
        private VideoTagInfo videoTagInfo;

        public List<DataDetail> getFindVideoList() {
            return findVideoList;
        }

        public int getFindVideoListSize() {
            return findVideoListSize;
        }

        public String getPageSet() {
            return pageSet;
        }

        public int getToTalSize() {
            return toTalSize;
        }

        public VideoTagInfo getVideoTagInfo() {
            return videoTagInfo;
        }
    }
}
