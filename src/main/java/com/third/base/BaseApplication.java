package com.third.base;

import android.app.Application;

/**
 * 渠道Application基类.
 */
public class BaseApplication extends Application {
}
