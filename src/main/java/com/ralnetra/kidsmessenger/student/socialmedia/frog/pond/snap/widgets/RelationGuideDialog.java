/*
 * Full-screen popup that shows a short guide of related videos. onCreate binds the popup layout
 * and builds a multi-type adapter for video items and an add placeholder on a horizontal list.
 * initData then fades in the thumbnail frame and fills the list. With no related videos it hides
 * the main frame and shows only the placeholder. Otherwise it loads the main video's image and
 * shows up to three related videos, followed by the placeholder when there are fewer.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoFeedBaseBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.SnapRelationAddBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.SnapRelationVideoBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.SnapRelationAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.List;

public class RelationGuideDialog extends FullScreenPopupView {

    private StickerVideoBean mainVideoBean;
    /**
     * Source of the related-video list; null counts as empty.
     */
    private StickerPondBean correlationSubPageListResp;
    public VideoFeedBaseBinding relationGuideLayoutBinding;

    private MultiTypeAdapter relationMultiTypeAdapter;
    /**
     * List shared with the adapter through setItems, so items added in initData appear after
     * notifyDataSetChanged.
     */
    private Items relationItems;

    public RelationGuideDialog(Context context, StickerVideoBean mainVideoBean, StickerPondBean correlationSubPageListResp) {
        super(context);
        this.mainVideoBean = mainVideoBean;
        this.correlationSubPageListResp = correlationSubPageListResp;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        relationGuideLayoutBinding = DataBindingUtil.bind(getPopupImplView());
        relationItems = new Items();

        relationMultiTypeAdapter = new MultiTypeAdapter();
        relationMultiTypeAdapter.setItems(relationItems);
        SnapRelationVideoBinder friendViewBinder = new SnapRelationVideoBinder(null);
        relationMultiTypeAdapter.register(StickerVideoBean.class, friendViewBinder);
        relationMultiTypeAdapter.register(SnapRelationAddBean.class, new SnapRelationAddBinder(null));
        // Vertical scrolling is switched off so the row only scrolls sideways.
        relationGuideLayoutBinding.relationList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        relationGuideLayoutBinding.relationList.setAdapter(relationMultiTypeAdapter);

        // Must run after the binding and adapter exist, because it uses both.
        initData();
    }

    private void initData(){
        PropertyValuesHolder alphaProHolderReverse = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        // Fades frameThumb from transparent to opaque over one second.
        ObjectAnimator animatorReverse = ObjectAnimator.ofPropertyValuesHolder(relationGuideLayoutBinding.frameThumb, alphaProHolderReverse);
        AnimatorSet animatorSetAlphaReverse = new AnimatorSet();
        animatorSetAlphaReverse.play(animatorReverse);
        animatorSetAlphaReverse.setDuration(1000);
        animatorSetAlphaReverse.start();


        if(correlationSubPageListResp == null || correlationSubPageListResp.getFindRespVoList() == null || correlationSubPageListResp.getFindRespVoList().isEmpty()){
            relationGuideLayoutBinding.frameMain.setVisibility(View.GONE);

            relationItems.add(new SnapRelationAddBean());
        }else{
            relationGuideLayoutBinding.frameMain.setVisibility(View.VISIBLE);
            if(mainVideoBean != null){
                GlideImageLoader glideImageLoader = GlideImageLoader.getInstance();
                glideImageLoader.setTarget(relationGuideLayoutBinding.avatarImage);
                glideImageLoader.loadImageWithPlaceholder(mainVideoBean.getVideoImg(), R.mipmap.icon_story_none);
            }
            List<StickerVideoBean> list;
            // Caps the list at three. For example, five videos become a three-element subList view
            // of the response list, and two stay as they are.
            if(correlationSubPageListResp.getFindRespVoList().size() > 2){
                list = correlationSubPageListResp.getFindRespVoList().subList(0,3);
            }else{
                list = correlationSubPageListResp.getFindRespVoList();
            }

            // Three videos fill the row. With one or two, the add placeholder follows, so two
            // videos give three items.
            if(list.size() == 3){
                relationItems.addAll(list);
            }else{
                relationItems.addAll(list);
                relationItems.add(new SnapRelationAddBean());
            }
        }
        relationMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_relation_guide_layout;
    }
}
