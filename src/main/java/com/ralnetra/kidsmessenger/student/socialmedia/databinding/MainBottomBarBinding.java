/*
 * Concrete binding for the main screen layout with a bottom bar: the constructor maps 23 views
 * into an array, passes all of them, root included, to MainLayoutBinding, and schedules a first
 * rebind. The layout has no variables or observable fields, so the dirty-flag methods only track
 * whether that first rebind has run. Flag reads and writes are synchronized on the binding so a
 * change from one thread is seen by the rebind.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class MainBottomBarBinding extends MainLayoutBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Each id's number is its slot in the bindings array; slot 0 is kept for the root, so the
        // ids fill slots 1 to 22 with no gaps and no repeats.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_content, 1);
        viewIdMap.put(R.id.bottom_view_chat, 2);
        viewIdMap.put(R.id.linear_bar_travel, 3);
        viewIdMap.put(R.id.img_bar_travel, 4);
        viewIdMap.put(R.id.linear_bar_home, 5);
        viewIdMap.put(R.id.img_bar_home, 6);
        viewIdMap.put(R.id.linear_bar_record, 7);
        viewIdMap.put(R.id.img_bar_record, 8);
        viewIdMap.put(R.id.linear_bar_found, 9);
        viewIdMap.put(R.id.img_bar_found, 10);
        viewIdMap.put(R.id.tv_msg_num, 11);
        viewIdMap.put(R.id.linear_bar_personal, 12);
        viewIdMap.put(R.id.img_bar_personal, 13);
        viewIdMap.put(R.id.tv_person_num, 14);
        viewIdMap.put(R.id.bottom_unread_message, 15);
        viewIdMap.put(R.id.bottom_record, 16);
        viewIdMap.put(R.id.bottom_sheet, 17);
        viewIdMap.put(R.id.refresh, 18);
        viewIdMap.put(R.id.list_view, 19);
        viewIdMap.put(R.id.iv_null, 20);
        viewIdMap.put(R.id.img_diss, 21);
        viewIdMap.put(R.id.fl_top, 22);
    }

    public MainBottomBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot in viewIdMap; adding an id at slot 23 without
        // raising this would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewIdMap));
    }
    private MainBottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, which differs from slot order:
        // bottom_record maps to 16 and bindings[16] is the first view argument, while the root
        // bindings[0] is the sixth. The casts must match the layout's view types or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
        );
        // coordinatorRoot is a MainLayoutBinding field; its layout tag is cleared before
        // setRootTag registers this binding on the root.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so invalidating simply replaces any earlier value rather
                // than combining with it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings has run, since only that
            // method writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, yet nothing is stored and no rebind
        // is requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole rebind: no view is updated, only the pending state is cleared. The
            // flag field starts with all 64 bits set, which also counts as pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
