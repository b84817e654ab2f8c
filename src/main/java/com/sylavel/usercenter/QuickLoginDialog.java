/*
 * Shows a small dialog with the saved username and, unless cancelled, logs in with the saved
 * credentials after 1.5 seconds through AutoLoginTask on a Timer thread. The constructor does all
 * setup and starts the timer. The switch-user click and the back key both cancel the timer and
 * clear autoLoginPending. The click then opens the full LoginDialog, while back closes both
 * dialogs and finishes the activity. The package-visible fields are shared with AutoLoginTask,
 * which reads them and replaces loginHandler.
 */
package com.sylavel.usercenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylavel.login.LoginHandler;
import com.sylavel.login.LoginView;
import com.sylavel.util.ResourceUtil;

import java.util.Timer;

/**
 * 快速登陆Dialog，但弹出来时会自动以当前记住的账号登陆游戏，若点击切换用户则弹出完整的登陆框.
 * 
 */
public final class QuickLoginDialog implements View.OnClickListener {
	// 提示文字框
	private TextView tipView;
	// 切换用户按钮
	private TextView switchUserView;
	LoginView loginView;
	String name;
	String password;
	Dialog dialog;
	Context context;
	LoginHandler loginHandler;
	// 全局标志，标志是否等待自动登陆
	boolean autoLoginPending = false;
	/**
	 * A cancelled Timer cannot schedule again, so a retry needs a new QuickLoginDialog.
	 */
	Timer autoLoginTimer;

	private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			// Only the first back press counts: repeats and other keys return false, and once
			// autoLoginPending is cleared, back gets the default handling.
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				if (autoLoginPending) {
					autoLoginTimer.cancel();
					autoLoginPending = false;
					dialog.dismiss();
					loginView.dismiss();
					loginView.context.finish();
					return true;
				}
			}
			return false;
		}
	};

	public QuickLoginDialog(LoginView loginView, int quickLayoutId) {
		this.context = loginView.context;
		this.loginView = loginView;
		dialog = new Dialog(context,
				ResourceUtil.getStyleId(context, "quick_login_dialog"));
		dialog.setContentView(quickLayoutId);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		window.setGravity(Gravity.CENTER_HORIZONTAL);
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		Display display = ((Activity) context).getWindowManager()
				.getDefaultDisplay();
		// Lifts the dialog by 30% of the screen height, e.g. -576 on a 1920-pixel display.
		params.y = -(int) (display.getHeight() * 0.3);
		window.setAttributes(params);

		SharedPreferences preferences = context.getSharedPreferences("ninsw",
				Activity.MODE_PRIVATE);
		// 获取保存的参数
		name = preferences.getString("username", "");
		// Missing entries give empty strings, which are still shown and submitted.
		password = preferences.getString("password", "");
		autoLoginPending = true;

		// 切换用户
		switchUserView = dialog.findViewById(ResourceUtil.getId(
				context, "tv_swtich_user"));
		switchUserView.setOnClickListener(this);
		// 设置快速登陆提示文字
		tipView = dialog.findViewById(ResourceUtil.getId(context,
				"tv_account_logining_tip"));

		tipView.setText(name);
		dialog.show();
		dialog.setOnKeyListener(keyListener);

		// 1.5秒后自动登陆
		autoLoginTimer = new Timer();
		autoLoginTimer.schedule(new AutoLoginTask(this), 1500);
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == ResourceUtil.getId(context, "tv_swtich_user")) {
			// 取消自动登陆任务
			autoLoginTimer.cancel();
			autoLoginPending = false;
			dialog.dismiss();
			new LoginDialog(loginView,
					ResourceUtil.getLayoutId(context, "sylavel_login_dialog"));
			loginView.show();
		}
	}
}
