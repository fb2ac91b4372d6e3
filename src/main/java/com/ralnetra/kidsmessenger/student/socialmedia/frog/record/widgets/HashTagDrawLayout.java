/*
 * Shows a bottom drawer built on a ScrollLayout whose offsets run from 0 to half the screen
 * height, holding three tab labels above a RecyclerView of TagSubBean rows. The host supplies rows
 * through setData and hears back through HashTagCheckCallBack. A row click forwards that tag's
 * fields, a tab click sends the tab's type id through checkTitle, and the list's loadMoreData asks
 * for more rows with the current tagTypeId. The isLoading flag is set when more rows are requested
 * and cleared by setData, so the scroll listener is told a load is pending until rows arrive. When
 * the drawer comes to rest at EXIT, it posts an EventBus event and empties the rows.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ScrollContentBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.HashTagContentAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubListMapBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeSelectModel;
import com.nortenia.util.util.FrogRecyclerViewScrollListener;
import com.yinglan.scrolllayout.ScrollLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the ViewClickHelper action for the five views registered in initView, so one onClick
 * handles the close image and the tab labels.
 */
public class HashTagDrawLayout extends FrameLayout implements ViewClickHelper.Action1<View> {

    private ScrollContentBinding viewDrawHashtagBinding;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * The adapter gets this list once in initData, and setData and onScrollFinished change it in
     * place before calling notifyDataSetChanged. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private Items items = new Items();
    /**
     * Read by the scroll listener's isLoading. It is true from loadMoreData until setData or
     * setLoading(false) runs.
     */
    private boolean isLoading = false;
    private HashTagCheckCallBack hashTagCheckCallBack;
    /**
     * Last status passed to onScrollFinished. It is null until the first scroll finishes, and
     * isFullOpen and isHalfOpen return false until then.
     */
    public ScrollLayout.Status status;
    /**
     * Index of the highlighted tab, from 0 to 2. onClick uses it to pick the matching entry of
     * tagTypeListMap.
     */
    private int tagSelectType = 0;
    private HashTagContentAdapter hashTagContentAdapter;
    /**
     * Id of the selected tab's type, sent with every load-more request. It stays null until a tab
     * is clicked or the drawer is opened while tagTypeListMap is loaded.
     */
    private String tagTypeId;

    public HashTagDrawLayout(Context context) {
        this(context, null);
    }

