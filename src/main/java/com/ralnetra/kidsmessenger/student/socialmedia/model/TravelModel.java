/*
 * Typed response whose Result reports a gate-state flag, open and close countdowns, a LampBean and
 * three counters, all read-only.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class TravelModel extends BaseBean<TravelModel.Result> {

    public class Result {
        private boolean openGateFlag;
        /**
         * Both countdowns are longs returned exactly as stored; this class does not fix their
         * units.
         */
        private long closeCountdown;
        private long openCountdown;
        private LampBean lampInfo;
        /**
         * The three counters are primitive ints and read 0 when unset, whereas lampInfo reads
         * null.
         */
        private int futureMessageSize;
        private int waitOpenOnlineSize;
        private int alreadyOpenOnlineSize;

        public int getAlreadyOpenOnlineSize() {
            return alreadyOpenOnlineSize;
        }

        public long getCloseCountdown() {
            return closeCountdown;
        }

        public int getFutureMessageSize() {
            return futureMessageSize;
        }

        public LampBean getLampInfo() {
            return lampInfo;
        }

        public long getOpenCountdown() {
            return openCountdown;
        }

        public int getWaitOpenOnlineSize() {
            return waitOpenOnlineSize;
        }

        public boolean isOpenGateFlag() {
            return openGateFlag;
        }
    }
}
