// Stand-in for Amplify's ApiException: why an API request failed.
package com.amplifyframework.api;

public class ApiException extends Exception {

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
