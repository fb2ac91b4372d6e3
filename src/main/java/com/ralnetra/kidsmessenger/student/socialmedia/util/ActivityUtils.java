package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.annotation.SuppressLint;

import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ActivityUtils {

	/**
	 * Both arguments pass through Preconditions.checkNotNull before fragmentManager opens the transaction that adds
	 * fragment into the container frameId.
	 */
	@SuppressLint("RestrictedApi")
	public static void addFragmentToActivity(FragmentManager fragmentManager,
			Fragment fragment, int frameId) {
		Preconditions.checkNotNull(fragmentManager);
		Preconditions.checkNotNull(fragment);
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.add(frameId, fragment);
		transaction.commit();
	}

}
