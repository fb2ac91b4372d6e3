/*
 * Binds a message card item layout: a CardView root plus eight views found by id, which it hands
 * to the ItemImagecardBinding constructor. The static id table gives each view a slot in the array
 * that mapBindings fills, and the constructor casts each slot to the view type at the position the
 * parent expects. No variables are bound, so dirtyFlags only tracks whether a rebind was
 * requested, and executeBindings just clears it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.lky.toucheffectsmodule.rounded.RoundedImageView;

public class MessageCardItemBinding extends ItemImagecardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
     * CardView, so the ids take slots 1 through 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_dire, 1);
        sViewsWithIds.put(R.id.lottie_play_wyd, 2);
        sViewsWithIds.put(R.id.fm_avatar, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.frame_card_content, 5);
        sViewsWithIds.put(R.id.tv_card_content, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_card_ignore, 8);
    }
    // views
    private final CardView cardView;

    private long dirtyFlags = -1L;
    public MessageCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 9 covers the root in slot 0 plus the eight id slots; adding an id to the table with
        // a higher slot needs this size raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the view with id tv_dire
        // sits in slot 1 but is passed seventh, and fm_avatar from slot 3 is passed first.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (RoundedImageView) bindings[4]
                , (LottieAnimationView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
