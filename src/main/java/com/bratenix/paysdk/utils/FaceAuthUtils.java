/*
 * Runs the identity checks a payment user must pass before paying. The constructor picks a device
 * id, builds the hint dialog and starts an asynchronous query that caches the user's auth status.
 * checkNeedFaceAuth reads that cached status to open the real-name screen or to ask for the camera
 * and show the dialog. The dialog's button calls getUserLiveNessUrl, which caches the liveness
 * response and opens the verification screen, and queryUserLiveNessResult later sends both cached
 * responses back. Every request goes through doRequest, and checkType decides whether the
 * non-transaction or the transaction-risk operations are used.
 */
package com.bratenix.paysdk.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.bratenix.core.http.RxHttpManager;
import com.bratenix.core.utils.GenerateDeviceUtils;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.act.PayCertNameActivity;
import com.bratenix.paysdk.act.PayFaceVerificationActivity;
import com.bratenix.paysdk.act.PayLivenessResultAct;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paysdk.request.SDKInitRequest;
import com.bratenix.paysdk.request.UserLiveNessReq;
import com.bratenix.paysdk.response.UserLiveNessRsp;
import com.bratenix.paysdk.response.UserManagerPayStatusRsp;
import com.bratenix.paysdk.view.FaceHintDialog;

import io.reactivex.rxjava3.core.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 人脸识别工具类
 */
public class FaceAuthUtils {
    /**
     * Used to start screens, build dialogs, request permissions and serve as context for the
     * liveness observers.
     */
    private FragmentActivity activity;//跳转界面时使用
    private String orderNo;//交易订单使用
    private Gson gson = new Gson();
    private String deviceId;//设备的唯一标识
    // 1: 非交易风控  其他：交易风控
    private int checkType = 1;
    /**
     * Set when getUserLiveNessUrl succeeds. While it is null, the result query is sent without a
     * voice session.
     */
    private UserLiveNessRsp liveNessUrlRsp;//活体地址返回
    /**
     * Filled only by a successful getPayStatusInfo. Until then checkNeedFaceAuth returns false and
     * the liveness requests carry no name or ID number.
     */
    private UserManagerPayStatusRsp userManagerPayStatusRsp;//获取用户状态
    private FaceHintDialog faceHintDialog;


    public FaceAuthUtils(FragmentActivity activity, String orderNo) {
        this.orderNo = orderNo;
        this.activity = activity;
        // A non-empty device id from the SDK config takes priority; otherwise one is generated
        // from the activity.
        deviceId = TextUtils.isEmpty(PaySdkConfig.getInstance().deviceId) ? GenerateDeviceUtils.getDeviceId(activity) : PaySdkConfig.getInstance().deviceId;
        // The dialog is built before the status query starts, so it already exists by the time
        // checkNeedFaceAuth can use the cached status.
        initFaceHintDialog();
        //直接查询用户认证状态
        getPayStatusInfo(false, null);
    }

