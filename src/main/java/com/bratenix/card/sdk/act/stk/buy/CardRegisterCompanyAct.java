/*
 * Runs the registration step of a card purchase. The user picks enterprise or personal mode,
 * confirms the ID data the server returns, and uploads photos before going on to CardStkInfoAct
 * with the order bean. On start and on every mode switch, requestIsRegister fetches the user's
 * stored data into responce, and setDate copies it into the form. Each photo tap sets index and
 * opens an action sheet; the camera or gallery result then goes through showImage and uploadImg,
 * which write the returned URL into responce and into the matching request. The confirm button
 * validates the form, then either posts a registration request or moves straight on, depending on
 * isModifyIntention.
 */
package com.bratenix.card.sdk.act.stk.buy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.guoqi.actionsheet.ActionSheet;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.CardWebviewAct;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.CardMoneyEntity;
import com.bratenix.card.sdk.entity.req.GetCompanyUserInfoReq;
import com.bratenix.card.sdk.entity.req.PersonalRegistReq;
import com.bratenix.card.sdk.entity.req.PreToOrderBean;
import com.bratenix.card.sdk.entity.req.RegistCompanyReq;
import com.bratenix.card.sdk.entity.rsp.GetCompanyUserInfoRsp;
import com.bratenix.card.sdk.entity.rsp.RegisterRsp;
import com.bratenix.card.sdk.entity.rsp.UploadImgRsp;
import com.bratenix.card.sdk.observer.CustomerProgress;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.CardConstant;
import com.bratenix.card.sdk.utils.ChooseDateUtils;
import com.bratenix.card.sdk.utils.DateUtils;
import com.bratenix.card.sdk.view.ProcessImageView;
import com.bratenix.card.sdk.view.dialog.PermissionsTipDialog;
import com.bratenix.core.utils.GlideUtils;
import com.bratenix.core.utils.compress.MCompressor;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import com.yuyh.library.imgsel.ISNav;

import java.io.File;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 企业注册
 */
@NBSInstrumented
public class CardRegisterCompanyAct extends CardBaseActivity implements View.OnClickListener, ActionSheet.OnActionSheetSelected {
    private static final int CHOOSE_PICTURE = 2;
    /**
     * Set to the current instance in initIntent and not cleared anywhere in this class.
     */
    public static CardRegisterCompanyAct activity;

    private TextView shenhe_tv;
    private ImageView btn_return;
    private TextView tvTitle;
    private ImageView more_info_person, more_info_zz;
    private EditText dailiren_nameET, dailiren_idno_ET;
    private EditText qiyezc_name_ET;
    private RadioGroup cpy_rg;
    private RadioButton cpy_rb_1, cpy_rb_2;
    private TextView gerenzc_shenfenc;
    private TextView auth_photo_business_arrow;
    private Button gerenzc_queding;
    private ImageView idPhoneup_image, idPhonedown_image, gongsi_image, company_auth_photo_img;
    private ProcessImageView idPhoneup_processimageview, idPhonedown_processimageview, gongsi_processimageview, company_auth_photo_imgpiv;
    private RadioGroup raGroup1;
    //入参和出参
    private RegistCompanyReq registerRequest;
    /**
     * Built once in initIntent and reused for every attempt, so URLs set by earlier uploads stay
     * in it until they are overwritten.
     */
    private PersonalRegistReq enterpriseGeRenRequest;
    /**
     * Latest user info from the server. It is set to null on each mode switch until the reply
     * arrives, upload callbacks write new URLs into it, and the confirm checks read from it.
     */
    private GetCompanyUserInfoRsp responce;
    private PreToOrderBean preToOrderBean;
    /**
     * 1 means personal mode and 2 means enterprise mode; the screen starts in enterprise mode.
     */
    private int gerenOrQiyeType = 2;
    /**
     * Upload flags for the ID front (flagz), ID back (flagf) and business licence (flagGongsiz).
     * Each is 1 after a successful upload in this session and 2 otherwise; a failed upload sets it
     * back to 2.
     */
    private int flagz = 2;
    private int flagf = 2;
    private int flagGongsiz = 2;
    boolean clickBack = false;
    boolean clickFront = false;
    boolean clickBussiness = false;
    private PermissionsTipDialog permissionsTipDialog;
    private static final int TAKE_PICTURE = 1;
    //请求相册
    private static final int REQUEST_LIST_CODE = 1002;
    private static final int REQUEST_CAMERA_CODE = 1001;
    /**
     * Request code for the runtime permission request. It is kept apart from REQUEST_CAMERA_CODE,
     * which is used for the camera activity's result.
     */
    private static final int REQUEST_CODE_CAMERA = 1003;

