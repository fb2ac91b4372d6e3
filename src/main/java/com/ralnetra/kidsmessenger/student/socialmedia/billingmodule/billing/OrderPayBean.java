/*
 * Response type built on BaseBean whose Result carries an order number and a pay type as strings,
 * readable through getters only.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.billingmodule.billing;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

public class OrderPayBean extends BaseBean<OrderPayBean.Result> {

    public class Result {

        private String orderNo;
        private String payType;

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayType() {
            return payType;
        }
    }
}
