/*
 * Shows one content-type page: a two-column grid, a horizontal strip, a header image picked from
 * the grid's data, and a container5 view handed to VTBEventMgr. Each instance takes its type from
 * the arguments. The JINGXUAN title switches both lists to queryRANDOM across all types, while
 * other types query their own rows. Taps on either list go through VTBEventMgr.statEventCommon and
 * only open the detail screen from its eventFinish callback.
 */
package com.dortevan.three.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.dortevan.three.R;
import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.dao.TVDao;
import com.dortevan.three.databinding.FragmentTvBinding;
import com.dortevan.three.entitys.TVEntity;
import com.dortevan.three.ui.adapter.InfoAdapter;
import com.dortevan.three.ui.mime.content.ContentDetailActivity;
import com.dortevan.three.ui.mime.more.MoreActivity;
import com.dortevan.three.ui.mime.paihang.PaiHangActivity;

import java.util.List;
import java.util.Random;

import org.json.JSONException;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link TVFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TVFragment extends BaseFragment<FragmentTvBinding, BasePresenter> {

    /**
     * adapter feeds the grid (ryNew) and adapterP the horizontal strip (ryPh); both start empty
     * and are filled once in initView.
     */
    private InfoAdapter adapter,adapterP;
    private static final String ARG_PARAM1 = "param1";
    private static final String JINGXUAN = "精选";

    /**
     * This default is used when no arguments were set.
     */
    private String type = "电影";

    public TVFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 content type shown by the fragment.
     * @return A new instance of fragment TVFragment.
     */
    public static TVFragment newInstance(String param1) {
        TVFragment fragment = new TVFragment();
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
        dao = MyDatabase.getInstance(mContext).getTVDao();
        // The grid has two columns and scrolls vertically; the fixed size setting lets the
        // RecyclerView skip re-measuring itself when its items change.
        binding.ryNew.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL,false));
        binding.ryNew.addItemDecoration(new ItemDecorationPading(20));
        binding.ryNew.setHasFixedSize(true);
        adapter = new InfoAdapter(mContext, null, R.layout.item_tv);
        binding.ryNew.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.ryPh.setLayoutManager(layoutManager);
        binding.ryPh.addItemDecoration(new ItemDecorationPading(10));
        binding.ryPh.setHasFixedSize(true);
        adapterP = new InfoAdapter(mContext, null, R.layout.item_tv2);
        binding.ryPh.setAdapter(adapterP);
        try {
            List<TVEntity> list = newData();
            // nextInt needs a positive bound, so an empty list skips the header image; for 20 rows
            // the index is drawn from 0 to 19.
            if (!list.isEmpty()) {
                Glide.with(mContext).load(list.get(new Random().nextInt(list.size())).getImg()).into(binding.iv);
            }
            adapter.addAllAndClear(list);
            // The strip uses its own query, separate from the grid's list.
            adapterP.addAllAndClear(phData());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // JINGXUAN pages call statEventExpress on container5, and every other type calls
        // statEventBanner.
        if(type.equals(JINGXUAN)){
            VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
        }else {
            VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container5);
        }
    }

    private TVDao dao;
    private List<TVEntity> newData() throws JSONException {
        // JINGXUAN ignores the type and takes 20 random rows from all types; any other type gets
        // up to 20 of its own rows through queryTypeAll.
        if (JINGXUAN.equals(type)) {
            return dao.queryRANDOM(20);
        }

        return dao.queryTypeAll(type, 20);
    }

    /**
     * Same JINGXUAN rule as newData; other types use queryRandomType with the same limit of 20.
     */
    private List<TVEntity> phData() throws JSONException {
        if (JINGXUAN.equals(type)) {
            return dao.queryRANDOM(20);
        }
        return dao.queryRandomType(type, 20);
    }

    @Override
    public void bindEvent() {
        // The listener is handed to the layout's data-binding variable; the more and more2 ids are
        // handled in onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<TVEntity>() {
            @Override
            public void onItemClick(View view, int position, TVEntity item) {
                // The detail screen only opens when VTBEventMgr calls eventFinish; until it does,
                // the tap has no visible effect.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        ContentDetailActivity.startActivity(mContext,item);
                    }
                });
            }
        });
        adapterP.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<TVEntity>() {
            @Override
            public void onItemClick(View view, int position, TVEntity item) {
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        ContentDetailActivity.startActivity(mContext,item);
                    }
                });
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.more) {
            // The page's type is passed to MoreActivity, while more2 opens PaiHangActivity without
            // any type.
            MoreActivity.startActivity(mContext,type);
        }else if(id == R.id.more2){
            skipAct(PaiHangActivity.class);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tv;
    }
}
