/*
 * Plays the chosen video, lets the user pick a stretch of it with two linked seek bars measured in
 * milliseconds, and cuts that stretch with FFmpeg. initView starts playback, and initThumbs reads
 * the duration to set the bar ranges and the length limit. The seek bar listeners then keep
 * mStartTime and mEndTime, both in seconds, inside that limit. Tapping ok builds the command and
 * subscribes a MyRxFFmpegSubscriber, which updates the progress dialog. On success the subscriber
 * saves the file to the album and posts a message that finishes the activity.
 */
package com.dortevan.three.ui.mime.edit.cutting;

import android.app.ProgressDialog;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ActivityCuttingBinding;
import com.dortevan.three.utils.Utils;
import com.dortevan.three.utils.VTBStringUtils;
import com.dortevan.three.utils.VTBTimeUtils;
import com.dortevan.three.widget.view.filters.gpuFilters.utils.TimeFormatUtils;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Trims the video passed under "videoPath": two seek bars choose the start and end of a stretch
 * of at most mThumbSelTime seconds, which FFmpeg writes into the "dearxy" folder.
 */
public class CuttingActivity extends WrapperBaseActivity<ActivityCuttingBinding, BasePresenter> {
    /**
     * The longest stretch allowed, in whole seconds; initThumbs lowers it for clips shorter than
     * 30 s.
     */
    public int mThumbSelTime = 30;
    /**
     * mStartTime and mEndTime are in seconds: the seek bar progress in ms divided by 1000.
     */
    public float mStartTime = 0;
    public float mEndTime;
    public int mVideoDuration; //视频时长 毫秒
    private boolean resumed;
    private ProgressDialog mProgressDialog;

