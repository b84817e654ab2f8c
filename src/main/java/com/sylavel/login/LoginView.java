/*
 * Dialog holding its owning Activity and the login callback; LoginDialog uses them for resource
 * lookups and passes them to the handler.
 */
package com.sylavel.login;

import android.app.Activity;
import android.app.Dialog;

/**
 * 完整的登陆框.
 */
public class LoginView extends Dialog {
	public final Activity context;
	public final LoginHandler.LoginCallback loginCallback;

	public LoginView(Activity context, LoginHandler.LoginCallback loginCallback) {
		super(context);
		this.context = context;
		this.loginCallback = loginCallback;
	}
}
