/*
 * Full-screen dialog that shows an image with an editable caption and passes the trimmed caption
 * to a caller's listener when Post is pressed. newInstance stores the image URL and the starting
 * text in the arguments, onViewCreated loads them, and onClick hands the text over through the
 * Post view's tag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class SharedImgEditDialog extends DialogFragment implements View.OnClickListener{
    private EditText edittext;
    /**
     * Set in onAttach and used as the Glide context; the host must be a FragmentActivity, or the
     * cast fails.
     */
    private FragmentActivity activity;
    private View postView;
    private View.OnClickListener postclickListener;

    /**
     * The listener is kept in a field, not in the arguments, so a recreated dialog has none and
     * Post then only closes it.
     */
    public static SharedImgEditDialog newInstance(String imgUrl, String content, View.OnClickListener clickListener){
        SharedImgEditDialog dialog = new SharedImgEditDialog();
        dialog.setPostclickListener(clickListener);
        Bundle bl = new Bundle();
        bl.putString("url",imgUrl);
        bl.putString("content",content);
        dialog.setArguments(bl);
        return dialog;
    }
    public SharedImgEditDialog(){

    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel:
                dismiss();
                break;
            case R.id.post:
                // The caption travels in the Post view's tag_first tag, so the listener reads it
                // from the view it receives. The tag is set before the call, and the dialog closes
                // afterwards.
                postView.setTag(R.id.tag_first,edittext.getText().toString().trim());
                if (postclickListener != null) {
                    postclickListener.onClick(postView);
                }
                dismiss();
                break;
        }
    }
    public void setPostclickListener(View.OnClickListener clickListener){
        postclickListener = clickListener;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, used with a full-screen translucent theme.
        setStyle(0,R.style.AppTheme_Dialog_FullScreen_Translucent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_share_img_edit,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        postView  = view.findViewById(R.id.post);
        postView.setOnClickListener(this);
        edittext = (EditText) view.findViewById(R.id.edittext);
        // The edit field also sends its clicks to onClick, but no case there matches its id, so
        // they do nothing.
        edittext.setOnClickListener(this);
        // Both values come from the arguments set in newInstance; the caption starts as the given
        // content.
        edittext.setText(getArguments().getString("content"));
        ImageView imageView = (ImageView) view.findViewById(R.id.image);

        Glide.with(activity).load(getArguments().getString("url")).into(imageView);
    }
}
