/*
 * Abstract binding with no public view fields; its constructor passes the binding component, root
 * and local field count to ViewDataBinding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding6 extends ViewDataBinding {

	protected ImageOnlyBinding6(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
		super(_bindingComponent, _root, _localFieldCount);
	}

}
