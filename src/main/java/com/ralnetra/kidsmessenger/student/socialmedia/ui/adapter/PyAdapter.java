/*
 * Turns a list of entries that carry pinyin into rows for a RecyclerView. update sorts a copy of
 * the entries by first letter, then by full pinyin, inserts a LetterEntity before each new letter,
 * and stores the result in entityList. View type, holder creation and binding all branch on
 * whether a row is a LetterEntity, and getLetterPosition finds the row of a letter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sahooz.library.PyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for a list sorted by the entries' pinyin (name) with a letter row before each group of
 * entries that start with the same letter; names not starting with a letter go under "#".
 * Subclasses create and bind the two kinds of rows.
 */
public abstract class PyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int TYPE_LETTER = 0;
    public static final int TYPE_OTHER = 1;

    /**
     * Holds letter rows and entries interleaved; its indices are the adapter positions.
     */
    public final ArrayList<PyEntity> entityList = new ArrayList<>();

    public PyAdapter(List<? extends PyEntity> entities) {
        update(entities);
    }

    // Rebuilds the rows from entities: sorted, with the letter rows put in.
    public void update(List<? extends PyEntity> entities) {
        entityList.clear();
        // Sorting a copy leaves the caller's list in its original order.
        List<PyEntity> sorted = new ArrayList<>(entities);
        // Example: bob, Amy, 9x and anna have the letters B, A, # and A; they sort to Amy, anna,
        // bob, 9x, and the rows become A, Amy, anna, B, bob, #, 9x.
        Collections.sort(sorted, (a, b) -> letterOf(a).equals(letterOf(b))
                ? pinyinOf(a).compareToIgnoreCase(pinyinOf(b))
                : compareLetters(letterOf(a), letterOf(b)));
        // Starts as null so the first entry always gets a letter row; an empty input gives no rows
        // at all.
        String last = null;
        for (PyEntity entity : sorted) {
            String letter = letterOf(entity);
            if (!letter.equals(last)) {
                entityList.add(new LetterEntity(letter));
                last = letter;
            }
            entityList.add(entity);
        }
        notifyDataSetChanged();
    }

    // "#" sorts after the letters.
    private static int compareLetters(String a, String b) {
        // Only reached for two different letters, so both are never "#".
        if ("#".equals(a)) return 1;
        if ("#".equals(b)) return -1;
        return a.compareTo(b);
    }

    private static String pinyinOf(PyEntity entity) {
        String pinyin = entity.getPinyin();
        return pinyin == null ? "" : pinyin;
    }

    private static String letterOf(PyEntity entity) {
        String pinyin = entity.getPinyin();
        // Character.isLetter also accepts non-Latin letters, so such a first character gets its
        // own group rather than "#".
        if (pinyin == null || pinyin.isEmpty() || !Character.isLetter(pinyin.charAt(0))) {
            return "#";
        }
        return pinyin.substring(0, 1).toUpperCase();
    }

    // Position of the letter row for letter, or -1 when no entry starts with it.
    public int getLetterPosition(String letter) {
        for (int i = 0; i < entityList.size(); i++) {
            PyEntity entity = entityList.get(i);
            // The match ignores case, so "a" finds the "A" row; the scan goes through every row in
            // order.
            if (entity instanceof LetterEntity && ((LetterEntity) entity).letter.equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return entityList.get(position) instanceof LetterEntity ? TYPE_LETTER : TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_LETTER ? onCreateLetterHolder(parent, viewType) : onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PyEntity entity = entityList.get(position);
        if (entity instanceof LetterEntity) {
            onBindLetterHolder(holder, (LetterEntity) entity, position);
        } else {
            onBindHolder(holder, entity, position);
        }
    }

    public abstract VH onCreateLetterHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindLetterHolder(VH holder, LetterEntity entity, int position);

    public abstract void onBindHolder(VH holder, PyEntity entity, int position);

    /**
     * A letter row.
     */
    public static class LetterEntity implements PyEntity {
        public final String letter;

        public LetterEntity(String letter) {
            this.letter = letter;
        }

        @Override
        public String getPinyin() {
            // The lowercase form of the letter, so "A" gives "a" and "#" stays "#".
            return letter.toLowerCase();
        }
    }
}
