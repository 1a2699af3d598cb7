/*
 * Lets the user join two chosen videos into one MP4 file. initView reads the path array from the
 * intent, sets up the preview player from the first clip's metadata, and loads a duration and
 * thumbnail for each of the first two paths. The swap button flips isOriginalOrder, which setImage
 * reads to decide which card shows which clip and startMerge reads to decide which clip goes
 * first. Export, after a confirm dialog, runs mergeVideo: on an io thread FFmpeg remuxes each
 * input to a transport stream and concatenates the two, and the main thread receives either the
 * output path or an empty string. The player's prepare, start and pause callbacks go through
 * mHandler, and a polling loop on one executor runs until onDestroy sets isDestroy.
 */
package com.dortevan.three.ui.mime.edit.splicing;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ActivitySplicingBinding;
import com.dortevan.three.entitys.VideoInfo;
import com.dortevan.three.utils.Utils;
import com.dortevan.three.utils.VTBStringUtils;
import com.dortevan.three.utils.VTBTimeUtils;
import com.dortevan.three.widget.view.MediaPlayerWrapper;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements IMediaCallback so the preview view reports prepare, start, pause, completion and
 * change events back here.
 */
public class SplicingActivity extends WrapperBaseActivity<ActivitySplicingBinding, BasePresenter> implements MediaPlayerWrapper.IMediaCallback {
    private ProgressDialog mProgressDialog;
    private long startTime, endTime;
    /**
     * Stays false until the first onResume, so that first resume does not start playback and only
     * later resumes restart it.
     */
    private boolean resumed;
    private String TAG = SplicingActivity.class.getSimpleName();

    private List<String> mVideoPath;
    public int mVideoWidth, mVideoHeight;
    public int mVideoDuration;
    /**
     * Seconds, capped at 30 by initThumbs and otherwise the whole seconds of the first clip.
     */
    public int mThumbSelTime = 30;
    public float mStartTime = 0, mEndTime;

    public String mVideoRotation;
    private int mInitRotation;

    /**
     * Set only in initSetParam's branch for rotation "90" with a frame wider than tall.
     */
    private boolean isLocalPortrait = false;
    private String mTargetFile;
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    private boolean isOriginalOrder = true;  //true 时按原顺序显示两个视频

    /**
     * Durations of the first and second path as returned by VTBStringUtils; setImage formats them
     * with millisecondsConvertToHMS.
     */
    private int timeOne = 0;
    private int timeTwo = 0;

    /**
     * Volatile because the update loop reads it on the executor thread while the main thread
     * writes it.
     */
    private volatile boolean isPlaying = false;

