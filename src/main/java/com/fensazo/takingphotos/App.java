package com.fensazo.takingphotos;

import android.app.Application;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;

import org.litepal.LitePal;

/**
 * The app's Application: hands its Context to the libraries that need one.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        ToastUtils.init(this);
    }
}
