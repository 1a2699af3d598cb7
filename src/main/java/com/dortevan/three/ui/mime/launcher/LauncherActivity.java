/*
 * Runs a splash countdown, then checks whether the privacy terms have been accepted and either
 * shows the consent dialog or asks the presenter to continue. Continuing leads to toMain, the view
 * callback in LauncherContract, which initialises VTBCore and then shows a splash ad through
 * VTBEventMgr. When the ad finishes, MainActivity starts and this screen finishes. The countdown's
 * disposable is the only state shared between onCreate and onDestroy.
 */
package com.dortevan.three.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.basecore.VTBCore;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.dortevan.three.R;
import com.dortevan.three.common.App;
import com.dortevan.three.databinding.ActivityLauncherBinding;
import com.dortevan.three.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    /** The countdown, disposed when the screen is left before it ends. */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter is created before the countdown starts, so permissionsCheck can call
        // presenter.initWithPermissions when the countdown completes.
        createPresenter(new LauncherPresenter(this));
        //启动页倒计时
        Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())  //新线程中
                .observeOn(AndroidSchedulers.mainThread())  //主线程中
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long increaseTime) throws Exception {
                        // interval emits 0, 1, 2 at about zero, one and two seconds after
                        // subscribing, so this maps them to 2, 1, 0; take(3) completes right after
                        // the value 0.
                        return 2 - increaseTime.intValue();
                    }
                })

                .take(3) //共计3秒
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Called synchronously while subscribe runs in onCreate, so mDisposable is
                        // set before onDestroy can use it.
                        mDisposable = d;
                    }
                    @Override
                    public void onNext(@NonNull Integer integer) {
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                    // observeOn puts this on the main thread, which the dialog in permissionsCheck
                    // needs; once disposed in onDestroy it is no longer called.
                    @Override
                    public void onComplete() {
                        //倒计时完毕继续操作view
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a countdown that is still running, so onComplete cannot open the dialog for a
        // destroyed screen; disposing after completion does nothing.
        mDisposable.dispose();
    }
    /**
     *  启动页广告
     *  广告结束后进入主页
     */
    private void start(){
        // Shows the splash ad in binding.container; eventFinish is the only way from here to
        // MainActivity.
        VTBEventMgr.getInstance().statEventSplash(this,binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                //广告展示后销毁
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Removes the launcher, so pressing back on the main screen does not return here.
                finish();
            }
        });
    }
    /**
     *  权限检测
     */
    private void permissionsCheck(){
        // Until the user has accepted once, the dialog is shown; later launches go straight to
        // presenter.initWithPermissions.
        if(!SharedPreferencesUtil.getArgeePrivacy(this)){
            showPermissionsDialog();
        }else{
            presenter.initWithPermissions();
        }
    }
    private void showPermissionsDialog(){
        PermissionsDialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // The third-party SDK is set up before the presenter continues, and the flag is
                // saved last, so a launch that dies before that line shows the dialog again.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this,true);
            }

            @Override
            public void onNo() {
                // Declining exits without saving anything, so the dialog returns on the next
                // launch.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Only the privacy page gets the channel and privacy extras; the agreement page in
                // onXieyi gets the type and names alone.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName","示例网络工作室");
                intent.putExtra("replayAppName","微剧吧");
                intent.putExtra("channelType",App.viterbi_app_channel);
                intent.putExtra("app_privacy",App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName","示例网络工作室");
                intent.putExtra("replayAppName","微剧吧");
                startActivity(intent);
            }
        });
        permissionsDialog.show();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }
    @Override
    public void toMain() {
        // start runs only from initFinish, so the splash ad is not requested before VTBCore has
        // finished initialising.
        VTBCore.init(this,App.viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
