/*
 * Runs the launch screen. It starts Baidu statistics, picks a channel id, shows the version name
 * and fades the layout in. It then loads cached user data and either starts a SplashTimerThread
 * or, with no network, offers network settings. The timer thread, handler and dialog listeners all
 * receive this activity; enterMainActivity opens the main screen and closes this one. The update
 * path uses the shared fields: updateMessage and forceUpdate shape the dialog, downloadApk saves
 * downloadUrl's file to external storage, and installApk opens the result with the package
 * installer.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.R;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.utils.Logger;
import cn.bradafen.mall.utils.MemberUtils;
import cn.bradafen.mall.utils.NetworkUtil;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyToast;

import com.baidu.mobstat.StatService;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.File;

public class SplashActivity extends BaseActivity {

	protected static final int ENTER_HOME = 1000;
	protected static final int SHOW_UPDATE_DIALOG = 1001;
	protected static final int SERVISEURL_ERROR = 1002;
	String updateMessage;
	String newVersionName;
	String downloadUrl;
	private TextView versionTextView;
	TextView subTitleView;
	private RelativeLayout splashLayout;
	private Intent intent = null;

	Handler handler = new SplashHandler(this);

	boolean forceUpdate = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 开启百度统计
		StatService.start(this);
		StatService.setDebugOn(false);// 关闭调试
		// Default channel. A launch URI whose scheme equals this package name replaces it with the
		// part after the colon, e.g. "abc" from scheme:abc.
		String cid = "Baidu Market";
		// This local intent hides the field of the same name; the field is used only when starting
		// other screens.
		Intent intent = getIntent();
		if (intent != null) {
			Uri data = intent.getData();
			if (data != null && data != Uri.EMPTY && getPackageName().equals(data.getScheme())) {
				cid = data.getSchemeSpecificPart();
			}
		}
		// An empty scheme-specific part falls back to the default channel.
		if (TextUtils.isEmpty(cid)) {
			cid = "Baidu Market";
		}
		Logger.e("SplashActivity", cid);
		StatService.setAppChannel(cid);

		GlobalActivity.putActivity(this);
		setContentView(R.layout.activity_splash);
		versionTextView = findViewById(R.id.welcome_tv_version);
		subTitleView = findViewById(R.id.welcome_tv_sub_title);
		splashLayout = findViewById(R.id.splash_layout);

		versionTextView.setText("版本名:V " + getVersionName());

		// Fades from 10% to full opacity over 500 ms.
		AlphaAnimation mAnimation = new AlphaAnimation(0.1f, 1.0f);
		mAnimation.setDuration(500);
		splashLayout.setAnimation(mAnimation);

		boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(SplashActivity.this);
		// 初始化用户信息
		MemberUtils.initUserDataByCache(SplashActivity.this);
		enterAfterNetworkCheck(isNetworkAvailable);
	}

	private String getFileName(String downloadUrl) {
		// Takes the text after the last '/', e.g. ".../app.apk" gives "app.apk". With no slash,
		// lastIndexOf returns -1 and the whole string is kept.
		return downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
	}

	private void showNetworkErrorDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("没有可用的网络");
		builder.setMessage("是否对网络进行设置？");
		builder.setPositiveButton("确定", new NetworkSettingsClickListener(this));
		builder.setNegativeButton("取消", new NetworkCancelClickListener(this));
		builder.create().show();
	}

	void installApk(ResponseInfo<File> responseInfo) {
		// 安装应用
		intent = null;
		intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		// responseInfo.result is the downloaded file, opened with the APK MIME type so the system
		// installer handles it.
		intent.setDataAndType(Uri.fromFile(responseInfo.result), "application/vnd.android.package-archive");
		startActivity(intent);
		Utils.overridePendingTransitionNext(this);
	}

	private void enterAfterNetworkCheck(boolean isNetworkAvailable) {
		if (isNetworkAvailable) {
			enterWithDelay();
		} else {
			showNetworkErrorDialog();
		}
	}
	
	final boolean isEqual(String s1, String s2) {
		// s1 must be non-null, or equals is called on null and throws.
		return s1.equals(s2);
	}

	private void enterWithDelay() {
		// The start time goes to the thread, so it can measure from this moment.
		long loadingTime = System.currentTimeMillis();
		new SplashTimerThread(this, loadingTime).start();
	}

	/**
	 * 跳转到主界面
	 */
	final void enterMainActivity() {
		intent = null;
		intent = new Intent();
		intent.setClass(SplashActivity.this, YuFuMallMainActivity.class);
		startActivity(intent);
		// Finishing right after the start means Back from the main screen does not return here.
		finish();
		// 切换动画
		Utils.overridePendingTransitionNext(SplashActivity.this);
	}

	/**
	 * 获取当前应用版本名
	 */
	final String getVersionName() {
		// Stays "" if the package lookup fails, so the label then shows no version.
		String versionName = "";
		PackageManager packageManager = getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * 从服务器上下载应用
	 */
	final void downloadApk() {
		String state = Environment.getExternalStorageState();
		// Downloads only when external storage is mounted, and downloadUrl must already be set.
		// The file keeps the URL's last path segment as its name.
		if (state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
			String targetFile = getFileName(downloadUrl);
			HttpUtils httpUtils = new HttpUtils();// 创建一个去处理下载任务的人
			File sdcardFile = Environment.getExternalStorageDirectory();
			httpUtils.download(downloadUrl, sdcardFile + "/" + targetFile, new ApkDownloadCallback(this));
		} else {
			MyToast.makeText(this, "手机内存储不可用", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 发送错误提示
	 */
	final void sendServiceUrlError() {
		// Message.obtain takes a pooled message; the handler receives SERVISEURL_ERROR.
		Message message = Message.obtain();
		message.what = SERVISEURL_ERROR;
		handler.sendMessage(message);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			// Back is swallowed on its first press so the launch screen cannot be left early;
			// other keys return false.
			return true;
		}
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	protected void show_update_dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
		builder.setTitle("提示");
		builder.setMessage(updateMessage);
		// A forced update makes the dialog non-cancelable, so only its two buttons can close it.
		// Otherwise a cancel listener handles dismissal as well.
		if (forceUpdate) {
			builder.setCancelable(false);
			builder.setNegativeButton("以后升级", new LaterUpdateClickListener(this));
			builder.setPositiveButton("立刻升级", new InstantUpdateClickListener(this));
		} else {
			builder.setOnCancelListener(new UpdateCancelListener(this));
			builder.setNegativeButton("以后升级", new DeferUpdateClickListener(this));
			builder.setPositiveButton("立刻升级", new ImmediateUpdateClickListener(this));
		}
		builder.show();
	}

}
