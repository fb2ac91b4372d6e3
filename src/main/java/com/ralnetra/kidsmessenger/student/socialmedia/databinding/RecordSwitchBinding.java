/*
 * Declares the views of a record page and two bindable inputs, a user list and a switch-models
 * bean. A concrete subclass supplies the ten views through the protected constructor and
 * implements the two abstract setters that receive the inputs.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.DragZoomRotationView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.EnableRecycleView;

import java.util.List;

/**
 * Views of the two-party record page and the user and switch models given to its setters.
 */
public abstract class RecordSwitchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView switchButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ConstraintLayout previewLayout;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final ImageView finishButton;

    @NonNull
    public final ImageView flashButton;

    @NonNull
    public final ImageView recordButton;

    /**
     * DragZoomRotationView is an app widget, held here under its own type so its members are
     * reachable without a cast.
     */
    @NonNull
    public final DragZoomRotationView dragZoomView;

    /**
     * EnableRecycleView is an app widget rather than the plain RecyclerView.
     */
    @NonNull
    public final EnableRecycleView listView;

    /**
     * Protected so a subclass setter can store the list here; nothing in this class assigns it, so
     * it holds null until a subclass does.
     */
    protected List<UserModel> userModels;

    /**
     * Same pattern as userModels: left for a subclass setter to fill and null until then.
     */
    protected SwitchModelsBean switchModels;

    /**
     * Stores the ten views in final fields; the two model fields are not touched here.
     */
    protected RecordSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView switchButton, ImageView backButton, ImageView deleteButton, ConstraintLayout previewLayout, LinearLayout controlsLayout, ImageView finishButton, ImageView flashButton, ImageView recordButton, DragZoomRotationView dragZoomView, EnableRecycleView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.previewLayout = previewLayout;
        this.controlsLayout = controlsLayout;
        this.finishButton = finishButton;
        this.flashButton = flashButton;
        this.recordButton = recordButton;
        this.dragZoomView = dragZoomView;
        this.listView = listView;
    }

    public abstract void setUserModels(@Nullable List<UserModel> userModels);

    /**
     * Null is allowed here too, so implementations must accept it.
     */
    public abstract void setSwitchModels(@Nullable SwitchModelsBean switchModels);
}
