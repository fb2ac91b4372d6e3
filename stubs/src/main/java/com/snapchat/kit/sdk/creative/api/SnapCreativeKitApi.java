// Stand-in for Snap Kit's SnapCreativeKitApi: Snapchat is not there, so sent content goes nowhere.
package com.snapchat.kit.sdk.creative.api;

import com.snapchat.kit.sdk.creative.models.SnapContent;

public class SnapCreativeKitApi {

    public void send(SnapContent content) {
    }
}
