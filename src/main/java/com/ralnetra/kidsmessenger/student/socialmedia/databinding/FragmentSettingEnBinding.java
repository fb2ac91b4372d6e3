/*
 * Binds the settings screen: eighteen indexed views plus the root are passed to the superclass,
 * and the account's eName and head image URL are shown from mAccountInfo. Two dirty bits drive the
 * refresh: setAccountInfo sets bit 0 and invalidateAll sets bit 1. executeBindings writes both
 * views when either bit is set.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds fragment_setting_en: the settings rows and switches.
 */
public class FragmentSettingEnBinding extends AccountSettingsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headview, 1);
        sViewsWithIds.put(R.id.img_diss, 2);
        sViewsWithIds.put(R.id.img_flag, 3);
        sViewsWithIds.put(R.id.img_flag_small, 4);
        sViewsWithIds.put(R.id.ll_age, 5);
        sViewsWithIds.put(R.id.ll_en_name, 6);
        sViewsWithIds.put(R.id.ll_feedbook, 7);
        sViewsWithIds.put(R.id.ll_frog_id, 8);
        sViewsWithIds.put(R.id.ll_help, 9);
        sViewsWithIds.put(R.id.ll_location, 10);
        sViewsWithIds.put(R.id.ll_set_autoreply, 11);
        sViewsWithIds.put(R.id.ll_video, 12);
        sViewsWithIds.put(R.id.rel_flag, 13);
        sViewsWithIds.put(R.id.rel_txl, 14);
        sViewsWithIds.put(R.id.switch_online_pop, 15);
        sViewsWithIds.put(R.id.switch_only_friend, 16);
        sViewsWithIds.put(R.id.tv_en_name, 17);
        // Indices 1 to 18 are the array slots the constructor reads. With the root at index 0, the
        // array size is 19.
        sViewsWithIds.put(R.id.tv_log_out, 18);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSettingEnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSettingEnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the index table; for example, bindings[15] and bindings[16] are the two
        // Switch views. If the layout changes a view's type, this line throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView) bindings[5]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView) bindings[6]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView) bindings[7]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView) bindings[8]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView) bindings[9]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView) bindings[10]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView) bindings[11]
            , (com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.LineControllerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set all bits by this point; this call leaves only bit 1. The
        // first pass then writes both views, with null values if no account was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full refresh. executeBindings tests it with the same mask as the
            // account bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setAccountInfo(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo accountInfo) {
        this.mAccountInfo = accountInfo;
        synchronized(this) {
            // The bit is ORed in so that a pending full refresh (bit 1) is not lost.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, and the view writes happen after the lock is
        // released.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountInfoEName = null;
        java.lang.String accountInfoHeadImgUrl = null;
        com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo accountInfo = mAccountInfo;
        // The mask 0x3 covers both bits. After setAccountInfo the flags are 0x1, and 0x1 & 0x3 =
        // 1. After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either path updates the views,
        // while 0 skips the whole block.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null account leaves both locals null, so the image adapter gets a null URL and
            // tvEnName is cleared.
            if (accountInfo != null) {
                // read accountInfo.eName
                accountInfoEName = accountInfo.geteName();
                // read accountInfo.headImgUrl
                accountInfoHeadImgUrl = accountInfo.getHeadImgUrl();
            }
            // The head image goes through DataBindingAdapter.ivHeaderUrl, and the name goes
            // through the standard TextView adapter.
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivHeaderUrl(this.headview, accountInfoHeadImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnName, accountInfoEName);
        }
    }

    // flag 0 (0x1L): accountInfo, flag 1 (0x2L): all
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
