/*
 * Renders a history log of instant-messaging IMMessage records in a RecyclerView, picking one of
 * many row layouts from the message type, its direction and, for custom messages, the type string
 * parsed from the JSON attachment. getItemViewType maps each message to a negative view-type code,
 * onCreateViewHolder inflates the matching layout into a private holder class, and
 * onBindViewHolder fills that holder by checking its class. Which rows show a timestamp is decided
 * before binding: updateShowTimeItem records message UUIDs in a set that setTimeTextView reads
 * later. Video-bearing rows fetch play info over the network when tapped, then pass the result and
 * the row's views to the registered OnClickGetListener and write HistoryFragment's static playback
 * fields; endPlay puts a row's animations back to idle afterwards.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VoteLogModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.HistoryFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder.TypeBodyEntity;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder.TypeEntity;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.sys.TimeUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A recycled holder keeps whatever animation and visibility state an earlier tap left on it. The
 * bind paths set text, tags and listeners but never touch the lottie or still-image visibility, so
 * endPlay is the method that returns those views to their idle state.
 */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "HistoryAdapter";

    /**
     * Built once from the constructor's context and reused by onCreateViewHolder for every row
     * layout.
     */
    private final LayoutInflater inflater;
    /**
     * Supplies string resources, the Glide request scope and the logged-in user lookup used by the
     * tap handlers.
     */
    private final Context mContext;
    /**
     * View-type codes are all negative and all distinct, and send/receive pairs are split by
     * MsgDirectionEnum. The value -1, which getItemViewType returns for anything it does not
     * recognise, matches none of them and so falls to onCreateViewHolder's default branch.
     */
    public static final int ITEM_VIDEO_SEND = -3;
    public static final int ITEM_VIDEO_RECEIVE = -4;

    public static final int ITEM_XIAO_SEND = -7;
    public static final int ITEM_XIAO_RECEIVE = -8;

    public static final int ITEM_GIFT_SEND_VIDEO = -9;
    public static final int ITEM_GIFT_RECEIVE_VIDEO = -10;

    public static final int ITEM_GIFT_SEND_CHAT = -5;
    public static final int ITEM_GIFT_RECEIVE_CHAT = -6;

    public static final int ITEM_TXT_SEND = -19;// 普通文字消息
    public static final int ITEM_TXT_RECEIVE = -20;// 普通文字消息

    /**
     * Vote, start_chat, add_friend and readTxtTip rows each have a single code with no direction
     * split. The vote and add_friend binders read the direction again to choose their text.
     */
    public static final int ITEM_VOTE_VIDEO = -12;// vote log
    public static final int ITEM_TXT_START_CHAT = -21;// start_chat


    public static final int ITEM_TXT_ADD_FRIEND = -13;// add_friend


    public static final int ITEM_TXT_READ_TXT_TIP = -22;// readtxttip


    /**
     * The WhatsUp pair is numbered with the receive code above the send code, unlike the other
     * pairs; only the distinct values matter to the switch in onCreateViewHolder.
     */
    public static final int ITEM_WHATS_UP_SEND = -26;
    public static final int ITEM_WHATS_UP_RECEIVE = -25;


    public static final int ITEM_RECHECKVIDEO_SEND = -23;
    public static final int ITEM_RECHECKVIDEO_RECEIVE = -24;

    /**
     * Held by reference, not copied, so the caller's list and this adapter see the same contents.
     * getItemCount accepts a null list, but getItemViewType and onBindViewHolder index into it
     * directly.
     */
    public List<IMMessage> dataList;

    /**
     * UUIDs of messages whose timestamp should be visible. Entries are changed only through
     * setShowTime, so a message never passed to updateShowTimeItem shows no time. Messages that
     * share a UUID share one entry and therefore one decision.
     */
    private Set<String> timedItems;
    /**
     * The newest message given a visible timestamp by an earlier pass. When updateShowTimeItem is
     * called with needUpdateLast false, this is the starting reference, so an appended batch is
     * measured against the last timestamp already marked.
     */
    private IMMessage lastShowTimeItem;


    /**
     * Walks the items in order and marks each one shown or hidden, carrying forward the last shown
     * message so that each gap is measured from the latest visible timestamp, not from the
     * previous message. With needUpdateLast true the pass starts with no reference, so the first
     * item that is not always hidden shows its time. updateLastItem decides whether the final
     * reference is kept for the next call. Run this before notifying the RecyclerView, because
     * binding only reads the resulting set.
     */
    public void updateShowTimeItem(List<IMMessage> items, boolean needUpdateLast, boolean updateLastItem) {
        // This local variable shadows the field, so a pass with updateLastItem false leaves the
        // stored reference alone. setShowTimeFlag still writes the field directly when two times
        // are equal.
        IMMessage lastShowTimeItem = needUpdateLast ? null : this.lastShowTimeItem;

        for (IMMessage item : items) {
            // Only a true result moves the reference forward. Hidden items, and items too close to
            // the reference, leave it unchanged, so a run of closely spaced messages keeps
            // comparing against the first message in the run. Example with an interval of 300000:
            // times 0, 120000, 280000 and 320000 come out shown, hidden, hidden, shown, because
            // 280000 is still under the interval measured from 0 and 320000 is not.
            if (setShowTimeFlag(item, lastShowTimeItem)) {
                lastShowTimeItem = item;
            }
        }

        // Saving the reference is optional. A caller can mark a separate or earlier batch without
        // moving the reference that later appends compare against.
        if (updateLastItem) {
            this.lastShowTimeItem = lastShowTimeItem;
        }
    }

    // 是否显示时间已经确定
    public boolean needShowTime(IMMessage item) {
        // A lookup by UUID in timedItems that decides nothing on its own. It returns false for any
        // message that no updateShowTimeItem pass has marked.
        return timedItems.contains(item.getUuid());
    }
    /**
     * Chat-room messages and notification messages never get a timestamp, however they are spaced.
     * Every other session and message type goes through the interval check in setShowTimeFlag.
     */
    private boolean hideTimeAlways(IMMessage item) {
        if (item.getSessionType() == SessionTypeEnum.ChatRoom) {
            return true;
        }

        switch (item.getMsgType()) {
            case notification:
                return true;
            default:
                return false;
        }
    }
    /**
     * Adding or removing by UUID keeps the set in step with the latest decision. Re-running a pass
     * over messages already seen can therefore turn a timestamp off as well as on.
     */
    private void setShowTime(IMMessage message, boolean showTime) {
        if (showTime) {
            timedItems.add(message.getUuid());
        } else {
            timedItems.remove(message.getUuid());
        }
    }

    /**
     * 如果和前一条消息相差$INTERVAL, 显示时间
     */
    private boolean setShowTimeFlag(IMMessage item, IMMessage lastShowTimeItem) {
        // Returns true only when the item's time is marked visible, which tells the caller to use
        // the item as the new reference. An always-hidden item has its UUID removed and returns
        // false at the end of the method.
        if (hideTimeAlways(item)) {
            setShowTime(item, false);
        } else {
            // With no reference yet, the first eligible message always gets a timestamp.
            if (lastShowTimeItem == null) {
                setShowTime(item, true);
                return true;
            } else {
                long time = lastShowTimeItem.getTime();

                // The gap between this item and the reference, in the units getTime uses. An item
                // older than the reference gives a negative value, which is below any non-negative
                // interval, so its time is hidden.
                long displayTime = item.getTime() - time;

                // Identical times are shown, and this branch also writes the item straight into
                // the field, unlike the other branches, which report only through the return
                // value. This write happens even when the caller passed updateLastItem false.
                if (displayTime == 0) {
                    setShowTime(item, true);
                    this.lastShowTimeItem = item;
                    return true;
                } else if (displayTime < NimUIKitImpl.getOptions().displayMsgTimeWithInterval) {
                    setShowTime(item, false);
                } else {
                    setShowTime(item, true);
                    return true;
                }
            }
        }

        // Reached for always-hidden items and for gaps under the interval. Both leave the caller's
        // reference where it was.
        return false;
    }


    /**
     * Stores the list as given and starts with an empty timestamp set, so no row shows a time
     * until updateShowTimeItem has run. The OnClickGetListener is not set here; it has to be
     * supplied through setOnClickGetListener before any video tap's request succeeds, because the
     * callbacks call it without a null check.
     */
    public HistoryAdapter(Context context, List<IMMessage> dataList) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
        timedItems = new HashSet<String>();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return dataList == null ? 0 : dataList.size();
    }


    /**
     * Picks the row kind. Plain text splits by direction. Custom messages parse the attachment
     * JSON with fastjson and compare its type string exactly, with case, so readTxtTip matches and
     * readtxttip does not. Null entries, other message types, unparsable attachments and unknown
     * custom types all return -1. Example: an outgoing custom message whose attachment type is
     * gift gives ITEM_GIFT_SEND_VIDEO, -9, while user_gift gives ITEM_GIFT_SEND_CHAT, -5.
     */
    @Override
    public int getItemViewType(int position) {
        IMMessage message = dataList.get(position);
        if (message != null) {
            if (message.getMsgType() == MsgTypeEnum.text) {
                return message.getDirect() == MsgDirectionEnum.Out ? ITEM_TXT_SEND : ITEM_TXT_RECEIVE;
            } else if (message.getMsgType() == MsgTypeEnum.custom) {
                // The attachment is parsed again on every call, and once more in onBindViewHolder
                // for custom rows. Nothing here caches the decoded type.
                TypeEntity typeEntity = JSON.parseObject(message.getAttachStr(), TypeEntity.class);
                if (typeEntity != null) {
                    // Putting the constant first means a null type string does not throw; it
                    // matches no branch and ends at -1.
                    if ("user_look".equals(typeEntity.getType())) {
                        return message.getDirect() == MsgDirectionEnum.Out ? ITEM_XIAO_SEND : ITEM_XIAO_RECEIVE;
                    } else if ("recheckVideo".equals(typeEntity.getType())) {
                        return message.getDirect() == MsgDirectionEnum.Out ? ITEM_RECHECKVIDEO_SEND : ITEM_RECHECKVIDEO_RECEIVE;
                    } else if ("user_gift".equals(typeEntity.getType())) {
                        return message.getDirect() == MsgDirectionEnum.Out ? ITEM_GIFT_SEND_CHAT : ITEM_GIFT_RECEIVE_CHAT;
                    } else if ("gift".equals(typeEntity.getType())) {
                        return message.getDirect() == MsgDirectionEnum.Out ? ITEM_GIFT_SEND_VIDEO : ITEM_GIFT_RECEIVE_VIDEO;
                    } else if ("friend".equals(typeEntity.getType())) {
                        // The friend type maps to the video row codes, ITEM_VIDEO_SEND and
                        // ITEM_VIDEO_RECEIVE, not to a friend-named code; ITEM_TXT_ADD_FRIEND
                        // belongs to add_friend.
                        return message.getDirect() == MsgDirectionEnum.Out ? ITEM_VIDEO_SEND : ITEM_VIDEO_RECEIVE;
                    } else if ("vote_video".equals(typeEntity.getType())) {
                        return ITEM_VOTE_VIDEO;
                    } else if ("start_chat".equals(typeEntity.getType())) {
                        return ITEM_TXT_START_CHAT;
                    } else if ("add_friend".equals(typeEntity.getType())) {
                        return ITEM_TXT_ADD_FRIEND;
                    } else if ("readTxtTip".equals(typeEntity.getType())) {
                        return ITEM_TXT_READ_TXT_TIP;
                    } else if ("user_whats_up_show".equals(typeEntity.getType())){
                        return message.getDirect() == MsgDirectionEnum.Out ? ITEM_WHATS_UP_SEND : ITEM_WHATS_UP_RECEIVE;
                    }
                }
            }


        }
        // The fallback code for every unrecognised case. onCreateViewHolder has no case for it and
        // builds a DefaultHolder with the generic layout.
        return -1;
    }
    /**
     * Maps each view-type code to a layout and its holder class. The holder class is what
     * onBindViewHolder later dispatches on, so a new row kind needs a case here, a holder class
     * and a matching instanceof branch in the binder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder viewHolder;
        // Logs every holder creation with its type code through FLog at error level.
        FLog.e("createViewHolder===" + viewType);
        switch (viewType) {
            case ITEM_VIDEO_RECEIVE:
                itemView = inflater.inflate(R.layout.item_friend_log_receive, parent, false);
                viewHolder = new ReceiveVideoHolder(itemView);
                break;
            case ITEM_VIDEO_SEND:
                itemView = inflater.inflate(R.layout.item_friend_log_send, parent, false);
                viewHolder = new SendVideoHolder(itemView);
                break;
            case ITEM_GIFT_RECEIVE_VIDEO:
                itemView = inflater.inflate(R.layout.item_friend_log_gift_receive_video, parent, false);
                viewHolder = new ReceiveGiftVideoHolder(itemView);
                break;
            case ITEM_GIFT_SEND_CHAT:
                itemView = inflater.inflate(R.layout.item_friend_log_gift_send_chat, parent, false);
                viewHolder = new SendGiftChatHolder(itemView);
                break;
            case ITEM_GIFT_RECEIVE_CHAT:
                itemView = inflater.inflate(R.layout.item_friend_log_gift_receive_chat, parent, false);
                viewHolder = new ReceiveGiftChatHolder(itemView);
                break;
            case ITEM_GIFT_SEND_VIDEO:
                itemView = inflater.inflate(R.layout.item_friend_log_gift_send_video, parent, false);
                viewHolder = new SendGiftVideoHolder(itemView);
                break;
            case ITEM_XIAO_RECEIVE:
                itemView = inflater.inflate(R.layout.item_friend_log_xiao_receive, parent, false);
                viewHolder = new ReceiveXiaoHolder(itemView);
                break;
            case ITEM_XIAO_SEND:
                itemView = inflater.inflate(R.layout.item_friend_log_xiao_send, parent, false);
                viewHolder = new SendXiaoHolder(itemView);
                break;
            case ITEM_TXT_SEND:
                itemView = inflater.inflate(R.layout.item_friend_log_txt_send, parent, false);
                viewHolder = new SendTxTHolder(itemView);
                break;
            case ITEM_TXT_RECEIVE:
                itemView = inflater.inflate(R.layout.item_friend_log_txt_receive, parent, false);
                viewHolder = new ReceiveTxTHolder(itemView);
                break;

            case ITEM_VOTE_VIDEO:
                itemView = inflater.inflate(R.layout.item_friend_log_vote_video, parent, false);
                viewHolder = new VoteVideoHolder(itemView);
                break;

            case ITEM_TXT_START_CHAT:
                itemView = inflater.inflate(R.layout.item_friend_log_start_chat, parent, false);
                viewHolder = new StartChatHolder(itemView);
                break;
            // add_friend rows reuse the start_chat layout but get their own holder class, so the
            // binder can give them direction-dependent text instead of the fixed start_chat
            // string.
            case ITEM_TXT_ADD_FRIEND:
                itemView = inflater.inflate(R.layout.item_friend_log_start_chat, parent, false);
                viewHolder = new AddFriendHolder(itemView);
                break;

            case ITEM_TXT_READ_TXT_TIP:
                itemView = inflater.inflate(R.layout.item_friend_log_read_txt_tip, parent, false);
                viewHolder = new ReadTxtTipHolder(itemView);
                break;

            // Both recheck directions inflate the same layout. Only the holder class differs, and
            // the class alone decides whether the binder writes You or This frogger into it.
            case ITEM_RECHECKVIDEO_SEND:
                itemView = inflater.inflate(R.layout.item_friend_log_recheck_video, parent, false);
                viewHolder = new SendRecheckVideoHolder(itemView);
                break;
            case ITEM_RECHECKVIDEO_RECEIVE:
                itemView = inflater.inflate(R.layout.item_friend_log_recheck_video, parent, false);
                viewHolder = new ReceiveRecheckVideoHolder(itemView);
                break;

            // The two WhatsUp directions use separate layouts, and the binder still sets their
            // background, text colour and icon by holder class.
            case ITEM_WHATS_UP_SEND:
                itemView = inflater.inflate(R.layout.item_friend_whats_up_send, parent, false);
                viewHolder = new WhatsUpSendHolder(itemView);
                break;
            case ITEM_WHATS_UP_RECEIVE:
                itemView = inflater.inflate(R.layout.item_friend_whats_up, parent, false);
                viewHolder = new WhatsUpReceiveHolder(itemView);
                break;
            // Covers -1 and any code not listed above. The DefaultHolder binds nothing.
            default:
                itemView = inflater.inflate(R.layout.item_home_default, parent, false);
                viewHolder = new DefaultHolder(itemView);
                break;
        }

        return viewHolder;
    }

    /**
     * Dispatches on the holder's runtime class, not on getItemViewType, so each branch relies on
     * onCreateViewHolder having paired the class with the right kind of message. Every holder
     * class extends RecyclerView.ViewHolder directly, so the order of the instanceof checks does
     * not matter. Most branches first apply the timestamp decision and then fill text or a Glide
     * image. Video-bearing branches also store the message and position in view tags and install a
     * tap handler that loads play info.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VoteVideoHolder) {
            VoteVideoHolder mHolder = (VoteVideoHolder) holder;
            IMMessage item = dataList.get(position);
            setTimeTextView(mHolder.tvTime, item);

            // Vote rows pick their status string by direction: like_01 for outgoing, like_02 for
            // incoming.
            if (item.getDirect() == MsgDirectionEnum.Out) {
                mHolder.tv_like_status.setText(mContext.getResources().getString(R.string.like_01));
            } else {
                mHolder.tv_like_status.setText(mContext.getResources().getString(R.string.like_02));
            }

            // The message and adapter position are stored on the tapped view's tags, so the
            // handler reads whatever was most recently bound to this recycled view, not values
            // captured during an earlier bind.
            mHolder.containerView.setTag(R.id.body_tag, item);
            mHolder.containerView.setTag(R.id.body_tag1, position);
            // The lambda passes both the holder and the clicked view to playVoteVideo, which reads
            // the tags back off that view.
            mHolder.containerView.setOnClickListener(view -> playVoteVideo(mHolder, view));//点击播放

        } else if (holder instanceof ReceiveTxTHolder) {
            ReceiveTxTHolder mHolder = (ReceiveTxTHolder) holder;
            IMMessage item = dataList.get(position);
            setTimeTextView(mHolder.tvTime, item);
            // Text rows show the message's own content. The send and receive binders differ only
            // in holder class.
            mHolder.scale_video.setText(item.getContent());
        } else if (holder instanceof StartChatHolder) {
            StartChatHolder mHolder = (StartChatHolder) holder;
            IMMessage item = dataList.get(position);
            setTimeTextView(mHolder.tvTime, item);
            // start_chat rows ignore the message content and always show the start_chat string.
            mHolder.scale_video.setText(mContext.getResources().getText(R.string.start_chat));
        } else if (holder instanceof AddFriendHolder) {
            AddFriendHolder mHolder = (AddFriendHolder) holder;
            IMMessage item = dataList.get(position);
            setTimeTextView(mHolder.tvTime, item);
            // Outgoing add_friend rows show send_walt_accept2 and incoming ones send_walt_accept1.
            if (item.getDirect() == MsgDirectionEnum.Out) {
                mHolder.scale_video.setText(mContext.getResources().getString(R.string.send_walt_accept2));
            } else {
                mHolder.scale_video.setText(mContext.getResources().getString(R.string.send_walt_accept1));

            }

        } else if (holder instanceof ReadTxtTipHolder) {
            ReadTxtTipHolder mHolder = (ReadTxtTipHolder) holder;
            IMMessage item = dataList.get(position);
            setTimeTextView(mHolder.tvTime, item);
            // The tip text is the msg field inside the attachment's data object, passed through
            // GAUtil.isEmptyStr. When data is absent, the TextView keeps whatever an earlier bind
            // left in it.
            TypeEntity entity = JSON.parseObject(item.getAttachStr(), TypeEntity.class);
            TypeBodyEntity data = entity.getData();
            if (data != null) {
                String msg = data.getMsg();
                mHolder.scale_video.setText(GAUtil.getInstance().isEmptyStr(msg));
            }
        } else if (holder instanceof SendTxTHolder) {
            SendTxTHolder mHolder = (SendTxTHolder) holder;
            IMMessage item = dataList.get(position);
            setTimeTextView(mHolder.tvTime, item);
            mHolder.scale_video.setText(item.getContent());
        } else if (holder instanceof ReceiveVideoHolder) {
            ReceiveVideoHolder mHolder = (ReceiveVideoHolder) holder;
            IMMessage item = dataList.get(position);
            setTimeTextView(mHolder.tvTime, item);
            // Same tag scheme as the vote rows, but placed on the video body view, which is the
            // view that receives taps here.
            mHolder.nim_message_item_video_body.setTag(R.id.body_tag, item);
            mHolder.nim_message_item_video_body.setTag(R.id.body_tag1, position);
            mHolder.nim_message_item_video_body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read from the tag when the tap happens, so it reflects the latest bind. It
                    // is passed to the listener as its position argument.
                    int newPos = (int) view.getTag(R.id.body_tag1);
                    // The play and loading animations start and the film image is hidden before
                    // the request goes out, so the row shows progress while the network call runs.
                    // The error and rejection branches below undo exactly these changes.
                    mHolder.lottiePlay.setVisibility(View.VISIBLE);
                    mHolder.lottiePlay.playAnimation();
                    mHolder.lottieLoading.setVisibility(View.VISIBLE);
                    mHolder.lottieLoading.playAnimation();
                    mHolder.imgFilm.setVisibility(View.GONE);
                    // This inner item shadows the bound one and is the message currently tagged on
                    // the view; its server id is what the play path records.
                    IMMessage item = (IMMessage) view.getTag(R.id.body_tag);
                    TypeEntity entity = JSON.parseObject(item.getAttachStr(), TypeEntity.class);
                    // The attachment's sender id is used twice: it is sent with the video id to
                    // fetch play info, and it is compared with the logged-in user's id to choose
                    // between the own-video path and the status-checked path below.
                    String sendUserId = entity.getData().getSendUserId();

                    // Subscribes on the IO scheduler and observes on the Android main thread,
                    // which the callbacks need because they change views. ServerExceptionMap is
                    // applied as a map step and ModelExceptionMap through onErrorResumeNext, and
                    // the observer is typed for VoteLogModel results and ModelException failures.
                    BaseRetrofitClient.getInstance().create(ApiServices.class).getVideoPlayInfo(entity.getData().getVideoId(), sendUserId)
                            .subscribeOn(Schedulers.io())
                            .map(new ServerExceptionMap<>())
                            .onErrorResumeNext(new ModelExceptionMap())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModelResultObserver<VoteLogModel>() {
                                @Override
                                public void onSuccess(VoteLogModel data, boolean cache) {
                                    // A response without its data object is treated as an error
                                    // and shows sherror_text. A data object that has no video info
                                    // skips every branch and changes nothing.
                                    if (data.data != null) {
                                        VideoInfoBean videoInfo = data.data.getVideoInfo();
                                        if (videoInfo != null) {
                                            // The URL getter's result is not kept; only the
                                            // videoImg string goes on to the listener.
                                            videoInfo.getVideoUrl();
                                            String videoImg = videoInfo.getVideoImg();

                                            // Set to true on any response that carries video info.
                                            // On the play paths, isPlayingHistory is then set to 0
                                            // and isPlayMsgIdHistory to the message's server id,
                                            // both before the listener is called; these static
                                            // HistoryFragment fields are the state this adapter
                                            // shares with its fragment.
                                            HistoryFragment.isPlayItemHistory = true;
                                            // 自己的视频
                                            if (sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                HistoryFragment.isPlayingHistory = 0;
                                                HistoryFragment.isPlayMsgIdHistory = item.getServerId();
                                                // Own videos are passed on whatever their check
                                                // status, with type 0. The listener receives the
                                                // response, the videoImg string, the film view, the
                                                // container, both animations, the tapped position
                                                // and this holder.
                                                onClickGetListener.OnGetClickListener(data, videoImg, mHolder.imgFilm, mHolder.containerView, mHolder.lottiePlay, mHolder.lottieLoading, newPos, 0, mHolder);


                                                // After the listener returns, both animations are
                                                // set running again and the film image hidden,
                                                // repeating the state set at tap time.
                                                mHolder.lottiePlay.setVisibility(View.VISIBLE);
                                                mHolder.lottiePlay.playAnimation();
                                                mHolder.lottieLoading.setVisibility(View.VISIBLE);
                                                mHolder.lottieLoading.playAnimation();
                                                mHolder.imgFilm.setVisibility(View.GONE);
                                            } else {
                                                // 自己看别人
                                                if (!TextUtils.isEmpty(videoInfo.getVideoId())) {
                                                    // For someone else's video, an empty video id shows
                                                    // sherror_text. Otherwise the check status string
                                                    // decides: 20 plays with type 1, 10 shows shing_text
                                                    // and 31 shows shfail_text, and the last two also
                                                    // restore the idle row.
                                                    if ("20".equals(videoInfo.getVideoCheckStatus())) {
                                                        HistoryFragment.isPlayingHistory = 0;
                                                        HistoryFragment.isPlayMsgIdHistory = item.getServerId();
                                                        onClickGetListener.OnGetClickListener(data, videoImg, mHolder.imgFilm, mHolder.containerView, mHolder.lottiePlay, mHolder.lottieLoading, newPos, 1, mHolder);

                                                        mHolder.lottiePlay.setVisibility(View.VISIBLE);
                                                        mHolder.lottiePlay.playAnimation();
                                                        mHolder.lottieLoading.setVisibility(View.VISIBLE);
                                                        mHolder.lottieLoading.playAnimation();
                                                        mHolder.imgFilm.setVisibility(View.GONE);
                                                    } else if ("10".equals(videoInfo.getVideoCheckStatus())
                                                            && !sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                        // A rejected video returns the row to idle: the film
                                                        // image is shown again and both animations are
                                                        // hidden, rewound to progress 0 and cancelled, the
                                                        // same as endPlay does for this holder kind.
                                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.shing_text));
                                                        mHolder.imgFilm.setVisibility(View.VISIBLE);
                                                        mHolder.lottiePlay.setVisibility(View.GONE);
                                                        mHolder.lottiePlay.setProgress(0f);
                                                        mHolder.lottiePlay.cancelAnimation();
                                                        mHolder.lottieLoading.setVisibility(View.GONE);
                                                        mHolder.lottieLoading.setProgress(0f);
                                                        mHolder.lottieLoading.cancelAnimation();
                                                    } else if ("31".equals(videoInfo.getVideoCheckStatus())
                                                            && !sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.shfail_text));
                                                        mHolder.imgFilm.setVisibility(View.VISIBLE);
                                                        mHolder.lottiePlay.setVisibility(View.GONE);
                                                        mHolder.lottiePlay.setProgress(0f);
                                                        mHolder.lottiePlay.cancelAnimation();
                                                        mHolder.lottieLoading.setVisibility(View.GONE);
                                                        mHolder.lottieLoading.setProgress(0f);
                                                        mHolder.lottieLoading.cancelAnimation();
                                                    }
                                                } else {
                                                    // An empty video id in the response is handled like
                                                    // a missing response, with the sherror_text toast
                                                    // shown over the current activity from
                                                    // SampleApplication.
                                                    ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.sherror_text));
                                                    mHolder.imgFilm.setVisibility(View.VISIBLE);
                                                    mHolder.lottiePlay.setVisibility(View.GONE);
                                                    mHolder.lottiePlay.setProgress(0f);
                                                    mHolder.lottiePlay.cancelAnimation();
                                                    mHolder.lottieLoading.setVisibility(View.GONE);
                                                    mHolder.lottieLoading.setProgress(0f);
                                                    mHolder.lottieLoading.cancelAnimation();
                                                }
                                            }
                                        }
                                    } else {
                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.sherror_text));
                                        mHolder.imgFilm.setVisibility(View.VISIBLE);
                                        mHolder.lottiePlay.setVisibility(View.GONE);
                                        mHolder.lottiePlay.setProgress(0f);
                                        mHolder.lottiePlay.cancelAnimation();
                                        mHolder.lottieLoading.setVisibility(View.GONE);
                                        mHolder.lottieLoading.setProgress(0f);
                                        mHolder.lottieLoading.cancelAnimation();
                                    }
                                }

                                @Override
                                public void onFailure(ModelException e) {
                                    // The base observer's handling runs first, then the row is
                                    // returned to idle so a failed request does not leave the
                                    // animations running.
                                    super.onFailure(e);
                                    mHolder.imgFilm.setVisibility(View.VISIBLE);
                                    mHolder.lottiePlay.setVisibility(View.GONE);
                                    mHolder.lottiePlay.setProgress(0f);
                                    mHolder.lottiePlay.cancelAnimation();
                                    mHolder.lottieLoading.setVisibility(View.GONE);
                                    mHolder.lottieLoading.setProgress(0f);
                                    mHolder.lottieLoading.cancelAnimation();
                                }
                            });
                }
            });
        } else if (holder instanceof SendVideoHolder) {
            // Outgoing friend-video rows bind exactly like incoming ones. The listener gets the
            // same type codes, 0 for the user's own video and 1 for someone else's video with
            // status 20, so only the holder class tells the two directions apart.
            SendVideoHolder mHolder = (SendVideoHolder) holder;
            IMMessage item = dataList.get(position);
            setTimeTextView(mHolder.tvTime, item);
            mHolder.nim_message_item_video_body.setTag(R.id.body_tag, item);

            mHolder.nim_message_item_video_body.setTag(R.id.body_tag1, position);
            mHolder.nim_message_item_video_body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int newPos = (int) view.getTag(R.id.body_tag1);
                    mHolder.lottiePlay.setVisibility(View.VISIBLE);
                    mHolder.lottiePlay.playAnimation();
                    mHolder.lottieLoading.setVisibility(View.VISIBLE);
                    mHolder.lottieLoading.playAnimation();
                    mHolder.imgFilm.setVisibility(View.GONE);
                    IMMessage item = (IMMessage) view.getTag(R.id.body_tag);
                    TypeEntity entity = JSON.parseObject(item.getAttachStr(), TypeEntity.class);
                    String sendUserId = entity.getData().getSendUserId();
                    BaseRetrofitClient.getInstance().create(ApiServices.class).getVideoPlayInfo(entity.getData().getVideoId(), sendUserId)
                            .subscribeOn(Schedulers.io())
                            .map(new ServerExceptionMap<>())
                            .onErrorResumeNext(new ModelExceptionMap())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModelResultObserver<VoteLogModel>() {
                                @Override
                                public void onSuccess(VoteLogModel data, boolean cache) {
                                    if (data.data != null) {
                                        VideoInfoBean videoInfo = data.data.getVideoInfo();
                                        if (videoInfo != null) {
                                            videoInfo.getVideoUrl();
                                            String videoImg = videoInfo.getVideoImg();

                                            HistoryFragment.isPlayItemHistory = true;
                                            // 自己的视频
                                            if (sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                HistoryFragment.isPlayingHistory = 0;
                                                HistoryFragment.isPlayMsgIdHistory = item.getServerId();
                                                onClickGetListener.OnGetClickListener(data, videoImg, mHolder.imgFilm, mHolder.containerView, mHolder.lottiePlay, mHolder.lottieLoading, newPos, 0, mHolder);

                                                mHolder.lottiePlay.setVisibility(View.VISIBLE);
                                                mHolder.lottiePlay.playAnimation();
                                                mHolder.lottieLoading.setVisibility(View.VISIBLE);
                                                mHolder.lottieLoading.playAnimation();
                                                mHolder.imgFilm.setVisibility(View.GONE);
                                            } else {
                                                // 自己看别人
                                                if (!TextUtils.isEmpty(videoInfo.getVideoId())) {
                                                    if ("20".equals(videoInfo.getVideoCheckStatus())) {
                                                        HistoryFragment.isPlayingHistory = 0;
                                                        HistoryFragment.isPlayMsgIdHistory = item.getServerId();
                                                        onClickGetListener.OnGetClickListener(data, videoImg, mHolder.imgFilm, mHolder.containerView, mHolder.lottiePlay, mHolder.lottieLoading, newPos, 1, mHolder);

                                                        mHolder.lottiePlay.setVisibility(View.VISIBLE);
                                                        mHolder.lottiePlay.playAnimation();
                                                        mHolder.lottieLoading.setVisibility(View.VISIBLE);
                                                        mHolder.lottieLoading.playAnimation();
                                                        mHolder.imgFilm.setVisibility(View.GONE);
                                                    } else if ("10".equals(videoInfo.getVideoCheckStatus())
                                                            && !sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.shing_text));
                                                        mHolder.imgFilm.setVisibility(View.VISIBLE);
                                                        mHolder.lottiePlay.setVisibility(View.GONE);
                                                        mHolder.lottiePlay.setProgress(0f);
                                                        mHolder.lottiePlay.cancelAnimation();
                                                        mHolder.lottieLoading.setVisibility(View.GONE);
                                                        mHolder.lottieLoading.setProgress(0f);
                                                        mHolder.lottieLoading.cancelAnimation();
                                                    } else if ("31".equals(videoInfo.getVideoCheckStatus())
                                                            && !sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.shfail_text));
                                                        mHolder.imgFilm.setVisibility(View.VISIBLE);
                                                        mHolder.lottiePlay.setVisibility(View.GONE);
                                                        mHolder.lottiePlay.setProgress(0f);
                                                        mHolder.lottiePlay.cancelAnimation();
                                                        mHolder.lottieLoading.setVisibility(View.GONE);
                                                        mHolder.lottieLoading.setProgress(0f);
                                                        mHolder.lottieLoading.cancelAnimation();
                                                    }
                                                } else {
                                                    ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.sherror_text));
                                                    mHolder.imgFilm.setVisibility(View.VISIBLE);
                                                    mHolder.lottiePlay.setVisibility(View.GONE);
                                                    mHolder.lottiePlay.setProgress(0f);
                                                    mHolder.lottiePlay.cancelAnimation();
                                                    mHolder.lottieLoading.setVisibility(View.GONE);
                                                    mHolder.lottieLoading.setProgress(0f);
                                                    mHolder.lottieLoading.cancelAnimation();
                                                }
                                            }
                                        }
                                    } else {
                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.sherror_text));
                                        mHolder.imgFilm.setVisibility(View.VISIBLE);
                                        mHolder.lottiePlay.setVisibility(View.GONE);
                                        mHolder.lottiePlay.setProgress(0f);
                                        mHolder.lottiePlay.cancelAnimation();
                                        mHolder.lottieLoading.setVisibility(View.GONE);
                                        mHolder.lottieLoading.setProgress(0f);
                                        mHolder.lottieLoading.cancelAnimation();
                                    }
                                }

                                @Override
                                public void onFailure(ModelException e) {
                                    super.onFailure(e);
                                    mHolder.imgFilm.setVisibility(View.VISIBLE);
                                    mHolder.lottiePlay.setVisibility(View.GONE);
                                    mHolder.lottiePlay.setProgress(0f);
                                    mHolder.lottiePlay.cancelAnimation();
                                    mHolder.lottieLoading.setVisibility(View.GONE);
                                    mHolder.lottieLoading.setProgress(0f);
                                    mHolder.lottieLoading.cancelAnimation();
                                }
                            });
                }
            });

        } else if (holder instanceof ReceiveRecheckVideoHolder) {
            ReceiveRecheckVideoHolder mHolder = (ReceiveRecheckVideoHolder) holder;
            IMMessage item = dataList.get(position);
            setTimeTextView(mHolder.tvTime, item);
            // Incoming recheck rows write fixed English labels instead of string resources. Their
            // tap handler drives a single lottie animation, with bodyImageView as the still image
            // that is hidden while loading.
            mHolder.tv_like_status.setText("This frogger");
            mHolder.tv_temp.setText(" checked your SUP");
            mHolder.containerView.setTag(R.id.body_tag, item);
            mHolder.containerView.setTag(R.id.body_tag1, position);
            mHolder.containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int newPos = (int) v.getTag(R.id.body_tag1);
                    mHolder.lottie.setVisibility(View.VISIBLE);
                    mHolder.lottie.playAnimation();
                    mHolder.bodyImageView.setVisibility(View.GONE);
                    IMMessage item = (IMMessage) v.getTag(R.id.body_tag);
                    TypeEntity entity = JSON.parseObject(item.getAttachStr(), TypeEntity.class);
                    String sendUserId = entity.getData().getSendUserId();
                    BaseRetrofitClient.getInstance().create(ApiServices.class).getVideoPlayInfo(entity.getData().getVideoId(), sendUserId)
                            .subscribeOn(Schedulers.io())
                            .map(new ServerExceptionMap<>())
                            .onErrorResumeNext(new ModelExceptionMap())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModelResultObserver<VoteLogModel>() {
                                @Override
                                public void onSuccess(VoteLogModel data, boolean cache) {
                                    if (data.data != null) {
                                        VideoInfoBean videoInfo = data.data.getVideoInfo();
                                        if (videoInfo != null) {
                                            videoInfo.getVideoUrl();
                                            String videoImg = videoInfo.getVideoImg();

                                            HistoryFragment.isPlayItemHistory = true;
                                            // 自己的视频
                                            if (sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                HistoryFragment.isPlayingHistory = 0;
                                                HistoryFragment.isPlayMsgIdHistory = item.getServerId();
                                                // Recheck rows pass null in the play-animation slot
                                                // and put their only animation in the loading slot.
                                                // They use type 0 for the user's own video and 1 for
                                                // someone else's video with status 20, the same
                                                // codes as the friend-video rows.
                                                onClickGetListener.OnGetClickListener(data, videoImg, mHolder.bodyImageView, mHolder.containerView, null, mHolder.lottie, newPos, 0, mHolder);

                                                mHolder.lottie.setVisibility(View.VISIBLE);
                                                mHolder.lottie.playAnimation();
                                                mHolder.bodyImageView.setVisibility(View.GONE);
                                            } else {
                                                // 自己看别人
                                                if (!TextUtils.isEmpty(videoInfo.getVideoId())) {
                                                    if ("20".equals(videoInfo.getVideoCheckStatus())) {
                                                        HistoryFragment.isPlayingHistory = 0;
                                                        HistoryFragment.isPlayMsgIdHistory = item.getServerId();
                                                        onClickGetListener.OnGetClickListener(data, videoImg, mHolder.bodyImageView, mHolder.containerView, null, mHolder.lottie, newPos, 1, mHolder);

                                                        mHolder.lottie.setVisibility(View.VISIBLE);
                                                        mHolder.lottie.playAnimation();
                                                        mHolder.bodyImageView.setVisibility(View.GONE);

                                                    } else if ("10".equals(videoInfo.getVideoCheckStatus())
                                                            && !sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                        // The recheck rows use the same three toast strings
                                                        // as the friend-video rows; the only difference in
                                                        // their reset is that there is one animation and a
                                                        // body image instead of two animations and a film
                                                        // image.
                                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.shing_text));

                                                        mHolder.lottie.setVisibility(View.GONE);
                                                        mHolder.lottie.setProgress(0f);
                                                        mHolder.lottie.cancelAnimation();
                                                        mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                                    } else if ("31".equals(videoInfo.getVideoCheckStatus())
                                                            && !sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.shfail_text));
                                                        mHolder.lottie.setVisibility(View.GONE);
                                                        mHolder.lottie.setProgress(0f);
                                                        mHolder.lottie.cancelAnimation();
                                                        mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                                    }

                                                } else {
                                                    ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.sherror_text));
                                                    mHolder.lottie.setVisibility(View.GONE);
                                                    mHolder.lottie.setProgress(0f);
                                                    mHolder.lottie.cancelAnimation();
                                                    mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    } else {
                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.sherror_text));
                                        mHolder.lottie.setVisibility(View.GONE);
                                        mHolder.lottie.setProgress(0f);
                                        mHolder.lottie.cancelAnimation();
                                        mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onFailure(ModelException e) {
                                    super.onFailure(e);
                                    mHolder.lottie.setVisibility(View.GONE);
                                    mHolder.lottie.setProgress(0f);
                                    mHolder.lottie.cancelAnimation();
                                    mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                }
                            });
                }
            });


        } else if (holder instanceof SendRecheckVideoHolder) {
            SendRecheckVideoHolder mHolder = (SendRecheckVideoHolder) holder;
            IMMessage item = dataList.get(position);
            setTimeTextView(mHolder.tvTime, item);
            // Outgoing recheck rows differ from incoming ones only in these two labels.
            mHolder.tv_like_status.setText("You");
            mHolder.tv_temp.setText(" checked a SUP");
            mHolder.containerView.setTag(R.id.body_tag, item);
            mHolder.containerView.setTag(R.id.body_tag1, position);
            mHolder.containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int newPos = (int) v.getTag(R.id.body_tag1);
                    mHolder.lottie.setVisibility(View.VISIBLE);
                    mHolder.lottie.playAnimation();
                    mHolder.bodyImageView.setVisibility(View.GONE);
                    IMMessage item = (IMMessage) v.getTag(R.id.body_tag);
                    TypeEntity entity = JSON.parseObject(item.getAttachStr(), TypeEntity.class);
                    String sendUserId = entity.getData().getSendUserId();
                    BaseRetrofitClient.getInstance().create(ApiServices.class).getVideoPlayInfo(entity.getData().getVideoId(), sendUserId)
                            .subscribeOn(Schedulers.io())
                            .map(new ServerExceptionMap<>())
                            .onErrorResumeNext(new ModelExceptionMap())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModelResultObserver<VoteLogModel>() {
                                @Override
                                public void onSuccess(VoteLogModel data, boolean cache) {
                                    if (data.data != null) {
                                        VideoInfoBean videoInfo = data.data.getVideoInfo();
                                        if (videoInfo != null) {
                                            videoInfo.getVideoUrl();
                                            String videoImg = videoInfo.getVideoImg();

                                            HistoryFragment.isPlayItemHistory = true;
                                            // 自己的视频
                                            if (sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                HistoryFragment.isPlayingHistory = 0;
                                                HistoryFragment.isPlayMsgIdHistory = item.getServerId();
                                                onClickGetListener.OnGetClickListener(data, videoImg, mHolder.bodyImageView, mHolder.containerView, null, mHolder.lottie, newPos, 0, mHolder);

                                                mHolder.lottie.setVisibility(View.VISIBLE);
                                                mHolder.lottie.playAnimation();
                                                mHolder.bodyImageView.setVisibility(View.GONE);
                                            } else {
                                                // 自己看别人
                                                if (!TextUtils.isEmpty(videoInfo.getVideoId())) {
                                                    if ("20".equals(videoInfo.getVideoCheckStatus())) {
                                                        HistoryFragment.isPlayingHistory = 0;
                                                        HistoryFragment.isPlayMsgIdHistory = item.getServerId();
                                                        onClickGetListener.OnGetClickListener(data, videoImg, mHolder.bodyImageView, mHolder.containerView, null, mHolder.lottie, newPos, 1, mHolder);

                                                        mHolder.lottie.setVisibility(View.VISIBLE);
                                                        mHolder.lottie.playAnimation();
                                                        mHolder.bodyImageView.setVisibility(View.GONE);
                                                    } else if ("10".equals(videoInfo.getVideoCheckStatus())
                                                            && !sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.shing_text));

                                                        mHolder.lottie.setVisibility(View.GONE);
                                                        mHolder.lottie.setProgress(0f);
                                                        mHolder.lottie.cancelAnimation();
                                                        mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                                    } else if ("31".equals(videoInfo.getVideoCheckStatus())
                                                            && !sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.shfail_text));
                                                        mHolder.lottie.setVisibility(View.GONE);
                                                        mHolder.lottie.setProgress(0f);
                                                        mHolder.lottie.cancelAnimation();
                                                        mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                                    }

                                                } else {
                                                    ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.sherror_text));
                                                    mHolder.lottie.setVisibility(View.GONE);
                                                    mHolder.lottie.setProgress(0f);
                                                    mHolder.lottie.cancelAnimation();
                                                    mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    } else {
                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.sherror_text));
                                        mHolder.lottie.setVisibility(View.GONE);
                                        mHolder.lottie.setProgress(0f);
                                        mHolder.lottie.cancelAnimation();
                                        mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onFailure(ModelException e) {
                                    super.onFailure(e);
                                    mHolder.lottie.setVisibility(View.GONE);
                                    mHolder.lottie.setProgress(0f);
                                    mHolder.lottie.cancelAnimation();
                                    mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                }
                            });
                }
            });


        } else if (holder instanceof ReceiveGiftChatHolder) {
            ReceiveGiftChatHolder mHolder = (ReceiveGiftChatHolder) holder;
            IMMessage item = dataList.get(position);
            // Gift rows parse the attachment during binding and load the gift image into
            // scale_video with Glide. The chat-gift rows stop there and install no tap handler.
            TypeEntity entity = JSON.parseObject(item.getAttachStr(), TypeEntity.class);
            setTimeTextView(mHolder.tvTime, item);
            Glide.with(mContext).load(entity.getData().getGiftUrl()).into(mHolder.scale_video);
        } else if (holder instanceof SendGiftChatHolder) {
            SendGiftChatHolder mHolder = (SendGiftChatHolder) holder;
            IMMessage item = dataList.get(position);
            TypeEntity entity = JSON.parseObject(item.getAttachStr(), TypeEntity.class);
            setTimeTextView(mHolder.tvTime, item);
            Glide.with(mContext).load(entity.getData().getGiftUrl()).into(mHolder.scale_video);
        } else if (holder instanceof ReceiveGiftVideoHolder) {
            ReceiveGiftVideoHolder mHolder = (ReceiveGiftVideoHolder) holder;
            IMMessage item = dataList.get(position);
            TypeEntity entity = JSON.parseObject(item.getAttachStr(), TypeEntity.class);
            setTimeTextView(mHolder.tvTime, item);
            Glide.with(mContext).load(entity.getData().getGiftUrl()).into(mHolder.scale_video);
            // Video-gift rows add the tap handler on the gift body container, with img_log_play as
            // the still image hidden while loading.
            mHolder.containerView.setTag(R.id.body_tag, item);
            mHolder.containerView.setTag(R.id.body_tag1, position);
            mHolder.containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int newPos = (int) v.getTag(R.id.body_tag1);
                    mHolder.lottie.setVisibility(View.VISIBLE);
                    mHolder.lottie.playAnimation();
                    mHolder.bodyImageView.setVisibility(View.GONE);
                    IMMessage item = (IMMessage) v.getTag(R.id.body_tag);
                    TypeEntity entity = JSON.parseObject(item.getAttachStr(), TypeEntity.class);
                    String sendUserId = entity.getData().getSendUserId();
                    BaseRetrofitClient.getInstance().create(ApiServices.class).getVideoPlayInfo(entity.getData().getVideoId(), sendUserId)
                            .subscribeOn(Schedulers.io())
                            .map(new ServerExceptionMap<>())
                            .onErrorResumeNext(new ModelExceptionMap())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModelResultObserver<VoteLogModel>() {
                                @Override
                                public void onSuccess(VoteLogModel data, boolean cache) {
                                    if (data.data != null) {
                                        VideoInfoBean videoInfo = data.data.getVideoInfo();
                                        if (videoInfo != null) {
                                            videoInfo.getVideoUrl();
                                            String videoImg = videoInfo.getVideoImg();

                                            HistoryFragment.isPlayItemHistory = true;
                                            // 自己的视频
                                            if (sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                HistoryFragment.isPlayingHistory = 0;
                                                HistoryFragment.isPlayMsgIdHistory = item.getServerId();
                                                // Gift-video rows put their single animation in the
                                                // play slot and null in the loading slot, the
                                                // reverse of the recheck rows. They use type 4 for
                                                // the user's own video and 5 for someone else's
                                                // video with status 20.
                                                onClickGetListener.OnGetClickListener(data, videoImg, mHolder.bodyImageView, mHolder.containerView, mHolder.lottie, null, newPos, 4, mHolder);

                                                mHolder.lottie.setVisibility(View.VISIBLE);
                                                mHolder.lottie.playAnimation();
                                                mHolder.bodyImageView.setVisibility(View.GONE);
                                            } else {
                                                // 自己看别人
                                                if (!TextUtils.isEmpty(videoInfo.getVideoId())) {
                                                    if ("20".equals(videoInfo.getVideoCheckStatus())) {
                                                        HistoryFragment.isPlayingHistory = 0;
                                                        HistoryFragment.isPlayMsgIdHistory = item.getServerId();
                                                        onClickGetListener.OnGetClickListener(data, videoImg, mHolder.bodyImageView, mHolder.containerView, mHolder.lottie, null, newPos, 5, mHolder);

                                                        mHolder.lottie.setVisibility(View.VISIBLE);
                                                        mHolder.lottie.playAnimation();
                                                        mHolder.bodyImageView.setVisibility(View.GONE);
                                                    } else if ("10".equals(videoInfo.getVideoCheckStatus())
                                                            && !sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.shing_text));

                                                        mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                                        mHolder.lottie.setVisibility(View.GONE);
                                                        mHolder.lottie.setProgress(0f);
                                                        mHolder.lottie.cancelAnimation();
                                                    } else if ("31".equals(videoInfo.getVideoCheckStatus())
                                                            && !sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.shfail_text));

                                                        mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                                        mHolder.lottie.setVisibility(View.GONE);
                                                        mHolder.lottie.setProgress(0f);
                                                        mHolder.lottie.cancelAnimation();
                                                    }
                                                } else {
                                                    ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.sherror_text));

                                                    mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                                    mHolder.lottie.setVisibility(View.GONE);
                                                    mHolder.lottie.setProgress(0f);
                                                    mHolder.lottie.cancelAnimation();
                                                }
                                            }
                                        }
                                    } else {
                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.sherror_text));

                                        mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                        mHolder.lottie.setVisibility(View.GONE);
                                        mHolder.lottie.setProgress(0f);
                                        mHolder.lottie.cancelAnimation();
                                    }
                                }

                                @Override
                                public void onFailure(ModelException e) {
                                    super.onFailure(e);
                                    mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                    mHolder.lottie.setVisibility(View.GONE);
                                    mHolder.lottie.setProgress(0f);
                                    mHolder.lottie.cancelAnimation();
                                }
                            });
                }
            });
        } else if (holder instanceof SendGiftVideoHolder) {
            SendGiftVideoHolder mHolder = (SendGiftVideoHolder) holder;
            IMMessage item = dataList.get(position);
            TypeEntity entity = JSON.parseObject(item.getAttachStr(), TypeEntity.class);
            setTimeTextView(mHolder.tvTime, item);
            // Same as the incoming gift-video binding apart from the holder class; the listener
            // type codes are again 4 and 5.
            Glide.with(mContext).load(entity.getData().getGiftUrl()).into(mHolder.scale_video);
            mHolder.containerView.setTag(R.id.body_tag, item);
            mHolder.containerView.setTag(R.id.body_tag1, position);
            mHolder.containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int newPos = (int) v.getTag(R.id.body_tag1);
                    mHolder.lottie.setVisibility(View.VISIBLE);
                    mHolder.lottie.playAnimation();
                    mHolder.bodyImageView.setVisibility(View.GONE);
                    IMMessage item = (IMMessage) v.getTag(R.id.body_tag);
                    TypeEntity entity = JSON.parseObject(item.getAttachStr(), TypeEntity.class);
                    String sendUserId = entity.getData().getSendUserId();
                    BaseRetrofitClient.getInstance().create(ApiServices.class).getVideoPlayInfo(entity.getData().getVideoId(), sendUserId)
                            .subscribeOn(Schedulers.io())
                            .map(new ServerExceptionMap<>())
                            .onErrorResumeNext(new ModelExceptionMap())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ModelResultObserver<VoteLogModel>() {
                                @Override
                                public void onSuccess(VoteLogModel data, boolean cache) {
                                    if (data.data != null) {
                                        VideoInfoBean videoInfo = data.data.getVideoInfo();
                                        if (videoInfo != null) {
                                            videoInfo.getVideoUrl();
                                            String videoImg = videoInfo.getVideoImg();

                                            HistoryFragment.isPlayItemHistory = true;
                                            // 自己的视频
                                            if (sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                HistoryFragment.isPlayingHistory = 0;
                                                HistoryFragment.isPlayMsgIdHistory = item.getServerId();
                                                onClickGetListener.OnGetClickListener(data, videoImg, mHolder.bodyImageView, mHolder.containerView, mHolder.lottie, null, newPos, 4, mHolder);

                                                mHolder.lottie.setVisibility(View.VISIBLE);
                                                mHolder.lottie.playAnimation();
                                                mHolder.bodyImageView.setVisibility(View.GONE);
                                            } else {
                                                // 自己看别人
                                                if (!TextUtils.isEmpty(videoInfo.getVideoId())) {
                                                    if ("20".equals(videoInfo.getVideoCheckStatus())) {
                                                        HistoryFragment.isPlayingHistory = 0;
                                                        HistoryFragment.isPlayMsgIdHistory = item.getServerId();
                                                        onClickGetListener.OnGetClickListener(data, videoImg, mHolder.bodyImageView, mHolder.containerView, mHolder.lottie, null, newPos, 5, mHolder);

                                                        mHolder.lottie.setVisibility(View.VISIBLE);
                                                        mHolder.lottie.playAnimation();
                                                        mHolder.bodyImageView.setVisibility(View.GONE);
                                                    } else if ("10".equals(videoInfo.getVideoCheckStatus())
                                                            && !sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.shing_text));

                                                        mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                                        mHolder.lottie.setVisibility(View.GONE);
                                                        mHolder.lottie.setProgress(0f);
                                                        mHolder.lottie.cancelAnimation();
                                                    } else if ("31".equals(videoInfo.getVideoCheckStatus())
                                                            && !sendUserId.equals(AccountManager.getUserId(mContext))) {
                                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.shfail_text));

                                                        mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                                        mHolder.lottie.setVisibility(View.GONE);
                                                        mHolder.lottie.setProgress(0f);
                                                        mHolder.lottie.cancelAnimation();
                                                    }
                                                } else {
                                                    ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.sherror_text));

                                                    mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                                    mHolder.lottie.setVisibility(View.GONE);
                                                    mHolder.lottie.setProgress(0f);
                                                    mHolder.lottie.cancelAnimation();
                                                }
                                            }
                                        }
                                    } else {
                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.sherror_text));

                                        mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                        mHolder.lottie.setVisibility(View.GONE);
                                        mHolder.lottie.setProgress(0f);
                                        mHolder.lottie.cancelAnimation();
                                    }
                                }

                                @Override
                                public void onFailure(ModelException e) {
                                    super.onFailure(e);
                                    mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                    mHolder.lottie.setVisibility(View.GONE);
                                    mHolder.lottie.setProgress(0f);
                                    mHolder.lottie.cancelAnimation();
                                }
                            });
                }
            });
        } else if (holder instanceof ReceiveXiaoHolder) {
            ReceiveXiaoHolder mHolder = (ReceiveXiaoHolder) holder;
            IMMessage item = dataList.get(position);
            // user_look rows only show or hide their timestamp; the holder has no other views.
            setTimeTextView(mHolder.tvTime, item);
        } else if (holder instanceof SendXiaoHolder) {
            SendXiaoHolder mHolder = (SendXiaoHolder) holder;
            IMMessage item = dataList.get(position);
            setTimeTextView(mHolder.tvTime, item);
        } else if (holder instanceof WhatsUpSendHolder) {
            WhatsUpSendHolder mHolder = (WhatsUpSendHolder) holder;
            FLog.e("holder===WhatsUpSendHolder");
            // WhatsUp rows use no message data at all, not even the timestamp. Direction shows
            // only through the bubble background taken from the UIKit options, the text colour
            // (#FFFFFF outgoing, #000000 incoming) and one of two mipmap icons.
            mHolder.lrWyd.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackgroundVideo);
            mHolder.tvWyd.setTextColor(Color.parseColor("#FFFFFF"));
            mHolder.ivWyd.setImageResource(R.mipmap.ic_wyd);
        } else if (holder instanceof WhatsUpReceiveHolder) {
            WhatsUpReceiveHolder mHolder = (WhatsUpReceiveHolder) holder;
            FLog.e("holder===WhatsUpReceiveHolder");
            mHolder.lrWyd.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackgroundVideo);
            mHolder.tvWyd.setTextColor(Color.parseColor("#000000"));
            mHolder.ivWyd.setImageResource(R.mipmap.ic_wyd2);
        }

    }

    /**
     * Tap handler for vote rows. It follows the same request and status rules as the other video
     * rows, but uses listener type 2 for the user's own video and 3 for someone else's video with
     * status 20, puts the single animation in the play slot, and changes no views after the
     * listener returns.
     */
    private void playVoteVideo(VoteVideoHolder mHolder, View view) {
        int newPos = (int) view.getTag(R.id.body_tag1);
        mHolder.lottie.setVisibility(View.VISIBLE);
        mHolder.lottie.playAnimation();
        // Vote rows hide the body image with INVISIBLE, not GONE, so the image keeps its layout
        // space while loading; the other video rows use GONE.
        mHolder.bodyImageView.setVisibility(View.INVISIBLE);
        IMMessage item = (IMMessage) view.getTag(R.id.body_tag);
        TypeEntity entity = JSON.parseObject(item.getAttachStr(), TypeEntity.class);
        String sendUserId = entity.getData().getSendUserId();

        BaseRetrofitClient.getInstance().create(ApiServices.class).getVideoPlayInfo(entity.getData().getVideoId(), sendUserId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<VoteLogModel>() {
                    @Override
                    public void onSuccess(VoteLogModel data, boolean cache) {
                        // Unlike the other handlers, this one checks for a null response object
                        // and ignores it.
                        if (data != null) {
                            if (data.data != null) {
                                VideoInfoBean videoInfo = data.data.getVideoInfo();
                                // With no video info, the callback ends without changing any
                                // views.
                                if (videoInfo == null) {
                                    return;
                                }
                                videoInfo.getVideoUrl();
                                String videoImg = videoInfo.getVideoImg();

                                // The static playback fields are written here in the same order as
                                // in the other handlers: the flag first, then the playing marker
                                // and message server id just before the listener call.
                                HistoryFragment.isPlayItemHistory = true;
                                // 自己的视频
                                if (sendUserId.equals(AccountManager.getUserId(mContext))) {
                                    HistoryFragment.isPlayingHistory = 0;
                                    HistoryFragment.isPlayMsgIdHistory = item.getServerId();
                                    onClickGetListener.OnGetClickListener(data, videoImg, mHolder.bodyImageView, mHolder.containerView, mHolder.lottie, null, newPos, 2, mHolder);
                                } else {
                                    // 自己看别人
                                    if (!TextUtils.isEmpty(videoInfo.getVideoId())) {
                                        if ("20".equals(videoInfo.getVideoCheckStatus())) {
                                            HistoryFragment.isPlayingHistory = 0;
                                            HistoryFragment.isPlayMsgIdHistory = item.getServerId();
                                            onClickGetListener.OnGetClickListener(data, videoImg, mHolder.bodyImageView, mHolder.containerView, mHolder.lottie, null, newPos, 3, mHolder);
                                        } else if ("10".equals(videoInfo.getVideoCheckStatus())
                                                && !sendUserId.equals(AccountManager.getUserId(mContext))) {
                                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.shing_text));

                                            mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                            mHolder.lottie.setVisibility(View.GONE);
                                            mHolder.lottie.setProgress(0f);
                                            mHolder.lottie.cancelAnimation();
                                        } else if ("31".equals(videoInfo.getVideoCheckStatus())
                                                && !sendUserId.equals(AccountManager.getUserId(mContext))) {
                                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.shfail_text));

                                            mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                            mHolder.lottie.setVisibility(View.GONE);
                                            mHolder.lottie.setProgress(0f);
                                            mHolder.lottie.cancelAnimation();
                                        }
                                    } else {
                                        ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.sherror_text));

                                        mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                        mHolder.lottie.setVisibility(View.GONE);
                                        mHolder.lottie.setProgress(0f);
                                        mHolder.lottie.cancelAnimation();
                                    }
                                }
                            } else {
                                ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), mContext.getString(R.string.sherror_text));

                                mHolder.bodyImageView.setVisibility(View.VISIBLE);
                                mHolder.lottie.setVisibility(View.GONE);
                                mHolder.lottie.setProgress(0f);
                                mHolder.lottie.cancelAnimation();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);

                        mHolder.bodyImageView.setVisibility(View.VISIBLE);
                        mHolder.lottie.setVisibility(View.GONE);
                        mHolder.lottie.setProgress(0f);
                        mHolder.lottie.cancelAnimation();
                    }
                });
    }


    /**
     * Returns a video-bearing holder to its idle state: the still image visible and each animation
     * hidden, rewound to progress 0 and cancelled. Friend-video holders have two animations and a
     * film image; gift-video, recheck and vote holders have one animation and a body image. Any
     * other holder kind, or null, matches no branch and is ignored.
     */
    public void endPlay(RecyclerView.ViewHolder lastVoteVideoHolder) {
        if (lastVoteVideoHolder instanceof SendVideoHolder) {
            SendVideoHolder mHolder = (SendVideoHolder) lastVoteVideoHolder;
            mHolder.imgFilm.setVisibility(View.VISIBLE);
            mHolder.lottiePlay.setVisibility(View.GONE);
            mHolder.lottiePlay.setProgress(0f);
            mHolder.lottiePlay.cancelAnimation();

            mHolder.lottieLoading.setVisibility(View.GONE);
            mHolder.lottieLoading.setProgress(0f);
            mHolder.lottieLoading.cancelAnimation();
        } else if (lastVoteVideoHolder instanceof ReceiveVideoHolder) {
            ReceiveVideoHolder mHolder = (ReceiveVideoHolder) lastVoteVideoHolder;
            mHolder.imgFilm.setVisibility(View.VISIBLE);
            mHolder.lottiePlay.setVisibility(View.GONE);
            mHolder.lottiePlay.setProgress(0f);
            mHolder.lottiePlay.cancelAnimation();

            mHolder.lottieLoading.setVisibility(View.GONE);
            mHolder.lottieLoading.setProgress(0f);
            mHolder.lottieLoading.cancelAnimation();
        } else if (lastVoteVideoHolder instanceof SendGiftVideoHolder) {
            SendGiftVideoHolder mHolder = (SendGiftVideoHolder) lastVoteVideoHolder;
            mHolder.bodyImageView.setVisibility(View.VISIBLE);
            mHolder.lottie.setVisibility(View.GONE);
            mHolder.lottie.setProgress(0f);
            mHolder.lottie.cancelAnimation();
        } else if (lastVoteVideoHolder instanceof ReceiveGiftVideoHolder) {
            ReceiveGiftVideoHolder mHolder = (ReceiveGiftVideoHolder) lastVoteVideoHolder;
            mHolder.bodyImageView.setVisibility(View.VISIBLE);
            mHolder.lottie.setVisibility(View.GONE);
            mHolder.lottie.setProgress(0f);
            mHolder.lottie.cancelAnimation();
        } else if (lastVoteVideoHolder instanceof SendRecheckVideoHolder) {
            SendRecheckVideoHolder mHolder = (SendRecheckVideoHolder) lastVoteVideoHolder;
            mHolder.bodyImageView.setVisibility(View.VISIBLE);
            mHolder.lottie.setVisibility(View.GONE);
            mHolder.lottie.setProgress(0f);
            mHolder.lottie.cancelAnimation();
        } else if (lastVoteVideoHolder instanceof ReceiveRecheckVideoHolder) {
            ReceiveRecheckVideoHolder mHolder = (ReceiveRecheckVideoHolder) lastVoteVideoHolder;
            mHolder.bodyImageView.setVisibility(View.VISIBLE);
            mHolder.lottie.setVisibility(View.GONE);
            mHolder.lottie.setProgress(0f);
            mHolder.lottie.cancelAnimation();
        } else if (lastVoteVideoHolder instanceof VoteVideoHolder) {
            VoteVideoHolder mHolder = (VoteVideoHolder) lastVoteVideoHolder;
            mHolder.bodyImageView.setVisibility(View.VISIBLE);
            mHolder.lottie.setVisibility(View.GONE);
            mHolder.lottie.setProgress(0f);
            mHolder.lottie.cancelAnimation();
        }
    }

    /**
     * The single receiver for every tap that reaches playback; a later setOnClickGetListener call
     * replaces it. Each call site calls it without a null check.
     */
    private OnClickGetListener onClickGetListener;
    public void setOnClickGetListener(HistoryAdapter.OnClickGetListener onClickGetListener) {
        this.onClickGetListener = onClickGetListener;
    }

    public interface OnClickGetListener {
        /**
         * type tells the receiver which row kind and ownership case the call came from: 0 and 1
         * for friend-video and recheck rows, 2 and 3 for vote rows, 4 and 5 for gift-video rows,
         * with the even value for the user's own video. One of the two animation parameters is
         * null for every row kind except friend-video rows.
         */
        public void OnGetClickListener(VoteLogModel data, String videoImg, View imgFilm, View message_item_audio_container, LottieAnimationView lottie_play, LottieAnimationView lottie, int position, int type, RecyclerView.ViewHolder holder);
    }
    /**
     * Holder for vote rows: containerView receives taps, bodyImageView is the still image and
     * lottie the single animation.
     */
    private class VoteVideoHolder extends RecyclerView.ViewHolder {

        protected View containerView;
        protected View bodyImageView;
        protected TextView tv_like_status;
        private TextView tvTime;
        private LottieAnimationView lottie;

        VoteVideoHolder(View view) {
            super(view);
            lottie = view.findViewById(R.id.lottie);
            bodyImageView = view.findViewById(R.id.nim_message_item_video_body);
            containerView = view.findViewById(R.id.message_item_audio_container);
            tv_like_status = view.findViewById(R.id.tv_like_status);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holder for incoming friend-video rows. Taps land on nim_message_item_video_body, imgFilm is
     * the still image, and lottiePlay and lottieLoading run together while loading; containerView
     * is only passed to the listener.
     */
    private class ReceiveVideoHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private View nim_message_item_video_body;
        private LottieAnimationView lottiePlay;
        private LottieAnimationView lottieLoading;
        protected View imgFilm;
        protected View containerView;
        protected TextView tv_like_status;


        public ReceiveVideoHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            nim_message_item_video_body = view.findViewById(R.id.nim_message_item_video_body);
            lottiePlay = view.findViewById(R.id.lottie_play);
            lottieLoading = view.findViewById(R.id.lottie_loading);
            imgFilm = view.findViewById(R.id.img_film);
            containerView = view.findViewById(R.id.message_item_audio_container);
            tv_like_status = view.findViewById(R.id.tv_like_status);
        }
    }

    /**
     * Same views as the incoming holder, looked up by the same ids in the send layout.
     */
    private class SendVideoHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private View nim_message_item_video_body;
        protected View imgFilm;
        private LottieAnimationView lottiePlay;
        private LottieAnimationView lottieLoading;
        protected View containerView;
        protected TextView tv_like_status;

        SendVideoHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            nim_message_item_video_body = view.findViewById(R.id.nim_message_item_video_body);
            imgFilm = view.findViewById(R.id.img_film);
            lottiePlay = view.findViewById(R.id.lottie_play);
            lottieLoading = view.findViewById(R.id.lottie_loading);
            containerView = view.findViewById(R.id.message_item_audio_container);
            tv_like_status = view.findViewById(R.id.tv_like_status);

        }
    }

    /**
     * Text holder in which scale_video is the message TextView despite its name.
     */
    private class ReceiveTxTHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        private final TextView scale_video;

        ReceiveTxTHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            scale_video = view.findViewById(R.id.scale_video);
        }
    }
    private class SendTxTHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        private final TextView scale_video;
        SendTxTHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            scale_video = view.findViewById(R.id.scale_video);
        }
    }

    /**
     * Looked up in the shared start_chat layout, so tv_time and scale_video must exist there for
     * both start_chat and add_friend rows.
     */
    private class AddFriendHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private TextView scale_video;

        AddFriendHolder(View view) {

            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            scale_video = view.findViewById(R.id.scale_video);

        }
    }
    /**
     * The readTxtTip layout must provide the same tv_time and scale_video ids as the other text
     * layouts.
     */
    private class ReadTxtTipHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private TextView scale_video;

        ReadTxtTipHolder(View view) {

            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            scale_video = view.findViewById(R.id.scale_video);

        }
    }
    private class StartChatHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private TextView scale_video;

        StartChatHolder(View view) {

            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            scale_video = view.findViewById(R.id.scale_video);

        }
    }
    /**
     * user_look holders carry only the time view, which setTimeTextView shows or removes.
     */
    private class ReceiveXiaoHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        public ReceiveXiaoHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
    private class SendXiaoHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        SendXiaoHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Chat-gift holder. The binder writes only the time and the Glide gift image into scale_video,
     * here an ImageView.
     */
    private class ReceiveGiftChatHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private ImageView img_log_play;
        private ImageView scale_video;
        public ReceiveGiftChatHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            scale_video = view.findViewById(R.id.scale_video);
            img_log_play = view.findViewById(R.id.img_log_play);
        }
    }

    private class SendGiftChatHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private ImageView img_log_play;
        private ImageView scale_video;

        SendGiftChatHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            scale_video = view.findViewById(R.id.scale_video);
            img_log_play = view.findViewById(R.id.img_log_play);
        }
    }
    /**
     * Gift-video holder. The tap target is the gift body container, and img_log_play is the still
     * image that loading hides.
     */
    private class SendGiftVideoHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private ImageView scale_video;
        protected LottieAnimationView lottie;
        protected ImageView bodyImageView;
        protected View containerView;

        SendGiftVideoHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            scale_video = view.findViewById(R.id.scale_video);
            lottie = view.findViewById(R.id.lottie);
            bodyImageView = view.findViewById(R.id.img_log_play);
            containerView = view.findViewById(R.id.nim_message_item_gift_body);
        }
    }
    /**
     * Recheck holder whose two label views the binder fills with fixed text; the tap target is
     * message_item_audio_container.
     */
    private class SendRecheckVideoHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private ImageView scale_video;
        protected LottieAnimationView lottie;
        protected TextView tv_like_status;
        protected TextView tv_temp;
        protected View bodyImageView;
        protected View containerView;

        SendRecheckVideoHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            scale_video = view.findViewById(R.id.scale_video);
            lottie = view.findViewById(R.id.lottie);
            tv_like_status = view.findViewById(R.id.tv_like_status);
            tv_temp = view.findViewById(R.id.tv_temp);
            bodyImageView = view.findViewById(R.id.nim_message_item_video_body);
            containerView = view.findViewById(R.id.message_item_audio_container);
        }
    }


    /**
     * Same ids and fields as the outgoing recheck holder, since both inflate one layout.
     */
    private class ReceiveRecheckVideoHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private ImageView scale_video;
        protected LottieAnimationView lottie;
        protected TextView tv_like_status;
        protected TextView tv_temp;
        protected View bodyImageView;
        protected View containerView;

        public ReceiveRecheckVideoHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            scale_video = view.findViewById(R.id.scale_video);
            lottie = view.findViewById(R.id.lottie);
            tv_like_status = view.findViewById(R.id.tv_like_status);
            tv_temp = view.findViewById(R.id.tv_temp);
            bodyImageView = view.findViewById(R.id.nim_message_item_video_body);
            containerView = view.findViewById(R.id.message_item_audio_container);
        }
    }
    private class ReceiveGiftVideoHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private ImageView scale_video;
        protected LottieAnimationView lottie;
        protected ImageView bodyImageView;
        protected View containerView;

        public ReceiveGiftVideoHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            scale_video = view.findViewById(R.id.scale_video);
            lottie = view.findViewById(R.id.lottie);
            bodyImageView = view.findViewById(R.id.img_log_play);
            containerView = view.findViewById(R.id.nim_message_item_gift_body);
        }
    }
    /**
     * Binds nothing. Used for -1 and any unknown type, so an unrecognised message still takes up a
     * row.
     */
    private class DefaultHolder extends RecyclerView.ViewHolder {
        public DefaultHolder(View view) {
            super(view);
        }
    }

    private class ItemMsg extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        private final TextView tvHello;

        ItemMsg(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            tvHello = view.findViewById(R.id.tv_hello);
        }
    }

    /**
     * Holder for outgoing WhatsUp rows; lr_wyd is the LinearLayout whose background the binder
     * swaps.
     */
    private class WhatsUpSendHolder extends RecyclerView.ViewHolder {
        private TextView tvWyd;
        private LinearLayout lrWyd;
        private ImageView ivWyd;

        public WhatsUpSendHolder(View itemView) {
            super(itemView);
            tvWyd = itemView.findViewById(R.id.tv_wyd);
            lrWyd = itemView.findViewById(R.id.lr_wyd);
            ivWyd = itemView.findViewById(R.id.iv_wyd);
        }
    }

    /**
     * Incoming counterpart with the same ids; only the values the binder sets differ.
     */
    private class WhatsUpReceiveHolder extends RecyclerView.ViewHolder {
        private TextView tvWyd;
        private LinearLayout lrWyd;
        private ImageView ivWyd;

        public WhatsUpReceiveHolder(View itemView) {
            super(itemView);
            tvWyd = itemView.findViewById(R.id.tv_wyd);
            lrWyd = itemView.findViewById(R.id.lr_wyd);
            ivWyd = itemView.findViewById(R.id.iv_wyd);
        }
    }


    /**
     * Shows the formatted message time only for messages marked in timedItems, and otherwise sets
     * the view to GONE so it takes no space. Both branches set visibility, so a recycled row never
     * keeps the previous message's timestamp state.
     */
    private void setTimeTextView(TextView tvTime, IMMessage message) {
        if (needShowTime(message)) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        } else {
            tvTime.setVisibility(View.GONE);
        }
    }
}
