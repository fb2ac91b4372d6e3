// Stand-in for DiscreteScrollView's com.yarolegovich.discretescrollview.InfiniteScrollAdapter:
// repeats the wrapped adapter's items without end in both directions.
package com.yarolegovich.discretescrollview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private static final int CENTER = Integer.MAX_VALUE / 2;

    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    public InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        // Changes of the wrapped data reach the view through this adapter
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any RecyclerView is accepted here, and for one that is not a DiscreteScrollView the
        // current position counts as NO_POSITION; the library throws when attached to any other
        // view.
        this.recyclerView = recyclerView;
        wrapped.onAttachedToRecyclerView(recyclerView);
        // Starts in the middle so there is room to scroll both ways
        if (isInfinite()) {
            recyclerView.scrollToPosition(CENTER - CENTER % wrapped.getItemCount());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        wrapped.onBindViewHolder(holder, mapPositionToReal(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(mapPositionToReal(position));
    }

    @Override
    public int getItemCount() {
        return isInfinite() ? Integer.MAX_VALUE : wrapped.getItemCount();
    }

    public int getRealItemCount() {
        return wrapped.getItemCount();
    }

    /** Position in the wrapped adapter of the item in the centre. */
    public int getRealCurrentPosition() {
        return getRealPosition(currentPosition());
    }

    /** Position in the wrapped adapter of the given adapter position. */
    public int getRealPosition(int position) {
        return mapPositionToReal(position);
    }

    /** The adapter position nearest to the current one that shows the given wrapped item. */
    public int getClosestPosition(int position) {
        // No range check is made here, so a position past the wrapped count gives a position that
        // maps to another item, where the library throws IndexOutOfBoundsException.
        if (!isInfinite()) {
            return position;
        }
        int current = currentPosition();
        if (current == RecyclerView.NO_POSITION) {
            current = CENTER - CENTER % wrapped.getItemCount();
        }
        int count = wrapped.getItemCount();
        int base = current - mapPositionToReal(current);
        int candidate = base + position;
        if (candidate - current > count / 2) {
            candidate -= count;
        } else if (current - candidate > count / 2) {
            candidate += count;
        }
        return candidate;
    }

    private int currentPosition() {
        if (recyclerView instanceof DiscreteScrollView) {
            return ((DiscreteScrollView) recyclerView).getCurrentItem();
        }
        return RecyclerView.NO_POSITION;
    }

    private int mapPositionToReal(int position) {
        int count = wrapped.getItemCount();
        if (count == 0 || position == RecyclerView.NO_POSITION) {
            return position;
        }
        int real = position % count;
        return real < 0 ? real + count : real;
    }

    private boolean isInfinite() {
        return wrapped.getItemCount() > 1;
    }
}
