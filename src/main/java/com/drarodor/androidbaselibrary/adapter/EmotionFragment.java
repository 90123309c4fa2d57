/*
 * Builds one page of an emoji keyboard as a GridView created in code, with no layout file.
 * newInstance stores the page's first emoji index in the fragment arguments, and onCreateView
 * reads it back. onCreateView sizes the grid from dimension resources and hands the index to
 * EmotionGridAdapter, which draws 20 emoji cells plus a delete cell. Clicks go to the listener
 * from GlobalOnItemClickManager, which is given the page number rather than the start index.
 */
package com.drarodor.androidbaselibrary.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.drarodor.androidbaselibrary.R;
import com.drarodor.androidbaselibrary.untils.SpanStringUtils;
import com.vanniktech.emoji.EmojiTextView;

/**
 * 表情键盘的一页：20 个表情加一个删除键（第 21 格）。
 * 点击交给 GlobalOnItemClickManager，在输入框里插入 "[s:序号]" 或删除一个字符。
 * 表情用 vanniktech 的 EmojiTextView 显示。
 */
public class EmotionFragment extends Fragment {

    private static final String START_INDEX = "startIndex";
    /**
     * 每页表情数，第 PAGE_SIZE 格是删除键
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Seven columns over 21 cells give three full rows.
     */
    private static final int COLUMNS = 7;

    /**
     * Read from the arguments in onCreateView, and stays 0, the first page, when no arguments were
     * set.
     */
    private int startIndex;

    /**
     * @param startIndex 本页第一个表情的序号，第 n 页为 n * 20
     */
    public static EmotionFragment newInstance(int startIndex) {
        EmotionFragment fragment = new EmotionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(START_INDEX, startIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            startIndex = getArguments().getInt(START_INDEX);
        }
        Context context = getContext();
        GridView gridView = new GridView(context);
        gridView.setNumColumns(COLUMNS);
        gridView.setGravity(Gravity.CENTER);
        // A transparent selector hides the default highlight on a pressed cell.
        gridView.setSelector(android.R.color.transparent);
        // The same pixel value is used as the gap between cells and as padding on all four sides.
        int spacing = getResources().getDimensionPixelSize(R.dimen.emoji_grid_view_spacing);
        gridView.setVerticalSpacing(spacing);
        gridView.setHorizontalSpacing(spacing);
        gridView.setPadding(spacing, spacing, spacing, spacing);
        // The adapter gets the raw start index, while the click listener below gets startIndex /
        // PAGE_SIZE. For startIndex 40, the adapter looks up emojis 40 to 59 and the listener
        // receives page 2.
        gridView.setAdapter(new EmotionGridAdapter(context, startIndex));
        //GlobalOnItemClickManager 以页码计算序号：页码 * 20 + 格子位置
        gridView.setOnItemClickListener(GlobalOnItemClickManager.getInstance()
                .getOnItemClickListener(startIndex / PAGE_SIZE, context));
        return gridView;
    }

    /**
     * 一页表情的格子
     */
    private static class EmotionGridAdapter extends BaseAdapter {
        private final Context context;
        private final int startIndex;
        /**
         * Pixel height given to every cell; the font size and emoji size are derived from it.
         */
        private final int itemHeight;

        EmotionGridAdapter(Context context, int startIndex) {
            this.context = context;
            this.startIndex = startIndex;
            this.itemHeight = context.getResources().getDimensionPixelSize(R.dimen.emoji_grid_view_column_width);
        }

        @Override
        public int getCount() {
            // PAGE_SIZE emoji cells plus the delete cell at position PAGE_SIZE, 21 in all.
            return PAGE_SIZE + 1;
        }

        @Override
        public Object getItem(int position) {
            if (position == PAGE_SIZE) {
                return null;
            }
            // Position 3 on the page that starts at 40 asks SpanStringUtils for emoji 43; a null
            // result marks an empty cell.
            return SpanStringUtils.getEmotion(startIndex + position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * The delete cell is always enabled, and an emoji cell is enabled only when getItem finds
         * an emoji for it.
         */
        @Override
        public boolean isEnabled(int position) {
            //超出表情范围的空格子不可点
            return position == PAGE_SIZE || getItem(position) != null;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types keep the ImageView and the EmojiTextView apart when the GridView
            // recycles views. getItemViewType must return a value below this count.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position == PAGE_SIZE ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == PAGE_SIZE) {
                // convertView is reused only if it is already an ImageView, so a recycled view of
                // the other kind is never cast.
                ImageView delete = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
                delete.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
                delete.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                delete.setImageResource(R.drawable.emoji_backspace);
                return delete;
            }
            EmojiTextView emojiView = convertView instanceof EmojiTextView ? (EmojiTextView) convertView : new EmojiTextView(context);
            emojiView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            emojiView.setGravity(Gravity.CENTER);
            // Text and emoji are drawn at 60% of the cell height; a 100 px cell gives 60 px text
            // and an emoji size of 60.
            emojiView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemHeight * 0.6f);
            emojiView.setEmojiSize((int) (itemHeight * 0.6f));
            String emotion = (String) getItem(position);
            // A cell with no emoji gets empty text, which also clears whatever a recycled view
            // showed before.
            emojiView.setText(emotion == null ? "" : emotion);
            return emojiView;
        }
    }
}
