package com.dortevan.three.ui.mime.launcher;

/**
 * Once consent is known there is nothing left to wait for, so the view moves on to the main
 * screen.
 */
public class LauncherPresenter implements LauncherContract.Presenter {

    private final LauncherContract.View view;

    /**
     * Nothing is checked here: any call goes straight to the main screen.
     */
    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
