/*
 * Lets the user pick a premise either from a saved search history shown as tags or from live
 * suggestions fetched while typing, then returns the choice to the caller as an activity result.
 * Every text change sends the trimmed text to SearchJiangYuListPresenter, which answers through
 * getSearchData to fill or hide the suggestion list. The history list is read from the disk cache
 * under the key jyhistoryList at startup, is reordered or extended by clicks, and is written back
 * in onDestroy. Each pick goes through SearchJump, which puts the chosen id and name into the
 * result intent and finishes the activity.
 */
package com.veldetix.jijia.activity.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.houselist.SearchJiangYuAdapter;
import com.veldetix.jijia.entity.SearchJYHistoryBean;
import com.veldetix.jijia.entity.SearchJiangyuListBean;
import com.veldetix.jijia.interfacejijia.SearchJiangYuListCallBack;
import com.veldetix.jijia.presenter.SearchJiangYuListPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchJiangYuListActivity extends BaseActivity implements TextWatcher, SearchJiangYuListCallBack {
    private TagFlowLayout search_flowlayout;
    private TextView search_cancel;
    private EditText search_ed;
    private RelativeLayout search_history_delete_rl;
    private RelativeLayout search_change_rl;
    private ImageView search_history_delete_iv;
    private TextView search_change;
    private RecyclerView search_text_change_rv;
    private ImageView search_change_iv;
    private SearchTagAdapter tagAdapter;
    private SearchJiangYuAdapter searchJiangYuAdapter;//搜索建议
    private SearchJiangYuListPresenter presenter;//搜索建议
    /**
     * Latest trimmed text from the search box, updated in afterTextChanged and used as the name
     * when searching from the keyboard.
     */
    private String word;//搜索建议

    /**
     * Id and name of the chosen premise; SearchJump reads both, so every selection path sets them
     * first. An id of 0 is what a free-text keyboard search sends.
     */
    private int premiseId;
    private String premiseName;
    /**
     * History shown in the tag layout, newest first; this list is handed to the tag adapter and is
     * what onDestroy writes to the cache.
     */
    private List<SearchJYHistoryBean> historyBeans = new ArrayList<>();
    private LinearLayout ll_empty_search;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        commonTitleTb.setVisibility(View.GONE);

        initContentView();

        // The suggestion header area starts hidden.
        search_change_rl.setVisibility(View.GONE);

        historyBeans = getCache();
        // Either the delete row or the empty placeholder is shown, depending on whether any cached
        // history exists.
        if (historyBeans.size() == 0) {
            search_history_delete_rl.setVisibility(View.GONE);
            ll_empty_search.setVisibility(View.VISIBLE);
        } else {
            search_history_delete_rl.setVisibility(View.VISIBLE);
            ll_empty_search.setVisibility(View.GONE);
        }
        //流式标签
        tagAdapter = new SearchTagAdapter(historyBeans);
        search_flowlayout.setAdapter(tagAdapter);
        // Clicking a tag returns that entry and moves it to the front of the history, so it comes
        // first when the list is saved in onDestroy. Example: history [A, B, C], click C gives [C,
        // A, B]. Returning true consumes the click.
        search_flowlayout.setOnTagClickListener((view, position, parent) -> {
            SearchJYHistoryBean jyHistoryBean = tagAdapter.getItem(position);
            premiseId = jyHistoryBean.getPremiseId();
            premiseName = jyHistoryBean.getPremiseName();

            SearchJump();

            historyBeans.remove(position);
            historyBeans.add(0, jyHistoryBean);
            return true;
        });
    }

    private void initContentView() {
        search_ed = (EditText) findViewById(R.id.search_ed);
        search_cancel = (TextView) findViewById(R.id.search_cancel);
        search_flowlayout = (TagFlowLayout) findViewById(R.id.search_flowlayout);
        search_history_delete_rl = (RelativeLayout) findViewById(R.id.search_history_delete_rl);
        search_history_delete_iv = (ImageView) findViewById(R.id.search_history_delete_iv);
        search_change = (TextView) findViewById(R.id.search_change);
        search_text_change_rv = (RecyclerView) findViewById(R.id.search_text_change_rv);
        search_change_iv = (ImageView) findViewById(R.id.search_change_iv);
        search_change_rl = (RelativeLayout) findViewById(R.id.search_change_rl);
        ll_empty_search = (LinearLayout) findViewById(R.id.ll_empty_search);

        // Suggestions are laid out as a vertical list.
        search_text_change_rv.setLayoutManager(new LinearLayoutManager(this));
        searchJiangYuAdapter = new SearchJiangYuAdapter(R.layout.item_search_layout);
        search_text_change_rv.setAdapter(searchJiangYuAdapter);

        search_ed.addTextChangedListener(this);

        // Sets up the keyboard search action before the presenter exists; the action itself needs
        // no presenter.
        editorSearch();
        presenter = new SearchJiangYuListPresenter();
        presenter.setSearchJiangYuListCallBack(this);

        //搜索建议
        searchJiangYuAdapter.setOnItemClickListener((adapter, view, position) -> {
            premiseName = searchJiangYuAdapter.getData().get(position).getPremiseName();
            premiseId = searchJiangYuAdapter.getData().get(position).getPremiseId();

            SearchJYHistoryBean jyHistoryBean1 = new SearchJYHistoryBean();
            jyHistoryBean1.setPremiseName(premiseName);
            jyHistoryBean1.setPremiseId(premiseId);
            CacheDiskUtils.getInstance().put("jyhistoryList", (Serializable) historyBeans);
            if (historyBeans != null && historyBeans.size() >= 9) {
                historyBeans.remove(historyBeans.size() - 1);
            }
            historyBeans.add(0, jyHistoryBean1);
            SearchJump();
        });
    }

    //搜索
    private void editorSearch() {
        // Only the keyboard's search action is handled; the result carries id 0 and the text last
        // recorded by afterTextChanged. Other actions return false so their default handling runs.
        search_ed.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = search_ed.getText().toString().trim();
                premiseId = 0;
                premiseName = word;
                SearchJump();
                return true;
            }
            return false;
        });
    }

    /**
     * Hands premiseId (as a string under SearchId) and premiseName (under SearchName) back to the
     * starting activity with RESULT_OK, then closes this screen. The intent's class is set, but
     * the intent only travels as result data.
     */
    private void SearchJump() {
        Intent data = new Intent();
        data.setClass(this, JiangYuActivity.class);
        data.putExtra("SearchId", String.valueOf(premiseId));
        data.putExtra("SearchName", premiseName);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Takes a View so it can be bound as a click handler; this method itself sets no result before
     * going back.
     */
    public void SearchCancleAction(View view) {
        onBackPressed();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit, including one that empties the box, triggers a new suggestion request with
        // the trimmed text.
        word = search_ed.getText().toString().trim();
        //搜索建议
        presenter.setWord(word);
        //获取搜索建议
        presenter.getHttpData();
    }

    /**
     * Renders each history entry as a tag showing its premise name. It inflates without attaching
     * so that the flow layout places the view itself.
     */
    class SearchTagAdapter extends TagAdapter<SearchJYHistoryBean> {
        public SearchTagAdapter(List<SearchJYHistoryBean> cancels) {
            super(cancels);
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchJYHistoryBean bean) {
            View view = LayoutInflater.from(SearchJiangYuListActivity.this).inflate(R.layout.search_history_item, search_flowlayout, false);
            TextView textView = (TextView) view.findViewById(R.id.tv_search_histoy);
            textView.setText(bean.getPremiseName());
            return view;
        }
    }


    @Override//搜索建议
    public void getSearchData(SearchJiangyuListBean bean) {
        // A null or empty response clears and hides the suggestion list instead of leaving earlier
        // results on screen.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            searchJiangYuAdapter.setNewData(bean.getData());
            search_text_change_rv.setVisibility(View.VISIBLE);
        } else {
            SearchGone();
        }
    }

    /*******
     * 搜索——无搜索词
     *********************************************************************************************/
    public void SearchGone() {
        // Clears the adapter's backing list in place and redraws, so the next non-empty response
        // starts from an empty list.
        searchJiangYuAdapter.getData().clear();
        searchJiangYuAdapter.notifyDataSetChanged();
        search_text_change_rv.setVisibility(View.GONE);
    }

    private List<SearchJYHistoryBean> getCache() {
        // Reads the saved history. A missing cache entry yields an empty list, so callers never
        // see null, and entries with a repeated premise id are removed before use.
        List<SearchJYHistoryBean> serList = (List<SearchJYHistoryBean>) CacheDiskUtils.getInstance().getSerializable("jyhistoryList");
        if (serList == null) {
            serList = new ArrayList<>();
        }

        return removeDuplicateWithOrder(serList);
    }

    /**
     * 删除所有重复的元素，只保留一个
     */
    public static List<SearchJYHistoryBean> removeDuplicateWithOrder(List<SearchJYHistoryBean> list) {
        // Keeps the first occurrence of each premise id and removes later ones, editing the given
        // list in place and returning it. Scanning j downward from the end keeps the lower indices
        // valid after a removal. Example: ids [5, 3, 5, 7, 3]; i=0 removes the 5 at index 2,
        // giving [5, 3, 7, 3]; i=1 removes the 3 at index 3, giving [5, 3, 7].
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getPremiseId() == list.get(i).getPremiseId()) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Persists the history, including reordering and additions made since startup, so the next
        // visit reads it back through getCache.
        CacheDiskUtils.getInstance().put("jyhistoryList", (Serializable) historyBeans);
    }


    /**
     * Clears both the stored history and the in-memory list, then tells the tag layout to redraw.
     */
    public void DeleteHistoyAction(View view) {
        CacheDiskUtils.getInstance().remove("jyhistoryList");
        historyBeans.clear();
        tagAdapter.notifyDataChanged();
    }
}
