/*
 * Collects the buyer's identity for a card order, as a person or as a company, registers it with
 * the server and, when the server allows it, opens the next purchase screen. The order bean from
 * the intent picks the mode and, through its item amounts and total, whether ID photos are needed.
 * A user-info fetch then prefills names, ID numbers, saved images and any existing companies.
 * Album or camera photos are compressed and uploaded, with the shared index field naming the
 * target slot and per-slot flags recording success. On submit the inputs are checked and merged
 * with saved image URLs into a request, and the returned status picks the next step.
 */
package com.bratenix.card.sdk.act.stk.buy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.bratenix.card.sdk.entity.rsp.item.GetCompanyItem;
import com.bratenix.card.sdk.observer.CustomerProgress;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.CardConstant;
import com.bratenix.card.sdk.utils.ChooseDateUtils;
import com.bratenix.card.sdk.utils.DateUtils;
import com.bratenix.card.sdk.utils.LibUtils;
import com.bratenix.card.sdk.view.ProcessImageView;
import com.bratenix.card.sdk.view.dialog.PermissionsTipDialog;
import com.bratenix.core.utils.GlideUtils;
import com.bratenix.core.utils.compress.MCompressor;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import com.yuyh.library.imgsel.ISNav;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 功能描述：   选择个人/企业 类型
 */
@NBSInstrumented
public class CardPurchaseTypeAct extends CardBaseActivity implements View.OnClickListener, ActionSheet.OnActionSheetSelected {

    /**
     * Request code for the camera screen; onActivityResult reads the photo path from its string
     * extra "result".
     */
    private static final int REQUEST_CAMERA_CODE = 1001;
    /**
     * Request code for the album picker; its result is a string list under "result", and only the
     * first entry is used.
     */
    private static final int REQUEST_LIST_CODE = 1002;
    /**
     * Request code for the combined camera and storage permission request;
     * onRequestPermissionsResult uses it only to close the tip dialog.
     */
    private static final int REQUEST_CODE_CAMERA = 1003;

    private ImageView btn_return;
    private TextView tvTitle;
    private RadioGroup select_type_radiogroup;
    private RadioButton select_type_radio_company, select_type_radio_person;

    private LinearLayout company_reserve_have_layout, company_reserve_nohave_layout, person_reserve_layout, company_reserve_business_layout, company_auth_photo_layout;
    private EditText company_reserve_name_nohave_tv, company_reserve_person_name_nohave_tv, company_reserve_person_idno_nohave_tv, company_reserve_person_name_have_tv, company_reserve_person_idno_have_tv, person_reserve_name_et, person_reserve_idno_et;
    private ImageView person_reserve_photo_front_img, person_reserve_photo_more_tv, person_reserve_photo_back_img, person_reserve_photo_business_img, company_auth_photo_img;
    private RadioButton person_reserve_photo_business_rb1, person_reserve_photo_business_rb2;
    private RadioGroup person_reserve_photo_business_rg;
    private ImageView person_reserve_photo_business_hint_tv;
    private TextView auth_photo_business_arrow;
    private RelativeLayout company_reserve_name_click, person_reserve_photo_layout, person_reserve_idno_layout;
    private Button select_purchase_type_btn;
    private TextView company_reserve_name_have_tv;
    private TextView select_purchase_type_shenhe_tv;

    /**
     * Read from the intent in initIntent and passed on to the company chooser and the next screen;
     * company address and name are written into it along the way.
     */
    private PreToOrderBean preToOrderBean; // 预下单返回信息
    /**
     * Starts empty and is replaced by each user-info response, which may be null. Successful
     * uploads also write their URLs here, so the submit checks read fresh and previously saved
     * images from the same object.
     */
    private GetCompanyUserInfoRsp personResp = new GetCompanyUserInfoRsp(); // 获取的用户信息
    /**
     * Set to the first company of the fetched list or to the one returned by the company chooser;
     * read only when isHaveCompanyInfo is true.
     */
    private GetCompanyItem companyInfo;     // 选择的公司信息
    private List<GetCompanyItem> companyInfos;  // 公司列表

    /**
     * Created in initIntent only when the order bean selects the personal path; the company path
     * creates registerCompany instead.
     */
    private PersonalRegistReq requestPerson;    // 个人实名验证接口
    private RegistCompanyReq registerCompany;  // 企业注册接口

    /**
     * Set by setSelectPerson and setSelectCompany; it picks the request object for ID uploads, the
     * branch taken on the user-info response and the submit path.
     */
    private int requestType = 1;    // 请求类型，. 1个人；2企业
    /**
     * Upload state per slot: flagz for the ID front, flagf for the ID back, flagGongsiz for the
     * business licence, flagSqh for the authorization. Each starts at 2, becomes 1 when its upload
     * returns, and goes back to 2 on an upload error.
     */
    private int flagz = 2, flagf = 2, flagGongsiz = 2, flagSqh = 2;  // 1表示上传成功
    private String personName, idNo;

    private int index; // 当前上传的图片：1营业执照；2身份证正面；3身份证反面；4授权书
    /**
     * Also set when the order total reaches 10000. Once set it stays true, and it decides whether
     * the personal form shows and requires ID photos.
     */
    private boolean isExcess;   //是否是次额订单（大于1000时）

    private PermissionsTipDialog permissionsTipDialog;
    /**
     * Licence expiry as chosen: the picker's date text, "0" when the long-term option is checked,
     * or the expiry from the user-info response. It is cleared to empty when a picked date is
     * rejected.
     */
    private String chooseCpyTime;
    /**
     * Date picker behind the dated expiry option; its callback is registered in initView.
     */
    private ChooseDateUtils chooseDateUtils2;
    /**
     * Taken once in onCreate from DateUtils.getDate2; the expiry callback compares each picked
     * date against it.
     */
    private String endTime;

