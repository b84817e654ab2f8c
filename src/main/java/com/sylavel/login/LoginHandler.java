/*
 * Login contract: input comes as a keyed map, and the outcome and name go to LoginCallback.
 */
package com.sylavel.login;

import android.content.Context;

import java.util.HashMap;

/**
 * 登陆处理，结果交给回调.
 */
public interface LoginHandler {
	interface LoginCallback {
		void onLoginResult(boolean success, String name);
	}

	void login(HashMap<String, Object> data, Context context, LoginCallback callback);
}
