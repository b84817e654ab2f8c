/*
 * An application entry point that runs the base class setup first and then starts the Huawei HMS
 * agent.
 */
package third.sdk;

import com.huawei.android.hms.agent.HMSAgent;
import com.third.base.BaseApplication;

public class NINSWApplication extends BaseApplication {
	@Override
	public void onCreate() {
		// 这里尽量不要耗时操作，不然耽误程序启动时间和第三方的初始化时间
		super.onCreate();

		// 华为初始化组件
		HMSAgent.init(this);
	}
}
