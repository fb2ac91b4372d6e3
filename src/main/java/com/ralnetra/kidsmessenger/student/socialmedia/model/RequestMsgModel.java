/*
 * Typed response for a paged request list. Its Result has the same page marker, total and list
 * layout as RequestMsgListModelBean, but holds RequestMsgBean entries.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class RequestMsgModel extends BaseBean<RequestMsgModel.Result>  {

    public class Result {

        private String pageSet;
        private int toTalSize;
        private List<RequestMsgBean> findRespVoList;

        public List<RequestMsgBean> getFindRespVoList() {
            return findRespVoList;
        }

        public String getPageSet() {
            return pageSet;
        }

        public int getToTalSize() {
            return toTalSize;
        }
    }
}
