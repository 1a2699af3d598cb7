package com.dortevan.three.common;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;

import org.fourthline.cling.model.meta.Device;

/**
 * The application: holds the channel and privacy values the consent screens pass on, and the cast
 * device picked in the cast tab.
 */
public class App extends Application {

    public static String viterbi_app_channel = "default";
    public static String APP_PRIVACY = "privacy";

    private static App instance;

    /**
     * The renderer chosen in the device popup; observers show its name.
     */
    public MutableLiveData<Device> deviceMutableLiveData = new MutableLiveData<>();

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here, so any caller before application creation gets null.
        instance = this;
    }

    /**
     * Third-party SDKs start only after the user has agreed to the privacy policy; this app's
     * only one is the ad core, which the launcher starts itself.
     */
    public void initThirdSdk() {
    }

    /**
     * Exits the whole app, not just the current activity.
     */
    public void exit() {
        AppUtils.exitApp();
    }
}
