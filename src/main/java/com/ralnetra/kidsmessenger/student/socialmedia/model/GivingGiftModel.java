/*
 * Specializes BaseBean with an inner Result that carries a single giftSize, kept as a String and
 * exposed read-only.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class GivingGiftModel extends BaseBean<GivingGiftModel.Result> {

    public class Result {

        private String giftSize;

        public String getGiftSize() {
            return giftSize;
        }
    }
}
