/*
 * A ViewDataBinding base for a layout with an image and four LineControllerView rows. The
 * constructor takes those views from a subclass but forwards only the binding component, the root
 * and the observed-field count to ViewDataBinding. It keeps no view fields, so callers get no
 * direct view references from this type.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LineControllerBaseBinding extends ViewDataBinding {

	protected LineControllerBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
	                                    @NonNull android.widget.ImageView imageView,
	                                    com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView view1,
	                                    com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView view2,
	                                    com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView view3,
	                                    com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView view4) {
		super(bindingComponent, root, localFieldCount);
	}

}
