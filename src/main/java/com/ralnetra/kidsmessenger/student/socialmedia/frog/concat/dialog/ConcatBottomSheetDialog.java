/*
 * Full-screen bottom sheet that first shows CreateVlogFragment for picking clips, then swaps to
 * DownloadListFragmnet when the user taps the button to create the video. The two child fragments
 * report back through listener callbacks: changeStatus toggles the button, showMore toggles a hint
 * text, isLoading moves the button from CREATING to SHARE, and dismissConcatDialog closes the
 * sheet. A share flag decides what the same button does: before loading ends it starts creation,
 * afterwards it opens the saved video in another app. While creation runs, isCanFinish is false
 * and a key listener swallows the back key.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.BtmsConcatBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.bean.ConcatBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.bean.CreateVideoListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.fragment.CreateVlogFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.fragment.DownloadListFragmnet;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.floatingView.utils.SystemUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file.FileUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nortenia.util.util.FileUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ConcatBottomSheetDialog extends BottomSheetDialogFragment implements ViewClickHelper.Action1<View>,
    DownloadListFragmnet.OnFinishShareListener, CreateVlogFragment.showMoreVideoListener {

  private BottomSheetBehavior bottomSheetBehavior;
  private BtmsConcatBinding viewBtmsConcatBinding;


  /**
   * Passed to switchFragment when the first page is shown.
   */
  CreateVideoListBean listBean = new CreateVideoListBean();


  /**
   * Keeps the last transaction built by switchFragment; each call replaces it with a new one.
   */
  private FragmentTransaction fragmentTransaction = null;
  private List<ConcatBean> allPath = new ArrayList<>();

  private CreateVlogFragment oneFragment;
  /**
   * Created anew on each create click that has a non-empty clip list.
   */
  private DownloadListFragmnet twoFragment;
  /**
   * The child fragment currently shown; switchFragment hides it before showing the next one.
   */
  private Fragment fragment = null;

  private int screenHeight;
  //是否能够退出首页
  private boolean isCanFinish = true;
  /**
   * Only isLoading(false) sets this true; from then on the button opens the saved video instead of
   * starting creation.
   */
  private boolean share = false;

  /**
   * Makes the root view focusable and focused so its key listener receives the back key; does
   * nothing if the view is not yet created.
   */
  private void getFocus() {
    if (getView() != null) {
      //设置可获取焦点
      getView().setFocusableInTouchMode(true);
      //请求获取焦点
      getView().requestFocus();
      //监听按键的监听器
      getView().setOnKeyListener(new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
          //如果点击了返回键
          if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            FLog.e("=====" + isCanFinish);
            if (!isCanFinish) {
              return true;
            }
          }
          return false;
        }
      });
    }
  }

  /**
   * Shows the given child fragment in rootLayout, adding it on first use and otherwise hiding the
   * current one and showing it, so fragments are kept rather than recreated. The videoList
   * argument is not read here.
   */
  private void switchFragment(Fragment fragment, String tag, CreateVideoListBean videoList) {
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    // TRANSIT_FRAGMENT_OPEN
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

    this.fragmentTransaction = fragmentTransaction;
    // On the first call nothing is shown yet, so the fragment is added without hiding anything.
    if (this.fragment != null) {

      if (fragment != null) {
        // A fragment already added must be shown rather than added again, since adding the same
        // instance twice throws.
        if (! fragment.isAdded()) {//先判断是否被add过
          this.fragmentTransaction.hide(this.fragment);//隐藏当前的fragment
          this.fragmentTransaction.add(viewBtmsConcatBinding.rootLayout.getId(), fragment, tag);//添加到framelayout，用add
          this.fragmentTransaction.commit();
        } else {//已经被add就显示
          this.fragmentTransaction.hide(this.fragment);//隐藏当前的fragment
          this.fragmentTransaction.show(fragment);//显示需要显示的fragment
          this.fragmentTransaction.commit();
        }
      }
    } else {
      //首次打开
      fragmentTransaction.add(viewBtmsConcatBinding.rootLayout.getId(), fragment, tag);//添加到framelayout，用add
      fragmentTransaction.commit();
    }

    // Recorded even when the target is null, so the next call treats it as the current fragment.
    this.fragment = fragment;
  }

  @Override
  public void changeStatus(int mVideoSize) {
    if (mVideoSize == 1) {
      viewBtmsConcatBinding.nameText.setBackgroundResource(R.drawable.background_fffc14_17);
      viewBtmsConcatBinding.nameText.setTextColor(0xff000000);
      viewBtmsConcatBinding.nameText.setText("CREATE NOW");
      viewBtmsConcatBinding.nameText.setEnabled(true);
    } else {
      viewBtmsConcatBinding.nameText.setBackgroundResource(R.drawable.background_1f1f1f_17);
      // The leading 1F is the alpha byte, so the text is white at about 12% opacity, matching the
      // disabled look.
      viewBtmsConcatBinding.nameText.setTextColor(Color.parseColor("#1FFFFFFF"));
      viewBtmsConcatBinding.nameText.setText("CREATE NOW");
      viewBtmsConcatBinding.nameText.setEnabled(false);
    }
  }

  @Override
  public void dismissConcatDialog() {
    this.dismiss();
  }

  @Override
  public void isLoading(boolean loading) {
    FLog.d("sdafasodjfjoasdf", "loading=" + loading);
    viewBtmsConcatBinding.avatarImage.setVisibility(View.GONE);
    if (loading) {
      // Blocks the back key and installs the key listener while the video is being built.
      isCanFinish = false;
      viewBtmsConcatBinding.nameText.setBackgroundResource(R.drawable.background_1f1f1f_17);
      viewBtmsConcatBinding.nameText.setTextColor(Color.parseColor("#1FFFFFFF"));
      viewBtmsConcatBinding.nameText.setText("CREATING");
      viewBtmsConcatBinding.nameText.setEnabled(false);
      getFocus();
    } else {
      viewBtmsConcatBinding.nameText.setBackgroundResource(R.drawable.background_fffc14_17);
      viewBtmsConcatBinding.nameText.setTextColor(0xff000000);
      viewBtmsConcatBinding.nameText.setText("SHARE");
      viewBtmsConcatBinding.nameText.setEnabled(true);
      // Turns the next button click into sharing the finished file.
      share = true;
      //归还返回
      isCanFinish = true;

    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // design_bottom_sheet is the container the Material BottomSheetDialog wraps around this
    // fragment's view.
    final FrameLayout bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    // When hiding, the sheet skips the collapsed state and goes straight from expanded to hidden.
    bottomSheetBehavior.setSkipCollapsed(true);
    bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(View bottomSheet, int newState) {

      }

      @Override
      public void onSlide(View bottomSheet, float slideOffset) {
      }
    });

    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
    // -1 is MATCH_PARENT, so the sheet fills the screen height.
    layoutParams.height = -1;
    ViewClickHelper.setOnClickListeners(this, viewBtmsConcatBinding.nameText);

    // Index 1 opens the clip-picking page first.
    setSelection(1);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogHaveBG);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens.
    getDialog().getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN |
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    viewBtmsConcatBinding = BtmsConcatBinding.inflate(inflater);
    //获取屏幕高度
    screenHeight = SystemUtils.getScreenHeight(getActivity());
    return viewBtmsConcatBinding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the clip list held by the first page when the sheet is destroyed; skipped if that
    // page was never created.
    if (oneFragment != null) {
      oneFragment.clearVideoList();
    }

  }


  /**
   * Only index 1 is handled; any other value leaves the shown page unchanged. The first page's
   * instance is reused across calls.
   */
  public void setSelection(int index) {
    int mCurSelection = index;
    if (mCurSelection == 1) {
      if (oneFragment == null) {
        oneFragment = new CreateVlogFragment();
        oneFragment.setShowMoreVideoListener(this);
      }
      switchFragment(oneFragment, "one", listBean);
    }


  }

  @Override
  public void showMore(boolean flag) {
    // Callback from the first page: true shows timeText, false hides it and frees its space.
    viewBtmsConcatBinding.timeText.setVisibility(flag ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_concat:
        FLog.e("videoVlogBean");
          // Share branch: opens the file that the create step is expected to have saved under
          // CONCAT_DEFAULT_DIR/video with the fixed save file name, using the chosen third-party
          // app.
          if (share) {
            MobclickAgent.onEvent(getContext(), "umeng_frog_allPage_createFlashbacks_clickShare");
            FileUtils.openVideoFileThirdApp(getActivity(),
                FileUtil.CONCAT_DEFAULT_DIR + File.separator + "video" + File.separator + FileUtil.CONCAT_SAVE_FILE_NAME,
                "");
            TrackEventUtil.getInstance().trackScreensByFirebase("SystemShare_CreateFlashbacks_Processing_Flashbacks",getClass().getSimpleName());
          }else {
            // Set before validation, so an early return below leaves the back key blocked and the
            // button unchanged.
            isCanFinish = false;
            if (oneFragment != null) {
              oneFragment.getVideoList();
              // With an empty list no new DownloadListFragmnet is built here, and twoFragment
              // keeps its earlier value.
              if (oneFragment.getVideoList().getData().size() > 0) {
                for (int i = 0; i < oneFragment.getVideoList().getData().size(); i++) {
                  // Example: with three clips whose second URL starts with "file:", the loop stops
                  // at i = 1, shows the toast and returns without switching pages.
                  if (! oneFragment.getVideoList().getData().get(i).getVideoUrl().contains("http")) {
                    Toast.makeText(getContext(), "Resource format error", Toast.LENGTH_SHORT).show();
                    return;
                  }
                }
                // The download page gets the current list before clearVideoList runs on the first
                // page.
                twoFragment = new DownloadListFragmnet(oneFragment.getVideoList(), getContext());
                twoFragment.setOnFinishShareListener(this);
                oneFragment.clearVideoList();
              }
              switchFragment(twoFragment, "two", oneFragment.getVideoList());
            }
            // Puts the button in the disabled CREATING state right away, before the download page
            // reports loading.
            viewBtmsConcatBinding.timeText.setVisibility(View.GONE);
            viewBtmsConcatBinding.nameText.setBackgroundResource(R.drawable.background_1f1f1f_17);
            viewBtmsConcatBinding.nameText.setTextColor(Color.parseColor("#1FFFFFFF"));
            viewBtmsConcatBinding.nameText.setText("CREATING");
            viewBtmsConcatBinding.nameText.setEnabled(false);
            MobclickAgent.onEvent(getContext(), "umeng_frog_allPage_createFlashbacks_clickCreateNow");
            TrackEventUtil.getInstance().trackScreensByFirebase("FlashbackPreview_CreateFlashbacks_Processing",getClass().getSimpleName());
          }
        break;
      default:
        break;
    }
  }
}
