package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.model.session;

/**
 * Per-session settings handed to the input panel on reload; the app sets none.
 */
public class SessionCustomization {
}
