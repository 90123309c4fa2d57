/*
 * Full-screen gallery of community images, with a pager for the images and a horizontal strip of
 * image types below it. initVariables reads the images, the types and the starting page from the
 * intent, then builds the strip before the pager. Paging calls setListPosition, which updates the
 * title and the strip's selection. Tapping a type moves the pager, and back or an image tap exits
 * by a path that depends on whether the user left the starting page.
 */
package com.veldetix.jijia.activity.detail;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.houselist.CommunityImageAdapter;
import com.veldetix.jijia.adapter.houselist.PreviewImageBottomAdapter;
import com.veldetix.jijia.entity.CommunityBigImageBean;
import com.veldetix.jijia.entity.HouseDetailsResponseBean;
import com.veldetix.jijia.interfacejijia.HouseDetailImageCallBak;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.ArrayList;

public class CommunityImageActivity extends BaseActivity implements HouseDetailImageCallBak {

    private PreviewViewPager rvPic;//图片展示
    private RecyclerView typeRv;//图片类型
    /**
     * Starting page index, kept after setup so onBackPressed can tell whether the user has paged
     * away.
     */
    int position = 0;
    private TextView commonTitleTv;//图片标题+计数
    private CommunityImageAdapter adapter;
    private PreviewImageBottomAdapter bottomAdapter;
    private ImageView back_iv;
    private ArrayList<CommunityBigImageBean> imageList = new ArrayList<>();
    private ArrayList<HouseDetailsResponseBean.DataBean.HouseImgBean> imageTypeBeans = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
        //状态栏字体颜色
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    protected int getLayoutId()  {
        return R.layout.activity_community_image;
    }

    @Override
    public void initVariables(Bundle bundle) {
        commonTitleTv = (TextView) findViewById(R.id.tv_pic_tittle);
        back_iv = (ImageView) findViewById(R.id.iv_back);
        typeRv = findViewById(R.id.typeRv);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);//布局
        typeRv.setLayoutManager(layoutManager);

        // setListPosition assumes imageList is grouped in the same type order as imageTypeBeans,
        // with each group's size equal to that type's groupCount.
        imageList = (ArrayList<CommunityBigImageBean>) getIntent().getSerializableExtra("imageBeans");
        imageTypeBeans = (ArrayList<HouseDetailsResponseBean.DataBean.HouseImgBean>) getIntent().getSerializableExtra("imageTypeBeans");
        int pageIndex = getIntent().getIntExtra("position", 0);
        int type=getIntent().getIntExtra("type",0);

        // 起始位置只在找到对应类型时才偏移
        if(type>0){
            // The start moves only when a type is given: position becomes that type's first index
            // plus pageIndex, e.g. first found at 5 with pageIndex 2 gives 7. With type 0 or no
            // match, position stays 0 and pageIndex is ignored. pageIndex must stay inside the
            // group, or get(position) falls outside the list.
            for(int i=0;i<imageList.size();i++){
                if(imageList.get(i).getImageType()==type){
                    position=i+pageIndex;
                    break;
                }
            }
        }

        // The strip comes first because setListPosition needs bottomAdapter.
        initRvBottom();
        initRvPic(position);
        // initRvPic sets the current item before adding its listener, so no page event arrives for
        // the starting page; this call fills its title and selection.
        setListPosition(imageList.get(position).getImageTypeName(), position);

        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
    /**
     * 图片类型列表
     */
    private void initRvBottom() {
        bottomAdapter = new PreviewImageBottomAdapter();
        typeRv.setAdapter(bottomAdapter);
        bottomAdapter.setNewData(imageTypeBeans);
        // Jumps to the first image whose type name matches, and onPageSelected then refreshes the
        // title; with no match nothing moves.
        bottomAdapter.setOnItemClickListener((adapter, view, position) -> {
            String imageTypeName = bottomAdapter.getItem(position).getImageTypeName();
            for (int j = 0; j < imageList.size(); j++) {
                if (StringUtils.equals(imageList.get(j).getImageTypeName(), imageTypeName)) {
                    rvPic.setCurrentItem(j);
                    break;
                }
            }
        });
    }
    /**
     * 图片展示列表
     */
    public void initRvPic(final int position) {
        rvPic = (PreviewViewPager) findViewById(R.id.rvPic);
        ImageView transitionIV = (ImageView) findViewById(R.id.transitionIV);
        // transitionIV shows the starting image at once while the pager fades in over 500 ms;
        // fillAfter keeps it opaque afterwards.
        CommonUtil.LoadingImage(this, imageList.get(position).getImgUrl(), transitionIV);
        adapter = new CommunityImageAdapter(this, imageList);
        AlphaAnimation anima = new AlphaAnimation(0.0f, 1.0f);
        anima.setDuration(500);// 设置动画显示时间
        anima.setFillAfter(true);
        rvPic.startAnimation(anima);
        adapter.setImageCallBak(this);
        rvPic.setAdapter(adapter);
        rvPic.setCurrentItem(position);
        rvPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setListPosition(imageList.get(position).getImageTypeName(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 移动RecyclerView到指定的position
     **/
    public void setListPosition(String imageTypeName, int pos) {
        // nums sums the group counts of the earlier types, turning the pager index into a position
        // within its type. Example: counts 4 and 3 with pos 5 give nums 4 and "name(2/3)".
        int nums = 0;
        for (int i = 0; i < imageTypeBeans.size(); i++) {
            if (StringUtils.equals(imageTypeName, imageTypeBeans.get(i).getImageTypeName())) {
                if (i > 0) {
                    for (int j = 0; j < i; j++) {
                        nums += imageTypeBeans.get(j).getGroupCount();
                    }
                }

                // Each entry is set or cleared, so only the matched type stays selected.
                bottomAdapter.getItem(i).setSelecte(true);
                MoveToPosition(layoutManager, typeRv, i);
                commonTitleTv.setText(String.format("%s(%s)", imageTypeBeans.get(i).getImageTypeName(),
                        String.format("%d/%d", (pos - nums + 1), (imageTypeBeans.get(i).getGroupCount()))));
            } else {
                bottomAdapter.getItem(i).setSelecte(false);
            }
        }
        bottomAdapter.notifyDataSetChanged();
    }


    /**
     * Entries outside the visible range are brought in with scrollToPosition. A visible entry is
     * scrolled by its left offset so it lines up at the strip's left edge.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int left = mRecyclerView.getChildAt(n - firstItem).getLeft();
            mRecyclerView.scrollBy(left, 0);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }
    /**
     * 监听返回键
     */
    @Override
    public void onBackPressed() {
        // On the starting page, back goes through the base activity's onSysBackPressed; after
        // paging away it just calls finish.
        if(rvPic.getCurrentItem()==position) {
            onSysBackPressed();
        }else{
            finish();
        }
    }

    /**
     * 图片点击事件
     */
    @Override
    public void ClickCallBack(int pos) {
        // An image tap exits by the same back path.
        onBackPressed();
    }
}
