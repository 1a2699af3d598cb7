/*
 * Lists saved video or photo entries with a thumbnail, a name and a duration in seconds, and lets
 * each row be deleted. A delete tap removes the entry from the database through the DAO fetched at
 * construction, then from the in-memory list, then redraws the list, so the database and the
 * screen stay in step.
 */
package com.dortevan.three.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.dortevan.three.R;
import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.dao.VideoPhotoDao;
import com.dortevan.three.entitys.VideoPhotoEntity;

import java.util.List;

public class VideoPhotoAdapter extends BaseRecylerAdapter<VideoPhotoEntity> {

    private Context context;
    /**
     * Used only by the delete button.
     */
    private VideoPhotoDao dao;

    public VideoPhotoAdapter(Context context, List<VideoPhotoEntity> photoEntityList, int item) {
        super(context, photoEntityList, item);
        this.context = context;
        dao = MyDatabase.getInstance(context).getVideoPhotoDao();

    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        final VideoPhotoEntity entity = mDatas.get(position);
        // Results are cached on disk, both the original data and the transformed image.
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // A separate image field takes precedence; when it is null the entry's path is loaded
        // instead.
        if (entity.getImg() != null) {
            holder.setImageByUrlHasTag(context, R.id.iv_video,entity.getImg(),requestOptions);
        }else {
            holder.setImageByUrlHasTag(context, R.id.iv_video,entity.getPath(),requestOptions);
        }
        // With no name the text view keeps what the recycled row last showed.
        if (entity.getName() != null) {
            holder.setText(R.id.tv_video_name, entity.getName());
        }
        // The stored time gets a seconds suffix, so 12 is shown as "12秒".
        holder.setText(R.id.tv_video_time, entity.getTime()+"秒");
        // A new listener is set on every bind, replacing the one left from the row's previous
        // item.
        holder.itemView.findViewById(R.id.tv_video_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's current position, read at the tap, picks the entry for both the
                // database and the list; a row already removed is skipped.
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                //删除数据库数据
                dao.delete(mDatas.get(current));
                mDatas.remove(current);
                notifyDataSetChanged();
            }
        });
    }

}
