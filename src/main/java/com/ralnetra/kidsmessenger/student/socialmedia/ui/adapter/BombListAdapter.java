/*
 * Shows a list of gift-boost entries, one row per FriendGiftBoostBean, followed by a single footer
 * row whose progress views follow footer_state as set through changeState. Each row binds a name,
 * a like count, a flag image, an avatar loaded with Glide and a nested horizontal strip of gift
 * icons drawn by BombListItemAdapter. Tapping the avatar opens PersonalOtherActivity for that
 * row's user. Tapping the like area plays a Lottie animation and sends giftBoostLikes for the
 * row's user id. A successful reply raises that row's count in dataList by one and rebinds only
 * that row.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BoostLikesModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendGiftBoostBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BombListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity mContext;
    private final String friendUserId;
    /**
     * Backing rows, shared with the caller. A null list gives zero items, with no footer. A
     * non-null empty list still shows the footer alone at position 0.
     */
    public List<FriendGiftBoostBean> dataList;
    /**
     * View-type values returned by getItemViewType and switched on in onCreateViewHolder, so they
     * must stay distinct from each other.
     */
    public static final int ITEM_ACCEPTVIDEO = -2;
    public static final int TYPE_FOOTER = -6;
    private final LayoutInflater inflater;

    public BombListAdapter(Activity context, List<FriendGiftBoostBean> mdata, String friendUserId) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        dataList = mdata;
        this.friendUserId = friendUserId;
    }

    static final int NO_MORE = 2;// 到底没有更多
    static final int LOADING_MORE = 1;// 加载中
    /**
     * Starts at NO_MORE, so the footer stays hidden until changeState(LOADING_MORE) is called.
     */
    int footer_state = NO_MORE; // 默认刚开始到底


    @SuppressLint("NotifyDataSetChanged")
    public void changeState(int state) {
        // Any int is accepted, but only LOADING_MORE and NO_MORE change the footer in
        // onBindViewHolder. The whole list is refreshed because the footer's position is not
        // tracked on its own.
        footer_state = state;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra item is the footer; for example, 3 rows give 4 items, with the footer at
        // position 3.
        return dataList == null ? 0 : dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer; every earlier position maps to a data row.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return ITEM_ACCEPTVIDEO;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TypeAcceptHolder) {
            // Footer positions never reach this branch, because TypeAcceptHolder is only created
            // for positions below dataList.size().
            FriendGiftBoostBean model = dataList.get(position);
            TypeAcceptHolder dateview = (TypeAcceptHolder) holder;

            // A null entry binds nothing, so a recycled holder keeps whatever it showed last.
            if (model != null) {
                String userName = model.geteName();
                String userId = model.getUserId();
                String social = model.getSocial();
                long bombBoostUserSize = model.getBombBoostUserSize();
                String headImgUrl = model.getHeadImgUrl();
                List<Long> giftsArray = model.getGiftsArray();
                // The click handler reads the user id back from the tag, so it opens the user most
                // recently bound to this holder.
                dateview.headview.setTag(R.id.body_tag, userId);
                dateview.headview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String userId = (String) v.getTag(R.id.body_tag);
                        PersonalOtherActivity.startThis(mContext, userId, true, false);
                    }
                });

                dateview.tvName.setText(GAUtil.getInstance().isEmptyStr(userName));
                dateview.tvZanNum.setText(bombBoostUserSize + "");
                // The like area carries the count, position and user id as tags, and the click
                // handler reads them back at click time. The count is stored as a boxed Long and
                // the position as an Integer, matching the casts in onClick.
                dateview.linearZan.setTag(R.id.body_tag, bombBoostUserSize);
                dateview.linearZan.setTag(R.id.body_tag1, position);
                dateview.linearZan.setTag(R.id.body_tag2, userId);
                // Holders are recycled, so earlier listeners are removed first; otherwise each
                // rebind would stack another end handler on the same Lottie view.
                dateview.lottieBombZan.removeAllAnimatorListeners();
                dateview.lottieBombZan.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        dateview.imgBombZan.setVisibility(View.VISIBLE);
                        dateview.lottieBombZan.cancelAnimation();
                        dateview.lottieBombZan.setProgress(0);
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation) {

                    }
                });
                dateview.linearZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 统计点赞事件
                        MobclickAgent.onEvent(mContext, "frog_click_videoPlayPage_giftWallBtn_likeBtn_success");
                        String zanUrl = (String) v.getTag(R.id.body_tag2);
                        final long clickBoostSize = (long) v.getTag(R.id.body_tag);
                        final int clickPosition = (int) v.getTag(R.id.body_tag1);
                        // The static icon is hidden while the animation plays; onAnimationEnd
                        // above shows it again.
                        dateview.imgBombZan.setVisibility(View.GONE);
                        dateview.lottieBombZan.setVisibility(View.VISIBLE);
                        dateview.lottieBombZan.playAnimation();
                        // The request runs on the io scheduler and its result is delivered on the
                        // main thread, so onSuccess can change dataList and notify the adapter
                        // directly.
                        BaseRetrofitClient.getInstance().create(ApiServices.class)
                                .giftBoostLikes(zanUrl)
                                .subscribeOn(Schedulers.io())
                                .map(new ServerExceptionMap<>())
                                .onErrorResumeNext(new ModelExceptionMap())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ModelResultObserver<BoostLikesModel>("growAlong/v1/api/gift/giftBoostLikes" + zanUrl) {
                                    @Override
                                    public void onSuccess(BoostLikesModel result, boolean isCache) {

                                        if (result != null && result.data != null) {
                                            //点赞成功
                                            if ("true".equals(result.data.getSuccessFlag())) {
                                                // Starts from the count captured at bind time. For
                                                // example, a tag of 5 stores 6 in the row, and the
                                                // rebind shows 6 and tags 6. A missing result, or a
                                                // flag other than "true", leaves the count as it
                                                // was.
                                                long giftBoostUserSize = clickBoostSize;
                                                int position = clickPosition;
                                                dataList.get(position).setBombBoostUserSize(giftBoostUserSize + 1);
                                                notifyItemChanged(position);
                                            }

                                        }
                                    }

                                    @Override
                                    public void onFailure(ModelException e) {
                                        super.onFailure(e);
                                    }
                                });
                    }
                });
                // 设置标签
                if ("normal".equals(social)) {
                    dateview.imgFlag.setVisibility(View.VISIBLE);
                    dateview.imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_48);
                } else if ("gay".equals(social)) {
                    dateview.imgFlag.setVisibility(View.VISIBLE);
                    dateview.imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_48);
                } else if ("bisexual".equals(social)) {
                    dateview.imgFlag.setVisibility(View.VISIBLE);
                    dateview.imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_48);
                } else if ("ambassador".equals(social)) {
                    dateview.imgFlag.setVisibility(View.VISIBLE);
                    dateview.imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_48);
                } else {
                    dateview.imgFlag.setVisibility(View.INVISIBLE);
                }
                // The same default head image serves as both placeholder and error image, so a
                // failed load still shows an avatar.
                Glide.with(mContext)
                        .load(headImgUrl)
                        .apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f))
                        .into(dateview.headview);

                // A fresh inner adapter is built on every bind, so the gift strip always matches
                // this row's giftsArray.
                BombListItemAdapter adapter = new BombListItemAdapter(mContext, giftsArray);
                dateview.mRecyclerView.setAdapter(adapter);
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // For the footer, position 0 means dataList is empty. The switch below sets both views
            // again for LOADING_MORE and NO_MORE, so this hiding only lasts for other footer_state
            // values.
            if (position == 0) {
                footViewHolder.mProgressBar.setVisibility(View.GONE);
                footViewHolder.tv_state.setVisibility(View.GONE);
            }
            //根据满足不同的状态去赋值
            switch (footer_state) {
                case LOADING_MORE:
                    /*如果满足正在加载中*/
                    footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                    footViewHolder.tv_state.setVisibility(View.VISIBLE);
                    break;
                case NO_MORE:
                    /*没有更多时隐藏*/
                    footViewHolder.mProgressBar.setVisibility(View.GONE);
                    footViewHolder.tv_state.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The default branch gives an empty DefaultHolder for any view type other than the two
        // constants.
        switch (viewType) {
            case ITEM_ACCEPTVIDEO:
                return new TypeAcceptHolder(inflater.inflate(R.layout.item_bomb_list, parent, false));
            case TYPE_FOOTER:
                return new FootViewHolder(inflater.inflate(R.layout.footer_general, parent, false));
            default:
                View view = inflater.inflate(R.layout.item_home_default, parent, false);
                return new DefaultHolder(view);
        }
    }

    /**
     * Holds the views of one gift row. The gift strip gets its horizontal layout manager once here
     * rather than on every bind.
     */
    private class TypeAcceptHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final RecyclerView mRecyclerView;
        private final TextView tvZanNum;
        private final ImageView headview;
        private final ImageView imgFlag;
        private final LinearLayout linearZan;
        private final ImageView imgBombZan;
        private final LottieAnimationView lottieBombZan;

        TypeAcceptHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.name);
            mRecyclerView = itemView.findViewById(R.id.recyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            tvZanNum = itemView.findViewById(R.id.tv_zan_num);
            headview = itemView.findViewById(R.id.headview);
            imgFlag = itemView.findViewById(R.id.img_flag);
            linearZan = itemView.findViewById(R.id.linear_zan);
            imgBombZan = itemView.findViewById(R.id.img_bomb_zan);
            lottieBombZan = itemView.findViewById(R.id.lottie_bomb_zan);
        }
    }

    private class FootViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar mProgressBar;
        private final TextView tv_state;

        FootViewHolder(@NonNull View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.progressbar);
            tv_state = itemView.findViewById(R.id.foot_view_item_tv);
        }
    }

    private class DefaultHolder extends RecyclerView.ViewHolder {
        public DefaultHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
