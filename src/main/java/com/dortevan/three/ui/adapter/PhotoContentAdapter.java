/*
 * Shows a list of image URLs as cropped thumbnails and highlights at most one row, the one last
 * passed to singleChoose.
 */
package com.dortevan.three.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.dortevan.three.R;

import java.util.List;

public class PhotoContentAdapter extends BaseRecylerAdapter<String> {

    /**
     * Index of the highlighted row; -1 matches no position, so nothing is highlighted until
     * singleChoose is called.
     */
    private int lastClickPosition = -1;

    private Context context;

    public PhotoContentAdapter(Context context, List<String> stringList, int item) {
        super(context, stringList, item);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // A null entry skips the image load but still gets its background set below.
        if (mDatas.get(position) != null) {
            // Disk caching is turned off, so each load goes back to the source rather than a
            // stored copy.
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            holder.setImageByUrlHasTag(context, R.id.iv_content, mDatas.get(position), requestOptions);
        }
        // Both branches are needed because rows are recycled: a view that once showed the
        // highlight must have it cleared.
        if (position == lastClickPosition) {
            holder.itemView.findViewById(R.id.ll_ph).setBackgroundResource(R.drawable.shape_photo_bg);
        } else {
            holder.itemView.findViewById(R.id.ll_ph).setBackground(null);
        }
    }

    public void singleChoose(int i) {
        lastClickPosition = i;
        // Rebinds every row so the old highlight is removed and the new one drawn; singleChoose(3)
        // after row 1 was chosen redraws both rows 1 and 3.
        notifyDataSetChanged();
    }
}
