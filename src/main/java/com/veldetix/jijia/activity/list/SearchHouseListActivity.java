/*
 * A search screen for houses and communities. Each edit of the search field sends a query through
 * SearchListPresenter, and the matches come back in getSearchData as a suggestion list. A search
 * can start from a suggestion, a history tag or the keyboard search key. Each of these builds a
 * SearchHistoryBean, moves it to the front of the history list (which keeps at most nine entries),
 * sends a tracking event through HttpmaiDian, and hands the bean to SearchJump. SearchJump either
 * opens another screen or returns a result, and then finishes. History is stored per HouseType and
 * isMap through CommonUtil. It is loaded in initVariables, swapped when the type menu changes, and
 * saved again in onDestroy.
 */
package com.veldetix.jijia.activity.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.CustomPopWindow;
import com.drarodor.androidbaselibrary.view.NoLastItemDividerItemDecoration;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.CommunityDetailActivity;
import com.veldetix.jijia.adapter.houselist.SearchHouseListAdapter;
import com.veldetix.jijia.adapter.search.SearchMenuAdapter;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.MDPhoneDateInfo;
import com.veldetix.jijia.entity.RequestSearchBuildingListBean;
import com.veldetix.jijia.entity.SearchCommunityBean;
import com.veldetix.jijia.entity.SearchHistoryBean;
import com.veldetix.jijia.entity.SearchHouseTypeList;
import com.veldetix.jijia.interfacejijia.SearchCommunityView;
import com.veldetix.jijia.presenter.SearchListPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页搜索，带出租 租房，二手房页面搜索
 */
