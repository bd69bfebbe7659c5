/*
 * Starts a payment session. onCreate copies merchant, order and user extras into fields, then Init
 * serializes them into an SDKInit request and posts it through EmptyAsyncTask. The callback takes
 * one of three paths: it saves session values and moves on to SelectPayWay, it forwards the
 * original extras to PayAccount for code 5031023, or it sets an SDKUtils result code and exits.
 * onStart, which runs after onCreate, registers this activity as the DeviceUtil log listener and
 * asks DeviceUtil to update its token.
 */
package com.privodex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.torleza.dfp.DeviceUtil;

import com.google.gson.reflect.TypeToken;
import com.bratenix.paysdk.request.SDKInitRequest;
import com.privodex.responce.SDKInitResponce;
import com.privodex.task.EmptyAsyncTask;
import com.privodex.utils.BaseActivity;
import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

import java.util.HashMap;
import java.util.Map;

public class Initialization extends BaseActivity implements DeviceUtil.LogListener{

    /**
     * Kept so kaiTongPayAccount can pass the launching extras on to PayAccount unchanged.
     */
    private Bundle bundle;
    private Context context;
    String orderNo;
    String mallUserName;
    String phone;
    String merNo;
    String isRealName;
    private String userId;

    private SDKInitRequest sdkInitRequest;
    SDKInitResponce sdkInitResponce;
    Intent intent = new Intent();

    /**
     * Runs once from onCreate, after the fields are filled, because the request copies them at
     * construction time.
     */
    private void Init(){
        //创建请求信息
        sdkInitRequest = new SDKInitRequest(getRequestDeviceId(),"SDKInit.Req");
        sdkInitRequest.setMerNo(merNo);
        sdkInitRequest.setOrderNo(orderNo);
        sdkInitRequest.setMallUserName(mallUserName);
        sdkInitRequest.setPhone(phone);
        sdkInitRequest.setUserId(userId);

        final String inJSON = gson.toJson(sdkInitRequest);
        EmptyAsyncTask async  = new EmptyAsyncTask(Initialization.this,false, new IResult() {
            @Override
            public void results(String result) {
                // The first character flags success; "1" means the data follows the first "|".
                String ifSuccess = result.substring(0,1);
                if("1".equals(ifSuccess)){
                    // The -1 limit keeps trailing empty fields, so "1|" gives ["1",""] and reaches
                    // the empty-data branch instead of failing on index 1.
                    String data = result.split("\\|", -1)[1];
                    if("".equals(data)){
                        showToast("系统异常，请稍后再试");
                        SDKUtils.setIresult("5");   //表示异常
                        exitApp();
                        return;
                    }
                    sdkInitResponce = gson.fromJson(data,new TypeToken<SDKInitResponce>(){}.getType());
                    // Any response code other than "0000000" exits with "5", with nothing stored.
                    if(!"0000000".equals(sdkInitResponce.getRespCode())){
                        showToast("系统异常，请稍后再试:"+sdkInitResponce.getRespCode());
                        SDKUtils.setIresult("5");   //表示异常
                        exitApp();
                        return;
                    }
                    // Stored data is cleared before the new session values below are written.
                    clearSpData();//清空原有数据
                    Map<String,String> map = new HashMap<>();
                    map.put("merNo",merNo);
                    map.put("TempPay","0");
                    map.put("mallUserName",mallUserName);
                    map.put("personCustomId",sdkInitResponce.getPersonCustomId());
                    map.put("hasPayPasswd",sdkInitResponce.getHasPayPasswd());
                    map.put("token",sdkInitResponce.getToken());
                    map.put("orderNo",orderNo);
                    map.put("authLevel",sdkInitResponce.getAuthLevel());
                    map.put("isRealName",isRealName);
                    // The server's mobile number wins; when it is null or empty, the phone extra
                    // from the launching intent is stored instead.
                    if (sdkInitResponce.getMobile() != null && !"".equals(sdkInitResponce.getMobile())){
                        map.put("mobileNum",sdkInitResponce.getMobile());
                    }else {
                        map.put("mobileNum",phone);
                    }
                    // An authLevel of "-1" marks a new user ("1"); any other level, including
                    // null, stores "0".
                    if("-1".equals(sdkInitResponce.getAuthLevel())){
                        map.put("isNewUser","1");
                    }else {
                        map.put("isNewUser","0");
                    }
                    // The amount is stored through the int setter, separately from the string map.
                    SaveIntSpData("amount",sdkInitResponce.getAmount());
                    SaveLotStringSpData(map);

                    String amount = String.valueOf(sdkInitResponce.getAmount());
                    // A zero amount renders as "0", and a null object as "null"; either one ends
                    // the session with result code "8" instead of opening SelectPayWay.
                    if (amount == null || "0".equals(amount) || "null".equals(amount)){
                        showToast("订单查询失败");
                        SDKUtils.setIresult("8");
                        exitApp();
                    }else {
                        /*跳转支付方式页*/
                        intent = new Intent(Initialization.this,SelectPayWay.class);
                        startActivity(intent);
                        // Finishing here keeps this screen out of the back stack once payment
                        // selection opens.
                        finish();
                    }
                }else{
                    // Without a limit, a result such as "x|5031004|msg" splits into [x, 5031004,
                    // msg]: index 1 holds the code and index 2 the encoded message.
                    String errorCode[] = result.split("\\|");   //错误代码  //errorCode[1]表示错误代码，errorCode[2]表示错误消息
                    if("5031023".equals(errorCode[1])){ //表示用户未开通账户
                        kaiTongPayAccount();
                    }else if("5031004".equals(errorCode[1])){ //支付超时
                        showToast("支付超时，请重新支付");
                        SDKUtils.setIresult("2");
                        exitApp();
                    }else if ("1234".equals(errorCode[1])){    //超时
                        showToast("连接超时，请检查网络");
                        SDKUtils.setIresult("4");   //表示访问接口超时
                        exitApp();
                    }else if("2333".equals(errorCode[1])){ //请求无响应
                        SDKUtils.setIresult("4");   //表示访问接口超时
                        showToast("请求无响应，请稍后再试");
                        exitApp();
                    }else{
                        // A failure to decode the message is only printed; the toast, result code
                        // "5" and exit still follow.
                        try {
                            SDKUtils.Errordecode(errorCode[2]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        showToast("系统异常，请稍后再试:"+errorCode[1]);
                        SDKUtils.setIresult("5");   //表示异常
                        exitApp();
                    }
                }
            }
        });
        async.execute("https://gateway.example/metappweb/index/json",inJSON);
    }

    public void kaiTongPayAccount(){
        Intent intent = new Intent(Initialization.this,PayAccount.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        // Missing keys leave the matching fields null, and those nulls go into the request as they
        // are.
        bundle = getIntent().getExtras();
        merNo = bundle.getString("merNo");
        orderNo = bundle.getString("orderNo");
        mallUserName = bundle.getString("mallUserName");
        phone = bundle.getString("phone");
        isRealName = bundle.getString("isRealName");
        userId = bundle.getString("userId");
        super.onCreate(savedInstanceState);
        // The layout is looked up by name at runtime rather than through a compiled R constant.
        setContentView(SDKUtils.getResourceID(context,getPackageName(),"layout","yf_sdk_a_initialization"));
        Init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //初始化
        DeviceUtil.setLogListener(this, this);
        //更新一次token
        DeviceUtil.updateToken(this);
    }

    /**
     * Log updates are ignored; the listener registration in onStart is only needed to satisfy
     * DeviceUtil.
     */
    @Override
    public void onLogUpdate(String log) {

    }
}