    private View qiyezhuce_yingyerela, gerenzhuce_shenfenrela, qiyezc_nameLL, gerenzc_namerela;

    /**
     * Name and ID number from the order bean. setDate replaces both with the server's values when
     * either one is empty.
     */
    private String name;
    private String idNo;
    private String chooseCpyTime;//营业执照有效期
    /**
     * Reference date taken from DateUtils.getDate2() in onCreate; a chosen licence date is
     * compared against it.
     */
    private String endTime;

    /**
     * When true, confirming first sends a registration request and continues only on the server's
     * reply. When false, confirming goes straight to goNextForBuy.
     */
    boolean isModifyIntention = false;
    //是否是超额
    private boolean isExcess;
    /**
     * Each progress object is created fresh in showImage for every upload and passed to the upload
     * call as its progress callback.
     */
    private CustomerProgress backProgress;
    private CustomerProgress frontProgress;
    private CustomerProgress businessProgress;
    private CustomerProgress authCompanyProgress;
    private ChooseDateUtils chooseDateUtils2;


    /**
     * 点击上传图像的位置
     * 0：无含义
     * 1：营业执照
     * 2：身份证正面
     * 3：身份证反面
     * 4：企业授权书
     */
    private int index = 0;

    //切换企业或个人
    private void checkChaoe() {
        // An order line over 1000 marks the order as excess. For example, lines of 800 and 1500
        // stop the loop at 1500 with isExcess true.
        for (CardMoneyEntity entity : preToOrderBean.getOrderList()) {
            if (entity.getOrder_amound() > 1000) {
                isExcess = true;
                break;
            }
        }
        // A total of 10000 or more also counts as excess, even when every line is 1000 or less.
        // This method only ever sets the flag to true, so callers reset it first when they need it
        // recomputed.
        if (preToOrderBean.getTotal() >= 10000) {
            isExcess = true;
        }

        // In personal mode the ID-card and name sections appear only for excess orders. Enterprise
        // mode always shows them.
        if (gerenOrQiyeType == 1) {
            if (isExcess) {
                gerenzhuce_shenfenrela.setVisibility(View.VISIBLE);
                gerenzc_namerela.setVisibility(View.VISIBLE);
            } else {
                gerenzhuce_shenfenrela.setVisibility(View.GONE);
                gerenzc_namerela.setVisibility(View.GONE);
            }
        } else {
            gerenzhuce_shenfenrela.setVisibility(View.VISIBLE);
            gerenzc_namerela.setVisibility(View.VISIBLE);
        }
    }

    private void hideKeybord() {
        // Without a focused view there is no window token to hide the keyboard from, so the call
        // is skipped.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void goNextForBuy() {
        // The company name is copied from the text field at the moment of leaving, so in personal
        // mode an empty or stale value is carried along.
        preToOrderBean.setCompanyName(qiyezc_name_ET.getText().toString().trim());

        // The bean is passed as a serializable extra. This activity stays on the back stack.
        Intent intent = new Intent(CardRegisterCompanyAct.this, CardStkInfoAct.class);
        intent.putExtra("preToOrderBean", preToOrderBean);
        startActivity(intent);
    }

