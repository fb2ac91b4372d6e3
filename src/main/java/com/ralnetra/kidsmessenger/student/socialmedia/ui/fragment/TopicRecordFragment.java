/*
 * Extends RecordVideoTopicFragment with a topic tag made of an id, a value and a name. newInstance
 * puts the three strings into the argument bundle under fixed keys, and onCreate reads them back
 * under the same keys.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;

public class TopicRecordFragment extends RecordVideoTopicFragment {

    public static final String RECORD_SELF = "record_self";

    private String tagId;
    private String tagValue;
    private String tagName;

    public static TopicRecordFragment newInstance(String tagId, String tagValue, String tagName) {
        Bundle args = new Bundle();
        args.putString("tagId", tagId);
        args.putString("tagValue", tagValue);
        args.putString("tagName", tagName);
        TopicRecordFragment fragment = new TopicRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance or given an equivalent bundle.
        tagId = getArguments().getString("tagId");
        tagValue = getArguments().getString("tagValue");
        tagName = getArguments().getString("tagName");
    }
}
