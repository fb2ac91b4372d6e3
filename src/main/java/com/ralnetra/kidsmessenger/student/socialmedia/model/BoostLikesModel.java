/*
 * BaseBean envelope whose Result holds a single successFlag, kept as a String rather than a
 * boolean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class BoostLikesModel extends BaseBean<BoostLikesModel.Result>{
    public class Result{
        private String successFlag;

        public String getSuccessFlag() {
            return successFlag;
        }
    }
}
