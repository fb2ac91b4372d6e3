/*
 * Lets the user choose where a video identified by proId is posted, either story only or story
 * plus pond, and sends that choice to the server. initData reads proId and adapterPosition from
 * the intent. In initView, two row click listeners keep isSelStory, isSelPond and friend_type in
 * step with the checkboxes and indicator views. The send button then calls sendTo. Once the server
 * confirms, the screen posts EventBus events and moves to one of two screens, depending on whether
 * an adapterPosition was given.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetSendToGroupVideo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SendVideoTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.sys.TimeUtil;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SendToGroupActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to -1 when the extra is missing; sendTo uses -1 to choose which screen follows a
     * successful send.
     */
    private int adapterPosition;
    private String proId;
    private View linear_sel_pond;
    private View linear_sel_story;
    /**
     * Starts at 3 with both flags true. The row handlers move it between three states: 3 for story
     * and pond, 0 for story only, and 2 for nothing chosen, which sendTo refuses.
     */
    private int friend_type = 3;//0 story, 2 异常, 3 所有
    private boolean isSelStory = true;
    private boolean isSelPond = true;
    private ImageView send;

    public static void startThis(Activity context,String proId,int adapterPosition){
        Intent intent = new Intent(context,SendToGroupActivity.class);
        intent.putExtra("proId",proId);
        intent.putExtra("adapterPosition",adapterPosition);
        context.startActivity(intent);
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_sendto_group;
    }

    @Override
    protected void initData() {
         proId = getIntent().getStringExtra("proId");
         adapterPosition = getIntent().getIntExtra("adapterPosition",-1);
    }

    @Override
    protected void initView(View rootView) {
        rootView.findViewById(R.id.tv_sendto_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        send = rootView.findViewById(R.id.send);
        send.setOnClickListener(this);
        RadioButton checkbox_story = rootView.findViewById(R.id.checkbox_story);
        RadioButton checkbox_pond = rootView.findViewById(R.id.checkbox_pond);

        // Tapping the story row toggles story, and turning story off also clears pond: from 3 or 0
        // it goes to 2, and from 2 it goes to 0.
        rootView.findViewById(R.id.linear_story).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelStory){//已选中
                    isSelStory = false;
                    isSelPond = false;
                    checkbox_story.setChecked(false);
                    checkbox_pond.setChecked(false);
                    friend_type = 2;
                    linear_sel_story.setVisibility(View.GONE);
                    linear_sel_pond.setVisibility(View.GONE);
                }else{//没选中
                    isSelStory = true;
                    isSelPond = false;
                    checkbox_story.setChecked(true);
                    checkbox_pond.setChecked(false);
                    friend_type = 0;
                    linear_sel_story.setVisibility(View.VISIBLE);
                    linear_sel_pond.setVisibility(View.GONE);
                }
                //将选中的类型放到按钮的tag上
                send.setTag(R.id.sel_friend_type_tag,friend_type);
                GALogger.d("Jdoe","s_friend_type="+friend_type);
            }
        });
        // Tapping the pond row always leaves story on: from 3 it drops pond and goes to 0, and
        // from 0 or 2 it selects both and goes to 3.
        rootView.findViewById(R.id.linear_pond).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelPond){//已选中
                    isSelStory = true;
                    isSelPond = false;
                    checkbox_story.setChecked(true);
                    checkbox_pond.setChecked(false);
                    friend_type = 0;
                    linear_sel_story.setVisibility(View.VISIBLE);
                    linear_sel_pond.setVisibility(View.GONE);
                }else{//没选中
                    isSelStory = true;
                    isSelPond = true;
                    checkbox_story.setChecked(true);
                    checkbox_pond.setChecked(true);
                    friend_type = 3;
                    linear_sel_story.setVisibility(View.VISIBLE);
                    linear_sel_pond.setVisibility(View.VISIBLE);
                }
                GALogger.d("Jdoe","p_friend_type="+friend_type);
                //将选中的类型放到按钮的tag上
                send.setTag(R.id.sel_friend_type_tag,friend_type);
            }
        });

        // These views are looked up after the listeners are registered; the listeners read them
        // only when clicked, after initView has returned.
        linear_sel_story = rootView.findViewById(R.id.linear_sel_story);
        linear_sel_pond = rootView.findViewById(R.id.linear_sel_pond);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send) {
            // Taps for which ClickUtils.isFastClick returns true are ignored and do not reach
            // sendTo.
            if (ClickUtils.isFastClick()){
                return;
            }
            sendTo();
        }
    }

    /**
     * 发送视频
     */
    public void sendTo(){
        //如果类型为异常则不允许发送；
       if (friend_type==2){
           ToastUtil.showCustomToastTip(
                   SampleApplication.getInstance().getCurrentActivity(),
                   "Select where to post :)");
           return;
       }

        // group_video_pond is the default, so any value other than 0 and 2 posts to both; 0 maps
        // to group_video.
        String sendType = SendVideoTypeModel.SendVideoType.group_video_pond.toString();
        if (friend_type == 3){//所有
            sendType = SendVideoTypeModel.SendVideoType.group_video_pond.toString();
        }else if (friend_type == 0){//story
            sendType = SendVideoTypeModel.SendVideoType.group_video.toString();
        }
        // The body carries the upload-success description, the chosen send type, the current time
        // from TimeUtil, the fixed "S3" value, proId and a null last field.
        NetSendToGroupVideo body  = new NetSendToGroupVideo(
                SendVideoTypeModel.SendVideoDesType.and_group_video_pond_upload_success.toString(),
                sendType,
                TimeUtil.getNowDatetime(),
                "S3",
                proId,
                null);

        // The request is subscribed on the io scheduler; responses pass through
        // ServerExceptionMap, errors are resumed through ModelExceptionMap, and the observer runs
        // on the main thread, where onFailure only defers to ModelResultObserver.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .sendToVlog(body)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(BaseBean bean, boolean fromcache) {
                        if (bean != null) {
                            BaseStatusBean state = bean.state;
                            // Only a state code of 0 counts as success; a null bean or state, or
                            // any other code, leaves the screen open and posts nothing.
                            if (state != null && state.code == 0) {
                                EventBus.getDefault().post(new MessageEvent(8));
                                // Without a list position, the flow opens MultiplePVidActivity and
                                // closes this screen; with one, it posts a ResultWrapper and
                                // starts MainActivity.
                                if (adapterPosition==-1){
                                    Intent  intent = new Intent(mContext, MultiplePVidActivity.class);
                                    startActivity(intent);
                                    finish();
                                }else{
                                    EventBus.getDefault().post(new ResultWrapper<>(11456));
                                    MainActivity.startThis(mContext,1,true);
                                }
                            }
                        }
                    }
                });

    }
}
