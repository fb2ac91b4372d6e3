/*
 * Lists impression messages in a RecyclerView with one header row at position 0 and one footer row
 * at the end, so data index i sits at adapter position i + 1. The constructor's type sets the
 * header layout and its actions. It also sets whether each message row shows a delete button. Type
 * 0 shows delete buttons and a header with Snapchat-share and reply buttons. Any other type hides
 * delete and uses a header whose button opens ImpressionEditorialsActivity for friendUserId.
 * Deleting asks for confirmation and calls delImpressionMsg on the server. On success it removes
 * the row locally and calls the RefreshListener if the list has become empty.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ImpressionMsgListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.ImpressionEditorialsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.VCFileUtil;
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi;
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ImpressionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType and onCreateViewHolder share these view type ids. They must stay distinct so
     * each position maps to exactly one holder class.
     */
    public static final int ITEM_ZANVIDEO = -7;
    public static final int TYPE_FOOTER = -6;
    public static final int TYPE_ME_HEAD = -8;
    public static final int TYPE_YOU_HEAD = -9;
    private final LayoutInflater inflater;
    private final Activity mContext;
    public List<ImpressionMsgListBean> dataList;
    /**
     * Footer states for changeState: LOADING_MORE shows the progress bar and the state text, and
     * NO_MORE hides both.
     */
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;
    /**
     * The footer starts as NO_MORE, so it stays hidden until changeState(LOADING_MORE) is called.
     */
    int footer_state = NO_MORE;
    /**
     * A value of 0 selects rows with a delete button and the header with Snapchat and reply
     * buttons. Any other value selects rows without delete and the header that opens the editorial
     * screen.
     */
    int type;
    private RefreshListener refreshListener;
    /**
     * setExt fills these Snapchat inputs, and they are read only when the Snapchat button is
     * tapped. Until setExt has run they hold their default null.
     */
    private SnapCreativeKitApi snapCreativeKitApi;
    private SnapMediaFactory snapMediaFactory;
    private static final String STICKER_NAME = "sticker_";
    private File mStickerFile;
    private String ext1;
    /**
     * The type-other-than-0 header reads this when its button is tapped, not when it is built.
     */
    private String friendUserId;

    public ImpressionAdapter(Activity mContext, List<ImpressionMsgListBean> dataList, int type) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.dataList = dataList;
        this.type = type;
    }

    /**
     * notifyDataSetChanged rebinds every row, not just the footer.
     */
    public void changeState(int state) {
        footer_state = state;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Two extra rows frame the data, the header and the footer. Example: 3 messages give 5
        // rows, with the header at 0, messages at 1 to 3 and the footer at 4. A null list gives 0
        // rows, so neither header nor footer appears; an empty list gives 2.
        return dataList == null ? 0 : dataList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
                return TYPE_YOU_HEAD;
        }else{
            // The last position is the footer. With an empty list that is position 1, right after
            // the header.
            if ((position + 1) == getItemCount()) {
                FLog.e("===foot===");
                return TYPE_FOOTER;
            } else {
                return ITEM_ZANVIDEO;
            }
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder instanceof TypeZanHolder) {
            final TypeZanHolder viewHolder = (TypeZanHolder) holder;
            // Subtracting one skips the header, so position 1 maps to dataList index 0.
            ImpressionMsgListBean dataBean = dataList.get(pos - 1);
            int id = dataBean.getId();
            String content = dataBean.getAnswerTxt();
            // The data index and server id are stored as tags on the delete button and read back
            // when it is tapped.
            viewHolder.imgDel.setTag(R.id.body_tag, pos - 1);
            viewHolder.imgDel.setTag(R.id.body_tag1, id);
            viewHolder.imgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap that ClickUtils.isFastClick flags returns here, before any dialog is
                    // created.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    int removePosition = (int) v.getTag(R.id.body_tag);
                    int newId = (int) v.getTag(R.id.body_tag1);
                    // No server request is built here. It is sent only from the dialog's click
                    // callback below.
                    CustomAttentionConfirmDialog deleteTipsDialog = new CustomAttentionConfirmDialog(mContext, 7);
                    deleteTipsDialog.saveItemClickLinsener(new CustomAttentionConfirmDialog.SaveItemClick() {
                        @Override
                        public void click(String text, int position) {
                            // The request runs on the Schedulers.io() scheduler. The result comes
                            // back on the main thread, where the list and adapter notifications
                            // are changed.
                            BaseRetrofitClient.getInstance().create(ApiServices.class)
                                    .delImpressionMsg(newId)
                                    .subscribeOn(Schedulers.io())
                                    .map(new ServerExceptionMap<>())
                                    .onErrorResumeNext(new ModelExceptionMap())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ModelResultObserver<BaseBean>() {
                                        @Override
                                        public void onFailure(ModelException modelException) {
                                            super.onFailure(modelException);
                                        }

                                        @Override
                                        public void onSuccess(BaseBean response, boolean isCache) {
                                            // Only a state code of 0 changes the list. Any other
                                            // code leaves the rows as they were.
                                            if (response.state.code == 0) {
                                                MobclickAgent.onEvent(mContext, "frog_click_impression_of_me_page_delete_btn_counts");
                                                // removePosition is a data index, so the adapter row
                                                // removed is one further on because of the header.
                                                // Example: deleting dataList index 2 removes adapter
                                                // position 3.
                                                dataList.remove(removePosition);
                                                notifyItemRemoved(removePosition + 1);
                                                // Rows after the removed one move up by one
                                                // position. They are rebound so the data index
                                                // stored in each delete-button tag matches its new
                                                // place.
                                                notifyItemRangeChanged(removePosition + 1, getItemCount());
                                                // Once the last message is gone only the header and
                                                // footer remain, and the listener lets the owner
                                                // reload.
                                                if(refreshListener != null && dataList.size() == 0){
                                                    refreshListener.onRefresh();
                                                }
                                            }
                                        }
                                    });
                        }
                    });
                    deleteTipsDialog.show();
                }
            });
            // Only type 0 lets the user delete messages.
            if (type==0) {
                viewHolder.imgDel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imgDel.setVisibility(View.GONE);
            }
            viewHolder.tvContent.setText(content);
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder viewHolder = (FootViewHolder) holder;
            if (pos == 0) {
                viewHolder.mProgressBar.setVisibility(View.GONE);
                viewHolder.tv_state.setVisibility(View.GONE);
            }
            // Any other footer_state value leaves the visibility from the last bind in place.
            switch (footer_state) {
                case LOADING_MORE:
                    viewHolder.mProgressBar.setVisibility(View.VISIBLE);
                    viewHolder.tv_state.setVisibility(View.VISIBLE);
                    break;
                case NO_MORE:
                    viewHolder.mProgressBar.setVisibility(View.GONE);
                    viewHolder.tv_state.setVisibility(View.GONE);
                    break;

            }
        } else if (holder instanceof HeadViewHolder) {
            // the header binds its views in its constructor
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_ZANVIDEO:
                return new TypeZanHolder(inflater.inflate(R.layout.item_impression, parent, false));
            case TYPE_FOOTER:
                return new FootViewHolder(inflater.inflate(R.layout.footer_general, parent, false));
            case TYPE_YOU_HEAD:
                // The header layout must match the views HeadViewHolder looks up for the same
                // type: tv_snapchat and tv_frog for type 0, and linear_frog otherwise.
                if (type==0) {
                    return new HeadViewHolder(inflater.inflate(R.layout.item_impression_of_me_head, parent, false));
                } else {
                    return new HeadViewHolder(inflater.inflate(R.layout.item_impression_of_you_head, parent, false));
                }
            default:
                // Any other view type gets a blank row from item_home_default.
                return new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
        }
    }

    /**
     * 发送表情动效消息
     *
     * @param ext_id
     * @param ext_name
     */
    public void sendExpressionUserLook(String ext_id, String ext_name) {
        // Posts a user_thank expression with the given id and name. A success with code 0 shows
        // the gx_ok toast on the application's current activity, which may differ from mContext.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .sendExpression("user_thank", 0, ext_id, ext_name)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onFailure(ModelException modelException) {
                        super.onFailure(modelException);
                    }

                    @Override
                    public void onSuccess(BaseBean response, boolean isCache) {
                        // Both a null response and a non-zero code end here without a toast.
                        if (response != null && response.state.code == 0) {
                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(),
                                    mContext.getResources().getString(R.string.gx_ok));
                        }
                    }
                });

    }

    private class TypeZanHolder extends RecyclerView.ViewHolder {
        private ImageView imgDel;
        private TextView tvContent;

        TypeZanHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            imgDel = itemView.findViewById(R.id.img_del);
        }
    }

    private class FootViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_state;
        private final ProgressBar mProgressBar;

        public FootViewHolder(View view) {
            super(view);
            mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar);
            tv_state = (TextView) view.findViewById(R.id.foot_view_item_tv);
        }
    }

    private class HeadViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only the views of the layout chosen by type are looked up. The fields for the other
         * layout stay null.
         */
        private TextView tvSnapchat;
        private LinearLayout linearFrog;
        private TextView tvFrog;

        public HeadViewHolder(View view) {
            super(view);
            // This branch must agree with the layout onCreateViewHolder inflated for the same
            // type. If an id is absent, findViewById returns null and setting its listener throws.
            if (type == 0) {
                tvSnapchat = view.findViewById(R.id.tv_snapchat);
                tvFrog = view.findViewById(R.id.tv_frog);

                tvSnapchat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        MobclickAgent.onEvent(mContext, "frog_click_snapChat_btn_counts");
                        // Uses the setExt values as they are at tap time, so setExt may be called
                        // after the header exists.
                        VCFileUtil.sendStickerToSnapChat(snapCreativeKitApi, snapMediaFactory, mStickerFile, ext1);
                    }
                });
                tvFrog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        MobclickAgent.onEvent(mContext, "frog_click_frogReply_btn_counts");
                        // Repeated taps are filtered the same way as the Snapchat button before
                        // this dialog is created.
                        CustomNoStoryDialog releaseStoryDialog = new CustomNoStoryDialog(mContext, 14);
                        releaseStoryDialog.saveItemClickLinsener(new CustomNoStoryDialog.SaveItemClick() {
                            @Override
                            public void click(Long iid, View view) {

                            }
                        });
                        releaseStoryDialog.show();
                    }
                });
            } else {
                linearFrog = view.findViewById(R.id.linear_frog);
                linearFrog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // friendUserId is read at tap time, so setFriendUserId may be called after
                        // the header is built.
                        ImpressionEditorialsActivity.startThis(mContext, friendUserId);
                    }
                });
            }
        }
    }

    /**
     * No rebind is needed after this call, because the header reads these fields only when tapped.
     */
    public void setExt(SnapCreativeKitApi snapCreativeKitApi, SnapMediaFactory snapMediaFactory, File mStickerFile, String ext1) {

        this.snapCreativeKitApi = snapCreativeKitApi;
        this.snapMediaFactory = snapMediaFactory;
        this.ext1 = ext1;
        this.mStickerFile = mStickerFile;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    private class DefaultHolder extends RecyclerView.ViewHolder {
        public DefaultHolder(View view) {
            super(view);
        }
    }

    /**
     * The listener is called after a successful delete leaves the list empty.
     */
    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface RefreshListener{
        void onRefresh();
    }
}
