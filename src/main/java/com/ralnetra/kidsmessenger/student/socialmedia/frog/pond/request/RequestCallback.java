package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.request;

/**
 * Callbacks of the static request helpers.
 */
public class RequestCallback {

    /**
     * Gets the result bean, or null when the request failed.
     */
    public interface BaseResultDataCallBack {
        void getData(Object data);
    }
}
