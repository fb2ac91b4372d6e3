/*
 * Shows a bottom sheet of hashtag entries with three type tabs; it opens half-expanded and can
 * stretch to full height. onCreateView builds the view, and every onStart attaches the tab click
 * listeners and rebuilds the list adapter over the shared items list. The host pushes pages
 * through setData, and the scroll listener asks the host for more through the callback; isLoading
 * holds off repeat requests until setData clears it. Tapping a tab restyles the three labels,
 * looks up its type id in tagTypeListMap by tab index and reports it through checkTitle, while
 * tapping a list entry forwards its fields through checkTagToWindow.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.HashtagSheetBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.HashTagContentAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubListMapBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeSelectModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nortenia.util.util.FrogRecyclerViewScrollListener;

import java.util.List;

/**
 * Implements ViewClickHelper.Action1 so that onClick below receives clicks from the close icon and
 * the three tab labels.
 */
public class HashTagBottomSheetDialog extends BottomSheetDialogFragment  implements ViewClickHelper.Action1<View> {
    private HashtagSheetBinding viewBtmsHashtagBinding;
    /**
     * Backing list kept across onStart calls, so each rebuilt adapter still shows what setData has
     * already loaded.
     */
    private Items items = new Items();
    /**
     * Gate read by the scroll listener: it is true from a load-more request until setData resets
     * it, so only one page is requested at a time.
     */
    private boolean isLoading = false;
    private MultiTypeAdapter multiTypeAdapter;
    private HashTagContentAdapter hashTagContentAdapter;
    private HashTagCheckCallBack hashTagCheckCallBack;
    /**
     * Type id of the selected tab, sent with each load-more request; it stays null until a tab
     * click finds one in tagTypeListMap.
     */
    private String tagTypeId;
    /**
     * Index of the selected tab, from 0 to 2, used both to restore the tab on restart and to index
     * tagTypeListMap.
     */
    private int tagSelectType = 0;

