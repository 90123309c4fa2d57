/*
 * Runs a search screen that keeps a separate keyword history for each of two house types, 2 and 3,
 * and shows the selected type's history as tags. Each history is held in memory as a list with the
 * oldest entry first. After every change it is converted to a string by CommonUtil and saved
 * through SPUtils under "secondhandhistory" or "rentalhousehistory". The shared field list is a
 * reversed copy of the active history and is the list the tag adapter displays. HouseType selects
 * which history the editor, tag, delete and menu handlers read and write.
 */
package com.veldetix.jijia.activity.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.CustomPopWindow;
import com.drarodor.androidbaselibrary.view.NoLastItemDividerItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.myconcert.TestAdapter;
import com.veldetix.jijia.adapter.search.SearchMenuAdapter;
import com.veldetix.jijia.entity.MovieTestBean;
import com.veldetix.jijia.entity.SearchHouseTypeList;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    private EditText search_ed;
    private TagFlowLayout search_flowlayout;
    private TextView search_cancel;
    private RelativeLayout search_history_delete_rl;
    private ImageView search_history_delete_iv;
    private TextView search_change;
    private RecyclerView search_text_change_rv;
    private ImageView search_change_iv;
    private RelativeLayout search_change_rl;
    /**
     * Menu entries built by setListData; their ids are the values HouseType takes.
     */
    List<SearchHouseTypeList> typeList = new ArrayList<>();
    List<String> secondhandList = new ArrayList<>();
    List<String> rentalhouseList = new ArrayList<>();
    /**
     * Displayed history, newest first, which the tag adapter was built over; handlers refill it
     * with clear and addAll and then call notifyDataChanged.
     */
    List<String> list = new ArrayList<>();
    List<MovieTestBean> movieTestBeans = new ArrayList<>();
    private String secondhandHistoryStr;
    private String rentalhouseHistoryStr;
    private TagAdapter tagAdapter;
    private TagAdapter secondhandTagAdapter, rentalhouseTagAdapter;
    private TestAdapter mAdapter;
    private CustomPopWindow mCustomPopWindow;
    /**
     * Tracks whether the type dropdown is open; it is flipped on each click of search_change_rl
     * and flipped back when a menu item is picked.
     */
    boolean isShowing = false;
    private String searchtype;
    private String searchfrom;
    private QMUIListPopup mListPopup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        Intent intent = getIntent();
        searchtype = intent.getStringExtra("searchtype");
        // Both extras may be absent, in which case the fields stay null; searchtype is compared
        // with StringUtils.equals, which accepts null.
        searchfrom = intent.getStringExtra("where");
        // Views must be looked up first because initData and initListener use the view fields.
        initContentView();
        initData();
        initListener();
    }

    private void initContentView() {
        if (StringUtils.equals("communityType", searchtype)) {

        } else if (StringUtils.equals("ESType", searchtype)) {
        } else if (StringUtils.equals("ZFType", searchtype)) {
        }
        commonTitleTb.setVisibility(View.GONE);
        search_ed = findViewById(R.id.search_ed);
        search_cancel = findViewById(R.id.search_cancel);
        search_flowlayout = findViewById(R.id.search_flowlayout);
        search_history_delete_rl = findViewById(R.id.search_history_delete_rl);
        search_history_delete_iv = findViewById(R.id.search_history_delete_iv);
        search_change = findViewById(R.id.search_change);
        search_text_change_rv = findViewById(R.id.search_text_change_rv);
        search_change_iv = findViewById(R.id.search_change_iv);
        search_change_rl = findViewById(R.id.search_change_rl);

        // If the first conversion below throws, both history lists keep their initial empty
        // ArrayLists; if only the second throws, just rentalhouseList stays empty.
        secondhandHistoryStr = SPUtils.getInstance().getString("secondhandhistory");
        rentalhouseHistoryStr = SPUtils.getInstance().getString("rentalhousehistory");
        //获取sp中数据
        try {
            secondhandList = CommonUtil.String2SceneList(secondhandHistoryStr);
            rentalhouseList = CommonUtil.String2SceneList(rentalhouseHistoryStr);
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Only the second-hand history is shown at start, matching HouseType's default of 2.
        list.addAll(secondhandList);
        //进行数据反转
        Collections.reverse(list);
        tagAdapter = initTagAdapter(list);
        search_flowlayout.setAdapter(tagAdapter);
    }

    private void initData() {
        setListData();
        // Fills the suggestion list with 15 generated rows numbered 0 to 14; this list is shown
        // only while the edit box has text.
        for (int i = 0; i < 15; i++) {
            MovieTestBean test = new MovieTestBean();
            test.name = "这是第" + i + "条";
            movieTestBeans.add(test);
        }
        mAdapter = new TestAdapter(android.R.layout.simple_expandable_list_item_1);
        mAdapter.addData(movieTestBeans);
        search_text_change_rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        search_text_change_rv.setLayoutManager(new LinearLayoutManager(this));
        search_text_change_rv.setAdapter(mAdapter);


    }

    private void initListener() {
        search_cancel.setOnClickListener(this);
        search_history_delete_iv.setOnClickListener(this);
        search_change_rl.setOnClickListener(this);
        editorSearch();
        editTextChange();
        tagClick();
    }

    @Override
    public View getStateView() {
        return null;
    }

    /**
     * Each tag inflates search_history_item, which is cast to TextView, so the layout's root view
     * must be a TextView.
     */
    private TagAdapter initTagAdapter(List<String> data) {
        return new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.search_history_item,
                        search_flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
    }

    public void setListData() {
        // Ids 2 and 3 are the values that HouseType is compared against throughout the class.
        SearchHouseTypeList secondHandSearchHouseTypeList = new SearchHouseTypeList();
        secondHandSearchHouseTypeList.setHouseTypeId(2).setHouseTypeName("二手房");
        SearchHouseTypeList rentalhouseSearchHouseTypeList = new SearchHouseTypeList();
        rentalhouseSearchHouseTypeList.setHouseTypeId(3).setHouseTypeName("出租房");
        typeList.add(secondHandSearchHouseTypeList);
        typeList.add(rentalhouseSearchHouseTypeList);
    }

    /**
     * Active house type, 2 by default; only 2 and 3 trigger history reads and writes, so any other
     * value leaves both histories untouched.
     */
    private int HouseType = 2;

    private void editorSearch() {
        search_ed.setOnEditorActionListener((v, actionId, event) -> {
            // Fires for the IME send action or for an Enter key event; any other action returns
            // false so the system handles it.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // the soft keyboard's send action arrives without a key event
                if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                search_flowlayout.setVisibility(View.VISIBLE);
                String keyword = search_ed.getText().toString().trim();
                // An empty or blank keyword is consumed without being saved, but the tag area has
                // already been made visible.
                if (StringUtils.isEmpty(keyword)) {
                    return true;
                }
                if (HouseType == 2) {
                    secondhandHistoryStr = getHistoryStr(secondhandList, secondhandHistoryStr, keyword);
                    SPUtils.getInstance().put("secondhandhistory", secondhandHistoryStr);
                    list.clear();
                    list.addAll(secondhandList);
                    Collections.reverse(list);
                    tagAdapter.notifyDataChanged();
                } else if (HouseType == 3) {
                    rentalhouseHistoryStr = getHistoryStr(rentalhouseList, rentalhouseHistoryStr, keyword);
                    SPUtils.getInstance().put("rentalhousehistory", rentalhouseHistoryStr);
                    list.clear();
                    list.addAll(rentalhouseList);
                    Collections.reverse(list);
                    tagAdapter.notifyDataChanged();
                }
                // Clearing the box fires afterTextChanged with empty text, which hides the
                // suggestion list and shows the history again.
                search_ed.setText("");
                return true;
            }
            return false;
        });
    }


    private void editTextChange() {
        search_ed.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //在这里实现文本更改的代码
                search_text_change_rv.setVisibility(View.VISIBLE);
                // Any non-blank text swaps the history area for the suggestion list; blank text
                // swaps it back in the block below.
                search_history_delete_rl.setVisibility(View.GONE);
                search_flowlayout.setVisibility(View.GONE);
                if (StringUtils.isEmpty(search_ed.getText().toString().trim())) {
                    search_text_change_rv.setVisibility(View.GONE);
                    search_history_delete_rl.setVisibility(View.VISIBLE);
                    search_flowlayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void tagClick() {
        search_flowlayout.setOnTagClickListener((view, position, parent) -> {
                    // position indexes the displayed list, which is reversed, so position 0 is the
                    // newest keyword.
                    String keyword = list.get(position);
                    // Clicking a tag does not fill the edit box; it only moves that keyword to the
                    // newest slot, saves the history and redraws the tags.
                    if (HouseType == 2) {
                        secondhandHistoryStr = getHistoryStr(secondhandList, secondhandHistoryStr, keyword);
                        SPUtils.getInstance().put("secondhandhistory", secondhandHistoryStr);
                        list.clear();
                        list.addAll(secondhandList);
                    } else if (HouseType == 3) {
                        rentalhouseHistoryStr = getHistoryStr(rentalhouseList, rentalhouseHistoryStr, keyword);
                        SPUtils.getInstance().put("rentalhousehistory", rentalhouseHistoryStr);
                        list.clear();
                        list.addAll(rentalhouseList);
                    }

                    //进行数据反转
                    Collections.reverse(list);
                    tagAdapter.notifyDataChanged();
                    return true;
                }
        );
    }

    //历史记录显示的时候进行倒序、
    //存储顺序正序
    private String getHistoryStr(List<String> list, String typeStr, String keyword) {
        // The list parameter hides the field of the same name, so these steps change the history
        // passed in, not the displayed list. The list keeps at most 9 entries, oldest first. With
        // [a, b, c] and keyword b, b is moved to the end to give [a, c, b], which is displayed as
        // b, c, a. With 9 entries and a new keyword, index 0 is dropped before the append.
        if (list.size() > 0) {
            if (!list.contains(keyword)) {
                if (list.size() == 9) {
                    list.remove(0);
                }
                list.add(keyword);
            } else {
                list.remove(keyword);
                list.add(keyword);
            }
        } else {
            list.add(keyword);
        }
        try {
            // If conversion throws, the previous string is returned unchanged even though the list
            // has already been modified.
            typeStr = CommonUtil.SceneList2String(list);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return typeStr;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_cancel:
                finish();
                break;
            case R.id.search_history_delete_iv: {
                // Only the active type's history is removed from storage and memory; the other
                // type's history is kept.
                if (HouseType == 2) {
                    SPUtils.getInstance().remove("secondhandhistory");
                    secondhandList.clear();
                } else if (HouseType == 3) {
                    SPUtils.getInstance().remove("rentalhousehistory");
                    rentalhouseList.clear();
                }
                // The displayed list is cleared in every case, including a HouseType other than 2
                // or 3.
                list.clear();
                tagAdapter.notifyDataChanged();
            }
            break;
            case R.id.search_change_rl: {

                // The popup is created and shown only when this flip makes isShowing true; the
                // else branch only resets the arrow icon.
                isShowing = !isShowing;
                if (isShowing) {
                    search_change_iv.setImageResource(R.mipmap.bottom_selecte);
                    View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_menu, null);
                    handleLogic(contentView);
                    // Focus is turned off and outside touches are allowed; the popup is placed 20
                    // pixels below search_change_rl.
                    mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                            .setView(contentView)
                            .setOutsideTouchable(true)
                            .setFocusable(false)
                            .create()
                            .showAsDropDown(search_change_rl, 0, 20);


                } else {
                    search_change_iv.setImageResource(R.mipmap.bottom_unselecte);

                }
            }
        }

    }

    /**
     * 处理弹框列表各个item的逻辑
     *
     * @param contentView 弹框视图
     */
    private void handleLogic(View contentView) {
        RecyclerView rv = contentView.findViewById(R.id.popwindow_menu_rv);
        // The menu shows one row for each entry of typeList, in the order setListData added them.
        rv.addItemDecoration(new NoLastItemDividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        rv.setLayoutManager(new LinearLayoutManager(this));
        SearchMenuAdapter searchMenuAdapter = new SearchMenuAdapter();
        rv.setAdapter(searchMenuAdapter);
        searchMenuAdapter.replaceData(typeList);
        searchMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The label, the arrow icon, HouseType and the displayed history change here.
            search_change.setText(searchMenuAdapter.getItem(position).getHouseTypeName());
            HouseType = searchMenuAdapter.getItem(position).getHouseTypeId();
            list.clear();
            // Refills from the in-memory history of the chosen type rather than reading storage
            // again; any value other than 3 selects the second-hand history.
            list.addAll(HouseType == 3 ? rentalhouseList : secondhandList);
            Collections.reverse(list);
            tagAdapter.notifyDataChanged();
            // mCustomPopWindow is the window created in onClick just before this listener can
            // fire.
            mCustomPopWindow.dissmiss();
            search_change_iv.setImageResource(R.mipmap.bottom_unselecte);
            // Brings isShowing back to false, so the next click on search_change_rl opens the menu
            // again.
            isShowing = !isShowing;

        });


    }

    public QMUIListPopup initListPopupIfNeed() {
        // Uses the same typeList as the dropdown menu and shows each entry through ArrayAdapter's
        // simple_list_item_1 rows.
        ArrayAdapter adapter = new ArrayAdapter<SearchHouseTypeList>(this, android.R.layout.simple_list_item_1, typeList);
        final QMUIListPopup listPopup = new QMUIListPopup(this, 2, adapter);
        // Sized from 80dp and 100dp converted to pixels for the current display.
        listPopup.create(QMUIDisplayHelper.dp2px(this, 80), QMUIDisplayHelper.dp2px(this, 100), new AdapterView.OnItemClickListener() {
            @Override

            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                search_change.setText(typeList.get(position).getHouseTypeName());
                HouseType = typeList.get(position).getHouseTypeId();
                // Unlike the dropdown menu, this handler reloads the chosen history from SPUtils,
                // replacing the in-memory list with the stored one.
                try {
                    if (HouseType == 2) {
                        secondhandHistoryStr = SPUtils.getInstance().getString("secondhandhistory");
                        // With nothing stored, the tag area is hidden, but the displayed list is
                        // not cleared or refilled.
                        if (StringUtils.isEmpty(secondhandHistoryStr)) {
                            search_flowlayout.setVisibility(View.GONE);
                        } else {
                            search_flowlayout.setVisibility(View.VISIBLE);
                            secondhandList = CommonUtil.String2SceneList(secondhandHistoryStr);
                            list.clear();
                            list.addAll(secondhandList);
                            Collections.reverse(list);
                            tagAdapter.notifyDataChanged();
                        }

                    } else if (HouseType == 3) {
                        rentalhouseHistoryStr = SPUtils.getInstance().getString("rentalhousehistory");
                        if (StringUtils.isEmpty(rentalhouseHistoryStr)) {
                            search_flowlayout.setVisibility(View.GONE);
                        } else {
                            search_flowlayout.setVisibility(View.VISIBLE);
                            rentalhouseList = CommonUtil.String2SceneList(rentalhouseHistoryStr);
                            list.clear();
                            list.addAll(rentalhouseList);
                            Collections.reverse(list);
                            tagAdapter.notifyDataChanged();
                        }
                    }
                } catch (IOException | ClassNotFoundException e) {
                    e.printStackTrace();
                }


                // The popup is dismissed after the type change, and also after a conversion error
                // has been caught.
                listPopup.dismiss();
            }
        });
        return listPopup;
    }


}
