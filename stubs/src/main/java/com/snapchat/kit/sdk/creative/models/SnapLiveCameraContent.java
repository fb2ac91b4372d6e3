// Stand-in for Snap Kit's SnapLiveCameraContent: content that opens Snapchat's live camera.
package com.snapchat.kit.sdk.creative.models;

public class SnapLiveCameraContent extends SnapContent {
}
