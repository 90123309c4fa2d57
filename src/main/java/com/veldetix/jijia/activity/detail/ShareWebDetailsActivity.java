/*
 * Shows a web page with a share button and a bottom share sheet offering two WXUtils share
 * targets, a copy-link row and cancel. initView reads the page url and fallback share text from
 * the intent, wires the share button, builds the sheet, and swaps the toolbar title as the page
 * scrolls. getShareContent decides what is shared: page values from the inherited Title,
 * Descrptions, TitleImage and Url once showShare or shareJS has flagged page sharing, and the
 * intent extras otherwise. shareJS can also share or copy directly, and addHistory records the
 * visit in the local browsing history.
 */
package com.veldetix.jijia.activity.detail;

import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.drarodor.androidbaselibrary.inter.WebViewInterface;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.drarodor.androidbaselibrary.view.ProgressWebView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.WebViewActivity;
import com.veldetix.jijia.entity.ClickHistorySPBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.WXUtils;

import java.text.SimpleDateFormat;

public class ShareWebDetailsActivity extends WebViewActivity implements WebViewInterface {
    public ImageView iv_share;
    public String url;
    public String name;
    public String image;
    public String shareContent;
    /**
     * Set by showShare and never cleared here. Once true, the share button opens the sheet even
     * without an intent url, and shared values come from the page.
     */
    public boolean isH5Share;
    private CommonDialog shareDialog;
    private int id;
    private int cityID;
    private String type = "";
    public String className;
    /**
     * Set by shareJS, and like isH5Share it switches getShareContent to page-supplied values.
     */
    private boolean isJSShare;
    /**
     * The last non-empty title given to setTittle, shown again once the page scrolls past the
     * threshold.
     */
    private String pageTitle;
    /**
     * Outputs of getShareContent, all starting empty and read by every share call.
     */
    String title = "";
    String content = "";
    String imgUrl = "";
    String shareUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showShare() {
        isH5Share = true;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        image = getIntent().getStringExtra("image");
        shareContent = getIntent().getStringExtra("content");
        name = getIntent().getStringExtra("name");
        // The id defaults to 0, which keeps addHistory from recording anything unless the page
        // supplies an id. The city id defaults to 1.
        id = getIntent().getIntExtra("id", 0);
        cityID = getIntent().getIntExtra("cityId", 1);
        type = getIntent().getStringExtra("type");
        className=getIntent().getStringExtra("className");
        iv_share = findViewById(R.id.iv_share);
        // Without page sharing, a blank url makes the tap do nothing. The sheet is built by
        // CreatShareDialog just below, before any tap can reach this listener.
        iv_share.setOnClickListener(view -> {
            if (!isH5Share) {
                if (!StringUtils.isTrimEmpty(url)) {
                    shareDialog.show();
                }
            } else {
                shareDialog.show();
            }
        });
        CreatShareDialog();
        webView.setOnScrollChangeListener(new ProgressWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Scrolling past the y100 dimension shows the stored page title. Nearer the top
                // the title is cleared, but only when a className extra was given.
                if (t > getResources().getDimension(R.dimen.y100)) {
                    setTittle(pageTitle);
                } else {
                    if(!StringUtils.isEmpty(className))
                        setTittle("");
                }
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                if(!StringUtils.isEmpty(className))
                    setTittle("");
            }

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
            }
        });
    }

    /**
     * 分享窗口
     */
    private void CreatShareDialog() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(ShareWebDetailsActivity.this).inflate(R.layout.dialog_share_wx, null);
        shareDialog = CommonDialog.getDialog(ShareWebDetailsActivity.this, R.style.ShareDialogStyle, layout, WindowManager.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y360),
                Gravity.BOTTOM, true);

        // StringUtils.equals accepts a null type, and a null type hides the copy row.
        if (StringUtils.equals(type, "jx")) {
            layout.findViewById(R.id.copyLL).setVisibility(View.VISIBLE);
        } else {
            layout.findViewById(R.id.copyLL).setVisibility(View.GONE);
        }
        View.OnClickListener listener = view -> {
            // Share values are recomputed on every tap, so anything the page supplied after the
            // sheet was built is still used.
            getShareContent();
            switch (view.getId()) {
                case R.id.share_wx: {
                    WXUtils.shareJIJIA(shareUrl, R.id.share_wx,
                            title,
                            content,
                            imgUrl, ShareWebDetailsActivity.this);
                    shareDialog.dismiss();
                }
                break;
                case R.id.share_friend: {
                    WXUtils.shareJIJIA(shareUrl, R.id.share_friend,
                            title,
                            content,
                            imgUrl, ShareWebDetailsActivity.this);
                    shareDialog.dismiss();
                }
                break;
                case R.id.cancel_tv: {
                    shareDialog.dismiss();
                }
                break;
                case R.id.copyLL: {
                    // Puts the intent url on the clipboard and confirms with a "copied"
                    // notification.
                    ClipboardManager systemService = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    systemService.setText(url);
                    CommonUtil.showNotification(ShareWebDetailsActivity.this, "复制成功");
                    shareDialog.dismiss();
                }
                break;
            }
        };
        layout.findViewById(R.id.share_wx).setOnClickListener(listener);
        layout.findViewById(R.id.share_friend).setOnClickListener(listener);
        layout.findViewById(R.id.cancel_tv).setOnClickListener(listener);
        layout.findViewById(R.id.copyLL).setOnClickListener(listener);

    }

    private void getShareContent() {
        // For example, a page giving Title "null" and an empty Descrptions shares the intent name
        // and content instead, while its own TitleImage and Url are kept. The literal "null" is
        // treated the same as empty.
        if (isH5Share || isJSShare) {
            title = Title;
            content = Descrptions;
            imgUrl = TitleImage;
            shareUrl = Url;

            if (StringUtils.isEmpty(title) || title.equals("null")) {
                title = name;
            }
            if (StringUtils.isEmpty(content) || content.equals("null")) {
                content = shareContent;
            }
            if (StringUtils.isEmpty(imgUrl) || imgUrl.equals("null")) {
                imgUrl = image;
            }

            if (StringUtils.isEmpty(shareUrl) || shareUrl.equals("null")) {
                shareUrl = url;
            }

        } else {
            // Blank extras leave a field unchanged, which on a first call means it stays an empty
            // string.
            if (!StringUtils.isTrimEmpty(name)) {
                title = name;
            }

            if (!StringUtils.isTrimEmpty(shareContent)) {
                content = shareContent;
            }

            if (!StringUtils.isTrimEmpty(image)) {
                imgUrl = image;
            }
            if (!StringUtils.isTrimEmpty(url))
                shareUrl = url;
        }


    }

    @Override
    public int SubLayoutId() {
        return R.layout.activity_share_web_details;
    }

    @Override
    public void setTittle(String pageTitle) {
        // The stored title changes only when the new one is non-empty or none is stored yet. For
        // example, with "A" stored, a call with "" keeps "A" while the bar is cleared.
        if(!StringUtils.isEmpty(pageTitle)||StringUtils.isEmpty(this.pageTitle))
            this.pageTitle=pageTitle;
        // For the "MessageActivitySecInfo" caller, the first call shows a blank title and renames
        // className to "change", so later calls show titles normally.
        if(className!=null&&className.equals("MessageActivitySecInfo")){
            super.setTittle("");
            this.className="change";
        }
        else{
            super.setTittle(pageTitle);
        }
    }

    @Override
    public void addHistory() {
        // Page ids replace the intent ones only when both strings are non-empty. Integer.valueOf
        // throws NumberFormatException on non-numeric text.
        if (!StringUtils.isEmpty(InfoID) && !StringUtils.isEmpty(CityID)) {
            id = Integer.valueOf(InfoID);
            cityID = Integer.valueOf(CityID);
        }
        if (id > 0) {
            ClickHistorySPBean clickHistorySPBean = new ClickHistorySPBean();
            clickHistorySPBean.setCreateDate(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
            clickHistorySPBean.setInfoID(id);
            // Info type 6 is also passed as the history category.
            clickHistorySPBean.setInfoType(6);
            CommonUtil.SavaHouseClickHistoryToJson(clickHistorySPBean, 6);

        }
    }

    @Override
    public void shareJS(Uri uri) {
        // The superclass handles the uri first. isJSShare is then set so that getShareContent
        // below takes the page's values.
        super.shareJS(uri);
        isJSShare = true;
        getShareContent();
        // Each flag is cleared before acting, so one request triggers one action. If several are
        // set, the share_friend share, the copy and the share_wx share run in that order.
        if (shareFriends) {
            shareFriends = false;
            WXUtils.shareJIJIA(shareUrl, R.id.share_friend,
                    title,
                    content,
                    imgUrl, ShareWebDetailsActivity.this);
        }
        if (shareWeb) {
            shareWeb = false;
            ClipboardManager systemService = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            systemService.setText(url);
            CommonUtil.showNotification(ShareWebDetailsActivity.this, "复制成功");
        }
        if (shareWechat) {
            shareWechat = false;
            WXUtils.shareJIJIA(shareUrl, R.id.share_wx,
                    title,
                    content,
                    imgUrl, ShareWebDetailsActivity.this);
        }
    }

}
