/*
 * Shows a full-screen popup that walks through a list of friend requests one page at a time.
 * refreshData supplies the list, and onCreate builds a ViewPager2 over it with
 * DialogAcceptAdapter. show registers the dialog with the default EventBus and destroy unregisters
 * it. Each page posts an event once its card has faded out, and onEventMainThread then moves to
 * the next page, or dismisses after the last one.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcceptDialog extends FullScreenPopupView implements OnItemClickListener {

    private ViewPager2 viewPager2;
    private DialogAcceptAdapter dialogAcceptAdapter;
    /**
     * The adapter shares this list, so it must be set through refreshData before onCreate runs.
     */
    private List<RegisterAcceptBean> registerAcceptBeans;

    private Context context;

    public AcceptDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void destroy() {
        FLog.e("AcceptDialog","---destroy---");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.destroy();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewPager2 = findViewById(R.id.vp);
        // Pages change only from code, so the user cannot swipe past a card without acting on it.
        viewPager2.setUserInputEnabled(false);

        // The context must be a FragmentActivity because the adapter hosts each page as a
        // fragment; any other context throws a ClassCastException here.
        dialogAcceptAdapter = new DialogAcceptAdapter((FragmentActivity) context,registerAcceptBeans);
        viewPager2.setAdapter(dialogAcceptAdapter);
    }

    /** 主线程 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper event){
        // Code 14256 advances the pager. With three beans and index 2 showing, currentItem becomes
        // 3, which equals the size, so the dialog closes; from index 0 it jumps to index 1 without
        // scroll animation.
        int currentItem = viewPager2.getCurrentItem();
        if(event.getCode() == 14256){
            currentItem++;
           if(currentItem == registerAcceptBeans.size()){
               dismiss();
           }else{
               viewPager2.setCurrentItem(currentItem,false);
           }
        } else if(event.getCode() == 14257){
            dismiss();
        }
    }

    @Override
    public void onItemClick(View view,Object data,int position) {
        switch (view.getId()){
            case R.id.btn_later:
                dismiss();
                break;
            case R.id.btn_accept:
                position++;
                if(position == registerAcceptBeans.size()){
                    dismiss();
                }else{
                    viewPager2.setCurrentItem(position,false);
                }
                break;
        }
    }

    public void refreshData(List<RegisterAcceptBean> registerAcceptBeans){
        this.registerAcceptBeans = registerAcceptBeans;
        if(dialogAcceptAdapter != null){
            dialogAcceptAdapter.setRegisterAcceptBeans(registerAcceptBeans);
        }
    }

    @Override
    public BasePopupView show() {
        // The check keeps a repeated show from registering the same dialog twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_accept_layout;
    }
}
