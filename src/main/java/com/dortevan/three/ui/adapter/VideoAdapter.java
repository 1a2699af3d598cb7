/*
 * Binds each video entry's name, size, duration and a thumbnail loaded from its path into one row.
 */
package com.dortevan.three.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.dortevan.three.R;
import com.dortevan.three.entitys.VideoEntity;

import java.util.List;

public class VideoAdapter extends BaseRecylerAdapter<VideoEntity> {

    private Context context;

    public VideoAdapter(Context context, List<VideoEntity> videoEntities, int item) {
        super(context, videoEntities, item);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int i) {
        VideoEntity entity = mDatas.get(i);
        // A null entry sets nothing, so the recycled row keeps whatever it showed before.
        if (entity != null) {
            holder.setText(R.id.video_name, entity.getName());
            holder.setText(R.id.video_size, entity.getSize());
            holder.setText(R.id.video_time, entity.getTime());
            // The thumbnail is requested from the video's path itself.
            holder.setImageByUrl(context, R.id.iv_video,entity.getPath());
        }

    }
}
