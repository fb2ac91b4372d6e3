/*
 * Binds BaseBean's type parameter to Result, which carries a list of VideoQABean entries and a
 * pageSet string. Both stay null when unfilled.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class VideoQAModel extends BaseBean<VideoQAModel.Result> {
    public class Result{
        private List<VideoQABean> findRespVoList;
        private String pageSet;

        public List<VideoQABean> getFindRespVoList() {
            return findRespVoList;
        }

        public String getPageSet() {
            return pageSet;
        }
    }

}
