/* Replacement for the maker's common library (com.viterbi.common, not served):
   WrapperBaseActivity, a BaseActivity whose layout includes the library's view_toolbar (back
   icon, title, right image). initToolBar finds the toolbar, shows the title and makes the back
   icon close the screen. */
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter>
        extends BaseActivity<VDB, P> {
    private View toolBar;
    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivTitleRight;

    protected void initToolBar(String title) {
        // iv_title_right exists only in view_toolbar, so its parent is the toolbar even when the
        // screen's own layout has another iv_back.
        toolBar = (View) findViewById(R.id.iv_title_right).getParent();
        ivBack = toolBar.findViewById(R.id.iv_back);
        tvTitle = toolBar.findViewById(R.id.tv_title);
        ivTitleRight = toolBar.findViewById(R.id.iv_title_right);
        tvTitle.setText(title);
        ivBack.setOnClickListener(v -> finish());
    }

    protected View getToolBar() {
        return toolBar;
    }

    protected TextView getTopicTitle() {
        return tvTitle;
    }

    protected ImageView getImageViewLeft() {
        return ivBack;
    }

    protected void showRightImage() {
        ivTitleRight.setVisibility(View.VISIBLE);
    }

    protected ImageView getRightImageRight() {
        return ivTitleRight;
    }

    /** Clicks on the right image reach onClickCallback with R.id.iv_title_right. */
    protected void setRightImageOnClickListener() {
        ivTitleRight.setOnClickListener(this);
    }
}
