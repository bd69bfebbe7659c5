/*
 * Collects a shipping address (recipient name, mobile number, a region chosen from a three-level
 * province/city/district picker, and a detail address) and submits it as a new or updated address
 * request. onCreate reads the mode from the intent extras, prefills the fields in edit mode, and
 * starts a worker thread. The worker parses a bundled JSON asset into three parallel picker lists
 * and then messages the main-thread handler, which sets isLoaded so the region row can open the
 * picker. A submit tap checks the fields in a fixed order, builds a request whose command string
 * depends on the mode, and closes the screen when the response code matches the accepted value.
 */
package com.bratenix.card.sdk.act.stk.buy;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.CityJsonEntity;
import com.bratenix.card.sdk.entity.req.UpdateExpressAddressReq;
import com.bratenix.card.sdk.entity.rsp.QueryExpressAddressResp;
import com.bratenix.card.sdk.entity.rsp.item.QueryExpressAddressItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.GetJsonDataUtil;
import com.bratenix.card.sdk.utils.LibUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for the back button, the region row and the submit
 * button, so onClick dispatches on the view id.
 */
@NBSInstrumented
public class CardAddPersonAddressAct extends CardBaseActivity implements View.OnClickListener {
    private ImageView btn_return;
    private RelativeLayout person_addaddress_ll;
    private Button person_addaddress_btn;
    private EditText person_addaddress_name_et;
    private EditText person_addaddress_phone_et;
    private EditText person_addaddress_detial_et;
    private TextView person_addaddress_location_et;

    private CheckBox person_addaddress_default_cb;
    private TextView tvTitle;
    /**
     * Mirrors the checkbox: "1" while checked, "0" otherwise, and is sent unchanged as the
     * request's design value.
     */
    private String design = "0";
    /**
     * This and the next three fields are copied from the inputs on each submit tap and then read
     * by doQueryExpressAddress.
     */
    private String username;
    private String deaddress;
    private String delocation;
    private String telephone;
    private String address;
    private String detialAddress;
    /**
     * The field initializer is replaced in onCreate by the "editType" extra, which becomes 0 when
     * the key is absent.
     */
    private int editType = 1; //1:新增地址;2:修改地址

    /**
     * Both beans are reassigned on every picker confirmation.
     */
    private CityJsonEntity.ProvinceEntity provinceBean;
    private CityJsonEntity.ProvinceEntity.CityEntity cityBean;

    /**
     * The three lists are parallel by index: options2Items.get(i) holds province i's cities, and
     * options3Items.get(i).get(c) holds the districts of city c in province i. For example, a
     * province with two cities adds one two-element city list and one two-element list of district
     * lists.
     */
    private List<CityJsonEntity.ProvinceEntity> options1Items = new ArrayList<>();
    private final ArrayList<ArrayList<CityJsonEntity.ProvinceEntity.CityEntity>> options2Items = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<CityJsonEntity.ProvinceEntity.CityEntity.DistrictEntity>>> options3Items = new ArrayList<>();
    /**
     * Holds the parse worker, and MSG_LOAD_DATA checks it to avoid starting a second worker.
     */
    Thread thread;
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    /**
     * Written only inside handleMessage, on the main thread, once the worker has filled all three
     * lists.
     */
    boolean isLoaded = false;

