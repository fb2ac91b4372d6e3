/*
 * Full-screen popup that plays a Lottie animation from the given file and closes itself when it
 * ends. Half a second after creation it loads and starts the animation and logs analytics events.
 * When sticker info exists for the video id, it also registers and plays a GIFT sticker for that
 * video through the sticker helper singleton.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.animation.Animator;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.RenderMode;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker.StickerHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.sticker.StickerInfoBean;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.umeng.analytics.MobclickAgent;

public class GiftFullDialog extends FullScreenPopupView {

    /**
     * Name handed to the synchronous Lottie file loader.
     */
    private String fileName;
    /**
     * Key for the sticker lookup, and also the id under which the GIFT sticker is added and
     * played.
     */
    private String videoId;

    public GiftFullDialog(Context context, String fileName, String videoId) {
        super(context);
        this.fileName = fileName;
        this.videoId = videoId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LottieAnimationView animationView = findViewById(R.id.animation_view);
        // Only the end callback acts: it resets the view to its first frame and closes the dialog.
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animationView.cancelAnimation();
                animationView.clearAnimation();
                animationView.setProgress(0);
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // The posted task runs 500 ms later on the main thread, and the file is read synchronously
        // there.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // A file that does not load, or a failure before playback starts, dismisses the
                // dialog here, since the end callback will never fire. Any failure is printed.
                try {
                    animationView.setRenderMode(RenderMode.HARDWARE);
                    LottieComposition composition =
                            LottieComposition.Factory.fromFileSync(getContext(), fileName);
                    if (composition == null) {
                        dismiss();
                        return;
                    }
                    animationView.setComposition(composition);
                    animationView.playAnimation();

                    MobclickAgent.onEvent(getContext(), "frog_click_face_counts");

                    // The sticker lookup happens only after playback has started; a null result
                    // skips the second event and the sticker steps.
                    StickerInfoBean stickerCategoryInfoBean = StickerHelper.getINSTANCES().queryStickerBeanInfoByVideoId(videoId);
                    if (stickerCategoryInfoBean != null) {

                        MobclickAgent.onEvent(getContext(), "frog_click_face_other_set_counts");

                        int code = StickerHelper.getINSTANCES().addSticker(videoId, "GIFT", stickerCategoryInfoBean.getGiftStickerFilePath(), stickerCategoryInfoBean.getMappingFilePath());
                        // A positive code from addSticker is taken as success; zero or below skips
                        // playback.
                        if (code > 0) {

                            StickerHelper.getINSTANCES().playSticker(videoId, "GIFT");

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the failure came after playback began, the animation keeps running and
                    // its end callback still closes the dialog.
                    if (!animationView.isAnimating()) {
                        dismiss();
                    }
                }
            }
        }, 500);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_commen_gift_play;
    }
}
