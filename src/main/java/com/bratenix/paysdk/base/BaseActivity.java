/*
 * Serves as the base for the SDK's screens. onCreate creates the shared state, sets the layout
 * returned by setLayout, registers the activity with ActivityCollector, runs initView, initData
 * and initListener in that order, and then styles the status bar. Subclasses send encrypted
 * requests through doRequest and add their subscriptions to the shared CompositeDisposable, which
 * is disposed in onDestroy. Messages are shown through a single reused custom toast. Both exit
 * helpers set the activity result and, one second later, finish every activity registered with
 * ActivityCollector.
 */
package com.bratenix.paysdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.bratenix.core.base.FontBaseActivity;
import com.bratenix.core.http.RxHttpManager;
import com.bratenix.core.utils.GenerateDeviceUtils;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.utils.ActivityCollector;
import com.bratenix.paysdk.utils.PayConstact;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity基类
 */
public abstract class BaseActivity extends FontBaseActivity {

    /**
     * Created at the start of onCreate, so subclasses can use it from initView onward.
     */
    public Gson gson;

    private Toast toast;
    private TextView toast_text;
    public CompositeDisposable compositeDisposable;
    /**
     * Works only after onCreate has created the container; before that the field is null.
     */
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }
    public void back(View view){
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        gson = new Gson();
        super.onCreate(savedInstanceState);
        // Created before the init hooks run, so requests started there can already be registered
        // through addDisposable.
        compositeDisposable = new CompositeDisposable();
        setContentView(setLayout());
        ActivityCollector.addActivity(this);
        // The hooks run after setContentView, so subclasses can look up their views in them.
        initView();
        initData();
        initListener();
        immersionStatusBar();
    }

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 数据初始化
     */
    public abstract void initData();

    /**
     * 初始化监听
     */
    public abstract void initListener();

    public abstract int setLayout();

    @Override
    protected void onDestroy() {
        if(compositeDisposable != null){
            // Disposing cancels every subscription still pending when the activity goes away.
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 网络是否可用
     */
    public boolean isNetworkAvailable(Activity activity){
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取网络连接管理的对象
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null && info.length > 0) {
                // Returns true as soon as any network reports CONNECTED; a missing service or an
                // empty network list gives false.
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * 公用提示框
     */
    public void showToast(String message) {

        // The toast and its text view are built only on the first call, and later calls only
        // replace the text, so the duration chosen on that first call stays for every later
        // message.
        if (toast == null) {
            View view = getLayoutInflater().inflate(R.layout.yf_sdk_w_feedback_toast_view, null);
            toast_text = view.findViewById(R.id.yf_sdk_id_toast_text);
            toast_text.setText(message);
            toast = new Toast(getApplicationContext());
            // A null message shows a generic system-error text with the long duration. Otherwise a
            // trimmed length of at most 10 characters picks the short duration, so a 6-character
            // message is short and an 11-character one is long.
            if (message == null) {
                toast_text.setText("系统异常，请稍后再试");
                toast.setDuration(Toast.LENGTH_LONG);
            } else {
                if (message.trim().length() <= 10) {
                    toast.setDuration(Toast.LENGTH_SHORT);

                } else {

                    toast.setDuration(Toast.LENGTH_LONG);
                }
            }

            toast.setView(view);
            toast.setGravity(Gravity.NO_GRAVITY,
                    0, 0);
        } else {
            toast_text.setText(message);
        }
        toast.show();
    }

    /**
     * 取消弹框
     */
    protected void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * 处理沉浸式状态栏
     */
    protected void immersionStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.pay_white).fitsSystemWindows(true).init();
    }

    public void doRequest(String paramKey, Observer observer) {
        Map<String, String> map = new HashMap<>();
        // The token is added only when the config holds a non-empty one; otherwise the map is sent
        // empty.
        if(!TextUtils.isEmpty(PaySdkConfig.getInstance().token)){
            map.put("token", PaySdkConfig.getInstance().token);
        }
        // Every request goes to the single REQUEST_URL; paramKey and the map are handed to the
        // core manager's encrypted request, which reports back to observer.
        RxHttpManager.getInstance().doEncryptRequest(PayConstact.URL.REQUEST_URL,paramKey,map, observer);
    }

    public String getRequestDeviceId() {
        // A device id set in the SDK config is used first; otherwise one is generated from this
        // context.
        if(!TextUtils.isEmpty(PaySdkConfig.getInstance().deviceId)){
            return PaySdkConfig.getInstance().deviceId;
        }
        return GenerateDeviceUtils.getDeviceId(this);
    }

    public void successExit(String data, int code){
        // The caller's data goes in the "json" extra, together with the caller-supplied result
        // code.
        Intent intent = new Intent();
        intent.putExtra("json",data);
        setResult(code,intent);
        // Finishing is deferred by 1000 ms on this thread's looper, and then it closes every
        // activity registered with ActivityCollector, not only this one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityCollector.finishAll();
            }
        }, 1000);
    }

    public void exitApp(){
        Intent intent = new Intent();
        // Unlike successExit, the result carries no data, only the EXIT_PAYSDK code.
        setResult(PayConstact.CODE.EXIT_PAYSDK, intent);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityCollector.finishAll();
            }
        }, 1000);
    }

}
