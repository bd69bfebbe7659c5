/*
 * Links an existing login account to the current session. onCreate reads the token, merNo and
 * mallUserName from stored data, configures the PassGuardEdit password field, and requests a
 * keyboard cipher key through getKey. The OK button calls linkUser, which sends a UserLogin
 * request with the password encrypted under that key. On success, linkUser overwrites the
 * account-related stored values and closes the screen. The key must arrive before a login can be
 * sent, and a tap made before then only triggers another getKey.
 */
package com.privodex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.renvitor.dfp.DeviceUtil;
import cn.passguard.PassGuardEdit;

import com.google.gson.reflect.TypeToken;
import com.privodex.request.GetKeyBoardKeyRequest;
import com.privodex.request.UserLoginRequest;
import com.privodex.responce.GetKeyBoardKeyResponce;
import com.privodex.responce.UserLoginResponce;
import com.privodex.task.TokenAsyncTask;
import com.privodex.utils.BaseActivity;
import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Shares token, merNo and mallUserName between onCreate, which loads them, and both requests,
 * which send them.
 */
public class LinkUser extends BaseActivity {

    EditText loginName;
    PassGuardEdit loginPw;
    private TextView findLoginPw;
    TextView btnOk;
    FrameLayout btnBack;
    private Context context;

    private String token;
    private String mallUserName;
    private String merNo;

    private GetKeyBoardKeyRequest keyBoardKeyRequest;
    GetKeyBoardKeyResponce keyBoardKeyResponce;
    private UserLoginRequest userLoginRequest;
    UserLoginResponce userLoginResponce;

