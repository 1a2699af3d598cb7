/*
 * Lists titles read from the local TVDao in a two-column grid for the category passed in the
 * "type" extra, and opens ContentDetailActivity for a tapped title. startActivity writes the extra
 * that initView reads back. initView also creates the adapter that bindEvent hangs its click
 * listener on, so bindEvent depends on initView having run.
 */
package com.dortevan.three.ui.mime.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.dortevan.three.R;
import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.dao.TVDao;
import com.dortevan.three.databinding.ActivityMoreBinding;
import com.dortevan.three.entitys.TVEntity;
import com.dortevan.three.ui.adapter.InfoAdapter;
import com.dortevan.three.ui.mime.content.ContentDetailActivity;

/**
 * All titles of one type in a grid; for the featured type the titles are drawn at random from all
 * types, as TVFragment does.
 */
public class MoreActivity extends WrapperBaseActivity<ActivityMoreBinding, BasePresenter> {

    /**
     * Compared with the type extra to choose the random query over the per-type query.
     */
    private static final String JINGXUAN = "精选";
    private InfoAdapter adapter;
    private String type;

    /**
     * The category name becomes both the toolbar title and the query key.
     */
    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_more);
    }

    @Override
    public void initView() {
        // JINGXUAN.equals(type) is false for null, so a missing extra goes to the per-type branch.
        type = getIntent().getStringExtra("type");
        initToolBar(type);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        TVDao dao = MyDatabase.getInstance(mContext).getTVDao();
        adapter = new InfoAdapter(mContext, null, R.layout.item_tv);
        binding.ry.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        binding.ry.addItemDecoration(new ItemDecorationPading(20));
        binding.ry.setAdapter(adapter);
        if (JINGXUAN.equals(type)) {
            // addAllAndClear replaces whatever the adapter held with the query result; 100 is the
            // count passed to the DAO.
            adapter.addAllAndClear(dao.queryRANDOM(100));
        } else {
            adapter.addAllAndClear(dao.queryTypeAll(type, 100));
        }
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<TVEntity>() {
            @Override
            public void onItemClick(View view, int position, TVEntity item) {
                // The tapped entity itself is handed to the detail screen.
                ContentDetailActivity.startActivity(mContext, item);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }
}
