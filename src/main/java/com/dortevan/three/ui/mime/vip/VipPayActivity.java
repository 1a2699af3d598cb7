/*
 * Shows the price of the product chosen on VipActivity, read from the intent extras, and wires the
 * pay button to a loading dialog.
 */
package com.dortevan.three.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ActivityVipPayBinding;

public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {
    public static String VIP_TYPE = "vip_type";
    public static String PRODUCT_ID = "product_id";
    public static String PRODUCT_PRICE = "product_price";
    private int vip_type = 1;
    private int product_id = 0;
    private float price = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

    @Override
    public void initView() {
        // Each extra falls back to a default when absent: vip type 1, product id 0 and price 0.0.
        vip_type = getIntent().getIntExtra(VIP_TYPE, 1);
        product_id = getIntent().getIntExtra(PRODUCT_ID, 0);
        price = getIntent().getFloatExtra(PRODUCT_PRICE, 0.0f);
        // Concatenating with an empty string prints the float form, so a price of 18 shows as
        // 18.0.
        binding.tvPrice.setText(price + "");
    }

    @Override
    public void bindEvent() {
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvPay:
                showLoadingDialog();
                break;
        }
    }
}
