// Stand-in for Huawei's HMS Agent (not served; needs Huawei Mobile Services): keeps the application.
package com.huawei.android.hms.agent;

import android.app.Application;

public final class HMSAgent {
	public static Application application;

	public static void init(Application app) {
		application = app;
	}
}