    /**
     * Assigned only when editType is 2; its id identifies the record in an update request.
     */
    QueryExpressAddressItem queryExpressAddressItem;


    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        @Override
        public void handleMessage(Message msg) {
            // The instrumentation pre/suf calls bracket the message handling.
            NBSRunnableInstrumentation.preRunMethod(this);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
                            @Override
                            public void run() {
                                NBSRunnableInstrumentation.preRunMethod(this);
                                initJsonData();
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // Posted by initJsonData after its last list append, so a true value means the
                    // picker lists are complete.
                    isLoaded = true;
                    break;
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };
    /**
     * Shared by the on-screen back button and the hardware back key.
     */
    private void goBack() {
        finish();
    }

    /**
     * Called once from onCreate; it starts the worker without checking for an existing thread.
     */
    private void getJsonData() {
        thread = new Thread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                initJsonData();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        thread.start();
    }

    /**
     * Both modes send the same contact fields and user id, but only the update command carries the
     * existing record's id.
     */
    private void doQueryExpressAddress() {
        UpdateExpressAddressReq updateExpressAddressReq = null;
        if (editType == 1) {
            updateExpressAddressReq = new UpdateExpressAddressReq(getRequestDeviceId(), "SaveExpressAddress.Req");
        } else {
            updateExpressAddressReq = new UpdateExpressAddressReq(getRequestDeviceId(), "UpdateExpressAddress.Req");
            updateExpressAddressReq.setId(queryExpressAddressItem.getId());
        }
        updateExpressAddressReq.setUsername(username);
        updateExpressAddressReq.setDeaddress(deaddress);
        updateExpressAddressReq.setDelocation(delocation);
        updateExpressAddressReq.setTelephone(telephone);
        updateExpressAddressReq.setDesign(design);
        // The user id comes from the global CardConfig singleton, not from this screen.
        updateExpressAddressReq.setUserid(CardConfig.getInstance().userId);

        // The request is serialized with the inherited gson instance and sent through doObRequest.
        String params = gson.toJson(updateExpressAddressReq);
        doObRequest(params, new PurchaseObserver<QueryExpressAddressResp>(this) {
            @Override
            public void onSuccess(QueryExpressAddressResp it) {
                super.onSuccess(it);
                String respCode = it.getRespCode();
                // Only this code shows a toast and closes the screen; any other response code does
                // nothing further in this method.
                if (respCode.equals("0000000")) {
                    if (editType == 1){
                        CardAddPersonAddressAct.this.showToast("添加成功");
                    }
                    else {
                        CardAddPersonAddressAct.this.showToast("修改成功");
                    }

                    CardAddPersonAddressAct.this.mfinish();
                }
            }
        });
    }

    /**
     * Runs on the worker thread. It reads province_data.json, parses it, and appends one city list
     * and one district-list list per province before signalling completion.
     */
    final void initJsonData() {
        String JsonData = new GetJsonDataUtil().getJson(this, "province_data.json");//获取json文件数据
        ArrayList<CityJsonEntity.ProvinceEntity> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean; //一级目录(省份)赋值
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<CityJsonEntity.ProvinceEntity.CityEntity> CityList = new ArrayList<>();//该省的城市列表
            ArrayList<ArrayList<CityJsonEntity.ProvinceEntity.CityEntity.DistrictEntity>> Province_AreaList = new ArrayList<>();//该省的所有地区列表

            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                CityJsonEntity.ProvinceEntity.CityEntity cityEntity = jsonBean.get(i).getCity().get(c);
                CityList.add(cityEntity);//添加城市
                ArrayList<CityJsonEntity.ProvinceEntity.CityEntity.DistrictEntity> City_District = new ArrayList<>();
                City_District.addAll(jsonBean.get(i).getCity().get(c).getDistrict());

                Province_AreaList.add(City_District);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // This is sent after every append, so the main thread never sees the picker lists half
        // built.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }
    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        person_addaddress_name_et = findViewById(R.id.person_addaddress_name_et);
        person_addaddress_phone_et = findViewById(R.id.person_addaddress_phone_et);
        person_addaddress_location_et = findViewById(R.id.person_addaddress_location_et);
        person_addaddress_detial_et = findViewById(R.id.person_addaddress_detial_et);
        person_addaddress_ll = findViewById(R.id.person_addaddress_ll);
        person_addaddress_default_cb = findViewById(R.id.person_addaddress_default_cb);
        person_addaddress_btn = findViewById(R.id.person_addaddress_btn);
        // The title and back button are shown and given the same text in both modes.
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("添加收货地址");
        btn_return.setVisibility(View.VISIBLE);
        btn_return.setOnClickListener(this);
        person_addaddress_ll.setOnClickListener(this);
        person_addaddress_btn.setOnClickListener(this);

        // Keeps design in step with the checkbox so submit needs no extra read.
        person_addaddress_default_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    design = "1";
                }else{
                    design = "0";
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Each early return below calls onClickEventExit so it stays paired with the enter call
        // above.
        int id = v.getId();
        if (id == R.id.btn_return) {
            goBack();
        } else if (id == R.id.person_addaddress_btn) {
            // All four inputs are captured before validation, so the fields keep the last tapped
            // values even when a check fails.
            username = person_addaddress_name_et.getText().toString();
            telephone = person_addaddress_phone_et.getText().toString();
            deaddress = person_addaddress_detial_et.getText().toString();
            delocation = person_addaddress_location_et.getText().toString();

            if(TextUtils.isEmpty(username)){
                showToast("请输入收货人姓名");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if(TextUtils.isEmpty(telephone)){
                showToast("请输入收货人手机号");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }else if(!LibUtils.isMobileNO(telephone)){
                showToast("请输入正确的手机号");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // The region text is filled only by the picker or by edit-mode prefill, so an empty
            // value means no region has been chosen.
            if(TextUtils.isEmpty(delocation)){
                showToast("请选择收货人地区");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if(TextUtils.isEmpty(deaddress)){
                showToast("请输入收货人详细地址");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }else if(deaddress.length()>60){
                showToast("详细地址最多可输入60个汉字!");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            doQueryExpressAddress();
        } else if (id == R.id.person_addaddress_ll) {
            // Before the background parse has finished, a tap requests a load (started only if no
            // worker exists yet) instead of showing a picker with incomplete lists.
            if (isLoaded) {
                showPickerView();
            } else {
                mHandler.sendEmptyMessage(MSG_LOAD_DATA);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_add_address);
        // getExtras() is used without a check, so the screen expects to be launched with extras.
        editType = getIntent().getExtras().getInt("editType", 0);
        initView();

        if (editType == 2) {
            // Prefill runs only when the item is present; otherwise edit mode opens with empty
            // fields.
            queryExpressAddressItem = (QueryExpressAddressItem) getIntent().getExtras().getSerializable("queryExpressAddressItem");
            if (queryExpressAddressItem != null) {
                person_addaddress_name_et.setText(queryExpressAddressItem.getUsername());
                person_addaddress_phone_et.setText(queryExpressAddressItem.getTelephone());
                person_addaddress_location_et.setText(queryExpressAddressItem.getDelocation());
                person_addaddress_detial_et.setText(queryExpressAddressItem.getDeaddress());
            }
        }

        // 在子线程中解析省市区数据
        getJsonData();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending MSG_LOAD_SUCCESS so the handler does not run after the screen is
        // destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Returning true consumes the back key after finish(), so the default back handling does
        // not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any exception during parsing leaves the pre-made empty list as the result, so a failed parse
     * gives the picker no provinces.
     */
    public ArrayList<CityJsonEntity.ProvinceEntity> parseData(String result) {//Gson 解析
        ArrayList<CityJsonEntity.ProvinceEntity> detail = new ArrayList<>();
        try {
            // Gson maps the whole document to CityJsonEntity, and only its province list is kept.
            CityJsonEntity data = new Gson().fromJson(result, CityJsonEntity.class);
            detail = data.getProvince();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void showPickerView() {// 弹出选择器
        // The picker reports one selected index per level, and those indexes address the parallel
        // lists directly.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String provinceStr = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                // Keeps the first two characters of the province zipcode and, below, the first
                // four of the city zipcode. For "110105" these give "11" and "1101".
                String provinceCode = options1Items.get(options1).getZipcode().substring(0,2);
                provinceBean=options1Items.get(options1);

                // The size guards choose "" only when a level has no entries.
                String cityStr = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getPickerViewText() : "";
                String cityCode = options2Items.get(options1).get(options2).getZipcode().substring(0,4);
                cityBean=options2Items.get(options1).get(options2);

                String districtStr = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";
                String districtCode = options3Items.get(options1).get(options2).get(options3).getZipcode();

                // The region text is the three names joined with no separator. For example, "A" +
                // "B" + "C" gives "ABC", and that text is what submit later sends as delocation.
                address = provinceStr + cityStr + districtStr;

                person_addaddress_location_et.setText(address);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The three parallel lists feed the linked picker columns, so changing one column changes
        // the options shown in the next.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is passed to the gesture instrumentation before normal dispatch, and the
        // result is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override wraps its super call in matching instrumentation begin and end
        // calls.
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
        // Stop has a single instrumentation call made before super.onStop().
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