    /*
     * 图片上传后，创建监听对象，监听进度
     * */
    CustomerProgress frontProgress, backProgress, companyAuthProgress, businessProgress;
    /**
     * Progress views shown over the four image slots; each upload binds one of them, together with
     * the submit button, to a fresh CustomerProgress.
     */
    private ProcessImageView person_reserve_photo_front_imgpiv, person_reserve_photo_back_imgpiv, person_reserve_photo_business_imgpiv, company_auth_photo_imgpiv;

    /**
     * True when the user-info response lists at least one company. It switches the company form
     * between confirming an existing company and entering a new one with licence and authorization
     * photos.
     */
    private boolean isHaveCompanyInfo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Instrumentation hooks wrap the create phase; the matching end call is the last statement
        // of this method.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_purchase_type);

        // The date helper must exist before initView, which registers its callback and opens it
        // from the dated expiry option.
        chooseDateUtils2 = new ChooseDateUtils(this);
        // Registers a loader that hands each thumbnail to GlideUtils.loadImage, so the selector's
        // album and camera screens can show images; it is in place before choosePic or openCamera
        // can run.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                GlideUtils.loadImage(context, path, imageView, 0, 0);
            }
        });
        endTime = DateUtils.getDate2();
        initView();
        // Runs after initView because selecting the mode toggles layouts and fills views that
        // initView looked up.
        initIntent();

        // Asks for camera and storage access together when either one is missing, and only on API
        // 23 and later, where runtime requests exist. The tip dialog is shown alongside the system
        // prompt.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_CAMERA);
            if (permissionsTipDialog == null) {
                permissionsTipDialog = new PermissionsTipDialog(this);
            }
            permissionsTipDialog.show();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip dialog closes whatever the user decided; the grant results are not read here.
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (permissionsTipDialog != null) {
                permissionsTipDialog.dismiss();
            }
        }

    }

    /**
     * Marks the order as excess when any single item amount is above 1000 or when the total is
     * 10000 or more. For example, items of 800 and 1200 set it in the loop, while items of 600 and
     * 400 with a total of 1000 leave it false. Ten items of 1000 each, totalling 10000, set it
     * through the total check alone. Requires preToOrderBean to be loaded.
     */
    private void checkExcess() {
        for (CardMoneyEntity cardMoneyEntity : preToOrderBean.getOrderList()) {
            if (cardMoneyEntity.getOrder_amound() > 1000) {
                isExcess = true;
                break;
            }
        }

        if (preToOrderBean.getTotal() >= 10000) {
            isExcess = true;
        }
    }


    /**
     * 功能描述：   初始化view
     */
    private void initView() {
        // Views are looked up once here; the mode methods later only toggle the visibility and
        // contents of these references.
        btn_return = findViewById(R.id.btn_return);
        tvTitle = findViewById(R.id.tv_title);
        auth_photo_business_arrow = findViewById(R.id.auth_photo_business_arrow);
        select_purchase_type_shenhe_tv = findViewById(R.id.select_purchase_type_shenhe_tv);
        select_type_radiogroup = findViewById(R.id.select_type_radiogroup);
        select_type_radio_company = findViewById(R.id.select_type_radio_company);
        select_type_radio_person = findViewById(R.id.select_type_radio_person);
        company_reserve_have_layout = findViewById(R.id.company_reserve_have_layout);
        company_reserve_nohave_layout = findViewById(R.id.company_reserve_nohave_layout);
        company_reserve_name_click = findViewById(R.id.company_reserve_name_click);
        company_reserve_name_nohave_tv = findViewById(R.id.company_reserve_name_nohave_tv);
        company_reserve_person_name_nohave_tv = findViewById(R.id.company_reserve_person_name_nohave_tv);
        company_reserve_person_idno_nohave_tv = findViewById(R.id.company_reserve_person_idno_nohave_tv);
        person_reserve_photo_business_hint_tv = findViewById(R.id.person_reserve_photo_business_hint_tv);
        company_reserve_business_layout = findViewById(R.id.company_reserve_business_layout);
        company_auth_photo_layout = findViewById(R.id.company_auth_photo_layout);
        person_reserve_layout = findViewById(R.id.person_reserve_layout);
        person_reserve_idno_layout = findViewById(R.id.person_reserve_idno_layout);
        person_reserve_name_et = findViewById(R.id.person_reserve_name_et);
        person_reserve_idno_et = findViewById(R.id.person_reserve_idno_et);
        person_reserve_photo_layout = findViewById(R.id.person_reserve_photo_layout);
        person_reserve_photo_more_tv = findViewById(R.id.person_reserve_photo_more_tv);
        person_reserve_photo_front_img = findViewById(R.id.person_reserve_photo_front_img);
        person_reserve_photo_front_imgpiv = findViewById(R.id.person_reserve_photo_front_imgpiv);
        person_reserve_photo_back_img = findViewById(R.id.person_reserve_photo_back_img);
        person_reserve_photo_back_imgpiv = findViewById(R.id.person_reserve_photo_back_imgpiv);
        person_reserve_photo_business_img = findViewById(R.id.person_reserve_photo_business_img);
        person_reserve_photo_business_imgpiv = findViewById(R.id.person_reserve_photo_business_imgpiv);
        company_auth_photo_img = findViewById(R.id.company_auth_photo_img);
        company_auth_photo_imgpiv = findViewById(R.id.company_auth_photo_imgpiv);
        person_reserve_photo_business_rg = findViewById(R.id.person_reserve_photo_business_rg);
        person_reserve_photo_business_rb1 = findViewById(R.id.person_reserve_photo_business_rb1);
        person_reserve_photo_business_rb2 = findViewById(R.id.person_reserve_photo_business_rb2);
        company_reserve_name_have_tv = findViewById(R.id.company_reserve_name_have_tv);
        company_reserve_person_name_have_tv = findViewById(R.id.company_reserve_person_name_have_tv);
        company_reserve_person_idno_have_tv = findViewById(R.id.company_reserve_person_idno_have_tv);

        select_purchase_type_btn = findViewById(R.id.select_purchase_type_btn);

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("购买信息");
        btn_return.setOnClickListener(this);
        select_purchase_type_btn.setOnClickListener(this);
        person_reserve_photo_front_img.setOnClickListener(this);
        person_reserve_photo_back_img.setOnClickListener(this);
        person_reserve_photo_business_img.setOnClickListener(this);
        company_auth_photo_img.setOnClickListener(this);
        company_reserve_name_have_tv.setOnClickListener(this);
        company_reserve_name_click.setOnClickListener(this);

        // The three guide links open the in-app web page, each with a fixed title and a URL from
        // CardConstant.
        person_reserve_photo_business_hint_tv.setOnClickListener(new View.OnClickListener() { // 营业执照提示
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                Intent businessIntent = new Intent(CardPurchaseTypeAct.this, CardWebviewAct.class);
                businessIntent.putExtra("title", "企业认证引导");
                businessIntent.putExtra("url", CardConstant.BUSNIESSLICENSE_URL);
                startActivity(businessIntent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        person_reserve_photo_more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 个人实名验证，更多提示
                NBSActionInstrumentation.onClickEventEnter(v);
                Intent businessIntent = new Intent(CardPurchaseTypeAct.this, CardWebviewAct.class);
                businessIntent.putExtra("title", "身份证引导");
                businessIntent.putExtra("url", CardConstant.IDENTITYCARD_URL);
                startActivity(businessIntent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        auth_photo_business_arrow.setOnClickListener(new View.OnClickListener() { // 授权书提示
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                Intent businessIntent = new Intent(CardPurchaseTypeAct.this, CardWebviewAct.class);
                businessIntent.putExtra("title", "企业授权书引导");
                businessIntent.putExtra("url", CardConstant.AUTH_COMPANY_URL);
                startActivity(businessIntent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        // The type selector is hidden, so the user cannot switch between personal and company here
        // and the mode comes from initIntent. Its listener still routes any checked change to the
        // matching setSelect method.
        select_type_radiogroup.setVisibility(View.GONE);
        select_type_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.select_type_radio_company) {
                    setSelectCompany();
                } else if (checkedId == R.id.select_type_radio_person) {
                    setSelectPerson();
                }
            }
        });

        // Tapping the dated option opens the date picker. The long-term option is handled by the
        // group listener, which is added once the new-company form is shown.
        person_reserve_photo_business_rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                chooseDateUtils2.init();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Runs when a date is picked. The raw text is stored, converted by changeTime and compared
        // with endTime. When compareDate returns 1 the choice is rejected with a toast and
        // chooseCpyTime is cleared, so checkPhotoUpload asks for an expiry again; otherwise the
        // date becomes the option's label.
        chooseDateUtils2.setiDate(new ChooseDateUtils.IDate() {
            @Override
            public void getDate(String date) {

                chooseCpyTime = date;
                String chooseTime = chooseDateUtils2.changeTime(chooseCpyTime);

                if (chooseDateUtils2.compareDate(endTime, chooseTime) == 1) {
                    showToast("您所选日期已过期，请重新选择");
                    chooseCpyTime = "";
                    return;
                }

                person_reserve_photo_business_rb1.setText(chooseCpyTime);

            }
        });
    }


    /**
     * 功能描述：   初始化数据
     */

    private void initIntent() {
        // The bean is optional in the intent, but checkExcess and the mode check right after it
        // both read it, so callers must pass it.
        if (getIntent().hasExtra("preToOrderBean")) {
            preToOrderBean = (PreToOrderBean) getIntent().getSerializableExtra("preToOrderBean");
        }
        // isExcess must be known before setSelectPerson, which uses it to show or hide the ID
        // photo and ID number rows.
        checkExcess();
        // 进入默认选中类型
        if (preToOrderBean.getIsPerson() == 1) {
            registerCompany = new RegistCompanyReq(getRequestDeviceId(), "RegistCompany.Req");
            setSelectCompany();
        } else {
            setSelectPerson();
            requestPerson = new PersonalRegistReq(getRequestDeviceId(), "PersonalRegist.Req");
        }
    }

    /**
     * From here to onStop, each override only reports the touch, key or lifecycle phase to the
     * instrumentation library around the normal super call.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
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

    /**
     * Hides the soft keyboard before the photo action sheet opens. Nothing happens when no view
     * has focus, since the window token comes from the focused view.
     */
    private void hideKeybord() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Opens the selector's camera screen with default settings; the photo path comes back in
     * onActivityResult under REQUEST_CAMERA_CODE.
     */
    private void openCamera() {
        ISCameraConfig config = new ISCameraConfig.Builder()
                .build();
        ISNav.getInstance().toCameraActivity(this, config, REQUEST_CAMERA_CODE);
    }

    /**
     * Action sheet callback. onClick(View) stores the target slot in index before opening the
     * sheet, so the album and the camera both fill that same slot.
     */
    @Override
    public void onClick(int buttonId) {
        switch (buttonId) {
            case 100: // 相册
                choosePic();
                break;
            case 200: // 拍照
                openCamera();
                break;
        }
    }

    /**
     * Album picker limited to one image by maxNum(1), although multi-select mode is on; it offers
     * no crop and no in-list camera. The result arrives as a list under REQUEST_LIST_CODE.
     */
    private void choosePic() {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A company picked in the chooser, which was started with request code 1231, comes back
        // with result code 1321. Its address goes into the order bean and its name into the form;
        // every other result is treated as an image result.
        if (requestCode == 1231 && resultCode == 1321) {
            if (data.hasExtra("companyInfo")) {
                companyInfo = (GetCompanyItem) data.getExtras().getSerializable("companyInfo");
                preToOrderBean.setCompanyAddress(companyInfo.getCompanyAddress());
                company_reserve_name_have_tv.setText(companyInfo.getCompanyName());
            }
        } else {
            // For either image source the path is handed to showImage, which uploads it into the
            // slot held by index.
            if (resultCode == RESULT_OK) {
                String path = "";

                switch (requestCode) {
                    case REQUEST_CAMERA_CODE:
                        path = data.getStringExtra("result");
                        if (TextUtils.isEmpty(path)) {
                            showToast("请重新拍照");
                            return;
                        }
                        break;
                    case REQUEST_LIST_CODE:
                        List<String> pathList = data.getStringArrayListExtra("result");
                        if (pathList == null || pathList.size() < 0) {
                            showToast("请重新选择");
                            return;
                        }
                        // Only the first path is taken, matching the single-image limit set in
                        // choosePic.
                        if (pathList.size() > 0) {
                            path = pathList.get(0);
                        }
                        break;
                }
                showImage(path);
            } else {// 取消选择图片
                // Clearing the click flags on cancel keeps the submit checks from demanding a
                // successful upload for a slot the user abandoned.
                clickBack = false;
                clickFront = false;
                clickBussiness = false;
            }
        }
    }

    /**
     * Each case builds a new CustomerProgress on the submit button and the slot's progress view,
     * keeps it in that slot's field, and uploads into the slot's image view. An index of 0, before
     * any slot was tapped, uploads nothing.
     */
    private void showImage(String path) {
        switch (index) {
            case 1: // 营业执照（企业）
                uploadImg(path, businessProgress = new CustomerProgress(select_purchase_type_btn, person_reserve_photo_business_imgpiv), person_reserve_photo_business_img);
                break;
            case 2: // 正面
                uploadImg(path, frontProgress = new CustomerProgress(select_purchase_type_btn, person_reserve_photo_front_imgpiv), person_reserve_photo_front_img);
                break;
            case 3:// 反面
                uploadImg(path, backProgress = new CustomerProgress(select_purchase_type_btn, person_reserve_photo_back_imgpiv), person_reserve_photo_back_img);
                break;
            case 4: // 授权书照片
                uploadImg(path, companyAuthProgress = new CustomerProgress(select_purchase_type_btn, company_auth_photo_imgpiv), company_auth_photo_img);
                break;
        }
    }

    /**
     * Compresses the image, posts it as a multipart form to CardConstant.UPLOAD_IMAGE_URL and
     * reports progress on the main thread through customerProgress. The form part is named after
     * the compressed file path with every slash removed, so "/data/x/a.jpg" becomes "dataxa.jpg".
     */
    private void uploadImg(String path, CustomerProgress customerProgress, ImageView imageView) {
        File file = MCompressor.from().fromFilePath(path).compress();
        final int slot = index;


        (RxHttp
                .postForm(CardConstant.UPLOAD_IMAGE_URL)
                .addFile(file.getPath().replace("/", ""), file)
                .upload(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread(), customerProgress))  // 上传进度监听
                .asString()
                .subscribe(result -> {
                    // The response JSON is parsed with the shared gson; only its url is used, both
                    // for the request objects and for the thumbnail.
                    UploadImgRsp rsp = gson.fromJson(result, UploadImgRsp.class);
                    String url = rsp.getUrl();
                    // Switches on the value index had when the upload began, so picking another
                    // slot before the response arrives does not move the URL into that slot.
                    switch (slot) {
                        // The licence URL is written to registerCompany, which exists only in the
                        // company mode created by initIntent.
                        case 1: // 公司营业执照图片
                            registerCompany.setBusinessLicenseImg(url);
                            personResp.setBusinessLicenseImg(url);
                            flagGongsiz = 1;
                            break;
                        // ID photo URLs go to whichever request object matches requestType, and
                        // always into personResp, which the submit checks read.
                        case 2: // 正面
                            personResp.setUserIDCardFront(url);
                            if (requestType == 1) {
                                requestPerson.setUserCardIdFront(url);
                            } else {
                                registerCompany.setUserIDCardFront(url);
                            }
                            flagz = 1;
                            break;
                        case 3:// 反面
                            personResp.setUserIDCardBack(url);
                            if (requestType == 1) {
                                requestPerson.setUserIdCardBack(url);
                            } else {
                                registerCompany.setUserIDCardBack(url);
                            }
                            flagf = 1;
                            break;
                        case 4: // 授权书照片
                            // checkPhotoUpload reads the authorization from registerCompany, so a
                            // new company passes that check only after this upload has succeeded
                            // in the current session.
                            registerCompany.setCompanyAuthorization(url);
                            personResp.setCompanyAuth(url);
                            flagSqh = 1;
                            break;
                    }
                    // The thumbnail is loaded from the returned URL, with the upload icon as
                    // placeholder.
                    GlideUtils.loadImage(CardPurchaseTypeAct.this, rsp.getUrl(), imageView, R.drawable.shangchuan_icon, 0);
                }, err -> {
                    switch (slot) {
                        case 1: // 公司营业执照图片
                            flagGongsiz = 2;
                            break;
                        case 2: // 正面
                            flagz = 2;
                            break;
                        case 3:// 反面
                            flagf = 2;
                            break;
                        case 4: // 授权书照片
                            flagSqh = 2;
                            break;
                    }
                    showToast("上传失败,请重新上传!");
                });

    }


    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Each photo branch stores the target slot in index and sets the matching click flag
        // before showing the album or camera sheet. The licence and authorization slots share
        // clickBussiness.
        int id = v.getId();
        if (id == R.id.btn_return) {
            mfinish();
        } else if (id == R.id.person_reserve_photo_business_img) {
            hideKeybord();
            clickBussiness = true;
            index = 1;
            ActionSheet.showSheet(this, this, null);
        } else if (id == R.id.person_reserve_photo_front_img) {
            hideKeybord();

            index = 2;
            clickFront = true;
            ActionSheet.showSheet(this, this, null);
        } else if (id == R.id.person_reserve_photo_back_img) {
            hideKeybord();
            index = 3;
            clickBack = true;
            ActionSheet.showSheet(this, this, null);
        } else if (id == R.id.company_auth_photo_img) {
            hideKeybord();
            clickBussiness = true;
            index = 4;
            ActionSheet.showSheet(this, this, null);
        } else if (id == R.id.company_reserve_name_click) {
            Intent intent = new Intent(CardPurchaseTypeAct.this, CardChooseCompanyAct.class);
            Bundle bundle = new Bundle();
            if (companyInfos != null && companyInfos.size() > 0) {
                bundle.putSerializable("companyInfos", (Serializable) companyInfos);
            }
            bundle.putSerializable("preToOrderBean", preToOrderBean);

            intent.putExtras(bundle);
            startActivityForResult(intent, 1231);
        } else if (id == R.id.select_purchase_type_btn) {

            // Submit runs the personal or the company checks according to requestType; both reach
            // a registration request only when every check passes.
            if (requestType == 1) {
                gerenBuyCardJump();
            } else {
                qiyeBuyCardJump();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Set when the user taps an image slot and cleared when the picker is cancelled. While set,
     * the submit checks require that slot's upload flag to be 1.
     */
    boolean clickBack = false, clickFront = false, clickBussiness = false;
    /**
     * Set to true by any edit, any focus gain or any expiry choice on the prefilled forms.
     */
    boolean isModifyIntention = false;

    /*企业*/
    private void qiyeBuyCardJump() {
        // With an existing company only the two ID photos are required here. A new company needs a
        // typed name here, and checkPhotoUpload asks for the rest. Unlike the personal path, the
        // click-flag chain is not run.
        if (!isHaveCompanyInfo) {

            if (TextUtils.isEmpty(company_reserve_name_nohave_tv.getText())) {
                showToast("请输入企业名称");
                return;
            }
        } else {
            if (personResp == null) {
                showToast("获取信息失败,请稍后重试");
                return;
            } else if (TextUtils.isEmpty(personResp.getUserIDCardFront())) {
                showToast("请上传身份证正面");
                return;
            } else if (TextUtils.isEmpty(personResp.getUserIDCardBack())) {
                showToast("请上传身份证反面");
                return;
            }
        }
        checkPhotoUpload();
    }

    private void checkPhotoUpload() {
        // For a new company every document is required, in this order: licence, expiry, ID front,
        // ID back, authorization. The first missing one stops submission with its own toast. An
        // existing company goes straight to the request.
        if (!isHaveCompanyInfo) {

            if (TextUtils.isEmpty(personResp.getBusinessLicenseImg())) {
                showToast("请上传营业执照");
                return;
            }

            if (TextUtils.isEmpty(chooseCpyTime)) {
                showToast("请选择营业执照有效期");
                return;
            }

            if (TextUtils.isEmpty(personResp.getUserIDCardFront())) {
                showToast("请上传身份证正面");
                return;
            }
            if (TextUtils.isEmpty(personResp.getUserIDCardBack())) {
                showToast("请上传身份证反面");
                return;
            }
            if (TextUtils.isEmpty(registerCompany.getCompanyAuthorization())) {
                showToast("请上传企业授权书");
                return;
            }


        }

        requestQiYeRegister();
    }

    /*个人*/
    private void gerenBuyCardJump() {
        // For excess orders both ID photos must be present in personResp, whether uploaded now or
        // saved earlier. Smaller orders go straight to the upload-status chain.
        if (isExcess) {
            if (personResp == null) {
                showToast("获取信息失败,请稍后重试");
                return;
            } else if (TextUtils.isEmpty(personResp.getUserIDCardFront())) {
                showToast("请上传身份证正面");
                return;
            } else if (TextUtils.isEmpty(personResp.getUserIDCardBack())) {
                showToast("请上传身份证反面");
                return;
            }

        }

        // Fails when a tapped slot's upload did not succeed, even if the required photos exist.
        // For example, a failed retry of the ID front blocks submit, despite a saved front, until
        // a new upload returns.
        if (!checkIdCardFront()) return;
        requestGeRenRegister();
    }

    /**
     * First link of a chain that checks the front, then the back, then the business licence. Each
     * link checks its slot only if that slot was tapped; the first failing link shows its toast
     * and returns false.
     */
    private boolean checkIdCardFront() {
        if (clickFront) {
            if (flagz != 1) {
                showToast("身份证正面上传失败,请重新上传");
                return false;
            } else
                return checkIdCardBack();
        } else return checkIdCardBack();
    }

    private boolean checkIdCardBack() {
        if (clickBack) {
            if (flagf != 1) {
                showToast("身份证反面上传失败,请重新上传");
                return false;
            } else
                return checkGongsiFront();
        } else return checkGongsiFront();
    }

    /**
     * Last link: returns true when the licence slot was not tapped or its upload succeeded.
     */
    private boolean checkGongsiFront() {
        if (clickBussiness) {
            if (flagGongsiz != 1) {
                showToast("公司营业执照上传失败,请重新上传");
                return false;
            } else
                return true;
        } else return true;
    }

    /**
     * 功能描述：   个人注册
     */
    private void requestGeRenRegister() {
        // Image URLs set by a successful upload in this session are kept; otherwise the URLs saved
        // in personResp are copied, so a user with stored ID photos need not upload again.
        if (personResp != null) {
            if (flagz != 1 && personResp.getUserIDCardFront() != null) {
                requestPerson.setUserCardIdFront(personResp.getUserIDCardFront());
            }
            if (flagf != 1 && personResp.getUserIDCardBack() != null) {
                requestPerson.setUserIdCardBack(personResp.getUserIDCardBack());
            }
        }
        // personName and idNo are the raw values kept by setPersonInfo, not the formatted text
        // shown in the fields. The mobile comes from the CardConfig singleton, and this request
        // goes through the same registration call as the company one.
        requestPerson.setRealName(personName);
        requestPerson.setCardUserId(personResp.getUserId());
        requestPerson.setMobile(CardConfig.getInstance().mobile);
        requestPerson.setIdCardNo(idNo);

        sendQiYeRegisterPost(gson.toJson(requestPerson));
    }


    /**
     * 功能描述：   企业注册
     */
    private void requestQiYeRegister() {
        // Same copy-from-saved rule as the personal request, with the business licence added.
        if (personResp != null) {
            if (flagGongsiz != 1 && personResp.getBusinessLicenseImg() != null) {
                registerCompany.setBusinessLicenseImg(personResp.getBusinessLicenseImg());
            }
            if (flagz != 1 && personResp.getUserIDCardFront() != null) {
                registerCompany.setUserIDCardFront(personResp.getUserIDCardFront());
            }
            if (flagf != 1 && personResp.getUserIDCardBack() != null) {
                registerCompany.setUserIDCardBack(personResp.getUserIDCardBack());
            }
        }
        registerCompany.setLegalPerson(personName);
        registerCompany.setUserIdCardNo(idNo);

        // With an existing company, its name, expiry and licence replace any values set above. For
        // a new company, the typed name and chooseCpyTime ("0" for long-term) are used.
        if (isHaveCompanyInfo) {
            registerCompany.setCompanyName(companyInfo.getCompanyName());
            registerCompany.setExpiryDate(companyInfo.getExpiryDate());
            registerCompany.setBusinessLicenseImg(companyInfo.getBusinessLicense());
        } else {
            registerCompany.setCompanyName(company_reserve_name_nohave_tv.getText().toString().trim());
            registerCompany.setExpiryDate(chooseCpyTime);
        }
        registerCompany.setCardUserId(personResp.getUserId());
        registerCompany.setMobile(CardConfig.getInstance().mobile);
        // The ID card type is copied only when the user-info response carries one.
        if (personResp != null && personResp.getUserIDCardType() != null) {
            registerCompany.setUserIDCardType(personResp.getUserIDCardType());
        }

        sendQiYeRegisterPost(gson.toJson(registerCompany));
    }

    /**
     * 功能描述：   注册
     *
     * @param json 注册请求参数
     */
    private void sendQiYeRegisterPost(String json) {
        // Sends either registration request through the base class request helper. On the expected
        // response code, status "1" shows an informational dialog whose confirm button does
        // nothing further, and status "2" opens the next purchase screen. Any other status or code
        // ends here without a message from this method.
        doObRequest(json, new PurchaseObserver<RegisterRsp>(this) {
            @Override
            public void onSuccess(RegisterRsp loginResult) {
                super.onSuccess(loginResult);
                if (loginResult.getRespCode().equals("0000000")) {
                    String str = loginResult.getStatus();
                    if (str != null) {
                        if (str.equals("1")) {
                            createDialog("提示", "我们将在一个工作日内对您的资料进行审核。通过后，即可购买", "", "确定", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSActionInstrumentation.onClickEventEnter(v);
                                    NBSActionInstrumentation.onClickEventExit();
                                }
                            }).show();

                        } else if (str.equals("2")) {
                            // 跳转购买页面
                            goNextForBuy();
                        }
                    }
                }
            }
        });
    }

    /**
     * Writes the company name into the order bean: empty for the personal path, otherwise taken
     * from the existing company or from the typed name. It then opens CardStkInfoAct with the
     * bean, and this screen stays on the back stack.
     */
    private void goNextForBuy() {
        if (requestType == 1) { // 个人注册
            preToOrderBean.setCompanyName("");
        } else {    // 企业注册
            if (isHaveCompanyInfo) {
                preToOrderBean.setCompanyName(companyInfo.getCompanyName());
            } else {
                String companyName = company_reserve_name_nohave_tv.getText().toString().trim();
                preToOrderBean.setCompanyName(companyName);
            }
        }

        Intent intent = new Intent(this, CardStkInfoAct.class);
        intent.putExtra("preToOrderBean", preToOrderBean);
        startActivity(intent);
    }


    /**
     * 功能描述：   选择个人注册
     */
    private void setSelectPerson() {
        // Company sections are hidden before the personal section shows. personResp is reset so
        // that no earlier data remains while the new fetch is pending.
        company_reserve_have_layout.setVisibility(View.GONE);
        company_reserve_nohave_layout.setVisibility(View.GONE);
        company_reserve_business_layout.setVisibility(View.GONE);
        company_auth_photo_layout.setVisibility(View.GONE);
        person_reserve_layout.setVisibility(View.VISIBLE);
        requestType = 1;

        personResp = new GetCompanyUserInfoRsp();
        // isExcess 为true 时，需要上传身份证图片
        if (isExcess) {
            person_reserve_photo_layout.setVisibility(View.VISIBLE);
            person_reserve_idno_layout.setVisibility(View.VISIBLE);
        } else {
            person_reserve_photo_layout.setVisibility(View.GONE);
            person_reserve_idno_layout.setVisibility(View.GONE);
        }
        requestCompanyInfo(requestType);
    }

    /**
     * 功能描述：   选择企业注册
     */
    private void setSelectCompany() {
        // Only the personal sections are hidden here; which company sections show is decided when
        // the user-info response arrives.
        person_reserve_layout.setVisibility(View.GONE);
        person_reserve_photo_layout.setVisibility(View.GONE);
        requestType = 2;
        personResp = new GetCompanyUserInfoRsp();

        requestCompanyInfo(requestType);

    }

    /**
     * 功能描述：   获取用户信息
     *
     * @param type 1个人/ 2企业
     */
    private void requestCompanyInfo(int type) {
        // The type is sent as the text "1" or "2"; the response branch below reads the current
        // requestType rather than this argument.
        GetCompanyUserInfoReq req = new GetCompanyUserInfoReq(getRequestDeviceId(), "GetCompanyUserInfo.Req");
        req.setMobile(CardConfig.getInstance().mobile);
        req.setType(type + "");
        doObRequest(gson.toJson(req), new PurchaseObserver<GetCompanyUserInfoRsp>(this) {
            @Override
            public void onSuccess(GetCompanyUserInfoRsp loginResult) {
                super.onSuccess(loginResult);

                // A null response leaves personResp null; both submit paths check for that and ask
                // the user to retry.
                personResp = loginResult;
                if (personResp == null) {
                    return;
                }

                // A response with any other code is ignored, leaving the form as setSelectPerson
                // or setSelectCompany set it up.
                if (!personResp.getRespCode().equals("0000000")) {
                    return;
                }

                // Personal: the ID thumbnails are reset to the upload icon, then the name, ID
                // number and saved photos are filled and the two fields are watched for edits.
                if (requestType == 1) { // 个人
                    setGerenXinxi();
                    person_reserve_photo_front_img.setImageResource(R.drawable.shangchuan_icon);
                    person_reserve_photo_back_img.setImageResource(R.drawable.shangchuan_icon);
                    setPersonInfo(person_reserve_name_et, person_reserve_idno_et, person_reserve_photo_front_img, person_reserve_photo_back_img);
                    setEditTextFocus(person_reserve_name_et);
                    setEditTextFocus(person_reserve_idno_et);

                } else {    // 企业
                    companyInfos = personResp.getCompanyInfos();
                    setQiyeXinxi();
                    // At least one company: the first one is preselected and its address copied
                    // into the order bean. Only the ID photo row is needed, so the licence and
                    // authorization sections are hidden.
                    if (companyInfos != null && companyInfos.size() > 0) {
                        isHaveCompanyInfo = true;
                        company_reserve_have_layout.setVisibility(View.VISIBLE);
                        company_reserve_nohave_layout.setVisibility(View.GONE);
                        person_reserve_photo_layout.setVisibility(View.VISIBLE);
                        company_reserve_business_layout.setVisibility(View.GONE);
                        company_auth_photo_layout.setVisibility(View.GONE);

                        person_reserve_photo_front_img.setImageResource(R.drawable.shangchuan_icon);
                        person_reserve_photo_back_img.setImageResource(R.drawable.shangchuan_icon);

                        companyInfo = companyInfos.get(0);
                        preToOrderBean.setCompanyAddress(companyInfo.getCompanyAddress());

                        if (!TextUtils.isEmpty(companyInfo.getCompanyName())) {
                            company_reserve_name_have_tv.setText(companyInfo.getCompanyName());
                        }
                        setPersonInfo(company_reserve_person_name_have_tv, company_reserve_person_idno_have_tv, person_reserve_photo_front_img, person_reserve_photo_back_img);

                    } else {
                        // No company yet: the full new-company form is shown with every image
                        // reset to the upload icon, then prefilled from any name, expiry and
                        // licence saved in the response.
                        isHaveCompanyInfo = false;
                        company_reserve_have_layout.setVisibility(View.GONE);
                        company_reserve_nohave_layout.setVisibility(View.VISIBLE);
                        person_reserve_photo_layout.setVisibility(View.VISIBLE);
                        company_reserve_business_layout.setVisibility(View.VISIBLE);
                        company_auth_photo_layout.setVisibility(View.VISIBLE);

                        person_reserve_photo_business_img.setImageResource(R.drawable.shangchuan_icon);
                        person_reserve_photo_front_img.setImageResource(R.drawable.shangchuan_icon);
                        person_reserve_photo_back_img.setImageResource(R.drawable.shangchuan_icon);
                        company_auth_photo_img.setImageResource(R.drawable.shangchuan_icon);


                        if (!TextUtils.isEmpty(personResp.getCompanyName())) {
                            company_reserve_name_nohave_tv.setText(personResp.getCompanyName());
                            company_reserve_name_nohave_tv.setSelection(personResp.getCompanyName().length());
                        }
                        if (!TextUtils.isEmpty(personResp.getExpiryDate())) {
                            chooseCpyTime = personResp.getExpiryDate();

                            // An expiry of "0" checks the long-term option; any other value checks
                            // the dated option and shows the date as its label.
                            if ("0".equals(personResp.getExpiryDate())) {
                                person_reserve_photo_business_rb2.setChecked(true);
                                person_reserve_photo_business_rb1.setChecked(false);
                            } else {
                                person_reserve_photo_business_rb1.setChecked(true);
                                person_reserve_photo_business_rb2.setChecked(false);
                                person_reserve_photo_business_rb1.setText(personResp.getExpiryDate());
                            }
                        }

                        setPersonInfo(company_reserve_person_name_nohave_tv, company_reserve_person_idno_nohave_tv, person_reserve_photo_front_img, person_reserve_photo_back_img);

                        if (!(personResp.getBusinessLicenseImg() == null || personResp.getBusinessLicenseImg().equals(""))) {
                            GlideUtils.loadImage(CardPurchaseTypeAct.this, personResp.getBusinessLicenseImg(), person_reserve_photo_business_img, R.drawable.shangchuan_icon, 0);
                        }

                        setEditTextFocus(company_reserve_name_nohave_tv);
                        setEditTextFocus(company_reserve_person_name_nohave_tv);
                        setEditTextFocus(company_reserve_person_idno_nohave_tv);

                        // The listener is attached only for the new-company form and is replaced
                        // on each such response.
                        person_reserve_photo_business_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                isModifyIntention = true;
                                // 选择长期有效时，有效期记为 "0"
                                if (checkedId != person_reserve_photo_business_rb1.getId()
                                        && checkedId == person_reserve_photo_business_rb2.getId()) {
                                    chooseCpyTime = "0";
                                }
                            }
                        });
                    }
                }

            }
        });
    }

    /**
     * Marks isModifyIntention on any text change or when the field gains focus. Each call adds
     * another text watcher, while the focus listener replaces the previous one.
     */
    private void setEditTextFocus(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isModifyIntention = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isModifyIntention = true;
                }
            }
        });
    }

    /**
     * Shows the heading that asks the user to confirm personal details.
     */
    private void setGerenXinxi() {
        select_purchase_type_shenhe_tv.setVisibility(View.VISIBLE);
        select_purchase_type_shenhe_tv.setText("请确认您的个人资料");
    }

    /**
     * The parameters shadow fields with the same names, so the views passed in are the ones
     * filled, such as the existing-company name and ID fields. Name and ID number come from the
     * order bean when it has both; otherwise each comes from the response if non-empty. personName
     * and idNo keep the raw values, while the fields show text passed through LibUtils.
     */
    private void setPersonInfo(EditText person_reserve_name_et, EditText person_reserve_idno_et, ImageView person_reserve_photo_front_img, ImageView person_reserve_photo_back_img) {
        if (personResp != null) {

            if (preToOrderBean.getRealName() != null && preToOrderBean.getRealNameNum() != null) {
                idNo = preToOrderBean.getRealNameNum();
                personName = preToOrderBean.getRealName();
                person_reserve_name_et.setText(LibUtils.checkNameLength(preToOrderBean.getRealName()));
                person_reserve_idno_et.setText(LibUtils.getCertNo(preToOrderBean.getRealNameNum()));

            } else {

                if (!TextUtils.isEmpty(personResp.getIdentityNo())) {
                    idNo = personResp.getIdentityNo();
                    person_reserve_idno_et.setText(LibUtils.getCertNo(personResp.getIdentityNo()));
                }

                if (!TextUtils.isEmpty(personResp.getRealName())) {
                    personName = personResp.getRealName();
                    person_reserve_name_et.setText(LibUtils.checkNameLength(personResp.getRealName()));
                }
            }
            // The cursor is moved to the end of each field before the field is disabled, so the
            // prefilled values cannot be edited.
            person_reserve_name_et.setSelection(person_reserve_name_et.getText().toString().length());
            person_reserve_idno_et.setSelection(person_reserve_idno_et.getText().toString().length());
            person_reserve_name_et.setEnabled(false);
            person_reserve_idno_et.setEnabled(false);

            // Saved ID photos are loaded over the upload icon only when their URL is present.
            if (!(personResp.getUserIDCardBack() == null || personResp.getUserIDCardBack().equals(""))) {
                GlideUtils.loadImage(CardPurchaseTypeAct.this, personResp.getUserIDCardBack(), person_reserve_photo_back_img, R.drawable.shangchuan_icon, 0);
            }
            if (!(personResp.getUserIDCardFront() == null || personResp.getUserIDCardFront().equals(""))) {
                GlideUtils.loadImage(CardPurchaseTypeAct.this, personResp.getUserIDCardFront(), person_reserve_photo_front_img, R.drawable.shangchuan_icon, 0);
            }
        }
    }

    /**
     * Sets the company heading text; unlike setGerenXinxi it leaves the heading's visibility
     * unchanged.
     */
    private void setQiyeXinxi() {
        select_purchase_type_shenhe_tv.setText("请确认您的企业资料");

    }

}
