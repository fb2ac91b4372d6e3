/*
 * Shows a Lottie loading view and, 6500 ms after initView, opens MainActivity with 2 through a
 * Handler message. onDestroy clears the queued message so the launch does not fire after the
 * fragment is destroyed.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;

public class MatchingFragment extends BaseFragment {
    private LottieAnimationView imgLoading;
    public static MatchingFragment newInstance() {
        Bundle args = new Bundle();
        MatchingFragment fragment = new MatchingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootView() {
        return R.layout.fragment_matching_en;
    }

    @Override
    protected void initView(View root) {

        imgLoading = (LottieAnimationView) root.findViewById(R.id.img_loading);
        myHandler.sendEmptyMessageDelayed(0, 6500);

    }

    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {   //handle message
            // Only what 0 triggers the launch; other values fall through to the default handling.
            switch (msg.what) {
                case 0:
                    MainActivity.startThis(getActivity(), 2);
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public void onDestroy() {
        // Removing pending messages first keeps the delayed launch from running after destruction,
        // when getActivity() may return null.
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();


    }

}
