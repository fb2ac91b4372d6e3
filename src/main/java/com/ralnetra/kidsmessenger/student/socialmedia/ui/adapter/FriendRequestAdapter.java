/*
 * Shows incoming friend requests as a list with one footer row after them, and lets the user
 * accept or delete each request. getItemCount and getItemViewType place the footer after the last
 * bean, and onCreateViewHolder and onBindViewHolder then fill request rows from dataList and the
 * footer from footer_state. Accepting calls attentionV2, which either updates the row's status at
 * once or asks for confirmation through showAttentionConfirmDialog and then attentionConfirm.
 * Deleting first asks in a dialog, then calls delAddFriendRequest and removes the bean. Network
 * results are observed on the main thread, so dataList is changed and the adapter is notified
 * there.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.AttentionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgFriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.DateUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * values differ, so each row kind gets its own holder class.
     */
    public static final int TYPE_FOOTER = -6;
    public static final int ITEM_ACCEPTVIDEO = -2;
    /**
     * Footer states compared in the footer switch of onBindViewHolder.
     */
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;
    /**
     * Starts as NO_MORE, so the footer shows no progress bar or text until changeState sets
     * LOADING_MORE.
     */
    int footer_state = NO_MORE;
    //上下文
    private final Activity mContext;
    //适配器的数据来源
    public List<MsgFriendsBean> dataList;
    /**
     * Set through setOnRefreshListener and only called after a delete leaves dataList empty; it
     * may stay null, which the delete callback checks.
     */
    private AnonymousAdapter.RefreshListener refreshListener;
    private final LayoutInflater inflater;

    /**
     * 构造函数
     */
    public FriendRequestAdapter(Activity mContext, List<MsgFriendsBean> dataList) {
        this.mContext = mContext;
        // The inflater is built once from the activity and reused for every onCreateViewHolder
        // call.
        inflater = LayoutInflater.from(mContext);
        this.dataList = dataList;
    }

    /**
     * Rebinds the whole list rather than only the footer, so every visible row is bound again
     * after each state change.
     */
    public void changeState(int state) {
        footer_state = state;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer row. For example, 3 beans give 4 items: positions 0 to 2 are
        // requests and position 3 is the footer. An empty list still gives 1, a lone footer at
        // position 0, while a null list gives no rows at all.
        return dataList == null ? 0 : (dataList.size() + 1);
    }

    //两个子项, index从0开始, 所以i到达getCount()值为index值为getCount() - 1的时候即为最后一个子项
    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer; every other position maps to the bean with the
        // same index in dataList.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return ITEM_ACCEPTVIDEO;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Request rows read their bean by adapter position, which matches the list index because
        // the footer comes last.
        if (viewHolder instanceof TypeAcceptHolder) {
            final MsgFriendsBean bean = dataList.get(position);
            TypeAcceptHolder holder = (TypeAcceptHolder) viewHolder;
            final String friendUserId = bean.getFriendUserId();
            final String eName = bean.geteName();
            final String headImgUrl = bean.getHeadImgUrl();
            final String addFriendStatus = bean.getAddFriendStatus();
            final String msgContent = bean.getMsgContent();
            String social = bean.getSocial();
            final long time = bean.getCreateTime();

            // Each recognised social value shows its own flag drawable; any other value, null
            // included, hides the flag with INVISIBLE so the row layout keeps its space.
            if ("normal".equals(social)) {//普通
                holder.imgFlag.setVisibility(View.VISIBLE);
                holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_80);
            } else if ("gay".equals(social)) {//同性恋
                holder.imgFlag.setVisibility(View.VISIBLE);
                holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_80);
            } else if ("bisexual".equals(social)) {//双性恋
                holder.imgFlag.setVisibility(View.VISIBLE);
                holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
            } else if ("ambassador".equals(social)) {//发言人
                holder.imgFlag.setVisibility(View.VISIBLE);
                holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
            } else {
                holder.imgFlag.setVisibility(View.INVISIBLE);
            }

            // The accept button shows only for status "1"; any other status removes it with GONE.
            // Because holders are reused, both branches must set visibility, or a recycled row
            // would keep the previous row's button.
            if ("1".equals(addFriendStatus)) {
                holder.btnReq.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_addfriend_accept));
                holder.btnReq.setVisibility(View.VISIBLE);
            } else {
                holder.btnReq.setVisibility(View.GONE);
            }
            // The position and bean are stored as view tags so the click listener reads the data
            // of the row the holder was last bound to.
            holder.imgDel.setTag(R.id.body_tag, position);
            holder.imgDel.setTag(R.id.body_tag1, bean);

            holder.imgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Repeated taps that ClickUtils counts as too fast are dropped, so one tap
                    // does not open several dialogs.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    //删除好友申请
                    MobclickAgent.onEvent(mContext, "frog_click_friendme_delete_btn");
                    // The bean is read from the view's tags at click time, not from the bind-time
                    // locals. A holder is reused for many rows, so the tags hold whatever the most
                    // recent bind stored.
                    final MsgFriendsBean aBean = (MsgFriendsBean) view.getTag(R.id.body_tag1);
                    final String newFriendUserId = aBean.getFriendUserId();
                    // The delete request is sent only from the dialog's click callback; closing
                    // the dialog any other way sends nothing.
                    new CustomAttentionConfirmDialog(mContext, 7)
                            .saveItemClickLinsener(new CustomAttentionConfirmDialog.SaveItemClick() {
                                @Override
                                public void click(String osid, int position) {
                                    //确认删除
                                    BaseRetrofitClient.getInstance().create(ApiServices.class)
                                            .delAddFriendRequest(null, "apply_add_friend",
                                                    newFriendUserId)
                                            .subscribeOn(Schedulers.io())
                                            .map(new ServerExceptionMap<BaseBean>())
                                            .onErrorResumeNext(new ModelExceptionMap<>())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new ModelResultObserver<BaseBean>("apply_add_friend" + newFriendUserId) {
                                                @Override
                                                public void onFailure(ModelException e) {
                                                    super.onFailure(e);
                                                }

                                                @Override
                                                public void onSuccess(BaseBean model, boolean isCache) {
                                                    // A state code of 0 counts as success; any other
                                                    // code leaves the list unchanged.
                                                    if (model.state.code == 0) {
                                                        //移除数据
                                                        int removePosition = dataList == null ? -1 : dataList.indexOf(aBean);
                                                        if (removePosition >= 0) {
                                                            dataList.remove(removePosition);
                                                            notifyItemRemoved(removePosition);
                                                            // Rows after the removed one are rebound so their
                                                            // stored position tags match their new indexes. For
                                                            // example, removing index 1 of 3 beans rebinds from
                                                            // index 1 with the new count of 3 (2 beans plus the
                                                            // footer).
                                                            notifyItemRangeChanged(removePosition, getItemCount());
                                                        }
                                                        //如果页面的数据为空，则需要刷新页面
                                                        if (refreshListener != null && dataList.size() == 0) {
                                                            refreshListener.onRefresh();
                                                        }
                                                    }
                                                }
                                            });
                                }
                            }).show();
                }
            });

            //昵称
            holder.tvName.setText(eName);
            //备注信息
            holder.tvContent.setText(msgContent);
            //时间
            holder.tvTime.setText(DateUtil.dateToString(new Date(time), "MM-dd"));

            // The default head image fills in both while loading and when the URL fails to load,
            // so a reused row never keeps the previous user's picture.
            Glide.with(mContext).load(headImgUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f))
                    .into(holder.headview);

            // These tags give the accept listener the row's position and bean. The position is
            // later used to update that row after the server replies.
            holder.btnReq.setTag(R.id.body_tag, position);
            holder.btnReq.setTag(R.id.body_tag1, bean);

            holder.btnReq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // Both values come from the tags written at the last bind, not from the locals
                    // of this bind call.
                    int position = (int) view.getTag(R.id.body_tag);
                    MsgFriendsBean fiendVo = (MsgFriendsBean) view.getTag(R.id.body_tag1);
                    String addFriendStatus = fiendVo.getAddFriendStatus();
                    final String newFriendUserId = fiendVo.getFriendUserId();

                    // Status "0" or "1" may send the accept request; any other status makes the
                    // click do nothing.
                    if ("0".equals(addFriendStatus) || "1".equals(addFriendStatus)) {
                        // The same success event is reported to three trackers before the request
                        // is sent, so it is counted even if the request then fails.
                        TrackEventUtil.getInstance().trackEventByAdjust("fnh7sv");
                        TrackEventUtil.getInstance().trackEventByFirebase("Profile_AddFriend_Success");
                        Map<String, Object> content = new HashMap<>();
                        String type = "Profile_AddFriend_Success";
                        content.put("eventValue", type);
                        TrackEventUtil.getInstance().trackEventByAppsFlyer(type, content);
                        //同意添加对方为好友
                        BaseRetrofitClient.getInstance().create(ApiServices.class)
                                .attentionV2(AccountManager.getUserId(SampleApplication.getContext()), newFriendUserId)
                                .subscribeOn(Schedulers.io())
                                .map(new ServerExceptionMap<AttentionModel>())
                                .onErrorResumeNext(new ModelExceptionMap<AttentionModel>())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ModelResultObserver<AttentionModel>() {
                                    @Override
                                    public void onFailure(ModelException e) {
                                        super.onFailure(e);
                                    }

                                    @Override
                                    public void onSuccess(AttentionModel model, boolean isCache) {
                                        // Only a state code of 0 with non-null data changes
                                        // anything; otherwise the row stays as it was.
                                        if (model.state.code == 0) {
                                            AttentionModel.Result data = model.data;
                                            if (data != null) {
                                                // When the server asks for confirmation, the row is
                                                // not changed here; it is updated later by
                                                // attentionConfirm if the user confirms.
                                                if (data.isConfirmFlag()) {
                                                    showAttentionConfirmDialog(newFriendUserId + "", position, data.getConfirmTitle(), data.getConfirmContent());
                                                } else {
                                                    // The row's status is replaced by the server's value
                                                    // and rebound, so the accept button hides unless the
                                                    // new status is still "1".
                                                    dataList.get(position).setAddFriendStatus(data.getAddFriendStatus());
                                                    notifyItemChanged(position);
                                                }
                                            }
                                        }
                                    }
                                });
                    }
                }
            });

            // The friend's user id is stored on the avatar, so a tap opens the profile of
            // whichever user the reused holder was last bound to.
            holder.headview.setTag(R.id.body_tag, friendUserId);
            holder.headview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userid = (String) v.getTag(R.id.body_tag);
                    PersonalOtherActivity.startThis(mContext, userid + "", true, false);
                }
            });

        } else if (viewHolder instanceof FootViewHolder) {
            FootViewHolder holder = (FootViewHolder) viewHolder;

            // For an empty list the footer sits at position 0 and is hidden here. The switch below
            // then overrides this for LOADING_MORE and NO_MORE, so the hide only lasts for any
            // other state value.
            if (position == 0) {
                holder.mProgressBar.setVisibility(View.GONE);
                holder.tv_state.setVisibility(View.GONE);
            }
            // LOADING_MORE shows both the progress bar and the text; NO_MORE hides both.
            switch (footer_state) {
                case LOADING_MORE:
                    holder.mProgressBar.setVisibility(View.VISIBLE);
                    holder.tv_state.setVisibility(View.VISIBLE);
                    break;
                case NO_MORE:
                    holder.mProgressBar.setVisibility(View.GONE);
                    holder.tv_state.setVisibility(View.GONE);
                    break;
            }

        }
    }

    /**
     * The friend id and row position go into the dialog, which hands them back through its click
     * callback, so attentionConfirm knows which user to confirm and which row to update.
     */
    private void showAttentionConfirmDialog(String newFriendUserId, int position, String confirmTitle, String confirmContent) {
        new CustomAttentionConfirmDialog(mContext, 6, newFriendUserId, position, confirmTitle, confirmContent)
                .saveItemClickLinsener(new CustomAttentionConfirmDialog.SaveItemClick() {
                    @Override
                    public void click(String osid, int position) {
                        // osid carries the friend id given to the dialog's constructor.
                        attentionConfirm(osid, position);
                    }
                }).show();
    }

    /**
     * Sends the second, confirming accept request for fUserId. On success it updates the row at
     * position, the row the dialog was opened for.
     */
    private void attentionConfirm(String fUserId, final int position) {
        //同意添加对方为好友
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .attentionConfirm(AccountManager.getUserId(SampleApplication.getContext()), fUserId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<AttentionModel>())
                .onErrorResumeNext(new ModelExceptionMap<AttentionModel>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<AttentionModel>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(AttentionModel model, boolean isCache) {
                        // The agree event is logged only when the server reports success, so a
                        // failed confirmation records nothing.
                        if (model.state.code == 0) {
                            MobclickAgent.onEvent(mContext, "frog_click_agree_add_friend");
                            AttentionModel.Result data = model.data;
                            if (data != null) {
                                // Stores the server's new status for the row and rebinds it, which
                                // shows or removes the accept button.
                                dataList.get(position).setAddFriendStatus(data.getAddFriendStatus());
                                notifyItemChanged(position);
                            }
                        }
                    }
                });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each view type gets its own layout. Any other view type gets an empty DefaultHolder,
        // which onBindViewHolder leaves unbound because it matches neither instanceof check.
        switch (viewType) {
            case ITEM_ACCEPTVIDEO:
                View accept = inflater.inflate(R.layout.item_msg_friends_accept, parent, false);
                holder = new TypeAcceptHolder(accept);
                break;
            case TYPE_FOOTER:
                View foot = inflater.inflate(R.layout.footer_general, parent, false);
                holder = new FootViewHolder(foot);
                break;
            default:
                holder = new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
                break;
        }
        return holder;
    }

    /**
     * 添加好友拒绝/接受
     */
    private class TypeAcceptHolder extends RecyclerView.ViewHolder {

        /**
         * The views are looked up once per holder and reused at every bind, so binding never
         * searches the layout again.
         */
        private final ImageView headview, btnReq;
        private final TextView tvTime, tvContent, tvName;
        private final ImageView imgDel;
        private final ImageView imgFlag;

        TypeAcceptHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.name);
            tvContent = (TextView) itemView.findViewById(R.id.content);
            tvTime = (TextView) itemView.findViewById(R.id.time);
            headview = (ImageView) itemView.findViewById(R.id.headview);
            btnReq = (ImageView) itemView.findViewById(R.id.btn_req);
            imgDel = (ImageView) itemView.findViewById(R.id.img_del);
            imgFlag = (ImageView) itemView.findViewById(R.id.img_flag);
        }
    }

    /**
     * 默认空的holder
     */
    private class DefaultHolder extends RecyclerView.ViewHolder {

        public DefaultHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 底部加载更多
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar mProgressBar;//进度条
        private final TextView tv_state;//状态

        public FootViewHolder(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
            tv_state = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
        }
    }

    /**
     * 刷新回调
     */
    public void setOnRefreshListener(AnonymousAdapter.RefreshListener listener){
        // Replaces any earlier listener; passing null stops the refresh after the last request is
        // deleted.
        this.refreshListener = listener;
    }
    public interface RefreshListener{
        void onRefresh();
    }

}
