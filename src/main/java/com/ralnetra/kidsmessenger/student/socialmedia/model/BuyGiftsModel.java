/*
 * BaseBean envelope whose Result carries only a buyFlag String, read through its getter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class BuyGiftsModel extends BaseBean<BuyGiftsModel.Result>{
    public class Result{
        private String buyFlag;

        public String getBuyFlag() {
            return buyFlag;
        }
    }
}
