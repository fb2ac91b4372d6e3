package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean;

/**
 * Binds a NominateInfoBean's unread mention count into textView, replacing the number with a
 * string resource once it passes 99.
 */
public class NominateInfoBinding3 extends NominateInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.btn_req, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks nominateInfo set and 0x2 a full invalidate; 0x4 and 0x8 are set only inside
     * executeBindings to pick the plain-number or over-99 text. Starting at -1 keeps every bit
     * dirty before the first bind.
     */
    private long dirtyFlags = -1L;

    public NominateInfoBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private NominateInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
              );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x2 alone passes every 0x3 check in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setNominateInfo(@Nullable NominateInfoBean nominateInfo) {
        this.mNominateInfo = nominateInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter call made during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NominateInfoBean nominateInfo = this.mNominateInfo;
        int userMentionUnreadMsgSizeNominateInfoItem2 = 0;
        String textViewValueOfUserMentionUnreadMsgSizeJavaLangStringNominateInfoItem3 = null;
        boolean textViewUserMentionUnreadMsgSizeGreaterThanInteger99NominateInfoItem2 = false;

        // A null bean counts as 0 unread, so the text becomes "0".
        if ((dirtyFlags & 0x3L) != 0) {

            // read nominateInfo.userMentionUnreadMsgSize
            userMentionUnreadMsgSizeNominateInfoItem2 = ((nominateInfo) != (null)) ? (nominateInfo.getUserMentionUnreadMsgSize()) : (0);


            // read userMentionUnreadMsgSize > 99
            textViewUserMentionUnreadMsgSizeGreaterThanInteger99NominateInfoItem2 = (userMentionUnreadMsgSizeNominateInfoItem2) > (99);
            // For example, 120 sets 0x8 and shows the over-99 string, while 5 sets 0x4 and shows
            // "5".
            if ((dirtyFlags & 0x3L) != 0) {
                if (textViewUserMentionUnreadMsgSizeGreaterThanInteger99NominateInfoItem2) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Visibility follows the raw count, not the capped text.
                DataBindingAdapter.setViewInVisibleInt(this.textView, userMentionUnreadMsgSizeNominateInfoItem2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // read String.valueOf(userMentionUnreadMsgSize)
                textViewValueOfUserMentionUnreadMsgSizeJavaLangStringNominateInfoItem3 = String.valueOf(userMentionUnreadMsgSizeNominateInfoItem2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (textViewUserMentionUnreadMsgSizeGreaterThanInteger99NominateInfoItem2) {
                // This overrides the String.valueOf text only above 99, so setText always receives
                // one of the two.
                textViewValueOfUserMentionUnreadMsgSizeJavaLangStringNominateInfoItem3 = this.textView.getResources().getString(R.string.text_more_than_ninety_nine);
            }
            TextViewBindingAdapter.setText(this.textView, textViewValueOfUserMentionUnreadMsgSizeJavaLangStringNominateInfoItem3);
        }
    }
}
