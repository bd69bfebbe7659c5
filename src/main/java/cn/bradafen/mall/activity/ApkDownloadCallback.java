/*
 * xUtils download callback for SplashActivity. A finished download passes the ResponseInfo, whose
 * result is the downloaded File, to owner.installApk. A failure shows a toast and then continues
 * through owner.enterMainActivity.
 */
package cn.bradafen.mall.activity;

import android.widget.Toast;

import cn.bradafen.mall.view.MyToast;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

/**
 * The update download: installs the file when done; on failure tells the user and opens the
 * store.
 */
class ApkDownloadCallback extends RequestCallBack<File> {
	final SplashActivity owner;

	ApkDownloadCallback(SplashActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(ResponseInfo<File> responseInfo) {
		owner.installApk(responseInfo);
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		MyToast.makeText(owner, "下载失败", Toast.LENGTH_SHORT).show();
		owner.enterMainActivity();
	}
}
