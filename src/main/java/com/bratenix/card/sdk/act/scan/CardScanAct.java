/*
 * Runs a QR scanning screen that reads codes from the live camera or from one picture picked from
 * the gallery. Each decoded string is first sent as a Sweep.Req request. Sweep types 1 and 2 go
 * back to the caller as the activity result. Any other reply, or an error, passes the string to
 * qrRouter, whose handlers open in-app web pages, fetch user data first, hand work to the
 * configured scan listener, or parse fixed-width POS codes into a PosRequest for
 * CardScanDetialAct. Failed requests go through cameraSpot, which either restarts recognition
 * after two seconds or logs out and closes every activity. The POS fields are shared state written
 * by getPosData and read later by goFukuan, possibly after an extra merchant-name request.
 */
package com.bratenix.card.sdk.act.scan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.CardWebviewAct;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.PosRequest;
import com.bratenix.card.sdk.entity.req.QueryMerchantNameReq;
import com.bratenix.card.sdk.entity.req.QueryMrchInfoReq;
import com.bratenix.card.sdk.entity.req.Sweep;
import com.bratenix.card.sdk.entity.req.UserDesEncReq;
import com.bratenix.card.sdk.entity.rsp.FuAuthUserRsp;
import com.bratenix.card.sdk.entity.rsp.QueryMerchantNameResponce;
import com.bratenix.card.sdk.entity.rsp.QueryMrchInfoRsp;
import com.bratenix.card.sdk.entity.rsp.SweepRsp;
import com.bratenix.card.sdk.entity.rsp.UserDesEncRsp;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.ActivityCollector;
import com.bratenix.card.sdk.view.dialog.PermissionsTipDialog;
import com.bratenix.core.utils.GlideUtils;
import com.bratenix.core.utils.QSPermissionUtil;
import com.bratenix.qrcode.core.QRCodeView;
import com.bratenix.qrcode.route.QRRouter;
import com.bratenix.qrcode.route.QRRouterBuilder;
import com.bratenix.qrcode.route.handler.DefaultQrHandler;
import com.bratenix.qrcode.route.handler.DefaultQrUrlHandler;
import com.bratenix.qrcode.route.handler.YFJHZFUrlHandler;
import com.bratenix.qrcode.route.handler.YFQrPayUrlHandler;
import com.bratenix.qrcode.route.handler.YFQrUrlHandler;
import com.bratenix.qrcode.route.handler.YFWHLCUrlHandler;
import com.bratenix.qrcode.route.qrinfo.QRInfo;
import com.bratenix.qrcode.zxing.ZXingView;
import com.yuyh.library.imgsel.config.ISListConfig;

import com.yuyh.library.imgsel.ISNav;

import java.util.List;

/*
 * 描述：各种打码结果的回调
 */

@SuppressLint("NewApi")
public class CardScanAct extends CardBaseActivity implements QRCodeView.Delegate {
    /**
     * Matched in onRequestPermissionsResult; only a result with this code starts the camera after
     * the runtime prompt.
     */
    private static final int CAMERA_REQUEST_CODE = 2;
    private ZXingView mZXingView;
    private PermissionsTipDialog mReqPermissionsDialog;
    /**
     * Toggled only by the light button; it decides which ZXingView call and which icon the next
     * tap uses.
     */
    private boolean isFlashlightOpen = false;// 闪关灯  true已开  false 未开
    private TextView tvTitle;
    private View btn_return;
    private TextView title_right_tv;
    private ImageView light;
    private static final int REQUEST_CODE = 100;
    /**
     * Request code passed to the image picker; onActivityResult reads the picker's path list only
     * for this code.
     */
    private static final int REQUEST_LIST_CODE = 1002;
    /**
     * The fields from flagName to tranType are filled by getPosData from one POS string and read
     * by goFukuan, which may run later after the merchant-name reply, so a new scan overwrites
     * them.
     */
    private String flagName;
    private String merchantId;//商户编号
    private String terminalId;//终端编号
    private String traceNo;//系统跟踪号
    private String batchNo;
    private String tranAmt;//订单金额
    private String orgDateTime;//原交易日期时间
    private String orgReferNo;//原交易号
    private String flag;
    private String referNo;//交易参考号

