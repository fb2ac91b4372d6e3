/*
 * Its one method, fail, always throws NullPointerException, since throwing null does.
 */
package com.ralnetra.record.program;

public class Placeholder {

    public final void fail() {
        throw null;
    }
}
