/*
 * Response type built on BaseBean whose Result pairs a boolean payment flag with a PayFlagBean
 * holding that order's payment details.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

public class PayQueryBean extends BaseBean<PayQueryBean.Result> {

    public class Result {

        private PayFlagBean payResp;
        private boolean payFlag;

        public PayFlagBean getPayResp() {
            return payResp;
        }

        public boolean isPayFlag() {
            return payFlag;
        }
    }

}
