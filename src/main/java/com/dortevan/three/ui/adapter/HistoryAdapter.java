/*
 * Lists history strings, putting each one into the tv_history_name text of a row whose layout id
 * the caller passes in; the base adapter holds the list as mDatas.
 */
package com.dortevan.three.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.dortevan.three.R;

import java.util.List;

public class HistoryAdapter extends BaseRecylerAdapter<String> {

    public HistoryAdapter(Context context, List<String> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        holder.setText(R.id.tv_history_name, mDatas.get(position));
    }
}
