/*
 * Feeds a RecyclerView with a person's story grid: rows of StickerVideoBean plus one trailing
 * footer row whose progress views follow footer_state. getItemViewType sorts each bean by whether
 * it has a video id and a loading code. onCreateViewHolder inflates the matching layout and sizes
 * grid cells to a third of the usable screen width, and onBindViewHolder fills them. openVideo
 * reads the pond bean that notifyData stores, so notifyData must run before any tap; a tap stashes
 * the tapped bean and the playable tail of the list in DataManager and starts
 * SnapVideoMainActivity. Loading cells pass reload taps to an OnReLoadListener that the host
 * registers.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.Constants;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.EmptyBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.LottieItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProgressTextBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerVideoItemBinding6;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerVideoItemBinding8;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerVideoTextBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DataManager;
import com.nortenia.util.util.DensityUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PersonStoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; title and
     * footer are negative, content and loading positive, and all four values differ.
     */
    public static final int TYPE_TITLE = -2;
    public static final int TYPE_CONTENT = 3;
    public static final int TYPE_LOADING = 4;
    public static final int TYPE_FOOTER = -6;

    /**
     * Values for footer_state, set through changeState: LOADING_MORE shows the footer's progress
     * bar and text, and NO_MORE hides both.
     */
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;

    /**
     * When true, content cells show the like row, and openVideo passes the value on as the
     * isCenter extra.
     */
    private final boolean isSelf;
    /**
     * Starts as NO_MORE, so the footer stays hidden until changeState reports a load in progress.
     */
    int footer_state = NO_MORE;
    /**
     * Backing rows for every position except the last; getItemCount adds one row for the footer.
     */
    public List<StickerVideoBean> dataList = new ArrayList<>();
    /**
     * Scratch lists refilled on each tap in openVideo: dataList1 holds only the tapped bean, and
     * dataList2 holds the tapped bean plus later ones that carry a video URL.
     */
    public ArrayList<StickerVideoBean> dataList1 = new ArrayList<>();
    public ArrayList<StickerVideoBean> dataList2 = new ArrayList<>();
    /**
     * Cell width in pixels. It is zero until the first content or loading cell is created, then
     * reused for every later cell.
     */
    private int itemWidth;
    /**
     * Replaced on each notifyData call, and handed to DataManager with dataList2 as its video list
     * in openVideo.
     */
    private StickerPondBean stickerPondBean;
    private FragmentActivity activity;
    private int personType;

    public PersonStoryAdapter(boolean isSelf, FragmentActivity activity, int personType) {
        this.isSelf = isSelf;
        this.activity = activity;
        this.personType = personType;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. With three beans getItemCount is 4, so position
        // 3 returns TYPE_FOOTER and positions 0 to 2 read dataList.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }

        StickerVideoBean stickerVideo = dataList.get(position);
        // A bean without a video id is a placeholder: loading code 0 marks a title row and any
        // other code a loading cell. Beans with an id are content cells.
        if (stickerVideo.getVideoId() == null && stickerVideo.getVideoLoading() == 0) {
            return TYPE_TITLE;
        } else if (stickerVideo.getVideoId() == null && stickerVideo.getVideoLoading() != 0) {
            return TYPE_LOADING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Stores a footer state and rebinds every row, although only the footer reads it. Other values
     * than LOADING_MORE or NO_MORE leave the footer views as they were.
     */
    public void changeState(int status) {
        this.footer_state = status;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows at all, not even the footer.
        return dataList == null ? 0 : dataList.size() + 1;
    }

    /**
     * Appends dataList, or replaces the contents first when isClear is true. The pond bean is stored
     * even when dataList is null; openVideo reads it later.
     */
    public void notifyData(List<StickerVideoBean> dataList, boolean isClear, StickerPondBean dataBeans) {
        this.stickerPondBean = dataBeans;
        if (dataList != null) {
            // The old size is taken before clearing so that the removal event covers every old
            // row.
            int size = this.dataList.size();
            if (isClear) {
                this.dataList.clear();
                notifyItemRangeRemoved(0, size);
            }
            this.dataList.addAll(dataList);
            // New rows are announced at the end. With 5 existing rows and 3 added, the range
            // starts at 8 − 3 = 5; after a clear it starts at 0.
            notifyItemRangeInserted(this.dataList.size() - dataList.size(), dataList.size());
        }
    }

    /**
     * Receives the tapped loading cell's animation view, its status view and its adapter position.
     */
    public interface OnReLoadListener {
        void onReLoad(View lottieView, View loadFail, int position);
    }


    private OnReLoadListener onReLoadListener;

    public void setOnReLoadListener(OnReLoadListener onReLoadListener) {
        this.onReLoadListener = onReLoadListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        if (viewHolder instanceof TypeSelfTitleHolder) {
            TypeSelfTitleHolder holder = (TypeSelfTitleHolder) viewHolder;
            StickerVideoBean stickerVideoTitleBean = dataList.get(position);
            if (stickerVideoTitleBean != null) {
                ((StickerVideoItemBinding6) holder.getBinding()).setStickerVideo(stickerVideoTitleBean);
                holder.getBinding().executePendingBindings();
            }
        } else if (viewHolder instanceof TypeLoadingHolder) {
            TypeLoadingHolder holder = (TypeLoadingHolder) viewHolder;
            StickerVideoBean stickerVideoLoadingBean = dataList.get(position);
            if (stickerVideoLoadingBean != null) {
                // Loading code 3 shows the status view in place of the animation; every other
                // nonzero code keeps the animation visible.
                if (stickerVideoLoadingBean.getVideoLoading() == 3) {
                    holder.itemPersonalStoryLoadingBinding.status.setVisibility(View.VISIBLE);
                    holder.itemPersonalStoryLoadingBinding.animation.setVisibility(View.GONE);
                } else {
                    holder.itemPersonalStoryLoadingBinding.status.setVisibility(View.GONE);
                    holder.itemPersonalStoryLoadingBinding.animation.setVisibility(View.VISIBLE);
                }
                // The cover is loaded blurred in both cases, using BlurTransformation with radius
                // 20 and sampling 5.
                Glide.with(holder.getBinding().getRoot().getContext())
                        .load(stickerVideoLoadingBean.getVideoImg())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 5)))
                        .into(holder.itemPersonalStoryLoadingBinding.cover);
            }
        } else if (viewHolder instanceof TypeContentHolder) {
            TypeContentHolder holder = (TypeContentHolder) viewHolder;
            StickerVideoBean stickerVideoContentBean = dataList.get(position);
            if (stickerVideoContentBean != null) {
                holder.itemPersonalStoryItemBinding.setBean(stickerVideoContentBean);
                holder.getBinding().executePendingBindings();

                // Only the owner's own grid shows the action row. Its like count falls back to "0"
                // when the value is empty or null.
                if (isSelf) {
                    holder.itemPersonalStoryItemBinding.actionRow.setVisibility(View.VISIBLE);
                    String likeSize = stickerVideoContentBean.getLikeSize();
                    holder.itemPersonalStoryItemBinding.subtitleText.setText(TextUtils.isEmpty(likeSize) ? "0" : likeSize);
                } else {
                    holder.itemPersonalStoryItemBinding.actionRow.setVisibility(View.GONE);
                }
                // The title text is hidden when the bean has no time text.
                if (TextUtils.isEmpty(stickerVideoContentBean.getNowFromTime())) {
                    holder.itemPersonalStoryItemBinding.titleText.setVisibility(View.GONE);
                } else {
                    holder.itemPersonalStoryItemBinding.titleText.setVisibility(View.VISIBLE);
                }

                // The related-content layout shows only when the bean has a correlation response
                // with at least one item.
                if (stickerVideoContentBean.getCorrelationSubPageListResp() != null && !stickerVideoContentBean.getCorrelationSubPageListResp().getFindRespVoList().isEmpty()) {
                    stickerVideoContentBean.getCorrelationSubPageListResp().getFindRespVoList();
                    holder.itemPersonalStoryItemBinding.contentLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.itemPersonalStoryItemBinding.contentLayout.setVisibility(View.GONE);
                }

                // The bound bean is tagged on the frame, so openVideo reads the bean from this
                // bind while the position comes from the holder at tap time.
                holder.itemPersonalStoryItemBinding.rootFrame.setTag(R.id.body_tag, stickerVideoContentBean);
                holder.itemPersonalStoryItemBinding.rootFrame.setOnClickListener(v -> openVideo(holder, v));
            }
        } else if (viewHolder instanceof FootViewHolder) {
            FootViewHolder holder = (FootViewHolder) viewHolder;
            // A footer at position 0 means the list is empty. Its views are hidden first, and the
            // state switch below may show them again.
            if (position == 0) {
                ((ProgressTextBinding) holder.getBinding()).progressBar.setVisibility(View.GONE);
                ((ProgressTextBinding) holder.getBinding()).titleText.setVisibility(View.GONE);
            }
            switch (footer_state) {
                case LOADING_MORE:
                    ((ProgressTextBinding) holder.getBinding()).progressBar.setVisibility(View.VISIBLE);
                    ((ProgressTextBinding) holder.getBinding()).titleText.setVisibility(View.VISIBLE);
                    break;
                case NO_MORE:
                    ((ProgressTextBinding) holder.getBinding()).progressBar.setVisibility(View.GONE);
                    ((ProgressTextBinding) holder.getBinding()).titleText.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private void openVideo(TypeContentHolder holder, View v) {
        // The analytics event is logged on every tap, before the position check.
        MobclickAgent.onEvent(v.getContext(), "frog_click_all_person_vlog_counts");
        // A holder no longer tied to a position reports a negative value, and the tap is dropped.
        if (holder.getAdapterPosition() < 0)
            return;

        StickerVideoBean stickerVideoContentBean = (StickerVideoBean) v.getTag(R.id.body_tag);
        String videoFlag = stickerVideoContentBean.getVideoFlag();
        boolean qaFlag = stickerVideoContentBean.getQaFlag();
        // Background display is on unless the video flag contains "group_video" or qaFlag is set.
        boolean isShowBG = true;
        if (!TextUtils.isEmpty(videoFlag) && videoFlag.contains("group_video")) {
            isShowBG = false;
        }
        if (qaFlag) {
            isShowBG = false;
        }
        // Both scratch lists are cleared first so that data from an earlier tap never carries
        // over.
        dataList1.clear();
        dataList2.clear();
        StickerVideoBean bean = dataList.get(holder.getAdapterPosition());
        dataList1.add(bean);
        DataManager.getInstance().putData(DataManager.SAVE_USER_TO_VIDEO_VIDEO_USERS_DATA, dataList1);
        // Example: with beans A, B, C, D, a tap on B, and C lacking a URL, dataList2 becomes B, D.
        List<StickerVideoBean> subList = dataList.subList(holder.getAdapterPosition(), dataList.size());
        for (StickerVideoBean item : subList) {
            if (!TextUtils.isEmpty(item.getVideoUrl()))
                dataList2.add(item);
        }
        stickerPondBean.setFindRespVoList(dataList2);
        DataManager.getInstance().putData(DataManager.SAVE_USER_TO_VIDEO_USERS_VIDEOS_DATA, stickerPondBean);

        Intent intent1 = new Intent(v.getContext(), SnapVideoMainActivity.class);
        // currentPosition is the index in the full dataList, counting any title or loading rows
        // before it.
        intent1.putExtra("currentPosition", holder.getAdapterPosition());
        intent1.putExtra("relPosition", dataList.get(holder.getAdapterPosition()).getCurrentPlayPosition());
        intent1.putExtra("videoImg", stickerVideoContentBean.getVideoImg());
        intent1.putExtra("isShowBG", isShowBG);
        intent1.putExtra("canClickHeadView", true);
        intent1.putExtra("isVisi", false);
        intent1.putExtra("isFuture", false);
        intent1.putExtra("isCenter", isSelf);
        intent1.putExtra("from_type", 333);
        // Passes null when the bean has no correlation response.
        intent1.putParcelableArrayListExtra("correlationVideoSubBaseList",
                stickerVideoContentBean.getCorrelationSubPageListResp() != null
                        ? stickerVideoContentBean.getCorrelationSubPageListResp().getFindRespVoList()
                        : null);
        activity.startActivity(intent1);

        // The tapped position is saved in a shared static field after the activity has been
        // started.
        Constants.SHOULD_REMOVE_PERSONCENTER_ITEM_POSITION = holder.getAdapterPosition();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        BaseViewHolder baseViewHolder;
        switch (viewType) {
            case TYPE_TITLE: {
                StickerVideoTextBinding holder =
                        DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_personal_story_title, viewGroup, false);
                baseViewHolder = new TypeTitleHolder(holder);
            }
            break;
            case TYPE_CONTENT: {
                StickerVideoItemBinding8 holder =
                        DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_personal_story_item, viewGroup, false);
                baseViewHolder = new TypeContentHolder(holder);
                // The width is computed once: screen width less 56dp, split into three. If 56dp
                // converts to 168px on a 1080px screen, the cell is (1080 − 168) / 3 = 304px wide
                // and 456px tall at the 1.5 ratio.
                if (itemWidth <= 0) {
                    itemWidth = (SampleApplication.getInstance().getScreenWidth() - DensityUtil.dip2px(viewGroup.getContext(),
                            56f)) / 3;
                }

                ((StickerVideoItemBinding8) baseViewHolder.getBinding()).rootFrame.getLayoutParams().width = itemWidth;
                ((StickerVideoItemBinding8) baseViewHolder.getBinding()).rootFrame.getLayoutParams().height = (int) (itemWidth * 1.5);

            }
            break;
            case TYPE_LOADING: {
                LottieItemBinding holder =
                        DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_personal_story_loading, viewGroup, false);
                baseViewHolder = new TypeLoadingHolder(holder);
                // Loading cells share the cached width and the 1.5 height ratio, so they match
                // content cells in size.
                if (itemWidth <= 0) {
                    itemWidth = (SampleApplication.getInstance().getScreenWidth() - DensityUtil.dip2px(viewGroup.getContext(),
                            56f)) / 3;
                }
                ((LottieItemBinding) baseViewHolder.getBinding()).container.getLayoutParams().width = itemWidth;
                ((LottieItemBinding) baseViewHolder.getBinding()).container.getLayoutParams().height = (int) (itemWidth * 1.5);
            }
            break;
            case TYPE_FOOTER: {
                ProgressTextBinding holder =
                        DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                                R.layout.footer_general, viewGroup, false);
                baseViewHolder = new FootViewHolder(holder);
            }
            break;
            // Any other view type gets the empty default layout.
            default: {
                EmptyBinding2 holder =
                        DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                                R.layout.item_home_default, viewGroup, false);
                baseViewHolder = new DefaultHolder(holder);
            }
            break;
        }
        return baseViewHolder;
    }

    private class DefaultHolder extends BaseViewHolder {
        public DefaultHolder(EmptyBinding2 holder) {
            super(holder);
        }
    }

    private class TypeTitleHolder extends BaseViewHolder {
        TypeTitleHolder(@NonNull StickerVideoTextBinding holder) {
            super(holder);
        }
    }

    private class TypeSelfTitleHolder extends BaseViewHolder {
        TypeSelfTitleHolder(@NonNull StickerVideoItemBinding6 holder) {
            super(holder);
        }
    }

    private class TypeLoadingHolder extends BaseViewHolder {
        private LottieItemBinding itemPersonalStoryLoadingBinding;

        /**
         * Keeps the typed binding and wires a tap on the container to the reload listener.
         */
        TypeLoadingHolder(@NonNull LottieItemBinding holder) {
            super(holder);
            itemPersonalStoryLoadingBinding = holder;
            itemPersonalStoryLoadingBinding.container.setOnClickListener(v -> {
                onReLoadClick(v);
            });
        }

        /**
         * Does nothing when no listener is set. The position is read at tap time and may be
         * negative if the holder is detached.
         */
        private void onReLoadClick(View v) {
            if (onReLoadListener != null) {
                onReLoadListener.onReLoad(itemPersonalStoryLoadingBinding.animation,
                        itemPersonalStoryLoadingBinding.status, getAdapterPosition());
            }
        }
    }

    private class TypeContentHolder extends BaseViewHolder {
        private StickerVideoItemBinding8 itemPersonalStoryItemBinding;

        /**
         * Keeps the typed binding so that onBindViewHolder and openVideo can reach its views
         * without casting.
         */
        TypeContentHolder(@NonNull StickerVideoItemBinding8 holder) {
            super(holder);
            itemPersonalStoryItemBinding = holder;
        }
    }

    private class FootViewHolder extends BaseViewHolder {
        public FootViewHolder(ProgressTextBinding footerGeneralBinding) {
            super(footerGeneralBinding);
        }
    }
}
