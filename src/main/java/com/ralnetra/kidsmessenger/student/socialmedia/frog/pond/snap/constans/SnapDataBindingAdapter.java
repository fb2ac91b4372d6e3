/*
 * Static helpers that load a video thumbnail with Glide into the child ImageView R.id.iv_thumb of
 * a SnapVideoView, plus one helper that swaps a like icon. Single-video thumbnails use the bean's
 * own videoImg. Group thumbnails pick one entry from getVideoMultipleList by a fixed index, and
 * only when the list has exactly two or exactly four entries. Every thumbnail helper does nothing
 * for a null bean, so the view keeps whatever image it already shows.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.constans;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video.SnapVideoView;

import java.util.List;

public class SnapDataBindingAdapter {

    /**
     * Glide.with(videoView) ties the request to the lifecycle of the screen that hosts the view.
     * The view's layout must contain an ImageView with id iv_thumb for the cast and the load to
     * have a target.
     */
    public static void setSnapVideoThumb(SnapVideoView videoView, StickerVideoBean videoBean){
        if (videoBean != null) {
            Glide.with(videoView)
                    .load(videoBean.getVideoImg())
                    .into((ImageView) videoView.findViewById(R.id.iv_thumb));
        }
    }

    /**
     * Fourth slot of a four-video group: loads index 3. The size must be exactly 4, which also
     * guarantees index 3 exists. A list of 3 or 5 entries loads nothing, and the thumbnail keeps
     * its previous image.
     */
    public static void setSnapGroupFourVideoFourThumb(SnapVideoView videoView, StickerVideoBean videoBean){
        if (videoBean != null) {
            List<StickerVideoBean.VideoMultipleInfoDO> videoMultipleList = videoBean.getVideoMultipleList();
            if (videoMultipleList != null && !videoMultipleList.isEmpty() && videoMultipleList.size() == 4) {
                Glide.with(videoView)
                        .load(videoMultipleList.get(3).getVideoImg())
                        .into((ImageView) videoView.findViewById(R.id.iv_thumb));
            }
        }
    }

    /**
     * First slot of a four-video group: the same exact-size rule applies, and index 0 is loaded.
     */
    public static void setSnapGroupFourVideoOneThumb(SnapVideoView videoView, StickerVideoBean videoBean){
        if (videoBean != null) {
            List<StickerVideoBean.VideoMultipleInfoDO> videoMultipleList = videoBean.getVideoMultipleList();
            if (videoMultipleList != null && !videoMultipleList.isEmpty() && videoMultipleList.size() == 4) {
                Glide.with(videoView)
                        .load(videoMultipleList.get(0).getVideoImg())
                        .into((ImageView) videoView.findViewById(R.id.iv_thumb));
            }
        }
    }

    /**
     * Third slot of a four-video group: loads index 2 under the same exactly-four rule.
     */
    public static void setSnapGroupFourVideoThreeThumb(SnapVideoView videoView, StickerVideoBean videoBean){
        if (videoBean != null) {
            List<StickerVideoBean.VideoMultipleInfoDO> videoMultipleList = videoBean.getVideoMultipleList();
            if (videoMultipleList != null && !videoMultipleList.isEmpty() && videoMultipleList.size() == 4) {
                Glide.with(videoView)
                        .load(videoMultipleList.get(2).getVideoImg())
                        .into((ImageView) videoView.findViewById(R.id.iv_thumb));
            }
        }
    }

    /**
     * Second slot of a four-video group: loads index 1, again only when the list has exactly 4
     * entries.
     */
    public static void setSnapGroupFourVideoTwoThumb(SnapVideoView videoView, StickerVideoBean videoBean){
        if (videoBean != null) {
            List<StickerVideoBean.VideoMultipleInfoDO> videoMultipleList = videoBean.getVideoMultipleList();
            if (videoMultipleList != null && !videoMultipleList.isEmpty() && videoMultipleList.size() == 4) {
                Glide.with(videoView)
                        .load(videoMultipleList.get(1).getVideoImg())
                        .into((ImageView) videoView.findViewById(R.id.iv_thumb));
            }
        }
    }

    /**
     * Two-video group, first slot: needs exactly 2 entries and loads index 0. A four-entry list
     * loads nothing here, so a bean must be bound to the helper that matches its group size.
     */
    public static void setSnapGroupTwoVideoOneThumb(SnapVideoView videoView, StickerVideoBean videoBean){
        if (videoBean != null) {
            List<StickerVideoBean.VideoMultipleInfoDO> videoMultipleList = videoBean.getVideoMultipleList();
            if (videoMultipleList != null && !videoMultipleList.isEmpty() && videoMultipleList.size() == 2) {
                Glide.with(videoView)
                        .load(videoMultipleList.get(0).getVideoImg())
                        .into((ImageView) videoView.findViewById(R.id.iv_thumb));
            }
        }
    }

    /**
     * Second slot of a two-video group: loads index 1 when the list holds exactly 2 entries.
     */
    public static void setSnapGroupTwoVideoTwoThumb(SnapVideoView videoView, StickerVideoBean videoBean){
        if (videoBean != null) {
            List<StickerVideoBean.VideoMultipleInfoDO> videoMultipleList = videoBean.getVideoMultipleList();
            if (videoMultipleList != null && !videoMultipleList.isEmpty() && videoMultipleList.size() == 2) {
                Glide.with(videoView)
                        .load(videoMultipleList.get(1).getVideoImg())
                        .into((ImageView) videoView.findViewById(R.id.iv_thumb));
            }
        }
    }

    /**
     * Picks icon_video_zan when liked and icon_white_like otherwise. The resource is set directly
     * rather than through Glide, so it shows on the same call.
     */
    public static void setSnapImagLikeSrc(ImageView imageView, boolean isLiked){
        if (isLiked) {
            imageView.setImageResource(R.mipmap.icon_video_zan);
        } else {
            imageView.setImageResource(R.mipmap.icon_white_like);
        }
    }

}
