/*
 * Keeps one shared networking setup for the app. init copies settings from a Builder;
 * initOkHttpClient then builds one OkHttpClient with cookies, 30-second timeouts, body logging and
 * monitoring instrumentation, hands it to RxHttpPlugins, and registers the Logger adapter. The
 * request methods post a JSON string through RxHttp's encrypted param types and may copy the body
 * into a logParam header. They either subscribe the given Observer, running the request on the I/O
 * pool and delivering results on the main thread, or return the parsed Observable. Call init
 * before initOkHttpClient so that isPrintLog and context are set when they are read.
 */
package com.bratenix.core.http;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.bratenix.core.http.model.BaseRspBean;
import com.bratenix.core.http.model.WalletRspBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.param.RxHttp;

@NBSInstrumented
public class RxHttpManager {

    private OkHttpClient okHttpClient;
    private Context context;
    private boolean isDebug;
    private boolean isPrintLog;
    private static RxHttpManager rxHttpManager;

    /**
     * Created on the first call; every later call returns that same instance, which holds the
     * keys, version and platform code read by the getters below.
     */
    public static RxHttpManager getInstance() {
        if (rxHttpManager == null) {
            rxHttpManager = new RxHttpManager();
        }
        return rxHttpManager;
    }

    // 公钥
    private String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhTgSoMohjs8LWobIt5AE/Fq3PlyCeZ7STJUvK4YYw/gHv6pf1TQsDEEOnYxrlLBq5unrHqNpW32gaQCA0r14y5b5PcEKn8fyNlC9VfBpScBXY/bczrsyJJKRRMvf9iPOk9zI9bPjRjLI91xsc+u6hm4APb7oTybJaSisz3bjTOd6vaM6UzSIhi9/LvND/9iRXLHt3AEPcFh4dn53r/rcru0U+9TyH2JxggwP7yKnbhGPCVnVsvrIEc22gLd/9K/6YEMjcolm7JlEiclzjHnecv2I4gQISLlES1hgGkaE5Dzf8py3ECpB71uWgZ99932AV7p2GyM04Diq0Np3XWL1GwIDAQAB";
    private String passPublicKey = "30818902818100d156900fb228ddd6e35df6095f8888795c1b08a154c1b139c9d3fa555ea09b844ee9a839a2454d133110862e92214718ced0635264d27048cd28612145e4a8877a400d4e9123158032eb87c2b1ab2c27d7a98afae50f22394540d3be49b21544144a540ef3e7124f90244ae8623e27bb81c4de835882facd666fa05ac3d1e5310203010001";//明文公钥
    /**
     * init does not copy this value; only setDebug assigns it again, to the same value in both
     * branches.
     */
    private String sm4Key = "YOUR_SM4_KEY";//SM4的key
    private String appVersion = "6.0.0";
    private String platFormCode = "2";//平台标识，安卓=2

    /**
     * Copies every Builder setting except sm4Key. publicKey and passPublicKey arrive as null
     * unless Builder.setDebug ran first, while appVersion and platFormCode fall back to the
     * Builder defaults "6.0.0" and "2".
     */
    public void init(Builder builder) {
        isDebug = builder.isDebug;
        context = builder.context;
        isPrintLog = builder.isPrintLog;
        publicKey = builder.publicKey;
        passPublicKey = builder.passPublicKey;
        appVersion = builder.appVersion;
        platFormCode = builder.platFormCode;
    }

    /**
     * The client is built only once: a second call keeps the first client and its logging flag,
     * but initLogger still runs and adds one more adapter each time.
     */
    public void initOkHttpClient() {
        if (okHttpClient == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(isPrintLog);
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
            okBuilder.cookieJar(new CookieJarImpl());
            okBuilder.connectTimeout(30, TimeUnit.SECONDS);//设置连接超时时间
            okBuilder.readTimeout(30, TimeUnit.SECONDS);//设置读取超时时间
            okBuilder.writeTimeout(30, TimeUnit.SECONDS);//设置写入超时时间
            okBuilder.addInterceptor(httpLoggingInterceptor);//添加日志拦截器

            // This instrumented client serves every RxHttp request below; RxHttp's own debug
            // output stays off whatever isDebug holds.
            okHttpClient = NBSOkHttp3Instrumentation.builderInit(okBuilder);//添加网络监控
            RxHttpPlugins.init(okHttpClient).setDebug(false);
        }
        initLogger();
    }

