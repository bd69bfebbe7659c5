/*
 * Gets a keyboard cipher key from a server and applies it to PassGuardEdit secure input fields.
 * Each constructor picks the endpoint with setSdkType, creates a loading dialog, and sends a key
 * request tied to the device id. The dialog shows on subscribe and is dismissed on success, error
 * or completion. On success the key is saved under "passguard_key", passed to any callback, and
 * used to configure the held PassGuardEdit if there is one. setPassGuardKeyBoard reuses the saved
 * key when no cipher is given.
 */
package com.bratenix.core.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import cn.passguard.PassGuardEdit;

import com.google.gson.Gson;
import com.bratenix.core.http.RxHttpManager;
import com.bratenix.core.http.model.GetKeyBoardReq;
import com.bratenix.core.http.model.GetKeyBoardRsp;
import com.bratenix.core.http.observer.ParserObserver;
import com.bratenix.core.view.loading.FukaLoadingDialog;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

public class PassGuardKeyUtils {
    private final Context context;
    private String requestUrl;
    private String otherRequestUrl = "";
    /**
     * Base host for sdkType 2, picked by the debug flag.
     */
    private final String payRquestUrl = RxHttpManager.getInstance().isDebug() ?
            "https://staging.example" : "https://gateway.example";
    /**
     * Base host for sdkType 1. The condition is negated compared with payRquestUrl, so release
     * builds get the first host here.
     */
    private final String fukaReeuestUrl = !RxHttpManager.getInstance().isDebug() ?
            "https://service.example" : "https://staging.example";
    private int maxLength;
    private PassGuardEdit passGuardEdit;
    Dialog currentDialog;

    /**
     * Maps 0 and 1 to 1 and keeps 2 and 3 as they are. Any other value, negative or 4 and up,
     * falls through to 1; e.g. getLevel(5) returns 1.
     */
    public static int getLevel(int inputLevel){
        switch (inputLevel){
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
        }
        return 1;
    }

    public PassGuardKeyUtils(Context context){
        this.context = context;
        currentDialog = new FukaLoadingDialog(context);
        // setSdkType must run before getKeyBoard, because getKeyBoard reads requestUrl.
        setSdkType(1);
        getKeyBoard(GenerateDeviceUtils.getDeviceId(context), null);
    }

    /**
     * Static setup that uses a fixed cipher key instead of the fetched or saved one, and makes no
     * network call.
     */
    public static void setMemberPassGuardKeyBoard(PassGuardEdit passGuardEdit, int length){
        passGuardEdit.setMaxLength(length);
        passGuardEdit.setEncrypt(true);
        passGuardEdit.setButtonPressAnim(true);
        passGuardEdit.setWatchOutside(true);
        passGuardEdit.setLongClickable(false);
        passGuardEdit.setWatchOutside(true);
        // TYPE_NULL gives the field no ordinary text input type.
        passGuardEdit.setInputType(EditorInfo.TYPE_NULL);
        passGuardEdit.setPublicKey(RxHttpManager.getInstance().getPassPublicKey());
        passGuardEdit.setEccKey(RxHttpManager.getInstance().getSm4Key());
        String cipher = "CIPHER_KEY_PLACEHOLDER";
        passGuardEdit.setCipherKey(cipher);
        // Initialisation comes last so the keyboard is built with all the settings above.
        passGuardEdit.initPassGuardKeyBoard();
    }

    public PassGuardKeyUtils(Context context, PsgKeyCallback psgKeyCallback){
        this.context = context;
        currentDialog = new FukaLoadingDialog(context);
        setSdkType(1);
        getKeyBoard(GenerateDeviceUtils.getDeviceId(context), psgKeyCallback);
    }

    public PassGuardKeyUtils(Context context, int maxLength, PsgKeyCallback psgKeyCallback){
        this.context = context;
        this.maxLength = maxLength;
        currentDialog = new FukaLoadingDialog(context);
        setSdkType(2);
        getKeyBoard(GenerateDeviceUtils.getDeviceId(context), psgKeyCallback);
    }

    /**
     * otherRequestUrl is assigned before setSdkType(3), so the request URL is built from it rather
     * than from the empty default.
     */
    public PassGuardKeyUtils(Context context, String otherRequestUrl,
                             int maxLength, PsgKeyCallback psgKeyCallback){
        this.context = context;
        this.maxLength = maxLength;
        this.otherRequestUrl = otherRequestUrl;
        currentDialog = new FukaLoadingDialog(context);
        setSdkType(3);
        getKeyBoard(GenerateDeviceUtils.getDeviceId(context), psgKeyCallback);
    }

