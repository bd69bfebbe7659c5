/*
 * Gets a card number read from a photo: the activity asks for camera permission if needed, opens a
 * cropping camera screen, then compresses the returned image and posts it for recognition.
 * startForResult passes a user id and an environment flag, and onCreate reads them to pick the
 * request URL and the HTTP debug mode. The camera result arrives in onActivityResult, which hands
 * the image path to uploadImgFile. Its callbacks put the response code and the card number or
 * error text into the result intent and finish. The remaining lifecycle overrides only wrap the
 * superclass calls in instrumentation hooks.
 */
package com.bratenix.scan.card;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.core.http.RxHttpManager;
import com.bratenix.core.http.observer.ParserObserver;
import com.bratenix.core.utils.GenerateDeviceUtils;
import com.bratenix.core.utils.QSPermissionUtil;
import com.bratenix.core.utils.compress.MCompressor;
import com.bratenix.core.view.loading.FukaLoadingDialog;
import com.bratenix.scan.card.entity.CardNoOcrReq;
import com.bratenix.scan.card.entity.CardNoOcrRsp;
import com.bratenix.scan.card.utils.ActivityHook;
import com.bratenix.scan.card.utils.BitmapUtil;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.LogUtil;

@NBSInstrumented
public class ScanCardAct extends Activity {

    /**
     * Base address used only when isDebug is true; onCreate appends the same path the production
     * URL uses.
     */
    public String DEBUG_URL = "http://test.scan.example";

    /**
     * Request code for the camera screen's result; onActivityResult matches it both to dismiss the
     * tip dialog and to start the upload.
     */
    private static final int REQUEST_CAMERA_CODE = 1001;

    /**
     * Request code for the runtime permission prompt, matched in onRequestPermissionsResult; kept
     * apart from REQUEST_CAMERA_CODE, which belongs to the camera screen.
     */
    private static final int CAMERA_REQUEST_CODE = 31;

    /**
     * onCreate always overwrites this from the isDebug extra before any upload can run.
     */
    private String requestUrl = "https://api.scan.example/metapp/index/json";

    //上传请求报文
    private Gson gson = new Gson();

    /**
     * Created in onCreate; the upload callbacks null-check it and test isShowing so it is never
     * shown or dismissed twice.
     */
    public Dialog dialog;

    /**
     * Created lazily when onCreate opens the camera directly, and dismissed when the camera screen
     * returns.
     */
    private PermissionsTipDialog permissionsTipDialog;

    private boolean isDebug;

    private String userId;

    /**
     * isDebug 是否为测试环境
     * <p>
     * requestCode　传入Activity(startActivityForResult)的回调码
     *
     * userId  请传入和（引爆首页）一致的用户号
     */
    public static void startForResult(Activity activity, boolean isDebug, String userId, int requestCode) {
        // These extra keys must match the ones onCreate reads; if isDebug is absent, onCreate
        // reads false.
        Intent intent = new Intent(activity, ScanCardAct.class);
        intent.putExtra("userId", userId);
        intent.putExtra("isDebug", isDebug);
        activity.startActivityForResult(intent, requestCode);
    }


    //开始上传
    private void uploadImgFile(String path) {
        //压缩
        path = MCompressor.from().fromFilePath(path).compress().getPath();

        // 按比例缩放
        String compressPath = BitmapUtil.getSmallCompressImage(path);

        // The image is first compressed to a new path, then scaled, and the value from
        // getSmallCompressImage is sent as cardImg. The device id and the service name go to the
        // superclass constructor, and the same user id is set under both the userId and the userid
        // field names.
        CardNoOcrReq httpParams = new CardNoOcrReq(GenerateDeviceUtils.getDeviceId(this), "CardNoOcr.Req");
        httpParams.setCardImg(compressPath);
        httpParams.setUserId(userId);
        httpParams.setUserid(userId);
        String body = gson.toJson(httpParams);
        LogUtil.log("userId=" + userId + "---requestUrl=" + requestUrl);

        // The body is posted encrypted and the reply decrypted; the request runs on the IO
        // scheduler, while every callback below runs on the main thread, so it can touch dialogs
        // and finish the activity.
        RxHttp.postEncryptJson(requestUrl)
                .addAll(body)
                .asResponseDecrypt()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ParserObserver<CardNoOcrRsp>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable disposable) {
                        if (dialog != null && !dialog.isShowing()) {
                            dialog.show();
                        }
                    }

