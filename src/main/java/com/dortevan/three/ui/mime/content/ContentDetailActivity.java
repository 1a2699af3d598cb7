/*
 * Shows the details of one title passed in an intent: its title, update text, time, region,
 * director, type, description and poster. startActivity packs the entity as an extra under the key
 * "Tv" and initView reads it back under the same key. Empty fields are shown as fixed "未知"
 * placeholder text.
 */
package com.dortevan.three.ui.mime.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ActivityContentDetailBinding;
import com.dortevan.three.entitys.TVEntity;

public class ContentDetailActivity extends WrapperBaseActivity<ActivityContentDetailBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_content_detail);
    }


    public static void startActivity(Context context, TVEntity entity){
        Intent intent = new Intent(context,ContentDetailActivity.class);
        intent.putExtra("Tv",entity);
        context.startActivity(intent);
    }

    private TVEntity entity;

    @Override
    public void initView() {
        // A default title is set first and replaced by the entity's title when one is present; the
        // toolbar background is cleared and the title drawn white.
        initToolBar("最新上映");
        getToolBar().setBackground(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        entity = (TVEntity) getIntent().getSerializableExtra("Tv");
        if (entity != null) {
            initToolBar(entity.getTitle() + " ");
            binding.title.setText(entity.getTitle() + " ");
            // StringUtils.isEmpty treats null and empty alike; each occurrence of the word "null"
            // is stripped, so "nullEp 3" becomes "Ep 3 ".
            if (!StringUtils.isEmpty(entity.getUpdate())) {
                binding.update.setText(entity.getUpdate().replaceAll("null","")+" ");
            }else{
                binding.update.setText("时长：未知");
            }
            // The other fields are compared with the empty string, and each non-empty value gets a
            // trailing space, as the title does.
            if (!entity.getTime().equals("")) {
                binding.time.setText(entity.getTime() +" ");
            }else{
                binding.time.setText("播放时间：未知");
            }
            if (!entity.getCountry().equals("")) {
                binding.language.setText(entity.getCountry() +" ");
            }else{
                binding.language.setText("地区：未知");
            }
            if (!entity.getDirector().equals("")) {
                binding.main.setText(entity.getDirector() +" ");
            }else{
                binding.main.setText("导演：未知");
            }
            if (!entity.getType().equals("")) {
                binding.type.setText(entity.getType() +" ");
            }else{
                binding.type.setText("未知");
            }
            if (!entity.getInfo().equals("")) {
                binding.info.setText(entity.getInfo() + " ");
            }else{
                binding.info.setText("未知");
            }
            Glide.with(mContext).load(entity.getImg()).into(binding.img);
        }
        // Hands the container view to the shared event manager whether or not an entity was
        // passed.
        VTBEventMgr.getInstance().statEventExpress(this,binding.container);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

}
