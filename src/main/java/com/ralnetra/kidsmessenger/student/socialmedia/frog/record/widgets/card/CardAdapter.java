/*
 * Feeds a StackCardsView from a list of BaseCardItem. The stack asks for the count and the views,
 * and for each position it asks how the card may be swiped and dismissed. Each item answers from
 * its own fields. appendItems, remove and removeAll change the list and then notify the stack.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.card;

import android.view.View;
import android.view.ViewGroup;

import com.beyondsw.lib.widget.StackCardsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: the record tab's card stack: each card item builds its own view and says how it may be
 * swiped.
 */
public class CardAdapter extends StackCardsView.Adapter {

    /**
     * Position order is the order the stack receives; appended items go to the end.
     */
    private final List<BaseCardItem> items = new ArrayList<>();

    public void appendItems(List<BaseCardItem> newItems) {
        // Null or empty input changes nothing and triggers no refresh.
        if (newItems != null && !newItems.isEmpty()) {
            items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    public void remove(int position) {
        // Positions outside the list are ignored rather than throwing.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            // Only the removed position is reported, so the stack can animate that one card
            // instead of rebuilding all cards.
            notifyItemRemoved(position);
        }
    }

    public void removeAll() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each item builds or reuses its own view from convertView.
        return items.get(position).getView(convertView, parent);
    }

    @Override
    public int getSwipeDirection(int position) {
        return items.get(position).swipeDir;
    }

    @Override
    public int getDismissDirection(int position) {
        return items.get(position).dismissDir;
    }

    @Override
    public boolean isFastDismissAllowed(int position) {
        return items.get(position).fastDismissAllowed;
    }

    @Override
    public int getMaxRotation(int position) {
        return items.get(position).maxRotation;
    }
}