    /**
     * Runs from onStart, so each start reapplies the selected tab's styling and id and builds a
     * new adapter.
     */
    private void initData(){
        // The saved tab is read before being reset to 0, so the default styling below matches the
        // state; the replay at the end of this method then restores it.
        int selectedType = tagSelectType;
        tagSelectType = 0;
        if(viewBtmsHashtagBinding.titleText != null){
            viewBtmsHashtagBinding.titleText.setBackgroundResource(R.mipmap.icon_tag_seled);
            viewBtmsHashtagBinding.titleText.setTextColor(Color.parseColor("#000000"));
        }
        if(viewBtmsHashtagBinding.subText != null){
            viewBtmsHashtagBinding.subText.setBackgroundColor(Color.parseColor("#00000000"));
            viewBtmsHashtagBinding.subText.setTextColor(Color.parseColor("#DEFFFFFF"));
        }
        if(viewBtmsHashtagBinding.countText != null){
            viewBtmsHashtagBinding.countText.setBackgroundColor(Color.parseColor("#00000000"));
            viewBtmsHashtagBinding.countText.setTextColor(Color.parseColor("#DEFFFFFF"));
        }
        // A new adapter is built on each start, but items is the same list, so earlier pages
        // remain visible.
        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.setItems(items);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        viewBtmsHashtagBinding.recyclerView.setLayoutManager(layoutManager);
        hashTagContentAdapter = new HashTagContentAdapter();
        if(tagTypeId != null){
            hashTagContentAdapter.setTagTypeId(tagTypeId);
        }
        // Entry taps go straight to the host, and nothing is forwarded while no callback is set.
        hashTagContentAdapter.setOnItemListener(new HashTagContentAdapter.OnItemListener() {
            @Override
            public void onItem(String channelId, String channelName, String channelLogo, String followNumberShow, String date) {
                if(hashTagCheckCallBack != null){
                    hashTagCheckCallBack.checkTagToWindow(channelId,channelName,channelLogo,followNumberShow,date);
                }
            }
        });
        multiTypeAdapter.register(TagSubBean.class, hashTagContentAdapter);
        viewBtmsHashtagBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Load-more fires only while isLoading is false; it sets the flag before asking the host
        // for the next page of the current tagTypeId.
        viewBtmsHashtagBinding.recyclerView.setOnScrollListener(new FrogRecyclerViewScrollListener(layoutManager) {
            @Override
            public boolean isLoading() {
                return HashTagBottomSheetDialog.this.isLoading;
            }

            @Override
            protected void loadMoreData() {
                HashTagBottomSheetDialog.this.isLoading = true;
                if(hashTagCheckCallBack != null){
                    hashTagCheckCallBack.loadMoreHashTagData(tagTypeId);
                }
            }
        });
        // Replays a click so that tab 1 or 2 regains its styling, its type id and its checkTitle
        // report. onClick switches on view id, so this relies on subText and countText carrying
        // the ids handled there. Tab 0 keeps the styling applied above and triggers no checkTitle.
        if(selectedType == 1){
            onClick(viewBtmsHashtagBinding.subText);
        }else if(selectedType == 2){
            onClick(viewBtmsHashtagBinding.countText);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run here, before the dialog is created, for the theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogHaveBG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Lets the sheet's window draw under the navigation bar and beyond the screen bounds.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        viewBtmsHashtagBinding = HashtagSheetBinding.inflate(inflater);
        return viewBtmsHashtagBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        FrameLayout frameLayout = (FrameLayout) getDialog().findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(frameLayout);
        // Peek height is half of ScreenUtils.getScreenHeight().
        sheetBehavior.setPeekHeight(ScreenUtils.getScreenHeight()/2);

        // Opens the sheet half-expanded rather than at the peek height.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);

        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        // Making the sheet container match its parent lets it expand to the full screen height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // Routes clicks from the close icon and the three tab labels to onClick.
        ViewClickHelper.setOnClickListeners(this,viewBtmsHashtagBinding.iconView,viewBtmsHashtagBinding.titleText,viewBtmsHashtagBinding.subText,viewBtmsHashtagBinding.countText);
        initData();
    }

    /**
     * Tab type list indexed by tagSelectType; it is replaced only on a clearing load whose isSame
     * is false.
     */
    private List<TagTypeBean> tagTypeListMap = null;
    /**
     * Replaces the list when isClear is true and otherwise appends the page. multiTypeAdapter is
     * built in initData, so this must run after onStart. A null result returns before isLoading is
     * cleared, while a result without a tag map still refreshes the list and clears the flag.
     */
    public void setData(TagTypeSelectModel.Result result, boolean isClear, boolean isSame){
        if(result == null)
            return;
        TagSubListMapBean tagSubListMap = result.getTagSubListMap();
        if(tagSubListMap != null){
            List<TagSubBean> findVideoTagList = tagSubListMap.getFindVideoTagList();
            if(isClear){
                items.clear();
                items.addAll(findVideoTagList);
                if(!isSame){
                    tagTypeListMap = result.getTagTypeListMap();
                }
            }else{
                // Logs the item count before the page is appended.
                FLog.d("jjsd",items.size());
                for (TagSubBean entity : findVideoTagList) {
                    // Appended in order: [a, b, c] plus [x, y] gives [a, b, c, x, y].
                    items.add(entity);
                }
            }
        }
        // Clearing isLoading after the refresh lets the scroll listener request the next page.
        multiTypeAdapter.notifyDataSetChanged();
        setLoading(false);
    }

    public void setHashTagCheckCallBack(HashTagCheckCallBack hashTagCheckCallBack){
        this.hashTagCheckCallBack = hashTagCheckCallBack;
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    @Override
    public void onClick(View v) {
        // Each tab case scrolls to the top, gives its own label the selected background and black
        // text, and dims the other two. When tagTypeListMap has an entry at that index, it adopts
        // that entry's id and reports it. For example, with a two-entry list, tapping the third
        // tab (index 2) restyles the labels but keeps the previous tagTypeId.
        switch (v.getId()) {
            case R.id.img_diss:
                dismiss();
                break;
            case R.id.tv_select_01:
                tagSelectType = 0;
                viewBtmsHashtagBinding.recyclerView.scrollToPosition(0);
                viewBtmsHashtagBinding.titleText.setBackgroundResource(R.mipmap.icon_tag_seled);

                viewBtmsHashtagBinding.subText.setBackgroundColor(Color.parseColor("#00000000"));
                viewBtmsHashtagBinding.countText.setBackgroundColor(Color.parseColor("#00000000"));

                viewBtmsHashtagBinding.titleText.setTextColor(Color.parseColor("#000000"));
                viewBtmsHashtagBinding.subText.setTextColor(Color.parseColor("#DEFFFFFF"));
                viewBtmsHashtagBinding.countText.setTextColor(Color.parseColor("#DEFFFFFF"));
                if(tagTypeListMap != null && tagTypeListMap.size() > tagSelectType){
                    TagTypeBean tagTypeBean = tagTypeListMap.get(tagSelectType);
                    if(tagTypeBean != null){
                        tagTypeId = tagTypeBean.getId();
                        hashTagContentAdapter.setTagTypeId(tagTypeId);
                        if(hashTagCheckCallBack != null){
                            hashTagCheckCallBack.checkTitle(tagTypeId);
                        }
                    }
                }
                break;
            case R.id.tv_select_02:
                viewBtmsHashtagBinding.recyclerView.scrollToPosition(0);
                tagSelectType = 1;
                viewBtmsHashtagBinding.titleText.setBackgroundColor(Color.parseColor("#00000000"));
                viewBtmsHashtagBinding.subText.setBackgroundResource(R.mipmap.icon_tag_seled);
                viewBtmsHashtagBinding.countText.setBackgroundColor(Color.parseColor("#00000000"));


                viewBtmsHashtagBinding.titleText.setTextColor(Color.parseColor("#DEFFFFFF"));
                viewBtmsHashtagBinding.subText.setTextColor(Color.parseColor("#000000"));
                viewBtmsHashtagBinding.countText.setTextColor(Color.parseColor("#DEFFFFFF"));

                if(tagTypeListMap != null && tagTypeListMap.size() > tagSelectType){
                    TagTypeBean tagTypeBean = tagTypeListMap.get(tagSelectType);
                    if(tagTypeBean != null){
                        tagTypeId = tagTypeBean.getId();
                        hashTagContentAdapter.setTagTypeId(tagTypeId);
                        if(hashTagCheckCallBack != null){
                            hashTagCheckCallBack.checkTitle(tagTypeId);
                        }
                    }
                }
                break;
            case R.id.tv_select_03:
                viewBtmsHashtagBinding.recyclerView.scrollToPosition(0);
                tagSelectType = 2;
                viewBtmsHashtagBinding.titleText.setBackgroundColor(Color.parseColor("#00000000"));
                viewBtmsHashtagBinding.subText.setBackgroundColor(Color.parseColor("#00000000"));
                viewBtmsHashtagBinding.countText.setBackgroundResource(R.mipmap.icon_tag_seled);

                viewBtmsHashtagBinding.titleText.setTextColor(Color.parseColor("#DEFFFFFF"));
                viewBtmsHashtagBinding.subText.setTextColor(Color.parseColor("#DEFFFFFF"));
                viewBtmsHashtagBinding.countText.setTextColor(Color.parseColor("#000000"));

                if(tagTypeListMap != null && tagTypeListMap.size() > tagSelectType){
                    TagTypeBean tagTypeBean = tagTypeListMap.get(tagSelectType);
                    if(tagTypeBean != null){
                        tagTypeId = tagTypeBean.getId();
                        hashTagContentAdapter.setTagTypeId(tagTypeId);
                        if(hashTagCheckCallBack != null){
                            hashTagCheckCallBack.checkTitle(tagTypeId);
                        }
                    }
                }
                break;
        }
    }
}
