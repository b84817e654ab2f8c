/*
 * Performs the delayed auto-login on the Timer's worker thread. It closes the quick-login dialog
 * and puts one new DefaultLoginHandler on both the owner and the SDK instance. It then submits the
 * saved name and password with loginType "1" and the login view's callback.
 */
package com.sylavel.usercenter;

import android.os.Looper;

import com.sylavel.login.DefaultLoginHandler;
import com.sylavel.sdk.SDKEntry;

import java.util.HashMap;
import java.util.TimerTask;

/**
 * 执行自动登陆.
 * 
 */
final class AutoLoginTask extends TimerTask {
	private QuickLoginDialog owner;

	AutoLoginTask(QuickLoginDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		// The Timer thread has no Looper, so one is set up here before the login runs.
		Looper.prepare();
		owner.dialog.dismiss();
		owner.loginHandler = new DefaultLoginHandler();
		SDKEntry.getSdkInstance().loginHandler = owner.loginHandler;
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("uname", owner.name);
		data.put("pwd", owner.password);
		data.put("loginType", "1");
		data.put("loginDialog", owner.loginView);
		owner.loginHandler.login(data, owner.context, owner.loginView.loginCallback);
		// Runs what the login queued, then ends, and the timer with it.
		Looper.myLooper().quitSafely();
		Looper.loop();
		owner.autoLoginTimer.cancel();
	}
}
