package com.ralnetra.kidsmessenger.student.socialmedia;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Base of the app's fragments: inflates getRootView() and runs initView, then initData once the
 * view exists. lazyLoadData runs once, the first time the view exists while the fragment is
 * visible to the user; onFirstLoad runs each time the fragment is shown while isLoaded is false
 * (subclasses clear isLoaded to load again).
 */
public abstract class BaseFragment extends Fragment {

    protected RxPermissions mRxPermissions;
    /** Set by the record screens: true when the MIUI permission screen is the one to open. */
    protected boolean isMIUI;
    /** True once onFirstLoad ran; cleared by subclasses to run it again. */
    protected boolean isLoaded;

    private boolean isViewCreated;
    private boolean isLazyLoaded;

    /** Layout of the fragment; 0 when a subclass inflates its own view. */
    protected abstract int getRootView();

    /** Finds and sets up the views of the inflated layout. */
    protected abstract void initView(View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxPermissions = new RxPermissions(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getRootView() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(getRootView(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        initData();
        checkLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkFirstLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            checkLazyLoad();
            if (isResumed()) {
                checkFirstLoad();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            checkFirstLoad();
        }
    }

    private void checkLazyLoad() {
        if (isViewCreated && getUserVisibleHint() && !isLazyLoaded) {
            isLazyLoaded = true;
            lazyLoadData();
        }
    }

    private void checkFirstLoad() {
        if (isViewCreated && getUserVisibleHint() && !isHidden() && !isLoaded) {
            isLoaded = true;
            onFirstLoad();
        }
    }

    /** Loads the fragment's data; runs after initView. */
    protected void initData() {
    }

    /** Runs once, when the fragment is first visible with its view. */
    protected void lazyLoadData() {
    }

    /** Runs when the fragment is shown and nothing is loaded yet (see isLoaded). */
    public void onFirstLoad() {
    }

    /** The hosting activity tells its current tab when it is paused (true) or resumed (false). */
    public void onParentHiddenChanged(boolean hidden) {
    }

    /** Camera and microphone are both granted. */
    protected boolean isAllGranted() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /** The phone runs Xiaomi's MIUI, which has its own permission switches. */
    protected boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** MIUI's own switches (app ops) allow camera and microphone. */
    protected boolean initMiuiPermission() {
        AppOpsManager appOps = (AppOpsManager) requireContext().getSystemService(Context.APP_OPS_SERVICE);
        int uid = Process.myUid();
        String pkg = requireContext().getPackageName();
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_CAMERA, uid, pkg) == AppOpsManager.MODE_ALLOWED
                && appOps.checkOpNoThrow(AppOpsManager.OPSTR_RECORD_AUDIO, uid, pkg) == AppOpsManager.MODE_ALLOWED;
    }

    /** Closes the soft keyboard over the focused view. */
    public void hideKeyboard() {
        if (getActivity() == null || getActivity().getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
    }
}
