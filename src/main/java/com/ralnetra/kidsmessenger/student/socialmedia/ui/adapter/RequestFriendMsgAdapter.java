/*
 * Shows the chat history of a friend-request conversation as a RecyclerView list in which each
 * message is a text, tip, gift, emoji or video bubble, split into "sent" and "received" variants.
 * getItemViewType compares each item's sender id with the signed-in user's id to pick a type, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder dispatches on the
 * holder class and fills the time label and the bubble content. Video and gift bubbles open the
 * video player when tapped. The time label is shown only when a message is at least 30 seconds
 * from the one before it, and its text is chosen by the static date helpers, which compare against
 * today's and yesterday's bounds in the default time zone.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.ExoVLogPlayerActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.RequestFriendMsgBodyBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.RequestFriendMsgListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TimeInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RequestFriendMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "RequestFriendMsgAdapter";

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; any other
     * message type gets -1, which falls to the default holder.
     */
    public static final int ITEM_TXT_SEND = -19;
    public static final int ITEM_TXT_RECEIVE = -20;

    public static final int ITEM_VIDEO_SEND = -3;
    public static final int ITEM_VIDEO_RECEIVE = -4;

    public static final int ITEM_GIFT_SEND = -5;
    public static final int ITEM_GIFT_RECEIVE = -6;

    public static final int ITEM_XIAO_SEND = -7;
    public static final int ITEM_XIAO_RECEIVE = -8;

    public static final int ITEM_TXT_TIP = -21;

    private final Context mContext;
    private final LayoutInflater inflater;
    /**
     * Read by position in every bind; setTime also reads the entry at position - 1, so the order
     * of this list decides which time labels are hidden.
     */
    public List<RequestFriendMsgListBean> dataList;

    /**
     * Passed to the tracking call when certain video or gift bubbles are tapped; it stays null
     * until setTrackClass is called.
     */
    private String trackClass;

    public RequestFriendMsgAdapter(Context context, List<RequestFriendMsgListBean> dataList) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    /**
     * Builds the time label in one of three forms, today, yesterday or earlier, each in Chinese or
     * English depending on the device language; for example, a message from yesterday at 15:30
     * reads "Yesterday 03:30 PM" on an English device.
     */
    public static String getTimestampString(Date date) {
        // 判断当前语言是否为中文
        boolean isChinese = Locale.getDefault().getLanguage().startsWith("zh");

        long messageTime = date.getTime();
        // 判断消息是否是今天的
        boolean isToday = isSameDay(messageTime);

        String pattern;
        SimpleDateFormat format;

        // "hh" is the 12-hour clock and "aa" the AM/PM marker, so 15:30 today prints as "03:30 PM"
        // in English or with the Chinese afternoon marker first.
        if (isToday) {
            // 如果是今天的消息，格式为: 下午 03:30 或 03:30 PM
            pattern = isChinese ? "aa hh:mm" : "hh:mm aa";
        } else if (isYesterday(messageTime)) {
            // 如果是昨天的消息
            if (isChinese) {
                // 格式为: 昨天下午 03:30
                pattern = "昨天aa hh:mm";
            } else {
                // 格式为: Yesterday 03:30 PM
                return "Yesterday " + new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(date);
            }
        } else {
            // 如果是更早的消息
            if (isChinese) {
                // 格式为: 6月19日下午 03:30
                pattern = "M月d日aa hh:mm";
            } else {
                // 格式为: Jul 05 03:30 PM
                pattern = "MMM dd hh:mm aa";
            }
        }

        // 根据语言环境选择日期格式
        format = isChinese ? new SimpleDateFormat(pattern, Locale.CHINESE) : new SimpleDateFormat(pattern, Locale.ENGLISH);
        return format.format(date);
    }

    /**
     * Returns today's bounds in the default time zone, from 00:00:00.000 to 23:59:59.999, as epoch
     * milliseconds; each bound comes from its own Calendar instance.
     */
    public static TimeInfo getTodayStartAndEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long startMillis = calendar.getTime().getTime();

        Calendar calEnd = Calendar.getInstance();
        calEnd.set(Calendar.HOUR_OF_DAY, 23);
        calEnd.set(Calendar.MINUTE, 59);
        calEnd.set(Calendar.SECOND, 59);
        calEnd.set(Calendar.MILLISECOND, 999);
        long endMillis = calEnd.getTime().getTime();

        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setStartTime(startMillis);
        timeInfo.setEndTime(endMillis);

        return timeInfo;
    }

    /**
     * Same as the today bounds but moved back one day with Calendar.add, which rolls across month
     * and year ends; for example, on March 1 it gives the last day of February.
     */
    public static TimeInfo getYesterdayStartAndEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long startMillis = calendar.getTime().getTime();

        Calendar calEnd = Calendar.getInstance();
        calEnd.add(Calendar.DAY_OF_MONTH, -1);
        calEnd.set(Calendar.HOUR_OF_DAY, 23);
        calEnd.set(Calendar.MINUTE, 59);
        calEnd.set(Calendar.SECOND, 59);
        calEnd.set(Calendar.MILLISECOND, 999);
        long endMillis = calEnd.getTime().getTime();

        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setStartTime(startMillis);
        timeInfo.setEndTime(endMillis);

        return timeInfo;
    }

    /**
     * The comparisons are strict, so a message stamped exactly 00:00:00.000 or 23:59:59.999 today
     * does not count as today.
     */
    private static boolean isSameDay(long messageTime) {

        TimeInfo todayStartAndEndTime = getTodayStartAndEndTime();
        return messageTime > todayStartAndEndTime.getStartTime() && messageTime < todayStartAndEndTime.getEndTime();
    }

    /**
     * Uses the same strict test against yesterday's bounds; the local variable holds yesterday's
     * range despite its name.
     */
    private static boolean isYesterday(long messageTime) {

        TimeInfo todayStartAndEndTime = getYesterdayStartAndEndTime();
        return messageTime > todayStartAndEndTime.getStartTime() && messageTime < todayStartAndEndTime.getEndTime();

    }

    /**
     * Returns whether two epoch-millisecond times are less than 30 000 ms apart, in either order;
     * for example, 10:00:00 and 10:00:25 differ by 25 000 ms and return true, so the later label
     * is hidden.
     */
    public static boolean isCloseEnough(long timestamp1, long timestamp2) {
        long differenceInMillis = timestamp1 - timestamp2;
        // Takes the absolute value so the result does not depend on which argument is the earlier
        // time; the value stays in milliseconds.
        long differenceInSeconds = (differenceInMillis < 0) ? -differenceInMillis : differenceInMillis;
        // 如果当前消息和上一条消息差距在 30 秒内，则时间值不显示，否则显示
        long thirtySecondsInMillis = 30L * 1000L;
        return differenceInSeconds < thirtySecondsInMillis;
    }

    /**
     * Decides whether a row shows its time label: the first row always does, and every later row
     * shows it only if it is at least 30 s from the previous item's createTime, or if that
     * previous item is null.
     */
    private void setTime(int position, long content, TextView tvTime) {
        if (position == 0) {
            tvTime.setText(getTimestampString(new Date(content)));
            tvTime.setVisibility(View.VISIBLE);
        } else {
            RequestFriendMsgListBean preBean = dataList.get(position - 1);
            if (preBean != null) {
                long lastTime = preBean.getCreateTime();
                if (isCloseEnough(content, lastTime)) {
                    // GONE rather than INVISIBLE, so the hidden label takes no space in the row.
                    tvTime.setVisibility(View.GONE);
                } else {
                    tvTime.setText(getTimestampString(new Date(content)));
                    tvTime.setVisibility(View.VISIBLE);
                }
            } else {
                tvTime.setText(getTimestampString(new Date(content)));
                tvTime.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * A null item, or a msgType other than txt, gift, emoji, video or txtTip, yields -1 and so the
     * default holder.
     */
    @Override
    public int getItemViewType(int position) {
        RequestFriendMsgListBean item = dataList.get(position);
        if (item != null) {
            String msgType = item.getMsgType();
            // Concatenating with "" turns the id into a String whatever type the getter returns,
            // so it can be compared with AccountManager's id; a null id becomes "null" and counts
            // as received.
            String senderUserId = item.getSenderUserId() + "";
            if ("txt".equals(msgType)) {
                if (AccountManager.getUserId(mContext).equals(senderUserId)) {
                    // 自己发送的消息1
                    return ITEM_TXT_SEND;
                } else {
                    return ITEM_TXT_RECEIVE;
                }
            } else if ("gift".equals(msgType)) {
                if (AccountManager.getUserId(mContext).equals(senderUserId)) {
                    // 自己发送的消息1
                    return ITEM_GIFT_SEND;
                } else {
                    return ITEM_GIFT_RECEIVE;
                }
            } else if ("emoji".equals(msgType)) {
                if (AccountManager.getUserId(mContext).equals(senderUserId)) {
                    // 自己发送的消息1
                    return ITEM_XIAO_SEND;
                } else {
                    return ITEM_XIAO_RECEIVE;
                }
            } else if ("video".equals(msgType)) {
                if (AccountManager.getUserId(mContext).equals(senderUserId)) {
                    // 自己发送的消息1
                    return ITEM_VIDEO_SEND;
                } else {
                    return ITEM_VIDEO_RECEIVE;
                }
            } else if("txtTip".equals(msgType)){
                return ITEM_TXT_TIP;
            }
        }

        return -1;
    }

    /**
     * Dispatches on the holder class rather than the view type, so DefaultHolder rows and any
     * other holder are left unbound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReceiveTxTHolder) {
            ReceiveTxTHolder itemMsg = (ReceiveTxTHolder) holder;

            RequestFriendMsgListBean item = dataList.get(position);
            // The text, tip, video and gift branches call methods on this body directly, so those
            // items need a non-null body.
            RequestFriendMsgBodyBean msgBody = item.getMsgBody();

            setTime(position,item.getCreateTime(), itemMsg.tvTime);

            // scale_video is a TextView in the text holders and carries the message text.
            itemMsg.scale_video.setText(msgBody.getMsgTxt());

        } else if (holder instanceof TipHolder) {
            TipHolder itemMsg = (TipHolder) holder;

            RequestFriendMsgListBean item = dataList.get(position);
            RequestFriendMsgBodyBean msgBody = item.getMsgBody();

            setTime(position,item.getCreateTime(), itemMsg.tvTime);

            itemMsg.scale_video.setText(msgBody.getMsgTxt());

        } else if (holder instanceof SendTxTHolder) {
            SendTxTHolder itemMsg = (SendTxTHolder) holder;

            RequestFriendMsgListBean item = dataList.get(position);
            RequestFriendMsgBodyBean msgBody = item.getMsgBody();

            setTime(position,item.getCreateTime(), itemMsg.tvTime);

            itemMsg.scale_video.setText(msgBody.getMsgTxt());

        } else if (holder instanceof ReceiveVideoHolder) {
            ReceiveVideoHolder itemMsg = (ReceiveVideoHolder) holder;

            RequestFriendMsgListBean item = dataList.get(position);
            RequestFriendMsgBodyBean msgBody = item.getMsgBody();

            setTime(position,item.getCreateTime(), itemMsg.tvTime);

            // The bound body is stored on the view so the shared listener reads the body of
            // whatever item the recycled holder shows now.
            itemMsg.nim_message_item_video_body.setTag(R.id.body_tag, msgBody);

            // A new listener replaces the old one on every bind.
            itemMsg.nim_message_item_video_body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 播放视频
                    RequestFriendMsgBodyBean tag = (RequestFriendMsgBodyBean) v.getTag(R.id.body_tag);

                    String videoId = tag.getVideoId();

                    // Taps on a body with an empty or null videoId do nothing.
                    if (!TextUtils.isEmpty(videoId)) {
                        ExoVLogPlayerActivity.startThis(mContext, "", videoId,
                                true, true, false, false);

                    }

                }
            });

        } else if (holder instanceof SendVideoHolder) {
            SendVideoHolder itemMsg = (SendVideoHolder) holder;

            RequestFriendMsgListBean item = dataList.get(position);
            RequestFriendMsgBodyBean msgBody = item.getMsgBody();

            setTime(position,item.getCreateTime(), itemMsg.tvTime);

            itemMsg.nim_message_item_video_body.setTag(R.id.body_tag, msgBody);

            itemMsg.nim_message_item_video_body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 播放视频
                    RequestFriendMsgBodyBean tag = (RequestFriendMsgBodyBean) v.getTag(R.id.body_tag);

                    String videoId = tag.getVideoId();

                    if (!TextUtils.isEmpty(videoId)) {
                        // Only this branch and the received-gift branch log the tracking event
                        // before opening the player.
                        TrackEventUtil.getInstance().trackScreensByFirebase("VideoPlay_ImList_RequestList_ChatPage", trackClass);
                        ExoVLogPlayerActivity.startThis(mContext, "", videoId,
                                true, true, false, false);
                    }

                }
            });

        } else if (holder instanceof ReceiveGiftHolder) {
            ReceiveGiftHolder itemMsg = (ReceiveGiftHolder) holder;

            RequestFriendMsgListBean item = dataList.get(position);
            RequestFriendMsgBodyBean msgBody = item.getMsgBody();

            setTime(position,item.getCreateTime(), itemMsg.tvTime);

            // Glide loads the gift image asynchronously into the recycled ImageView, replacing the
            // previous item's request.
            Glide.with(mContext).load(msgBody.getGiftUrl()).into(itemMsg.scale_video);
            // The play badge shows only when the gift carries a video cover URL; the tap itself is
            // gated on videoId instead.
            itemMsg.img_log_play.setVisibility(TextUtils.isEmpty(msgBody.getVideoImageUrl()) ? View.GONE : View.VISIBLE);

            itemMsg.scale_video.setTag(R.id.body_tag, msgBody);
            itemMsg.scale_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestFriendMsgBodyBean tag = (RequestFriendMsgBodyBean) v.getTag(R.id.body_tag);
                    String videoId = tag.getVideoId();
                    if (!TextUtils.isEmpty(videoId)) {
                        TrackEventUtil.getInstance().trackScreensByFirebase("VideoPlay_ImList_RequestList_ChatPage", trackClass);
                        ExoVLogPlayerActivity.startThis(mContext, "", videoId,
                                true, true, false, false);
                    }

                }
            });

        } else if (holder instanceof SendGiftHolder) {
            SendGiftHolder itemMsg = (SendGiftHolder) holder;

            RequestFriendMsgListBean item = dataList.get(position);
            RequestFriendMsgBodyBean msgBody = item.getMsgBody();

            setTime(position,item.getCreateTime(), itemMsg.tvTime);

            Glide.with(mContext).load(msgBody.getGiftUrl()).into(itemMsg.scale_video);
            itemMsg.img_log_play.setVisibility(TextUtils.isEmpty(msgBody.getVideoImageUrl()) ? View.GONE : View.VISIBLE);

            itemMsg.scale_video.setTag(R.id.body_tag, msgBody);
            itemMsg.scale_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestFriendMsgBodyBean tag = (RequestFriendMsgBodyBean) v.getTag(R.id.body_tag);

                    String videoId = tag.getVideoId();

                    if (!TextUtils.isEmpty(videoId)) {
                        ExoVLogPlayerActivity.startThis(mContext, "", videoId,
                                true, true, false, false);
                    }
                }
            });

        } else if (holder instanceof ReceiveXiaoHolder) {

            // Emoji rows bind only their time label; the layout supplies the rest.
            ReceiveXiaoHolder itemMsg = (ReceiveXiaoHolder) holder;

            RequestFriendMsgListBean item = dataList.get(position);
            setTime(position,item.getCreateTime(), itemMsg.tvTime);

        } else if (holder instanceof SendXiaoHolder) {

            SendXiaoHolder itemMsg = (SendXiaoHolder) holder;

            RequestFriendMsgListBean item = dataList.get(position);
            setTime(position,item.getCreateTime(), itemMsg.tvTime);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result;
        switch (viewType) {
            case ITEM_TXT_SEND:// 自己发的文本
                result = new ReceiveTxTHolder(inflater.inflate(R.layout.item_friend_log_txt_send, parent, false));
                break;
            case ITEM_TXT_RECEIVE:// 接收到文本
                result = new SendTxTHolder(inflater.inflate(R.layout.item_friend_log_txt_receive, parent, false));
                break;
            case ITEM_TXT_TIP:// 提示文本
                result = new TipHolder(inflater.inflate(R.layout.item_friend_log_tip, parent, false));
                break;

            case ITEM_VIDEO_SEND:// 自己发的视频
                result = new SendVideoHolder(inflater.inflate(R.layout.item_friend_log_send, parent, false));
                break;
            case ITEM_VIDEO_RECEIVE:// 接收到视频
                result = new ReceiveVideoHolder(inflater.inflate(R.layout.item_friend_log_receive, parent, false));
                break;

            case ITEM_GIFT_SEND:// 自己发的礼物
                result = new SendGiftHolder(inflater.inflate(R.layout.item_friend_log_gift_send_chat, parent, false));
                break;
            case ITEM_GIFT_RECEIVE:// 接收到礼物
                result = new ReceiveGiftHolder(inflater.inflate(R.layout.item_friend_log_gift_receive_chat, parent, false));
                break;

            case ITEM_XIAO_SEND:// 自己发的表情
                result = new SendXiaoHolder(inflater.inflate(R.layout.item_friend_log_xiao_send, parent, false));
                break;
            case ITEM_XIAO_RECEIVE:// 接收到表情
                result = new ReceiveXiaoHolder(inflater.inflate(R.layout.item_friend_log_xiao_receive, parent, false));
                break;
            default:
                // Reached for view type -1, which getItemViewType returns for null items and
                // unknown message types.
                result = new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
                break;
        }

        return result;
    }

    /**
     * Swaps the list reference and rebinds every row, so the time labels, which depend on the
     * previous item, are recomputed.
     */
    public void setDataList(List<RequestFriendMsgListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Must be called before a tracked tap, or the tracking call receives null.
     */
    public void setTrackClass(String trackClass) {
        this.trackClass = trackClass;
    }

    /**
     * Holds an unbound placeholder row for items whose type could not be identified.
     */
    private class DefaultHolder extends RecyclerView.ViewHolder {
        public DefaultHolder(View itemView) {
            super(itemView);

        }
    }

    private class ItemMsg extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        private final TextView tvHello;

        ItemMsg(@NonNull View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.tv_time);
            tvHello = itemView.findViewById(R.id.tv_hello);
        }
    }

    /**
     * Holder for one text layout: the time label and a TextView, with the id scale_video, for the
     * message text.
     */
    private class ReceiveTxTHolder extends RecyclerView.ViewHolder {

        private final TextView tvTime;
        private final TextView scale_video;

        ReceiveTxTHolder(@NonNull View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.tv_time);
            scale_video = itemView.findViewById(R.id.scale_video);
        }
    }

    /**
     * Holder for tip rows, which use the same two views as the text holders.
     */
    private class TipHolder extends RecyclerView.ViewHolder {

        private final TextView tvTime;
        private final TextView scale_video;

        TipHolder(@NonNull View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.tv_time);
            scale_video = itemView.findViewById(R.id.scale_video);
        }
    }

    private class SendTxTHolder extends RecyclerView.ViewHolder {

        private final TextView tvTime;
        private final TextView scale_video;

        SendTxTHolder(@NonNull View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.tv_time);
            scale_video = itemView.findViewById(R.id.scale_video);
        }
    }

    /**
     * The FrameLayout is the tap target that opens the video; it carries the body tag.
     */
    private class ReceiveVideoHolder extends RecyclerView.ViewHolder {

        private final TextView tvTime;
        private final FrameLayout nim_message_item_video_body;

        public ReceiveVideoHolder(@NonNull View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.tv_time);
            nim_message_item_video_body = itemView.findViewById(R.id.nim_message_item_video_body);
        }
    }

    private class SendVideoHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        private final FrameLayout nim_message_item_video_body;

        SendVideoHolder(@NonNull View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.tv_time);
            nim_message_item_video_body = itemView.findViewById(R.id.nim_message_item_video_body);
        }
    }

    /**
     * scale_video here is an ImageView for the gift picture, and img_log_play is the play badge
     * over it.
     */
    private class ReceiveGiftHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        private final ImageView scale_video;
        private final ImageView img_log_play;

        public ReceiveGiftHolder(@NonNull View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.tv_time);
            scale_video = itemView.findViewById(R.id.scale_video);
            img_log_play = itemView.findViewById(R.id.img_log_play);
        }
    }

    private class SendGiftHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        private final ImageView scale_video;
        private final ImageView img_log_play;

        SendGiftHolder(@NonNull View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.tv_time);
            scale_video = itemView.findViewById(R.id.scale_video);
            img_log_play = itemView.findViewById(R.id.img_log_play);
        }
    }

    /**
     * Emoji holders keep only the time label, the only view onBindViewHolder touches.
     */
    private class ReceiveXiaoHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;

        public ReceiveXiaoHolder(@NonNull View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    private class SendXiaoHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;

        SendXiaoHolder(@NonNull View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