public class SearchHouseListActivity extends BaseActivity implements TextWatcher, SearchCommunityView {
    /**
     * Suggestion list. getSearchData fills it and SearchGone empties it.
     */
    SearchHouseListAdapter listAdapter;
    CustomPopWindow mCustomPopWindow;
    SearchMenuAdapter menuAdapter;
    /**
     * Wraps the historyBeans list object itself, so any in-place change to that list followed by
     * notifyDataChanged shows up in the tags.
     */
    SearchTagAdapter tagAdapter;
    //请求搜索列表的类
    SearchListPresenter presenter;
    /**
     * A single request object is reused for every query. RequstList overwrites its keyword and
     * house type each time.
     */
    RequestSearchBuildingListBean listBean = new RequestSearchBuildingListBean();
    /**
     * Read from the intent. When true, the type switcher is shown and SearchJump starts the target
     * screen instead of returning a result to the caller.
     */
    private boolean isIndex;
    /**
     * Read from the intent. It selects a separate history cache, turns off the keyboard search
     * action and makes keyword history tags do nothing.
     */
    private boolean isMap;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the history under the HouseType current at destroy time, so reordering done before
        // finish() is kept.
        CommonUtil.putCaccheList(HouseType, historyBeans, isMap);
    }

    @Override
    public void onBackPressed() {
        // Back presses go through onSysBackPressed, and SearchCancleAction uses the same path.
        onSysBackPressed();
    }

    /**
     * 2 is second-hand and 3 is rental, matching getHouseTListData. SearchJump also treats 1 as a
     * community search. The default is 2.
     */
    private int HouseType = 2;
    /**
     * Most recent entry first. Every insert path trims the list back to nine entries.
     */
    private List<SearchHistoryBean> historyBeans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVariables(@Nullable Bundle savedInstanceState) {
        commonTitleTb.setVisibility(View.GONE);
        isIndex = getIntent().getBooleanExtra("isIndex", false);
        isMap = getIntent().getBooleanExtra("isMap", false);
        HouseType = getIntent().getIntExtra("HouseType", 2);
        String keyWord = getIntent().getStringExtra("keyWord");
        // initView must run first. Setting the text below fires afterTextChanged, which needs
        // presenter and listAdapter. setMenuSelecte also needs the menuAdapter that initPopWindows
        // creates.
        initView();
        if (!StringUtils.isEmpty(keyWord)) {
            // Because this fires afterTextChanged, a suggestion request for the passed keyword
            // runs right away. The selection puts the cursor at the end.
            search_ed.setText(keyWord);
            search_ed.setSelection(search_ed.getText().toString().length());
        }

        // When opened from the home page, the first menu entry (second-hand) is selected.
        // Otherwise type 2 selects index 0 and any other type selects index 1.
        if (isIndex) {
            search_change_rl.setVisibility(View.VISIBLE);
            setMenuSelecte(0);
        } else {
            search_change_rl.setVisibility(View.GONE);
            if (HouseType == 2) {
                setMenuSelecte(0);
            } else {
                setMenuSelecte(1);
            }
        }
        // Loaded only after HouseType and isMap are read from the intent, because the cache is
        // keyed by both.
        historyBeans = CommonUtil.getCacheList(HouseType, isMap);
        // An empty history hides the delete row and shows the empty placeholder.
        if (historyBeans.size() == 0) {
            search_history_delete_rl.setVisibility(View.GONE);
            ll_empty_search.setVisibility(View.VISIBLE);
        } else {
            search_history_delete_rl.setVisibility(View.VISIBLE);
            ll_empty_search.setVisibility(View.GONE);
        }
        tagAdapter = new SearchTagAdapter(historyBeans);
        search_flowlayout.setAdapter(tagAdapter);

        search_flowlayout.setOnTagClickListener((view, position, parent) -> {
            SearchHistoryBean bean = tagAdapter.getItem(position);
            // 地图模式下关键字搜索的记录不可点击
            if (isMap && bean.getSearchType() == 6) {
                return true;
            }
            SearchJump(bean);
            // Moves the tapped tag to the front. The activity is already finishing, and onDestroy
            // saves the new order.
            historyBeans.remove(position);
            historyBeans.add(0, bean);
            return true;
        });
    }

    private QMUIRadiusImageView iv_searche_delete;
    private EditText search_ed;
    private TextView search_cancel;
    private TagFlowLayout search_flowlayout;
    private RelativeLayout search_history_delete_rl;
    private ImageView search_history_delete_iv;
    private TextView search_change;
    private RecyclerView search_text_change_rv;
    private LinearLayout ll_empty_search;
    private ImageView search_change_iv;
    private RelativeLayout search_change_rl;

    /***
     * 初始化视图
     */
    public void initView() {
        iv_searche_delete = findViewById(R.id.iv_searche_delete);
        search_ed = findViewById(R.id.search_ed);
        search_cancel = findViewById(R.id.search_cancel);
        search_flowlayout = findViewById(R.id.search_flowlayout);
        search_history_delete_rl = findViewById(R.id.search_history_delete_rl);
        search_history_delete_iv = findViewById(R.id.search_history_delete_iv);
        search_change = findViewById(R.id.search_change);
        search_text_change_rv = findViewById(R.id.search_text_change_rv);
        search_change_iv = findViewById(R.id.search_change_iv);
        search_change_rl = findViewById(R.id.search_change_rl);
        ll_empty_search = findViewById(R.id.ll_empty_search);
        search_ed.addTextChangedListener(this);
        editorSearch();
        presenter = new SearchListPresenter();
        presenter.setSearchCommunityView(this);
        initPopWindows();
        search_text_change_rv.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new SearchHouseListAdapter();
        search_text_change_rv.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchHistoryBean bean = new SearchHistoryBean();
            String typeName = listAdapter.getItem(position).getSearchTypeName();
            // A blank type name falls back to "小区". For example, building "A" with no type name
            // gets the history label "A-小区".
            typeName = StringUtils.isTrimEmpty(typeName) ? "小区" : typeName;
            bean.setKeyWord(listAdapter.getItem(position).getBuildingName())
                    .setHistoyName(listAdapter.getItem(position).getBuildingName() + "-" + typeName)
                    .setSearchType(listAdapter.getItem(position).getSearchType())
                    .setId(listAdapter.getItem(position).getBuildingCode())
                    .setSuperId(listAdapter.getItem(position).getFatherNode())
                    .setLat(listAdapter.getItem(position).getLatitude())
                    .setLon(listAdapter.getItem(position).getLongitude())
                    .setHouseType(HouseType);

            // contains and indexOf depend on SearchHistoryBean's equals, which decides whether a
            // repeated pick is moved or added as new.
            if (historyBeans != null) {
                if (!historyBeans.contains(bean)) {
                    historyBeans.add(0, bean);
                } else {
                    historyBeans.remove(historyBeans.indexOf(bean));
                    historyBeans.add(0, bean);
                }
                // Items are inserted one at a time and the last is dropped once the size passes
                // nine. For example, 9 + 1 = 10, the oldest is dropped, and 9 remain.
                if (historyBeans.size() > 9) {
                    historyBeans.remove(historyBeans.size() - 1);
                }

                // Converts suggestion search types into tracking info types: 1→7, 2→8, 3→9, 4→10,
                // 5→1. Any other value passes through unchanged, so 6 stays 6.
                int searchType = 0;
                if (bean.getSearchType() == 1) {
                    searchType = 7;
                } else if (bean.getSearchType() == 2) {
                    searchType = 8;
                } else if (bean.getSearchType() == 3) {
                    searchType = 9;
                } else if (bean.getSearchType() == 4) {
                    searchType = 10;
                } else if (bean.getSearchType() == 5) {
                    searchType = 1;
                } else {
                    searchType = bean.getSearchType();
                }
                // Behavior type 0 marks a suggestion click. The numeric id is sent as a string
                // code.
                HttpmaiDian(0, bean.getId() + "", searchType, bean.getKeyWord(), search_ed.getText().toString().trim());
                SearchJump(bean);
            }
        });
        // Toggles the type menu. The arrow shows the selected icon while the menu is open, and the
        // dismiss listener resets it.
        search_change_rl.setOnClickListener(v -> {
            if (!mCustomPopWindow.getPopupWindow().isShowing()) {
                mCustomPopWindow.showAsDropDown(search_change_rl, 0, 20);
                search_change_iv.setImageResource(R.mipmap.bottom_selecte);
            } else {
                mCustomPopWindow.dissmiss();
            }
        });
        // Clearing the text fires afterTextChanged, which hides the suggestions and the delete
        // icon.
        iv_searche_delete.setOnClickListener(v -> search_ed.setText(""));
    }


    /***
     * 设置 点击 筛选的item 的状态
     *
     * @param position
     */
    public void setMenuSelecte(int position) {
        // Exactly one entry, the one at position, ends up selected. Entries are changed in place
        // and written back.
        for (int i = 0; i < menuAdapter.getData().size(); i++) {
            SearchHouseTypeList typeList = menuAdapter.getItem(i);
            if (i == position) {
                typeList.setSelecte(true);
            } else {
                typeList.setSelecte(false);
            }
            menuAdapter.getData().set(i, typeList);
            menuAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Routes by the bean's own house type, not by the activity's current HouseType. Type 1 leads
     * to community screens. Every other value is sent to the second-hand screen when it is 2, and
     * to the rental screen otherwise.
     */
    public void SearchJump(SearchHistoryBean bean) {
        int id = bean.getId();
        int houseType = bean.getHouseType();
        int searchType = bean.getSearchType();
        Intent intent = new Intent();
        if (houseType == 1) {
            if (searchType == 6) {
                intent.setClass(SearchHouseListActivity.this, CommunityListActivity.class);
                intent.putExtra("KeyWord", bean.getKeyWord());
                // A community keyword search always returns a result to the caller, even when
                // isIndex is true. Only a specific community opens a detail screen.
                setResult(RESULT_OK, intent);
            } else {
                intent.setClass(SearchHouseListActivity.this, CommunityDetailActivity.class);
                intent.putExtra("BuildingCode", id);
                JumpActivity(intent);
            }

        } else {
            //二手房 出租房
            if (houseType == 2) {
                intent.setClass(SearchHouseListActivity.this, SecondHouseActivity.class);
            } else {
                intent.setClass(SearchHouseListActivity.this, RentHouseActivity.class);
            }
            // The list screen receives the id, parent id, keyword, search type and coordinates as
            // extras.
            intent.putExtra("SearchId", id);
            intent.putExtra("SearchSuperId", bean.getSuperId());
            intent.putExtra("SearchName", bean.getKeyWord());
            intent.putExtra("SearchType", searchType);
            intent.putExtra("SearchLat", bean.getLat());
            intent.putExtra("SearchLon", bean.getLon());

            if (isIndex) {
                JumpActivity(intent);
            } else {
                setResult(RESULT_OK, intent);
            }

        }
        // Runs on every branch, so a tap always closes the search screen.
        finish();
    }

    /***
     * 软键盘的搜索点击监听事件
     */
    private void editorSearch() {
        search_ed.setOnEditorActionListener((v, actionId, event) -> {
            if (isMap) {
                // Returning false in map mode leaves the editor action unhandled here.
                return false;
            }
            boolean res = false;
            // Only the search action is consumed. Other action ids return false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SearchHistoryBean bean = new SearchHistoryBean();
                String keywords = search_ed.getText().toString().trim();
                bean.setKeyWord(keywords).setSearchType(6)
                        .setHouseType(HouseType).setHistoyName(keywords);

                if (historyBeans != null) {

                    if (!historyBeans.contains(bean)) {
                        // A blank keyword is not stored in history, but SearchJump still runs with
                        // it.
                        if (!StringUtils.isTrimEmpty(keywords)) {
                            historyBeans.add(0, bean);
                        }
                    } else {
                        historyBeans.remove(historyBeans.indexOf(bean));
                        historyBeans.add(0, bean);
                    }
                    if (historyBeans.size() > 9) {
                        historyBeans.remove(historyBeans.size() - 1);
                    }
                    SearchJump(bean);

                    // Behavior type 1 means a jump to search results. The empty code becomes "-1"
                    // inside HttpmaiDian.
                    HttpmaiDian(1, "", 1, bean.getKeyWord(), search_ed.getText().toString().trim());
                }

                res = true;
            }
            return res;
        });
    }


    public void initPopWindows() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_menu, null);
        RecyclerView menuRv = contentView.findViewById(R.id.popwindow_menu_rv);
        // Adds divider lines between menu rows but not after the last row.
        menuRv.addItemDecoration(new NoLastItemDividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL
        ));
        menuRv.setLayoutManager(new LinearLayoutManager(this));
        menuAdapter = new SearchMenuAdapter();
        menuRv.setAdapter(menuAdapter);
        // The menu gets its two entries here, before initVariables calls setMenuSelecte with index
        // 0 or 1.
        menuAdapter.setNewData(getHouseTListData());
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(true)
                .setFocusable(false)
                .create();
        mCustomPopWindow.getPopupWindow().setOnDismissListener(() -> {
            search_change_iv.setImageResource(R.mipmap.bottom_unselecte);
        });
        menuAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            setMenuSelecte(position);
            search_change_iv.setImageResource(R.mipmap.bottom_unselecte);
            search_change.setText(menuAdapter.getItem(position).getHouseTypeName());
            mCustomPopWindow.dissmiss();

            // The old type's history is saved before HouseType changes. Then the current text is
            // searched again under the new type, and the new type's history is loaded into the
            // same list object so tagAdapter stays bound to it.
            CommonUtil.putCaccheList(HouseType, historyBeans, isMap);
            HouseType = menuAdapter.getItem(position).getHouseTypeId();
            RequstList(search_ed.getText().toString());
            historyBeans.clear();
            historyBeans.addAll(CommonUtil.getCacheList(HouseType, isMap));
            tagAdapter.notifyDataChanged();
            search_history_delete_rl.setVisibility(historyBeans.isEmpty() ? View.GONE : View.VISIBLE);
            ll_empty_search.setVisibility(historyBeans.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /***
     * 搜索记录埋点
     * behaviorType 0 点击搜索列表 1 跳转搜索结果
     *
     * @param behaviorType
     * @param keywords
     * @param infoName
     */
    public void HttpmaiDian(int behaviorType, String code, int infotype, String infoName, String keywords) {
        MDPhoneDateInfo mdPhoneDateInfo = new MDPhoneDateInfo();
        mdPhoneDateInfo.setBehaviorType(behaviorType);
        // A blank or whitespace code is sent as "-1".
        mdPhoneDateInfo.setInfoCode(StringUtils.isTrimEmpty(code) ? "-1" : code);
        mdPhoneDateInfo.setInfoType(infotype);
        mdPhoneDateInfo.setKeywords(keywords);
        mdPhoneDateInfo.setInfoName(infoName);
        mdPhoneDateInfo.setHouseType(HouseType);
        // The event is serialized to JSON and passed to AppRepository.ShuntIndex.
        AppRepository.getInstance().ShuntIndex(GsonUtils.toJson(mdPhoneDateInfo), 2);
    }

    /****
     * 生成列表数据
     * @return
     */
    public List<SearchHouseTypeList> getHouseTListData() {
        // Order matters: index 0 is type 2 and index 1 is type 3, as setMenuSelecte expects in
        // initVariables.
        List<SearchHouseTypeList> houseTypeLists = new ArrayList<>();
        SearchHouseTypeList houseTypeList = new SearchHouseTypeList();
        houseTypeList.setHouseTypeId(2).setHouseTypeName("二手房");
        SearchHouseTypeList houseTypeList1 = new SearchHouseTypeList();
        houseTypeList1.setHouseTypeId(3).setHouseTypeName("出租房");
        houseTypeLists.add(houseTypeList);
        houseTypeLists.add(houseTypeList1);
        return houseTypeLists;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void RequstList(String key) {
        // Whitespace-only or empty keys clear and hide the suggestions instead of sending a
        // request. Results come back through getSearchData.
        if (!StringUtils.isTrimEmpty(key)) {
            listBean.setKeyWord(key);
            listBean.setHouseType(HouseType);
            presenter.setRequestSearchBuildingListBean(listBean);
            presenter.onSearchList();
            // Passes the current key to the suggestion adapter along with the request.
            listAdapter.setKeyname(key);
        } else {
            SearchGone();
        }
    }

    /**
     * Empties the adapter's backing list in place and hides the list view.
     */
    public void SearchGone() {
        listAdapter.getData().clear();
        listAdapter.notifyDataSetChanged();
        search_text_change_rv.setVisibility(View.GONE);
    }

    /**
     * Takes a View so it can serve as a click handler. It follows the same back path as the system
     * back key.
     */
    public void SearchCancleAction(View view) {
        onBackPressed();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The delete icon checks the untrimmed text, so whitespace alone still shows it, while the
        // query below uses the trimmed text and is cleared.
        if (search_ed.getText().toString().length() > 0) {
            iv_searche_delete.setVisibility(View.VISIBLE);
        } else {
            iv_searche_delete.setVisibility(View.GONE);
        }
        String key = s.toString().trim();
        RequstList(key);
    }

    @Override
    public void getSearchData(SearchCommunityBean bean) {
        // A null bean, null data or an empty result hides the suggestions instead of showing an
        // empty list.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            listAdapter.setNewData(bean.getData());
            search_text_change_rv.setVisibility(View.VISIBLE);
        } else {
            SearchGone();
        }
    }


    public void DeleteHistoyAction(View view) {
        // Clears both the stored cache for the current type and map mode and the in-memory list,
        // so onDestroy then saves an empty list.
        CommonUtil.clearCacheList(HouseType, isMap);
        historyBeans.clear();
        tagAdapter.notifyDataChanged();
        search_history_delete_rl.setVisibility(View.GONE);
        ll_empty_search.setVisibility(View.VISIBLE);
    }


    /***
     * 历史记录适配器
     */
    class SearchTagAdapter extends TagAdapter<SearchHistoryBean> {

        public SearchTagAdapter(List<SearchHistoryBean> datas) {
            // The list is kept by reference. Later code clears and refills historyBeans in place,
            // so this adapter keeps showing it.
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean searchHistoryBean) {
            // Inflated against the flow layout with attach set to false, so layout params apply
            // and the tag layout adds the view itself.
            View view = LayoutInflater.from(SearchHouseListActivity.this).inflate(R.layout.search_history_item, search_flowlayout, false);
            TextView textView = view.findViewById(R.id.tv_search_histoy);
            textView.setText(searchHistoryBean.getHistoyName());
            return view;
        }
    }
}