    /**
     * One character: "0" selects a PosCusScan.Req request and anything else selects
     * PosRefundScan.Req; in goFukuan only "1" also carries the original date-time and reference.
     */
    private String tranType;//判断消费或者退款
    /**
     * Created in getPosData and completed in goFukuan; when the code carries no merchant name,
     * sendMerNamePost fills it in between.
     */
    private PosRequest posRequest;
    /**
     * Used only by cameraSpot to delay restarting recognition by two seconds on the thread that
     * created the activity.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new CardScanHandler(this);

    /**
     * Built once when the activity is constructed. The handlers read the info field only when
     * route runs, so declaring info below does not leave it unset. QRRouter decides which handler
     * receives a given string.
     */
    QRRouter qrRouter = QRRouterBuilder.newBuilder()
            .handler(new YFQrUrlHandler() {
                @Override
                public void handle(QRInfo qrInfo) {
                    info.setProductName(qrInfo.getProductName());
                    info.setFunctionName(qrInfo.getFunctionName());
                    info.setParams(qrInfo.getParams());
                    // Only the recharge function does anything. The purchase amount comes from
                    // parameter m, and an empty value ends the screen with a toast instead of
                    // calling the listener.
                    if (info.getFunctionName().equals("recharge")) {
                       //连接用购物卡   ////////////////////////
                        if (TextUtils.isEmpty(info.getParams().get("m"))) {
                            Toast.makeText(getApplicationContext(), "购买金额不能为空", Toast.LENGTH_SHORT).show();
                            mfinish();
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("buyBlance", info.getParams().get("m"));
                        // Without a scan listener the screen stays open and only a toast is shown.
                        if (CardConfig.getInstance().scanListener != null) {
                            CardConfig.getInstance().scanListener.startLinePurchaseCard(bundle);
                            mfinish();
                        } else {
                            showToast("请设置扫码回调");
                        }


                    }

                }
            })
            .handler(new YFQrPayUrlHandler() {
                @Override
                public void handle(QRInfo qrInfo) {
                    // Opens the scanned string itself in CardWebviewAct.
                    openWebUrl(qrInfo.getQrStr());
                }
            })
            .handler(new YFJHZFUrlHandler() {
                @Override
                public void handle(QRInfo qrInfo) {
                    getJHZFUrl(qrInfo.getQrStr());
                }
            })
            .handler(new YFWHLCUrlHandler() {
                @Override
                public void handle(QRInfo qrInfo) {
                    sendUserDesEnc(qrInfo.getQrStr());
                }
            })
            .handler(new DefaultQrUrlHandler() {
                @Override
                public void handle(QRInfo qrInfo) {
                    info.setProductName(qrInfo.getProductName());
                    info.setFunctionName(qrInfo.getFunctionName());
                    info.setParams(qrInfo.getParams());
                    info.setQrStr(qrInfo.getQrStr());
                    // Unlike the other handlers, this one asks the system to open the URL outside
                    // the app's web view and does not finish the scan screen.
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(qrInfo.getQrStr()));
                    startActivity(webIntent);
                }
            })
            .defaultHandler(new DefaultQrHandler() {
                @Override
                public void handle(QRInfo qrInfo) {
                    info.setProductName(qrInfo.getProductName());
                    info.setFunctionName(qrInfo.getFunctionName());
                    info.setParams(qrInfo.getParams());
                    info.setQrStr(qrInfo.getQrStr());
                    // Strings sent to the default handler are split between the POS flow and the
                    // merchant query.
                    qufenTiaozhuan();
                }
            })
            .build();
    /**
     * Shared by the router handlers; each copies the routed QRInfo fields here, so qufenTiaozhuan
     * reads the scanned string from this object.
     */
    QRInfo info = new QRInfo();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_capture);
        // Sets the image loader the picker library uses for thumbnails; this must happen before
        // choosePic opens the picker.
        ISNav.getInstance().init((context, path, imageView) -> {
            GlideUtils.loadImage(context, path, imageView, 0, 0);
        });
        mZXingView = findViewById(R.id.zxingview);
        // Registers this activity for decode results, brightness changes and surfaceCreated
        // callbacks.
        mZXingView.setDelegate(this);
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        light = findViewById(R.id.light);
        title_right_tv = findViewById(R.id.title_right_tv);
        title_right_tv.setVisibility(View.VISIBLE);
        title_right_tv.setText("相册");
        tvTitle.setText("二维码扫描");
        btn_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        title_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePic();

            }
        });
        light.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag, not the hardware state, decides the action, so the icon always matches
                // the last tap.
                if (isFlashlightOpen) {  //如果闪光灯已开，点击后关闭
                    mZXingView.closeFlashlight();
                    isFlashlightOpen = false;
                    light.setBackgroundResource(R.drawable.card_icon_an);
                } else {   //闪光灯没开，点击后打开
                    mZXingView.openFlashlight();
                    isFlashlightOpen = true;
                    light.setBackgroundResource(R.drawable.card_icon_liang);
                }
            }
        });
        //相机权限判断
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // When camera permission is missing, a tip dialog stays up while the system prompt
            // runs, and onRequestPermissionsResult starts the camera on grant. When permission is
            // already granted, the camera starts from surfaceCreated instead.
            mReqPermissionsDialog = new PermissionsTipDialog(this);
            mReqPermissionsDialog.show();
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    CAMERA_REQUEST_CODE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the return button and is consumed, so the default
        // back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void getJHZFUrl(String qrStr) {
        // Sends a FuAuthUser.Req with the configured mobile, user id, platform and the scanned
        // string; the URL in the reply is opened in the web view.
        UserDesEncReq userDesEncReq = new UserDesEncReq(
                getRequestDeviceId(), "FuAuthUser.Req");
        userDesEncReq.setMobile(CardConfig.getInstance().mobile);
        userDesEncReq.setMemId(CardConfig.getInstance().userId);
        userDesEncReq.setType("ANDROID");
        userDesEncReq.setQrcode(qrStr);
        doObRequest(gson.toJson(userDesEncReq),
                new PurchaseObserver<FuAuthUserRsp>(this) {

                    @Override
                    public void onError(String code, String msg) {
                        cameraSpot(code,msg);
                    }

                    @Override
                    public void onSuccess(final FuAuthUserRsp fuAuthUserRsp) {
                        super.onSuccess(fuAuthUserRsp);
                        // Only this response code opens the URL; any other code ends the request
                        // with nothing further done here.
                        if (fuAuthUserRsp.getRespCode().equals("0000000")) {


                            openWebUrl(fuAuthUserRsp.getUrl());
                        }
                    }
                });
    }


    private void choosePic() {
        // Allows one image with no camera and no crop; the picker still returns a list, which
        // onActivityResult reads.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(true)
                .rememberSelected(false)
                .btnBgColor(getResources().getColor(R.color.card_color_FFFFFF))
                .btnTextColor(getResources().getColor(R.color.card_color_333333))
                .backResId(R.drawable.card_icon_new_back)
                .isDarkStatusStyle(true)
                .statusBarColor(getResources().getColor(R.color.card_color_FFFFFF))
                .title("选择图片")
                .titleColor(getResources().getColor(R.color.card_color_333333))
                .titleBgColor(Color.parseColor("#FFFFFF"))
                .needCrop(false)
                .needCamera(false)
                .maxNum(1)
                .build();
        ISNav.getInstance().toListActivity(this, config, REQUEST_LIST_CODE);
    }


    /**
     * 方法描述：获取相册返回的图片并识别其中的二维码
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored without a message.
        if (resultCode == RESULT_OK) {
            String picturePath = "";
            if (requestCode == REQUEST_LIST_CODE) {
                //获取选择器返回的数据
                List<String> images = data.getStringArrayListExtra("result");
                if (images != null && images.size() >= 0) {
                    if (images.size() > 0) {
                        picturePath = images.get(0);
                    }
                } else {
                    showToast("请重新选择");
                    return;
                }
            }
            // An empty list or any other request code leaves picturePath empty, which shows the
            // failure toast.
            if (!TextUtils.isEmpty(picturePath)) {
                // The picture flag is set on the scanner view before decodeQRCode is called with
                // the file path.
                mZXingView.setmIsOpenPic(true);
                mZXingView.decodeQRCode(picturePath);
            } else {
                Toast.makeText(this, "识别图片失败,请重试", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 方法描述：根据光线强弱来判断显示开闪关光灯
     *
     * @param isDark 环境是否过暗
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

        // Adds or removes a fixed suffix on the scan box tip. The contains check stops the suffix
        // from being appended again on every dark callback, and cutting at its index restores the
        // text. For example, "Tip" becomes "Tip" plus the suffix when dark, and returns to "Tip"
        // when bright.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }


    /**
     * 方法描述：二维码识别结果的回调，先查询扫码类型，再按结果分发处理
     *
     * @param result 扫描结果
     */
    @Override
    public void onScanQRCodeSuccess(String result, String type) {

        // An empty result only shows a toast; the vibration and flashlight shutdown below run in
        // both cases.
        if (TextUtils.isEmpty(result)) {
            showToast("识别图片失败,请重试");
        } else {

            getBindCardInfo(result);


        }

        vibrate();
        // Turns the flashlight off after every result when the device has one.
        if (mZXingView.flashLightAvailable()) {
            mZXingView.closeFlashlight();
        }

    }

    /**
     * 打开相机失败回调
     */
    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view before the activity itself is torn down.
        mZXingView.onDestroy();
        super.onDestroy();
    }

    /**
     * 手机震动
     */
    private void vibrate() {
        // Vibrates for 200 ms, which needs the VIBRATE permission in the manifest.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    protected void onStop() {
        // The camera is stopped on every stop and restarted only through surfaceCreated or the
        // permission callback.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    public void surfaceCreated() {
        // Posting defers the camera start to a later turn of the view's message queue instead of
        // running it inside the callback.
        mZXingView.post(new Runnable() {
            @Override
            public void run() {
                mZXingView.startCamera();
                mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别二维码
            }
        });
    }




    /**
     * 方法描述：跳转到应用内webview页面
     */
    private void openWebUrl(String url) {
        // Every web-view path finishes this screen after starting CardWebviewAct, so the user does
        // not return to the camera.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        openActivity(CardWebviewAct.class, bundle);
        mfinish();
    }

    /**
     * 方法描述：request permission callback
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST_CODE) {
            // An empty grantResults array counts as a denial and leads to the settings dialog.
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//相机权限
                mZXingView.startCamera();
                mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别二维码
                if (mReqPermissionsDialog != null) {
                    mReqPermissionsDialog.dismiss();
                }
            } else {
                QSPermissionUtil.showSettingDialog(this, "我们需要的相机权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！", true);
            }
        }
    }

    /**
     * 方法描述：二维码识别返回
     */
    private void goBack() {
        mfinish();
    }

    /**
     * 方法描述：POS二维码走POS流程，其他二维码查询商户信息
     */
    private void qufenTiaozhuan() {
        // A null string, or any string not starting with POS, goes to the merchant query; a string
        // that starts with POS followed by the fixed fields goes to getPosData.
        if (info.getQrStr() != null && info.getQrStr().startsWith("POS")) {
            getPosData(info.getQrStr());
        } else {
            getQueryMrchInfo(info.getQrStr());
        }
    }

    private void getQueryMrchInfo(final String qrCodeStr) {
        // Sends the raw scanned string. A msgExt of 1 hands the reply to startFKRecharge, and 2
        // hands it to startWalletPay with misc as the amount.
        QueryMrchInfoReq req = new QueryMrchInfoReq(getRequestDeviceId(), "QueryMrchInfo.Req");
        req.setQrCodeStr(qrCodeStr);
        doObRequest(gson.toJson(req), new PurchaseObserver<QueryMrchInfoRsp>(this) {
            @Override
            public void onSuccess(QueryMrchInfoRsp queryMrchInfoRsp) {
                super.onSuccess(queryMrchInfoRsp);
                Bundle bundle = new Bundle();
                if (queryMrchInfoRsp.getMsgExt().equals("1")) {
                    bundle.putString("fromTag", "CaptureActivity");
                    bundle.putSerializable("sessionId", queryMrchInfoRsp);
                    if (CardConfig.getInstance().scanListener != null) {
                        CardConfig.getInstance().scanListener.startFKRecharge(bundle);
                        mfinish();
                    } else {
                        showToast("请设置扫码回调");
                    }
                    mfinish();
                } else if (queryMrchInfoRsp.getMsgExt().equals("2")) {
                    bundle.putString("qufens", "capture_activity");
                    bundle.putSerializable("sessionId", queryMrchInfoRsp);
                    bundle.putString("money", queryMrchInfoRsp.getMisc());
                    if (CardConfig.getInstance().scanListener != null) {
                        CardConfig.getInstance().scanListener.startWalletPay(bundle);
                        mfinish();
                    } else {
                        showToast("请设置扫码回调");
                    }
                } else {
                    // Any other msgExt shows the scanned string in the dialog with an empty code;
                    // that code is not a logout code, so recognition restarts.
                    cameraSpot("", qrCodeStr);
                }
            }
        });
    }

    /**
     * 方法描述：根据扫描到的POS二维码字符串，解析出具体的字段
     */
    private void getPosData(String infoStr) {
        // Fixed-width layout: a 3-character prefix, merchant id 3-18, terminal id 18-26, trace
        // 26-32, batch 32-38, 12-character amount 38-50, original date-time 50-54, original
        // reference 54-66, flag at 66, reference 67-79, type at 79, and the rest as merchant name.
        // The string must have at least 80 characters or substring throws.
        flagName = infoStr.substring(0, 3);
        merchantId = infoStr.substring(3, 18);
        terminalId = infoStr.substring(18, 26);
        traceNo = infoStr.substring(26, 32);
        batchNo = infoStr.substring(32, 38);
        tranAmt = infoStr.substring(38, 50);
        orgDateTime = infoStr.substring(50, 54);
        orgReferNo = infoStr.substring(54, 66);
        flag = infoStr.substring(66, 67);
        referNo = infoStr.substring(67, 79);
        tranType = infoStr.substring(79, 80);
        String merNameOld = infoStr.substring(80);
        // Trimming makes a name made only of padding spaces count as empty, which triggers the
        // lookup.
        String merName = merNameOld.trim();
        if (tranType.equals("0")) {
            posRequest = new PosRequest(getRequestDeviceId(), "PosCusScan.Req");
        } else {
            posRequest = new PosRequest(getRequestDeviceId(), "PosRefundScan.Req");
        }
        // With no name in the code, the name is fetched by merchant and terminal id before
        // goFukuan runs; otherwise goFukuan runs immediately.
        if (merName == null || merName.equals("")) {
            QueryMerchantNameReq req = new QueryMerchantNameReq(getRequestDeviceId(),
                    "QueryMerchantName.Req");
            req.setTransMerId(merchantId);
            req.setTerminalIdentificationCode(terminalId);
            sendMerNamePost(gson.toJson(req));
        } else {
            posRequest.setMerName(merName);
            posRequest.setMerchantName(merName);
            goFukuan();
        }
    }



    private void sendMerNamePost(String merNamereq) {
        doObRequest(merNamereq, new PurchaseObserver<QueryMerchantNameResponce>(
                this) {

            @Override
            public void onError(String code, String msg) {
                cameraSpot(code,msg);
            }

            @Override
            public void onSuccess(QueryMerchantNameResponce response) {
                super.onSuccess(response);
                // Only a reply with this code continues to goFukuan; the reply's msgExt carries
                // the merchant name.
                if (response.getRespCode().equals("0000000")) {
                    posRequest.setMerName(response.getMsgExt());
                    posRequest.setMerchantName(response.getMsgExt());
                    goFukuan();
                }
            }

        });
    }





    /**
     * 方法描述：前往支付页面
     */
    private void goFukuan() {
        // Copies the parsed fields into posRequest. The label is the trimmed prefix plus a refund
        // or purchase word, and only type 1 carries the original date-time and reference.
        posRequest.setMobile(CardConfig.getInstance().mobile);
        posRequest.setMerchantId(merchantId);
        posRequest.setTerminalId(terminalId);
        posRequest.setTraceNo(traceNo);
        posRequest.setBatchNo(batchNo);
        posRequest.setTranAmt(tranAmt);
        posRequest.setFlag(flag);
        posRequest.setReferNo(referNo);
        posRequest.setTranType(tranType);
        if (tranType.equals("1")) {
            posRequest.setFlagName(flagName.trim() + "退货");
            posRequest.setOrgDateTime(orgDateTime);
            posRequest.setOrgReferNo(orgReferNo);
        } else {
            posRequest.setFlagName(flagName.trim() + "消费");
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("posRequest", posRequest);
        openActivity(CardScanDetialAct.class, bundle);
        mfinish();
    }



    private void getBindCardInfo(String cardNo) {
        // Every scanned string is sent as Sweep.Req first; the reply decides whether the caller or
        // the router handles the code.
        final Sweep sweep = new Sweep(getRequestDeviceId(), "Sweep.Req");
        sweep.setSweepUrl(cardNo);

        doObRequest(gson.toJson(sweep), new PurchaseObserver<SweepRsp>(this) {
            @Override
            public void onError(String code, String msg) {
                // A failed sweep request shows no error; the string is routed as if the sweep had
                // not matched.
                qrRouter.route(cardNo);
            }

            @Override
            public void onSuccess(SweepRsp sweepRsp) {
                super.onSuccess(sweepRsp);
                // Sweep types 1 and 2 return the reply to the starting activity as sweepData with
                // RESULT_OK and bypass the router entirely.
                if (sweepRsp.getSweepType() == 1 || sweepRsp.getSweepType() == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("sweepData", sweepRsp);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    qrRouter.route(cardNo);
                }
            }
        });
    }

    /*
    *获取加密用户ID后打开对应网页
     */
    private void sendUserDesEnc(final String openurl) {

        UserDesEncReq userDesEncReq = new UserDesEncReq(
                getRequestDeviceId(), "UserDesEnc.Req");
        userDesEncReq.setMobile(CardConfig.getInstance().mobile);
        doObRequest(gson.toJson(userDesEncReq),
                new PurchaseObserver<UserDesEncRsp>(this) {

                    @Override
                    public void onError(String code, String msg) {
                        cameraSpot(code,msg);
                    }

                    @Override
                    public void onSuccess(UserDesEncRsp userDesEncRsp) {
                        super.onSuccess(userDesEncRsp);
                        // The encrypted user id is appended as a query parameter, so an openurl of
                        // p becomes p?walletEncryptUserId= followed by the id.
                        String url = openurl + "?walletEncryptUserId=";
                        url = url + userDesEncRsp.getWalletEncryptUserId();
                        openWebUrl(url);
                    }

                });

    }

    /**
     * 弹出提示框；特定错误码时退出登录并关闭所有页面，否则2秒后重新开始识别
     *
     * @param code 错误码
     * @param msg  提示内容
     */
    private void cameraSpot(String code,String msg) {
        // The action runs when the confirm button is pressed. The three listed codes call
        // exitLogin on the configured cardCall and finish every collected activity; any other
        // code, including an empty one, restarts recognition two seconds later through handler.
        createDialog("提示", msg, "", "确定", null, v -> {
            //状态码5011014、5001014、5012019需注销，其他情况重新开始识别
            if (!code.equals("5011014") && !code.equals("5001014") && !code.equals("5012019")) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mZXingView.startSpot();
                    }
                }, 2000); //2秒后重新开始识别
            } else {
                if (CardConfig.getInstance().cardCall != null) {
                    CardConfig.getInstance().cardCall.exitLogin(code, msg);
                }
                //销毁所有activity
                ActivityCollector.finishAll();
            }
        }).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes every touch to the gesture instrumentation before normal dispatch, leaving the
        // return value unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

}
