package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean;

/**
 * Binds a NominateInfoBean to nameText. The unread count is shown as text and is also passed to a
 * visibility adapter.
 */
public class NominateItemBinding2 extends NominateItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1, nameText, has no id entry. It is found through its binding tag, which the
        // constructor clears.
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.btn_req, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public NominateItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NominateItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 marks nominateInfo dirty and bit 0x2 marks a full invalidate. The 0x3 mask
            // in executeBindings fires on either one.
            dirtyFlags = 2;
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
    public void setNominateInfo(NominateInfoBean NominateInfo) {
        this.mNominateinfo = NominateInfo;
        synchronized(this) {
            // Only the nominateInfo bit is set here. The bean's values are read later, when
            // executeBindings runs.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during binding
            // then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NominateInfoBean nominateInfo = this.mNominateinfo;

        int if_userCorrelationSubVideoUnreadMsgSize_main = 0;
        boolean if_userCorrelationSubVideoUnreadMsgSize_greaterThan_boolean_btn_main = false;
        String descString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the count at 0, so nameText shows "0".
            if (nominateInfo != null) {
                // read nominateInfo.userCorrelationSubVideoUnreadMsgSize
                if_userCorrelationSubVideoUnreadMsgSize_main = nominateInfo.getUserCorrelationSubVideoUnreadMsgSize();
            }


            // read nominateInfo.userCorrelationSubVideoUnreadMsgSize > 99
            if_userCorrelationSubVideoUnreadMsgSize_greaterThan_boolean_btn_main = (if_userCorrelationSubVideoUnreadMsgSize_main) > (99);
        // Counts above 99 show the text_more_than_ninety_nine string. For example, 120 shows that
        // string while 99 shows "99".
        if ((dirtyFlags & 0x3L) != 0) {
            if (if_userCorrelationSubVideoUnreadMsgSize_greaterThan_boolean_btn_main) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read (nominateInfo.userCorrelationSubVideoUnreadMsgSize > 99) ? @{@string/text_more_than_ninety_nine} : String.valueOf(nominateInfo.userCorrelationSubVideoUnreadMsgSize)
            descString = (if_userCorrelationSubVideoUnreadMsgSize_greaterThan_boolean_btn_main) ? (nameText.getResources().getString(R.string.text_more_than_ninety_nine)) : (String.valueOf(if_userCorrelationSubVideoUnreadMsgSize_main));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter gets the raw count, not the capped text. With a count of 120 it receives
            // 120 even though the text is the string resource.
            DataBindingAdapter.setViewInVisibleInt(this.nameText, if_userCorrelationSubVideoUnreadMsgSize_main);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, descString);
        }
    }
}
