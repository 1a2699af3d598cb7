/*
 * Holds a search button and a tab strip over a ViewPager2, with one TVFragment per content title.
 * Titles are created in initView, but tabs and pages are only built when showBanner receives a
 * non-empty list, so showBanner must come after initView. A rebuild reuses the pager adapter while
 * it is still attached and always rebinds the tab strip.
 */
package com.dortevan.three.ui.mime.main.fra;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.dortevan.three.R;
import com.dortevan.three.databinding.FraMainOneBinding;
import com.dortevan.three.entitys.TVEntity;
import com.dortevan.three.ui.adapter.ViewPager2Adapter;
import com.dortevan.three.ui.mime.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }
    /**
     * The order of the titles is the order of the tabs and pages; onConfigureTab reads each tab's
     * text by position.
     */
    private List<String> titles;
    @Override
    public void initView() {
        // Titles are added only with the list, so a view created again while the list is kept
        // does not repeat the tabs.
        if (titles==null){
            titles = new ArrayList<>();
            titles.add("精选");
            titles.add("电影");
            titles.add("电视剧");
            titles.add("综艺");
        }
    }

    @Override
    public void bindEvent() {
        binding.search.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.search) {
            skipAct(SearchActivity.class);
        }
    }
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    private void initTabs() {
        binding.tabLayout.setSelectedTabIndicator(null);
        // A view created again has a pager without the adapter, which then gets a new one.
        if (v2Adapter==null || binding.viewpager.getAdapter()==null){
            v2Adapter = new ViewPager2Adapter(this);
            // With four titles, a limit of 4 keeps every page alive while another one is shown.
            binding.viewpager.setOffscreenPageLimit(4);
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Pages are rebuilt from scratch on every call, so calling again never doubles them.
        v2Adapter.clearAllFragment();
        for (int i = 0; i < titles.size(); i++) {
            TVFragment tvFragment = TVFragment.newInstance(titles.get(i));
            v2Adapter.addFragment(tvFragment);
        }
        // The old mediator is detached first so the tab strip is never driven by two mediators at
        // once.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Position indexes titles, which matches the order in which the pages were added
                // above.
                tab.setText(titles.get(position));
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    public void showBanner(List<TVEntity> bannerEntityList) {
        // Only whether the list is null or empty matters here, since its entries are not used; a
        // non-empty list rebuilds the tabs.
        if(bannerEntityList!=null&&bannerEntityList.size()>0){
            initTabs();
        }
    }
}
