package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgUnreadNumberModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VersionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.download.DownloadProgressHandler;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.download.ProgressHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.MainContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.MainModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.AlphaTextView;
import com.ralnetra.kidsmessenger.student.socialmedia.util.RomUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.GsonUtil;
import com.nortenia.util.util.PackageUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenter implements MainContract.Presenter{
    protected MainContract.View mView;
    private final MainModle mModel;

    public MainPresenter(MainContract.View v, MainModle loginUserModel) {
        this.mView = v;
        this.mModel = loginUserModel;
        v.setPresenter(this);
    }

    @Override
    public void starLoadData() {
        googleToken = SharedPreferencesUtils.getString("GOOGLE_TOKEN");
        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Relax fetch throttling
        FirebaseRemoteConfigSettings.Builder configBuilder = new FirebaseRemoteConfigSettings.Builder();
        configBuilder.setMinimumFetchIntervalInSeconds(0);
        FirebaseRemoteConfigSettings configSettings = configBuilder.build();

        FirebaseInstallations.getInstance().getToken(/* forceRefresh */true)
                .addOnCompleteListener(new OnCompleteListener<InstallationTokenResult>() {
                    @Override
                    public void onComplete(Task<InstallationTokenResult> task) {
                        if (task.isSuccessful() && task.getResult() != null) {
                            Log.d("Installations", "Installation auth token received");
                        } else {
                            Log.e("Installations", "Unable to get Installation auth token");
                        }
                    }
                });
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config);
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {

                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (firebaseRemoteConfig!=null){
                            if (!TextUtils.isEmpty(firebaseRemoteConfig.getString("POND_AND_NEW_TAG"))){
                                SharedPreferencesUtils.putString("abTest_VALUE",firebaseRemoteConfig.getString("POND_AND_NEW_TAG"));
                            }else {
                                SharedPreferencesUtils.putString("abTest_VALUE","");
                            }
                        }
                    }
                });

        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    GALogger.d("EMFCMMSGService", "getInstanceId failed=" + task.getException());
                    return;
                }
                String token = task.getResult().getToken();
                if (!token.equals(googleToken)){
                    googleToken = token;
                }

                GALogger.d("EMFCMMSGService", "onComplete");

                List<Object> list = new ArrayList<>();
                if (!TextUtils.isEmpty(googleToken)){
                    Map<String,String> map = new HashMap<>();
                    map.put("pushType","google");
                    map.put("RegToken",
                            googleToken);
                    list.add(map);
                }
                mModel.savePushReg(GsonUtil.getInstance().objTojson(list)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean, boolean isCache) {

                    }

                    @Override
                    public void onFailure(ModelException e) {

                    }
                });
            }
        });

    }

    @Override
    public void userShake(String account) {
        mView.showLoading();
        mModel.saveUserShake(account).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean, boolean isCache) {
                mView.userShakeSuccess(bean);
                mView.hideLoading();

            }

            @Override
            public void onFailure(ModelException e) {
                super.onFailure(e);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void indexMsgUnreadNumber(final String token) {
        final String INTERFACE_NAME = "growAlong/v1/api/index/indexMsgUnreadNumber";
        mView.showLoading();
        mModel.indexMsgUnreadNumber(token).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<IndexMsgUnreadNumberModel>(INTERFACE_NAME+token) {
            @Override
            public void onSuccess(IndexMsgUnreadNumberModel bean, boolean isCache) {
                mView.getIndexMsgUnreadNumberSuccess(bean);

                mView.hideLoading();
            }

            @Override
            public void onFailure(ModelException e) {
                super.onFailure(e);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void checkVersional(final BaseActivity activity) {
        mModel.checkVersional().observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<VersionModel>() {
            @Override
            public void onSuccess(VersionModel bean, boolean isCache) {
                if (bean!=null&&bean.data!=null){
                    initUpdateDialog(bean.data,activity);
                }
            }
            @Override
            public void onFailure(ModelException e) {
            }
        });
    }

    private void initUpdateDialog(final VersionModel.Result model, final BaseActivity activity) {
        if (model==null) {
            return;
        }
        if (TextUtils.isEmpty(model.getPackagePath()))
            return;
        int newVersionCode = Integer.parseInt(model.getVersionCode());
        int currentVersionCode = PackageUtil.getAppVersionCode(activity);
        if (currentVersionCode < newVersionCode) {
            final boolean isForce = "true".equals(model.getForceUpdate());
            final Dialog mDialog = new Dialog(activity, R.style.MyAlertDialog);
            View v = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
            mDialog.setCancelable(false);
            mDialog.setContentView(v);
            mDialog.show();
            TextView live_topic = (TextView) v.findViewById(R.id.live_topic);
            TextView describe = (TextView) v.findViewById(R.id.describe);
            TextView cancel = (TextView) v.findViewById(R.id.cancel);
            TextView issue = (AlphaTextView) v.findViewById(R.id.issue);


            live_topic.setText(activity.getResources().getString(R.string.new_version));
            describe.setText(model.getDescription());
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isForce)
                        System.exit(0);

                    mDialog.dismiss();
                }
            });
            issue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    downloadApk(model.getPackagePath(),activity);
                }
            });
        }
    }

    private void downloadApk(String path, final BaseActivity activity) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressNumberFormat("%1d KB/%2d KB");
        dialog.setTitle(activity.getResources().getString(R.string.download));
        dialog.setMessage(activity.getResources().getString(R.string.loading_please_white));
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCancelable(false);
        dialog.show();
        ProgressHelper.setProgressHandler(new DownloadProgressHandler() {
            @Override
            protected void onProgress(long bytesRead, long contentLength, boolean done) {
                dialog.setMax((int) (contentLength / 1024));
                dialog.setProgress((int) (bytesRead / 1024));
                if (done) {
                    dialog.dismiss();
                }
            }
        });

        BaseRetrofitClient.getInstance().create(ApiServices.class).downloadCall(path)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            InputStream input = response.body().byteStream();
                            File file = new File(RomUtils.getSDPath(activity), "new_version.apk");
                            FileOutputStream fos = new FileOutputStream(file);
                            BufferedInputStream bis = new BufferedInputStream(input);
                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = bis.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                                fos.flush();
                            }

                            fos.close();
                            bis.close();
                            input.close();
                            dialog.dismiss();

                            PackageUtil.install(activity, RomUtils.getSDPath(activity)+"/new_version.apk");
                        } catch (IOException e) {
                            e.printStackTrace();
                            call.cancel();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        call.cancel();
                    }
                });
    }
    String googleToken ;
}
