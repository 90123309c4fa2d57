/*
 * Full-screen preview of house detail images, where VR and video entries sit at the front and open
 * other screens when tapped. initVariables reads the images, type groups and share or video data
 * from the intent, counts the VR and video pages, then builds the type strip before the pager.
 * Each page shown runs setBaseData, which fills the counter, title and photo details and then
 * selects and scrolls the matching strip entry. finishAfterTransition reports the final page back
 * as a result.
 */
package com.veldetix.jijia.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.TXPlayVideoActivity;
import com.veldetix.jijia.activity.VRWebViewActivity;
import com.veldetix.jijia.adapter.houselist.PreviewImageBottomAdapter;
import com.veldetix.jijia.adapter.houselist.ReViewImageAdapter;
import com.veldetix.jijia.entity.DetailsImageBean;
import com.veldetix.jijia.entity.HouseDetailsResponseBean;
import com.veldetix.jijia.interfacejijia.HouseDetailImageCallBak;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class PreviewImageActivity extends BaseActivity implements HouseDetailImageCallBak {
    private PreviewViewPager rvPic;//图片视图
    private TextView commonTitleTv;//图片标题+计数
    private TextView tv_time;//拍摄时间
    private TextView tv_device;
    private TextView tv_address;
    private TextView tv_person;
    private TextView tv_page_index;//图片编号
    private RecyclerView rvBottom;
    PreviewImageBottomAdapter bottomAdapter;
    ReViewImageAdapter adapter;
    LinearLayoutManager manager;
    /**
     * Page counts of the VR (collectImageType 11) and video (12) groups from houseImgBeans; pages
     * before their sum get no counter. If several groups share a type, the last one wins.
     */
    private int vrNum;
    private int videoNum;
    List<HouseDetailsResponseBean.DataBean.HouseImgBean> houseImgBeans;
    /**
     * Passed unchanged to the VR or video screen when such a page is tapped.
     */
    String title = "";
    String content = "";
    String imgUrl = "";
    String shareUrl = "";
    String url = "";
    private String videoUrl = "";
    private String videoSign = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
        //状态栏字体颜色
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    protected int getLayoutId()  {
        return R.layout.activity_preview_image;
    }

    private List<DetailsImageBean> imageBeans;

    @Override
    public void initVariables(Bundle bundle) {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("name");
        content = getIntent().getStringExtra("content");
        imgUrl = getIntent().getStringExtra("image");
        shareUrl = getIntent().getStringExtra("shareUrl");
        videoUrl = getIntent().getStringExtra("videoUrl");
        // The intent must carry videoSign, since toString dereferences it.
        videoSign = getIntent().getStringExtra("videoSign").toString();
        imageBeans = (List<DetailsImageBean>) getIntent().getSerializableExtra("imageBeans");
        houseImgBeans = (List<HouseDetailsResponseBean.DataBean.HouseImgBean>) getIntent().getSerializableExtra("houseImgBeans");

        // A missing type list becomes empty so the counting loop and the strip still run;
        // imageBeans has no such fallback and must be supplied.
        if (houseImgBeans == null) {
            houseImgBeans = new ArrayList<>();
        }

        int pageindex = getIntent().getIntExtra("position", 0);

        for (int i = 0; i < houseImgBeans.size(); i++) {
            if (houseImgBeans.get(i).getCollectImageType() == 11) {
                vrNum = houseImgBeans.get(i).getGroupCount();
            } else if (houseImgBeans.get(i).getCollectImageType() == 12) {
                videoNum = houseImgBeans.get(i).getGroupCount();
            }
        }

        commonTitleTv = (TextView) findViewById(R.id.tv_pic_tittle);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_device = (TextView) findViewById(R.id.tv_device);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_person = (TextView) findViewById(R.id.tv_person);

        initRvBottom();
        initRvPic(pageindex);
    }

    public void initRvBottom() {
        rvBottom = (RecyclerView) findViewById(R.id.rv_bottom);
        manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvBottom.setLayoutManager(manager);
        bottomAdapter = new PreviewImageBottomAdapter();
        rvBottom.setAdapter(bottomAdapter);
        bottomAdapter.setNewData(houseImgBeans);
        // Jumps to the first image with the tapped type name, and onPageSelected then refreshes
        // the details; with no match nothing moves.
        bottomAdapter.setOnItemClickListener((adapter, view, position) -> {
            String imageTypeName = bottomAdapter.getItem(position).getImageTypeName();
            for (int j = 0; j < imageBeans.size(); j++) {
                if (StringUtils.equals(imageBeans.get(j).getImageTypeName(), imageTypeName)) {
                    rvPic.setCurrentItem(j);
                    break;
                }
            }
        });
    }

    public void initRvPic(int position) {
        ImageView transitionIV = (ImageView) findViewById(R.id.transitionIV);
        // transitionIV shows the starting image at once and is reloaded on every page change.
        CommonUtil.LoadingImage(this, imageBeans.get(position).getImageUrl(), transitionIV);
        rvPic = (PreviewViewPager) findViewById(R.id.rvPic);
        tv_page_index = (TextView) findViewById(R.id.tv_page_index);
        adapter = new ReViewImageAdapter(this, imageBeans);
        rvPic.setAdapter(adapter);
        adapter.setImageCallBak(this);
        // The counter is hidden on the leading VR and video pages.
        tv_page_index.setVisibility(position < (vrNum + videoNum) ? View.GONE : View.VISIBLE);
        // The listener is added only after setCurrentItem, so the starting page is filled here
        // directly.
        setBaseData(position);
        rvPic.setCurrentItem(position);
        // 页面改变监听
        rvPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                CommonUtil.LoadingImage(PreviewImageActivity.this, imageBeans.get(position).getImageUrl(), transitionIV);
                if (position < (vrNum + videoNum)) {
                    tv_page_index.setVisibility(View.GONE);
                } else {
                    tv_page_index.setVisibility(View.VISIBLE);
                }
                setBaseData(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    public void setBaseData(int i) {
        // Both numbers skip the leading VR and video pages. Example: one of each among 10 images,
        // index 2 shows "1/8".
        tv_page_index.setText(String.format("%d/%d", ((i + 1) - vrNum - videoNum), (imageBeans.size() - vrNum - videoNum)));
        commonTitleTv.setText(adapter.getItem(i).getImageTypeName());
        // Each detail row shows only when its value is neither null nor blank after trimming.
        // Otherwise it is hidden, so an earlier page's value never stays visible.
        if (!StringUtils.isTrimEmpty(adapter.getItem(i).getPhotoTime())) {
            tv_time.setText(String.format("拍摄时间：%s", adapter.getItem(i).getPhotoTime()));
            tv_time.setVisibility(View.VISIBLE);
        } else {
            tv_time.setVisibility(View.GONE);
        }
        if (!StringUtils.isTrimEmpty(adapter.getItem(i).getPhotoDevice())) {
            tv_device.setText(String.format("拍摄设备：%s", adapter.getItem(i).getPhotoDevice()));
            tv_device.setVisibility(View.VISIBLE);
        } else {
            tv_device.setVisibility(View.GONE);
        }
        if (!StringUtils.isTrimEmpty(adapter.getItem(i).getPhotoAddress())) {
            tv_address.setText(String.format("拍摄地点：%s", adapter.getItem(i).getPhotoAddress()));
            tv_address.setVisibility(View.VISIBLE);
        } else {
            tv_address.setVisibility(View.GONE);
        }

        if (!StringUtils.isTrimEmpty(adapter.getItem(i).getPhotoPerson())) {
            tv_person.setText(String.format("拍 摄 人：%s", adapter.getItem(i).getPhotoPerson()));
            tv_person.setVisibility(View.VISIBLE);
        } else {
            tv_person.setVisibility(View.GONE);
        }

        // The strip entry is matched by type name, not by index.
        setListPosition(imageBeans.get(i).getImageTypeName());
    }

    /**
     * 移动RecyclerView到指定的position
     **/
    public void setListPosition(String imageTypeName) {
        // Every entry is set or cleared, so only types named like the current page stay selected;
        // one notifyDataSetChanged redraws them.
        for (int i = 0; i < houseImgBeans.size(); i++) {
            if (StringUtils.equals(imageTypeName, houseImgBeans.get(i).getImageTypeName())) {
                bottomAdapter.getItem(i).setSelecte(true);
                MoveToPosition(manager, rvBottom, i);
            } else {
                bottomAdapter.getItem(i).setSelecte(false);
            }
        }
        bottomAdapter.notifyDataSetChanged();
    }


    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        manager.findFirstVisibleItemPosition();
        manager.findLastVisibleItemPosition();
        // scrollToPosition scrolls only as far as needed to bring entry n into view.
        mRecyclerView.scrollToPosition(n);
    }

    /**
     * 图片点击事件
     */
    @Override
    public void ClickCallBack(int pos) {
        //判断是否跳转VR或视频
        Intent intent = new Intent();
        // VR pages open VRWebViewActivity with share data from this screen's intent. Video pages
        // open TXPlayVideoActivity with the video URL and sign. Any other page closes the preview.
        if (imageBeans.get(pos).getCollectImageType() == 11) {
            intent.setClass(this, VRWebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("image", imgUrl);
            intent.putExtra("content", content);
            intent.putExtra("name", title);
            intent.putExtra("shareUrl", shareUrl);
            JumpActivity(intent);
        } else if (imageBeans.get(pos).getCollectImageType() == 12) {
            intent.putExtra("videoUrl", videoUrl);
            intent.putExtra("videoSign", videoSign);
            intent.setClass(this, TXPlayVideoActivity.class);
            JumpActivity(intent);
        } else {
            onBackPressed();
        }
    }

    //监听返回键

    @Override
    public void onBackPressed() {
        // Back always takes the base activity's onSysBackPressed path.
        onSysBackPressed();
    }

    @Override
    public void finishAfterTransition() {
        Intent intent = new Intent();
        // The current page goes back as "pageIndex" with RESULT_OK, set before super runs so it is
        // in place when the activity closes.
        intent.putExtra("pageIndex", rvPic.getCurrentItem());
        setResult(RESULT_OK, intent);
        super.finishAfterTransition();
    }

}
