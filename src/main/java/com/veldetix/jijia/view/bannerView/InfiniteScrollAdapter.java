/*
 * Hands view creation and binding to a wrapped adapter. When that adapter has two or more items,
 * it reports Integer.MAX_VALUE positions and maps each one to a wrapped index with a modulo around
 * CENTER. On attaching, it scrolls to CENTER so the user can scroll far both ways from the first
 * item. An observer turns every change in the wrapped adapter into a full refresh and re-centres
 * when the count crosses between one item and several.
 */
package com.veldetix.jijia.view.bannerView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Wraps an adapter so its items repeat without end in a DiscreteScrollView: the list starts in
 * the middle of a very long range, and adapter position p shows item (p - CENTER) mod count.
 * With one item or none nothing repeats.
 */
public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * CENTER shows wrapped item 0, because (CENTER - CENTER) % count is 0.
     */
    private static final int CENTER = Integer.MAX_VALUE / 2;

    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;
    /**
     * The mode as it was last seen, compared after each change to notice a move between one item
     * and several.
     */
    private boolean infinite;

    /**
     * Private: instances come from wrap.
     */
    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        infinite = isInfinite();
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                onWrappedChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onWrappedChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onWrappedChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onWrappedChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onWrappedChanged();
            }
        });
    }

    private void onWrappedChanged() {
        // Each change becomes a full refresh, because one wrapped index appears at many positions
        // and cannot be notified as a range.
        notifyDataSetChanged();
        // From one item to several (or back) the positions change meaning: start again at the
        // first item.
        if (infinite != isInfinite()) {
            infinite = isInfinite();
            if (recyclerView != null) {
                recyclerView.scrollToPosition(infinite ? CENTER : 0);
            }
        }
    }

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(@NonNull RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        wrapped.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Starting at CENTER shows the first wrapped item with room to scroll both ways.
        if (isInfinite()) {
            recyclerView.scrollToPosition(CENTER);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, toRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(toRealPosition(position));
    }

    @Override
    public int getItemCount() {
        // With one item or none, the plain count is used, so a single item does not repeat.
        return isInfinite() ? Integer.MAX_VALUE : wrapped.getItemCount();
    }

    /**
     * Index in the wrapped adapter of the item shown as current.
     */
    public int getRealCurrentPosition() {
        return toRealPosition(getCurrentPosition());
    }

    /**
     * The adapter position nearest to the current one that shows the wrapped item at realPosition.
     */
    public int getClosestPosition(int realPosition) {
        int count = wrapped.getItemCount();
        if (!isInfinite()) {
            // Clamps to the wrapped range; with no items, Math.min gives -1 and Math.max turns it
            // into 0.
            return Math.max(0, Math.min(realPosition, count - 1));
        }
        int current = getCurrentPosition();
        // Count 5, current showing item 4, asking for item 0: diff -4 is below -2, so it becomes
        // 1, one step forward instead of four back.
        int diff = realPosition - toRealPosition(current);
        // go the short way round
        if (diff > count / 2) {
            diff -= count;
        } else if (diff < -count / 2) {
            diff += count;
        }
        return current + diff;
    }

    private int getCurrentPosition() {
        // Only a DiscreteScrollView reports a current item; any other view falls back to CENTER or
        // 0.
        if (recyclerView instanceof DiscreteScrollView) {
            return ((DiscreteScrollView) recyclerView).getCurrentItem();
        }
        return isInfinite() ? CENTER : 0;
    }

    private int toRealPosition(int position) {
        int count = wrapped.getItemCount();
        if (count == 0) {
            return 0;
        }
        if (!isInfinite()) {
            // Here count is 1, so any position maps to 0.
            return Math.max(0, Math.min(position, count - 1));
        }
        // Java's % keeps the sign: position CENTER - 1 with 3 items gives -1, corrected to 2, the
        // last item, shown just before item 0.
        int real = (position - CENTER) % count;
        return real < 0 ? real + count : real;
    }

    private boolean isInfinite() {
        return wrapped.getItemCount() > 1;
    }
}
