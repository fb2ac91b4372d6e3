package com.ralnetra.kidsmessenger.student.socialmedia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment that inflates getRootView(), runs initView, and runs lazyLoadData once, the first time
 * its view exists while it is visible to the user.
 */
public abstract class LazyLoadFragment extends Fragment {

    private boolean isViewCreated;
    private boolean isLazyLoaded;

    protected abstract int getRootView();

    protected abstract void initView(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getRootView(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        checkLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkLazyLoad();
    }

    private void checkLazyLoad() {
        if (isViewCreated && getUserVisibleHint() && !isLazyLoaded) {
            isLazyLoaded = true;
            lazyLoadData();
        }
    }

    /** Loads the fragment's data once it is first visible. */
    protected void lazyLoadData() {
    }
}
