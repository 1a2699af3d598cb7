/*
 * Shows membership products in a vertical list and opens VipPayActivity for the one tapped,
 * passing its vip type, id and price as extras. initView creates the adapter empty and wires the
 * click handler. bindEvent then fills the adapter with a single product built in code, so
 * bindEvent depends on initView having run first.
 */
package com.dortevan.three.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ActivityVipBinding;
import com.dortevan.three.entitys.AppProductInfo;
import com.dortevan.three.ui.adapter.VipInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {
    private VipInfoAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        // Starts with no data; the list stays empty until bindEvent supplies products.
        adapter = new VipInfoAdapter(mContext, null, R.layout.cell_vip_info);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View view, int position, AppProductInfo data) {
                Intent intent = new Intent(VipActivity.this, VipPayActivity.class);
                // The extra keys are VipPayActivity's constants, so both screens write and read
                // the same names.
                intent.putExtra(VipPayActivity.VIP_TYPE, data.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID, data.getId());
                intent.putExtra(VipPayActivity.PRODUCT_PRICE, data.getPrice());
                startActivity(intent);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvContent.setLayoutManager(manager);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // The product list is built locally rather than loaded: one monthly item with id 1001, vip
        // type 1, price 18 and original price 18.
        List<AppProductInfo> list = new ArrayList<>();
        AppProductInfo productInfo = new AppProductInfo();
        productInfo.setId(1001);
        productInfo.setAppid(1291);
        productInfo.setProduct_name("月会员");
        productInfo.setVip_type(1);
        productInfo.setOriginal_price(18);
        productInfo.setPrice(18);
        list.add(productInfo);
        adapter.addAllAndClear(list);
    }

    @Override
    public void onClickCallback(View v) {
    }
}
