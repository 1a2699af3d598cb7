/*
 * Builds a ranking screen with three pages, one PaiHangFragment per category string in titles,
 * shown in a ViewPager2 whose tabs are labelled from the same array. The adapter is filled in
 * array order and TabLayoutMediator asks for labels by page position, so titles[position] always
 * names the page at that position.
 */
package com.dortevan.three.ui.mime.paihang;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ActivityPaiHangBinding;
import com.dortevan.three.ui.adapter.ViewPager2Adapter;
import com.dortevan.three.ui.mime.main.fra.PaiHangFragment;

/**
 * Ranking screen: one PaiHangFragment per category type in a ViewPager2 linked to a TabLayout.
 */
public class PaiHangActivity extends WrapperBaseActivity<ActivityPaiHangBinding, BasePresenter> {

    /**
     * One entry per page and tab; adding or reordering an entry changes both together.
     */
    private final String[] titles = {"电影", "电视剧", "综艺"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pai_hang);
    }

    @Override
    public void initView() {
        initToolBar("排行榜");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        for (String title : titles) {
            adapter.addFragment(PaiHangFragment.newInstance(title));
        }
        binding.viewpager.setAdapter(adapter);
        // attach() creates the tabs and keeps them in step with page swipes; without it the
        // TabLayout stays empty.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
