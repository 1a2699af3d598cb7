/*
 * Shows saved video records from VideoPhotoDao in a two-column grid and opens a tapped video in an
 * outside player app. The records are reloaded from the database on every resume. Because of that,
 * returning from PhotoPlayActivity, which the header area opens, shows any new video.
 */
package com.dortevan.three.ui.mime.url;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.dortevan.three.R;
import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.dao.VideoPhotoDao;
import com.dortevan.three.databinding.ActivityPhotoAlbumBinding;
import com.dortevan.three.entitys.VideoPhotoEntity;
import com.dortevan.three.ui.adapter.VideoPhotoAdapter;
import com.dortevan.three.ui.mime.main.fra.TwoMainFragment;

import java.io.File;
import java.util.List;

public class PhotoAlbumActivity extends BaseActivity<ActivityPhotoAlbumBinding, BasePresenter> {


    private VideoPhotoAdapter adapter;
    private VideoPhotoDao dao;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_album);

    }

    @Override
    public void initView() {
        dao = MyDatabase.getInstance(mContext).getVideoPhotoDao();
        // The adapter starts with no data; onResume fills it.
        adapter = new VideoPhotoAdapter(mContext, null, R.layout.item_video_photo);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        binding.ry.setAdapter(adapter);
        binding.ry.setLayoutManager(layoutManager);
        binding.ry.addItemDecoration(new ItemDecorationPading(20));
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.clPhoto.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VideoPhotoEntity>() {
            @Override
            public void onItemClick(View itemView, int position, VideoPhotoEntity item) {
                playVideo(item.getPath());
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_photo:
                skipAct(PhotoPlayActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Queried on every resume. A null result leaves the grid as it was, and an exception
            // from the query or the binding is swallowed, so the old content stays.
            List<VideoPhotoEntity> entities = dao.queryAll();
            if (entities != null) {
                // The empty-state image shows only when the query returns zero rows.
                if (entities.size() > 0) {
                    binding.ivEr.setVisibility(View.GONE);
                } else {
                    binding.ivEr.setVisibility(View.VISIBLE);
                }
                adapter.addAllAndClear(entities);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * 播放视频
     *
     * @param path
     */
    private void playVideo(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(path);
        Uri uri;
        //7.0以上状态
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 a file URI passed to another app is rejected, so a content URI from
            // FileProvider is used. getUriForFile throws if no provider is declared for this
            // authority or if the file lies outside its configured paths.
            uri = FileProvider.getUriForFile(mContext, "com.wypre.shotfjyyds.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        // NEW_TASK with CLEAR_TASK starts the player in a fresh task of its own, and the read
        // grant lets it open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "video/*");
        mContext.startActivity(intent);
    }
}
