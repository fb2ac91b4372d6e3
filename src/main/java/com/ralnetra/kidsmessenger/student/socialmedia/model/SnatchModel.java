/*
 * Typed response whose Result carries only one boolean, read through isSnatchFlag and false by
 * default.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class SnatchModel extends BaseBean<SnatchModel.Result> {

    public class Result {
        private boolean snatchFlag;

        public boolean isSnatchFlag() {
            return snatchFlag;
        }
    }
}
