/*
 * A settings page that shows the current cache size, clears the cache after confirmation, and
 * opens the feedback, about and privacy screens. Clicks on the four rows go through this
 * fragment's onClickCallback, which picks the action by view id.
 */
package com.dortevan.three.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.dortevan.three.R;
import com.dortevan.three.common.App;
import com.dortevan.three.databinding.FraMainMyBinding;
import com.dortevan.three.utils.CacheUtils;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }
    @Override
    public void initView() {
        // If reading the cache size throws, the error is only printed and the label keeps whatever
        // text the layout gave it.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }

    @Override
    public void bindEvent() {
        // All four rows share this fragment as their click listener, and onClickCallback tells
        // them apart by view id.
        binding.llMineClear.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ll_mine_clear) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // Once the cache is cleared, the label is set to 0KB directly rather than
                    // measuring the cache again.
                    CacheUtils.clearAllCache(mContext);
                    ToastUtils.showShort("已清除缓存");
                    binding.tvCache.setText("0KB");
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (id == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if (id == R.id.ll_mine_yinsi) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            // The privacy screen learns which document to show from the enum constant's name, and
            // also gets two fixed name strings and the channel and privacy values held as
            // constants in App.
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName", "示例工作室");
            intent.putExtra("replayAppName", "微剧吧");
            intent.putExtra("channelType", App.viterbi_app_channel);
            intent.putExtra("app_privacy", App.APP_PRIVACY);
            startActivity(intent);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
