/*
 * Shows a dialog for picking a video tag: three tabs name tag types, and a RecyclerView lists the
 * sub-tags of the selected type, fetched page by page over Retrofit with RxJava. setUiBeforShow
 * starts the first load, which returns both the tag types and the first page of sub-tags. A tab
 * click reloads the list for another type, and the scroll listener appends the next page using the
 * pageSet value from the last response. All three loaders fill mList, which the adapter also
 * holds, and isLoadFinish gates paging. Picking an item passes its fields to SaveItemClick and
 * closes the dialog; closing without a pick notifies DismissListener instead.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubListMapBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeSelectModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.TagTypeSelectAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CustomTagDialog extends BaseDialog<CustomTagDialog> {

    private final Context context;
    private ImageButton imgDiss;
    private TextView tvSelect_01, tvSelect_02, tvSelect_03;
    /**
     * Index of the selected tab, 0 to 2, also used as the index into tagTypeBeanList;
     * getTagTypeSelectList resets it to 0.
     */
    private int tagSelectType = 0;
    /**
     * tagTypeId starts as the constructor argument and is replaced by the first type after the
     * initial load and by tab clicks; it is sent with page requests and handed to SaveItemClick.
     * pageSet holds the paging value from the latest response and is emptied on a tab switch.
     */
    private String tagTypeId, pageSet;
    private RecyclerView recyclerView;
    /**
     * Assigned only by the initial load's response; the tab handlers read it and do nothing when
     * it is null or too short.
     */
    private List<TagTypeBean> tagTypeBeanList;
    /**
     * Created by the first successful response, so it stays null until a load succeeds; the scroll
     * listener checks for that.
     */
    private TagTypeSelectAdapter topicAdapter;
    /**
     * The same list object is given to the adapter, so clearing or appending here changes what the
     * adapter shows once it is notified.
     */
    private final List<TagSubBean> mList = new ArrayList<>();
    /**
     * Despite its name, this is true while a scroll-triggered page load is queued or on the way
     * and after a failed page load. While true, reaching the end only shows adapter state 2.
     * getTagTypeSelectListMore, getTagTypeSelectListTwo and getTagTypeSelectList reset it to
     * false.
     */
    private boolean isLoadFinish;
    /**
     * Set just before an item is reported through itemClick and never reset, so from then on
     * dismiss skips DismissListener.
     */
    private boolean isClick;

    public DismissListener dismissListener;

    /**
     * Runs the base dismissal first, then notifies DismissListener only when no item pick has been
     * reported; an item click sets isClick before calling dismiss, so a pick never raises both
     * callbacks.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (!isClick) {
            if (dismissListener != null)
                dismissListener.dismiss();
        }
    }

    public interface DismissListener {
        void dismiss();
    }

    public SaveItemClick itemClick;

    public interface SaveItemClick {
        void click(String tagTypeId, String tagId, String tagEName, String tagValue, String tagSubDetails);
    }

    /**
     * Only stores its arguments; the view is built later in onCreateView and data loading starts
     * in setUiBeforShow.
     */
    public CustomTagDialog(Context context, String tagTypeId) {
        super(context);
        this.context = context;
        this.tagTypeId = tagTypeId;
    }

    @Override
    public View onCreateView() {
        // Size the dialog as fractions of the display: 0.9 of its width and 0.7 of its height.
        widthScale(0.9f);
        heightScale(0.7f);
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());
        View inflate = View.inflate(context, R.layout.dialog_tag, null);
        tvSelect_01 = inflate.findViewById(R.id.tv_select_01);
        tvSelect_02 = inflate.findViewById(R.id.tv_select_02);
        tvSelect_03 = inflate.findViewById(R.id.tv_select_03);
        imgDiss = inflate.findViewById(R.id.img_diss);
        recyclerView = inflate.findViewById(R.id.recycler_view);
        // The scroll listener below reads this manager to find the last visible position, so it
        // must be the one set on the RecyclerView.
        LinearLayoutManager topicanager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(topicanager);
        recyclerView.setFocusable(false);
        // loads the next page once the list comes to rest on its last item
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Updated on every scroll event and read only once scrolling stops, so the idle check
            // uses the last position seen while moving.
            int lastVisibleItem;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = topicanager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is judged only when scrolling comes to rest, and only once an adapter
                // exists.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && topicAdapter != null) {
                    // True when the last item is in view; with 20 items, a last visible position
                    // of 19 gives 19 + 1 == 20.
                    if (lastVisibleItem + 1 == topicAdapter.getItemCount()) {
                        // An empty list never triggers a page load, which also covers the time
                        // between a tab switch clearing mList and its response arriving.
                        if (!isLoadFinish && !(mList.size() == 0)) {
                            // Set before the delayed request is posted, so further idle events
                            // cannot queue a second page load until this one has arrived.
                            isLoadFinish = true;
                            topicAdapter.changeState(1);
                            // getTagTypeSelectListMore runs after a 500 ms delay, so adapter state
                            // 1 stays visible for at least that long.
                            SampleApplication.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    getTagTypeSelectListMore();
                                }
                            }, 500);
                        } else {
                            // Reached when a load is pending, the last load failed, or the list is
                            // empty.
                            topicAdapter.changeState(2);
                        }
                    }
                }
            }
        });
        // Rounded background in black with a 45 dp corner radius, converted to pixels by dp2px.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#000000"), dp2px(45)));
        return inflate;
    }

    /**
     * Starts the initial load before the click listeners are set; the tab handlers read
     * tagTypeBeanList, which stays null until that load succeeds.
     */
    @Override
    public void setUiBeforShow() {
        getTagTypeSelectList();
        imgDiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Each tab handler styles its own tab as selected and the other two as unselected, then
        // reloads only when tagTypeBeanList has an entry at its index.
        tvSelect_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagSelectType = 0;
                tvSelect_01.setBackgroundResource(R.mipmap.icon_tag_seled);
                tvSelect_02.setBackgroundColor(Color.parseColor("#00000000"));
                tvSelect_03.setBackgroundColor(Color.parseColor("#00000000"));
                tvSelect_01.setTextColor(Color.parseColor("#000000"));
                tvSelect_02.setTextColor(Color.parseColor("#DEFFFFFF"));
                tvSelect_03.setTextColor(Color.parseColor("#DEFFFFFF"));

                if (tagTypeBeanList != null && tagTypeBeanList.size() > 0) {
                    TagTypeBean tagTypeBean = tagTypeBeanList.get(tagSelectType);
                    if (tagTypeBean != null) {
                        tagTypeId = tagTypeBean.getId();
                        // Clears the previous type's paging value so it cannot be sent with the
                        // new type; getTagTypeSelectListTwo then requests without it.
                        pageSet = "";
                        getTagTypeSelectListTwo();
                    }
                }
            }
        });
        tvSelect_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagSelectType = 1;
                tvSelect_01.setBackgroundColor(Color.parseColor("#00000000"));
                tvSelect_02.setBackgroundResource(R.mipmap.icon_tag_seled);
                tvSelect_03.setBackgroundColor(Color.parseColor("#00000000"));
                tvSelect_01.setTextColor(Color.parseColor("#DEFFFFFF"));
                tvSelect_02.setTextColor(Color.parseColor("#000000"));
                tvSelect_03.setTextColor(Color.parseColor("#DEFFFFFF"));

                if (tagTypeBeanList != null && tagTypeBeanList.size() > 1) {
                    TagTypeBean tagTypeBean = tagTypeBeanList.get(tagSelectType);
                    if (tagTypeBean != null) {
                        tagTypeId = tagTypeBean.getId();
                        pageSet = "";
                        getTagTypeSelectListTwo();
                    }
                }
            }
        });
        tvSelect_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagSelectType = 2;
                tvSelect_01.setBackgroundColor(Color.parseColor("#00000000"));
                tvSelect_02.setBackgroundColor(Color.parseColor("#00000000"));
                tvSelect_03.setBackgroundResource(R.mipmap.icon_tag_seled);
                tvSelect_01.setTextColor(Color.parseColor("#DEFFFFFF"));
                tvSelect_02.setTextColor(Color.parseColor("#DEFFFFFF"));
                tvSelect_03.setTextColor(Color.parseColor("#000000"));

                if (tagTypeBeanList != null && tagTypeBeanList.size() > 2) {
                    TagTypeBean tagTypeBean = tagTypeBeanList.get(tagSelectType);
                    if (tagTypeBean != null) {
                        tagTypeId = tagTypeBean.getId();
                        pageSet = "";
                        getTagTypeSelectListTwo();
                    }
                }

            }
        });
    }

    /**
     * Resets paging, the list and the tab styles to the first tab, then requests the tag types and
     * the first page of sub-tags in one call. The null checks let the styling be skipped when the
     * views have not been bound yet.
     */
    private void getTagTypeSelectList() {
        isLoadFinish = false;
        mList.clear();
        tagSelectType = 0;
        if (tvSelect_01 != null) {
            tvSelect_01.setBackgroundResource(R.mipmap.icon_tag_seled);
            tvSelect_01.setTextColor(Color.parseColor("#000000"));
        }
        if (tvSelect_02 != null) {
            tvSelect_02.setBackgroundColor(Color.parseColor("#00000000"));
            tvSelect_02.setTextColor(Color.parseColor("#DEFFFFFF"));
        }
        if (tvSelect_03 != null) {
            tvSelect_03.setBackgroundColor(Color.parseColor("#00000000"));
            tvSelect_03.setTextColor(Color.parseColor("#DEFFFFFF"));
        }
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getTagTypeSelectList()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<TagTypeSelectModel>() {
                    // On failure nothing is restored: mList stays cleared, and tagTypeBeanList and
                    // the adapter stay as they were.
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(TagTypeSelectModel model, boolean isCache) {

                        if (model != null) {
                            TagTypeSelectModel.Result result = model.data;
                            if (result != null) {
                                tagTypeBeanList = result.getTagTypeListMap();
                                TagSubListMapBean tagSubListMapBean = result.getTagSubListMap();
                                if (tagSubListMapBean != null) {
                                    // Kept for the next scroll-triggered page request.
                                    pageSet = tagSubListMapBean.getPageSet();
                                    List<TagSubBean> mDatas = tagSubListMapBean.getFindVideoTagList();
                                    if (mDatas != null) {
                                        mList.addAll(mDatas);
                                    }
                                }

                                if (tagTypeBeanList != null) {
                                    // Guards the index so an empty or short type list leaves
                                    // tagTypeId unchanged.
                                    if (tagTypeBeanList.size() > tagSelectType) {
                                        TagTypeBean tagTypeBean = tagTypeBeanList.get(tagSelectType);
                                        if (tagTypeBean != null) {
                                            tagTypeId = tagTypeBean.getId();
                                        }
                                    }
                                    // Labels are written only when at least three types arrive;
                                    // with fewer, the tabs keep their current text.
                                    if (tagTypeBeanList.size() > 2) {
                                        TagTypeBean tagTypeBean_01 = tagTypeBeanList.get(0);
                                        TagTypeBean tagTypeBean_02 = tagTypeBeanList.get(1);
                                        TagTypeBean tagTypeBean_03 = tagTypeBeanList.get(2);
                                        if (tagTypeBean_01 != null) {
                                            tvSelect_01.setText(tagTypeBean_01.getTagTypeEName());
                                        }
                                        if (tagTypeBean_02 != null) {
                                            tvSelect_02.setText(tagTypeBean_02.getTagTypeEName());
                                        }
                                        if (tagTypeBean_03 != null) {
                                            tvSelect_03.setText(tagTypeBean_03.getTagTypeEName());
                                        }
                                    }
                                }

                                // The item click listener is attached only here, when this load
                                // creates the adapter; a later success just notifies the existing
                                // adapter of the changed mList.
                                if (topicAdapter == null) {
                                    topicAdapter = new TagTypeSelectAdapter(context, mList);
                                    recyclerView.setAdapter(topicAdapter);
                                    topicAdapter.setOnItemClickListener(new TagTypeSelectAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // The clicked position indexes mList directly, the
                                            // same list the adapter was built on.
                                            TagSubBean tagSubBean = mList.get(position);
                                            if (itemClick != null && tagSubBean != null){
                                                // Set before the callback and before dismiss, so the
                                                // dismissal after a pick does not also call
                                                // DismissListener.
                                                isClick = true;
                                                itemClick.click(tagTypeId, tagSubBean.getTagId(),tagSubBean.getTagEName(),tagSubBean.getTagValue(),tagSubBean.getTagSubDetails());
                                            }
                                            // The dialog closes on every item click, even when no
                                            // SaveItemClick is registered or the item is null; in
                                            // that case isClick stays false and DismissListener
                                            // runs.
                                            dismiss();
                                        }
                                    });
                                } else {
                                    topicAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Requests the next page of the current type: the stored pageSet text is appended after the
     * '?' of the request path, and tagTypeId goes as the second argument. Results are appended to
     * mList rather than replacing it.
     */
    private void getTagTypeSelectListMore() {
        // isLoadFinish stays true while this page is on the way; onSuccess clears it, which
        // re-enables scroll-triggered loading, and onFailure leaves it true, which stops further loads.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getTagTypeSelectListMore("norteNia/v1/api/videoTag/getTagTypeSelectList?" + pageSet, tagTypeId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<TagTypeSelectModel>() {
                    @Override
                    public void onFailure(ModelException e) {
                        // Keeps paging blocked after a failed page, so the next idle scroll at the
                        // end shows state 2 instead of retrying.
                        isLoadFinish = true;
                        super.onFailure(e);
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(TagTypeSelectModel model, boolean isCache) {
                        // Cleared even when the response holds no items, so reaching the end again
                        // will request another page.
                        isLoadFinish = false;
                        if (model != null) {
                            TagTypeSelectModel.Result result = model.data;
                            if (result != null) {
                                TagSubListMapBean tagSubListMapBean = result.getTagSubListMap();
                                if (tagSubListMapBean != null) {
                                    pageSet = tagSubListMapBean.getPageSet();
                                    List<TagSubBean> mDatas = tagSubListMapBean.getFindVideoTagList();
                                    // An empty or null page adds nothing, but pageSet above is
                                    // still replaced with the new value.
                                    if (mDatas != null && mDatas.size() > 0) {
                                        mList.addAll(mDatas);
                                    }
                                    // Refreshes the list only when the response carries a sub-tag
                                    // map; otherwise the adapter is not notified.
                                    if (topicAdapter == null) {
                                        topicAdapter = new TagTypeSelectAdapter(context, mList);
                                        recyclerView.setAdapter(topicAdapter);
                                    } else {
                                        topicAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads the first page for the tab's tagTypeId, using a fixed request path with no pageSet
     * appended. It does not fetch tag types, so tagTypeBeanList and the tab labels stay as they
     * are.
     */
    private void getTagTypeSelectListTwo() {
        isLoadFinish = false;
        // mList is emptied at once, but the adapter is told only when the response succeeds, so
        // the old rows stay on screen until then.
        mList.clear();
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getTagTypeSelectListMore("growAlong/v1/api/videoTag/getTagTypeSelectList", tagTypeId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<TagTypeSelectModel>() {
                    @Override
                    public void onFailure(ModelException e) {
                        // On failure mList stays empty and the adapter is not notified.
                        super.onFailure(e);
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(TagTypeSelectModel model, boolean isCache) {

                        if (model != null) {
                            TagTypeSelectModel.Result result = model.data;
                            if (result != null) {
                                TagSubListMapBean tagSubListMapBean = result.getTagSubListMap();
                                if (tagSubListMapBean != null) {
                                    // Stores the new type's paging value, which the next
                                    // scroll-triggered load appends to its request.
                                    pageSet = tagSubListMapBean.getPageSet();
                                    List<TagSubBean> mDatas = tagSubListMapBean.getFindVideoTagList();
                                    if (mDatas != null && mDatas.size() > 0) {
                                        mList.addAll(mDatas);
                                    }
                                }
                                if (topicAdapter == null) {
                                    topicAdapter = new TagTypeSelectAdapter(context, mList);
                                    recyclerView.setAdapter(topicAdapter);
                                } else {
                                    topicAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Returns the dialog itself so it can be chained with setDismissListener and show.
     */
    public CustomTagDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    /**
     * Stores the listener that dismiss calls when the dialog closes without an item pick; like
     * saveItemClickLinsener, it returns the dialog for chaining.
     */
    public CustomTagDialog setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Back handling runs the base behaviour and then calls dismiss, so the isClick check and
     * DismissListener apply here as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }
}
