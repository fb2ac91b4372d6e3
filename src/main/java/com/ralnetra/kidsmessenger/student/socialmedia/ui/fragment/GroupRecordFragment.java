/*
 * Fragment that inherits all of its group video recording behaviour from RecordVideoGroupFragment
 * and adds only a constant and a factory.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;

public class GroupRecordFragment extends RecordVideoGroupFragment {

    public static final String RECORD_SELF = "record_self";

    public static GroupRecordFragment newInstance(String channel) {
        // The channel goes under the "channel" key so the parent class can read it back from the
        // arguments.
        Bundle args = new Bundle();
        args.putString("channel", channel);
        GroupRecordFragment fragment = new GroupRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
