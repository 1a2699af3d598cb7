/*
 * Searches the local TVDao by title when the search button is tapped and shows the matches in a
 * two-column grid, with a tip line for the empty cases. initView opens the DAO and adapter.
 * bindEvent routes back and search clicks to onClickCallback and item taps to
 * ContentDetailActivity. onClickCallback runs the query directly inside the click handler.
 */
package com.dortevan.three.ui.mime.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.dortevan.three.R;
import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.dao.TVDao;
import com.dortevan.three.databinding.ActivitySearchBinding;
import com.dortevan.three.entitys.TVEntity;
import com.dortevan.three.ui.adapter.InfoAdapter;
import com.dortevan.three.ui.mime.content.ContentDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the catalogue titles containing the typed keyword; a tap opens the detail.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {

    private InfoAdapter adapter;
    private TVDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        dao = MyDatabase.getInstance(mContext).getTVDao();
        adapter = new InfoAdapter(mContext, null, R.layout.item_tv);
        binding.ry.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        binding.ry.addItemDecoration(new ItemDecorationPading(20));
        binding.ry.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // Both clicks go to this activity's onClickCallback, which tells them apart by view id.
        binding.ivBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<TVEntity>() {
            @Override
            public void onItemClick(View view, int position, TVEntity item) {
                ContentDetailActivity.startActivity(mContext, item);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // trim() means a keyword of only spaces counts as empty.
                String keyword = binding.etSearch.getText().toString().trim();
                // An empty keyword skips the DAO and yields an empty list, so the grid is cleared
                // as well.
                List<TVEntity> list = keyword.isEmpty() ? new ArrayList<>() : dao.queryTitle(keyword);
                adapter.addAllAndClear(list);
                if (list.isEmpty()) {
                    // A keyword of "   " gives the empty-keyword tip, while "xyz" with no matching
                    // title gives the no-result tip.
                    binding.tvTip.setText(keyword.isEmpty() ? R.string.home_search_empty : R.string.home_search_none);
                    binding.tvTip.setVisibility(View.VISIBLE);
                } else {
                    // A non-empty result hides any tip left from an earlier search.
                    binding.tvTip.setVisibility(View.GONE);
                }
                break;
        }
    }
}
