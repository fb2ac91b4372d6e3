/*
 * Recycles ViewPager pages by view type. destroyItem detaches a page and files it in a per-type
 * pool, and instantiateItem takes a page of the same type from that pool before it inflates a new
 * one. Each inflated page carries its BasePagerViewHolder as its view tag, which is how a reused
 * page gets its holder back. Subclasses supply the type, the layout id and the binding through the
 * abstract methods. The page view itself is the key object handed to ViewPager.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class BaseMultiItemPageAdapter extends PagerAdapter {
  protected Context mContext;
  protected LayoutInflater inflater;

  /**
   * Detached pages keyed by view type; a list grows by one for each destroyed page and shrinks by
   * one for each reuse.
   */
  private SparseArray<ArrayList<View>> itemViewCache = new SparseArray<>();

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    View contentView = (View) object;
    container.removeView(contentView);
    // The type is looked up again from the position, so it must match the type used when this page
    // was made, or the page lands in another type's pool.
    int viewType = getItemViewType(position);
    ArrayList<View> viewList = itemViewCache.get(viewType);
    if (viewList == null) {
      viewList = new ArrayList<>();
      itemViewCache.put(viewType, viewList);
    }
    viewList.add(contentView);
    destroyView(container, position, viewType);
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    if (mContext == null) {
      mContext = container.getContext();
    }
    if (inflater == null) {
      inflater = LayoutInflater.from(mContext);
    }
    View view;
    BasePagerViewHolder viewHolder;
    int viewType = getItemViewType(position);
    ArrayList<View> fromView = itemViewCache.get(viewType);

    if (fromView != null && !fromView.isEmpty()) {
      // Takes the newest cached page: if type 1 pages at positions 0 and 1 were destroyed, the
      // next type 1 page reuses the position 1 view and skips inflation.
      view = fromView.remove(fromView.size() - 1);
      viewHolder = (BasePagerViewHolder) view.getTag();
    } else {
      int itemType = getLayoutId(position, viewType);
      ViewDataBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), itemType, null, false);
      view = mBinding.getRoot();
      if (view != null) {
        viewHolder = new BasePagerViewHolder(view, mBinding);
        view.setTag(viewHolder);
      } else {
        // A layout that yields no root view stops here, and the message carries the layout id.
        throw new NullPointerException("inflate layout(id:" + itemType + ")");
      }
    }
    handleView(viewHolder, position, viewType);
    container.addView(view);
    return view;
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    // Matches by identity because instantiateItem returns the page view itself as the key.
    return view == object;
  }

  /**
   * Returns the id of the layout to inflate for the given position and view type.
   */
  protected abstract int getLayoutId(int dataPosition, int viewType);

  /**
   * Binds the item at the given position to the elements in the ViewHolder.
   */
  protected abstract void handleView(BasePagerViewHolder holder, int dataPosition, int viewType);

  /**
   * Returns the view type of the item at the given position.
   */
  protected abstract int getItemViewType(int dataPosition);

  /**
   * Gives subclasses the opportunity to release some resources.
   */
  protected abstract void destroyView(ViewGroup container, int dataPosition, int viewType);
}
