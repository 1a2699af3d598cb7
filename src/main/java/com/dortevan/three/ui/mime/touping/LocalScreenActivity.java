/*
 * Lists local files of one kind (picture, video or audio) in a three-column grid and casts a
 * tapped file to the current DLNA device. initView builds the view model, the adapter and the
 * observers. initData then writes the requested type into localType. The localType observer sets
 * the hint and asks the view model to load that kind of file, and the localFiles observer fills
 * the grid. A tap builds a URL from the media server's base URL plus the file path, casts it and
 * records the file name in play history. A successful cast callback then starts playback.
 */
package com.dortevan.three.ui.mime.touping;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dms.MediaServer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.dortevan.three.R;
import com.dortevan.three.common.App;
import com.dortevan.three.databinding.ActivityLocalScreenBinding;
import com.dortevan.three.entitys.FileEntity;
import com.dortevan.three.ui.adapter.BaseRecyclerAdapter;
import com.dortevan.three.ui.adapter.FileRecycleAdapter;
import com.dortevan.three.utils.CastObject;
import com.dortevan.three.utils.HistoryUtils;

import java.util.List;

import org.fourthline.cling.model.meta.Device;

/**
 * Screen for casting local pictures, videos or audio to the device held in the App's live data.
 * Files are served to that device by a local MediaServer, started in initView and stopped in
 * onDestroy.
 */
