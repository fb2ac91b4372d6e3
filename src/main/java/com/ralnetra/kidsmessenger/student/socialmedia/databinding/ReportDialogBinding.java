/*
 * Binds an inflated form with six reason rows, each a layout, check box and text, plus a note
 * field, submit button and scroll container. Unlike the other bindings, it extends ViewDataBinding
 * directly and declares every view field itself. mapBindings fills a 22-entry array using the id
 * table, the private constructor casts each slot into its field, and the root is kept separately.
 * With no variables or expressions, the dirty-flag methods only track whether the empty pass is
 * pending.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

/**
 * Binds activity_deletion_reason: the reason rows with their check boxes, the note field and the submit button.
 */
public class ReportDialogBinding extends ViewDataBinding {

    /**
     * No included layouts, so the field is null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered 1 to 21 and must line up with the indexes cast in the private
        // constructor; 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // The view with id btn_send lands in slot 1 and is exposed as the field btnSubmit.
        sViewsWithIds.put(R.id.btn_send, 1);
        sViewsWithIds.put(R.id.check_anymore, 2);
        sViewsWithIds.put(R.id.check_bugs, 3);
        sViewsWithIds.put(R.id.check_concerns, 4);
        sViewsWithIds.put(R.id.check_frog, 5);
        sViewsWithIds.put(R.id.check_share, 6);
        sViewsWithIds.put(R.id.check_usa, 7);
        sViewsWithIds.put(R.id.edit_text, 8);
        sViewsWithIds.put(R.id.layout_anymore, 9);
        sViewsWithIds.put(R.id.layout_bugs, 10);
        sViewsWithIds.put(R.id.layout_concerns, 11);
        sViewsWithIds.put(R.id.layout_frog, 12);
        sViewsWithIds.put(R.id.layout_share, 13);
        sViewsWithIds.put(R.id.layout_usa, 14);
        sViewsWithIds.put(R.id.scroll_container, 15);
        sViewsWithIds.put(R.id.text_anymore, 16);
        sViewsWithIds.put(R.id.text_bugs, 17);
        sViewsWithIds.put(R.id.text_concerns, 18);
        sViewsWithIds.put(R.id.text_frog, 19);
        sViewsWithIds.put(R.id.text_share, 20);
        sViewsWithIds.put(R.id.text_usa, 21);
    }

    /**
     * The submit control is a TextView, so it needs a click listener rather than any
     * button-specific API.
     */
    @NonNull
    public final TextView btnSubmit;
    /**
     * Each reason has a check box, a row layout and a text; this field is the check box of the
     * anymore row, at slot 2.
     */
    @NonNull
    public final CheckBox checkAnymore;
    @NonNull
    public final CheckBox checkBugs;
    @NonNull
    public final CheckBox checkConcerns;
    @NonNull
    public final CheckBox checkFrog;
    @NonNull
    public final CheckBox checkShare;
    @NonNull
    public final CheckBox checkUsa;
    /**
     * EditText at slot 8; reading its text is left to the caller.
     */
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout layoutAnymore;
    @NonNull
    public final LinearLayout layoutBugs;
    @NonNull
    public final LinearLayout layoutConcerns;
    @NonNull
    public final LinearLayout layoutFrog;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final LinearLayout layoutUsa;
    /**
     * NestedScrollView at slot 15, so the form can scroll inside nested scrolling parents.
     */
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView textAnymore;
    @NonNull
    public final TextView textBugs;
    @NonNull
    public final TextView textConcerns;
    @NonNull
    public final TextView textFrog;
    @NonNull
    public final TextView textShare;
    @NonNull
    public final TextView textUsa;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ReportDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21, plus one for the root; a new id at 22 needs this number
        // raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ReportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are passed up, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Each cast reads the slot set in the static table. For example, edit_text maps to 8, so
        // bindings[8] must be an EditText or this constructor throws ClassCastException.
        this.btnSubmit = (TextView) bindings[1];
        this.checkAnymore = (CheckBox) bindings[2];
        this.checkBugs = (CheckBox) bindings[3];
        this.checkConcerns = (CheckBox) bindings[4];
        this.checkFrog = (CheckBox) bindings[5];
        this.checkShare = (CheckBox) bindings[6];
        this.checkUsa = (CheckBox) bindings[7];
        this.editText = (EditText) bindings[8];
        this.layoutAnymore = (LinearLayout) bindings[9];
        this.layoutBugs = (LinearLayout) bindings[10];
        this.layoutConcerns = (LinearLayout) bindings[11];
        this.layoutFrog = (LinearLayout) bindings[12];
        this.layoutShare = (LinearLayout) bindings[13];
        this.layoutUsa = (LinearLayout) bindings[14];
        this.scrollContainer = (NestedScrollView) bindings[15];
        this.textAnymore = (TextView) bindings[16];
        this.textBugs = (TextView) bindings[17];
        this.textConcerns = (TextView) bindings[18];
        this.textFrog = (TextView) bindings[19];
        this.textShare = (TextView) bindings[20];
        this.textUsa = (TextView) bindings[21];
        // The root FrameLayout is set after the id views and has no public field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Marks a pass pending and schedules it, so hasPendingBindings is true until the pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers the whole layout because nothing is bound by variable.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags reset; the check boxes and text are never written by the binding.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
