/*
 * Plays the path or URL passed in the "url" extra. initView hands it to an external viewer through
 * an ACTION_VIEW intent and also plays it in the embedded full-screen player, which uses a
 * standard controller. The lifecycle callbacks keep that player in step with the activity: it
 * pauses on pause, resumes on resume and is released on destroy. Back presses go to the player
 * first.
 */
package com.dortevan.three.ui.mime.url;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dueeeke.videocontroller.StandardVideoController;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ActivityPlayBinding;

import java.io.File;

public class PlayActivity extends BaseActivity<ActivityPlayBinding, BasePresenter> {
    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_play);
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        Log.e("--------url",url);
        StandardVideoController controller = new StandardVideoController(this);
        binding.player.setVideoController(controller);
        binding.player.startFullScreen();
        // With no extra, the player stays set up in full screen but nothing is loaded or started.
        if (null !=url){
            playVideo(url);
            // Releasing before setUrl drops any earlier source, so the player starts fresh with
            // this address.
            binding.player.release();
            binding.player.setUrl(url);
            binding.player.start();
        }
    }
    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId()==R.id.iv_back){
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        binding.player.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    protected void onPause() {
        binding.player.pause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The player may consume the back press itself, for example to leave full screen; the
        // activity closes only when it reports false.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    private void playVideo(String url){
        Intent intentVideo = new Intent(Intent.ACTION_VIEW);
        File file = new File(url);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, "com.wypre.shotfjyyds.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intentVideo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Lets the receiving viewer read the content URI without holding storage permission
        // itself.
        intentVideo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentVideo.setDataAndType(uri, "video/*");
        mContext.startActivity(intentVideo);
    }
}
