/*
 * Robolectric tests of app startup and the login flow. Each login test builds a QuickLoginDialog
 * through quickLogin, which registers ann/pw1 and seeds saved credentials in the "ninsw"
 * preferences. Callback results land in a queue as the success flag joined to the name, e.g.
 * "trueann". The startup tests check which Application class runs and that HMSAgent holds that
 * instance.
 */
package com.sylavel.usercenter;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.huawei.android.hms.agent.HMSAgent;
import com.sylavel.center.UserCenter;
import com.sylavel.login.LoginView;
import com.sylavel.util.ResourceUtil;

import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

import third.sdk.*;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {
	private final Activity activity = Robolectric.setupActivity(Activity.class);
	/**
	 * Results arrive as ok+name strings; a poll with a timeout waits for a login that may finish
	 * later.
	 */
	private final LinkedBlockingQueue<String> results = new LinkedBlockingQueue<>();

	private QuickLoginDialog quickLogin(String name, String password) {
		// Called on every setup; HashMap.put replaces the same entry, so repeats change nothing.
		UserCenter.register("ann", "pw1");
		activity.getSharedPreferences("ninsw", 0).edit().putString("username", name)
				.putString("password", password).commit();
		return new QuickLoginDialog(new LoginView(activity, (ok, n) -> results.add(ok + n)),
				ResourceUtil.getLayoutId(activity, "sylavel_quick_login_dialog"));
	}

	private TextView view(Dialog dialog, String id) {
		return dialog.findViewById(ResourceUtil.getId(activity, id));
	}

	@Test
	public void ninswStartsFromManifest() {
		// With no @Config, Robolectric uses the manifest's application class, and that same
		// instance must end up in HMSAgent.
		assertTrue(RuntimeEnvironment.getApplication() instanceof NINSWApplication);
		assertSame(RuntimeEnvironment.getApplication(), HMSAgent.application);
	}

	@Test
	@Config(application = XDApplication.class)
	public void xdStarts() {
		assertTrue(HMSAgent.application instanceof XDApplication);
	}

	@Test
	public void quickLoginWithSavedAccount() throws Exception {
		QuickLoginDialog quick = quickLogin("ann", "pw1");
		assertEquals("ann", view(quick.dialog, "tv_account_logining_tip").getText().toString());
		// The saved pair matches the registered one, so the automatic login reports success for
		// ann.
		assertEquals("trueann", results.poll(5, SECONDS));
		// A wrong saved password gives "falseann"; the name is still reported.
		quickLogin("ann", "bad");
		assertEquals("falseann", results.poll(5, SECONDS));
	}

	@Test
	public void backCancelsAutoLogin() throws Exception {
		QuickLoginDialog quick = quickLogin("ann", "pw1");
		quick.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back must finish the activity and stop the pending automatic login, so no result arrives
		// within two seconds.
		assertTrue(activity.isFinishing());
		assertNull(results.poll(2, SECONDS));
	}

	@Test
	public void switchUserThenTypedLogin() throws Exception {
		// Empty saved credentials, so the test switches to the full login form.
		QuickLoginDialog quick = quickLogin("", "");
		view(quick.dialog, "tv_swtich_user").performClick();
		assertTrue(quick.loginView.isShowing());
		view(quick.loginView, "et_account").setText("ann");
		view(quick.loginView, "et_password").setText("pw1");
		view(quick.loginView, "btn_login").performClick();
		// Poll has no timeout, so the result must already be queued when performClick returns.
		assertEquals("trueann", results.poll());
		// Success dismisses the form and saves the name under "ninsw".
		assertFalse(quick.loginView.isShowing());
		assertEquals("ann", activity.getSharedPreferences("ninsw", 0).getString("username", ""));
	}
}
