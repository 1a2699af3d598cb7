/*
 * Shows FileEntity items as media tiles, using each entity's viewType as the RecyclerView view
 * type, although every type inflates the same ItemMedialBinding row. Pictures and videos get a
 * thumbnail that Glide loads from the file. Audio rows get a fixed icon and the file name. One
 * tile at a time is marked through selectIndex, which setSelectIndex moves while refreshing the
 * old and new rows.
 */
package com.dortevan.three.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ItemMedialBinding;
import com.dortevan.three.entitys.FileEntity;

public class FileRecycleAdapter extends BaseRecyclerAdapter<FileEntity> {

    public static int VIEWTYPE_PICTURE=0;
    public static int VIEWTYPE_VIDEO=1;
    public static int VIEWTYPE_AUDIO=2;
    /**
     * Holds a position, not an item, and is not shifted when items are added or removed.
     */
    public int selectIndex = -1; // Default to no selection

    public FileRecycleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(ItemMedialBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;

        if (selectIndex == position) {
            mediaViewHolder.getViewDataBinding().layoutSelect.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.getViewDataBinding().layoutSelect.setVisibility(View.GONE);
        }

        mediaViewHolder.getViewDataBinding().setFileEntity(getItem(position));
        // Picture and video rows take the same path, a stretched image loaded from the file; only
        // audio differs.
        if (getItemViewType(position) == VIEWTYPE_PICTURE) {
            mediaViewHolder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView.getContext()).load(getItem(position).getFile()).into(mediaViewHolder.getViewDataBinding().ivMedia);
        } else if (getItemViewType(position) == VIEWTYPE_VIDEO) {
            mediaViewHolder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView.getContext()).load(getItem(position).getFile()).into(mediaViewHolder.getViewDataBinding().ivMedia);
        } else if (getItemViewType(position) == VIEWTYPE_AUDIO) {
            mediaViewHolder.getViewDataBinding().tvFileName.setText(FileUtils.getFileName(getItem(position).file));
            // Audio rows show the bundled icon centred without scaling instead of loading anything
            // from the file.
            mediaViewHolder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.CENTER);
            mediaViewHolder.getViewDataBinding().ivMedia.setImageResource(R.mipmap.local_audio);
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        // Refreshes the old row before the field changes and the new row after it, so moving from
        // 2 to 5 redraws row 2 without the highlight and row 5 with it.
        notifyItemChanged(this.selectIndex);
        this.selectIndex = selectIndex;
        notifyItemChanged(selectIndex);
    }

    class MediaViewHolder extends BaseViewHolder<ItemMedialBinding> {
        public MediaViewHolder(ItemMedialBinding itemMedialBinding) {
            super(itemMedialBinding);
        }
    }
}
