/*
 * Binds BaseBean's type parameter to a Result holding two status strings, whatsUpStatus and
 * isWhatsUpMag, each readable and writable; both start null.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class WhatsUpStatusModel extends BaseBean<WhatsUpStatusModel.Result>{
    public class Result{
        private String whatsUpStatus;
        /**
         * Held as a String, so checks against it compare text, not a boolean.
         */
        private String isWhatsUpMag;



        public String getWhatsUpStatus() {
            return whatsUpStatus;
        }

        public String getIsWhatsUpMag() {
            return isWhatsUpMag;
        }



        public void setWhatsUpStatus(String whatsUpStatus) {
            this.whatsUpStatus = whatsUpStatus;
        }

        public void setIsWhatsUpMag(String isWhatsUpMag) {
            this.isWhatsUpMag = isWhatsUpMag;
        }
    }
}
