/*
 * Signs in against UserCenter; on success saves the name and password in the "ninsw" preferences
 * and dismisses the dialog, then always reports the outcome to the callback.
 */
package com.sylavel.login;

import android.app.Dialog;
import android.content.Context;

import com.sylavel.center.UserCenter;

import java.util.HashMap;

/**
 * 向用户中心验证账号密码，成功后记住账号并关闭登陆框.
 */
public final class DefaultLoginHandler implements LoginHandler {
	@Override
	public void login(HashMap<String, Object> data, Context context, LoginCallback callback) {
		// These keys must match the ones LoginDialog puts in the map.
		String name = (String) data.get("uname");
		String password = (String) data.get("pwd");
		boolean success = UserCenter.signIn(name, password);
		if (success) {
			// 保存账号，快速登陆时读取
			context.getSharedPreferences("ninsw", Context.MODE_PRIVATE).edit()
					.putString("username", name).putString("password", password)
					.commit();
			((Dialog) data.get("loginDialog")).dismiss();
		}
		callback.onLoginResult(success, name);
	}
}
