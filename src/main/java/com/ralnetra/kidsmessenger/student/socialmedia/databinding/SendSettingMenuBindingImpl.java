/*
 * Wires a settings menu whose layout includes a second layout, and keeps the two bindings in step.
 * mapBindings fills six slots, and the last one holds the included layout's binding. The
 * constructor passes that binding up as visibilityMenu and registers it with setContainedBinding.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's dirty bit and
 * then forward to the nested binding, so a pending change in either counts as pending here.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds include_send_setting_menu: the related-videos row and the visibility menu it includes.
 */
public class SendSettingMenuBindingImpl extends SendSettingMenuBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        // Records that the view in slot 0, the root, holds the include and that the included
        // binding goes into slot 5, after the four id slots.
        sIncludes.setIncludes(0,
            new String[] {"include_send_visibility_menu"},
            new int[] {5},
            new int[] {R.layout.include_send_visibility_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.related_divider, 1);
        sViewsWithIds.put(R.id.related_icon, 2);
        sViewsWithIds.put(R.id.related_switch, 3);
        sViewsWithIds.put(R.id.related_title, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SendSettingMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SendSettingMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ralnetra.kidsmessenger.student.socialmedia.databinding.SendVisibilityMenuBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the nested one, so the nested binding is handled as
        // part of this binding.
        setContainedBinding(this.visibilityMenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated too; otherwise its own bit would stay clear and its
        // views would not be rebound along with this one.
        visibilityMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (visibilityMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's flag is cleared, so one pass
        // here also updates the included menu.
        executeBindingsOn(visibilityMenu);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
