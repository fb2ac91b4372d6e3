/*
 * Shows MsgFriendsBean rows in a RecyclerView. The constructor's type sets the button label, the
 * analytics event and whether the refresh listener is told after a change. Tapping the button
 * sends an attention request for the row's user on the io scheduler and handles the reply on the
 * main thread, which either removes the row or opens a confirm dialog whose callback sends a
 * confirm request. Tapping the avatar image opens a dialog that calls the quick-add delete
 * endpoint, and tapping the round avatar goes to OnItemHeadListener. notifyData appends or
 * replaces rows and sends the matching range notifications.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.MsgFriendBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.AttentionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgFriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FriendsRequestAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Public and mutable, so outside code can replace it, and getItemCount guards against it being
     * null.
     */
    public List<MsgFriendsBean> dataList = new ArrayList<>();
    private OnItemDelListener onItemDelListener;
    private OnItemHeadListener onItemHeadListener;
    /**
     * With 0, the button shows text_accept and successful requests call onRefreshFriendsList.
     * Other values show text_jia_add, and 1 also logs the recommended-add event.
     */
    private int type;

    public FriendsRequestAdapter(int type) {
        this.type = type;
    }

    private void handleAcceptClick(AcceptHolder acceptHolder, View v) {
        // Taps that ClickUtils judges too close together are dropped.
        if (ClickUtils.isFastClick())
            return;
        FLog.e("点击ADD");
        if (type == 1) {
            MobclickAgent.onEvent(v.getContext(), "umeng_frog_allPage_addFriend_recommended_clickAdd");
        }
        // The bean comes from the tag set in onBindViewHolder, so it is the one currently bound to
        // this holder.
        MsgFriendsBean bean = (MsgFriendsBean) v.getTag(R.id.body_tag);
        String friendUserId = bean.getFriendUserId();
        String addFriendStatus = bean.getAddFriendStatus();

        // Only status "0" or "1" sends a request, and any other status stops here.
        if ("0".equals(addFriendStatus) || "1".equals(addFriendStatus)) {
            // Disabling the button blocks repeat requests until a reply arrives, and both
            // callbacks enable it again.
            acceptHolder.itemFriendsAcceptBinding.nameText.setEnabled(false);
            if ("0".equals(addFriendStatus))
                MobclickAgent.onEvent(acceptHolder.itemFriendsAcceptBinding.nameText.getContext(), "umeng_frog_friendlist_clickQuickAdd_add");
            else
                MobclickAgent.onEvent(acceptHolder.itemFriendsAcceptBinding.nameText.getContext(), "umeng_frog_friendlist_clickFriendRequestUser_accept");
            // The call runs on the io scheduler and its result is observed on the Android main
            // thread, which the view updates in the callbacks need.
            BaseRetrofitClient.getInstance().create(ApiServices.class).attentionV2(AccountManager.getUserId(SampleApplication.getContext()), friendUserId)
                    .subscribeOn(Schedulers.io())
                    .map(new ServerExceptionMap<>())
                    .onErrorResumeNext(new ModelExceptionMap())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<AttentionModel>() {
                        @Override
                        public void onFailure(ModelException e) {
                            acceptHolder.itemFriendsAcceptBinding.nameText.setEnabled(true);
                            super.onFailure(e);
                        }

                        @Override
                        public void onSuccess(AttentionModel attentionModel, boolean paging) {
                            acceptHolder.itemFriendsAcceptBinding.nameText.setEnabled(true);
                            // A non-zero state code or missing data changes nothing beyond
                            // enabling the button again.
                            if (attentionModel.state.code == 0) {
                                AttentionModel.Result result = attentionModel.data;
                                if (result != null) {
                                    // With confirmFlag set, removal waits for the dialog and
                                    // attentionConfirm, and otherwise the row goes at once.
                                    if (result.isConfirmFlag()) {
                                        showAttentionConfirmDialog(acceptHolder.itemFriendsAcceptBinding.getRoot().getContext(), friendUserId, acceptHolder.getAdapterPosition(), result.getConfirmTitle(), result.getConfirmContent());
                                    } else {
                                        try {
                                            // The position is read when the reply arrives, so
                                            // earlier removals are taken into account. A holder
                                            // that is no longer bound gives -1, and the resulting
                                            // throw is caught.
                                            dataList.remove(acceptHolder.getAdapterPosition());
                                            notifyItemRemoved(acceptHolder.getAdapterPosition());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (onRefreshListener != null && type == 0)
                                            onRefreshListener.onRefreshFriendsList();
                                    }
                                }
                            }
                        }
                    });
        }
    }

    private void deleteQuickAdd(MsgFriendsBean bean, AcceptHolder acceptHolder, String title, int type) {
        // On success, removes the row at the holder's current adapter position, with the same
        // catch for a holder that is no longer bound.
        BaseRetrofitClient.getInstance().create(GetUserApi.APIServer.class).delQuickAdd(bean.getFriendUserId())
                .compose(new DefaultTransformer<>())
                .subscribe(new ModelResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object result, boolean paging) {
                        try {
                            dataList.remove(acceptHolder.getAdapterPosition());
                            notifyItemRemoved(acceptHolder.getAdapterPosition());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showQuickAddDialog(AcceptHolder acceptHolder, MsgFriendsBean bean, View view) {
        if (ClickUtils.isFastClick())
            return;
        CustomAttentionConfirmDialog dialog = new CustomAttentionConfirmDialog(acceptHolder.itemFriendsAcceptBinding.avatarImage.getContext(), 7);
        // The row is deleted only through this dialog callback, never directly by the tap.
        dialog.saveItemClickLinsener(((title, type) -> {
            deleteQuickAdd(bean, acceptHolder, title, type);
        })).show();
    }

    private void handleHeadClick(AcceptHolder acceptHolder, View v) {
        if (ClickUtils.isFastClick())
            return;
        // The adapter position equals the dataList index because this adapter adds no extra rows.
        if (onItemHeadListener != null)
            onItemHeadListener.onItemHead(v, acceptHolder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        // Treats a dataList set to null from outside as empty.
        return dataList == null ? 0 : dataList.size();
    }

    public void notifyData(List<MsgFriendsBean> favoritesBean, boolean isChangeData) {
        if (null != favoritesBean) {
            int oldSize = dataList.size();
            int start = oldSize;
            // With isChangeData, the old rows are cleared and reported removed, and the new ones
            // are inserted from 0, while otherwise they are appended after the old end. For
            // example, 3 rows with 2 appended give insert (3, 2), and replacing them with 4 gives
            // remove (0, 3) then insert (0, 4). A null list changes nothing.
            if (isChangeData) {
                dataList.clear();
                notifyItemRangeRemoved(0, oldSize);
                start = 0;
            }
            // addAll copies the element references, so later adds or removes on the caller's list
            // do not reach dataList.
            dataList.addAll(favoritesBean);
            notifyItemRangeInserted(start, favoritesBean.size());
        }
    }

    public void setOnItemDelListener(OnItemDelListener listener) {
        onItemDelListener = listener;
    }

    public void setOnItemHeadListener(OnItemHeadListener listener) {
        onItemHeadListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // Only one holder type exists, so holders made by onCreateViewHolder always pass this
        // check.
        if (viewHolder instanceof AcceptHolder) {
            AcceptHolder acceptHolder = (AcceptHolder) viewHolder;
            MsgFriendsBean bean = dataList.get(position);
            acceptHolder.itemFriendsAcceptBinding.setFriendsBean(bean);
            if (type == 0)
                acceptHolder.itemFriendsAcceptBinding.nameText.setText(acceptHolder.itemFriendsAcceptBinding.nameText.getContext().getResources().getString(R.string.text_accept));
            else
                acceptHolder.itemFriendsAcceptBinding.nameText.setText(acceptHolder.itemFriendsAcceptBinding.nameText.getContext().getResources().getString(R.string.text_jia_add));
            acceptHolder.itemFriendsAcceptBinding.subtitleText.setText(bean.geteName());
            // handleAcceptClick reads this tag back to find the bean for the tap.
            acceptHolder.itemFriendsAcceptBinding.nameText.setTag(R.id.body_tag, bean);
            // The listeners are set again on every bind, so each lambda refers to this bind's bean
            // and holder.
            acceptHolder.itemFriendsAcceptBinding.nameText.setOnClickListener((v) -> {
                handleAcceptClick(acceptHolder, v);
            });
            acceptHolder.itemFriendsAcceptBinding.avatarImage.setOnClickListener((v) -> {
                showQuickAddDialog(acceptHolder, bean, v);
            });
            acceptHolder.itemFriendsAcceptBinding.roundAvatar.setOnClickListener((v) -> {
                handleHeadClick(acceptHolder, v);
            });
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type argument is ignored, and every row inflates item_friends_accept.
        MsgFriendBinding itemFriendsAcceptBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_friends_accept, parent, false);
        return new AcceptHolder(itemFriendsAcceptBinding);
    }

    public interface OnItemDelListener {
        void onItemDel(View itemView, int position);
    }

    public interface OnItemHeadListener {
        void onItemHead(View itemView, int position);
    }

    private class AcceptHolder extends BaseViewHolder {
        MsgFriendBinding itemFriendsAcceptBinding;

        AcceptHolder(MsgFriendBinding itemFriendsAcceptBinding) {
            super(itemFriendsAcceptBinding);
            this.itemFriendsAcceptBinding = itemFriendsAcceptBinding;
        }
    }

    /**
     * The row is looked up by userId when the response arrives, so rows removed meanwhile do not
     * shift which row it hits. The catch covers an index that is out of range.
     */
    private void attentionConfirm(String userId, int position) {
        // Runs from the confirm dialog's callback. On state code 0, the refresh listener (type 0
        // only) is told before the row is removed.
        BaseRetrofitClient.getInstance().create(ApiServices.class).attentionConfirm(AccountManager.getUserId(SampleApplication.getContext()), userId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<AttentionModel>("growAlong/v1/api/friend/attentionConfirm" + AccountManager.getUserId(SampleApplication.getContext()) + userId) {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(AttentionModel attentionModel, boolean paging) {
                        if (attentionModel.state.code == 0) {
                            if (onRefreshListener != null && type == 0)
                                onRefreshListener.onRefreshFriendsList();
                            try {
                                int index = -1;
                                for (int i = 0; i < dataList.size(); i++) {
                                    // A null userId never matches, which leaves index at -1.
                                    if (userId != null && userId.equals(dataList.get(i).getFriendUserId())) {
                                        index = i;
                                        break;
                                    }
                                }
                                dataList.remove(index);
                                notifyItemRemoved(index);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }

    private void showAttentionConfirmDialog(Context context, String userId, int pos, String title, String content) {
        // The dialog gets the user id and position, and the two values its callback hands back are
        // passed on as attentionConfirm's userId and position.
        CustomAttentionConfirmDialog dialog = new CustomAttentionConfirmDialog(context, 6, userId, pos, title, content);
        dialog.saveItemClickLinsener(((title1, type) -> {
            attentionConfirm(title1, type);
        })).show();
    }

    public interface OnRefreshListener {
        void onRefreshFriendsList();
    }

    /**
     * Set through setOnRefreshListener, and while it is null successful requests skip the
     * friends-list refresh.
     */
    private OnRefreshListener onRefreshListener;

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }
}
