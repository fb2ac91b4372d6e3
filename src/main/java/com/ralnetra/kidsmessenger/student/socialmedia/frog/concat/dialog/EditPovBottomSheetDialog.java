/*
 * Bottom sheet with a text field where the user types a caption, then returns it through
 * EditPovCallBack when the send image is tapped. Each onStart expands the sheet, focuses the
 * field, fills a default caption if empty and opens the keyboard. Listeners are attached only once
 * per created view, tracked by listenersAdded, because onStart can run several times. Pressing
 * back in the field hides the keyboard and closes without sending text.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.EditPovBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.inter.EditPovCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextChangedListener;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TextWatcherUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class EditPovBottomSheetDialog extends BottomSheetDialogFragment
        implements ViewClickHelper.Action1<View>, BackEditText.OnBackListener {
    private static final String TAG = EditPovBottomSheetDialog.class.getName();

    private BottomSheetBehavior bottomSheetBehavior;
    private EditPovBinding viewBtmsEditPovBinding;
    private EditPovCallBack listener;
    /**
     * Reset to false in onCreateView so a fresh view gets its listeners, and set true after the
     * first onStart adds them, avoiding duplicate callbacks and watchers.
     */
    private boolean listenersAdded;

    /**
     * Called from BackEditText on back; it closes without calling the listener, so no text is
     * delivered.
     */
    @Override
    public void onBack() {
        KeyboardUtils.hideSoftInput(viewBtmsEditPovBinding.inputEdit);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogHaveBG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        viewBtmsEditPovBinding = EditPovBinding.inflate(inflater);
        // A new binding has none of the listeners yet, so the guard in onStart must run again.
        listenersAdded = false;
        return viewBtmsEditPovBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        //通过BottomSheetDialog的findViewById()方法获取到内部的根View即R.id.design_bottom_sheet
        final FrameLayout bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        if (!listenersAdded) {
        // Whenever dragging starts, the state is forced back to expanded, so the user cannot drag
        // the sheet closed.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    //禁止拖动状态
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        }
        //手动设置视图的高度

        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // -1 is MATCH_PARENT, giving the sheet the full screen height.
        layoutParams.height = -1;
        viewBtmsEditPovBinding.inputEdit.setFocusableInTouchMode(true);
        viewBtmsEditPovBinding.inputEdit.requestFocus();
        if (TextUtils.isEmpty(viewBtmsEditPovBinding.inputEdit.getText().toString())) {
            viewBtmsEditPovBinding.inputEdit.setText("Me making sequels with friends on Demo app");
            // 42 is the length of the default caption, so the cursor lands at its end; if the
            // default text changes, this index must stay within its length or setSelection throws.
            viewBtmsEditPovBinding.inputEdit.setSelection(42);
        }
        KeyboardUtils.showSoftInput(viewBtmsEditPovBinding.inputEdit);
        if (!listenersAdded) {
        // Attached only once per view, together with the other listeners below.
        TextChangedListener.StringWatcher(viewBtmsEditPovBinding.inputEdit);
        viewBtmsEditPovBinding.inputEdit.setOnBackListener(this);

        ViewClickHelper.setOnClickListeners(this, viewBtmsEditPovBinding.imageView);
        viewBtmsEditPovBinding.inputEdit.addTextChangedListener(new TextWatcherUtils(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // An empty field shows the icon_commit_go_un image, any text shows icon_commit_go.
                viewBtmsEditPovBinding.imageView.setImageDrawable(viewBtmsEditPovBinding.inputEdit.getText().toString().length() == 0 ? getResources().getDrawable(R.mipmap.icon_commit_go_un) : getResources().getDrawable(R.mipmap.icon_commit_go));
            }
        });
        listenersAdded = true;
        }

    }

    /**
     * Must be set before the user taps send; if it stays null, the dialog still closes but no text
     * is passed on.
     */
    public void setListener(EditPovCallBack listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (listener != null){
                    // An empty field sends the same default caption that onStart fills in, so the
                    // callback never receives an empty string.
                    if (TextUtils.isEmpty(viewBtmsEditPovBinding.inputEdit.getText().toString())){
                      listener.getPovTxt("Me making sequels with friends on Demo app");
                    }else {
                        listener.getPovTxt(viewBtmsEditPovBinding.inputEdit.getText().toString());
                    }
                }
                // The keyboard is hidden before dismiss so it does not stay open over the screen
                // underneath.
                KeyboardUtils.hideSoftInput(viewBtmsEditPovBinding.inputEdit);
                dismiss();
                break;

        }
    }
}
