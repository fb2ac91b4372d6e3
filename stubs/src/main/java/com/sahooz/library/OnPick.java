// Stand-in for countrypicker's com.sahooz.library.OnPick: told which country was picked.
package com.sahooz.library;

public interface OnPick {

    void onPick(Country country);
}
