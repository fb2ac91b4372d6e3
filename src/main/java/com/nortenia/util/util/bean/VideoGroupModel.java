/*
 * Gson target for both multiple-video click types; busData carries one int proId.
 */
package com.nortenia.util.util.bean;

public class VideoGroupModel extends IMBaseBean<VideoGroupModel.Result> {

    public class Result{
        private int proId;

        public int getProId() {
            return proId;
        }
    }
}
