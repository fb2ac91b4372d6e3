/*
 * Shows a picker of flags at the bottom of the screen and saves the tapped one to the server. The
 * flags come from WeatherStation's forecasts, shown in an endless DiscreteScrollView. Callers
 * create the dialog through Builder with a type, and may call setFlagName and finishClickLinsener
 * before show. The chosen string reaches FinishClick only after perfectUserInfo succeeds. In
 * onViewCreated the preset flag string picks the starting item, and the item-changed and
 * scroll-start callbacks toggle each holder's textView as the carousel moves.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.NetPerfectUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.flag.Forecast;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.flag.ForecastAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.flag.WeatherStation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectFlagDialog extends DialogFragment implements DiscreteScrollView.OnItemChangedListener<ForecastAdapter.ViewHolder>,
        DiscreteScrollView.ScrollStateChangeListener<ForecastAdapter.ViewHolder>, View.OnClickListener {

    private RelativeLayout mCancel;
    /**
     * Read from the "type" argument in onCreate; only the value 1 changes behaviour, by having
     * setData wire the cancel view.
     */
    private int mType;


    private DiscreteScrollView cityPicker;
    private List<Forecast> forecasts;
    /**
     * Wraps the ForecastAdapter so the list loops; its adapter positions are virtual and must pass
     * through getRealPosition or getClosestPosition before they index forecasts.
     */
    private InfiniteScrollAdapter<ForecastAdapter.ViewHolder> infiniteAdapter;
    /**
     * Request body for perfectUserInfo; created in onViewCreated when absent, and only its social
     * value is set here before each upload.
     */
    private NetPerfectUserInfo userInfo;
    /**
     * Initial flag from setFlagName; it is held only in this field, not in the arguments, so a
     * dialog recreated by the system starts at real index 0.
     */
    private String social;
    /**
     * The type goes into the arguments bundle, so it survives recreation and is read back in
     * onCreate.
     */
    public static SelectFlagDialog Builder(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);

        SelectFlagDialog profileDialog = new SelectFlagDialog();
        profileDialog.setArguments(args);
        return profileDialog;
    }

    private void bulidOhterDialogSetting() {
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }



    /**
     * Runs last in onViewCreated, after mCancel has been found; for any type other than 1 the
     * cancel view gets no click handler here.
     */
    private void setData(){
        if (mType == 1)
            bulidOhterDialogSetting();
    }

    /**
     * Optional; receives the flag string after the server accepts it, and is skipped when null.
     */
    public FinishClick finishClick;

    /**
     * Returns this, so it can be chained after Builder.
     */
    public SelectFlagDialog finishClickLinsener(FinishClick finishClick){
        this.finishClick = finishClick;
        return this;
    }

    public SelectFlagDialog setFlagName(String flag){
        this.social = flag;
        return this;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonGiftDialog);
        // Expects arguments to be present, which holds when the dialog is created through Builder.
        mType = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        if (mType == 1){
            view = inflater.inflate(R.layout.dialog_select_flag, container, false);
        }else {
            view = inflater.inflate(R.layout.dialog_select_flag, container, false);
        }
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart because the dialog and its window exist by then.
        // The result is a transparent, full-width, content-height sheet anchored to the bottom,
        // using the main_menu_animstyle animation.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.main_menu_animstyle);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);//获取分辨率
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment with commitAllowingStateLoss instead of the base show(), so calling it
        // after the host has saved its state does not throw, though the dialog may then be lost on
        // restore.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        if(userInfo==null){
            userInfo=new NetPerfectUserInfo();
        }
        mCancel = view.findViewById(R.id.rel_diss);
        cityPicker = view.findViewById(R.id.forecast_city_picker);
        cityPicker.setSlideOnFling(true);
        // The same list backs the adapter and the name lookup in onCurrentItemChanged.
        forecasts = WeatherStation.get().getForecasts();
        ForecastAdapter adapter = new ForecastAdapter(forecasts);
        infiniteAdapter = InfiniteScrollAdapter.wrap(adapter);
        cityPicker.setAdapter(infiniteAdapter);
        adapter.setFlagClickListener(new ForecastAdapter.FlagClickListener() {
            @Override
            public void flagClick(final String social,int adapterPosition) {
                FLog.d("selectFlag","adapterPosition="+adapterPosition);
                // On a tap, the item is centered and the flag is uploaded on an IO thread. Back on
                // the main thread, success reports the flag to finishClick and closes the dialog,
                // while failure only closes it.
                userInfo.setSocial(social);
                cityPicker.smoothScrollToPosition(adapterPosition);
                BaseRetrofitClient.getInstance()
                        .create(ApiServices.class)
                        .perfectUserInfo(userInfo)
                        .subscribeOn(Schedulers.io())
                        .map(new ServerExceptionMap<BaseBean>())
                        .onErrorResumeNext(new ModelExceptionMap())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ModelResultObserver<BaseBean>() {
                            @Override
                            public void onFailure(ModelException me) {
                                super.onFailure(me);
                                dismiss();
                            }

                            @Override
                            public void onSuccess(BaseBean data, boolean FromCache) {

                                if(finishClick!=null){
                                    finishClick.click(social);
                                }
                                dismiss();
                            }


                        });

            }
        });
        // Both listeners are this dialog; onCurrentItemChanged and onScrollStart manage the
        // holder's textView.
        cityPicker.addOnItemChangedListener(this);
        cityPicker.addScrollStateChangeListener(this);



        // Maps the preset string to a real index: the four tested strings give 1 to 4 in the order
        // checked, and any other value, including null, gives 0. getClosestPosition then turns
        // that index into the virtual adapter position nearest the current one.
        if("normal".equals(social))
            cityPicker.scrollToPosition(infiniteAdapter.getClosestPosition(1));
        else if("gay".equals(social))
            cityPicker.scrollToPosition(infiniteAdapter.getClosestPosition(2));
        else if("bisexual".equals(social))
            cityPicker.scrollToPosition(infiniteAdapter.getClosestPosition(3));
        else if("ambassador".equals(social))
            cityPicker.scrollToPosition(infiniteAdapter.getClosestPosition(4));
        else
            cityPicker.scrollToPosition(infiniteAdapter.getClosestPosition(0));

        cityPicker.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.5f)
                .build());
        setData();
    }

    /**
     * Callback for the uploaded flag; the argument is the social string of the tapped item.
     */
    public interface FinishClick{
        void click(String autograph);
    }


    @Override
    public void onCurrentItemChanged(@Nullable ForecastAdapter.ViewHolder viewHolder, int adapterPosition) {
        FLog.d("sajdfoidsafajdasfoij","adapterPosition="+adapterPosition);
        // The label shows only for the centered item named "ambassador", and only while the stored
        // ambassador flag is not the string "true"; every other case hides it. The adapter
        // position is mapped back to a real index before forecasts is read.
        if(!"true".equals(AccountManager.getAmbassadorFlag(SampleApplication.getContext()))&&
                "ambassador".equals(forecasts.get(infiniteAdapter.getRealPosition(adapterPosition)).getCityName())){
            viewHolder.textView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.textView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onScrollStart(@NonNull ForecastAdapter.ViewHolder viewHolder, int adapterPosition) {
        FLog.d("sajdfoidsafajdasfoij","adapterPosition="+adapterPosition);
        // Hides the label as soon as scrolling starts, so it can return only through
        // onCurrentItemChanged when the next item settles.
        if(viewHolder.textView!=null&&viewHolder.textView.getVisibility()!=View.INVISIBLE)
            viewHolder.textView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable ForecastAdapter.ViewHolder currentHolder, @Nullable ForecastAdapter.ViewHolder newCurrent) {

    }

    @Override
    public void onScrollEnd(@NonNull ForecastAdapter.ViewHolder viewHolder, int adapterPosition) {
    }
}
