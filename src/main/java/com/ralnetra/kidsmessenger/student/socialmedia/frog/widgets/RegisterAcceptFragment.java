/*
 * Shows one friend request card inside the AcceptDialog pager and reports the user's choice. The
 * arguments give the bean and its one-based position out of the total. initView fills in the
 * avatar, name line, button label and counter, and onFirstLoad plays the entrance animation.
 * Tapping the button or the summary text disables both, fades the card out, logs an analytics
 * event and asks RegisterAcceptPresenter to record "accept" or "Later". When the fade ends the
 * fragment posts ResultWrapper 14256, which AcceptDialog uses to turn the page whatever the
 * presenter's result.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.AcceptLaterUserAddFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SmsInviteSaveBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.RegisterAcceptContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.RegisterAcceptPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RegisterAcceptFragment extends BaseDBFragment<ProfileCardBinding3> implements RegisterAcceptContract.View {

    private RegisterAcceptBean registerAcceptBean;
    private int total;
    private int position;
    @InjectPresenter
    RegisterAcceptPresenter registerAcceptPresenter;

    /**
     * Both clickable views are disabled first, so a second tap cannot start another fade or post
     * another advance event for the same card.
     */
    private void loadDismissAnima(){
        mViewBinding.button.setEnabled(false);
        mViewBinding.summaryText.setEnabled(false);
        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofFloat("alpha",1.0f, 0.0f);
        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(mViewBinding.nameText, propertyValuesHolder);

        PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofFloat("alpha",1.0f, 0.0f);
        ObjectAnimator animator3 = ObjectAnimator.ofPropertyValuesHolder(mViewBinding.button, propertyValuesHolder2);

        PropertyValuesHolder propertyValuesHolder3 = PropertyValuesHolder.ofFloat("alpha",1.0f, 0.0f);
        ObjectAnimator animator4 = ObjectAnimator.ofPropertyValuesHolder(mViewBinding.avatarImage, propertyValuesHolder3);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator2,animator3,animator4);
        // The three 1-to-0 alpha fades on the name, button and avatar run together for 200 ms.
        animatorSet.setDuration(200);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // Posting from here ties the page change to the fade, so the next card appears only
            // once this one is invisible.
            @Override
            public void onAnimationEnd(Animator animation) {
                //动画结束后发送事件 自动跳转下一个bean
                EventBus.getDefault().post(new ResultWrapper<>(14256));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void getIntentExtras(Bundle bundle) {
        // The keys mirror DialogAcceptAdapter.createFragment, and position arrives already
        // one-based.
        registerAcceptBean = bundle.getParcelable("registerAcceptBean");
        total = bundle.getInt("total");
        position = bundle.getInt("position");
    }

    @Override
    protected void initView(View view) {
        GlideImageLoader glideImageLoader = GlideImageLoader.getInstance();
        glideImageLoader.setTarget(mViewBinding.avatarImage);
        glideImageLoader.loadImage(registerAcceptBean.getFriendHeadImgUrl());
        // Only the two known types set the label and the name line; any other type keeps what the
        // layout defines. Each branch puts the name into a different string resource.
        if("InviteUserAdd".equals(registerAcceptBean.getAddFriendMsgType())){
            mViewBinding.button.setText("ACCEPT");
            mViewBinding.nameText.setText(getContext().getString(R.string.dialog_accept_count,""+registerAcceptBean.getFriendEName()));
        } else if("AddressBookUserAdd".equals(registerAcceptBean.getAddFriendMsgType())){
            mViewBinding.button.setText("+ADD");
            mViewBinding.nameText.setText(getContext().getString(R.string.dialog_accept_count_a,""+registerAcceptBean.getFriendEName()));
        }
        // For the second of three requests, the counter reads 2 and /3.
        mViewBinding.timeText.setText(""+position);
        mViewBinding.countText.setText("/"+total);
        mViewBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //播放消失动画
                loadDismissAnima();

                //友盟 通讯录进来 跟 邀请好友进来进行区分
                if("InviteUserAdd".equals(registerAcceptBean.getAddFriendMsgType())){
                    MobclickAgent.onEvent(RegisterAcceptFragment.this.getContext(), "umeng_frog_allPage_acceptPage_clickAccept");
                }else if("AddressBookUserAdd".equals(registerAcceptBean.getAddFriendMsgType())){
                    MobclickAgent.onEvent(RegisterAcceptFragment.this.getContext(), "umeng_allPage_frog_mightKnow_add");
                }

                // Other request types log no analytics event but still reach this call. The
                // request is not awaited: the card advances when the animation ends, and
                // successAcceptLaterUserAddFriend is empty.
                registerAcceptPresenter.acceptLaterUserAddFriend(registerAcceptBean.getFriendUserId(),"accept");
            }
        });
        mViewBinding.summaryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //播放消失动画
                loadDismissAnima();

                MobclickAgent.onEvent(RegisterAcceptFragment.this.getContext(), "umeng_frog_allPage_acceptPage_clickLater");

                // The action string is "Later" here rather than "accept", and it is passed exactly
                // as written.
                registerAcceptPresenter.acceptLaterUserAddFriend(registerAcceptBean.getFriendUserId(),"Later");
            }
        });
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();

        // The animations play one after another, each 500 ms because AnimatorSet.setDuration
        // applies to every child, so about 1.5 s in all. First the name fades in while moving 20
        // px down and 20 px up around its rest position; at about 165 ms it sits 20 px low. Then
        // the button does the same with 40 px, and then the avatar only fades in.
        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofFloat("alpha",0.0f, 1.0f);
        PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_Y,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(0.33f, 20),
                Keyframe.ofFloat(0.67f, -20),
                Keyframe.ofFloat(1, 0));
        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(mViewBinding.nameText, propertyValuesHolder1,propertyValuesHolder);

        PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofFloat("alpha",0.0f, 1.0f);
        PropertyValuesHolder propertyValuesHolder3 = PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_Y,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(0.33f, 40),
                Keyframe.ofFloat(0.67f, -40),
                Keyframe.ofFloat(1, 0));
        ObjectAnimator animator3 = ObjectAnimator.ofPropertyValuesHolder(mViewBinding.button, propertyValuesHolder3,propertyValuesHolder2);

        PropertyValuesHolder propertyValuesHolder4 = PropertyValuesHolder.ofFloat("alpha",0.0f, 1.0f);
        ObjectAnimator animator4 = ObjectAnimator.ofPropertyValuesHolder(mViewBinding.avatarImage, propertyValuesHolder4);

        AnimatorSet animatorSet = new AnimatorSet();
        // The linear interpolator on the set keeps each child's keyframes evenly spaced in time
        // rather than eased.
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playSequentially(animator2,animator3,animator4);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dialog_accept_layout;
    }

    /**
     * The contract's loading hooks and result callbacks are left empty, so no progress is shown
     * and server results do not change the card.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void successGetRegAddFriendList(List<RegisterAcceptBean> registerAcceptBeans) {

    }

    @Override
    public void successAcceptLaterUserAddFriend(AcceptLaterUserAddFriendBean smsFriendBean) {

    }

    @Override
    public void successSmsInviteSave(SmsInviteSaveBean smsInviteSaveBean) {

    }
}
