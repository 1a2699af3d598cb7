/*
 * Takes an address typed into a text field and opens PlayActivity with it under the "url" extra;
 * the back icon closes the screen.
 */
package com.dortevan.three.ui.mime.url;

import android.os.Bundle;
import android.view.View;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ActivityUrlPlayBinding;

public class UrlPlayActivity extends BaseActivity<ActivityUrlPlayBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_url_play);
    }

    @Override
    public void initView() {
        // Records this screen with the shared event manager once the views are set up.
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.btnStart.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.btn_start:
                // The text goes through unchecked, so an empty field still starts PlayActivity
                // with an empty string, which passes PlayActivity's null check.
                String url = binding.etUrl.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putString("url",url);
                skipAct(PlayActivity.class,bundle);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
