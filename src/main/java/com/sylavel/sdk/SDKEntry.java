/*
 * Process-wide singleton; LoginDialog sets its loginHandler field on each login click.
 */
package com.sylavel.sdk;

import com.sylavel.login.LoginHandler;

/**
 * SDK入口，持有当前的登陆处理.
 */
public final class SDKEntry {
	private static final SDKEntry sdkInstance = new SDKEntry();
	public LoginHandler loginHandler;

	public static SDKEntry getSdkInstance() {
		return sdkInstance;
	}
}