    public HashTagDrawLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HashTagDrawLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors lead here, so every instance inflates its layout and wires its
        // adapter while it is being constructed.
        initView();
    }

    private void initData() {
        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.setItems(items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        viewDrawHashtagBinding.contentList.setLayoutManager(linearLayoutManager);
        hashTagContentAdapter = new HashTagContentAdapter();
        hashTagContentAdapter.setOnItemListener(new HashTagContentAdapter.OnItemListener() {
            @Override
            public void onItem(String tagName, String userScore, String hotScore, String personNum, String typeID) {
                // Row clicks are dropped while no callback is set.
                if (hashTagCheckCallBack != null) {
                    hashTagCheckCallBack.checkTagToWindow(tagName, userScore, hotScore, personNum, typeID);
                }
            }
        });
        // Only TagSubBean rows are registered, so items must hold nothing but TagSubBean objects.
        multiTypeAdapter.register(TagSubBean.class, hashTagContentAdapter);
        viewDrawHashtagBinding.contentList.setAdapter(multiTypeAdapter);

        viewDrawHashtagBinding.contentList.setOnScrollListener(new FrogRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public boolean isLoading() {
                return HashTagDrawLayout.this.isLoading;
            }

            @Override
            protected void loadMoreData() {
                // The flag is raised before the callback check, so it stays true even when no
                // callback is set. Further load requests stay suppressed until setData or
                // setLoading(false) clears it.
                HashTagDrawLayout.this.isLoading = true;
                if (hashTagCheckCallBack != null) {
                    hashTagCheckCallBack.loadMoreHashTagData(tagTypeId);
                }
            }
        });
    }

    private void initView() {
        viewDrawHashtagBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_draw_hashtag, this, true);
        // Exit and minimum offsets are both 0, so the only distinct stop is the half-screen
        // maximum offset.
        viewDrawHashtagBinding.scrollLayout.setExitOffset(0);
        viewDrawHashtagBinding.scrollLayout.setMinOffset(0);
        // The maximum offset is half of ScreenUtils.getScreenHeight(), truncated: 1921 gives 960.
        viewDrawHashtagBinding.scrollLayout.setMaxOffset((int) (ScreenUtils.getScreenHeight() * 0.5));
        viewDrawHashtagBinding.scrollLayout.setIsSupportExit(true);
        viewDrawHashtagBinding.scrollLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        // Sends the drawer to its exit position at creation, so it starts hidden until openDraw or
        // openDrawAnimation is called.
        viewDrawHashtagBinding.scrollLayout.scrollToExit();
        ViewClickHelper.setOnClickListeners(this, viewDrawHashtagBinding.closeImage, viewDrawHashtagBinding.dividerBottom, viewDrawHashtagBinding.titleText, viewDrawHashtagBinding.subtitleText, viewDrawHashtagBinding.hintText);
        // Runs last, so multiTypeAdapter and hashTagContentAdapter are still null while the scroll
        // layout is configured above. This is why onScrollFinished checks multiTypeAdapter for
        // null.
        initData();
    }

    public void closeDraw() {
        // When the scroll ends at EXIT, onScrollFinished posts the exit event and clears the rows.
        viewDrawHashtagBinding.scrollLayout.scrollToExit();
    }

    public boolean isFullOpen() {
        // Returns true only for CLOSED. It calls equals on the constant, so a null status gives
        // false rather than an exception.
        return ScrollLayout.Status.CLOSED.equals(status);
    }

    public boolean isHalfOpen() {
        return ScrollLayout.Status.OPENED.equals(status);
    }

    /**
     * Restores the first tab's highlight and, when the tab list is loaded, the first tab's type id.
     */
    public void openDraw() {
        tagSelectType = 0;
        // With no tab list loaded yet, tagTypeId keeps its previous value, which may be null, and
        // load-more sends that.
        if (tagTypeListMap != null && tagTypeListMap.size() > 0 && tagTypeListMap.get(0) != null) {
            tagTypeId = tagTypeListMap.get(0).getId();
            hashTagContentAdapter.setTagTypeId(tagTypeId);
        }
        // Highlights the first label with the selected image and black text. The other two become
        // transparent with light text, matching the first tab case in onClick.
        if (viewDrawHashtagBinding.titleText != null) {
            viewDrawHashtagBinding.titleText.setBackgroundResource(R.mipmap.icon_tag_seled);
            viewDrawHashtagBinding.titleText.setTextColor(Color.parseColor("#000000"));
        }

        if (viewDrawHashtagBinding.subtitleText != null) {
            viewDrawHashtagBinding.subtitleText.setBackgroundColor(Color.parseColor("#00000000"));
            viewDrawHashtagBinding.subtitleText.setTextColor(Color.parseColor("#DEFFFFFF"));
        }

        if (viewDrawHashtagBinding.hintText != null) {
            viewDrawHashtagBinding.hintText.setBackgroundColor(Color.parseColor("#00000000"));
            viewDrawHashtagBinding.hintText.setTextColor(Color.parseColor("#DEFFFFFF"));
        }
        viewDrawHashtagBinding.scrollLayout.scrollToOpen();
    }

    /**
     * Does the same tab reset as openDraw, then animates the drawer in.
     */
    public void openDrawAnimation() {
        tagSelectType = 0;
        if (tagTypeListMap != null && tagTypeListMap.size() > 0 && tagTypeListMap.get(0) != null) {
            tagTypeId = tagTypeListMap.get(0).getId();
            hashTagContentAdapter.setTagTypeId(tagTypeId);
        }
        if (viewDrawHashtagBinding.titleText != null) {
            viewDrawHashtagBinding.titleText.setBackgroundResource(R.mipmap.icon_tag_seled);
            viewDrawHashtagBinding.titleText.setTextColor(Color.parseColor("#000000"));
        }

        if (viewDrawHashtagBinding.subtitleText != null) {
            viewDrawHashtagBinding.subtitleText.setBackgroundColor(Color.parseColor("#00000000"));
            viewDrawHashtagBinding.subtitleText.setTextColor(Color.parseColor("#DEFFFFFF"));
        }

        if (viewDrawHashtagBinding.hintText != null) {
            viewDrawHashtagBinding.hintText.setBackgroundColor(Color.parseColor("#00000000"));
            viewDrawHashtagBinding.hintText.setTextColor(Color.parseColor("#DEFFFFFF"));
        }

        // Loads the bottom_in animation and overrides its duration to 300 ms.
        Animation rotaAnims = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        rotaAnims.setDuration(300);
        // The layout is made visible before the animation starts, so the slide-in can be seen even
        // if the layout was hidden before.
        viewDrawHashtagBinding.scrollLayout.setVisibility(View.VISIBLE);
        viewDrawHashtagBinding.scrollLayout.startAnimation(rotaAnims);
        viewDrawHashtagBinding.scrollLayout.scrollToOpen();
    }

    /**
     * Tab type list from the last setData call with isNewData true and isAddItems false. Entry i
     * is the type for tab index i, and it stays null until such a call arrives.
     */
    private List<TagTypeBean> tagTypeListMap = null;

    /**
     * isNewData replaces the list; otherwise the new tags are appended after the current rows.
     * isAddItems true keeps the existing tab list.
     */
    public void setData(TagTypeSelectModel.Result result, boolean isNewData, boolean isAddItems) {
        if (result == null) {
            // Returns before setLoading(false), so a pending load-more stays marked as loading
            // after a null result.
            return;
        }
        TagSubListMapBean tagSubListMap = result.getTagSubListMap();
        // A missing sub-list map leaves the rows unchanged, but the adapter is still refreshed and
        // loading is still cleared below.
        if (tagSubListMap != null) {
            List<TagSubBean> findVideoTagList = tagSubListMap.getFindVideoTagList();
            if (isNewData) {
                items.clear();
                items.addAll(findVideoTagList);
                // With isAddItems true, the rows are replaced while the previous tab list and
                // tagTypeId stay in place.
                if (!isAddItems) {
                    tagTypeListMap = result.getTagTypeListMap();
                }
            } else {
                FLog.d("jjsd", items.size());
                for (TagSubBean tagSubBean : findVideoTagList) {
                    // Appended in order: [a,b,c] plus x,y gives [a,b,c,x,y].
                    items.add(tagSubBean);
                }
            }
        }
        // Refreshes the whole list on every path that gets past the null check, then unblocks the
        // next load-more.
        multiTypeAdapter.notifyDataSetChanged();
        setLoading(false);
    }

    public void setHashTagCheckCallBack(HashTagCheckCallBack hashTagCheckCallBack) {
        this.hashTagCheckCallBack = hashTagCheckCallBack;
    }

    /**
     * Lets the host clear a pending load-more, for example when a request fails and setData will
     * not be called.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public void onClick(View view) {
        // Each tab case sets its index, scrolls the list to the top, moves the selected image and
        // black text to its own label, and resets the other two labels.
        switch (view.getId()) {
            case R.id.img_diss:
                viewDrawHashtagBinding.scrollLayout.scrollToExit();
                break;
            case R.id.tv_select_01:
                tagSelectType = 0;
                viewDrawHashtagBinding.contentList.scrollToPosition(0);
                viewDrawHashtagBinding.titleText.setBackgroundResource(R.mipmap.icon_tag_seled);
                viewDrawHashtagBinding.subtitleText.setBackgroundColor(Color.parseColor("#00000000"));
                viewDrawHashtagBinding.hintText.setBackgroundColor(Color.parseColor("#00000000"));
                viewDrawHashtagBinding.titleText.setTextColor(Color.parseColor("#000000"));
                viewDrawHashtagBinding.subtitleText.setTextColor(Color.parseColor("#DEFFFFFF"));
                viewDrawHashtagBinding.hintText.setTextColor(Color.parseColor("#DEFFFFFF"));
                // The id is updated only when the tab list has an entry at that index. For
                // example, with two types loaded, the third tab's case changes only the highlight,
                // and tagTypeId keeps the previous tab's id.
                if (tagTypeListMap != null && tagTypeListMap.size() > tagSelectType) {
                    TagTypeBean tagTypeBean = tagTypeListMap.get(tagSelectType);
                    if (tagTypeBean != null) {
                        tagTypeId = tagTypeBean.getId();
                        hashTagContentAdapter.setTagTypeId(tagTypeId);
                        if (hashTagCheckCallBack != null) {
                            // The host is told about the new type id here. Load-more requests
                            // after this use the same tagTypeId.
                            hashTagCheckCallBack.checkTitle(tagTypeId);
                        }
                    }
                }
                break;
            case R.id.tv_select_02:
                tagSelectType = 1;
                viewDrawHashtagBinding.contentList.scrollToPosition(0);
                viewDrawHashtagBinding.titleText.setBackgroundColor(Color.parseColor("#00000000"));
                viewDrawHashtagBinding.subtitleText.setBackgroundResource(R.mipmap.icon_tag_seled);
                viewDrawHashtagBinding.hintText.setBackgroundColor(Color.parseColor("#00000000"));
                viewDrawHashtagBinding.titleText.setTextColor(Color.parseColor("#DEFFFFFF"));
                viewDrawHashtagBinding.subtitleText.setTextColor(Color.parseColor("#000000"));
                viewDrawHashtagBinding.hintText.setTextColor(Color.parseColor("#DEFFFFFF"));
                if (tagTypeListMap != null && tagTypeListMap.size() > tagSelectType) {
                    TagTypeBean tagTypeBean = tagTypeListMap.get(tagSelectType);
                    if (tagTypeBean != null) {
                        tagTypeId = tagTypeBean.getId();
                        hashTagContentAdapter.setTagTypeId(tagTypeId);
                        if (hashTagCheckCallBack != null) {
                            hashTagCheckCallBack.checkTitle(tagTypeId);
                        }
                    }
                }
                break;
            case R.id.tv_select_03:
                tagSelectType = 2;
                viewDrawHashtagBinding.contentList.scrollToPosition(0);
                viewDrawHashtagBinding.titleText.setBackgroundColor(Color.parseColor("#00000000"));
                viewDrawHashtagBinding.subtitleText.setBackgroundColor(Color.parseColor("#00000000"));
                viewDrawHashtagBinding.hintText.setBackgroundResource(R.mipmap.icon_tag_seled);
                viewDrawHashtagBinding.titleText.setTextColor(Color.parseColor("#DEFFFFFF"));
                viewDrawHashtagBinding.subtitleText.setTextColor(Color.parseColor("#DEFFFFFF"));
                viewDrawHashtagBinding.hintText.setTextColor(Color.parseColor("#000000"));

                if (tagTypeListMap != null && tagTypeListMap.size() > tagSelectType) {
                    TagTypeBean tagTypeBean = tagTypeListMap.get(tagSelectType);
                    if (tagTypeBean != null) {
                        tagTypeId = tagTypeBean.getId();
                        hashTagContentAdapter.setTagTypeId(tagTypeId);
                        if (hashTagCheckCallBack != null) {
                            hashTagCheckCallBack.checkTitle(tagTypeId);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Reacts to the drawer coming to rest: it records the status, shows or hides the divider and
     * close image, and clears the rows on exit.
     */
    private final ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float currentProgress) {
            // Logs every progress update. No branch below changes any state.
            FLog.e("drawLayout", "currentProgress=" + currentProgress);
            if (currentProgress > 0 && currentProgress <= 1) {

            } else if (currentProgress < 0) {

            } else {

            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            // Saved before any other step, so isFullOpen and isHalfOpen reflect this status even
            // while the handler runs.
            status = currentStatus;
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {
                // Posted on every scroll that ends at EXIT, including one started by closeDraw or
                // by the close-image click.
                EventBus.getDefault().post(new ResultWrapper<>(17256));
            }

            if (!currentStatus.equals(ScrollLayout.Status.EXIT)) {
                viewDrawHashtagBinding.dividerBottom.setVisibility(View.VISIBLE);
            } else {
                viewDrawHashtagBinding.dividerBottom.setVisibility(View.GONE);

                if (items != null) {
                    // Empties the rows on exit so the next opening shows only what the host loads
                    // next. isLoading is left as it is.
                    items.clear();
                }
                if (multiTypeAdapter != null) {
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }

            // The close image is shown only at CLOSED. At OPENED and EXIT it is hidden, and the
            // visibility checks skip redundant changes.
            if (currentStatus.equals(ScrollLayout.Status.CLOSED)) {
                if (viewDrawHashtagBinding.closeImage.getVisibility() == View.GONE) {
                    viewDrawHashtagBinding.closeImage.setVisibility(View.VISIBLE);
                }
            } else {
                if (currentStatus.equals(ScrollLayout.Status.OPENED)) {
                    // Each time the drawer settles at OPENED, the list returns to its first row.
                    viewDrawHashtagBinding.contentList.scrollToPosition(0);
                }

                if (viewDrawHashtagBinding.closeImage.getVisibility() == View.VISIBLE) {
                    viewDrawHashtagBinding.closeImage.setVisibility(View.GONE);
                }
            }

            FLog.e("drawLayout", "currentStatus=" + currentStatus);
        }

        @Override
        public void onChildScroll(int top) {

        }
    };

}
