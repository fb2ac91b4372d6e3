/*
 * Carries a single videoChallengeWord string as BaseBean's Result. Nothing here assigns it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class VideoChallengeWordModel extends BaseBean<VideoChallengeWordModel.Result> {
    public class Result {
        private String videoChallengeWord;

        public String getVideoChallengeWord() {
            return videoChallengeWord;
        }
    }

}
