/*
 * Shows a ranking list of at most 50 entries of one content type, read from the local database,
 * and opens the detail screen for a tapped entry. The type comes from the fragment arguments under
 * the key "TV", and falls back to the field's default when no arguments were set.
 */
package com.dortevan.three.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.dortevan.three.R;
import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.dao.TVDao;
import com.dortevan.three.databinding.FraPaihangBinding;
import com.dortevan.three.entitys.TVEntity;
import com.dortevan.three.ui.adapter.PaiHangAdapter;
import com.dortevan.three.ui.mime.content.ContentDetailActivity;

import java.util.List;

import org.json.JSONException;

public class PaiHangFragment extends BaseFragment<FraPaihangBinding, BasePresenter> {

    private PaiHangAdapter adapter;
    private static String ARG_PARAM1 = "TV";

    /**
     * This default is used when the fragment is created without arguments, for example through the
     * empty constructor.
     */
    private String type="电影";

    public PaiHangFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a ranking fragment for the given content type.
     *
     * @param param1 content type to rank.
     * @return A new instance of fragment PaiHangFragment.
     */
    public static PaiHangFragment newInstance(String param1) {
        // The type is kept in the arguments rather than only in a field, so it survives the system
        // re-creating the fragment; onCreate reads it back.
        PaiHangFragment fragment = new PaiHangFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView() {
        // The DAO must be set before phData is called below, because phData queries through it.
        dao = MyDatabase.getInstance(mContext).getTVDao();
        adapter = new PaiHangAdapter(mContext,null,R.layout.layout_paihang);
        binding.ryWallpaper.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryWallpaper.setAdapter(adapter);
        binding.ryWallpaper.addItemDecoration(new ItemDecorationPading(16));
        // If the query throws a JSONException it is only printed, and the list stays empty.
        try {
            adapter.addAllAndClear(phData());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private TVDao dao;
    private List<TVEntity> phData() throws JSONException {
        // Asks for at most 50 rows of the current type; their order is whatever queryRandomType
        // returns.
        return dao.queryRandomType(type, 50);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<TVEntity>() {
            @Override
            public void onItemClick(View view, int position, TVEntity item) {
                ContentDetailActivity.startActivity(mContext,item);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_paihang;
    }
}
