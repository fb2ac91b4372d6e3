/*
 * Binds BaseBean's type parameter to Result, a list of StickerVideoBean with a pageSet string and
 * two counts.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;

import java.util.List;

public class VlogUserRecModel extends BaseBean<VlogUserRecModel.Result> {

    public class Result {

        private List<StickerVideoBean> findRespVoList;
        /**
         * findRespVoListSize and toTalSize are stored ints, not computed from findRespVoList, so
         * they can differ from its size() and read 0 when unfilled.
         */
        private int findRespVoListSize;
        private String pageSet;
        private int toTalSize;

        public List<StickerVideoBean> getFindRespVoList() {
            return findRespVoList;
        }

        public int getFindRespVoListSize() {
            return findRespVoListSize;
        }

        public String getPageSet() {
            return pageSet;
        }

        public int getToTalSize() {
            return toTalSize;
        }
    }
}