    private String mVideoPath;
    /**
     * Set in runFFmpegRxJava and read by the subscriber's onFinish.
     */
    private String mTargetFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_cutting);
    }

    @Override
    public void initView() {
        initToolBar("裁剪");
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.drawable.play_ic_back);
        getToolBar().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlack333));

        mVideoPath = getIntent().getStringExtra("videoPath");
        binding.localVideoView.setVideoPath(mVideoPath);
        binding.localVideoView.start();
        initThumbs();
    }

    @Override
    public void bindEvent() {
        binding.ivDelete.setOnClickListener(this);
        binding.ivOk.setOnClickListener(this);
        binding.sbStart.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mStartTime = progress / 1000f;
                // The stretch keeps at most mThumbSelTime seconds and never ends before it starts.
                if (mEndTime - mStartTime > mThumbSelTime) {
                    // Example, with a 30 s limit and the end at 60 s: moving the start to 20000 ms
                    // gives 20 s, and 60 - 20 = 40 > 30, so the end bar jumps to 50000 ms. The end
                    // bar's own listener then sees 50 - 20 = 30 and changes nothing, which stops
                    // the back-and-forth.
                    binding.sbEnd.setProgress((int) ((mStartTime + mThumbSelTime) * 1000));
                } else if (mEndTime < mStartTime) {
                    binding.sbEnd.setProgress(progress);
                }
                // Only the start bar moves the playback position, to the new start in ms.
                binding.localVideoView.seekTo(progress);
                showTimes();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.sbEnd.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mEndTime = progress / 1000f;
                if (mEndTime - mStartTime > mThumbSelTime) {
                    // Mirrors the start bar: the start is pulled up to mEndTime - mThumbSelTime
                    // when the stretch grows too long, or onto the end when the end passes it.
                    binding.sbStart.setProgress((int) ((mEndTime - mThumbSelTime) * 1000));
                } else if (mEndTime < mStartTime) {
                    binding.sbStart.setProgress(progress);
                }
                showTimes();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                finish();
                break;
            case R.id.iv_ok:
                // Cuts the selection as it stands when ok is tapped.
                runFFmpegRxJava();
                break;
            default:
                break;
        }
    }

    private void initThumbs() {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(mVideoPath);
        // The duration is in milliseconds, the same unit the bars use, so it becomes their max.
        mVideoDuration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        // 单位秒
        if (mVideoDuration / 1000 > 30) {
            mThumbSelTime = 30;
        } else {
            // Integer division rounds down, so a 12800 ms clip gives a 12 s limit.
            mThumbSelTime = mVideoDuration / 1000;
        }
        mEndTime = mThumbSelTime;
        binding.sbStart.setMax(mVideoDuration);
        binding.sbEnd.setMax(mVideoDuration);
        // Puts the end marker at the limit, so the first selection runs from 0 to mThumbSelTime
        // seconds.
        binding.sbEnd.setProgress(mThumbSelTime * 1000);
        binding.tvShootTip.setText("视频总时长 " + TimeFormatUtils.formatMillisec(mVideoDuration)
                + "，最多可截取" + mThumbSelTime + "秒");
        showTimes();
    }

    private void showTimes() {
        // Seconds are turned back to ms, truncated, for the formatter.
        binding.tvStartTime.setText(TimeFormatUtils.formatMillisecWithoutHours((int) (mStartTime * 1000)));
        binding.tvEndTime.setText(TimeFormatUtils.formatMillisecWithoutHours((int) (mEndTime * 1000)));
    }

    static final int VIDEO_CUT_FINISH = 4;
    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so finish
     * runs there even when the message is posted from another thread.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // VIDEO_CUT_FINISH is the only message acted on; any other is dropped.
            if (msg.what == VIDEO_CUT_FINISH) {
                finish();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume comes right after initView started the video.
        if (resumed) {
            binding.localVideoView.start();
        }
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses on every onPause, and onResume restarts playback from the second resume onward.
        binding.localVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops callbacks into an activity being torn down; the subscriber is null
        // if ok was never tapped.
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
        super.onDestroy();
        // Drops a VIDEO_CUT_FINISH still in the queue, so finish is not run after destruction.
        mHandler.removeCallbacksAndMessages(null);
        binding.localVideoView.stopPlayback();
    }

    private void cancelProgressDialog() {
        // The dialog is null until runFFmpegRxJava opens it.
        if (mProgressDialog != null)
            mProgressDialog.cancel();
    }

    private void setProgressDialog(int progress, long progressTime) {
        if (progress >= 100) {
            // Held at 99, so the bar never shows complete before onFinish closes the dialog.
            progress = 99;
        }
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(progress);
            // progressTime is divided by 1,000,000 to give seconds, so 2500000 shows as 已处理2.5秒.
            mProgressDialog.setMessage("已处理" + progressTime / 1000000d + "秒");
        }
    }

    /**
     * Holds the activity only weakly, so a long FFmpeg run does not keep a finished activity alive.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        private WeakReference<CuttingActivity> mWeakReference;

        public MyRxFFmpegSubscriber(CuttingActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            // The reference is null once the activity has been collected, and then the result is
            // dropped.
            CuttingActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog();
                //保存成功  获取到路径  在相册中添加
                VtbFileUtil.saveVideoToAlbum(activity.mContext, activity.mTargetFile);
                VTBStringUtils.insert(activity.mContext, activity.mTargetFile);
                // Posts the message instead of calling finish, so finish runs on the handler's
                // thread once the file is saved.
                activity.mHandler.sendEmptyMessage(VIDEO_CUT_FINISH);
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            CuttingActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.setProgressDialog(progress, progressTime);
            }
        }

        @Override
        public void onCancel() {
            CuttingActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog();
            }
        }

        @Override
        public void onError(String message) {
            CuttingActivity activity = mWeakReference.get();
            if (activity != null) {
                // On error only the dialog closes; no file is saved and the activity stays open
                // for another try.
                activity.cancelProgressDialog();
            }
        }
    }

    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    private void runFFmpegRxJava() {
        // The dialog is opened before the run, so onProgress has something to update.
        mProgressDialog = Utils.openProgressDialog(mContext);
        String alarmPath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        File mAlarmDir = new File(alarmPath);
        if (!mAlarmDir.exists()) {
            // mkdirs also creates any missing parent folders.
            mAlarmDir.mkdirs();
        }
        // The name comes from VTBTimeUtils.currentDateParserLong() plus .mp4, and -y lets FFmpeg
        // overwrite a file of the same name.
        mTargetFile = alarmPath + File.separator + VTBTimeUtils.currentDateParserLong() + ".mp4";
        // Seeking before -i cuts from mStartTime; -t keeps the chosen length. The arguments are
        // given one by one, so paths may hold spaces.
        String[] command = {"ffmpeg", "-y", "-ss", String.valueOf(mStartTime),
                "-t", String.valueOf(mEndTime - mStartTime), "-i", mVideoPath,
                "-preset", "superfast", mTargetFile};

        // Kept in a field so onDestroy can dispose it. For a selection from 20 s to 50 s the
        // command carries -ss 20.0 -t 30.0.
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command)
                .subscribe(myRxFFmpegSubscriber);
    }
}
