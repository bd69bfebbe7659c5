/*
 * Lets the user pick one of their cards to give away, then runs the gift through a
 * payment-password check before handing the card to CardGiftInfoAct. getGiftList fetches the card
 * list on create and again on every restart, replacing fukas and clearing any selection.
 * onItemClick toggles a single selection that is kept both in selectFuka and in the adapter's
 * select position. Pressing zengyu_bt with a card selected opens the password dialog, whose
 * confirm goes to doCheckPayPwd. A successful check opens a dialog showing the card's converted
 * balance; its confirm passes selectFuka on and closes this screen.
 */
package com.bratenix.card.sdk.act.gift;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.dzk.buy.CardChoseCardAct;
import com.bratenix.card.sdk.adapter.CardGiftListAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.CheckPayPwdReq;
import com.bratenix.card.sdk.entity.req.GiftListReq;
import com.bratenix.card.sdk.entity.rsp.GiftListRsp;
import com.bratenix.card.sdk.entity.rsp.NewFuKa;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.paysdk.view.PassWordDialog;
import com.bratenix.card.sdk.view.dialog.ZengsongDialog;

import java.util.ArrayList;

/**
 *
 * @Title:  CardGiftListAct.java
 * @Description:  选择赠送卡页面
 */
@NBSInstrumented
public class CardGiftListAct extends CardBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ImageView btnReturn; //返回
    private TextView tvTitle;

    private LinearLayout no_card_LL; //没有卡
    private RelativeLayout have_card_hint_layout; // 已有卡提示布局
    private ScrollView have_card_layout;

    /**
     * Starts empty so the adapter has a list before the first response arrives. getGiftList
     * replaces it with the server's list, which may be null. The adapter is handed this same
     * reference, so row positions from clicks index into this list.
     */
    private ArrayList<NewFuKa> fukas = new ArrayList<>(); //用户卡片列表
    private ListView listview;
    private CardGiftListAdapter adapter; // 有卡时候的列表适配器
    private Button zengyu_nocard_btn; //去tab购卡按钮

    //零售卡
    private TextView buy_other_card;
    private TextView zengyu_bt; //选中卡片按钮
    private ZengsongDialog zengsongDialog;

    /**
     * Null means nothing is selected. It is set only from fukas.get(i) in onItemClick, and it is
     * read when the password check succeeds and when the gift dialog confirms, so it must still be
     * set by then.
     */
    private NewFuKa selectFuka; //当前选中卡片
    /**
     * Built once in initView and reused for every gift attempt on this screen.
     */
    private PassWordDialog passWordDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSAppInstrumentation.activityCreateBeginIns(this);
        /**=====角标监控sdk 埋点，切勿改动====*/
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.card_act_gift_list);
        initView();
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSAppInstrumentation.activityCreateEndIns();
    }


    private void initView() {
        btnReturn = findViewById(R.id.btn_return);
        tvTitle = findViewById(R.id.tv_title);

        //赠予按钮
        zengyu_bt = findViewById(R.id.zengyu_bt);
        buy_other_card = findViewById(R.id.buy_other_card); //零售卡购买
        zengyu_nocard_btn = findViewById(R.id.zengyu_nocard_btn); //去购卡

        //listview
        listview = findViewById(R.id.chose_card_listView);
        //无卡情景布局
        no_card_LL = findViewById(R.id.no_card_LL);
        //有卡提示布局
        have_card_hint_layout = findViewById(R.id.have_card_hint_layout);
        //有卡时候
        have_card_layout = findViewById(R.id.have_card_layout);

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("选择赠送卡");

        // Created before the click listeners are attached, since a zengyu_bt click shows this
        // dialog.
        initPasswordDialog(); // 验证密码 dialog

        listview.setSelector(new ColorDrawable(Color.TRANSPARENT)); //选中时候点击item 颜色透明
        // The adapter starts on the empty fukas list; getGiftList later gives it the fetched list.
        adapter = new CardGiftListAdapter(this, fukas);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        btnReturn.setOnClickListener(this);
        zengyu_bt.setOnClickListener(this);
        buy_other_card.setOnClickListener(this);
        zengyu_nocard_btn.setOnClickListener(this);

        queryMemberUserInfo(); //查询会员用户信息

        // Runs after the adapter is attached, because the response handler resets the adapter's
        // selection and may pass it a new list.
        getGiftList(); //卡列表
    }

    /**
     * @desc 请求转赠卡列表
     */
    private void getGiftList() {
        // This request uses getRequestDeviceId(), while the password check uses CardConfig's deviceId.
        GiftListReq req = new GiftListReq(getRequestDeviceId(), "GiftList.Req");
        req.setGiftUserId(CardConfig.getInstance().userId);
        req.setGiftMobile(CardConfig.getInstance().mobile);
        // The request body is the JSON of req. super.onSuccess runs first so the base observer's
        // handling happens before this screen is updated.
        doObRequest(gson.toJson(req), new PurchaseObserver<GiftListRsp>(this) {
            @Override
            public void onSuccess(GiftListRsp rsp) {
                super.onSuccess(rsp);
                // A respCode of "0000000" is the success case here and in doCheckPayPwd. Any other
                // code only shows respDesc and leaves the current list and selection as they were.
                if (rsp.getRespCode().equals("0000000")) {
                    fukas = rsp.getVirtualCardItemList();
                    // The selection is cleared on every successful refresh, since old positions
                    // may not match the new list. For example, the card at row 3 before a restart
                    // could be a different card, or missing, afterwards.
                    selectFuka = null;
                    adapter.setSelectPosition(-1);
                    // A null or empty list shows the no-card layout and hides both card layouts.
                    // In that case the adapter is not handed the new list, so it keeps its last
                    // list while hidden.
                    if (fukas == null || fukas.size() == 0) {
                        no_card_LL.setVisibility(View.VISIBLE);
                        have_card_layout.setVisibility(View.GONE);
                        have_card_hint_layout.setVisibility(View.GONE);
                    } else {
                        no_card_LL.setVisibility(View.GONE);
                        have_card_layout.setVisibility(View.VISIBLE);
                        have_card_hint_layout.setVisibility(View.VISIBLE);
                        adapter.setList(fukas);
                    }
                } else {
                    showToast(rsp.getRespDesc());
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSActionInstrumentation.onClickEventEnter(view);
        /**=====角标监控sdk 埋点，切勿改动====*/
        int id = view.getId();
        if (id == R.id.btn_return) { //回退
            mfinish();
        } else if (id == R.id.zengyu_bt) { //零售卡赠与
            // Without a selection nothing else happens. The exit hook is called before the early
            // return so that each enter hook still has its matching exit.
            if (selectFuka == null) {
                showToast("请选择需要赠送的卡片");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // The gift proceeds only through this dialog's confirm, which calls doCheckPayPwd.
            passWordDialog.show();
        } else if (id == R.id.zengyu_nocard_btn || id == R.id.buy_other_card) { //去购卡
            // The no-card button and the retail-card link open the same purchase screen. Coming
            // back restarts this activity, and onRestart then reloads the list.
            Intent intent = new Intent(this, CardChoseCardAct.class);
            startActivity(intent);
        }
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSActionInstrumentation.onClickEventExit();
        /**=====角标监控sdk 埋点，切勿改动====*/
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSActionInstrumentation.onItemClickEnter(view, i);
        /**=====角标监控sdk 埋点，切勿改动====*/
        if (adapter.getSelectPosition() == i) {
            // Tapping the row that is already selected clears the selection. For example, with row
            // 2 selected, tapping row 2 sets -1 and null, while tapping row 4 moves the selection
            // to row 4 and sets selectFuka to fukas.get(4).
            adapter.setSelectPosition(-1);
            selectFuka = null;
        } else {
            adapter.setSelectPosition(i);
            selectFuka = fukas.get(i);
        }
        // Redraws the list so the changed select position shows.
        adapter.notifyDataSetChanged();
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSActionInstrumentation.onItemClickExit();
        /**=====角标监控sdk 埋点，切勿改动====*/
    }

    private void goBack() {
        mfinish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        /**=====角标监控sdk 埋点，切勿改动====*/
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed here and closes the screen through mfinish, the same path
            // as the return button, instead of the default key handling.
            goBack(); // 返回逻辑处理
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSAppInstrumentation.activityRestartBeginIns(this);
        /**=====角标监控sdk 埋点，切勿改动====*/
        super.onRestart();
        // Reloads on every return to this screen, which also clears any earlier selection.
        getGiftList(); //卡列表
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSAppInstrumentation.activityRestartEndIns();
        /**=====角标监控sdk 埋点，切勿改动====*/
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSGestureInstrument.dispatchTouchEvent(ev);
        /**=====角标监控sdk 埋点，切勿改动====*/
        return super.dispatchTouchEvent(ev);
    }

    /**
         * @desc 初始化转赠dialog
         */
        private void initZengyuDialog(String desc){
        // A new dialog is created on each successful password check. The listener passed here
        // handles the confirm side, and "取消" is its cancel label.
        zengsongDialog = ZengsongDialog.create(this, desc, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**=====角标监控sdk 埋点，切勿改动====*/
                NBSActionInstrumentation.onClickEventEnter(v);
                /**=====角标监控sdk 埋点，切勿改动====*/
                if (zengsongDialog != null && zengsongDialog.isShowing()) {
                    zengsongDialog.dismiss();
                }
                Bundle bundle = new Bundle();
                // The selected card goes to CardGiftInfoAct under the key "selectFuka", so that
                // screen must read the same key. This activity then finishes, so going back does
                // not return to the list.
                bundle.putSerializable("selectFuka", selectFuka);
                openActivity(CardGiftInfoAct.class, bundle);
                mfinish();
                /**=====角标监控sdk 埋点，切勿改动====*/
                NBSActionInstrumentation.onClickEventExit();
                /**=====角标监控sdk 埋点，切勿改动====*/
            }
        });

        zengsongDialog.setDialogMessage(desc);
        zengsongDialog.show();
    }

    @Override
     public void onResume() {
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSAppInstrumentation.activityResumeBeginIns(this);
        /**=====角标监控sdk 埋点，切勿改动====*/
        super.onResume();
         
         /**=====角标监控sdk 埋点，切勿改动====*/
         NBSAppInstrumentation.activityResumeEndIns();
         /**=====角标监控sdk 埋点，切勿改动====*/
     }
 
     @Override
     public void onStart() {
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSAppInstrumentation.activityStartBeginIns(this);
        /**=====角标监控sdk 埋点，切勿改动====*/
        super.onStart();
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSAppInstrumentation.activityStartEndIns();
        /**=====角标监控sdk 埋点，切勿改动====*/
    }

     @Override
     public void onStop() {
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSAppInstrumentation.activityStop(this);
        /**=====角标监控sdk 埋点，切勿改动====*/
        super.onStop();
     }
 
    
    /**
         * @desc 验证支付密码dialog
         */
    private void initPasswordDialog() {
        // Shown only from the zengyu_bt click; its three callbacks are wired up below.
        passWordDialog = PassWordDialog.create(this, "验证支付密码", "确定", "取消", false, false);
        passWordDialog.setPasswordOnClickListener(new PassWordDialog.PasswordOnClickListener() {
            @Override
            public void forgetPassword() {
                passWordDialog.dismiss();

                // A host-supplied forgetPayPasswordListener in CardConfig takes precedence.
                // Otherwise the pay SDK's find-password flow opens, and its callback shows a toast
                // once the password is set.
                if (CardConfig.getInstance().forgetPayPasswordListener != null) {
                    CardConfig.getInstance().forgetPayPasswordListener.findPayPassword();
                } else {
                    openPaySdkFind(() ->
                                    Toast.makeText(CardGiftListAct.this, "支付密码设置成功", Toast.LENGTH_SHORT).show()
                    );
                }
            }

            // Cancelling leaves selectFuka and the list unchanged, so the user can press zengyu_bt
            // again.
            @Override
            public void cancle() {
                //不做处理
            }

            @Override
            public void onClick(String pwd) {
                // The entered password goes straight to the server check; nothing validates it
                // locally here.
                doCheckPayPwd(pwd);
            }
        });
    }

    /**
         * @desc 验证支付密码
         */
    private void doCheckPayPwd(String pwd) {
        // The request is built from CardConfig's deviceId and userId plus the entered password,
        // and is sent as JSON through doObRequest.
        CheckPayPwdReq req = new CheckPayPwdReq(CardConfig.getInstance().deviceId, "CheckPayPwd.Req");
        req.setUserId(CardConfig.getInstance().userId);
        req.setPayPwd(pwd);
        doObRequest(gson.toJson(req), new PurchaseObserver<ResponseBaseEntity>(this) {
            @Override
            public void onSuccess(ResponseBaseEntity data) {
                super.onSuccess(data);
                if ("0000000".equals(data.getRespCode())) {
                    // On success, the selected card's balance, converted by
                    // AmountUtils.branTOchyuan1, becomes the gift dialog's text. selectFuka is
                    // dereferenced here, so this relies on the selection made before zengyu_bt
                    // opened the password dialog.
                    initZengyuDialog(AmountUtils.branTOchyuan1(selectFuka.getBalance()));//初始化转赠dialog
                } else {
                    showToast(data.getRespDesc());
                }
            }
        });
    }
}
