/*
 * Carries gate state as BaseBean's Result: openGateFlag, timeTravelDate as a string, a weatherNum
 * int and an importantMsg text. openGateFlag is a primitive boolean, so it reads false until it is
 * filled.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * OpenTimeTravelModel 类
 */
public class OpenTimeTravelModel extends BaseBean<OpenTimeTravelModel.Result> {
    public class Result{

        /**
         * 判断是否开闸
         */
        private boolean openGateFlag;
        private String timeTravelDate;
        private int weatherNum;
        private String importantMsg;

        public String getImportantMsg() {
            return importantMsg;
        }

        public String getTimeTravelDate() {
            return timeTravelDate;
        }

        public int getWeatherNum() {
            return weatherNum;
        }

        public boolean isOpenGateFlag() {
            return openGateFlag;
        }
    }
}
