/*
 * Shows a horizontal list of nomination entries, each drawn with one of five layouts chosen from
 * the entry's nominated type and completion status. getItemViewType maps each bean to a view type,
 * onCreateViewHolder inflates the matching data-binding layout into its own holder class, and
 * onBindViewHolder repeats the same type test to cast the holder and give it the bean. notifyData
 * is the entry point for data: it appends a page to dataList or replaces the list on a first page,
 * and sends the matching range notices. Each holder's click logs an analytics event and opens a
 * screen; the two party-video holders read the bean back from a view tag and hand it, with the
 * adapter position, to letGo.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.GroupMultiInviteeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.MentionsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.SequelsActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.NominateItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.NominateInfoBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.NominateInfoBaseBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.NominateInfoBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.NominateInfoItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NominateInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.AnonymousActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PondNominateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes produced by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; they must stay distinct, or a holder built for one layout would be cast to
     * another holder class.
     */
    public static final int TYPE_PARTY_VIDEO_RESPOND = 1;
    public static final int TYPE_PARTY_VIDEO_POST = 2;
    public static final int TYPE_ANONYMOUS = 3;
    public static final int TYPE_MENTION = 4;
    public static final int TYPE_CORRELATIONSUBVIDEO = 5;
    private static final String TAG = "PondNominateAdapter";
    /**
     * Strings compared with equals against the bean's nominated type and completion status; the
     * match is case-sensitive, and an unmatched or null nominated type falls through to the
     * mention layout.
     */
    public static final String TYPE_VIDEO_GROUP = "videoGroup";
    public static final String TYPE_VIDEO_COMPLETE = "videoComplete";
    public static final String TYPE_QA = "QA";
    public static final String CORRELATIONSUBVIDEO = "CorrelationSubVideo";

    /**
     * notifyData appends to or clears this list in place, and every position lookup in the adapter
     * reads it; getItemCount reports 0 when it is null.
     */
    public List<NominateInfoBean> dataList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in a fixed order: QA, then videoGroup split by completion status, then
        // CorrelationSubVideo, else mention. Example: "videoGroup" with status "videoComplete"
        // gives TYPE_PARTY_VIDEO_POST (2); "videoGroup" with any other status, null included,
        // gives TYPE_PARTY_VIDEO_RESPOND (1); a null nominated type gives TYPE_MENTION (4).
        NominateInfoBean nominateInfoBean = dataList.get(position);
        if (TYPE_QA.equals(nominateInfoBean.getNominatedType()))
            return TYPE_ANONYMOUS;
        else if (TYPE_VIDEO_GROUP.equals(nominateInfoBean.getNominatedType())) {
            if (TYPE_VIDEO_COMPLETE.equals(nominateInfoBean.getCompletionStatus()))
                return TYPE_PARTY_VIDEO_POST;
            else
                return TYPE_PARTY_VIDEO_RESPOND;
        } else if (CORRELATIONSUBVIDEO.equals(nominateInfoBean.getNominatedType())) {
            return TYPE_CORRELATIONSUBVIDEO;
        } else {
            return TYPE_MENTION;
        }
    }


    /**
     * A null list is ignored entirely, with no clear and no notice. An empty list with isFirst
     * true still clears the held items, sends the removal notice and then an insert notice of zero
     * items.
     */
    public void notifyData(List<NominateInfoBean> dataList, boolean isFirst) {
        if (dataList != null) {
            // Read before the clear so the removal notice covers every item that was held. The
            // insert notice below starts at this size when appending and at 0 on a first page:
            // with 3 held and 5 new on a first page, removal covers 0..2 and the insert 0..4.
            int oldSize = this.dataList.size();
            if (isFirst) {
                this.dataList.clear();
                notifyItemRangeRemoved(0, oldSize);
            }
            this.dataList.addAll(dataList);
            notifyItemRangeInserted(isFirst ? 0 : oldSize, dataList.size());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NominateInfoBean nominateInfoBean = dataList.get(position);

        // The bean is stored as a tag under R.id.body_tag on the clickable child of the two
        // party-video rows, so their click handlers read the bean bound most recently rather than
        // one captured when the holder was created. Each branch must match the one in
        // onCreateViewHolder for the cast to succeed.
        if (getItemViewType(position) == TYPE_ANONYMOUS) {
            ((AnonymousHolder) holder).itemNominateAnonymousBinding.setNominateInfo(nominateInfoBean);
        } else if (getItemViewType(position) == TYPE_PARTY_VIDEO_RESPOND) {
            ((RePondHolder) holder).itemNominatePartyVideoRespondBinding.bindNominate(nominateInfoBean);
            ((RePondHolder) holder).itemNominatePartyVideoRespondBinding.textOne.setTag(R.id.body_tag, nominateInfoBean);
        } else if (getItemViewType(position) == TYPE_PARTY_VIDEO_POST) {
            ((PostHolder) holder).itemNominatePartyVideoPostBinding.setNominateInfo(nominateInfoBean);
            ((PostHolder) holder).itemNominatePartyVideoPostBinding.nameText.setTag(R.id.body_tag, nominateInfoBean);
        } else if (getItemViewType(position) == TYPE_CORRELATIONSUBVIDEO) {
            ((MultiVideoHolder) holder).itemNominateMultiVideoBinding.setNominateInfo(nominateInfoBean);
        } else {
            ((MentionHolder) holder).itemNominateMentionBinding.setNominateInfo(nominateInfoBean);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout with attachToParent false, because RecyclerView
        // attaches item views itself; any view type not listed here gets the mention layout.
        if (viewType == TYPE_PARTY_VIDEO_RESPOND) {
            NominateInfoBaseBinding nominateInfoBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_nominate_party_video_respond, parent, false);
            return new RePondHolder(nominateInfoBaseBinding);
        } else if (viewType == TYPE_PARTY_VIDEO_POST) {
            NominateInfoBinding nominateInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_nominate_party_video_post, parent, false);
            return new PostHolder(nominateInfoBinding);
        } else if (viewType == TYPE_ANONYMOUS) {
            NominateInfoBinding2 nominateInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_nominate_anonymous, parent, false);
            return new AnonymousHolder(nominateInfoBinding);
        } else if (viewType == TYPE_CORRELATIONSUBVIDEO) {
            NominateItemBinding nominateItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_nominate_multi_video, parent, false);
            return new MultiVideoHolder(nominateItemBinding);
        } else {
            NominateInfoItemBinding nominateInfoItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_nominate_mention, parent, false);
            return new MentionHolder(nominateInfoItemBinding);
        }
    }

    /**
     * The whole row is clickable; the click logs an event and opens AnonymousActivity with a fixed
     * entry tag, without reading the bound bean.
     */
    private class AnonymousHolder extends RecyclerView.ViewHolder {
        NominateInfoBinding2 itemNominateAnonymousBinding;

        public AnonymousHolder(NominateInfoBinding2 itemNominateAnonymousBinding) {
            super(itemNominateAnonymousBinding.getRoot());
            this.itemNominateAnonymousBinding = itemNominateAnonymousBinding;

            itemNominateAnonymousBinding.getRoot().setOnClickListener(v -> {
                MobclickAgent.onEvent(itemNominateAnonymousBinding.getRoot().getContext(),
                        "umeng_frog_pond_nomination_clickAnonymous");
                AnonymousActivity.startThis(itemNominateAnonymousBinding.getRoot().getContext(), "Enter_QA_Pond");
            });
        }
    }

    /**
     * The whole row opens SequelsActivity with a fixed entry tag; unlike the other rows, no
     * analytics event is sent.
     */
    private class MultiVideoHolder extends RecyclerView.ViewHolder {
        NominateItemBinding itemNominateMultiVideoBinding;

        public MultiVideoHolder(NominateItemBinding itemNominateMultiVideoBinding) {
            super(itemNominateMultiVideoBinding.getRoot());
            this.itemNominateMultiVideoBinding = itemNominateMultiVideoBinding;

            itemNominateMultiVideoBinding.getRoot().setOnClickListener(v -> {
                SequelsActivity.startThis(itemNominateMultiVideoBinding.getRoot().getContext(), "Enter_Sequel_Pond");
            });
        }
    }

    /**
     * The whole row logs a mention event and opens MentionsActivity with a fixed entry tag; the
     * bean is used only for display.
     */
    private class MentionHolder extends RecyclerView.ViewHolder {
        NominateInfoItemBinding itemNominateMentionBinding;

        public MentionHolder(NominateInfoItemBinding itemNominateMentionBinding) {
            super(itemNominateMentionBinding.getRoot());
            this.itemNominateMentionBinding = itemNominateMentionBinding;

            itemNominateMentionBinding.getRoot().setOnClickListener(v -> {
                MobclickAgent.onEvent(itemNominateMentionBinding.getRoot().getContext(),
                        "umeng_frog_pond_clickMention");
                MentionsActivity.startThis(itemNominateMentionBinding.getRoot().getContext(), "Enter_Mention_Pond");
            });
        }
    }

    /**
     * Only textOne takes clicks here, not the whole row, and the bean it needs comes from the tag
     * set in onBindViewHolder.
     */
    private class RePondHolder extends RecyclerView.ViewHolder {
        NominateInfoBaseBinding itemNominatePartyVideoRespondBinding;

        public RePondHolder(NominateInfoBaseBinding itemNominatePartyVideoRespondBinding) {
            super(itemNominatePartyVideoRespondBinding.getRoot());
            this.itemNominatePartyVideoRespondBinding = itemNominatePartyVideoRespondBinding;

            itemNominatePartyVideoRespondBinding.textOne.setOnClickListener(v -> {
                onRespondItemClick(itemNominatePartyVideoRespondBinding, v);
            });
        }

        private void onRespondItemClick(NominateInfoBaseBinding itemNominatePartyVideoRespondBinding, View v) {
            // The cast relies on onBindViewHolder having tagged textOne with a NominateInfoBean
            // before any click.
            NominateInfoBean nominateInfoBean = (NominateInfoBean) v.getTag(R.id.body_tag);
            MobclickAgent.onEvent(itemNominatePartyVideoRespondBinding.getRoot().getContext(),
                    "umeng_frog_pond_nomination_clickRespond");

            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is pending
            // removal or a layout pass is pending; the value is passed on to letGo unchanged.
            int position = getAdapterPosition();
            letGo(itemNominatePartyVideoRespondBinding.textOne.getContext(), nominateInfoBean, position);
        }
    }

    /**
     * Same flow as RePondHolder, but the clickable view is nameText and the logged event differs.
     */
    private class PostHolder extends RecyclerView.ViewHolder {
        NominateInfoBinding itemNominatePartyVideoPostBinding;

        public PostHolder(NominateInfoBinding itemNominatePartyVideoPostBinding) {
            super(itemNominatePartyVideoPostBinding.getRoot());
            this.itemNominatePartyVideoPostBinding = itemNominatePartyVideoPostBinding;
            itemNominatePartyVideoPostBinding.nameText.setOnClickListener(v -> {
                onPostItemClick(itemNominatePartyVideoPostBinding, v);
            });
        }

        private void onPostItemClick(NominateInfoBinding itemNominatePartyVideoPostBinding, View v) {
            NominateInfoBean nominateInfoBean = (NominateInfoBean) v.getTag(R.id.body_tag);
            MobclickAgent.onEvent(itemNominatePartyVideoPostBinding.getRoot().getContext(),
                    "umeng_frog_pond_nomination_clickPost");

            int position = getAdapterPosition();
            letGo(itemNominatePartyVideoPostBinding.nameText.getContext(), nominateInfoBean, position);
        }
    }

    /**
     * 跳转到 partyVideo派对
     *
     * @param context
     * @param nominateInfoBean
     */
    private void letGo(Context context, NominateInfoBean nominateInfoBean, int position) {
        // The context passed in is cast to Activity below, so it must be an Activity instance or
        // the cast throws ClassCastException. Group number, project id, status and sponsor id are
        // all read from the tagged bean.
        int type = nominateInfoBean.getVideoGroupNum();
        String proId = nominateInfoBean.getProId();
        String status = nominateInfoBean.getCompletionStatus();
        String broadcastUserId = nominateInfoBean.getSponsorUserId();
        // The last argument is derived from the video group number: 2 maps to 1, and any other
        // number maps to 3, so 2 gives 1 while 0 or 3 give 3.
        GroupMultiInviteeActivity.startThis((Activity) context, proId, status, broadcastUserId, position,
                type == 2 ? 1 : 3);
    }
}
