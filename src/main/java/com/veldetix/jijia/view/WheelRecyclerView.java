/*
 * Shows a list of names as a wheel five rows high, whose middle row holds the selection. setData
 * keeps only the names, and the adapter adds OFFSET blank rows at each end. A LinearSnapHelper
 * settles the nearest row into the middle. When scrolling goes idle, the snapped adapter row minus
 * the padding becomes the selected index, and the listener is told if it changed. setSelect
 * scrolls in code and changes the selection without notifying.
 */
package com.veldetix.jijia.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.WheelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择: a list of names, VISIBLE_ITEMS rows high, that snaps one name into the middle row;
 * that name is the selected one. The listener hears when scrolling selects another name.
 */
public class WheelRecyclerView extends RecyclerView {

    /**
     * With 5 rows, OFFSET works out to 2 blank rows at each end.
     */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Empty rows above the first and below the last name, so both can reach the middle.
     */
    private static final int OFFSET = VISIBLE_ITEMS / 2;

    /**
     * 40 dp in pixels, used both for each row and for the view height: at density 3 the rows are
     * 120 px and the view 600 px.
     */
    private final int itemHeight;
    private final List<String> items = new ArrayList<>();
    private final WheelAdapter adapter = new WheelAdapter();
    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    /**
     * An index into items, not an adapter position; the adapter compares position - OFFSET against
     * it to choose the highlight colour.
     */
    private int selected;
    private OnSelectListener onSelectListener;

    public WheelRecyclerView(Context context) {
        this(context, null);
    }

    public WheelRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    onScrollStopped();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The height is always forced to exactly five rows, whatever the parent offers, so the
        // middle row lines up with the snap centre.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(itemHeight * VISIBLE_ITEMS, MeasureSpec.EXACTLY));
    }

    public void setData(List<? extends WheelBean> data) {
        items.clear();
        if (data != null) {
            for (WheelBean bean : data) {
                // Only the names are kept; the beans themselves are not held.
                items.add(bean.getName());
            }
        }
        // Resets the selection to the first name without telling the listener.
        selected = 0;
        adapter.notifyDataSetChanged();
        // Adapter position 0 is a blank padding row. With it at the top, adapter position 2, the
        // first name, sits in the middle row.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * Moves the given name into the middle without telling the listener.
     */
    public void setSelect(int position) {
        // Out-of-range positions, including any position when the list is empty, leave the
        // selection unchanged.
        if (position < 0 || position >= items.size()) {
            return;
        }
        selected = position;
        adapter.notifyDataSetChanged();
        // Putting adapter row position at the top puts row position + 2, which is name position,
        // in the middle. For example, setSelect(3) tops row 3, and the middle row 5 shows name 3.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    public int getSelected() {
        return selected;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private void onScrollStopped() {
        // The snap helper's view is the child closest to the centre, which is the row it has just
        // settled in the middle.
        View center = snapHelper.findSnapView(layoutManager);
        if (center == null) {
            return;
        }
        // Removes the padding: a middle row at adapter position 4 means name 2.
        int position = getChildAdapterPosition(center) - OFFSET;
        // A padding row cannot be selected, and settling back onto the current name stays silent.
        if (position < 0 || position >= items.size() || position == selected) {
            return;
        }
        selected = position;
        // Rebinds the rows so the highlight colour moves to the new name.
        adapter.notifyDataSetChanged();
        if (onSelectListener != null) {
            onSelectListener.onSelect(position, items.get(position));
        }
    }

    public interface OnSelectListener {
        void onSelect(int position, String data);
    }

    private class WheelAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // The fixed row height matches itemHeight, so five rows fill the view exactly.
            textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setSingleLine();
            return new ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            int index = position - OFFSET;
            boolean isItem = index >= 0 && index < items.size();
            textView.setText(isItem ? items.get(index) : "");
            // selected is always a valid name index, so padding rows, whose index is negative or
            // past the end, never get the main colour.
            textView.setTextColor(getResources().getColor(index == selected ? R.color.maincolor : R.color.colorCommon2));
        }

        @Override
        public int getItemCount() {
            // An empty list shows no rows at all, not even padding; otherwise 3 names give 3 + 4 =
            // 7 rows.
            return items.isEmpty() ? 0 : items.size() + OFFSET * 2;
        }
    }
}
