// Stand-in replacement for WheelView (com.wx.wheelview), written from the app's calls.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A wheel: a list showing wheelSize rows whose middle row is the selection. Scrolling snaps to a
 * row; with loop on, the data repeats endlessly. Rows come from a BaseWheelAdapter; the text of the
 * middle row takes the style's selected colour and size. A joined wheel gets, on every selection
 * change, the list that joinDatas maps to the selected item.
 */
public class WheelView extends ListView {

    public enum Skin {
        Common, Holo, None
    }

    /** Colours (-1 = leave as is) and text sizes in sp (-1 = leave as is). */
    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;

        public WheelViewStyle() {
        }
    }

    public interface OnWheelItemSelectedListener {
        void onItemSelected(int position, Object t);
    }

    private static final int LOOP_ROUNDS = 1000;

    private BaseWheelAdapter mWheelAdapter;
    private List<?> mData = new ArrayList<>();
    private int mWheelSize = 3;
    private boolean mLoop;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private int mSelection;
    private int mItemHeight;
    private OnWheelItemSelectedListener mListener;
    private boolean mNotifyPosted;
    private WheelView mJoinWheel;
    private Map<String, ? extends List<?>> mJoinData;
    private final InnerAdapter mInner = new InnerAdapter();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mBorderPaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setDividerHeight(0);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setCacheColorHint(Color.TRANSPARENT);
        mBorderPaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        super.setAdapter(mInner);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    snap();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updateSelectionFromScroll();
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int half() {
        return mWheelSize / 2;
    }

    private int dataSize() {
        return mWheelAdapter == null ? 0 : mData.size();
    }

    /** Data index shown at a list row, or -1 for the blank rows above and below. */
    private int realIndex(int listPosition) {
        int n = dataSize();
        if (n == 0) {
            return -1;
        }
        if (mLoop) {
            return listPosition % n;
        }
        int index = listPosition - half();
        return index >= 0 && index < n ? index : -1;
    }

    /** List row of the first visible row when the given data index sits in the middle. */
    private int topRowFor(int index) {
        if (mLoop) {
            return LOOP_ROUNDS / 2 * dataSize() + index - half();
        }
        return index;
    }

    // ---------------------------------------------------------------- setup

    public void setWheelAdapter(BaseWheelAdapter adapter) {
        mWheelAdapter = adapter;
        setDataToAdapter();
    }

    @SuppressWarnings("unchecked")
    private void setDataToAdapter() {
        if (mWheelAdapter != null) {
            mWheelAdapter.setData((List) mData);
        }
        mItemHeight = 0;
        if (dataSize() > 0) {
            mSelection = Math.max(0, Math.min(mSelection, dataSize() - 1));
        }
        mInner.notifyDataSetChanged();
        requestLayout();
        applySelection();
        postNotify();
    }

    public void setWheelData(List<?> data) {
        mData = data != null ? data : new ArrayList<>();
        setDataToAdapter();
    }

    /** Number of visible rows (odd). */
    public void setWheelSize(int wheelSize) {
        // This stub accepts any size, raising zero or less to 1 and keeping even sizes as given,
        // unlike WheelView, which throws on an even size.
        mWheelSize = Math.max(1, wheelSize);
        mInner.notifyDataSetChanged();
        requestLayout();
        applySelection();
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        mInner.notifyDataSetChanged();
        applySelection();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style != null ? style : new WheelViewStyle();
        if (mStyle.backgroundColor != -1) {
            setBackgroundColor(mStyle.backgroundColor);
        }
        mItemHeight = 0;
        mInner.notifyDataSetChanged();
        requestLayout();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        mListener = listener;
    }

    /** Links a second wheel whose data follows this wheel's selection (see joinDatas). */
    public void join(WheelView wheelView) {
        mJoinWheel = wheelView;
    }

    /** Lists for the joined wheel, keyed by the text of this wheel's items. */
    public void joinDatas(Map<String, ? extends List<?>> data) {
        mJoinData = data;
    }

    // ---------------------------------------------------------------- selection

    /** Selects the item at the given data index and moves it to the middle row. */
    @Override
    public void setSelection(int selection) {
        int old = mSelection;
        mSelection = selection;
        if (dataSize() > 0) {
            mSelection = Math.max(0, Math.min(selection, dataSize() - 1));
        }
        applySelection();
        if (old != mSelection) {
            updateJoin();
        }
        postNotify();
    }

    public int getSelection() {
        return mSelection;
    }

    private Object getSelectionItem() {
        return mSelection >= 0 && mSelection < mData.size() ? mData.get(mSelection) : null;
    }

    private void applySelection() {
        if (dataSize() == 0) {
            return;
        }
        super.setSelectionFromTop(topRowFor(mSelection), 0);
        restyleChildren();
    }

    private void changeSelection(int index) {
        if (index == mSelection) {
            return;
        }
        mSelection = index;
        restyleChildren();
        updateJoin();
        postNotify();
    }

    private void updateJoin() {
        if (mJoinWheel == null || mJoinData == null) {
            return;
        }
        Object item = getSelectionItem();
        if (item == null) {
            return;
        }
        List<?> list = mJoinData.get(String.valueOf(item));
        if (list != null) {
            mJoinWheel.setWheelData(list);
            mJoinWheel.setSelection(0);
        }
    }

    private void postNotify() {
        if (mNotifyPosted) {
            return;
        }
        mNotifyPosted = true;
        mHandler.post(() -> {
            mNotifyPosted = false;
            if (mListener != null && dataSize() > 0 && mSelection < mData.size()) {
                mListener.onItemSelected(mSelection, mData.get(mSelection));
            }
        });
    }

    private int centerRow() {
        View first = getChildAt(0);
        if (first == null) {
            return -1;
        }
        int row = getFirstVisiblePosition();
        if (first.getTop() < -first.getHeight() / 2) {
            row++;
        }
        return row + half();
    }

    private void updateSelectionFromScroll() {
        int center = centerRow();
        if (center < 0) {
            return;
        }
        int index = realIndex(center);
        if (index >= 0) {
            changeSelection(index);
        }
        restyleChildren();
    }

    private void snap() {
        View first = getChildAt(0);
        if (first == null) {
            return;
        }
        int top = first.getTop();
        if (top == 0) {
            updateSelectionFromScroll();
            return;
        }
        int height = first.getHeight();
        smoothScrollBy(Math.abs(top) > height / 2 ? height + top : top, 150);
    }

    // ---------------------------------------------------------------- rows

    private void styleRow(View row, boolean selected) {
        TextView text = findText(row);
        if (text == null) {
            return;
        }
        int color = selected ? mStyle.selectedTextColor : mStyle.textColor;
        if (color != -1) {
            text.setTextColor(color);
        }
        int size = selected ? mStyle.selectedTextSize : mStyle.textSize;
        if (size != -1) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void restyleChildren() {
        int center = centerRow();
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            int row = first + i;
            styleRow(getChildAt(i), center >= 0 ? row == center : realIndex(row) == mSelection);
        }
    }

    private int itemHeight() {
        if (mItemHeight > 0) {
            return mItemHeight;
        }
        if (dataSize() > 0) {
            View row = mWheelAdapter.getView(0, null, this);
            styleRow(row, true);
            row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mItemHeight = row.getMeasuredHeight();
        }
        if (mItemHeight <= 0) {
            mItemHeight = dp(40);
        }
        return mItemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight() * mWheelSize;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSkin == Skin.None || mItemHeight <= 0) {
            return;
        }
        mBorderPaint.setColor(mStyle.holoBorderColor != -1 ? mStyle.holoBorderColor : Color.parseColor("#CCCCCC"));
        float top = half() * mItemHeight;
        float bottom = top + mItemHeight;
        canvas.drawLine(0, top, getWidth(), top, mBorderPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, mBorderPaint);
    }

    private class InnerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            int n = dataSize();
            if (n == 0) {
                return 0;
            }
            return mLoop ? n * LOOP_ROUNDS : n + half() * 2;
        }

        @Override
        public Object getItem(int position) {
            int index = realIndex(position);
            return index >= 0 ? mData.get(index) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return realIndex(position) >= 0 ? 0 : 1;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int index = realIndex(position);
            View row = mWheelAdapter.getView(Math.max(index, 0), convertView, parent);
            row.setVisibility(index >= 0 ? View.VISIBLE : View.INVISIBLE);
            styleRow(row, index >= 0 && index == mSelection);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight()));
            return row;
        }
    }
}