    private Bitmap bitmapOne;
    private Bitmap bitmapTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_splicing);
    }

    @Override
    public void initView() {
        //设置标题文字颜色
        initToolBar("拼接");
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getToolBar().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_export);


        // The extra must hold at least two paths, since indexes 0 and 1 are read below;
        // Arrays.asList gives a fixed-size list.
        mVideoPath = Arrays.asList(getIntent().getStringArrayExtra("VideoFilePath"));
        binding.localVideoView.setVideoPath(mVideoPath);
        binding.localVideoView.setIMediaCallback(this);
        binding.bigiconPlay.setImageResource(R.drawable.bigicon_timeout_small);
        //设置播放界面高度宽度参数
        initThumbs();
        initSetParam();

        // These four values must be loaded before setImage, which displays them.
        timeOne = VTBStringUtils.getLocalVideoDuration(mContext, mVideoPath.get(0));
        timeTwo = VTBStringUtils.getLocalVideoDuration(mContext, mVideoPath.get(1));
        bitmapOne = VTBStringUtils.getBitmap(mContext, mVideoPath.get(0), true);
        bitmapTwo = VTBStringUtils.getBitmap(mContext, mVideoPath.get(1), true);

        setImage();
    }


    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.llPlayVideo.setOnClickListener(this);
        binding.ivExchange.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_right:
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定导出", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        startMerge();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.iv_exchange:
                // Flips the shown order, which startMerge then joins in.
                isOriginalOrder = !isOriginalOrder;
                setImage();
                break;
            case R.id.ll_play_video:
                // Flips the local flag right away; the VIDEO_START and VIDEO_PAUSE messages from
                // the player set it again later.
                if (isPlaying) {
                    binding.localVideoView.pause();
                } else {
                    binding.localVideoView.start();
                }
                isPlaying = !isPlaying;
                if (isPlaying) {
                    binding.bigiconPlay.setImageResource(R.drawable.bigicon_timeout_small);
                } else {
                    binding.bigiconPlay.setImageResource(R.drawable.camera_play);
                }
                break;
        }
    }

    /**
     * Reads only the first clip's metadata, and Integer.parseInt throws if a width, height or
     * duration entry is missing. A 45200 ms clip gives 45 > 30, so mThumbSelTime is 30; a 12800 ms
     * clip gives 12.
     */
    private void initThumbs() {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(mContext, Uri.parse(mVideoPath.get(0)));
        mVideoRotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        mVideoWidth = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        mVideoHeight = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        mVideoDuration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        VTBStringUtils.release(mmr);
        if (mVideoDuration / 1000 > 30) {
            mThumbSelTime = 30;
        } else {
            mThumbSelTime = mVideoDuration / 1000;
        }
        // Integer division runs before the float store, so 12950 ms gives (12950 + 100) / 1000 =
        // 13 and 12800 ms gives 12.
        mEndTime = (mVideoDuration + 100) / 1000;
    }

    /**
     * 设置界面高度宽度参数
     */
    private void initSetParam() {
        // Chooses the preview box from the first clip's rotation and size. A 1920x1080 clip at "0"
        // or "180" keeps the layout; at "90" it is shown portrait and flagged local portrait;
        // 1080x1920 at "0" is portrait. Every other case, such as "270" or a square 1080x1080
        // frame (neither wider nor taller), sets mInitRotation to 90 and uses the portrait box.
        if (mVideoRotation.equals("0") && mVideoWidth > mVideoHeight) {//横屏视频 iniRotation=0 横屏
            Log.e(TAG, "initSetParam: ");
        } else if (mVideoRotation.equals("90") && mVideoWidth > mVideoHeight) {//本地横屏视频 iniRotation=90 竖屏
            mInitRotation = 90;
            isLocalPortrait = true;
            setPortraitParam();
        } else if (mVideoRotation.equals("0") && mVideoWidth < mVideoHeight) {//竖屏视频
            setPortraitParam();
        } else if (mVideoRotation.equals("180") && mVideoWidth > mVideoHeight) {
            Log.e(TAG, "initSetParam: ");
        } else {
            mInitRotation = 90;
            setPortraitParam();
        }
    }

    /**
     * A fixed pixel box taller than wide; setLandScapeParam holds the same two numbers swapped.
     */
    private void setPortraitParam() {
        ViewGroup.LayoutParams lp = binding.localVideoView.getLayoutParams();
        lp.width = 630;
        lp.height = 1120;
        binding.localVideoView.setLayoutParams(lp);
        binding.localVideoView.requestLayout();
    }

    private void setLandScapeParam() {
        ViewGroup.LayoutParams lp = binding.localVideoView.getLayoutParams();
        lp.width = 1120;
        lp.height = 630;
        binding.localVideoView.setLayoutParams(lp);
        binding.localVideoView.requestLayout();
    }

    static final int VIDEO_PREPARE = 0x0;
    static final int VIDEO_START = 0x1;
    static final int VIDEO_UPDATE = 0x2;
    static final int VIDEO_PAUSE = 0x3;
    static final int VIDEO_CUT_FINISH = 0x4;

    /**
     * Created without a Looper argument, so it handles messages on the looper of the thread that
     * builds the activity. VIDEO_UPDATE has no case here, so those messages are dropped.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case VIDEO_PREPARE:
                    // Only the first prepare starts the polling thread; it stops once isDestroy
                    // is set.
                    if (mUpdateExecutor == null) {
                        mUpdateExecutor = Executors.newSingleThreadExecutor();
                        mUpdateExecutor.execute(update);
                    }
                    break;

                case VIDEO_START:
                    isPlaying = true;
                    break;

                case VIDEO_PAUSE:
                    isPlaying = false;
                    break;

                case VIDEO_CUT_FINISH:  //裁剪完成时
                    finish();
                    break;
            }
        }

    };

    /** Runs the one polling loop; made at the first prepare and shut down in onDestroy. */
    private ExecutorService mUpdateExecutor;

    /**
     * While paused the loop only sleeps for 200 ms; while playing it posts VIDEO_UPDATE about
     * every 200 ms. An interrupt is logged and the loop keeps going, so only isDestroy ends it.
     */
    private Runnable update = new Runnable() {
        public void run() {
            while (!isDestroy) {
                if (!isPlaying)
                    try {
                        Thread.sleep(200);
                        continue;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        continue;
                    }
                mHandler.sendEmptyMessage(VIDEO_UPDATE);
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Each player callback only posts a message, so the state change runs in mHandler's
     * handleMessage.
     */
    @Override
    public void onVideoPrepare() {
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

    @Override
    public void onCompletion(MediaPlayer mp) {
        //播放完毕
        LogUtil.e("-------------", "onCompletion");
        // Completion updates the icon and flag directly instead of posting a message.
        binding.bigiconPlay.setImageResource(R.drawable.camera_play);
        isPlaying = false;
    }

    @Override
    public void onVideoChanged(VideoInfo videoInfo) {

    }

    @Override
    protected void onResume() {
        super.onResume();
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

    private volatile boolean isDestroy;

    @Override
    protected void onDestroy() {
        // Disposes the FFmpeg subscriber before teardown, if one was set, so its callbacks stop
        // reaching this activity.
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
        super.onDestroy();
        // Queued messages are dropped before isDestroy is set, and the loop notices the flag
        // within about one 200 ms sleep.
        mHandler.removeCallbacksAndMessages(null);
        isDestroy = true;
        if (mUpdateExecutor != null) {
            // shutdown does not interrupt the running task; the task ends on its own once it sees
            // isDestroy.
            mUpdateExecutor.shutdown();
        }
        binding.localVideoView.onDestroy();
        System.gc();
    }

    private void openProgressDialog() {
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(mContext);
    }

    private void cancelProgressDialog(String tip) {
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Clamps at 99 so the dialog never reads complete before the finish callback. progressTime is
     * divided by 1,000,000 for the label, so 2500000 shows 2.5.
     */
    private void setProgressDialog(int progress, long progressTime) {
        if (progress >= 100) {
            progress = 99;
        }
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(progress);
            mProgressDialog.setMessage("已处理" + progressTime / 1000000.0 + "秒");
        }
    }

    private void showDialog(String info) {
        endTime = System.nanoTime();
        // The nanosecond difference is divided by 1000 because convertUsToTime takes microseconds.
        Utils.showDialog(mContext, info, Utils.convertUsToTime((endTime - startTime) / 1000, false));
    }

    private void startMerge() {
        // The output folder is created on demand, and each export gets a new file named from the
        // current time.
        String outputPath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        File outputDir = new File(outputPath);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        mTargetFile = outputPath + File.separator + VTBTimeUtils.currentDateParserLong() + ".mp4";
        // A swapped order passes a new two-element list, leaving mVideoPath untouched.
        mergeVideo(isOriginalOrder ? mVideoPath : Arrays.asList(mVideoPath.get(1), mVideoPath.get(0)), outputPath + File.separator, mTargetFile);
    }


    /**
     * path must end with a separator, since the temporary file names are appended to it directly.
     * The observable emits one string: the output path on success, or an empty string on any
     * failure.
     */
    public void mergeVideo(List<String> input, String path, String output) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // "-c copy" remuxes without re-encoding; h264_mp4toannexb rewrites H.264 video
                    // into the Annex B form MPEG-TS carries, so the two streams can later be
                    // joined end to end.
                    String[] command1 = {"ffmpeg", "-i", input.get(0), "-c", "copy", "-bsf:v", "h264_mp4toannexb", "-f", "mpegts", path + "input1.ts"};
                    String[] command2 = {"ffmpeg", "-i", input.get(1), "-c", "copy", "-bsf:v", "h264_mp4toannexb", "-f", "mpegts", path + "input2.ts"};
                    // The concat protocol reads both .ts files as one stream, aac_adtstoasc
                    // converts the ADTS audio back for the MP4 container, and +faststart moves the
                    // index to the front of the file.
                    String[] command3 = {"ffmpeg", "-i", "concat:" + path + "input1.ts|" + path + "input2.ts", "-c", "copy", "-bsf:a", "aac_adtstoasc", "-movflags", "+faststart", output};
                    // Each path is one argument, so paths with spaces stay whole.
                    int code1 = RxFFmpegInvoke.getInstance().runCommand(command1, new RxFFmpegInvoke.IFFmpegListener() {
                        @Override
                        public void onFinish() {
                            LogUtil.e("-------------", "command1 onFinish");
                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                            LogUtil.e("-------------", "command1 onProgress" + progress);
                        }

                        @Override
                        public void onCancel() {
                            LogUtil.e("-------------", "command1 onCancel");
                        }

                        @Override
                        public void onError(String message) {
                            LogUtil.e("-------------", "command1 onError" + message);
                        }
                    });
                    int code2 = RxFFmpegInvoke.getInstance().runCommand(command2, new RxFFmpegInvoke.IFFmpegListener() {
                        @Override
                        public void onFinish() {
                            LogUtil.e("-------------", "command2 onFinish");
                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                            LogUtil.e("-------------", "command2 onProgress" + progress);
                        }

                        @Override
                        public void onCancel() {
                            LogUtil.e("-------------", "command2 onCancel");
                        }

                        @Override
                        public void onError(String message) {
                            LogUtil.e("-------------", "command2 onError" + message);
                        }
                    });
                    // The last step reads input1.ts and input2.ts, so it must stay after the two
                    // conversion commands, and runs only when both succeeded.
                    if (code1 != 0 || code2 != 0) {
                        emitter.onNext("");
                        return;
                    }
                    // The result of the join arrives only through this listener: finish removes
                    // the two temporary files and emits the output, while cancel and error emit an
                    // empty string.
                    RxFFmpegInvoke.getInstance().runCommand(command3, new RxFFmpegInvoke.IFFmpegListener() {
                        @Override
                        public void onFinish() {
                            LogUtil.e("-------------", "command3 onFinish");
                            new File(path + "input1.ts").delete();
                            new File(path + "input2.ts").delete();
                            emitter.onNext(output);
                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                            LogUtil.e("-------------", "command3 onProgress" + progress);
                        }

                        @Override
                        public void onCancel() {
                            LogUtil.e("-------------", "command3 onCancel");
                            emitter.onNext("");
                        }

                        @Override
                        public void onError(String message) {
                            LogUtil.e("-------------", "command3 onError" + message);
                            emitter.onNext("");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) throws Exception {
                hideLoadingDialog();
                // An empty string means a step failed; on success the file is saved to the album
                // and registered through VTBStringUtils.insert, and the screen closes.
                if (StringUtils.isEmpty(path)) {
                    ToastUtils.showShort("视频拼接失败,请检查视频格式是否为MP4,AVI,MOV,3GP,MKV等常用格式");
                } else {
                    ToastUtils.showShort("拼接成功");
                    VtbFileUtil.saveVideoToAlbum(mContext, path);
                    VTBStringUtils.insert(mContext, path);
                    finish();
                }
            }
        });
    }

    /**
     * Swaps both the duration labels and the thumbnails together, so each card always shows one
     * clip's own pair.
     */
    private void setImage(){
        if (isOriginalOrder){
            binding.tvTimeOne.setText("时长 "+VTBStringUtils.millisecondsConvertToHMS(timeOne));
            binding.tvTimeTwo.setText("时长 "+VTBStringUtils.millisecondsConvertToHMS(timeTwo));
            binding.ivOne.setImageBitmap(bitmapOne);
            binding.ivTwo.setImageBitmap(bitmapTwo);
        }else{
            binding.tvTimeOne.setText("时长 "+VTBStringUtils.millisecondsConvertToHMS(timeTwo));
            binding.tvTimeTwo.setText("时长 "+VTBStringUtils.millisecondsConvertToHMS(timeOne));
            binding.ivOne.setImageBitmap(bitmapTwo);
            binding.ivTwo.setImageBitmap(bitmapOne);
        }
    }


    /**
     * Holds the activity weakly so pending FFmpeg callbacks do not keep a destroyed screen alive;
     * each callback returns early once the reference is cleared.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        private WeakReference<SplicingActivity> mWeakReference;

        public MyRxFFmpegSubscriber(SplicingActivity activity) {
            this.mWeakReference = new WeakReference<>(activity);
        }

        /**
         * On success it closes the progress dialog, saves mTargetFile to the album and closes the
         * screen.
         */
        @Override
        public void onFinish() {
            SplicingActivity activity = mWeakReference.get();
            if (null != activity) {
                activity.cancelProgressDialog("处理成功");
                VtbFileUtil.saveVideoToAlbum(activity.mContext, activity.mTargetFile);
                ToastUtils.showShort("保存成功");
                activity.finish();
            }
        }


        /**
         * Forwards each progress report to setProgressDialog, which clamps the percentage and
         * formats the elapsed time.
         */
        @Override
        public void onProgress(int progress, long progressTime) {
            LogUtil.e("-----------------", progress + "");
            SplicingActivity activity = mWeakReference.get();
            if (null != activity) {
                activity.setProgressDialog(progress, progressTime);
            }
        }

        /**
         * Cancel and error both close the progress dialog and leave the screen open.
         */
        @Override
        public void onCancel() {
            SplicingActivity activity = mWeakReference.get();
            if (null != activity) {
                activity.cancelProgressDialog("已取消");
            }
        }

        @Override
        public void onError(String message) {
            SplicingActivity activity = mWeakReference.get();
            if (null != activity) {
                activity.cancelProgressDialog("出错了 onError：" + message);
            }
        }

    }
}