    public PassGuardKeyUtils(Context context, PassGuardEdit passGuardEdit, int maxLength){
        this.context = context;
        this.passGuardEdit = passGuardEdit;
        this.maxLength = maxLength;
        currentDialog = new FukaLoadingDialog(context);
        // Because passGuardEdit is set here, onSuccess configures that field with the fetched key
        // and maxLength.
        setSdkType(2);
        getKeyBoard(GenerateDeviceUtils.getDeviceId(context), null);
    }

    // chooses the key request endpoint: 1 and 2 use built-in hosts, anything else uses otherRequestUrl
    public void setSdkType(int sdkType){
        if(sdkType == 1){
            requestUrl = fukaReeuestUrl + "/metwallet/index/json";
        }else if(sdkType == 2){
            requestUrl = payRquestUrl + "/metapp/index/json";
        }else{
            // Uses otherRequestUrl as it is at this call, so a later setOtherRequestUrl only takes
            // effect after setSdkType runs again; if it is empty, only the path remains.
            requestUrl = otherRequestUrl + "/metwallet/index/json";
        }
    }

    /**
     * Wraps the device id and a fixed message name in a request, serialises it with Gson, and
     * sends it through doEncryptRequest with an empty extra map.
     */
    public void getKeyBoard(String deviceId, PsgKeyCallback psgKeyCallback){
        GetKeyBoardReq getKeyBoardReq = new GetKeyBoardReq(deviceId, "GetKeyBoardKey.Req");
        String req = new Gson().toJson(getKeyBoardReq);
        RxHttpManager.getInstance().doEncryptRequest(requestUrl, req, new HashMap<>(), new ParserObserver<GetKeyBoardRsp>() {
            @Override
            public void onSuccess(GetKeyBoardRsp getKeyBoardRsp) {
                if (currentDialog != null && currentDialog.isShowing()){
                    currentDialog.dismiss();
                }
                rxhttp.wrapper.utils.LogUtil.log("passguard_key received");
                String msgExt = getKeyBoardRsp.getMsgExt();
                // Saved before the callback runs, so a later setPassGuardKeyBoard call without a
                // cipher can read it.
                SPUtils.put(context, "passguard_key", msgExt);
                if(psgKeyCallback != null){
                    psgKeyCallback.successKey(msgExt);
                }
                if(passGuardEdit != null){
                    setPassGuardKeyBoard(passGuardEdit, maxLength, msgExt);
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Shows the dialog only if it is not already showing, so repeated requests do not
                // open it twice.
                if (currentDialog != null && !currentDialog.isShowing()){
                    currentDialog.show();
                }
            }

            @Override
            public void onComplete() {
                if (currentDialog != null && currentDialog.isShowing()){
                    currentDialog.dismiss();
                }
            }

            @Override
            public void onError(String errCode, String msg) {
                // On error nothing is saved and the callback is not called; only the dialog is
                // closed.
                if (currentDialog != null && currentDialog.isShowing()){
                    currentDialog.dismiss();
                }
            }
        });
    }

    /**
     * Only the first cipher argument is used. With none, it falls back to the saved key. If that
     * is empty it requests a new one and returns before initialising. The response then configures
     * only the held passGuardEdit field with this.maxLength, not necessarily the edit passed here.
     */
    public void setPassGuardKeyBoard(PassGuardEdit passGuardEdit, int length, String... cipher){
        passGuardEdit.setMaxLength(length);
        passGuardEdit.setEncrypt(true);
        passGuardEdit.setButtonPressAnim(true);
        passGuardEdit.setWatchOutside(true);
        passGuardEdit.setLongClickable(false);
        passGuardEdit.setWatchOutside(true);
        passGuardEdit.setInputType(EditorInfo.TYPE_NULL);
        passGuardEdit.setEccKey(RxHttpManager.getInstance().getSm4Key());
        passGuardEdit.setPublicKey(RxHttpManager.getInstance().getPassPublicKey());
        if (cipher.length > 0){
            passGuardEdit.setCipherKey(cipher[0]);
        }else{
            // The empty-string default means a missing entry counts as no key.
            String key_cipher = SPUtils.get(context, "passguard_key", "").toString();
            if(TextUtils.isEmpty(key_cipher)){
                getKeyBoard(GenerateDeviceUtils.getDeviceId(context), null);
                return;
            }
            passGuardEdit.setCipherKey(key_cipher);
        }
        passGuardEdit.initPassGuardKeyBoard();
    }

    /**
     * Changes the host used for sdkType values other than 1 and 2 once setSdkType is called again.
     */
    public void setOtherRequestUrl(String otherRequestUrl) {
        this.otherRequestUrl = otherRequestUrl;
    }

    public void removeHandler(){

    }

    /**
     * Called only after a successful response, with the raw msgExt key.
     */
    public interface PsgKeyCallback{
        void successKey(String key);
    }
}
