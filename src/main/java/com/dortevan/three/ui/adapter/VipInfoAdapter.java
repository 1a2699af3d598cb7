/*
 * Shows each product's id, name, VIP type, original price and price as text in one row.
 */
package com.dortevan.three.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.dortevan.three.R;
import com.dortevan.three.entitys.AppProductInfo;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {

    private Context context;

    //自己编写的Adapter类，extends BaseRecylerAdapter<T>
    public VipInfoAdapter(Context context, List<AppProductInfo> list, int item) {
        super(context, list, item);
        this.context = context;
    }
    //重写初始化方法完成对控件的加载
    @Override
    public void convert(MyRecylerViewHolder holder, int i) {
        AppProductInfo productInfo = mDatas.get(i);
        // Appending an empty string turns each value into text whatever its type; a null value
        // shows as the word "null".
        holder.setText(R.id.tvIdValue,productInfo.getId() + "");
        holder.setText(R.id.TvNameValue,productInfo.getProduct_name() + "");
        holder.setText(R.id.TvVipTypeValue,productInfo.getVip_type() + "");
        holder.setText(R.id.TvOriginalPriceeValue,productInfo.getOriginal_price() + "");
        // Prices are shown as stored, with no currency sign or formatting added.
        holder.setText(R.id.TvPriceeValue,productInfo.getPrice() + "");
    }
}
