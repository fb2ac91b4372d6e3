// Stand-in for Amplify's Consumer: takes the result (or error) of an operation.
package com.amplifyframework.core;

public interface Consumer<T> {

    void accept(T value);
}
