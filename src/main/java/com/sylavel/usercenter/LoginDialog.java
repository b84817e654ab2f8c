/*
 * Fills a LoginView with a layout and wires its login button. Each click creates a
 * DefaultLoginHandler and records it in SDKEntry. It then packs the typed name, the password and
 * the dialog itself into a map, and runs the login with the view's Activity and callback.
 */
package com.sylavel.usercenter;

import android.widget.TextView;

import com.sylavel.login.DefaultLoginHandler;
import com.sylavel.login.LoginHandler;
import com.sylavel.login.LoginView;
import com.sylavel.sdk.SDKEntry;
import com.sylavel.util.ResourceUtil;

import java.util.HashMap;

/**
 * 完整登陆框，点登陆按钮时以输入的账号密码登陆.
 */
final class LoginDialog {
	LoginDialog(LoginView loginView, int layoutId) {
		// The layout must be set before the lookups below, or the views cannot be found.
		loginView.setContentView(layoutId);
		TextView account = find(loginView, "et_account");
		TextView password = find(loginView, "et_password");
		find(loginView, "btn_login").setOnClickListener(v -> {
			LoginHandler loginHandler = new DefaultLoginHandler();
			SDKEntry.getSdkInstance().loginHandler = loginHandler;
			HashMap<String, Object> data = new HashMap<String, Object>();
			data.put("uname", account.getText().toString());
			data.put("pwd", password.getText().toString());
			data.put("loginDialog", loginView);
			loginHandler.login(data, loginView.context, loginView.loginCallback);
		});
	}

	/**
	 * Finds a child view by its id name, resolved in the app's own package.
	 */
	private static TextView find(LoginView loginView, String name) {
		return loginView.findViewById(ResourceUtil.getId(loginView.context, name));
	}
}
