/*
 * Gives the recording screen typed references to its views: record button, control panel, preview
 * container, progress seek bar, camera view and a text view. A subclass passes the views in. The
 * constructor calls ViewDataBinding first and then stores six of the views in final fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.ComposeRecordBtn;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.RoundScaleImageView;
import com.ralnetra.record.wrapper.RecordCameraView;

public abstract class RecordControlBinding extends ViewDataBinding {
    /**
     * The project's ComposeRecordBtn widget.
     */
    public final ComposeRecordBtn recordButton;

    public final ConstraintLayout controlPanel;

    public final FrameLayout previewContainer;

    public final SeekBar progressBar;

    /**
     * Camera preview view from the record wrapper library.
     */
    public final RecordCameraView cameraView;

    public final TextView permissionText;

    protected RecordControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundScaleImageView ivBack, ComposeRecordBtn recordButton,
            ConstraintLayout controlPanel, FrameLayout previewContainer, SeekBar progressBar,
            TextView tvNext, RecordCameraView cameraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordButton = recordButton;
        this.controlPanel = controlPanel;
        this.previewContainer = previewContainer;
        this.progressBar = progressBar;
        this.cameraView = cameraView;
        // permissionText is filled from the tvNext argument, so it holds whatever view a subclass
        // passes in that position.
        this.permissionText = tvNext;
    }
}