                    @Override
                    public void onSuccess(CardNoOcrRsp data) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Success returns the card number under the respDesc key, not a cardNo
                        // key, so callers read it from respDesc.
                        Intent intent = new Intent();
                        intent.putExtra("respCode", data.getRespCode());
                        intent.putExtra("respDesc", data.getCardNo());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Errors also return RESULT_OK; the caller tells them apart from success
                        // only by the errorCode placed in respCode.
                        Intent intent = new Intent();
                        intent.putExtra("respDesc", errorMsg);
                        intent.putExtra("respCode", errorCode);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs whenever the camera screen reports back, whatever its result code.
        if (requestCode == REQUEST_CAMERA_CODE) {
            if (permissionsTipDialog != null) {
                permissionsTipDialog.dismiss();
            }
        }

        // A cancel with any request code finishes without setResult, so the caller receives
        // RESULT_CANCELED; an OK result without a data intent takes neither branch.
        if (requestCode == REQUEST_CAMERA_CODE && resultCode == RESULT_OK && data != null) {
            //返回已选择的图片数据
            String path = data.getStringExtra("result");
            LogUtil.log("path=" + path);
            uploadImgFile(path);
        } else if (resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The begin call precedes the orientation hook and super.onCreate; the matching end call
        // is the last step of this method.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        ActivityHook.hookOrientation(this);
        super.onCreate(savedInstanceState);

        userId = getIntent().getStringExtra("userId");
        isDebug = getIntent().getBooleanExtra("isDebug", false);

        if (isDebug) {
            requestUrl = DEBUG_URL + "/metapp/index/json";
        } else {
            requestUrl = "https://api.scan.example/metapp/index/json";
        }

        RxHttpManager.getInstance().setDebug(isDebug);

        dialog = new FukaLoadingDialog(this);

        //图片加载库，开发者可以自行选择，这里用Glide
        ImageLoader loader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context)
                        .load(path)
                        .into(imageView);
            }
        };
        // The Glide loader is registered on the picker singleton before either branch below can
        // open the camera screen.
        com.yuyh.library.imgsel.ISNav.getInstance().init(loader);


        //判断权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission, the camera opens later from onRequestPermissionsResult once
            // access is granted.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
        }else {
            //设置拍照、图片剪切参数
            ISCameraConfig config = new ISCameraConfig.Builder()
                    .needCrop(true)//设置是否单选（单选自动实现拍照后剪切）
                    .cropSize(200, 150, 200, 200)//设置截图框的宽高比例
                    .build();

            //启动拍照
            com.yuyh.library.imgsel.ISNav.getInstance().toCameraActivity(this, config, REQUEST_CAMERA_CODE);
            // The tip dialog is shown only on this already-granted path; the camera opened from
            // onRequestPermissionsResult has none.
            if (permissionsTipDialog == null) {
                permissionsTipDialog = new PermissionsTipDialog(this);
            }
            permissionsTipDialog.show();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back finishes without setResult, so the caller gets RESULT_CANCELED and no extras.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry is checked because a single permission is requested.
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //设置拍照、图片剪切参数
                ISCameraConfig config = new ISCameraConfig.Builder()
                        .needCrop(true)//设置是否单选（单选自动实现拍照后剪切）
                        .cropSize(200, 150, 200, 200)//设置截图框的宽高比例
                        .build();

                //启动拍照
                com.yuyh.library.imgsel.ISNav.getInstance().toCameraActivity(this, config, REQUEST_CAMERA_CODE);
            } else {
                QSPermissionUtil.showSettingDialog(ScanCardAct.this, "\u6211\u4eec\u9700\u8981\u7684\u76f8\u673a\u6743\u9650\u88ab\u60a8\u62d2\u7edd\u6216\u8005\u7cfb\u7edf\u53d1\u751f\u9519\u8bef\u7533\u8bf7\u5931\u8d25\uff0c\u8bf7\u60a8\u5230\u8bbe\u7f6e\u9875\u9762\u624b\u52a8\u6388\u6743\uff0c\u5426\u5219\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\uff01" , true);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start each wrap super with begin and end calls; stop makes a single
        // call before super.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();

    }
}
