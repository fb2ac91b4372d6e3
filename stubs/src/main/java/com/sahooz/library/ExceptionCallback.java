// Stand-in for countrypicker's com.sahooz.library.ExceptionCallback: told when the country list
// cannot be read.
package com.sahooz.library;

public interface ExceptionCallback {

    void onIOException();

    void onJSONException();
}
