/*
 * Binds the personal center screen. The constructor maps fifty views with ids plus the root,
 * passes them to the superclass in index order, and marks bit 0 dirty. setAccountInfo stores the
 * account, sets that same bit and requests a rebind. executeBindings then copies the name, Frog ID
 * and avatar URL into the header views. Reads and writes of the dirty flag happen under a lock on
 * this binding, while the view writes happen outside it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds fragment_personal_center: header, counters and the story list.
 */
public class FragmentPersonalCenterBinding extends HomeIndexBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id gets a fixed binding index from 1 to 50, and index 0 is the root
        // FrameLayout. These numbers are the array slots the constructor reads. Adding a view
        // therefore needs a new index here, a new cast in the constructor and a larger array size.
        sViewsWithIds.put(R.id.finge7_menu_view, 1);
        sViewsWithIds.put(R.id.finge1_menu_view, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
        sViewsWithIds.put(R.id.navi_bar_height, 5);
        sViewsWithIds.put(R.id.img_edit, 6);
        sViewsWithIds.put(R.id.img_medals, 7);
        sViewsWithIds.put(R.id.img_share, 8);
        sViewsWithIds.put(R.id.img_null, 9);
        sViewsWithIds.put(R.id.img_flag, 10);
        sViewsWithIds.put(R.id.img_ins, 11);
        sViewsWithIds.put(R.id.img_tiktok, 12);
        sViewsWithIds.put(R.id.img_youtube, 13);
        sViewsWithIds.put(R.id.image_fifth, 14);
        sViewsWithIds.put(R.id.rel_impression, 15);
        sViewsWithIds.put(R.id.rel_temp01, 16);
        sViewsWithIds.put(R.id.rel_temp02, 17);
        sViewsWithIds.put(R.id.linear_temp01, 18);
        sViewsWithIds.put(R.id.iv_footer, 19);
        sViewsWithIds.put(R.id.height, 20);
        sViewsWithIds.put(R.id.nested_scroll_view, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
        sViewsWithIds.put(R.id.rel_yyq, 23);
        sViewsWithIds.put(R.id.ll_pond_hp, 24);
        sViewsWithIds.put(R.id.linear_layout, 25);
        sViewsWithIds.put(R.id.view_one, 26);
        sViewsWithIds.put(R.id.linear_temp02, 27);
        sViewsWithIds.put(R.id.linear_temp03, 28);
        sViewsWithIds.put(R.id.tv1, 29);
        sViewsWithIds.put(R.id.expanded_info, 30);
        sViewsWithIds.put(R.id.content_layout, 31);
        sViewsWithIds.put(R.id.img_avatar, 32);
        sViewsWithIds.put(R.id.space_view, 33);
        sViewsWithIds.put(R.id.refresh_layout, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.tv_balance, 36);
        sViewsWithIds.put(R.id.tv_certified, 37);
        sViewsWithIds.put(R.id.tv_cn_name, 38);
        sViewsWithIds.put(R.id.tv_collapsed_title, 39);
        sViewsWithIds.put(R.id.tv_create, 40);
        sViewsWithIds.put(R.id.tv_empty, 41);
        sViewsWithIds.put(R.id.tv_frog_id, 42);
        sViewsWithIds.put(R.id.text_eighth, 43);
        sViewsWithIds.put(R.id.text_ninth, 44);
        sViewsWithIds.put(R.id.text_tenth, 45);
        sViewsWithIds.put(R.id.text_eleventh, 46);
        sViewsWithIds.put(R.id.view_five_bottom_bt, 47);
        sViewsWithIds.put(R.id.text_twelfth, 48);
        sViewsWithIds.put(R.id.text_thirteenth, 49);
        sViewsWithIds.put(R.id.coordinator_layout, 50);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPersonalCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 51 slots: the 50 indexed views plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the index table one for one. For example, bindings[32] is
        // R.id.img_avatar as a RoundedImageView and bindings[50] is R.id.coordinator_layout. If a
        // view's type in the layout differs from its cast, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.lky.toucheffectsmodule.rounded.RoundedImageView) bindings[32]
            , (androidx.legacy.widget.Space) bindings[33]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[50]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by this point; this call narrows the
        // flags to bit 0. The first pass then fills the header from whatever accountInfo holds,
        // writing null values if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll shares bit 0 with setAccountInfo, so a full refresh and a new account
            // trigger the same header update.
            mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every id and stores nothing. accountInfo and unreadNumberBean are assigned
     * only through their own setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setAccountInfo(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo accountInfo) {
        // The field is written before the flag is set, so the pass the flag triggers reads the new
        // account.
        this.accountInfo = accountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls can share one pass.
        super.requestRebind();
    }

    @Override
    public void setUnreadNumberBean(@Nullable com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean unreadNumberBean) {
        // Only stores the bean. It sets no dirty bit, requests no rebind, and executeBindings does
        // not read it.
        this.unreadNumberBean = unreadNumberBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step. A setter that runs during the view
        // writes below sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header shows the account's name, Frog ID and avatar.
        if ((dirtyFlags & 0x1L) != 0) {
            // When accountInfo is null, every text is set to null. Otherwise geteName fills both
            // the name view and the collapsed title, so a changed name updates both in the same
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCnName, accountInfo != null ? accountInfo.geteName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollapsedTitle, accountInfo != null ? accountInfo.geteName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrogId, accountInfo != null ? accountInfo.getFrogId() : null);
            // The avatar always goes through DataBindingAdapter.ivUrl with
            // R.mipmap.icon_head_default_f and 0. It passes a null URL when there is no account.
            com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.databinding.DataBindingAdapter.ivUrl(this.imgAvatar, accountInfo != null ? accountInfo.getHeadImgUrl() : null, R.mipmap.icon_head_default_f, 0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
