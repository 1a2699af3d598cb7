/*
 * Shows TVEntity items as rows with a title and a rounded image loaded by URL through the base
 * holder's helper, using the context kept from construction.
 */
package com.dortevan.three.ui.adapter;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.dortevan.three.R;
import com.dortevan.three.entitys.TVEntity;

import java.util.List;

public class InfoAdapter extends BaseRecylerAdapter<TVEntity> {
    private Context context;
    public InfoAdapter(Context context, List<TVEntity> datas, int layoutResId) {
        super(context, datas, layoutResId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TVEntity entity = mDatas.get(position);
        if (entity != null) {
            // Newlines and tabs are stripped so the title renders as one unbroken line; a null
            // title throws here.
            holder.setText(R.id.tv_title, "" + entity.getTitle().replaceAll("\n","").replaceAll("\t",""));
            RoundedCorners roundedCorners = new RoundedCorners(30);
            // Corners are rounded with a radius of 30 pixels, and the disk cache is skipped, so
            // images are fetched again instead of being read from disk.
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.NONE);
            holder.setImageByUrlHasTag(context, R.id.iv_img, entity.getImg()+"",options);


        }
    }
}
