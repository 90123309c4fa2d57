/*
 * Turns the base web page screen into one with a bottom share dialog offering two share targets
 * and a cancel button. The dialog opens from the page's shareVR link or from a header share icon.
 * The base activity calls SubLayoutId for its layout and initView during setup, so the dialog
 * exists before any page action can reach showVRShare. The share icon's container starts hidden
 * and is shown only through loadError, which the base calls when there is no network. The share
 * text, image and link come from the launching Intent's extras, not from the page.
 */
package com.veldetix.jijia.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.veldetix.jijia.R;
import com.veldetix.jijia.utils.WXUtils;

public class VRWebViewActivity extends WebViewActivity {
    RelativeLayout btnWebRightShareLayout;
    private CommonDialog shareDialog;

    @Override
    public int SubLayoutId() {
        return R.layout.activity_share_web_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        btnWebRightShareLayout = findViewById(R.id.btnWebRightShareLayout);
        // Stays hidden until loadError makes it visible, so the share icon only appears on the
        // offline screen.
        btnWebRightShareLayout.setVisibility(View.GONE);
        ImageView btnWebRightShare = findViewById(R.id.btnWebRightShare);
        btnWebRightShare.setOnClickListener(v -> {
            shareDialog.show();
        });
        // The icon listener above reads shareDialog only when tapped, so it sees the dialog built
        // here; showVRShare also depends on this call having run first.
        CreatShareDialog();
    }

    @Override
    public void loadError() {
        btnWebRightShareLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTittle(String Title) {
        // Ignores the given title and always blanks the header text, including the titles the base
        // sets for the sethtmltitle action.
        super.setTittle("");
    }

    private void CreatShareDialog() {
        LinearLayout shareContentView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_share_wx, null);
        int height = (int) getResources().getDimension(R.dimen.y360);
        shareDialog = CommonDialog.getDialog(this, R.style.ShareDialogStyle, shareContentView, ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM, true);
        View.OnClickListener clickSubView = v -> {
            // Extras are read on every tap, and any missing one comes back null. The tapped view's
            // id is passed through to pick which share target is used.
            String Titl = getIntent().getStringExtra("name");
            String Descriptions = getIntent().getStringExtra("content");
            String TitleImage = getIntent().getStringExtra("image");
            String url = getIntent().getStringExtra("shareUrl");
            switch (v.getId()) {
                case R.id.share_wx:
                    WXUtils.shareJIJIA(url, R.id.share_wx, Titl, Descriptions, TitleImage, this);
                    shareDialog.dismiss();
                    break;
                case R.id.share_friend:
                    WXUtils.shareJIJIA(url, R.id.share_friend, Titl, Descriptions, TitleImage, this);

                    shareDialog.dismiss();
                    break;
                case R.id.cancel_tv:
                    shareDialog.dismiss();
                    break;
                default:
                    break;

            }
        };
        shareContentView.findViewById(R.id.share_wx).setOnClickListener(clickSubView);
        shareContentView.findViewById(R.id.share_friend).setOnClickListener(clickSubView);
        shareContentView.findViewById(R.id.cancel_tv).setOnClickListener(clickSubView);
    }

    @Override
    public void showVRShare() {
        shareDialog.show();
    }
}