    /**
     * The parsed response is assigned to keyBoardKeyResponce as soon as the data parses, before
     * its respCode is checked, and linkUser only tests that field for null.
     */
    private void getKey() {
        //创建请求信息
        keyBoardKeyRequest = new GetKeyBoardKeyRequest(getRequestDeviceId(),"GetKeyBoardKey.Req");

        final String inJSON = gson.toJson(keyBoardKeyRequest);
        TokenAsyncTask async = new TokenAsyncTask(LinkUser.this,false, new IResult() {
            @Override
            public void results(String result) {
                String ifSuccess = result.substring(0,1);
                if ("1".equals(ifSuccess)){
                    String data = result.split("\\|", -1)[1];
                    if("".equals(data)){
                        return;
                    }
                    keyBoardKeyResponce = gson.fromJson(data,new TypeToken<GetKeyBoardKeyResponce>(){}.getType());
                    if(!"0000000".equals(keyBoardKeyResponce.getRespCode())){
                        return;
                    }
                }else {
                    // Unlike Initialization, a "1234" timeout only shows a toast here and the
                    // screen stays open, while "2333" is silently ignored.
                    String errorCode[] = result.split("\\|"); //errorCode[1]表示错误代码，errorCode[2]表示错误消息
                    if ("5031004".equals(errorCode[1])){
                        showToast("支付超时，请重新支付");
                        SDKUtils.setIresult("2");
                        exitApp();
                    }else if("1234".equals(errorCode[1])){
                        showToast("连接超时，请检查网络");
                    }else if("2333".equals(errorCode[1])){
                        return;   //表示无请求
                    }else{
                        // Stays null when decoding throws, and that null is what reaches
                        // showToast.
                        String Errordecode = null;
                        try {
                            Errordecode = SDKUtils.Errordecode(errorCode[2]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        showToast(Errordecode);
                    }
                }
            }
        });

        // The stored session token goes with the request as the task's third argument.
        async.execute("https://gateway.example/metappweb/index/json",inJSON,token);
    }

    /**
     * The password cipher key comes from getKey's response; until it has arrived, the key is
     * requested again and nothing is sent.
     */
    final void linkUser(){
        if (keyBoardKeyResponce == null) {
            getKey();
            return;
        }
        //使用服务端返回的密钥加密密码
        loginPw.setCipherKey(keyBoardKeyResponce.getMsgExt());


        //创建请求信息
        userLoginRequest = new UserLoginRequest(getRequestDeviceId(),"UserLogin.Req");
        // The login name is sent as typed, with no trimming or validation beyond the six-character
        // gate that enables the button.
        userLoginRequest.setLoginName(loginName.getText().toString());
        // Read after setCipherKey, so the output reflects the key from getKey's msgExt.
        userLoginRequest.setPassword(loginPw.getOutput0());

        // The device fingerprint is built with two empty-string arguments.
        userLoginRequest.setDeviceFinger(DeviceUtil.getDevicesInfo(LinkUser.this,"",""));
        // The merchant number travels in the mac field, and mallUserName in the hdSn field.
        userLoginRequest.setMac(merNo);
        userLoginRequest.setHdSn(mallUserName);

        final String inJSON = gson.toJson(userLoginRequest);
        TokenAsyncTask async = new TokenAsyncTask(LinkUser.this, true, new IResult() {
            @Override
            public void results(String result) {
                String ifSuccess = result.substring(0,1);
                if ("1".equals(ifSuccess)){
                    String data = result.split("\\|", -1)[1];
                    if("".equals(data)){
                        return;
                    }
                    userLoginResponce = gson.fromJson(data, new TypeToken<UserLoginResponce>(){}.getType());
                    if(!"0000000".equals(userLoginResponce.getRespCode())){
                        return;
                    }else {
                        // Only these five keys are written; other stored values, such as the token
                        // and orderNo saved at initialization, are not touched here.
                        Map<String,String> map = new HashMap<>();
                        // The server returns the authentication level in msgExt, not in a
                        // dedicated field.
                        map.put("authLevel",userLoginResponce.getMsgExt());//返回的是认证的等级，
                        map.put("isNewUser","0");
                        map.put("personCustomId",userLoginResponce.getUserId());
                        map.put("mobileNum",userLoginResponce.getMobileNum());
                        // A successful link always marks the user as existing and as having a pay
                        // password.
                        map.put("hasPayPasswd","1");
                        SaveLotStringSpData(map);
                        showToast("关联成功");
                        // Closing without starting another activity sends the user back to
                        // whichever screen opened this one.
                        finish();
                    }
                }else{
                    String errorCode[] = result.split("\\|"); //errorCode[1]表示错误代码，errorCode[2]表示错误消息
                    if ("5031004".equals(errorCode[1])){
                        showToast("支付超时，请重新支付");
                        SDKUtils.setIresult("2");
                        exitApp();
                    }else if ("1234".equals(errorCode[1])){    //超时
                        showToast("连接超时，请检查网络");
                    }else if("2333".equals(errorCode[1])){
                        return;
                    }else{
                        String Errordecode = null;
                        try {
                            Errordecode = SDKUtils.Errordecode(errorCode[2]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        showToast(Errordecode);
                    }
                }
            }
        });
        async.execute("https://gateway.example/metappweb/index/json",inJSON,token);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        // The layout is resolved by name through SDKUtils.getResourceID, the same way as every
        // view ID below.
        setContentView(SDKUtils.getResourceID(context,getPackageName(),"layout","yf_sdk_a_link_user"));

        //读取令牌
        token = this.getStringSpData("token");
        //读取商户信息
        merNo = this.getStringSpData("merNo");
        mallUserName = this.getStringSpData("mallUserName");

        // Each view is found through a name-based resource lookup, so renaming an ID in the layout
        // breaks the lookup at runtime, not at compile time.
        btnOk = findViewById(SDKUtils.getResourceID(context,getPackageName(),"id","link_user_ok"));
        btnBack = findViewById(SDKUtils.getResourceID(context,getPackageName(),"id","link_user_back"));
        loginName = findViewById(SDKUtils.getResourceID(context,getPackageName(),"id","link_user_name"));
        findLoginPw = findViewById(SDKUtils.getResourceID(context,getPackageName(),"id","find_login_pw"));
        loginPw = findViewById(SDKUtils.getResourceID(context,getPackageName(),"id","link_lg_pw"));

        // One watcher is shared by both fields, so an edit to either field rechecks the lengths of
        // both.
        textChangeListener textPhone  = new textChangeListener();
        loginPw.addTextChangedListener(textPhone);
        loginName.addTextChangedListener(textPhone);
        // 设置最大可输入长度 30
        loginPw.setMaxLength(30);
        // 开启加密
        loginPw.setEncrypt(true);
        //开启按键点击动画
        loginPw.setButtonPressAnim(true);
        //点击屏幕其他区域时关闭键盘
        loginPw.setWatchOutside(true);
        // The text class with the multi-line flag is set before the public key and keyboard
        // initialization that follow.
        loginPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // The hex key string is handed to PassGuardEdit unchanged.
        loginPw.setPublicKey("30818902818100d156900fb228ddd6e35df6095f8888795c1b08a154c1b139c9d3fa555ea09b844ee9a839a2454d133110862e92214718ced0635264d27048cd28612145e4a8877a400d4e9123158032eb87c2b1ab2c27d7a98afae50f22394540d3be49b21544144a540ef3e7124f90244ae8623e27bb81c4de835882facd666fa05ac3d1e5310203010001");
        // Runs after all the field settings above so the keyboard is built with them.
        loginPw.initPassGuardKeyBoard();
        // Requesting the key at startup lets a first OK tap usually find keyBoardKeyResponce
        // already set.
        getKey();

        findLoginPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A true result from isFastDoubleClick lets the click through; the OK handler
                // below shows the warning toast when it is false.
                if (SDKUtils.isFastDoubleClick()){
                    Intent intent = new Intent(LinkUser.this,FindLoginPw.class);
                    startActivity(intent);
                    // Finishing here means FindLoginPw does not return to this screen.
                    finish();
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SDKUtils.isFastDoubleClick()){
                    linkUser();
                }else {
                    showToast("请勿连续操作");
                }
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving this screen stores nothing.
                finish();
            }
        });
    }

    /**
     * Keeps the OK button enabled only while both inputs meet the minimum length.
     */
    class textChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }



        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Both fields need at least six characters; for example, a five-character name with an
            // eight-character password leaves OK disabled. Before the first edit, the button keeps
            // whatever state the layout gives it.
            if(loginName.getText().toString().length()>=6
                    && loginPw.getText().length()>=6 ){
                btnOk.setEnabled(true);
            }else {
                btnOk.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    }
}
