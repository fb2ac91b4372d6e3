/*
 * Shows anonymous question-and-answer entries as rows from item_anonymous, followed by one
 * trailing footer row whose progress bar and text follow footer_state. Each row's report, delete
 * and reply views carry the bound VideoQABean in view tags. Report and delete first open a
 * CustomAttentionConfirmDialog. Only after it is confirmed do they send handlingVideoQA, then
 * remove the bean from dataList and notify the change when the request succeeds. Reply launches
 * AnswerQuestionActivity with the bean's fields. When a removal empties the list, the
 * RefreshListener is asked to reload.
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

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoQABean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.AnswerQuestionActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomAttentionConfirmDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AnonymousAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows from dataList get ITEM_NOMINATION and the last slot gets TYPE_FOOTER;
     * onCreateViewHolder turns any other value into a DefaultHolder.
     */
    public static final int ITEM_NOMINATION = -2;
    public static final int TYPE_FOOTER = -6;//header or footer
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;
    /**
     * Footer state, either LOADING_MORE or NO_MORE; it is changed through changeState and read
     * only when the footer is bound.
     */
    int footer_state = NO_MORE;
    private final Activity mContext;
    private final LayoutInflater inflater;
    /**
     * The caller's own list, not a copy: report and delete remove from it directly, so the
     * caller's list shrinks too.
     */
    public List<VideoQABean> dataList;
    private OnItemClickListener onItemClickListener;
    private RefreshListener refreshListener;

    public interface OnItemClickListener {
        void itemClickListener(int position);
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public AnonymousAdapter(Activity context, List<VideoQABean> dataList) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }


    /**
     * 举报
     */
    private void reportQuestion(View view) {
        // Returns at once on a tap that ClickUtils reports as a fast click, so a double tap does
        // not open two dialogs.
        if (ClickUtils.isFastClick()) return;
        MobclickAgent.onEvent(mContext, "frog_click_anonymous_QA_list_report_counts");
        VideoQABean bean = (VideoQABean) view.getTag(R.id.body_tag);
        int removePosition = (int) view.getTag(R.id.body_tag1);

        // Nothing is sent until the dialog's SaveItemClick fires, and the type string it passes
        // becomes the report type in the request.
        CustomAttentionConfirmDialog customAttentionConfirmDialog = new CustomAttentionConfirmDialog(mContext, 10);
        customAttentionConfirmDialog.saveItemClickLinsener(new CustomAttentionConfirmDialog.SaveItemClick() {
            @Override
            public void click(String type, int position) {
                // The request runs on the io scheduler. ServerExceptionMap and ModelExceptionMap
                // route failures to onFailure, and results arrive on the main thread, so the
                // adapter can be changed from the callbacks.
                BaseRetrofitClient.getInstance().create(ApiServices.class)
                        .handlingVideoQA(bean.getId(), "report", type)
                        .subscribeOn(Schedulers.io())
                        .map(new ServerExceptionMap<BaseBean>())
                        .onErrorResumeNext(new ModelExceptionMap())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ModelResultObserver<BaseBean>() {
                            @Override
                            public void onFailure(ModelException exception) {
                                super.onFailure(exception);
                            }

                            @Override
                            public void onSuccess(BaseBean data, boolean isCache) {
                                // Only a state code of 0 counts as success; any other code leaves
                                // the list as it is and shows no toast.
                                if (data.state.code == 0) {
                                    // Looks the bean up again instead of using the bound position,
                                    // because earlier removals may have shifted it. If the bean is
                                    // already gone (index -1), only the toast and the empty-list
                                    // check run.
                                    int index = dataList.indexOf(bean);
                                    if (index >= 0) {
                                        dataList.remove(index);   // 删除点击的item。
                                        notifyItemRemoved(index);//刷新被删除的地方
                                        notifyItemRangeChanged(index, getItemCount());//刷新被删除数据，以及其后面的数据
                                    }
                                    ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), "We have received and will get back to you in 3 days.");
                                    // With one row left, removing it drops dataList to size 0, and
                                    // onRefresh lets the owner reload instead of showing only the
                                    // footer.
                                    if (refreshListener != null && dataList.size() == 0) {
                                        refreshListener.onRefresh();
                                    }
                                }

                            }
                        });
            }
        });
        customAttentionConfirmDialog.show();
    }


    /**
     * 删除
     */
    private void deleteQuestion(View view) {
        // Same fast-click guard as reporting, applied before any dialog opens.
        if (ClickUtils.isFastClick()) return;
        MobclickAgent.onEvent(mContext, "frog_click_anonymous_QA_list_del_counts");
        VideoQABean bean = (VideoQABean) view.getTag(R.id.body_tag);
        int removePosition = (int) view.getTag(R.id.body_tag1);


        // Follows the same confirmation flow as reporting, but the request passes "del" with no
        // type, and the type argument from the dialog is ignored.
        CustomAttentionConfirmDialog customAttentionConfirmDialog = new CustomAttentionConfirmDialog(mContext, 7);
        customAttentionConfirmDialog.saveItemClickLinsener(new CustomAttentionConfirmDialog.SaveItemClick() {
            @Override
            public void click(String type, int position) {
                BaseRetrofitClient.getInstance().create(ApiServices.class)
                        .handlingVideoQA(bean.getId(), "del", null)
                        .subscribeOn(Schedulers.io())
                        .map(new ServerExceptionMap<BaseBean>())
                        .onErrorResumeNext(new ModelExceptionMap())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ModelResultObserver<BaseBean>() {
                            @Override
                            public void onFailure(ModelException exception) {
                                super.onFailure(exception);
                            }

                            @Override
                            public void onSuccess(BaseBean data, boolean isCache) {
                                // 删除数据之前一定要先判断数据是否为空
                                if (data == null) {
                                    return;
                                }

                                // Unlike reporting, a missing bean or a nonzero code does nothing
                                // here at all: there is no toast and no empty-list check.
                                int index = dataList.indexOf(bean);
                                if (data.state.code == 0 && index >= 0) {
                                    dataList.remove(index);   // 删除点击的item。
                                    notifyItemRemoved(index);//刷新被删除的地方
                                    notifyItemRangeChanged(index, getItemCount());//刷新被删除数据，以及其后面的数据
                                    if (refreshListener != null && dataList.size() == 0) {
                                        refreshListener.onRefresh();
                                    }

                                }

                            }
                        });
            }
        });
        customAttentionConfirmDialog.show();
    }

    /**
     * 答复
     */
    private void openReply(View view) {
        // Has no fast-click guard, and a view without a bean tag is ignored. The analytics event
        // differs for entries from the Snapchat channel. The activity receives the video id, entry
        // id, reply user id, both texts and the channel.
        VideoQABean bean = (VideoQABean) view.getTag(R.id.body_tag);
        if (bean != null) {
            if ("QAChannel_Snapchat".equals(bean.getQachannel())) {
                MobclickAgent.onEvent(mContext, "frog_click_anonymous_QA_list_snapChat_reply_counts");
            } else {
                MobclickAgent.onEvent(mContext, "frog_click_anonymous_QA_list_reply_counts");
            }
            AnswerQuestionActivity.startThis(mContext, bean.getVideoId(), bean.getId(),
                    bean.getReplyUserId(), bean.getQuestionContent(), bean.getReplyContent(), bean.getQachannel());
        }
    }

    /**
     * Uses notifyDataSetChanged, so every row is rebound, not just the footer.
     */
    public void changeState(int state) {
        this.footer_state = state;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Adds one slot for the footer. For example, 3 beans give 4 items with the footer at
        // position 3, an empty list gives 1 item holding only the footer, and a null list gives 0.
        return dataList == null ? 0 : dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, so this check and getItemCount must stay in
        // step.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return ITEM_NOMINATION;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TypeAnonymousHolder) {
            TypeAnonymousHolder typeAnonymousHolder = (TypeAnonymousHolder) holder;
            VideoQABean bean = dataList.get(position);
            bean.getId();
            String questionUserId = bean.getQuestionUserId();
            String name = bean.geteName();

            String incentiveStatus = bean.getQuestionStatus();
            String questionContent = bean.getQuestionContent();
            String replyContent = bean.getReplyContent();
            String qachannel = bean.getQachannel();

            // Both branches set the visibility of tvAnswer and tvReply, because a recycled holder
            // may last have shown a row of the other kind.
            if (AccountManager.getUserId(mContext).equals(questionUserId) && "complete".equals(incentiveStatus)) {
                //这是其他人回答的你的提问者答复（图标是？+ 姓名 + replied）
                typeAnonymousHolder.imgIcon.setBackgroundResource(R.mipmap.icon_anonymous_q);
                typeAnonymousHolder.tvAnswer.setVisibility(View.VISIBLE);
                typeAnonymousHolder.tvReply.setVisibility(View.GONE);
                typeAnonymousHolder.tvName.setText(name + " replied");
            } else {
                if ("QAChannel_Snapchat".equals(qachannel)) {
                    //这是由你的提问者，问的问题，你还没回答（图标是snapChat头像 + “You got a new question”）
                    typeAnonymousHolder.imgIcon.setBackgroundResource(R.mipmap.icon_anonymous_s);
                } else {
                    //这是由你的提问者，问的问题，你还没回答（图标是？+ “You got a new question”）
                    typeAnonymousHolder.imgIcon.setBackgroundResource(R.mipmap.icon_anonymous_a);
                }
                typeAnonymousHolder.tvAnswer.setVisibility(View.GONE);
                typeAnonymousHolder.tvReply.setVisibility(View.VISIBLE);
                typeAnonymousHolder.tvName.setText("You got a new question");
            }
            // The answer text is set even when tvAnswer is hidden, so the view never keeps text
            // from a row bound earlier.
            typeAnonymousHolder.tvQuestion.setText(GAUtil.getInstance().isEmptyStr(questionContent));
            typeAnonymousHolder.tvAnswer.setText(GAUtil.getInstance().isEmptyStr(replyContent));
            typeAnonymousHolder.imgFlag.setTag(R.id.body_tag, bean);
            // The report and delete handlers look up the tagged bean to know which row to remove
            // once their request succeeds.
            typeAnonymousHolder.imgFlag.setTag(R.id.body_tag1, position);
            // Listeners are attached again on every bind, so each one reads the tags set for the
            // current bean.
            typeAnonymousHolder.imgFlag.setOnClickListener(view -> reportQuestion(view));


            typeAnonymousHolder.imgDel.setTag(R.id.body_tag, bean);
            typeAnonymousHolder.imgDel.setTag(R.id.body_tag1, position);
            typeAnonymousHolder.imgDel.setOnClickListener(view -> deleteQuestion(view));

            typeAnonymousHolder.tvReply.setTag(R.id.body_tag, bean);
            typeAnonymousHolder.tvReply.setOnClickListener(view -> openReply(view));

        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // For an empty list the footer sits at position 0 and is hidden first. The switch
            // below then sets its visibility again for LOADING_MORE and NO_MORE, so it stays
            // hidden only for any other state value.
            if (position == 0) {
                footViewHolder.mProgressBar.setVisibility(View.GONE);
                footViewHolder.tv_state.setVisibility(View.GONE);
            }
            switch (footer_state) {
                case LOADING_MORE:
                    footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                    footViewHolder.tv_state.setVisibility(View.VISIBLE);
                    break;
                case NO_MORE:
                    footViewHolder.mProgressBar.setVisibility(View.GONE);
                    footViewHolder.tv_state.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(inflater.inflate(R.layout.footer_general, parent, false));
        } else if (viewType == ITEM_NOMINATION) {
            return new TypeAnonymousHolder(inflater.inflate(R.layout.item_anonymous, parent, false));
        } else {
            return new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The listener is called only after a successful report or delete leaves dataList empty.
     */
    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    private class TypeAnonymousHolder extends RecyclerView.ViewHolder {
        private final ImageView imgIcon;
        private final TextView tvName;
        private final ImageView imgFlag;
        private final ImageView imgDel;
        private final TextView tvQuestion;
        private final TextView tvAnswer;
        private final TextView tvReply;

        TypeAnonymousHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.img_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            imgFlag = itemView.findViewById(R.id.img_flag);
            imgDel = itemView.findViewById(R.id.img_del);
            tvQuestion = itemView.findViewById(R.id.tv_question);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
            tvReply = itemView.findViewById(R.id.tv_reply);
        }
    }

    /**
     * Views taken from footer_general; the bind step always shows or hides the two together.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar mProgressBar;
        private final TextView tv_state;

        public FootViewHolder(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.progressbar);
            tv_state = itemView.findViewById(R.id.foot_view_item_tv);
        }
    }

    private class DefaultHolder extends RecyclerView.ViewHolder {
        public DefaultHolder(View itemView) {
            super(itemView);
        }
    }
}
