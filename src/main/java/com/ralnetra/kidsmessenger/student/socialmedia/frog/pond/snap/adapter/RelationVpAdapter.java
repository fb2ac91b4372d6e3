/*
 * Feeds a RecyclerView with StickerVideoBean items and picks one of three holder layouts from each
 * bean's relation content type. It also lets outside callers reach the holder laid out at a given
 * position to scroll its nested list, replace its related-video items, play a like animation or
 * rebind its data. The adapter reports no items until setActivated(true). Every position-based
 * call does nothing while the adapter is detached or the holder at that position is not the
 * play-video kind. Binding a play-video holder queues its video URL with PreloadManager, loads its
 * cover and draws the bean's stickers through a chain of render methods that each hand off to the
 * next sticker. DynamicZoom caps pinch zoom on each gesture layer; double taps and panel taps go
 * to the OnItemClickListener, and sticker taps go to the optional SnapSubUserVideoClickListener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.State;
import com.alexvasilkov.gestures.animation.ViewPositionAnimator;
import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.entitys.videoLoading.VideoLoading;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.SnapRelationAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.preload.PreloadManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapSubUserVideoClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.CustomerStickersBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.Sticker;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.StickerBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.upload.ConvertUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.CustomStickerView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.MathUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.EmptyPageBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.GestureFrameBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerEditorBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.BounceBackFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.google.common.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RelationVpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list owned by the adapter. setStickerVideoBeans copies into it and loadMore appends
     * to it. getStickerVideoBeans hands out this same live list, so a caller that edits it
     * directly must send the notify call itself.
     */
    private List<StickerVideoBean> stickerVideoBeans = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    private SnapSubUserVideoClickListener snapSubUserVideoClickListener;
    /**
     * Set on attach and cleared on detach. Every position lookup below checks it for null first
     * and treats a detached adapter as having no holder, so those calls silently do nothing.
     */
    private RecyclerView recyclerView;
    /**
     * Gate read by getItemCount. It starts false, so beans set before setActivated(true) stay
     * invisible until then.
     */
    private boolean activated;

    public RelationVpAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the gesture view of whichever holder is laid out at position: gestureLayer for the
     * play-video layout, gestureLayout for the record-video layout. It returns null when the
     * adapter is detached, no holder is laid out there (for example an off-screen position), or
     * the holder is the uploading kind.
     */
    public GestureFrameLayout getImage(int position){
        RecyclerView.ViewHolder viewHolder ;
        if (recyclerView == null){
            viewHolder = null;
        }else {
            viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
        }
        if(viewHolder instanceof RelationVideoContentPlayVideoViewHolder){
            return null!=viewHolder?((RelationVideoContentPlayVideoViewHolder)viewHolder).snapRelationLayoutBinding.gestureLayer:null;
        }else if(viewHolder instanceof RelationVideoContentRecordVideoViewHolder){
            return null!=viewHolder?((RelationVideoContentRecordVideoViewHolder)viewHolder).relationRecordVideoLayoutBinding.gestureLayout:null;
        }else {
            return null;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Kept so later calls can find holders by layout position.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Cleared so no lookup runs against a RecyclerView the adapter no longer belongs to.
        this.recyclerView = null;
    }

    /**
     * Replaces the whole contents by copying into the owned list, so later edits to the caller's
     * list do not reach the adapter. Null empties it. Both branches refresh everything. Example: a
     * list of 3 beans passed in after 5 leaves exactly those 3 items.
     */
    public void setStickerVideoBeans(List<StickerVideoBean> stickerVideoBeans) {
        if (stickerVideoBeans != null) {
            this.stickerVideoBeans.clear();
            this.stickerVideoBeans.addAll(stickerVideoBeans);
            notifyDataSetChanged();
        }else{
            this.stickerVideoBeans.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<StickerVideoBean> getStickerVideoBeans(){
        return this.stickerVideoBeans;
    }

    /**
     * Optional; every sticker click handler checks it for null, and while it is unset those clicks
     * dispatch nothing.
     */
    public void setSnapSubUserVideoClickListener(
            SnapSubUserVideoClickListener snapSubUserVideoClickListener) {
        this.snapSubUserVideoClickListener = snapSubUserVideoClickListener;
    }

    @Override
    public int getItemViewType(int i) {
        // Maps the bean's relation content type straight to a view type. Values 1, 2 and 3 pass
        // through; any other value, such as 0 or 4, falls back to 1. So onCreateViewHolder only
        // ever sees 1, 2 or 3, and the final null return there is not reached through this method.
        StickerVideoBean stickerVideoBean = stickerVideoBeans.get(i);
        if (stickerVideoBean.getRelation_content_type() == 1) {
            return 1;
        } else if (stickerVideoBean.getRelation_content_type() == 3) {
            return 3;
        } else if (stickerVideoBean.getRelation_content_type() == 2) {
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 inflates the play-video layout and wires its gesture layer, hint bar and double
        // tap. Type 2 inflates the record-video layout with only the zoom cap. Type 3 inflates the
        // uploading layout with no extra setup.
        if (viewType == 1) {
            StickerEditorBinding snapRelationLayoutBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                            R.layout.item_snap_relation_play_video_layout, viewGroup, false);
            GestureController controller = snapRelationLayoutBinding.gestureLayer.getController();
            RelationVideoContentPlayVideoViewHolder relationVideoContentPlayVideoViewHolder = new RelationVideoContentPlayVideoViewHolder(snapRelationLayoutBinding.getRoot(),snapRelationLayoutBinding);
            // The hint bar is hidden only when the animator reports exactly 1f; at every other
            // position, including mid-animation, it is shown.
            snapRelationLayoutBinding.gestureLayer.getPositionAnimator().addPositionUpdateListener(new ViewPositionAnimator.PositionUpdateListener() {
                @Override
                public void onPositionUpdate(float v, boolean b) {
                    snapRelationLayoutBinding.hintBar.setVisibility(v == 1f ? View.GONE : View.VISIBLE);
                }
            });
            // The listener recomputes max zoom on every state change and reset, so the cap follows
            // the current viewport and image sizes rather than the values at creation.
            controller.addOnStateChangeListener(new DynamicZoom(controller.getSettings()));

            // Only onDoubleTap does more than log. Each boolean callback returns false.
            controller.setOnGesturesListener(new GestureController.OnGestureListener() {
                @Override
                public void onDown(MotionEvent e) {
                    FLog.e("dwswd","onDown-----");
                }
                @Override
                public void onUpOrCancel(MotionEvent e) {
                    FLog.e("dwswd","onUpOrCancel-----");
                }
                @Override
                public void onLongPress(MotionEvent e) {
                    FLog.e("dwswd","onLongPress-----");
                }
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    FLog.e("dwswd","onSingleTapConfirmed-----");
                    return false;
                }
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    FLog.e("dwswd","onSingleTapUp-----");
                    return false;
                }
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    FLog.e("dwswd","onDoubleTap-----");
                    // The holder's bean is null until setData runs during binding, so a double tap
                    // before the first bind is ignored. Otherwise the gesture layer, the bound
                    // bean and the last bound position go to onItemClickListener.
                    if(relationVideoContentPlayVideoViewHolder!=null&&relationVideoContentPlayVideoViewHolder.stickerVideoBean!=null){
                        onItemClickListener.onItemClick(snapRelationLayoutBinding.gestureLayer,relationVideoContentPlayVideoViewHolder.stickerVideoBean,relationVideoContentPlayVideoViewHolder.mPosition);
                    }
                    return false;
                }
            });
            return relationVideoContentPlayVideoViewHolder;
        } else if (viewType == 2) {
            // The record-video layout gets the same zoom cap as type 1 but no gesture or click
            // callbacks.
            GestureFrameBinding gestureFrameBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                            R.layout.item_snap_relation_record_video_layout, viewGroup, false);
            GestureController controller = gestureFrameBinding.gestureLayout.getController();
            controller.addOnStateChangeListener(new DynamicZoom(controller.getSettings()));
            return new RelationVideoContentRecordVideoViewHolder(gestureFrameBinding.getRoot(),
                    gestureFrameBinding);
        } else if (viewType == 3) {
            EmptyPageBinding emptyPageBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                            R.layout.item_snap_relation_uploading_video_layout, viewGroup, false);
            return new RelationVideoContentUploadingVideoViewHolder(emptyPageBinding.getRoot());
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        // For a play-video holder, mPosition is recorded before anything else.
        // onViewDetachedFromWindow later uses it to look up the bean and remove its preload task
        // by URL, pairing with the addPreloadTask call here that is keyed by URL and position.
        if (viewHolder instanceof RelationVideoContentPlayVideoViewHolder) {
            RelationVideoContentPlayVideoViewHolder relationVideoContentPlayVideoViewHolder =
                    (RelationVideoContentPlayVideoViewHolder) viewHolder;
            relationVideoContentPlayVideoViewHolder.mPosition = i;
            StickerVideoBean stickerVideoBean = stickerVideoBeans.get(i);
            relationVideoContentPlayVideoViewHolder.mPosition = i;
            PreloadManager.getInstance(viewHolder.itemView.getContext())
                    .addPreloadTask(stickerVideoBean.getVideoUrl(), i);
            // The image loader is one shared instance whose target is set on it rather than passed
            // to the load. setTarget therefore sits right before loadImage so the cover goes to
            // this holder's view.
            GlideImageLoader imageLoader = GlideImageLoader.getInstance();
            imageLoader.setTarget(relationVideoContentPlayVideoViewHolder.snapRelationLayoutBinding.videoView.videoControllerBinding.coverImage);
            imageLoader.loadImage(stickerVideoBean.getVideoImg());
            // Passing true makes setData also parse and redraw the stickers. The like path passes
            // false and leaves them as drawn.
            relationVideoContentPlayVideoViewHolder.setData(stickerVideoBean,true);
        } else if (viewHolder instanceof RelationVideoContentRecordVideoViewHolder) {
            RelationVideoContentRecordVideoViewHolder relationVideoContentRecordVideoViewHolder =
                    (RelationVideoContentRecordVideoViewHolder) viewHolder;
            relationVideoContentRecordVideoViewHolder.mPosition = i;
            relationVideoContentRecordVideoViewHolder.relationRecordVideoLayoutBinding.gestureLayout.getController();
            // For a record-video holder, a hide and then a show of its fragment are committed in
            // one transaction. This happens only when a fragment manager and fragment have been
            // assigned and the fragment is already added; otherwise binding leaves the holder as
            // it is.
            if (null!=relationVideoContentRecordVideoViewHolder.supportFragmentManager
                    &&null!=relationVideoContentRecordVideoViewHolder.bounceBackFragment
                    &&relationVideoContentRecordVideoViewHolder.bounceBackFragment.isAdded()) {
                FragmentTransaction transaction = relationVideoContentRecordVideoViewHolder.supportFragmentManager.beginTransaction();
                transaction.hide(relationVideoContentRecordVideoViewHolder.bounceBackFragment);
                transaction.show(relationVideoContentRecordVideoViewHolder.bounceBackFragment);
                transaction.commit();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero until activated is true, however many beans are held.
        return activated&&stickerVideoBeans!=null?stickerVideoBeans.size():0;
    }

    // Keeps the zoom limit in step with the viewport and image size
    private class DynamicZoom implements GestureController.OnStateChangeListener {
        /**
         * Settings of the gesture controller this listener was attached to; setting max zoom here
         * changes that controller directly.
         */
        private final Settings settings;

        DynamicZoom(Settings settings) {
            this.settings = settings;
        }

        private void updateZoomLevels() {
            // The float cast comes before the division, so a 1080 wide viewport over a 720 wide
            // image gives 1.5 rather than an integer 1.
            float fullZoomX = (float) settings.getViewportW() / settings.getImageW();
            float fullZoomY = (float) settings.getViewportH() / settings.getImageH();
            // Takes the larger fit ratio so the user can zoom until the image fills the viewport
            // on both axes. Example: a 1080x1920 viewport over a 1080x1080 image gives 1.0 and
            // about 1.78, so max zoom becomes about 1.78.
            settings.setMaxZoom(Math.max(fullZoomX, fullZoomY));
        }

        @Override
        public void onStateChanged(State state) {
            updateZoomLevels();
        }

        @Override
        public void onStateReset(State oldState, State newState) {
            updateZoomLevels();
        }
    }

    /**
     * Appends and notifies only the new range starting at the old size. Example: 4 held plus 3 new
     * gives notifyItemRangeInserted(4, 3); an empty list gives a count of 0.
     */
    public void loadMore(List<StickerVideoBean> relationItems) {
        int oldSize = this.stickerVideoBeans.size();
        this.stickerVideoBeans.addAll(relationItems);
        notifyItemRangeInserted(oldSize, this.stickerVideoBeans.size() - oldSize);
    }

    /**
     * Appends one bean; the inserted range is always one item at the old end.
     */
    public void loadMore(StickerVideoBean stickerVideoBean) {
        int oldSize = this.stickerVideoBeans.size();
        this.stickerVideoBeans.add(stickerVideoBean);
        notifyItemRangeInserted(oldSize, this.stickerVideoBeans.size() - oldSize);
    }

    /**
     * Acts only on a play-video holder laid out at position. It scrolls the nested sticker list by
     * the given offsets, sets the main video preview, and swaps the related items. When isAgain is
     * true, it scrolls by the same offsets a second time after the new data is in.
     */
    public void refreshBottomData(StickerVideoBean mainVideoBean, int position, Items subItems, boolean isAgain, int scrollDx, int scrollDy) {
        RecyclerView.ViewHolder viewHolder ;
        if (recyclerView == null){
            viewHolder = null;
        }else {
            viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
        }
        if (null != viewHolder && viewHolder instanceof RelationVideoContentPlayVideoViewHolder) {
            RelationVideoContentPlayVideoViewHolder relationVideoContentPlayVideoViewHolder = (RelationVideoContentPlayVideoViewHolder) viewHolder;
            FLog.e("nhvg", "---refreshBottomData---- " + " ;总size: " + relationVideoContentPlayVideoViewHolder.relationItems.size() + " ;当前选中位置:" + position + "  ;dx:" + scrollDx + "  ;dy:" + scrollDy);
            relationVideoContentPlayVideoViewHolder.snapRelationLayoutBinding.stickerList.scrollBy(scrollDx, scrollDy);
            relationVideoContentPlayVideoViewHolder.setMainVideoData(mainVideoBean);
            // relationItems is the final list already given to the nested adapter, so it is
            // cleared and refilled in place and then fully refreshed.
            relationVideoContentPlayVideoViewHolder.relationItems.clear();
            relationVideoContentPlayVideoViewHolder.relationItems.addAll(subItems);
            relationVideoContentPlayVideoViewHolder.relationMultiTypeAdapter.notifyDataSetChanged();
            if (isAgain)
                relationVideoContentPlayVideoViewHolder.snapRelationLayoutBinding.stickerList.scrollBy(scrollDx, scrollDy);
        }
    }

    /**
     * Forwards a scroll offset to the nested horizontal list of the holder at position. Its layout
     * manager refuses vertical scrolling, so only dx moves it. Does nothing while detached or for
     * other holder kinds.
     */
    public void onScrolled(int position, int dx, int dy) {
        RecyclerView.ViewHolder viewHolder ;
        if (recyclerView == null){
            viewHolder = null;
        }else {
            viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
        }
        if (null != viewHolder&&viewHolder instanceof RelationVideoContentPlayVideoViewHolder) {
            RelationVideoContentPlayVideoViewHolder relationVideoContentPlayVideoViewHolder =
                    (RelationVideoContentPlayVideoViewHolder) viewHolder;
            relationVideoContentPlayVideoViewHolder.snapRelationLayoutBinding.stickerList.scrollBy(dx, dy);
            FLog.e("nhvg", "---adapteronScrolled----  ;dx:" + dx + "  ;dy:" + dy);
        }
    }

    /**
     * Like action on the holder at position. The bean's like state is read before it is set to
     * true below. A first like plays the loading animation, shows it and hides the filter icon; a
     * repeat like shakes the top panel instead. Either way both beans end up liked, and the holder
     * is rebound with isSave false so its stickers are not redrawn.
     */
    public void getLikeView(int position, StickerVideoBean stickerVideoBean) {
        RecyclerView.ViewHolder viewHolder ;
        if (recyclerView == null){
            viewHolder = null;
        }else {
            viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
        }
        if (null != viewHolder && viewHolder instanceof RelationVideoContentPlayVideoViewHolder) {
            RelationVideoContentPlayVideoViewHolder relationVideoContentPlayVideoViewHolder = (RelationVideoContentPlayVideoViewHolder) viewHolder;
            if (!stickerVideoBean.isCurrentUserIsLike()) {
                relationVideoContentPlayVideoViewHolder.snapRelationLayoutBinding.loadingAnimation.removeAllAnimatorListeners();
                relationVideoContentPlayVideoViewHolder.snapRelationLayoutBinding.loadingAnimation.playAnimation();
                relationVideoContentPlayVideoViewHolder.snapRelationLayoutBinding.loadingAnimation.setVisibility(View.VISIBLE);
                relationVideoContentPlayVideoViewHolder.snapRelationLayoutBinding.iconFilter.setVisibility(View.INVISIBLE);
            } else {
                AnimationUtils.startShakeByProperty(relationVideoContentPlayVideoViewHolder.snapRelationLayoutBinding.panelTop, 0.8f, 1f, 0, 200);
            }
            stickerVideoBean.setCurrentUserIsLike(true);
            // Copies the flag onto the holder's own bean as well, so the holder stays marked even
            // when the passed bean is a different object.
            relationVideoContentPlayVideoViewHolder.stickerVideoBean.setCurrentUserIsLike(stickerVideoBean.isCurrentUserIsLike());
            FLog.e( "sdafjioisadlklk-setData", stickerVideoBean.getVideoId());
            relationVideoContentPlayVideoViewHolder.setData(stickerVideoBean,false);
        }
    }

    /**
     * Rebinds the visible play-video holder with the given bean and redraws its stickers. The bean
     * is not written into stickerVideoBeans, so the list entry at position keeps its old object
     * unless the caller has changed it.
     */
    public void refreshVideoInfo(int position, StickerVideoBean stickerVideoBean) {
        RecyclerView.ViewHolder viewHolder ;
        if (recyclerView == null){
            viewHolder = null;
        }else {
            viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
        }
        if (null != viewHolder&&viewHolder instanceof RelationVideoContentPlayVideoViewHolder) {
            RelationVideoContentPlayVideoViewHolder relationVideoContentPlayVideoViewHolder =
                    (RelationVideoContentPlayVideoViewHolder) viewHolder;
            FLog.e( "sdafjioisadlklk-setData", stickerVideoBean.getVideoId());
            relationVideoContentPlayVideoViewHolder.setData(stickerVideoBean, true);
        }
    }

    /**
     * Acts only on a real change, so repeated calls with the same value cause no refresh. A change
     * switches getItemCount between 0 and the list size.
     */
    public void setActivated(boolean activated) {
        if (this.activated != activated) {
            this.activated = activated;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        if (viewHolder instanceof RelationVideoContentPlayVideoViewHolder) {
            RelationVideoContentPlayVideoViewHolder relationVideoContentPlayVideoViewHolder =
                    (RelationVideoContentPlayVideoViewHolder) viewHolder;
            // mPosition can point past the end after the list shrinks. Example: with the list cut
            // to 2 and a holder bound at 4, no preload task is removed.
            if (stickerVideoBeans.size() > relationVideoContentPlayVideoViewHolder.mPosition) {
                StickerVideoBean stickerVideoBean =
                        stickerVideoBeans.get(relationVideoContentPlayVideoViewHolder.mPosition);
                PreloadManager.getInstance(viewHolder.itemView.getContext())
                        .removePreloadTask(stickerVideoBean.getVideoUrl());
            }
        } else if (viewHolder instanceof RelationVideoContentRecordVideoViewHolder) {
            RelationVideoContentRecordVideoViewHolder relationVideoContentRecordVideoViewHolder =
                    (RelationVideoContentRecordVideoViewHolder) viewHolder;
            // The record-video fragment is hidden when the holder leaves the window, provided a
            // fragment manager has been assigned.
            if (null != relationVideoContentRecordVideoViewHolder.supportFragmentManager) {
                FragmentTransaction transaction = relationVideoContentRecordVideoViewHolder.supportFragmentManager.beginTransaction();
                transaction.hide(relationVideoContentRecordVideoViewHolder.bounceBackFragment);
                transaction.commit();
            }
        }
    }

    /**
     * Holder for the play-video layout. It is also the upload listener for loading items in its
     * nested list, so upload results edit relationItems here.
     */
    public class RelationVideoContentPlayVideoViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View>, SnapRelationVideoLoadingBinder.OnUploadVideoSuccessListener {
        public StickerEditorBinding snapRelationLayoutBinding;

        public final Items relationItems;
        public final MultiTypeAdapter relationMultiTypeAdapter;
        /**
         * Position from the last onBindViewHolder; used for double taps and preload cleanup.
         * onClick instead reads getAdapterPosition.
         */
        public int mPosition;
        /**
         * Bean from the last setData; null before the first bind, and click paths check it.
         */
        public StickerVideoBean stickerVideoBean;
        /**
         * Bean last passed to setMainVideoData; null when the bottom panel is hidden.
         */
        public StickerVideoBean mainVideoBean;

        public RelationVideoContentPlayVideoViewHolder(@NonNull View itemView, StickerEditorBinding snapRelationLayoutBinding) {
            super(itemView);
            this.snapRelationLayoutBinding = snapRelationLayoutBinding;
            // Storing the holder as the item view's tag lets code that holds only the view get
            // back to this holder.
            itemView.setTag(this);
            // All five views route to the single onClick below.
            ViewClickHelper.setOnClickListeners(this,
                    new View[]{snapRelationLayoutBinding.iconDone, snapRelationLayoutBinding.panelTop,
                            snapRelationLayoutBinding.bottomBar, snapRelationLayoutBinding.panelRight,snapRelationLayoutBinding.countText});

            this.relationItems = new Items();
            relationMultiTypeAdapter = new MultiTypeAdapter();
            // The nested adapter holds this same Items instance, which is why every change below
            // edits relationItems in place.
            relationMultiTypeAdapter.setItems(relationItems);
            // Three item classes are registered: related video beans, the add entry, and
            // upload-in-progress VideoLoading items whose binder reports back to this holder.
            relationMultiTypeAdapter.register(StickerVideoBean.class, new SnapRelationVideoBinder(null));
            relationMultiTypeAdapter.register(SnapRelationAddBean.class, new SnapRelationAddBinder(null));
            relationMultiTypeAdapter.register(VideoLoading.class, new SnapRelationVideoLoadingBinder(this,null));
            // Horizontal and not reversed. canScrollVertically returns false, so the nested list
            // never takes vertical scrolls.
            snapRelationLayoutBinding.stickerList.setLayoutManager(new LinearLayoutManager(itemView.getContext(),LinearLayoutManager.HORIZONTAL,false){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            snapRelationLayoutBinding.stickerList.setAdapter(relationMultiTypeAdapter);
        }
        /**
         * Null hides the bottom panel. Otherwise the panel is shown and the preview loads the
         * super video image when the correlation type is "SUB", or the video's own image for any
         * other value, with icon_story_none as placeholder.
         */
        public void setMainVideoData(StickerVideoBean mainVideoBean){
            this.mainVideoBean = mainVideoBean;
            if(mainVideoBean != null){
                snapRelationLayoutBinding.panelBottom.setVisibility(View.VISIBLE);
                GlideImageLoader imageLoader = GlideImageLoader.getInstance();
                imageLoader.setTarget(snapRelationLayoutBinding.preview);
                imageLoader.loadPlaceholderImage("SUB".equals(mainVideoBean.getCorrelationType())
                        ? mainVideoBean.getSuperVideoImgUrl() : mainVideoBean.getVideoImg(),
                        R.mipmap.icon_story_none);
            }else{
                snapRelationLayoutBinding.panelBottom.setVisibility(View.GONE);
            }
        }
        /**
         * Stores and binds the bean, then sets the bottom bar, tag label, toolbar and, when isSave
         * is true, the stickers.
         */
        public void setData(StickerVideoBean stickerVideoBean,boolean isSave) {
            this.stickerVideoBean = stickerVideoBean;
            snapRelationLayoutBinding.bindSticker(stickerVideoBean);
            // The bottom bar shows only for a video whose user id is set and differs from the
            // signed-in account. A null user id or the user's own video makes it INVISIBLE, which
            // keeps its space.
            if (null != stickerVideoBean.getVideoUserId() && !stickerVideoBean.getVideoUserId().equals(AccountManager.getUserId(SampleApplication.getContext()))) {
                snapRelationLayoutBinding.bottomBar.setVisibility(View.VISIBLE);
                // Add-friend status "0" or "1" gets the add icon; any other value, including null,
                // gets the message icon.
                if ("0".equals(stickerVideoBean.getAddFriendStatus()) || "1".equals(stickerVideoBean.getAddFriendStatus())) {
                    snapRelationLayoutBinding.iconMusic.setImageResource(R.mipmap.icon_vlog_friend_type_add_play);
                } else {
                    snapRelationLayoutBinding.iconMusic.setImageResource(R.mipmap.icon_vlog_friend_type_msg);
                }
            } else {
                snapRelationLayoutBinding.bottomBar.setVisibility(View.INVISIBLE);
            }
            // The tag label drops the first character of the tag name. Example: "#dance" shows
            // "dance". It and the toolbar apply only when a tag name is set and the coordinate tag
            // is empty. When that is false the toolbar hides but the old label text stays.
            if (!TextUtils.isEmpty(stickerVideoBean.getTagEName()) && TextUtils.isEmpty(stickerVideoBean.getCoordinateTag())) {
                snapRelationLayoutBinding.countText.setText(stickerVideoBean.getTagEName().substring(1));
            }
            snapRelationLayoutBinding.toolbar.setVisibility(
                    !TextUtils.isEmpty(stickerVideoBean.getTagEName()) && TextUtils.isEmpty(stickerVideoBean.getCoordinateTag()) ? View.VISIBLE : View.GONE);
            // Before the sticker chain starts, views added to panelCenter by earlier renders are
            // removed and the fixed sticker layouts are hidden. renderCustomSticker adds fresh
            // views to panelCenter, so without this clearing each redraw would stack copies.
            if (isSave) {
                ArrayList<StickerBean> coordinateArrRender = getStickerBean(stickerVideoBean);
                snapRelationLayoutBinding.panelCenter.removeAllViews();
                snapRelationLayoutBinding.optionFour.stickerLayout.setVisibility(View.INVISIBLE);
                snapRelationLayoutBinding.optionOne.stickerLayout.setVisibility(View.INVISIBLE);
                snapRelationLayoutBinding.stickerView.setVisibility(View.INVISIBLE);
                snapRelationLayoutBinding.optionTwo.stickerLayout.setVisibility(View.INVISIBLE);
                snapRelationLayoutBinding.optionThree.stickerLayout.setVisibility(View.INVISIBLE);
                snapRelationLayoutBinding.optionFive.stickerLayout.setVisibility(View.INVISIBLE);
                RelationVpAdapter.this.renderSticker(coordinateArrRender, 0, this);
            }
        }

        @Override
        public void onClick(View view) {
            // Panel taps do nothing until a bean has been bound. Once bound, they report the
            // tapped view and the current adapter position.
            if (stickerVideoBean != null) {
                onItemClickListener.onItemClick(view, stickerVideoBean, getAdapterPosition());
            }
        }

        @Override
        public void onUploadSuccess(VideoLoading videoLoading, VideoLoading resultVideoLoading) {
            // Replaces the loading item with the converted video at its old index. A header item
            // goes instead before the last entry. Example: [A, L, B] with L not a header becomes
            // [A, S, L, B], then [A, S, B]. With a header, [L, A, add] becomes [L, A, S, add],
            // then [A, S, add].
            videoLoading.setVideoLoading(resultVideoLoading.getVideoLoading());
            int oldIndex = relationItems.indexOf(videoLoading);
            StickerVideoBean stickerVideoBean = ConvertUtils.getInstance().convertToStickVideo(resultVideoLoading);
            relationItems.add(videoLoading.isHeader() ? relationItems.size() - 1 : oldIndex, stickerVideoBean);
            relationItems.remove(videoLoading);
            int newIndex = relationItems.indexOf(stickerVideoBean);
            FLog.e("nhvg", "---onUploadSuccess上传成功刷新 : 状态:" + resultVideoLoading.getVideoLoading() + " ;任务ID: " + resultVideoLoading.getTaskId() + "  ;总size: " + relationItems.size() + " ;当前index：" + newIndex);
            // Renumbers every video bean's sub position to its index in relationItems, counting
            // the other item kinds. Example: [add, A, S] gives A 1 and S 2.
            if (null != relationItems && !relationItems.isEmpty()) {
                int size = relationItems.size();
                for (int i = 0; i < size; i++) {
                    Object o = relationItems.get(i);
                    if (o instanceof StickerVideoBean) {
                        StickerVideoBean stickerVideoBean1 = (StickerVideoBean) o;
                        stickerVideoBean1.setSubPosition(i);
                    }
                }
            }
            relationMultiTypeAdapter.notifyDataSetChanged();
        }

        @Override
        public void onUploadError(VideoLoading videoLoading, VideoLoading resultVideoLoading) {
            int oldIndex = relationItems.indexOf(videoLoading);
            // A result state of 9 removes the loading item, notifies that single removal and
            // renumbers the video beans. Any other state is copied onto the item and refreshed
            // from its index onward.
            if (resultVideoLoading.getVideoLoading() == 9) {
                relationItems.remove(videoLoading);
                relationMultiTypeAdapter.notifyItemRemoved(oldIndex);
                if (null != relationItems && !relationItems.isEmpty()) {
                    int size = relationItems.size();
                    for (int i = 0; i < size; i++) {
                        Object o = relationItems.get(i);
                        if (o instanceof StickerVideoBean) {
                            StickerVideoBean stickerVideoBean1 = (StickerVideoBean) o;
                            stickerVideoBean1.setSubPosition(i);
                        }
                    }
                }
            } else {
                videoLoading.setVideoLoading(resultVideoLoading.getVideoLoading());
                relationMultiTypeAdapter.notifyItemRangeChanged(oldIndex, relationItems.size());
            }
            FLog.e("nhvg", "---onUploadError上传失败刷新 : 状态:" + resultVideoLoading.getVideoLoading() + " ;任务ID: " + resultVideoLoading.getTaskId() + "  ;总size: " + relationItems.size());
        }
    }

    private View getLocationTextView(StickerEditorBinding binding) {
        // Inflates a fresh view from the given layout with the binding's context and no parent;
        // the three helpers below do the same with their own layouts.
        return View.inflate(binding.getRoot().getContext(), R.layout.sticker_textview_location, null);
    }

    private View getMentionTextView(StickerEditorBinding binding) {
        return View.inflate(binding.getRoot().getContext(), R.layout.sticker_textview_mention, null);
    }

    private View getMessageMeImageView(StickerEditorBinding binding) {
        return View.inflate(binding.getRoot().getContext(), R.layout.sticker_imageview_message_me, null);
    }

    private View getTagTextView(StickerEditorBinding binding) {
        return View.inflate(binding.getRoot().getContext(), R.layout.sticker_textview_tag, null);
    }

    // Builds the sticker list from the combined JSON array, or from the older separate fields
    private ArrayList<StickerBean> getStickerBean(StickerVideoBean stickerVideoBean) {
        // When the combined array field is set, it alone is used and the three older fields are
        // ignored.
        String coordinateQA = stickerVideoBean.getCoordinateQA();
        String coordinateTag = stickerVideoBean.getCoordinateTag();
        String coordinateUserMention = stickerVideoBean.getCoordinateUserMention();
        String coordinateArr = stickerVideoBean.getCoordinateArrJson();
        ArrayList<StickerBean> coordinateArrRender = new ArrayList<>();
        if (TextUtils.isEmpty(coordinateArr)) {
            // One try covers all three older fields, so stickers parsed before a failing field are
            // kept. Example: a bad mention string still leaves the QA and tag stickers. Each
            // parsed bean is given a type string that marks which field it came from.
            try {
                if (!TextUtils.isEmpty(coordinateQA)) {
                    StickerBean qaBean = GsonUtils.fromJson(coordinateQA, StickerBean.class);
                    qaBean.setType("coordinateQA_Old");
                    coordinateArrRender.add(qaBean);
                }
                if (!TextUtils.isEmpty(coordinateTag)) {
                    StickerBean tagBean = GsonUtils.fromJson(coordinateTag, StickerBean.class);
                    tagBean.setType("coordinateTag");
                    coordinateArrRender.add(tagBean);
                }
                if (!TextUtils.isEmpty(coordinateUserMention)) {
                    List<StickerBean> mention = GsonUtils.fromJson(coordinateUserMention, new TypeToken<List<StickerBean>>() {
                    }.getType());
                    for (StickerBean testBean : mention) {
                        testBean.setType("coordinateUserMention");
                    }
                    coordinateArrRender.addAll(mention);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // If parsing throws, the assignment never happens and the empty list created above
                // is returned.
                coordinateArrRender = GsonUtils.fromJson(coordinateArr, new TypeToken<ArrayList<StickerBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return coordinateArrRender;
    }

    /**
     * Holder for the record-video layout. The fragment manager and fragment are public fields the
     * constructor leaves null; binding and detaching check the manager before use.
     */
    public class RelationVideoContentRecordVideoViewHolder extends RecyclerView.ViewHolder {
        public GestureFrameBinding relationRecordVideoLayoutBinding;
        public FragmentManager supportFragmentManager;
        public BounceBackFragment bounceBackFragment;
        public int mPosition;

        public RelationVideoContentRecordVideoViewHolder(@NonNull View itemView,
                                                         GestureFrameBinding relationRecordVideoLayoutBinding) {
            super(itemView);
            this.relationRecordVideoLayoutBinding = relationRecordVideoLayoutBinding;
            itemView.setTag(this);
        }
    }

    /**
     * Holder for the uploading layout; it keeps no state.
     */
    public class RelationVideoContentUploadingVideoViewHolder extends RecyclerView.ViewHolder {
        public RelationVideoContentUploadingVideoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    // Renders the sticker at position; each renderer then continues with the next one
    private void renderSticker(ArrayList<StickerBean> coordinateArr, int position, RelationVideoContentPlayVideoViewHolder holder) {
        // Ends the chain once position passes the end. Example: three stickers render at 0, 1 and
        // 2, then the call with 3 returns. Each flag check below runs independently. QA, mention,
        // tag, location, message-me and impression go to renderCustomSticker with a type string;
        // old QA goes to renderQA; tiktok and challenge use fixed layouts.
        if (coordinateArr == null || position >= coordinateArr.size())
            return;
        StickerBean stickerBean = coordinateArr.get(position);
        if (stickerBean.isQa()) {
            renderCustomSticker(coordinateArr, position, holder, "QA");
        }
        if (stickerBean.isOldQa()) {
            renderQA(coordinateArr, position, holder, true);
        }
        if (stickerBean.isMention()) {
            renderCustomSticker(coordinateArr, position, holder, "mention");
        }
        if (stickerBean.isTag()) {
            renderCustomSticker(coordinateArr, position, holder, "tag");
        }
        if (stickerBean.isLocation()) {
            renderCustomSticker(coordinateArr, position, holder, "location");
        }
        if (stickerBean.isMessageMe()) {
            renderCustomSticker(coordinateArr, position, holder, "msg");
        }
        if (stickerBean.isImpression()) {
            renderCustomSticker(coordinateArr, position, holder, "impression");
        }
        if (stickerBean.isTiktok()) {
            renderTiktok(coordinateArr, position, holder);
        }
        if (stickerBean.isChallenge()) {
            renderChallenge(coordinateArr, position, holder);
        }
    }

    /**
     * Sets the tiktok text right away, but positioning waits for a global layout pass because
     * measured sizes are zero before layout. The listener returns early while the width is still 0
     * and removes itself after the first real pass, so positioning runs once.
     */
    private void renderTiktok(ArrayList<StickerBean> coordinateArr, int position, RelationVideoContentPlayVideoViewHolder holder) {
        StickerBean tiktokBean = coordinateArr.get(position);
        if (tiktokBean == null)
            return;
        FLog.e("janedoe tiktok", tiktokBean.toString());
        holder.snapRelationLayoutBinding.optionFive.tiktokText.setText(tiktokBean.getTiktokStr());
        holder.snapRelationLayoutBinding.optionFive.stickerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (holder.snapRelationLayoutBinding.optionFive.stickerLayout.getWidth() <= 0)
                    return;
                holder.snapRelationLayoutBinding.optionFive.stickerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                float videoTranX = tiktokBean.getCenterX();
                float videoTranY = tiktokBean.getCenterY();
                float videoStickerWidth = tiktokBean.getWidth();
                float videoStickerHeight = tiktokBean.getHeight();
                float videoWidth = tiktokBean.getVideoWidth();
                float videoHeight = tiktokBean.getVideoHeight();
                // Maps video coordinates onto a frame as tall as the screen with the video's
                // aspect ratio. Example: screen height 2000 and a 720x1280 video give a 1125 wide
                // frame. A 360x160 sticker scales to 562.5x250; against a 450x200 layout that is
                // scaleX 1.25 (1.28 after the 0.03) and scaleY 1.25. Centre (360, 320) gives
                // offsets 0 and -500.
                if (videoHeight > 0 && videoWidth > 0 && holder.snapRelationLayoutBinding.optionFive.stickerLayout.getMeasuredWidth() > 0 && holder.snapRelationLayoutBinding.optionFive.stickerLayout.getMeasuredHeight() > 0) {
                    float screenHeight = ScreenUtils.getScreenHeight();
                    float screenWidthLayout = screenHeight * videoWidth / videoHeight;
                    float scaleStickerWidth = videoStickerWidth * screenWidthLayout / videoWidth;
                    float scaleStickerHeight = videoStickerHeight * screenHeight / videoHeight;
                    float radians = tiktokBean.getRadians();
                    float scaleX = scaleStickerWidth / ((float) holder.snapRelationLayoutBinding.optionFive.stickerLayout.getMeasuredWidth());
                    float scaleY = MathUtils.divFloat(scaleStickerHeight, (float) holder.snapRelationLayoutBinding.optionFive.stickerLayout.getMeasuredHeight(), 5);
                    float screenWidthCenterPointX = screenWidthLayout / 2.0f;
                    float screenHeightCenterPointY = screenHeight / 2.0f;
                    float screenTranX = screenWidthLayout * videoTranX / videoWidth - screenWidthCenterPointX;
                    float screenTranY = screenHeight * videoTranY / videoHeight - screenHeightCenterPointY;
                    FLog.e("jsmith", "scaleStickerWidth=" + scaleStickerWidth + " scaleStickerHeight=" + scaleStickerHeight +
                            " radians=" + radians + " videoTranX=" + videoTranX + " videoTranY=" + videoTranY + " screenWidthCenterPointX=" + screenWidthCenterPointX
                            + " screenHeightCenterPointY=" + screenHeightCenterPointY + " screenTranX=" + screenTranX + " viewHolder.snapRelationLayoutBinding.getRootw()=" + holder.snapRelationLayoutBinding.getRoot().getWidth() +
                            " viewHolder.snapRelationLayoutBinding.getRooth()=" + holder.snapRelationLayoutBinding.getRoot().getHeight() + " screenTranY=" + screenTranY);
                    // Translations are offsets from the frame's centre, so a sticker centred in
                    // the video gets 0 before the fixed 18 downward shift. When any size is not
                    // positive, the layout is hidden instead.
                    holder.snapRelationLayoutBinding.optionFive.stickerLayout.setScaleX(scaleX + 0.03f);
                    holder.snapRelationLayoutBinding.optionFive.stickerLayout.setScaleY(scaleY);
                    holder.snapRelationLayoutBinding.optionFive.stickerLayout.setRotation(radians);
                    holder.snapRelationLayoutBinding.optionFive.stickerLayout.setTranslationX(MathUtils.ceilOrFloor(screenTranX));
                    holder.snapRelationLayoutBinding.optionFive.stickerLayout.setTranslationY(MathUtils.ceilOrFloor(screenTranY) + 18f);
                    holder.snapRelationLayoutBinding.optionFive.stickerLayout.setVisibility(View.VISIBLE);
                    holder.snapRelationLayoutBinding.optionFive.stickerLayout.bringToFront();
                    holder.snapRelationLayoutBinding.optionFive.stickerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Rapid repeat taps are dropped. The related-video callback and its
                            // analytics event fire only when a sub-user listener is set.
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            if (snapSubUserVideoClickListener != null) {
                                snapSubUserVideoClickListener.onSubRecordClick(holder.stickerVideoBean);
                                MobclickAgent.onEvent(holder.itemView.getContext(), "umeng_allPage_frog_video_relatedVideo_clickTiktok");
                            }
                        }
                    });
                } else {
                    holder.snapRelationLayoutBinding.optionFive.stickerLayout.setVisibility(View.GONE);
                }
                // The next sticker is rendered from inside this listener, so stickers after a
                // tiktok wait for this layout pass.
                renderSticker(coordinateArr, position + 1, holder);
            }
        });
    }

    /**
     * Same flow and math as renderTiktok, but applied to the challenge layout with the challenge
     * text and its own analytics event.
     */
    private void renderChallenge(ArrayList<StickerBean> coordinateArr, int position, RelationVideoContentPlayVideoViewHolder holder) {
        StickerBean challengeBean = coordinateArr.get(position);
        if (challengeBean == null)
            return;
        FLog.e("janedoe challenge", challengeBean.toString());
        holder.snapRelationLayoutBinding.optionThree.challengeText.setText(challengeBean.getChallengeStr());
        holder.snapRelationLayoutBinding.optionThree.stickerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (holder.snapRelationLayoutBinding.optionThree.stickerLayout.getWidth() <= 0)
                    return;
                holder.snapRelationLayoutBinding.optionThree.stickerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                float videoTranX = challengeBean.getCenterX();
                float videoTranY = challengeBean.getCenterY();
                float videoStickerWidth = challengeBean.getWidth();
                float videoStickerHeight = challengeBean.getHeight();
                float videoWidth = challengeBean.getVideoWidth();
                float videoHeight = challengeBean.getVideoHeight();
                if (videoHeight > 0 && videoWidth > 0 && holder.snapRelationLayoutBinding.optionThree.stickerLayout.getMeasuredWidth() > 0 && holder.snapRelationLayoutBinding.optionThree.stickerLayout.getMeasuredHeight() > 0) {
                    float screenHeight = ScreenUtils.getScreenHeight();
                    float screenWidthLayout = screenHeight * videoWidth / videoHeight;
                    float scaleStickerWidth = videoStickerWidth * screenWidthLayout / videoWidth;
                    float scaleStickerHeight = videoStickerHeight * screenHeight / videoHeight;
                    float radians = challengeBean.getRadians();
                    float scaleX = scaleStickerWidth / ((float) holder.snapRelationLayoutBinding.optionThree.stickerLayout.getMeasuredWidth());
                    float scaleY = MathUtils.divFloat(scaleStickerHeight, (float) holder.snapRelationLayoutBinding.optionThree.stickerLayout.getMeasuredHeight(), 5);
                    float screenWidthCenterPointX = screenWidthLayout / 2.0f;
                    float screenHeightCenterPointY = screenHeight / 2.0f;
                    float screenTranX = screenWidthLayout * videoTranX / videoWidth - screenWidthCenterPointX;
                    float screenTranY = screenHeight * videoTranY / videoHeight - screenHeightCenterPointY;
                    FLog.e("jsmith", "scaleStickerWidth=" + scaleStickerWidth + " scaleStickerHeight=" + scaleStickerHeight +
                            " radians=" + radians + " videoTranX=" + videoTranX + " videoTranY=" + videoTranY + " screenWidthCenterPointX=" + screenWidthCenterPointX
                            + " screenHeightCenterPointY=" + screenHeightCenterPointY + " screenTranX=" + screenTranX + " viewHolder.snapRelationLayoutBinding.getRootw()=" + holder.snapRelationLayoutBinding.getRoot().getWidth() +
                            " viewHolder.snapRelationLayoutBinding.getRooth()=" + holder.snapRelationLayoutBinding.getRoot().getHeight() + " screenTranY=" + screenTranY);
                    holder.snapRelationLayoutBinding.optionThree.stickerLayout.setScaleX(scaleX + 0.03f);
                    holder.snapRelationLayoutBinding.optionThree.stickerLayout.setScaleY(scaleY);
                    holder.snapRelationLayoutBinding.optionThree.stickerLayout.setRotation(radians);
                    holder.snapRelationLayoutBinding.optionThree.stickerLayout.setTranslationX(MathUtils.ceilOrFloor(screenTranX));
                    holder.snapRelationLayoutBinding.optionThree.stickerLayout.setTranslationY(MathUtils.ceilOrFloor(screenTranY) + 18f);
                    holder.snapRelationLayoutBinding.optionThree.stickerLayout.setVisibility(View.VISIBLE);
                    holder.snapRelationLayoutBinding.optionThree.stickerLayout.bringToFront();
                    holder.snapRelationLayoutBinding.optionThree.stickerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            if (snapSubUserVideoClickListener != null) {
                                snapSubUserVideoClickListener.onSubRecordClick(holder.stickerVideoBean);
                                MobclickAgent.onEvent(holder.itemView.getContext(), "umeng_allPage_frog_video_relatedVideo_clickChallenge");
                            }
                        }
                    });
                } else {
                    holder.snapRelationLayoutBinding.optionThree.stickerLayout.setVisibility(View.GONE);
                }
                renderSticker(coordinateArr, position + 1, holder);
            }
        });
    }

    /**
     * Draws a QA sticker on the layout's single stickerView. It acts only when the check status is
     * "20" and the QA type is "anonymous1". Any other status hides stickerView and optionTwo;
     * status "20" with another type leaves both untouched. Either way the chain moves on.
     */
    private void renderCustomQA(ArrayList<StickerBean> coordinateArr, int position, RelationVideoContentPlayVideoViewHolder holder, boolean isOldView) {
        StickerBean qaBean = coordinateArr.get(position);
        FLog.e("janedoe qa", qaBean.toString());
        if ("20".equals(holder.stickerVideoBean.getVideoCheckStatus())) {
            if ("anonymous1".equals(holder.stickerVideoBean.getStickersQAType())) {
                Context context = holder.snapRelationLayoutBinding.getRoot().getContext();
                CustomStickerView stickerView = holder.snapRelationLayoutBinding.stickerView;
                CustomerStickersBean datas = Sticker.getBean();
                stickerView.setData(datas);
                List<CustomerStickersBean.Param> paramList = datas.getParam();
                CustomerStickersBean.Param qaParam = null;
                for (CustomerStickersBean.Param param : paramList) {
                    if (param.isQAView()) {
                        qaParam = param;
                        break;
                    }
                }
                // The header's default image is looked up by resource name in mipmap.
                // getIdentifier gives 0 when no such name exists.
                if (qaParam != null) {
                    int defaultImgRes = context.getResources()
                            .getIdentifier(qaParam.getHeader().getDefaultImg(), "mipmap", context.getPackageName());
                    stickerView.loadHeaderImage(qaParam.getHeader().getImgUrl(), defaultImgRes);
                    stickerView.setContent(qaParam.getContent().getContent());
                }
                float videoTranX = qaBean.getCenterX();
                float videoTranY = qaBean.getCenterY();
                float videoStickerWidth = qaBean.getWidth();
                float videoStickerHeight = qaBean.getHeight();
                float videoWidth = qaBean.getVideoWidth();
                float videoHeight = qaBean.getVideoHeight();
                if (videoHeight > 0 && videoWidth > 0) {
                    // The frame height is read from the video view immediately, not in a layout
                    // listener, so it is whatever height that view has at call time.
                    float screenHeight = holder.snapRelationLayoutBinding.videoView.getHeight();
                    float screenWidthLayout = screenHeight * videoWidth / videoHeight;
                    float scaleStickerWidth = videoStickerWidth * screenWidthLayout / videoWidth;
                    float scaleStickerHeight = videoStickerHeight * screenHeight / videoHeight;
                    float scaleX = 1f;
                    float scaleY;
                    // Scale comes from the sticker's scale string. Empty gives 1; a non-number
                    // string also leaves both axes at 1 because the failed parse never assigns
                    // scaleX. Example: "1.5" gives 1.53 on x and 1.5 on y.
                    try {
                        if (!TextUtils.isEmpty(qaBean.getStickerScale())) {
                            scaleX = Float.valueOf(qaBean.getStickerScale());
                        }
                        scaleY = scaleX;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        scaleY = 1f;
                    }
                    float radians = qaBean.getRadians();
                    float screenWidthCenterPointX = screenWidthLayout / 2.0f;
                    float screenHeightCenterPointY = screenHeight / 2.0f;
                    float screenTranX = screenWidthLayout * videoTranX / videoWidth - screenWidthCenterPointX;
                    float screenTranY = screenHeight * videoTranY / videoHeight - screenHeightCenterPointY;
                    FLog.e("jsmith", "scaleStickerWidth=" + scaleStickerWidth + " scaleStickerHeight=" + scaleStickerHeight +
                            " radians=" + radians + " videoTranX=" + videoTranX + " videoTranY=" + videoTranY + " screenWidthCenterPointX=" + screenWidthCenterPointX
                            + " screenHeightCenterPointY=" + screenHeightCenterPointY + " screenTranX=" + screenTranX + " viewHolder.snapRelationLayoutBinding.getRootw()=" + holder.snapRelationLayoutBinding.getRoot().getWidth() +
                            " viewHolder.snapRelationLayoutBinding.getRooth()=" + holder.snapRelationLayoutBinding.getRoot().getHeight() + " screenTranY=" + screenTranY);
                    float tagScaleX = scaleX + 0.03f;
                    stickerView.setScaleX(tagScaleX);
                    stickerView.setScaleY(scaleY);
                    stickerView.setRotation(radians);
                    stickerView.setTranslationX(MathUtils.ceilOrFloor(screenTranX));
                    stickerView.setTranslationY(MathUtils.ceilOrFloor(screenTranY) + 18f);
                    stickerView.setVisibility(View.VISIBLE);
                    stickerView.bringToFront();
                    // The applied scales are stored as view tags so the click handler can bounce
                    // the view back to exactly these values.
                    stickerView.setTag(R.id.body_tag, tagScaleX);
                    stickerView.setTag(R.id.body_tag1, scaleY);
                    stickerView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            float x1 = (float) view.getTag(R.id.body_tag);
                            float y1 = (float) view.getTag(R.id.body_tag1);
                            FLog.d("jjjsimsda",x1,y1);
                            AnimationUtils.startSmallBig(view, x1, y1, 200);
                            SampleApplication.runOnUIThread(() -> {
                                if (snapSubUserVideoClickListener != null) {
                                    snapSubUserVideoClickListener.onClickAnonymous(holder.stickerVideoBean);
                                }
                            }, 250L);
                        }
                    });
                } else {
                    holder.snapRelationLayoutBinding.stickerView.setVisibility(View.GONE);
                }
            }
        } else {
            holder.snapRelationLayoutBinding.stickerView.setVisibility(View.GONE);
            holder.snapRelationLayoutBinding.optionTwo.stickerLayout.setVisibility(View.GONE);
        }
        renderSticker(coordinateArr, position + 1, holder);
    }

    /**
     * Draws an old-format QA sticker on the fixed optionOne layout. isOldView picks the old or new
     * anonymous image, and renderSticker always passes true. Positioning waits for a layout pass
     * as in renderTiktok, but the chain continues right away below, so later stickers do not wait
     * for it.
     */
    private void renderQA(@NonNull ArrayList<StickerBean> coordinateArr, int position, RelationVideoContentPlayVideoViewHolder holder, boolean isOldView) {
        StickerBean qaBean = coordinateArr.get(position);
        FLog.e("janedoe qa", qaBean.toString());
        // A status other than "20" hides optionOne and optionTwo. Status "20" with a QA type other
        // than "anonymous1" changes nothing.
        if ("20".equals(holder.stickerVideoBean.getVideoCheckStatus())) {
            if ("anonymous1".equals(holder.stickerVideoBean.getStickersQAType())) {
                if (isOldView) {
                    holder.snapRelationLayoutBinding.optionOne.anonymousImage.setImageDrawable(holder.snapRelationLayoutBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.icon_anonymous_pic_new2_old));
                } else {
                    holder.snapRelationLayoutBinding.optionOne.anonymousImage.setImageDrawable(holder.snapRelationLayoutBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.icon_anonymous_pic_new2));
                }
                holder.snapRelationLayoutBinding.optionOne.stickerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (holder.snapRelationLayoutBinding.optionOne.stickerLayout.getWidth() <= 0)
                            return;
                        holder.snapRelationLayoutBinding.optionOne.stickerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        FLog.d("jsmith", "view-vt_vw=" + holder.snapRelationLayoutBinding.optionOne.stickerLayout.getWidth() + " vh=" + holder.snapRelationLayoutBinding.optionOne.stickerLayout.getHeight() + " vmw=" + holder.snapRelationLayoutBinding.optionOne.stickerLayout.getMeasuredWidth() + " vmh=" + holder.snapRelationLayoutBinding.optionOne.stickerLayout.getMeasuredHeight());
                        if (qaBean == null)
                            return;
                        float videoTranX = qaBean.getCenterX();
                        float videoTranY = qaBean.getCenterY();
                        float videoStickerWidth = qaBean.getWidth();
                        float videoStickerHeight = qaBean.getHeight();
                        float videoWidth = qaBean.getVideoWidth();
                        float videoHeight = qaBean.getVideoHeight();
                        if (videoHeight > 0 && videoWidth > 0 && holder.snapRelationLayoutBinding.optionOne.stickerLayout.getMeasuredWidth() > 0 && holder.snapRelationLayoutBinding.optionOne.stickerLayout.getMeasuredHeight() > 0) {
                            // The frame height here is the video view's height at layout time, not
                            // the ScreenUtils.getScreenHeight() value used by the tiktok and challenge paths.
                            float screenHeight = holder.snapRelationLayoutBinding.videoView.getHeight();
                            float screenWidthLayout = screenHeight * videoWidth / videoHeight;
                            float scaleStickerWidth = videoStickerWidth * screenWidthLayout / videoWidth;
                            float scaleStickerHeight = videoStickerHeight * screenHeight / videoHeight;
                            float radians = qaBean.getRadians();
                            float scaleX = scaleStickerWidth / ((float) holder.snapRelationLayoutBinding.optionOne.stickerLayout.getMeasuredWidth());
                            float scaleY = MathUtils.divFloat(scaleStickerHeight, (float) holder.snapRelationLayoutBinding.optionOne.stickerLayout.getMeasuredHeight(), 5);
                            float screenWidthCenterPointX = screenWidthLayout / 2.0f;
                            float screenHeightCenterPointY = screenHeight / 2.0f;
                            float screenTranX = screenWidthLayout * videoTranX / videoWidth - screenWidthCenterPointX;
                            float screenTranY = screenHeight * videoTranY / videoHeight - screenHeightCenterPointY;
                            FLog.e("jsmith", "scaleStickerWidth=" + scaleStickerWidth + " scaleStickerHeight=" + scaleStickerHeight +
                                    " radians=" + radians + " videoTranX=" + videoTranX + " videoTranY=" + videoTranY + " screenWidthCenterPointX=" + screenWidthCenterPointX
                                    + " screenHeightCenterPointY=" + screenHeightCenterPointY + " screenTranX=" + screenTranX + " viewHolder.snapRelationLayoutBinding.getRootw()=" + holder.snapRelationLayoutBinding.getRoot().getWidth() +
                                    " viewHolder.snapRelationLayoutBinding.getRooth()=" + holder.snapRelationLayoutBinding.getRoot().getHeight() + " screenTranY=" + screenTranY);
                            holder.snapRelationLayoutBinding.optionOne.stickerLayout.setScaleX(scaleX + 0.03f);
                            holder.snapRelationLayoutBinding.optionOne.stickerLayout.setScaleY(scaleY);
                            holder.snapRelationLayoutBinding.optionOne.stickerLayout.setRotation(radians);
                            holder.snapRelationLayoutBinding.optionOne.stickerLayout.setTranslationX(MathUtils.ceilOrFloor(screenTranX));
                            holder.snapRelationLayoutBinding.optionOne.stickerLayout.setTranslationY(MathUtils.ceilOrFloor(screenTranY) + 18f);
                            holder.snapRelationLayoutBinding.optionOne.stickerLayout.setVisibility(View.VISIBLE);
                            holder.snapRelationLayoutBinding.optionOne.stickerLayout.bringToFront();
                        } else {
                            holder.snapRelationLayoutBinding.optionOne.stickerLayout.setVisibility(View.GONE);
                        }
                    }
                });
            }
        } else {
            holder.snapRelationLayoutBinding.optionOne.stickerLayout.setVisibility(View.GONE);
            holder.snapRelationLayoutBinding.optionTwo.stickerLayout.setVisibility(View.GONE);
        }
        renderSticker(coordinateArr, position + 1, holder);
    }


    /**
     * Creates a new CustomStickerView for each call, wrap-content and centred, and adds it to
     * panelCenter only when both video sizes are positive; setData clears panelCenter before the
     * next redraw. Like the QA paths, it draws only for check status "20" with QA type
     * "anonymous1".
     */
    private void renderCustomSticker(ArrayList<StickerBean> coordinateArr, int position, RelationVideoContentPlayVideoViewHolder holder, String type) {
        StickerBean qaBean = coordinateArr.get(position);
        FLog.e("mengsjdfoisajasdfojasd", qaBean.toString());
        if ("20".equals(holder.stickerVideoBean.getVideoCheckStatus())) {
            if ("anonymous1".equals(holder.stickerVideoBean.getStickersQAType())) {
                CustomStickerView stickerView = new CustomStickerView(holder.itemView.getContext());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                stickerView.setLayoutParams(layoutParams);
                CustomerStickersBean datas = Sticker.getBean();

                List<CustomerStickersBean.Param> paramList = datas.getParam();
                // QA and impression params take the sticker's back color, or "#000000" when it is
                // empty.
                for (CustomerStickersBean.Param param : paramList) {
                    if (param.isQAView()) {
                        param.getBackView().setBackColor(TextUtils.isEmpty(qaBean.getBackColor()) ?
                                "#000000" : qaBean.getBackColor());
                    }
                    if (param.isImpressionView()) {
                        param.getBackView().setBackColor(TextUtils.isEmpty(qaBean.getBackColor()) ?
                                "#000000" : qaBean.getBackColor());
                    }
                }
                stickerView.setType(type);
                stickerView.setOnlyShow(true);
                // Location shows the location name, mention shows "@" plus the name, and tag shows
                // "#" plus the video tag, so a tag of "summer" reads "#summer". Every other kind
                // uses the default data.
                if (qaBean.isLocation()) {
                    stickerView.setData(datas, qaBean.getLocationName());
                } else if (qaBean.isMention()) {
                    stickerView.setData(datas, "@" + qaBean.geteName());
                } else if (qaBean.isTag()) {
                    stickerView.setData(datas, "#" + qaBean.getVideoTag());
                } else {
                    stickerView.setData(datas);
                }
                float videoTranX = qaBean.getCenterX();
                float videoTranY = qaBean.getCenterY();
                float videoStickerWidth = qaBean.getWidth();
                float videoStickerHeight = qaBean.getHeight();
                float videoWidth = qaBean.getVideoWidth();
                float videoHeight = qaBean.getVideoHeight();
                if (videoHeight > 0 && videoWidth > 0) {
                    // Same centre-offset mapping as renderTiktok against a screen-tall frame.
                    // Scale comes from the scale string rather than a measured size: empty means
                    // 1, a non-number means 1 on both axes, and 0.03 is added on x only.
                    float screenHeight = ScreenUtils.getScreenHeight();
                    float screenWidthLayout = screenHeight * videoWidth / videoHeight;
                    String userId = qaBean.getUserId();
                    float scaleX;
                    float scaleY;
                    try {
                         scaleX = TextUtils.isEmpty(qaBean.getStickerScale())?1f:Float.valueOf(qaBean.getStickerScale());
                        scaleY = scaleX;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        scaleX = 1f;
                        scaleY = 1f;
                    }
                    float radians = qaBean.getRadians();
                    float screenWidthCenterPointX = screenWidthLayout / 2f;
                    float screenHeightCenterPointY = screenHeight / 2.0f;
                    float screenTranX = screenWidthLayout * videoTranX / videoWidth - screenWidthCenterPointX;
                    float screenTranY = screenHeight * videoTranY / videoHeight - screenHeightCenterPointY;
                    stickerView.setScaleX(scaleX + 0.03f);
                    stickerView.setScaleY(scaleY);
                    stickerView.setRotation(radians);
                    stickerView.setTranslationX(MathUtils.ceilOrFloor(screenTranX));
                    stickerView.setTranslationY(MathUtils.ceilOrFloor(screenTranY) + 18f);
                    stickerView.setVisibility(View.VISIBLE);
                    // The applied scales are kept as tags so the click bounce returns the view to
                    // them.
                    stickerView.setTag(R.id.body_tag, scaleX + 0.03f);
                    stickerView.setTag(R.id.body_tag1, scaleY);
                    holder.snapRelationLayoutBinding.panelCenter.addView(stickerView);
                    stickerView.bringToFront();
                    // Location stickers get no click listener.
                    if (!qaBean.isLocation()) {
                        stickerView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                float x1 = (float) view.getTag(R.id.body_tag);
                                float y1 = (float) view.getTag(R.id.body_tag1);
                                FLog.d("jjjsimsda",x1,y1);
                                AnimationUtils.startSmallBig(view, x1, y1, 200);
                                // Handle the click once the bounce animation has played
                                SampleApplication.runOnUIThread(() -> {
                                    if (qaBean.isQa()) {
                                        if (snapSubUserVideoClickListener != null) {
                                            snapSubUserVideoClickListener.onClickAnonymous(holder.stickerVideoBean);
                                        }
                                    } else if (qaBean.isMention()) {
                                        // A mention opens the mentioned user's profile, except
                                        // when that user is the signed-in account; then the tap
                                        // does nothing.
                                        if (!AccountManager.getUserId(holder.snapRelationLayoutBinding
                                                        .getRoot().getContext()).equals(userId)) {
                                            MobclickAgent.onEvent(holder.snapRelationLayoutBinding.getRoot().getContext(),
                                                    "umeng_frog_global_video_clickMention");
                                            PersonalOtherActivity.startThis(holder.snapRelationLayoutBinding
                                                    .getRoot().getContext(), userId, false, false);
                                        }
                                    } else if (qaBean.isTag()) {
                                        if (snapSubUserVideoClickListener != null) {
                                            snapSubUserVideoClickListener.onTopicNameClick(holder.stickerVideoBean);
                                        }
                                    } else if (qaBean.isImpression()) {
                                        if (snapSubUserVideoClickListener != null) {
                                            snapSubUserVideoClickListener.onImpressionClick(holder.stickerVideoBean);
                                        }
                                    } else if (qaBean.isMessageMe()) {
                                        if (snapSubUserVideoClickListener != null) {
                                            snapSubUserVideoClickListener.onMessageMeClick(holder.stickerVideoBean);
                                        }
                                    }
                                }, 250L);
                            }
                        });
                    }
                }
            }
        } else {
            // A status other than "20" only hides optionTwo. Custom stickers from earlier renders
            // were already removed by setData.
            holder.snapRelationLayoutBinding.optionTwo.stickerLayout.setVisibility(View.GONE);
        }
        renderSticker(coordinateArr, position + 1, holder);
    }

}
