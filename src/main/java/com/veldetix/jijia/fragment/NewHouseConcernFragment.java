/*
 * Hosts two child fragments in one container and switches between them with two tab labels, while
 * keeping a count label and a button on the host activity in step. onCreateView adds both children
 * once, tagged "lp" and "hx", with the first one shown. onClick restyles the tabs and calls showLP
 * or showHouseType, each of which shows one child, hides the other and reads that child's count.
 * The host must be a MyConcernActivity, because both show methods cast getMyActivity() to it to
 * reach isNew, the click flags and tv_set.
 */
package com.veldetix.jijia.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.androidbaselibrary.base.BaseFragment;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.list.MyConcernActivity;

public class NewHouseConcernFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    public PropertiesConcernFragment propertiesConcernFragment;
    public NHHouseTypeFragment nhHouseTypeFragment;
    private TextView lp_tv;
    private TextView hx_tv;
    TextView num_tv;
    TextView unit_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_house_concern_frag, null);
        FragmentManager manager = getChildFragmentManager();
        // Children are looked up by tag first, so when the child fragment manager already holds
        // them they are reused instead of being added a second time.
        propertiesConcernFragment = (PropertiesConcernFragment) manager.findFragmentByTag("lp");
        nhHouseTypeFragment = (NHHouseTypeFragment) manager.findFragmentByTag("hx");
        // Only "lp" is checked; when it is missing, both children are created and added in one
        // transaction, with the house-type child hidden.
        if (propertiesConcernFragment == null) {
            propertiesConcernFragment = new PropertiesConcernFragment();
            nhHouseTypeFragment = new NHHouseTypeFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.nh_follow_framelayout, propertiesConcernFragment, "lp");
            transaction.add(R.id.nh_follow_framelayout, nhHouseTypeFragment, "hx");
            transaction.show(propertiesConcernFragment);
            transaction.hide(nhHouseTypeFragment);
            transaction.commit();
        }
        //楼盘、户型切换标签
        lp_tv = (TextView) view.findViewById(R.id.lp_tv);
        hx_tv = (TextView) view.findViewById(R.id.hx_tv);
        //数量与单位
        num_tv = (TextView) view.findViewById(R.id.num_tv);
        unit_tv = (TextView) view.findViewById(R.id.unit_tv);

        lp_tv.setOnClickListener(this);
        hx_tv.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The chosen tab gets maincolor text on the green background, and the other gets
            // mainback text on the plain background.
            case R.id.lp_tv:
                lp_tv.setTextColor(getContext().getResources().getColor(R.color.maincolor));
                lp_tv.setBackgroundResource(R.drawable.tv_bg_green_radius6);
                hx_tv.setTextColor(getContext().getResources().getColor(R.color.mainback));
                hx_tv.setBackgroundResource(R.drawable.tv_bg_radius6);
                showLP();
                break;
            case R.id.hx_tv:
                hx_tv.setTextColor(getContext().getResources().getColor(R.color.maincolor));
                hx_tv.setBackgroundResource(R.drawable.tv_bg_green_radius6);
                lp_tv.setTextColor(getContext().getResources().getColor(R.color.mainback));
                lp_tv.setBackgroundResource(R.drawable.tv_bg_radius6);
                showHouseType();
                break;
            default:
                break;
        }
    }

    //显示楼盘
    private void showLP() {
        // Returns early when onCreateView has not yet set the child.
        if (propertiesConcernFragment == null) {
            return;
        }
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The show and hide are committed only when the child is added; the count update below
        // runs either way.
        if (propertiesConcernFragment.isAdded()) {
            transaction.show(propertiesConcernFragment);
            transaction.hide(nhHouseTypeFragment);
            transaction.commit();
        }
        // The count is read from the child at the moment of switching, so it shows whatever the
        // child last stored in houseNum.
        if (propertiesConcernFragment.houseNum > 0) {
            num_tv.setVisibility(View.VISIBLE);
            unit_tv.setVisibility(View.VISIBLE);
            num_tv.setText(propertiesConcernFragment.houseNum + "");
            unit_tv.setText("个");
            // tv_set is touched only when the host's isNew is set; its text is "编辑" when
            // propertiesClick is true and "完成" otherwise.
            if (((MyConcernActivity) getMyActivity()).isNew) {
                ((MyConcernActivity) getMyActivity()).tv_set.setVisibility(View.VISIBLE);
                if (((MyConcernActivity) getMyActivity()).propertiesClick) {
                    ((MyConcernActivity) getMyActivity()).tv_set.setText("编辑");
                } else {
                    ((MyConcernActivity) getMyActivity()).tv_set.setText("完成");
                }
            }
        } else {
            // With houseNum at 0 or below, the count and unit are hidden, and so is tv_set when
            // isNew is set.
            num_tv.setVisibility(View.GONE);
            unit_tv.setVisibility(View.GONE);
            if (((MyConcernActivity) getMyActivity()).isNew) {
                ((MyConcernActivity) getMyActivity()).tv_set.setVisibility(View.GONE);
            }
        }
    }

    //显示户型
    private void showHouseType() {
        // Same flow as showLP for the house-type child, using houseTypeNum, the unit "套" and the
        // nhHouseTypeClick flag.
        if (nhHouseTypeFragment == null) {
            return;
        }
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (nhHouseTypeFragment.isAdded()) {
            transaction.show(nhHouseTypeFragment);
            transaction.hide(propertiesConcernFragment);
            transaction.commit();
        }
        ///关注数量处理
        if (nhHouseTypeFragment.houseTypeNum > 0) {
            num_tv.setVisibility(View.VISIBLE);
            unit_tv.setVisibility(View.VISIBLE);
            num_tv.setText(nhHouseTypeFragment.houseTypeNum + "");
            unit_tv.setText("套");
            if (((MyConcernActivity) getMyActivity()).isNew) {
                ((MyConcernActivity) getMyActivity()).tv_set.setVisibility(View.VISIBLE);
                if (((MyConcernActivity) getMyActivity()).nhHouseTypeClick) {
                    ((MyConcernActivity) getMyActivity()).tv_set.setText("编辑");
                } else {
                    ((MyConcernActivity) getMyActivity()).tv_set.setText("完成");
                }
            }
        } else {
            num_tv.setVisibility(View.GONE);
            unit_tv.setVisibility(View.GONE);
            if (((MyConcernActivity) getMyActivity()).isNew) {
                ((MyConcernActivity) getMyActivity()).tv_set.setVisibility(View.GONE);
            }
        }

    }
}
