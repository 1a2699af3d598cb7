/*
 * Screen that previews one video at an adjustable speed and exports a re-timed copy through
 * FFmpeg. On setup it reads the file's rotation, size and duration, sizes the preview for portrait
 * or landscape, and starts a looping preview. The seek bar sets the preview speed when the finger
 * lifts; confirming an export reads the same bar again and builds an FFmpeg command that scales
 * video timestamps and audio tempo by that factor. Player callbacks reach the main thread as
 * Handler messages, and a single background loop polls while playback runs. A static subscriber
 * with a weak reference reports FFmpeg progress and, on success, registers the file and closes the
 * screen.
 */
package com.dortevan.three.ui.mime.edit.speed;

import android.app.ProgressDialog;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.xw.repo.BubbleSeekBar;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ActivityVariableSpeedBinding;
import com.dortevan.three.entitys.VideoInfo;
import com.dortevan.three.utils.Utils;
import com.dortevan.three.utils.VTBStringUtils;
import com.dortevan.three.utils.VTBTimeUtils;
import com.dortevan.three.widget.view.MediaPlayerWrapper;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VariableSpeedActivity extends WrapperBaseActivity<ActivityVariableSpeedBinding, BasePresenter> implements MediaPlayerWrapper.IMediaCallback {
    private static final String TAG = VariableSpeedActivity.class.getSimpleName();
    /**
     * Capped at 30 seconds by initThumbs; shorter clips use their whole length in seconds.
     */
    public int mThumbSelTime = 30;
    public float mStartTime = 0;
    /**
     * Whole seconds, set once in initThumbs from the millisecond duration.
     */
    public float mEndTime;
    public String mVideoRotation;
    public int mVideoWidth; //视频宽
    public int mVideoHeight; //视频高
    public int mVideoDuration; //视频时长 毫秒
    private boolean isLocalPortrait = false;
    /**
     * Read by the background polling loop; once true, the loop exits at its next check.
     */
    private volatile boolean isDestroy;//销毁
    private int mInitRotation;
    private boolean resumed;
    /**
     * Written on the main thread by the Handler and read by the polling thread, hence volatile.
     */
    private volatile boolean isPlaying = false;
    private ProgressDialog mProgressDialog;

    private String mVideoPath;
    private String mTargetFile;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_variable_speed);
    }

    @Override
    public void initView() {
        initToolBar("变速");
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getToolBar().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlack333));

        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_export);

        // The preview takes a list of paths; this screen always passes exactly one.
        mVideoPath = getIntent().getStringExtra("VideoFilePath");
        ArrayList<String> list = new ArrayList<>();
        list.add(mVideoPath);
        binding.localVideoView.setVideoPath(list);
        binding.localVideoView.setIMediaCallback(this);
        // Must run before initSetParam, which reads the rotation, width and height this call fills
        // in.
        initThumbs();
        initSetParam();
    }


    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.ivDelete.setOnClickListener(this);
        binding.ivOk.setOnClickListener(this);

        // Speeds range from 0.5x to 4x in ten sections and start at 1x, the value runFFmpegRxJava
        // treats as unchanged.
        binding.seekBar.getConfigBuilder()
                .min(0.5f)
                .max(4f)
                .progress(1f)
                .floatType()
                .sectionCount(10)
                .secondTrackColor(ContextCompat.getColor(mContext, R.color.colorOrangeFB7))
                .showSectionText()
                .showThumbText()
                .build();
        binding.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                LogUtil.e("---------------", progressFloat + "getProgressOnActionUp");

                // Only the preview changes here; the export reads the bar again when it is
                // confirmed.
                binding.localVideoView.setPlaySpeed(progressFloat);

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // The toolbar export icon and the ok button show the same confirm dialog, and both lead to
        // runFFmpegRxJava.
        switch (view.getId()) {
            case R.id.iv_delete:
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定退出", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void confirm() {
                        finish();
                    }
                });
                break;
            case R.id.iv_ok:
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定导出", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void confirm() {
                        runFFmpegRxJava();
                    }
                });
                break;
            case R.id.iv_title_right:
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定导出", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void confirm() {

                        runFFmpegRxJava();
                    }
                });
                break;
            default:
                break;
        }
    }


    private void initThumbs() {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();

        mmr.setDataSource(mContext, Uri.parse(mVideoPath));

        mVideoRotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        mVideoWidth = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        mVideoHeight = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        // Duration is in milliseconds; the division below by 1000 is integer division, so 45000 ms
        // gives 30 and 12000 ms gives 12.
        mVideoDuration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        VTBStringUtils.release(mmr);
        // 单位秒
        if (mVideoDuration / 1000 > 30) {
            mThumbSelTime = 30;
        } else {
            mThumbSelTime = mVideoDuration / 1000;
        }

        // Integer arithmetic first, then widened to float: 12950 ms gives 13050 / 1000 = 13,
        // stored as 13.0.
        mEndTime = (mVideoDuration + 100) / 1000;
    }

    private void initSetParam() {
        // Rotation is compared as the metadata string; landscape files at 0 or 180 degrees keep
        // the layout's default size.
        if ((mVideoRotation.equals("0") && mVideoWidth > mVideoHeight)) {
            Log.e(TAG, "initSetParam: ");
        } else if (mVideoRotation.equals("90") && mVideoWidth > mVideoHeight) {
            mInitRotation = 90;
            isLocalPortrait = true;
            setPortraitParam();
        } else if (mVideoRotation.equals("0") && mVideoWidth < mVideoHeight) {

            setPortraitParam();

        } else if (mVideoRotation.equals("180") && mVideoWidth > mVideoHeight) {
            Log.e(TAG, "initSetParam: ");
        } else {
            // Every remaining case, such as rotation 270 or frames taller than wide at 90, is
            // treated as portrait with a 90-degree initial rotation.
            mInitRotation = 90;
            setPortraitParam();

        }
    }

    // 手机端设置的竖屏的view 参数
    private void setPortraitParam() {
        ViewGroup.LayoutParams lp = binding.localVideoView.getLayoutParams();
        // Fixed pixel sizes in a 9:16 ratio, not scaled to the screen density.
        lp.width = 630;
        lp.height = 1120;
        binding.localVideoView.setLayoutParams(lp);
        binding.localVideoView.requestLayout();
    }

    // 手机端设置的横屏的view 参数
    private void setLandScapeParam() {
        ViewGroup.LayoutParams lp = binding.localVideoView.getLayoutParams();
        // The same two sizes swapped, giving a 16:9 box.
        lp.width = 1120;
        lp.height = 630;
        binding.localVideoView.setLayoutParams(lp);
        binding.localVideoView.requestLayout();
    }

    @Override
    public void onVideoPrepare() {
        //视频准备完成
        mHandler.sendEmptyMessage(VIDEO_PREPARE);
    }

    @Override
    public void onVideoStart() {
        mHandler.sendEmptyMessage(VIDEO_START);
    }

    @Override
    public void onVideoPause() {
        mHandler.sendEmptyMessage(VIDEO_PAUSE);
    }

    //视频播放结束，从头循环播放
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Restarting from 0 makes the preview loop rather than stop at the end.
        binding.localVideoView.seekTo(0);
        binding.localVideoView.start();
    }

    static final int VIDEO_PREPARE = 0;
    static final int VIDEO_START = 1;
    static final int VIDEO_UPDATE = 2;
    static final int VIDEO_PAUSE = 3;
    static final int VIDEO_CUT_FINISH = 4;
    /**
     * Created on the main thread, so every message below runs there and may touch views.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case VIDEO_PREPARE:
                    //视频准备完成
                    if (mUpdateExecutor == null) {
                        // The null check keeps repeated prepare callbacks from starting a second
                        // polling loop.
                        mUpdateExecutor = Executors.newSingleThreadExecutor();
                        mUpdateExecutor.execute(update);
                    }
                    break;
                case VIDEO_START:
                    isPlaying = true;
                    binding.tvShootTip.setText("视频总时长 " + VTBStringUtils.millisecondsConvertToHMS(binding.localVideoView.getVideoDuration()));
                    break;
                case VIDEO_UPDATE:
                    break;
                case VIDEO_PAUSE:
                    isPlaying = false;
                    break;
                case VIDEO_CUT_FINISH:
                    finish();
                    break;
            }
        }
    };

    /** Runs the one polling loop; made at the first prepare and shut down in onDestroy. */
    private ExecutorService mUpdateExecutor;

    private Runnable update = new Runnable() {
        @Override
        public void run() {
            // Sleeps 200 ms per pass whether or not playback runs, so it wakes about five times a
            // second until isDestroy is set.
            while (!isDestroy) {

                if (!isPlaying) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                // The Handler takes no action for VIDEO_UPDATE.
                mHandler.sendEmptyMessage(VIDEO_UPDATE);

                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // False on the first resume, so start() runs only when the screen returns after onPause.
        if (resumed) {
            binding.localVideoView.start();
        }
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.localVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        //释放资源
        if (myRxFFmpegSubscriber != null) {
            // Disposed before the rest of teardown so FFmpeg callbacks stop reaching this
            // activity.
            myRxFFmpegSubscriber.dispose();
        }
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        // Set after clearing the Handler queue; the polling loop sees it within one 200 ms sleep
        // and returns, and shutdown then lets the executor thread end.
        isDestroy = true;
        if (mUpdateExecutor != null) {
            mUpdateExecutor.shutdown();
        }
        binding.localVideoView.onDestroy();
        System.gc();
    }


    private long startTime;
    private long endTime;

    private void openProgressDialog() {
        // Nanosecond start mark, later read by showDialog to time the run.
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(mContext);
    }

    private void cancelProgressDialog(String msg) {
        if (mProgressDialog != null)
            mProgressDialog.cancel();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    private void setProgressDialog(int progress, long progressTime) {
        // Values of 100 or more show as 99, leaving completion to onFinish, which closes the
        // dialog.
        if (progress >= 100) {
            progress = 99;
        }
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(progress);
            // progressTime is divided by 1,000,000 for display; 2,500,000 shows as 2.5.
            mProgressDialog.setMessage("已处理" + progressTime / 1000000d + "秒");
        }
    }

    private void showDialog(String msg) {
        endTime = System.nanoTime();
        // Nanoseconds divided by 1000 give the microseconds that convertUsToTime takes.
        Utils.showDialog(mContext, msg, Utils.convertUsToTime((endTime - startTime) / 1000, false));
    }

    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        /**
         * Static with a weak reference, so a running FFmpeg job does not keep a closed activity
         * alive; each callback does nothing if the activity is gone.
         */
        private WeakReference<VariableSpeedActivity> mWeakReference;

        public MyRxFFmpegSubscriber(VariableSpeedActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            VariableSpeedActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("处理成功");

                //保存成功  获取到路径  在相册中添加
                VtbFileUtil.saveVideoToAlbum(activity.mContext, activity.mTargetFile);
                // Runs after saveVideoToAlbum with the same mTargetFile path; finish() then closes
                // the screen.
                VTBStringUtils.insert(activity.mContext, activity.mTargetFile);
                activity.finish();
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            //更新处理进度
            LogUtil.e("-----------------", progress + "");
            VariableSpeedActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.setProgressDialog(progress, progressTime);
            }
        }

        @Override
        public void onCancel() {
            //取消时回调
            VariableSpeedActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("已取消");
            }
        }

        @Override
        public void onError(String message) {
            //错误时回调
            VariableSpeedActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("出错了 onError：" + message);
            }
        }
    }

    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    private void runFFmpegRxJava() {

        float progressFloat = binding.seekBar.getProgressFloat();
        // Exactly 1x would produce an unchanged copy, so no dialog, folder or file is created.
        if (progressFloat == 1) {
            ToastUtils.showShort("当前倍速没有改变,无需保存");
            return;
        }
        openProgressDialog();
        // The output folder is created if missing before the file name is built inside it.
        String outputPath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        File outputDir = new File(outputPath);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        // The file name comes from the current time as a number, so each export gets a new name.
        mTargetFile = outputPath + File.separator + VTBTimeUtils.currentDateParserLong() + ".mp4";

        // A single atempo covers 0.5 to 2; beyond that the factor splits into a fixed stage and a
        // remainder stage, so 3x becomes atempo=2.0,atempo=1.5, and 4x becomes
        // atempo=2.0,atempo=2.0.
        String audioFilter = "atempo=" + progressFloat;
        if (progressFloat < 0.5) {
            // 超出单个 atempo 范围时拆成多个 atempo 串联
            audioFilter =
                    "atempo=0.5," +
                            "atempo=" + progressFloat / 0.5f;
        } else if (progressFloat > 2) {
            audioFilter =
                    "atempo=2.0," +
                            "atempo=" + progressFloat / 2;
        }

        // The video and audio chains must change by the same factor, or the two streams drift
        // apart. Video timestamps are scaled by 1/speed, so 2x gives setpts=0.5*PTS and the video
        // lasts half as long. Each path is one argument, so paths with spaces stay whole.
        String[] command = {"ffmpeg", "-y", "-i", mVideoPath, "-filter_complex", "[0:v]setpts=" + (1 / progressFloat) + "*PTS[v];[0:a]" + audioFilter + "[a]", "-map", "[v]", "-map", "[a]", "-preset", "superfast", mTargetFile};


        // Kept in a field so onDestroy can dispose it.
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this);

        // Runs asynchronously; progress, finish, cancel and error all arrive through the
        // subscriber, and the progress dialog opened above stays up until one of the last three
        // closes it.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command)
                .subscribe(myRxFFmpegSubscriber);
    }


    @Override
    public void onVideoChanged(VideoInfo videoInfo) {

    }
}
