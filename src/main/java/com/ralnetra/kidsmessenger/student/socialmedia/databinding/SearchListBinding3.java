/*
 * Gives typed access to a search screen's views: top and search-bar containers, the query
 * EditText, a close button, two RecyclerViews, and loading, empty and title labels. A subclass
 * passes the layout's views to the protected constructor, which forwards the binding arguments to
 * ViewDataBinding and keeps nine of them in final fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

public abstract class SearchListBinding3 extends androidx.databinding.ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout clTop;
  public final androidx.constraintlayout.widget.ConstraintLayout clSearch;
  public final android.widget.EditText etSearch;
  public final android.widget.ImageView ivClose;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.recyclerview.widget.RecyclerView recyclerViewContent;
  public final android.widget.TextView tvLoading;
  public final android.widget.TextView tvEmpty;
  public final android.widget.TextView tvTitle;

  /**
   * ivBack, linearSearch, tvHint, tvSubtitle and tvFooter are taken in but get no field. The two
   * RecyclerView arguments share a type, so swapping their order would swap recyclerView and
   * recyclerViewContent without any error.
   */
  protected SearchListBinding3(Object component,
      View root,
      int localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout clTop
    , androidx.constraintlayout.widget.ConstraintLayout clSearch
    , android.widget.EditText etSearch
    , android.widget.ImageView ivBack
    , android.widget.ImageView ivClose
    , android.widget.LinearLayout linearSearch
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , androidx.recyclerview.widget.RecyclerView recyclerViewContent
    , android.widget.TextView tvLoading
    , android.widget.TextView tvEmpty
    , android.widget.TextView tvHint
    , android.widget.TextView tvTitle
    , android.widget.TextView tvSubtitle
    , android.widget.TextView tvFooter
  ) {
    super(component, root, localFieldCount);
    this.clTop = clTop;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.recyclerViewContent = recyclerViewContent;
    this.tvLoading = tvLoading;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

}
