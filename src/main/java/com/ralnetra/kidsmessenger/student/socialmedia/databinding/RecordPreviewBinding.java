/*
 * Abstract binding for a record preview layout that keeps one public field, container, taken from
 * the FrameLayout argument named root.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView;
import com.ralnetra.record.wrapper.RecordCameraView;

public abstract class RecordPreviewBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout container;

	protected RecordPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundScaleImageView imgPreay, 
		LottieAnimationView lottie, LinearLayout pipline, FrameLayout root, TextView tvDelete, RecordCameraView verticalCamera) {
		super(_bindingComponent, _root, _localFieldCount);
		// The camera, animation, preview image and delete text arrive as constructor arguments,
		// but container is the only reference this class exposes.
		this.container = root;
	}

}
