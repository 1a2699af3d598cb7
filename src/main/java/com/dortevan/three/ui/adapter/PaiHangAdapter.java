/*
 * Renders a ranked list of TVEntity items. Each row gets a background chosen by its position, the
 * item's picture when it has a web URL, its 1-based rank, and its title, director and info texts.
 * The first three positions each have their own background, and every later row shares a fourth.
 */
package com.dortevan.three.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.dortevan.three.R;
import com.dortevan.three.entitys.TVEntity;

import java.util.List;

public class PaiHangAdapter extends BaseRecylerAdapter<TVEntity> {
    private Context context;
    public PaiHangAdapter(Context context, List<TVEntity> datas, int layoutResId) {
        super(context, datas, layoutResId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TVEntity entity = mDatas.get(position);
        if (entity != null) {
            // Positions 0, 1 and 2 each pick their own background; any other position, for example
            // 7, falls through to aa_sy_bg4.
            if(position==0)
            {
                ((ImageView)(holder.getView(R.id.iv))).setImageResource(R.mipmap.aa_sy_bg1);
            }else if(position==1)
            {
                ((ImageView)(holder.getView(R.id.iv))).setImageResource(R.mipmap.aa_sy_bg2);


            }else if(position==2)
            {
                ((ImageView)(holder.getView(R.id.iv))).setImageResource(R.mipmap.aa_sy_bg3);

            }else
            {
                ((ImageView)(holder.getView(R.id.iv))).setImageResource(R.mipmap.aa_sy_bg4);

            }

            // Only http(s) URLs are loaded; otherwise iv_ph is cleared, so a recycled view does not
            // keep the previous entry's picture. A null image throws.
            if(entity.getImg().startsWith("http"))
            {
                // Uses the same 30-pixel rounding and skipped disk cache as InfoAdapter.
                RoundedCorners roundedCorners = new RoundedCorners(30);
                RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.NONE);
                holder.setImageByUrlHasTag(context, R.id.iv_ph, entity.getImg(),options);
            }
            else
            {
                Glide.with(context).clear(holder.getView(R.id.iv_ph));
            }

            // The rank shown is the position plus one, so the first row reads 1.
            holder.setText(R.id.tv_ph, (position + 1) + "");
            // Concatenating with a space turns a null field into the text "null " instead of
            // throwing.
            holder.setText(R.id.ph_title, entity.getTitle() + " ");
            holder.setText(R.id.ph_main, entity.getDirector() + " ");
            holder.setText(R.id.ph_info, entity.getInfo() + " ");
        }
    }
}
