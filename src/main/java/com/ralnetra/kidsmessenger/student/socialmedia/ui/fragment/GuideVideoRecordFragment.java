/*
 * Countdown-based recording fragment that takes a channel, an id array, a size and a boolean flag
 * through its arguments and restores them in onCreate.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;

public class GuideVideoRecordFragment extends RecordVideoCountdownFragment {

    public static final String RECORD_SELF = "record_self";

    private String channel;
    private String[] ids;
    private int size;
    private boolean isResigt;

    public static GuideVideoRecordFragment newInstance(String channel, String[] ids, int size, boolean isResigt) {
        // Values travel in the arguments Bundle so they survive fragment re-creation; the keys
        // must match those read in onCreate.
        Bundle args = new Bundle();
        args.putString("channel", channel);
        args.putStringArray("ids", ids);
        args.putInt("size", size);
        args.putBoolean("isResigt", isResigt);
        GuideVideoRecordFragment fragment = new GuideVideoRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取参数
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call comes first so the parent's setup runs before these fields are filled.
        super.onCreate(savedInstanceState);
        channel = getArguments().getString("channel");
        ids = getArguments().getStringArray("ids");
        // Falls back to 0 for size and false for the flag when those keys are absent. Missing
        // channel or ids read as null.
        size = getArguments().getInt("size", 0);
        isResigt = getArguments().getBoolean("isResigt", false);
    }
}