    /**
     * Drops thread info and method lines from Logger output and routes it to YufuLogStrategy, with
     * isPrintLog passed to the adapter.
     */
    private void initLogger() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false) //是否显示线程信息
                .methodCount(0) //方法数（显示方法信息的个数）
                .methodOffset(7) //方法偏移量
                .logStrategy(new YufuLogStrategy())
                .build();
        Logger.addLogAdapter(new YufuAndroidLogAdapter(formatStrategy, isPrintLog));//设置log规则(即，是否打印)
    }

    public void doAesEncryptRequest(String url
            , String jsonBody
            , Map<String, String> mHeaders
            , Observer<BaseRspBean> mObserver) {
        // The header goes into the caller's map, so a reused map carries it into later requests.
        // getValueEncoded turns the value into printable ASCII.
        if (isPrintLog) {
            mHeaders.put("logParam", getValueEncoded(jsonBody));
        }
        // context is null here if init was never called. subscribeOn sends the request to the I/O
        // pool, and observeOn delivers the result on the main thread.
        RxHttp.postAesEncrypt(url, context)
                .add("json", jsonBody)
                .addAllHeader(mHeaders)
                .asResponseAesDecrypt()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(mObserver);
    }

    /**
     * 直接发送加密请求的方法
     */
    public void doEncryptRequest(String url
            , String postBody
            , Map<String, String> mHeaders
            , Observer<BaseRspBean> mObserver) {
        // Bodies containing IdentityUpload.Req are never copied into logParam, even with logging
        // on.
        if (isPrintLog && !postBody.contains("IdentityUpload.Req")) {
            mHeaders.put("logParam", getValueEncoded(postBody));
        }
        RxHttp.postEncryptJson(url)
                .addAll(postBody)
                .addAllHeader(mHeaders)
                .asResponseDecrypt()
                .observeOn(AndroidSchedulers.mainThread())//请求结果在主线程中执行
                .subscribeOn(Schedulers.io())
                .subscribe(mObserver);
    }

    /**
     * 直接发送加密请求的方法
     *
     * @param timeOut   单位为秒 s 若没有超时则请求对象，有则直接返回超时对象
     */
    public void doEncryptRequest(String url
            , String postBody
            , int timeOut
            , Map<String, String> mHeaders
            , Observer<BaseRspBean> mObserver) {
        if (isPrintLog && !postBody.contains("IdentityUpload.Req")) {
            mHeaders.put("logParam", getValueEncoded(postBody));
        }
        // If the decrypted response does not arrive within timeOut seconds, mObserver receives
        // onError with a TimeoutException instead of a result.
        RxHttp.postEncryptJson(url)
                .addAll(postBody)
                .addAllHeader(mHeaders)
                .asResponseDecrypt()
                .observeOn(AndroidSchedulers.mainThread())//请求结果在主线程中执行
                .timeout(timeOut, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(mObserver);
    }

    /**
     * This variant neither subscribes nor picks threads; the caller does both. The body is parsed
     * into WalletRspBean of tClass, and IdentityUpload.Req bodies are still logged.
     */
    public <T> Observable<WalletRspBean<T>> doEncryptRequest(String url
            , String requestStr
            , Map<String, String> mHeaders
            , Class<T> tClass) {
        if (isPrintLog) {
            mHeaders.put("logParam", getValueEncoded(requestStr));
        }
        return RxHttp.postEncryptJson(url)
                .addAll(requestStr)
                .addAllHeader(mHeaders)
                .asParseResponse(tClass)
                ;

    }
    /**
     * 含中文等字符时转码成UTF8格式用于打印日志
     */
    private static String getValueEncoded(String valueStr) {
        // Returns the string as it is when every character is printable ASCII (32 to 126). The
        // first character outside that range URL-encodes the whole string; for example "a b中"
        // becomes "a+b%E4%B8%AD", while "a b" stays unchanged.
        char c;
        // A null body is logged as the text null instead of throwing.
        if (valueStr == null) {
            return "null";
        }
        // 去除空行
        String newVal = valueStr.replace("\n", "");
        int strLen = newVal.length();
        for (int i = 0; i < strLen; i++) {
            c = newVal.charAt(i);
            //控制字符或非ASCII字符时整体URL编码
            if (c <= 31 || c >= 127) {
                try {
                    return URLEncoder.encode(newVal, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // The Java platform always supports UTF-8, so this branch is not expected to
                    // run.
                    throw new RuntimeException(e);
                }
            }
        }
        return newVal;
    }


    public Context getContext() {
        return context;
    }

    public boolean isDebug() {
        return isDebug;
    }

    /**
     * Swaps both keys to the debug or production pair and resets sm4Key; it neither rebuilds the
     * client nor changes logging.
     */
    public void setDebug(boolean debug) {
        isDebug = debug;
        if (isDebug) {
            publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCMNlu/up0Op8/rWODnosH3AH+yzGJB6U+QY1gT/oKpcV4wPVtYhY8uAXNaICunjZouRD9lzjwMW4hUaXuap+54LCmxT4H+O6unpToYZ1uym9qlAwZeHh75/erGvIr8R8lkAe5MecW/aMvrzG8AfTk6hYmIspm6mGgAwfuv28fLywIDAQAB";
            //明文公钥
            passPublicKey = "30818902818100baac2004a5596812f3535f41d1c210dbf80934a12a3cb340648112d6ba4fb191ac215de3bb2d6f635501cb35bc77817c485bf6a31b50e68b14a9a7b9e788ac419b41b291311c78a906798db517e9900ef266da9dd82e96a8fd4c2a3666976a0b93e46866176cde23edc9928c9aae24baa8da7236a1795b358166de36e47a7e790203010001";
        } else {
            //公钥(生产)
            publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhTgSoMohjs8LWobIt5AE/Fq3PlyCeZ7STJUvK4YYw/gHv6pf1TQsDEEOnYxrlLBq5unrHqNpW32gaQCA0r14y5b5PcEKn8fyNlC9VfBpScBXY/bczrsyJJKRRMvf9iPOk9zI9bPjRjLI91xsc+u6hm4APb7oTybJaSisz3bjTOd6vaM6UzSIhi9/LvND/9iRXLHt3AEPcFh4dn53r/rcru0U+9TyH2JxggwP7yKnbhGPCVnVsvrIEc22gLd/9K/6YEMjcolm7JlEiclzjHnecv2I4gQISLlES1hgGkaE5Dzf8py3ECpB71uWgZ99932AV7p2GyM04Diq0Np3XWL1GwIDAQAB";
            //明文公钥
            passPublicKey = "30818902818100d156900fb228ddd6e35df6095f8888795c1b08a154c1b139c9d3fa555ea09b844ee9a839a2454d133110862e92214718ced0635264d27048cd28612145e4a8877a400d4e9123158032eb87c2b1ab2c27d7a98afae50f22394540d3be49b21544144a540ef3e7124f90244ae8623e27bb81c4de835882facd666fa05ac3d1e5310203010001";
        }
        sm4Key = "YOUR_SM4_KEY";
    }

    public String getPassPublicKey() {
        return passPublicKey;
    }

    public String getSm4Key() {
        return sm4Key;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPlatFormCode() {
        return platFormCode;
    }

    public String getPublicKey() {
        return publicKey;
    }

    /**
     * Collects settings for init, and build returns this same object. Only setDebug fills the two
     * keys.
     */
    public static class Builder {

        private Context context;
        private boolean isDebug;
        private boolean isPrintLog;

        private String publicKey;
        private String passPublicKey;
        private String appVersion = "6.0.0";
        private String platFormCode = "2";

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Picks the same two key pairs as the manager's setDebug; if it is never called, both keys
         * stay null.
         */
        public Builder setDebug(boolean isDebug) {
            this.isDebug = isDebug;
            if (isDebug) {
                publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCMNlu/up0Op8/rWODnosH3AH+yzGJB6U+QY1gT/oKpcV4wPVtYhY8uAXNaICunjZouRD9lzjwMW4hUaXuap+54LCmxT4H+O6unpToYZ1uym9qlAwZeHh75/erGvIr8R8lkAe5MecW/aMvrzG8AfTk6hYmIspm6mGgAwfuv28fLywIDAQAB";
                //明文公钥
                passPublicKey = "30818902818100baac2004a5596812f3535f41d1c210dbf80934a12a3cb340648112d6ba4fb191ac215de3bb2d6f635501cb35bc77817c485bf6a31b50e68b14a9a7b9e788ac419b41b291311c78a906798db517e9900ef266da9dd82e96a8fd4c2a3666976a0b93e46866176cde23edc9928c9aae24baa8da7236a1795b358166de36e47a7e790203010001";
            } else {
                //公钥(生产)
                publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhTgSoMohjs8LWobIt5AE/Fq3PlyCeZ7STJUvK4YYw/gHv6pf1TQsDEEOnYxrlLBq5unrHqNpW32gaQCA0r14y5b5PcEKn8fyNlC9VfBpScBXY/bczrsyJJKRRMvf9iPOk9zI9bPjRjLI91xsc+u6hm4APb7oTybJaSisz3bjTOd6vaM6UzSIhi9/LvND/9iRXLHt3AEPcFh4dn53r/rcru0U+9TyH2JxggwP7yKnbhGPCVnVsvrIEc22gLd/9K/6YEMjcolm7JlEiclzjHnecv2I4gQISLlES1hgGkaE5Dzf8py3ECpB71uWgZ99932AV7p2GyM04Diq0Np3XWL1GwIDAQAB";
                //明文公钥
                passPublicKey = "30818902818100d156900fb228ddd6e35df6095f8888795c1b08a154c1b139c9d3fa555ea09b844ee9a839a2454d133110862e92214718ced0635264d27048cd28612145e4a8877a400d4e9123158032eb87c2b1ab2c27d7a98afae50f22394540d3be49b21544144a540ef3e7124f90244ae8623e27bb81c4de835882facd666fa05ac3d1e5310203010001";
            }
            return this;
        }

        public Builder setPlatformCode(String platFormCode) {
            this.platFormCode = platFormCode;
            return this;
        }

        public Builder setPrintLog(boolean printLog) {
            isPrintLog = printLog;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

}
