package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.annotation.SuppressLint;

import androidx.core.h.i_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.g_2;
import androidx.fragment.app.k_2;

public class ActivityUtils {

	/**
	 * Both arguments pass through i_2.e before fragmentManager opens the transaction that adds
	 * fragment into the container frameId.
	 */
	@SuppressLint("RestrictedApi")
	public static void addFragmentToActivity(g_2 fragmentManager,
			Fragment fragment, int frameId) {
		i_2.e(fragmentManager);
		i_2.e(fragment);
		k_2 transaction = fragmentManager.a();
		transaction.b(frameId, fragment);
		transaction.h();
	}

}
