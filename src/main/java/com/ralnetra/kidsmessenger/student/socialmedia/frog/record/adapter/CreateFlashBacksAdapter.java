/*
 * Binds each StickerVideoBean to a row that shows a cover image, a check icon with a dim overlay
 * and a selected-count label, and up to three small preview images taken from the bean's related
 * list. The adapter never changes a bean's check state itself. A tap on the check icon only hands
 * the row's LottieAnimationView, its layout position and the whole data list to the registered
 * OnCheckItemClickListener, which must update the beans and refresh the adapter before the new
 * state shows. Rows are inflated through the CreateFlashbacksBinding that getViewBinding creates.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewBindingAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewBindingHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.CreateFlashbacksBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CreateFlashBacksAdapter extends BaseViewBindingAdapter<StickerVideoBean, CreateFlashBacksAdapter.CreateViewHolder> {

    /**
     * Scratch list that is reassigned on every bind that has related items and holds at most three
     * entries. All rows share it, so it only means something during the convert call that set it.
     */
    List<StickerVideoBean> videoList = new ArrayList<>();
    /**
     * Null until setOnCheckItemClickListener is called; until then, taps on the check icon are
     * ignored.
     */
    private OnCheckItemClickListener onCheckItemClickListener;

    public CreateFlashBacksAdapter() {
        super(R.layout.item_create_flashbacks);
    }

    public void setOnCheckItemClickListener(OnCheckItemClickListener onCheckItemClickListener) {
        this.onCheckItemClickListener = onCheckItemClickListener;
    }

    @Override
    protected void convert(CreateViewHolder helper, StickerVideoBean item) {
        // A checked row gets the active icon, a translucent black overlay (alpha 0x66) and a
        // visible count label. An unchecked row gets the default icon, a fully transparent overlay
        // and no label. Both branches set all three views, so a recycled holder never keeps the
        // previous item's look.
        if (item.isCheck()) {
            helper.viewBind.imageRight.setImageResource(R.mipmap.check_active_sendto_3x);
            helper.viewBind.viewOne.setBackgroundColor(Color.parseColor("#66000000"));
            helper.viewBind.textView.setVisibility(View.VISIBLE);
        } else {
            helper.viewBind.imageRight.setImageResource(R.mipmap.check_default_inominate_3x);
            helper.viewBind.viewOne.setBackgroundColor(Color.parseColor("#00000000"));

            helper.viewBind.textView.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, and the position is read with
        // getLayoutPosition when the tap happens, so it gives where the row sits at click time
        // rather than at bind time.
        helper.viewBind.imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckItemClickListener != null)
                    onCheckItemClickListener.onCheckClick(helper.viewBind.animationView, helper.getLayoutPosition(), getData());
            }
        });

        ImageView iv_head_one = helper.viewBind.constraintContainer.findViewById(R.id.iv_head_one);
        ImageView iv_head_two = helper.viewBind.constraintContainer.findViewById(R.id.iv_head_two);
        ImageView iv_head_three = helper.viewBind.constraintContainer.findViewById(R.id.iv_head_three);

        // setTarget is called before each load so the image goes into the intended view.
        GlideImageLoader coverLoader = GlideImageLoader.getInstance();
        coverLoader.setTarget(helper.viewBind.imageLeft);
        coverLoader.loadPlaceholderImage(item.getVideoImg(), R.mipmap.icon_story_none);

        // A selectVideoNum of 4 gives a label with "4" on the first line and "selected" on the
        // second.
        helper.viewBind.textView.setText(item.getSelectVideoNum() + "\n" + "selected");

        // The preview strip shows only when the related response exists and reports a positive
        // size; in every other case it is hidden.
        if (item.getCorrelationSubPageListResp() != null) {
            helper.viewBind.constraintContainer.setVisibility(View.VISIBLE);
            if (item.getCorrelationSubPageListResp().getFindRespVoListSize() > 0) {
                helper.viewBind.constraintContainer.setVisibility(View.VISIBLE);

                // Keeps at most the first three entries, and subList returns a view over the
                // response's list. With five entries, indices 0 to 2 are shown; with two entries,
                // the third preview is hidden.
                if (item.getCorrelationSubPageListResp().getFindRespVoList().size() > 3) {
                    videoList = item.getCorrelationSubPageListResp().getFindRespVoList().subList(0, 3);
                } else {
                    videoList = item.getCorrelationSubPageListResp().getFindRespVoList();
                }
                // Each slot shows only if its index exists and its entry is not null, so a null
                // first entry hides the first image while later slots may still show.
                if (videoList.size() > 0 && videoList.get(0) != null) {
                    iv_head_one.setVisibility(View.VISIBLE);
                    GlideImageLoader loader = GlideImageLoader.getInstance();
                    loader.setTarget(iv_head_one);
                    loader.loadImage(videoList.get(0).getVideoImg());
                } else {
                    iv_head_one.setVisibility(View.GONE);
                }
                if (videoList.size() > 1 && videoList.get(1) != null) {
                    iv_head_two.setVisibility(View.VISIBLE);
                    GlideImageLoader loader = GlideImageLoader.getInstance();
                    loader.setTarget(iv_head_two);
                    loader.loadImage(videoList.get(1).getVideoImg());
                } else {
                    iv_head_two.setVisibility(View.GONE);
                }
                if (videoList.size() > 2 && videoList.get(2) != null) {
                    iv_head_three.setVisibility(View.VISIBLE);
                    GlideImageLoader loader = GlideImageLoader.getInstance();
                    loader.setTarget(iv_head_three);
                    loader.loadImage(videoList.get(2).getVideoImg());
                } else {
                    iv_head_three.setVisibility(View.GONE);
                }
            } else {
                helper.viewBind.constraintContainer.setVisibility(View.GONE);
            }
        } else {
            helper.viewBind.constraintContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Inflated with attachToParent false so the RecyclerView attaches the row itself.
     */
    @Override
    protected CreateViewHolder getViewBinding(int viewResource, LayoutInflater inflater, ViewGroup parent) {
        return new CreateViewHolder(CreateFlashbacksBinding.inflate(inflater, parent, false));
    }

    public class CreateViewHolder extends BaseViewBindingHolder<CreateFlashbacksBinding> {

        public CreateViewHolder(CreateFlashbacksBinding binding) {
            super(binding);
        }
    }

    /**
     * Receives the full adapter list along with the tapped position, so an implementation can
     * change check flags across several items at once.
     */
    public interface OnCheckItemClickListener {
        void onCheckClick(LottieAnimationView view, int position, List<StickerVideoBean> mList);
    }

}
