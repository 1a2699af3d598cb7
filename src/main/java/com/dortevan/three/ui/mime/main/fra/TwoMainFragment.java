/*
 * Lists the device's videos in a grid, with the data loaded by TwoMainFragmentPresenter, and plays
 * a tapped video in an outside app. The videoGet button stays visible until both storage
 * permissions are granted. Tapping it asks for them, and once granted it is hidden and a load
 * starts. onResume reloads the list whenever both permissions are already held. Pull-to-refresh
 * reloads the list after a one-second delay, and the presenter delivers results back through
 * showVideo.
 */
package com.dortevan.three.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.dortevan.three.R;
import com.dortevan.three.databinding.FraMainTwoBinding;
import com.dortevan.three.entitys.VideoEntity;
import com.dortevan.three.ui.adapter.VideoAdapter;
import com.dortevan.three.ui.mime.search.SearchActivity;

import java.io.File;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, TwoMainFragmentContract.Presenter> implements TwoMainFragmentContract.View {
    private VideoAdapter adapter;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        // The presenter must exist before bindEvent and onResume call getAllVideo on it.
        createPresenter(new TwoMainFragmentPresenter(this, mContext));
        adapter = new VideoAdapter(mContext, null, R.layout.item_files);
        binding.ryVideo.setLayoutManager(new GridLayoutManager(mContext,2, GridLayoutManager.VERTICAL,false));
        binding.ryVideo.setHasFixedSize(true);
        binding.ryVideo.setAdapter(adapter);
        binding.ryVideo.addItemDecoration(new ItemDecorationPading(10));

        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);
    }

    @Override
    public void bindEvent() {
        binding.videoGet.setOnClickListener(this);
        binding.search.setOnClickListener(this);

        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // getAllVideo returns right away and loads in the background, so the spinner stops
                // when the load starts, not when the results arrive.
                binding.ryVideo.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.getAllVideo();
                        binding.refresh.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VideoEntity>() {
            @Override
            public void onItemClick(View itemView, int position, VideoEntity entity) {
                playVideo(entity.getPath());
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.video_get:
                PermissionManager.requestPermissions(this, permission -> {
                    // On denial, a toast asks the user to turn on the permission by hand.
                    if (!permission) {
                        showToast("请手动打开权限");
                    } else {
                        binding.videoGet.setVisibility(View.GONE);
                        presenter.getAllVideo();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.search:
                skipAct(SearchActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs when the user comes back from the permission dialog or from settings, so the
        // list loads as soon as both permissions are granted.
        if (PermissionManager.checkPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionManager.checkPermissions(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            binding.videoGet.setVisibility(View.GONE);
            presenter.getAllVideo();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showVideo(List<VideoEntity> entitys) {
        // A null list leaves the grid's previous items in place.
        hideLoading();
        if (entitys != null) {
            adapter.addAllAndClear(entitys);
        }
    }

    /**
     * Builds the player intent the same way as ThreeMainFragment: a FileProvider content URI from
     * API 24, a file URI before that.
     */
    private void playVideo(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(mContext,
                    "com.wypre.shotfjyyds.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "video/*");
        mContext.startActivity(intent);
    }


}
