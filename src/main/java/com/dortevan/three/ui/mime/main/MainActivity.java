/*
 * Builds the five tab fragments and wires the ViewPager2 and radio buttons so each follows the
 * other: swipes check a button, and checked buttons move the pager. onCreate asks MainPresenter
 * for movie data, which comes back later through showMovieAll and hideLoading and feeds the first
 * tab's banner. Page order is shared by index across mFragmentList, radiobuttons and the
 * listener's switch. Back must be pressed twice within two seconds to exit.
 */
package com.dortevan.three.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ActivityMainBinding;
import com.dortevan.three.entitys.TVEntity;
import com.dortevan.three.ui.adapter.MainPager2Adapter;
import com.dortevan.three.ui.mime.main.fra.FourMainFragment;
import com.dortevan.three.ui.mime.main.fra.MyMainFragment;
import com.dortevan.three.ui.mime.main.fra.OneMainFragment;
import com.dortevan.three.ui.mime.main.fra.ThreeMainFragment;
import com.dortevan.three.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: five tab fragments in a ViewPager2 kept in step with five radio buttons.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    /**
     * Time in milliseconds of the last back press that showed the toast; starting at 0 means the
     * first press always shows it.
     */
    private long firstTime = 0;

    /**
     * Index i here, in mFragmentList and in setCurrentItem(i) of onCheckedChangeListener must all
     * name the same tab.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private FourMainFragment fourFra;
    private MyMainFragment myFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPermissions();
        setDataBindingLayout(R.layout.activity_main);
        createPresenter(new MainPresenter(this, mContext));
        // Loads data asynchronously; the result arrives after onCreate through showMovieAll and
        // hideLoading.
        presenter.getMovieAll();
    }

    private void checkPermissions() {
    }

    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        fourFra = FourMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        // The order of mFragmentList must match radiobuttons and the page indexes 0 to 4 in
        // onCheckedChangeListener.
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(fourFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbFour);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // Keeps all five pages alive, so switching tabs does not recreate fragments.
        binding.mainPage.setOffscreenPageLimit(radiobuttons.size());
        binding.mainPage.setAdapter(adapter);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // A swipe checks the matching button, using the page position as the index into
                // radiobuttons.
                RadioButton button = radiobuttons.get(position);
                // The listener is detached while checking, so this change does not call
                // setCurrentItem again for the page already shown; it is restored for later taps.
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        // All five buttons share one listener, which tells them apart by view id.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbFour.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        VTBEventMgr.getInstance().statEventFirst(this);
    }


    @Override
    public void bindEvent() {

    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
            // Only the newly checked button acts; a button being unchecked also fires but is
            // ignored, so each tap moves the pager once. Ids not listed leave the page unchanged.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_four:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(4);
                        break;
                }
            }
        }
    };

    @Override
    public void networkstateChange(boolean connect) {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onBackPressed() {
        // Example: with firstTime 0, a press at 10000 shows the toast and stores 10000; a press at
        // 11500 (gap 1500) exits, while one at 13000 (gap 3000) shows the toast again and restarts
        // the window. A gap of exactly 2000 exits.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort("再按一次退出应用");
            firstTime = secondTime;
        } else {
            AppUtils.exitApp();
        }
    }

    @Override
    public void showMovieAll(List<TVEntity> movieList) {
        // A null list is ignored; otherwise it goes to the first tab's banner. oneFra must already
        // have been created by initView.
        if(movieList != null){
            oneFra.showBanner(movieList);
        }
    }
}