    private void initFaceHintDialog() {
        // One dialog per instance; its confirm button starts the liveness URL request.
        faceHintDialog = FaceHintDialog.create(activity, "", "去人脸识别", "关闭", false, false);
        faceHintDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去活体认证
                getUserLiveNessUrl();
            }
        });
    }

    /**
     * 在交易前判断是否需要进行人脸识别
     *
     * @return true 需要进行人脸识别
     */
    @SuppressLint("CheckResult")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean checkNeedFaceAuth() {
        // While the status query has not yet succeeded, the method falls through and returns
        // false.
        if (userManagerPayStatusRsp != null) {
            // Any auth level below 2, for example 1, sends the user to the real-name screen
            // instead of face checks.
            if (userManagerPayStatusRsp.getAuthLevel() < 2) {
                //去实名认证
                Intent intent = new Intent(activity, PayCertNameActivity.class);
                activity.startActivity(intent);
                return true;
            } else if (userManagerPayStatusRsp.getFaceAuth() == 0) {
                //进行人脸识别
                if (faceHintDialog != null && !faceHintDialog.isShowing()) {
                    // The permission result arrives asynchronously, so the method returns true
                    // before the dialog appears. The isShowing check skips a new request while the
                    // dialog is already open.
                    new RxPermissions(activity)
                            .request(Manifest.permission.CAMERA)
                            .subscribe(granted -> {
                                if (granted) {
                                    faceHintDialog.show();
                                } else {
                                    // On denial, the user is offered a button that opens this
                                    // app's system settings page.
                                    new AlertDialog.Builder(activity)
                                            .setMessage("您的照相机权限尚未开启，会影响您的正常使用，请开启相机功能")
                                            .setPositiveButton("去设置", (dialogInterface, i) -> {
                                                Intent localIntent = new Intent();
                                                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                // A "package" URI with the app's own name targets
                                                // its details page in the settings.
                                                localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                                activity.startActivity(localIntent);
                                            })
                                            .create().show();
                                }
                            });
                }
                // Returns true even when the dialog was already showing, so the caller should not
                // go on with the payment.
                return true;
            }
        }
        // False means the status is unknown, or the level is at least 2 and faceAuth is not 0.
        return false;
    }

    public void doRequest(String requestEntity, Observer observer) {
        Map<String, String> headers = new HashMap<>();
        // The token header is added only when the config holds a non-empty token.
        if (!TextUtils.isEmpty(PaySdkConfig.getInstance().token)) {
            headers.put("token", PaySdkConfig.getInstance().token);
        }
        // Every request posts to the same wallet URL. The operation name carried inside the JSON
        // body selects what the server does.
        RxHttpManager.getInstance().doEncryptRequest(PayConstact.URL.REQUEST_WALLET_URL, requestEntity, headers, observer);
    }

    /**
     * 获取用户认证状态信息
     *
     * @param isContinue         是否需要继续回调
     * @param userInfoCallBack 需要回调的内容
     */
    public void getPayStatusInfo(boolean isContinue, UserInfoCallBack userInfoCallBack) {
        SDKInitRequest request = new SDKInitRequest(deviceId, PayConstact.URL_NAME.QUERY_USER_INFO);
        //添加userId和sessionId
        if (PaySdkConfig.getInstance().payInitBean != null) {
            request.setUserId(PaySdkConfig.getInstance().payInitBean.getUserId());
            if (!TextUtils.isEmpty(PaySdkConfig.getInstance().payInitBean.getSessionId())) {
                request.setSessionId(PaySdkConfig.getInstance().payInitBean.getSessionId());
            }
        }
        // Unlike the liveness requests, this observer gets no activity.
        doRequest(gson.toJson(request), new CustomerObserver<UserManagerPayStatusRsp>() {
            @Override
            public void onError(String code, String message) {
                // Failures reach the callback only when isContinue is true, so the constructor's
                // call (false, null) fails silently.
                if (isContinue && userInfoCallBack != null) {
                    userInfoCallBack.onFailed(code, message);
                }
            }

            @Override
            public void onSuccess(UserManagerPayStatusRsp userManagerStatusRsp) {
                super.onSuccess(userManagerStatusRsp);
                // The status is cached even when no callback is wanted; that is how the
                // constructor's call is made useful.
                userManagerPayStatusRsp = userManagerStatusRsp;
                if (isContinue && userInfoCallBack != null) {
                    userInfoCallBack.userInfo(userManagerStatusRsp);
                }
            }
        });
    }

    /**
     * 获取活体识别地址
     */
    public void getUserLiveNessUrl() {
        getUserLiveNessUrl(null);
    }

    public void getUserLiveNessUrl(GetLiveNessUrlCallback callback) {
        UserLiveNessReq liveNessReq;
        // Only non-1 types use the risk operation and attach the order number.
        if (checkType == 1) {
            //请求活体认证
            liveNessReq = new UserLiveNessReq(deviceId, PayConstact.URL_NAME.USER_LIVE_NESS_URL);
        } else {
            liveNessReq = new UserLiveNessReq(deviceId, PayConstact.URL_NAME.USER_RISK_LIVE_NESS_URL);
            liveNessReq.setOrderNo(orderNo);
        }
        // Name and ID number come from the cached status when it is present.
        if (userManagerPayStatusRsp != null) {
            liveNessReq.setName(userManagerPayStatusRsp.getAuthName());
            liveNessReq.setIdCardNo(userManagerPayStatusRsp.getIdNo());
        }
        doRequest(gson.toJson(liveNessReq), new CustomerObserver<UserLiveNessRsp>(activity) {
            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                // The callback hears only about errors. Success is handled by opening the
                // verification screen.
                if (callback != null) {
                    callback.onFailed(code, message);
                }
            }

            @Override
            public void onSuccess(UserLiveNessRsp userLiveNessRsp) {
                super.onSuccess(userLiveNessRsp);
                //保存返回数据
                liveNessUrlRsp = userLiveNessRsp;
                //跳转进行活体认证界面
                Intent intent = new Intent(activity, PayFaceVerificationActivity.class);
                // The verification screen receives the URL and title under the keys "url" and
                // "title".
                intent.putExtra("url", userLiveNessRsp.getUrl());
                intent.putExtra("title", "人脸验证");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 查询用户人脸识别结果
     */
    public void queryUserLiveNessResult(FaceAuthCallBack faceAuthCallBack) {
        UserLiveNessReq liveNessReq;
        if (checkType == 1) {
            //请求活体认证
            liveNessReq = new UserLiveNessReq(deviceId, PayConstact.URL_NAME.USER_LIVE_NESS_RESULT);
        } else {
            liveNessReq = new UserLiveNessReq(deviceId, PayConstact.URL_NAME.USER_RISK_LIVE_NESS_RESULT);
            liveNessReq.setOrderNo(orderNo);
        }
        if (userManagerPayStatusRsp != null) {
            liveNessReq.setPersonCustomId(userManagerPayStatusRsp.getPersonCustomId());
            liveNessReq.setName(userManagerPayStatusRsp.getAuthName());
            liveNessReq.setIdCardNo(userManagerPayStatusRsp.getIdNo());
        }
        // The voice session from the earlier URL response ties this result query to that liveness
        // run.
        if (liveNessUrlRsp != null) {
            liveNessReq.setVoiceSession(liveNessUrlRsp.getVoiceSession());
        }
        doRequest(gson.toJson(liveNessReq), new CustomerObserver<UserLiveNessRsp>(activity) {
            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                if (faceAuthCallBack != null) {
                    faceAuthCallBack.faceAuthFailed(code, message);
                }
            }

            @Override
            public void onSuccess(UserLiveNessRsp liveNessRsp) {
                super.onSuccess(liveNessRsp);
                // A response carrying exactly that description is dropped: no screen opens and no
                // callback fires.
                if (TextUtils.isEmpty(liveNessRsp.getRespDesc()) || !liveNessRsp.getRespDesc().equals("会话获取失败")) {
                    // For type 1, the result screen opens whatever the outcome, and faceAuthResult
                    // is then called.
                    if (checkType == 1) {
                        //当做界面处理,不管成功与失败统一处理
                        Intent intent = new Intent(activity, PayLivenessResultAct.class);
                        intent.putExtra("userLiveNessUrlRsp", liveNessRsp);
                        intent.putExtra("checkType", checkType);
                        activity.startActivity(intent);
                        if (faceAuthCallBack != null) {
                            faceAuthCallBack.faceAuthResult(liveNessRsp);
                        }
                    } else {
                        // For risk checks, order status "1" or "5" reports the result through
                        // payFaceAuthResult. Any other status shows a toast and reports code "-1".
                        if (liveNessRsp.getOrderStatus().equals("1") || liveNessRsp.getOrderStatus().equals("5")) {
                            if (faceAuthCallBack != null) {
                                faceAuthCallBack.payFaceAuthResult(liveNessRsp);
                            }
                        } else {
                            Toast.makeText(activity, "交易失败", Toast.LENGTH_SHORT).show();
                            if (faceAuthCallBack != null) {
                                faceAuthCallBack.faceAuthFailed("-1", "交易失败");
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Set this before requesting the URL and querying the result, because each reads checkType at
     * call time.
     */
    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    /**
     * The order number is sent only when checkType is not 1.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Reports only failures of the liveness URL request.
     */
    public interface GetLiveNessUrlCallback {
        public void onFailed(String code, String message);
    }

    /**
     * Used by getPayStatusInfo when isContinue is true. onFailed defaults to doing nothing.
     */
    public interface UserInfoCallBack {
        public void userInfo(UserManagerPayStatusRsp userManagerStatusRsp);

        /**
         * 查询失败
         */
        public default void onFailed(String code, String message) {
        }
    }

    /**
     * Which result method fires depends on checkType: faceAuthResult for 1, payFaceAuthResult
     * otherwise.
     */
    public interface FaceAuthCallBack {

        /**
         * 人脸识别结果
         */
        public void faceAuthResult(UserLiveNessRsp liveNessRsp);

        public void payFaceAuthResult(UserLiveNessRsp liveNessRsp);

        /**
         * 人脸识别失败
         */
        public void faceAuthFailed(String code, String message);
    }
}