public class LocalScreenActivity extends WrapperBaseActivity<ActivityLocalScreenBinding, BasePresenter>
        implements BaseRecyclerAdapter.OnItemClickListener<FileEntity> {

    /**
     * These values are carried in the intent extra and held in localType. They pick the hint text,
     * the loader and the cast object type.
     */
    public static final int TYPE_PICTURE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    private static final String INTENT_LOCAL_TYPE = "INTENT_LOCAL_TYPE";

    private LocalScreenViewModel localScreenViewModel;

    private ViewModelProvider viewModelProvider;

    private FileRecycleAdapter fileRecycleAdapter;

    private MediaServer mMediaServer;
    /**
     * Refreshed in onResume from the App's live data and may be null; while it is null, a tap only
     * moves the selection.
     */
    private Device device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_screen);
        // initView runs inside the base onCreate, so localScreenViewModel is already set when
        // initData writes the type.
        initData();

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, initData would read the type from the first intent and ignore the new
        // one.
        setIntent(intent);
        initData();
    }

    @Override
    public void initView() {
        initToolBar("投屏中");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getToolBar().setBackground(null);

        // The server is created and started only here and stopped in onDestroy, so it keeps
        // serving while the screen is in the background.
        mMediaServer = new MediaServer(this.mContext);
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());

        // An existing provider is reused, and get returns the same LocalScreenViewModel instance
        // for this activity on each call.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        localScreenViewModel = viewModelProvider.get(LocalScreenViewModel.class);
        binding.setOnClickListener(this::onClickCallback);
        // Three columns, so an item's adapter position modulo 3 is its column in the spacing
        // decoration below.
        binding.rvLocal.setLayoutManager(new GridLayoutManager(this.mContext, 3, LinearLayoutManager.VERTICAL, false));
        binding.rvLocal.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //间距
                int pixel = ConvertUtils.dp2px(8);
                //首尾间距
                int margin = ConvertUtils.dp2px(16);
                // Each item gets half the gap above and below, so two stacked rows sit one full
                // gap (8dp) apart.
                outRect.bottom = outRect.top = pixel / 2;
                // Column 0 gets the 16dp edge on its left, column 1 gets 8dp on each side, and
                // column 2 gets the 16dp edge on its right; for example, position 7 is column 1.
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = margin;
                    outRect.right = 0;
                } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
                    outRect.left = pixel;
                    outRect.right = pixel;

                } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
                    outRect.left = 0;
                    outRect.right = margin;

                }
            }
        });
        fileRecycleAdapter = new FileRecycleAdapter(this.mContext);
        fileRecycleAdapter.setOnItemClickListener(this);
        binding.rvLocal.setAdapter(fileRecycleAdapter);

        // Fires each time initData sets a type, including from onNewIntent, so a new type reloads
        // the list. Any value outside the three constants leaves the hint and the list unchanged.
        localScreenViewModel.localType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                switch (integer) {
                    case TYPE_PICTURE:
                        binding.tvHint.setText("点击图片可切换");
                        localScreenViewModel.initPictureData();
                        break;
                    case TYPE_VIDEO:
                        binding.tvHint.setText("点击视频可切换");
                        localScreenViewModel.initVideoData();
                        break;
                    case TYPE_AUDIO:
                        binding.tvHint.setText("点击音频可切换");
                        localScreenViewModel.initAudioData();
                        break;
                    default:
                        break;
                }
            }
        });

        localScreenViewModel.localFiles.observe(this, new Observer<List<FileEntity>>() {
            @Override
            public void onChanged(List<FileEntity> fileEntities) {
                // An empty list swaps the grid for the no-data image and text. The adapter is
                // given the list in both cases.
                if (fileEntities.size() == 0) {
                    binding.rvLocal.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.tvNodata.setVisibility(View.VISIBLE);
                } else {
                    binding.rvLocal.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.tvNodata.setVisibility(View.GONE);
                }
                fileRecycleAdapter.addAllAndClear(fileEntities);
            }
        });
        // Registered on the shared manager. A successful cast of a URL is followed by play, so one
        // tap both loads and starts the file; a failure only shows a toast and logs the message.
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String url) {
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort("已断开连接");
                Log.e("error------", message);
            }

        });
        VTBEventMgr.getInstance().statEventActivity(this);
    }


    private void initData() {
        // If the extra is missing, the type defaults to TYPE_PICTURE (0).
        int type = getIntent().getIntExtra(INTENT_LOCAL_TYPE, TYPE_PICTURE);
        // setValue triggers the localType observer, which loads the list for this type.
        localScreenViewModel.localType.setValue(type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a device chosen while this screen was hidden is used on the
        // next tap.
        this.device = ((App) getApplication()).deviceMutableLiveData.getValue();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(View itemView, int position, FileEntity item) {
        // The selection moves even when no device is set.
        fileRecycleAdapter.setSelectIndex(position);
        if (device != null) {
            Integer value = localScreenViewModel.localType.getValue();
            // Unboxing here throws if localType holds no value; initData sets it before any click
            // can happen.
            switch (value) {
                case TYPE_PICTURE:
                    // The cast URL is the server's base URL followed by the file's path, so the
                    // device fetches the file from the local server; the history keeps only the
                    // file name.
                    DLNACastManager.getInstance().
                            cast(device, CastObject.CastImage.newInstance(mMediaServer.getBaseUrl() + item.getFile().getPath(), "101", "TouPing"));
                    HistoryUtils.addHistoryPlay(mContext,item.getFile().getName());
                    break;
                case TYPE_VIDEO:
                    DLNACastManager.getInstance().
                            cast(device, CastObject.CastVideo.newInstance(mMediaServer.getBaseUrl() + item.getFile().getPath(), "101", "TouPing"));
                    HistoryUtils.addHistoryPlay(mContext,item.getFile().getName());
                    break;
                case TYPE_AUDIO:
                    DLNACastManager.getInstance().
                            cast(device, CastObject.CastAudio.newInstance(mMediaServer.getBaseUrl() + item.getFile().getPath(), "101", "TouPing"));
                    HistoryUtils.addHistoryPlay(mContext,item.getFile().getName());
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The server is removed from the manager before it is stopped, the reverse of the
        // add-after-start order in initView.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
    }

    /**
     * Entry point. localType should be one of the TYPE_ constants.
     */
    public static void goLocalScreenActivity(Context context, int localType) {
        // The type travels as an int extra that initData reads back.
        Intent intent = new Intent(context, LocalScreenActivity.class);
        intent.putExtra(INTENT_LOCAL_TYPE, localType);
        context.startActivity(intent);

    }
}
