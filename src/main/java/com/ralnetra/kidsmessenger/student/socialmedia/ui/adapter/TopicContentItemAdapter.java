/*
 * Fixes BaseRecyclerAdapter to BaseListCell items and adds nothing, so all behaviour comes from
 * the base.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.list.BaseListCell;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.list.BaseRecyclerAdapter;

public class TopicContentItemAdapter extends BaseRecyclerAdapter<BaseListCell> {
}