    private void setDate() {
        if (gerenOrQiyeType == 1) {
            setGerenXinxi();
            gerenzc_shenfenc.setText("请上传经办人正反面身份证照片");
        } else {
            setQiyeXinxi();
            gerenzc_shenfenc.setText("请上传经办人正反面身份证照片");
        }

        // Values from the order bean take priority. The server's name and ID number are used only
        // when either bean value is empty, and the chosen values are stored back into name and
        // idNo for the register requests.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNo)) {
            name = responce.getRealName();

            idNo = responce.getIdentityNo();
            dailiren_nameET.setText(responce.getRealName());
            dailiren_idno_ET.setText(responce.getIdentityNo());
        } else {
            dailiren_nameET.setText(name);
            dailiren_idno_ET.setText(idNo);
        }
        // The cursor is moved to the end before the fields are disabled, so the user can see the
        // values but not edit them.
        dailiren_nameET.setSelection(name.length());
        dailiren_idno_ET.setSelection(idNo.length());
        dailiren_nameET.setEnabled(false);
        dailiren_idno_ET.setEnabled(false);
        // Stored ID photos are shown only when the server returned a non-empty URL; otherwise the
        // upload placeholder stays.
        if (responce.getUserIDCardBack() != null && !responce.getUserIDCardBack().equals("")) {
            GlideUtils.loadImage(this, responce.getUserIDCardBack(), idPhonedown_image, R.drawable.shangchuan_icon, 0);
        }
        if (responce.getUserIDCardFront() != null && !responce.getUserIDCardFront().equals("")) {
            GlideUtils.loadImage(this, responce.getUserIDCardFront(), idPhoneup_image, R.drawable.shangchuan_icon, 0);
        }

    }

    private void setGerenXinxi() {
        qiyezhuce_yingyerela.setVisibility(View.GONE);
        qiyezc_nameLL.setVisibility(View.GONE);
        shenhe_tv.setVisibility(View.VISIBLE);
        gerenzc_queding.setText("下一步");
        shenhe_tv.setText("请确认您的个人资料");
    }

    private void setQiyeXinxi() {
        qiyezhuce_yingyerela.setVisibility(View.VISIBLE);
        qiyezc_nameLL.setVisibility(View.VISIBLE);
        shenhe_tv.setVisibility(View.VISIBLE);
        gerenzc_queding.setText("下一步");
        shenhe_tv.setText("请确认您的企业资料");
    }

    private void initIntent() {
        activity = this;
        if (getIntent().hasExtra("preToOrderBean")) {
            // The order bean is expected in the launching intent; every later step reads and
            // updates it.
            preToOrderBean = (PreToOrderBean) getIntent().getSerializableExtra("preToOrderBean");
        }


        // This coding is the reverse of gerenOrQiyeType: enterprise mode sets IsPerson to 1, and
        // the radio listener sets 2 for personal mode.
        preToOrderBean.setIsPerson(1);


        //实名信息
        name = (preToOrderBean.getRealName());
        idNo = (preToOrderBean.getRealNameNum());
        //个人注册请求
        enterpriseGeRenRequest = new PersonalRegistReq(getRequestDeviceId(), "PersonalRegist.Req");
        //企业注册请求
        registerRequest = new RegistCompanyReq(getRequestDeviceId(), "RegistCompany.Req");

        checkChaoe();
        isExcess = true;
        isModifyIntention = true;
        // Loads the server data for the default enterprise mode. The reply fills the form through
        // setDate.
        requestIsRegister(gerenOrQiyeType);
    }

    private void initView() {
        btn_return = findViewById(R.id.btn_return);
        tvTitle = findViewById(R.id.tv_title);
        gerenzc_shenfenc = findViewById(R.id.gerenzc_shenfenc);
        raGroup1 = findViewById(R.id.radioGroup1);
        more_info_person = findViewById(R.id.more_info_person);
        more_info_zz = findViewById(R.id.more_info_zz);
        dailiren_nameET = findViewById(R.id.dailiren_nameET);
        dailiren_idno_ET = findViewById(R.id.dailiren_idno_ET);
        idPhoneup_image = findViewById(R.id.idPhoneup_image);
        idPhonedown_image = findViewById(R.id.idPhonedown_image);

        qiyezc_name_ET = findViewById(R.id.qiyezc_name_ET);
        gongsi_image = findViewById(R.id.gongsi_image);
        gongsi_processimageview = findViewById(R.id.gongsi_processimageview);

        cpy_rg = findViewById(R.id.cpy_rg);
        cpy_rb_1 = findViewById(R.id.cpy_rb_1);
        cpy_rb_2 = findViewById(R.id.cpy_rb_2);

        shenhe_tv = findViewById(R.id.shenhe_tv);

        gerenzc_queding = findViewById(R.id.gerenzc_queding);
        idPhoneup_processimageview = findViewById(R.id.idPhoneup_processimageview);
        idPhonedown_processimageview = findViewById(R.id.idPhonedown_processimageview);

        qiyezhuce_yingyerela = findViewById(R.id.qiyezhuce_yingyerela);
        gerenzhuce_shenfenrela = findViewById(R.id.gerenzhuce_shenfenrela);
        qiyezc_nameLL = findViewById(R.id.qiyezc_nameLL);
        gerenzc_namerela = findViewById(R.id.gerenzc_namerela);


        auth_photo_business_arrow = findViewById(R.id.auth_photo_business_arrow);
        company_auth_photo_img = findViewById(R.id.company_auth_photo_img);
        company_auth_photo_imgpiv = findViewById(R.id.company_auth_photo_imgpiv);

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("购买信息");
        // Listeners are wired last because initoOnclick dereferences chooseDateUtils2 and the
        // views found above.
        initoOnclick();
    }

    private void initoOnclick() {
        btn_return.setOnClickListener(this);
        more_info_person.setOnClickListener(this);
        more_info_zz.setOnClickListener(this);
        idPhonedown_image.setOnClickListener(this);
        idPhoneup_image.setOnClickListener(this);
        gerenzc_queding.setOnClickListener(this);
        gongsi_image.setOnClickListener(this);
        company_auth_photo_img.setOnClickListener(this);
        auth_photo_business_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                Intent intent = new Intent(CardRegisterCompanyAct.this, CardWebviewAct.class);
                intent.putExtra("title", "企业授权书引导");
                intent.putExtra("url", CardConstant.AUTH_COMPANY_URL);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //企业和个人的点击切换
        raGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each switch clears responce before the new fetch, so pressing confirm in between
                // shows the "fetch failed" toast and does not reuse the other mode's data.
                if (checkedId == R.id.radioBtn1) {
                    //企业注册
                    gerenOrQiyeType = 2;
                    // Enterprise mode always takes the registration path and treats the order as
                    // excess, which keeps the ID and name sections visible.
                    preToOrderBean.setIsPerson(1);
                    qiyezhuce_yingyerela.setVisibility(View.VISIBLE);
                    qiyezc_nameLL.setVisibility(View.VISIBLE);
                    isExcess = true;
                    isModifyIntention = true;
                    checkChaoe();
                    responce = null;
                    requestIsRegister(gerenOrQiyeType);
                } else if (checkedId == R.id.radioBtn2) {
                    //个人注册
                    gerenOrQiyeType = 1;
                    preToOrderBean.setIsPerson(2);
                    // Personal mode clears isModifyIntention, so confirming here goes straight to
                    // goNextForBuy. isExcess is reset before checkChaoe recomputes it from the
                    // order.
                    isModifyIntention = false;
                    isExcess = false;
                    checkChaoe();
                    responce = null;
                    requestIsRegister(gerenOrQiyeType);
                }
            }
        });
        cpy_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The dated option changes chooseCpyTime only when a date is picked in the date
                // dialog. The other option stores the literal "0", which passes the non-empty
                // check in qiyeBuyCardJump.
                if (checkedId == cpy_rb_1.getId()) {

                } else if (checkedId == cpy_rb_2.getId()) {
                    chooseCpyTime = "0";
                }
            }
        });
        cpy_rb_1.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            // Tapping the dated option reopens the date picker each time, even when it is already
            // checked.
            chooseDateUtils2.init();
            NBSActionInstrumentation.onClickEventExit();
        });
        //营业执照有效期
        chooseDateUtils2.setiDate(new ChooseDateUtils.IDate() {
            @Override
            public void getDate(String time) {
                chooseCpyTime = time;
                // The raw picked string is what is stored and sent as the licence validity. Only
                // the converted form is compared with endTime.
                String chooseCpyTime2 = chooseDateUtils2.changeTime(time);

                if (chooseDateUtils2.compareDate(endTime, chooseCpyTime2) == 1) {
                    //所选日期早于今天
                    showToast(" 您所选日期已过期，请重新选择");
                    chooseCpyTime = "";
                } else {
                    // On success the option's label shows the picked date. On rejection
                    // chooseCpyTime is cleared, so the confirm check asks for a date again.
                    cpy_rb_1.setText(chooseCpyTime);
                }
            }
        });
    }

    private void qiyeBuyCardJump() {
        // The checks run in this order and stop at the first failure with a toast. All photo
        // checks read URLs from responce, so photos stored on the server count as uploaded.
        if (responce == null) {
            showToast("获取信息失败,请稍后重试");
            return;
        }
        if (TextUtils.isEmpty(qiyezc_name_ET.getText().toString().trim())) {
            showToast("请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(responce.getBusinessLicenseImg())) {
            showToast("请上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(chooseCpyTime)) {
            showToast("请选择营业执照有效期");
            return;
        }
        if (TextUtils.isEmpty(responce.getUserIDCardFront())) {
            showToast("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(responce.getUserIDCardBack())) {
            showToast("请上传身份证反面");
            return;
        }

        if (TextUtils.isEmpty(responce.getCompanyAuth())) {
            showToast("请上传企业授权书");
            return;
        }

        // Reached only when the name, licence photo, licence validity, both ID sides and the
        // authorisation letter are all present.
        checkPhotoUpload();

    }

    private void checkPhotoUpload() {
        if (isModifyIntention) {
            requestQiYeRegister();
        } else {

            goNextForBuy();
        }
    }

    private void requestQiYeRegister() {

        //判断是否上传图片 不是所有的 而是有修改的 没有就不用管
        if (responce != null) {
            // A flag of 1 means the upload callback already wrote the new URL into the request.
            // Otherwise the URL is taken from responce, which holds either the server's stored URL
            // or that same uploaded one.
            if (flagGongsiz != 1 && responce.getBusinessLicenseImg() != null) {
                registerRequest.setBusinessLicenseImg(responce.getBusinessLicenseImg());
            }
            if (flagz != 1 && responce.getUserIDCardFront() != null) {
                registerRequest.setUserIDCardFront(responce.getUserIDCardFront());
            }

            if (flagf != 1 && responce.getUserIDCardBack() != null) {
                registerRequest.setUserIDCardBack(responce.getUserIDCardBack());
            }
            // The authorisation letter has no flag, so its URL is copied from responce whenever
            // one is present.
            if (responce.getCompanyAuth() != null) {
                registerRequest.setCompanyAuthorization(responce.getCompanyAuth());
            }
        }
        registerRequest.setCompanyName(qiyezc_name_ET.getText().toString().trim());
        registerRequest.setCardUserId(responce.getUserId());
        registerRequest.setMobile(CardConfig.getInstance().mobile);
        // The legal person and ID number come from name and idNo as fixed by setDate, not from the
        // disabled text fields.
        registerRequest.setLegalPerson(name);
        registerRequest.setBusinessLicense(chooseCpyTime);
        registerRequest.setUserIdCardNo(idNo);
        if (responce != null && responce.getUserIDCardType() != null) {
            registerRequest.setUserIDCardType(responce.getUserIDCardType());
        }
        String request = gson.toJson(registerRequest);

        // Both registration modes send their JSON through this method and share its reply
        // handling.
        sendQiYeRegisterPost(request);

    }

    private void sendQiYeRegisterPost(String request) {
        doObRequest(request, new PurchaseObserver<RegisterRsp>(this) {
            @Override
            public void onSuccess(RegisterRsp rsp) {
                super.onSuccess(rsp);
                // Only the response code "0000000" is acted on. Status "1" shows a notice that the
                // data will be reviewed within a working day and keeps the user on this screen.
                // Status "2" moves on to the next step. Any other code or status does nothing
                // beyond the superclass handling.
                if (rsp.getRespCode().equals("0000000")) {
                    String status = rsp.getStatus();
                    if (status != null) {
                        if (status.equals("1")) {
                            createDialog("提示", "我们将在一个工作日内对您的资料进行审核。通过后，即可购买", "", "确定", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSActionInstrumentation.onClickEventEnter(v);
                                    NBSActionInstrumentation.onClickEventExit();
                                }
                            }).show();
                            return;
                        }
                        if (status.equals("2")) {
                            goNextForBuy();
                            return;
                        }
                    }
                }
            }
        });
    }


    /**
     * type is sent as the string "1" or "2", matching gerenOrQiyeType.
     */
    private void requestIsRegister(int type) {
        GetCompanyUserInfoReq singleRequest = new GetCompanyUserInfoReq(getRequestDeviceId(), "GetCompanyUserInfo.Req");
        singleRequest.setMobile(CardConfig.getInstance().mobile);
        singleRequest.setType(type + "");
        String request = gson.toJson(singleRequest);

        doObRequest(request, new PurchaseObserver<GetCompanyUserInfoRsp>(this) {
            @Override
            public void onSuccess(GetCompanyUserInfoRsp rsp) {
                super.onSuccess(rsp);
                // responce is assigned even when the response code is not "0000000". In that case
                // the form is not refilled, but the confirm checks no longer stop at the null
                // test.
                responce = rsp;
                if (responce != null) {
                    if (responce.getRespCode().equals("0000000")) {
                        //成功
                        setDate();
                    }
                }
            }
        });
    }


    /**
     * Only a missing server reply stops personal mode. No photo or field checks run before moving
     * on.
     */
    private void gerenBuyCardJump() {
        if (responce == null) {
            showToast("获取信息失败,请稍后重试");
            return;
        }


        if (isModifyIntention) {
            requestGeRenRegister();

        } else {

            goNextForBuy();
        }
    }

    private void requestGeRenRegister() {
        if (responce != null) {
            if (flagz != 1 && responce.getUserIDCardFront() != null) {
                enterpriseGeRenRequest.setUserCardIdFront(responce.getUserIDCardFront());
            }
            if (flagf != 1 && responce.getUserIDCardBack() != null) {
                enterpriseGeRenRequest.setUserIdCardBack(responce.getUserIDCardBack());
            }
        }
        //个人注册
        enterpriseGeRenRequest.setRealName(name);
        // The personal request carries the same mobile, name and ID number as the enterprise
        // request, plus the ID-card URLs chosen by the same flag rule.
        enterpriseGeRenRequest.setCardUserId(responce.getUserId());
        enterpriseGeRenRequest.setMobile(CardConfig.getInstance().mobile);
        enterpriseGeRenRequest.setIdCardNo(idNo);
        String encode2 = gson.toJson(enterpriseGeRenRequest);

        sendQiYeRegisterPost(encode2);

    }

    private void showImage(String imagePath) {
        // index was set by the photo tap that opened the action sheet. A value of 0 matches no
        // case, so nothing is uploaded.
        switch (index) {
            case 1:
                uploadImg(imagePath, businessProgress = new CustomerProgress(gerenzc_queding, gongsi_processimageview), gongsi_image);
                break;
            case 2:
                uploadImg(imagePath, frontProgress = new CustomerProgress(gerenzc_queding, idPhoneup_processimageview), idPhoneup_image);
                break;
            case 3:
                uploadImg(imagePath, backProgress = new CustomerProgress(gerenzc_queding, idPhonedown_processimageview), idPhonedown_image);
                break;
            case 4:
                uploadImg(imagePath, authCompanyProgress = new CustomerProgress(gerenzc_queding, company_auth_photo_imgpiv), company_auth_photo_img);
                break;
        }


    }

    private void uploadImg(String imagePath, CustomerProgress progress, ImageView imageView) {
        // The picked image is compressed first and the compressed file is uploaded. The form
        // part's name is that file's path with every "/" removed.
        File file = MCompressor.from().fromFilePath(imagePath).compress();
        final int uploadIndex = index;
        String path = file.getPath().replace("/", "");
        (RxHttp.postForm(CardConstant.UPLOAD_IMAGE_URL)
                .addFile(path, file)
                .upload(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread(), progress))
                .asString()
                .subscribe(json -> {
                    // The reply is parsed as UploadImgRsp and only its URL is used.
                    UploadImgRsp rsp=gson.fromJson(json, UploadImgRsp.class);
                    String url=rsp.getUrl();
                    // index is captured when the upload starts, so the result goes to the slot
                    // that was chosen for this upload.
                    switch (uploadIndex) {
                        case 1:
                            responce.setBusinessLicenseImg(url);
                            registerRequest.setBusinessLicenseImg(url);
                            flagGongsiz = 1;
                            break;
                        case 2:
                            responce.setUserIDCardFront(url);
                            // ID-card URLs go into the request of the mode that is current when
                            // the upload finishes. responce is updated in both modes.
                            if (gerenOrQiyeType == 1) {
                                enterpriseGeRenRequest.setUserCardIdFront(url);
                            } else {
                                registerRequest.setUserIDCardFront(url);
                            }
                            flagz = 1;
                            break;
                        case 3:
                            responce.setUserIDCardBack(url);
                            if (gerenOrQiyeType == 1) {
                                enterpriseGeRenRequest.setUserIdCardBack(url);
                            } else {
                                registerRequest.setUserIDCardBack(url);
                            }
                            flagf = 1;
                            break;
                        // The authorisation letter has no flag. Its URL is written to the request
                        // and to responce, from which requestQiYeRegister copies it.
                        case 4:
                            registerRequest.setCompanyAuthorization(url);
                            responce.setCompanyAuth(url);
                            break;
                    }
                    // Inside the lambda, this refers to the activity, and imageView is the view
                    // that was tapped for this upload.
                    GlideUtils.loadImage(this, rsp.getUrl(), imageView, R.drawable.shangchuan_icon, 0);
                }, e -> {
                    // A failure puts the slot's flag back to 2, so the register request uses
                    // whatever URL responce already holds. The authorisation letter has no flag to
                    // reset.
                    switch (uploadIndex) {
                        case 1:
                            flagGongsiz = 2;
                            break;
                        case 2:
                            flagz = 2;
                            break;
                        case 3:
                            flagf = 2;
                            break;
                    }
                    showToast("上传失败,请重新上传!");
                });

    }

    private void choosePic() {
        // maxNum(1) limits the gallery to one image, and onActivityResult uses only the first
        // path.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(true)
                .rememberSelected(false)
                .btnBgColor(getResources().getColor(R.color.card_color_FFFFFF))
                .btnTextColor(getResources().getColor(R.color.card_color_333333))
                .backResId(R.drawable.card_icon_new_back)
                .isDarkStatusStyle(false)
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

    private void openCamera() {
        // The camera screen returns the captured image's path under the "result" extra, which
        // onActivityResult reads for REQUEST_CAMERA_CODE.
        ISCameraConfig config = new ISCameraConfig.Builder().needCrop(false).build();
        ISNav.getInstance().toCameraActivity(this, config, REQUEST_CAMERA_CODE);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The camera returns a single path; an empty one asks the user to take the
                    // photo again and skips the upload.
                    String imagePath = data.getStringExtra("result");
                    if (TextUtils.isEmpty(imagePath)) {
                        showToast("请重新拍照");
                        return;
                    }
                    showImage(imagePath);
                    break;
                case REQUEST_LIST_CODE:
                    List<String> pathList = data.getStringArrayListExtra("result");

                    // A null list is rejected. An empty list leaves image as the empty string,
                    // which is still passed to showImage.
                    if (pathList == null || pathList.size() < 0) {
                        showToast("请重新选择");
                        return;
                    }
                    String image = "";
                    if (pathList.size() > 0) {
                        image = pathList.get(0);
                    }
                    showImage(image);
                    break;
                default:
                    // Any other request code with RESULT_OK also calls showImage, with an empty
                    // path.
                    showImage("");
                    break;
            }
        } else {
            // A cancelled or failed pick clears all three tap markers whichever photo was tapped.
            clickBack = false;

            clickFront = false;

            clickBussiness = false;
        }

    }


    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int i = v.getId();
        if (i == R.id.btn_return) {
            mfinish();
        } else if (i == R.id.more_info_person) {
            Intent intent = new Intent(CardRegisterCompanyAct.this, CardWebviewAct.class);
            intent.putExtra("title", "身份证引导");
            intent.putExtra("url", CardConstant.IDENTITYCARD_URL);
            startActivity(intent);
        } else if (i == R.id.more_info_zz) {
            Intent intent = new Intent(CardRegisterCompanyAct.this, CardWebviewAct.class);
            intent.putExtra("title", "企业认证引导");
            intent.putExtra("url", CardConstant.BUSNIESSLICENSE_URL);
            startActivity(intent);
        } else if (i == R.id.idPhoneup_image) {
                //点击身份证正面
                hideKeybord();
                // index must be set before the sheet opens, because the later camera or gallery
                // result reads it to choose the slot.
                index = 2;
                clickFront = true;
                ActionSheet.showSheet(CardRegisterCompanyAct.this, CardRegisterCompanyAct.this, null);
        } else if (i == R.id.idPhonedown_image) {
                //点击身份证反面
                hideKeybord();
                index = 3;
                clickBack = true;
                ActionSheet.showSheet(CardRegisterCompanyAct.this, CardRegisterCompanyAct.this, null);
        } else if (i == R.id.gongsi_image) {
                //点击公司图片
                hideKeybord();
                clickBussiness = true;
                index = 1;
                ActionSheet.showSheet(CardRegisterCompanyAct.this, CardRegisterCompanyAct.this, null);
        } else if (i == R.id.company_auth_photo_img) {
                //点击企业授权书
                hideKeybord();
                // The authorisation letter shares the clickBussiness marker with the business
                // licence and uses slot 4.
                clickBussiness = true;
                index = 4;
                ActionSheet.showSheet(CardRegisterCompanyAct.this, CardRegisterCompanyAct.this, null);
        } else if (i == R.id.gerenzc_queding) {
                // The confirm button runs the personal or enterprise flow according to the current
                // mode.
                if (gerenOrQiyeType == 1) {
                    gerenBuyCardJump();
                } else {
                    qiyeBuyCardJump();
                }
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_register_company);

        //初始化
        chooseDateUtils2 = new ChooseDateUtils(this);
        endTime = DateUtils.getDate2();

        initView();
        // initIntent runs after initView because checkChaoe and the fetch reply change views found
        // there.
        initIntent();


        //未开启权限动态申请
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_CAMERA);
                if (permissionsTipDialog == null) {
                    permissionsTipDialog = new PermissionsTipDialog(this);
                }
                // The tip dialog stays up until the permission result arrives.
                permissionsTipDialog.show();
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back is handled by mfinish and the event is consumed, so the default back handling never
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //如果返回键按下，则结束当前Activity
            mfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CAMERA) {
            // The tip dialog is dismissed whether or not the permissions were granted; the results
            // are not checked here.
            if (permissionsTipDialog != null) {
                permissionsTipDialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(int which) {
        // These are the action sheet's choices. 100 opens the gallery picker, and other values are
        // ignored.
        switch (which) {
            case 200: // 相机
                openCamera();
                break;
            case 100:
                choosePic();
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event goes to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRestart() {
        // The lifecycle overrides from here on only wrap the superclass call between
        // instrumentation begin and end hooks.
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
        // Stop records one instrumentation hook before calling the superclass.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
