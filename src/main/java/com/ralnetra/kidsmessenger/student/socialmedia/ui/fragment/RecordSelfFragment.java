/*
 * Extends RecordVideoSelfFragment only with a factory that stores a channel string in the
 * arguments bundle, which onCreate reads back into a private field.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;

public class RecordSelfFragment extends RecordVideoSelfFragment {
    public static final String RECORD_SELF = "record_self";

    public static RecordSelfFragment newInstance(String channel) {
        Bundle bundle = new Bundle();
        bundle.putString("channel", channel);
        RecordSelfFragment fragment = new RecordSelfFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private String channel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channel = getArguments().getString("channel");
    }
}
