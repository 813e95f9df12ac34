package com.Zaltalin.TgApp.V2.Application;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * The app's Application, named in the manifest. Gives static access to itself and its context.
 */
public class ClassApplication extends Application {
    private static final String TAG = "ClassApplication";

    private static ClassApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static ClassApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Stand-in: no analytics service can be had here, so the event is only written to the log.
     */
    public void logAnalyticsEvent(String name, Bundle params) {
        Log.i(TAG, "Analytics event " + name + " " + params);
    }
}
