/*
 * Shows the gift records in two tabs, each backed by a CardGiftRecordFragment created with the tab
 * number as its type. selectTab holds the current tab, 0 or 1. onCreate and each tab click set it,
 * restyle the tab headers through setTitleStyle, and then swap in a fresh fragment for that tab.
 * The return button and the back key both close the screen through mfinish.
 */
package com.bratenix.card.sdk.act.gift;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.fragment.CardGiftRecordFragment;

/**
 * @Description: 转赠记录
 *
 */
@NBSInstrumented
public class CardGiftRecordActivity extends CardBaseActivity  implements View.OnClickListener{

    private ImageView btnReturn; //返回
    private TextView tvTitle; //title

    private TextView zaixiangoumai_tv; //电子卡
    private TextView daodianxiaofei_tv;
    private ImageView zaixiangoumai_img;
    private ImageView daodianxiaofei_img;
    private RelativeLayout ddxf_layout;
    private RelativeLayout zxgm_layout;
    /**
     * 0 is the ddxf_layout tab and 1 is the zxgm_layout tab, as set in onClick; the same number is
     * passed to the fragment as its type. It starts at 0, so the screen opens on tab 0.
     */
    int selectTab = 0; //当前选中的TAB，0或1

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSAppInstrumentation.activityCreateBeginIns(this);
        /**=====角标监控sdk 埋点，切勿改动====*/
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_gift_record);
        // Views must be looked up before setTitleStyle and the first fragment use them.
        initView();
        setTitleStyle();
         // Tab 0's fragment is added at start so the container is filled before any tab is
         // clicked.
         addOtherFragment(selectTab);
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSAppInstrumentation.activityCreateEndIns();
        /**=====角标监控sdk 埋点，切勿改动====*/
    }

    //控件初始化
    private void initView() {
         tvTitle = findViewById(R.id.tv_title);
          btnReturn = findViewById(R.id.btn_return);

        daodianxiaofei_tv = findViewById(R.id.daodianxiaofei_tv);
        zaixiangoumai_tv = findViewById(R.id.zaixiangoumai_tv);
        daodianxiaofei_img = findViewById(R.id.daodianxiaofei_img);
        zaixiangoumai_img = findViewById(R.id.zaixiangoumai_img);
        zxgm_layout = findViewById(R.id.zxgm_layout);
        ddxf_layout = findViewById(R.id.ddxf_layout);

          tvTitle.setVisibility(View.VISIBLE);
          tvTitle.setText("赠予记录");

        btnReturn.setOnClickListener(this);
        zxgm_layout.setOnClickListener(this);
        ddxf_layout.setOnClickListener(this);
    }

      //根据选中的TAB设置标题样式
    private void setTitleStyle() {
        // Tab 0 highlights the daodianxiaofei header with size 16 and the 333333 color and shows
        // its image. Any other value highlights zaixiangoumai the same way. The inactive header
        // gets size 14 and the 919191 color, and its image is hidden.
        if(selectTab == 0){
            daodianxiaofei_tv.setTextSize(16);
            zaixiangoumai_tv.setTextSize(14);
            daodianxiaofei_tv.setTextColor(getResources().getColor(R.color.card_color_333333));
            zaixiangoumai_tv.setTextColor(getResources().getColor(R.color.card_color_919191));
            zaixiangoumai_img.setVisibility(View.GONE);
            daodianxiaofei_img.setVisibility(View.VISIBLE);
        }else{
            zaixiangoumai_tv.setTextSize(16);
            daodianxiaofei_tv.setTextSize(14);
            zaixiangoumai_tv.setTextColor(getResources().getColor(R.color.card_color_333333));
            daodianxiaofei_tv.setTextColor(getResources().getColor(R.color.card_color_919191));
            zaixiangoumai_img.setVisibility(View.VISIBLE);
            daodianxiaofei_img.setVisibility(View.GONE);
        }
    }

  //添加对应TAB的fragment
   private void addOtherFragment(int type) {

      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      // Each call puts a new CardGiftRecordFragment of the given type into update_layout. It uses
      // replace, so any fragment already in update_layout is removed.
      fragmentTransaction.replace(R.id.update_layout, new CardGiftRecordFragment(type));
      // commit only schedules the transaction, so the new fragment appears after this method
      // returns rather than during the call.
      fragmentTransaction.commit();
   }

    @Override
    public void onClick(View view) {
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSActionInstrumentation.onClickEventEnter(view);
        /**=====角标监控sdk 埋点，切勿改动====*/
        int id = view.getId();
        if (id == R.id.btn_return) { //关闭
            mfinish();
        } else if (id == R.id.ddxf_layout) { //赠送记录
            // Clicking the tab that is already selected still replaces its fragment with a new
            // instance.
            selectTab = 0;
            setTitleStyle();
            addOtherFragment(selectTab);
        } else if (id == R.id.zxgm_layout) { //赠送记录
            selectTab = 1;
            setTitleStyle();
            addOtherFragment(selectTab);
        }
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSActionInstrumentation.onClickEventExit();
        /**=====角标监控sdk 埋点，切勿改动====*/
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        /**=====角标监控sdk 埋点，切勿改动====*/
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed and closes the screen the same way as btn_return.
            mfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSGestureInstrument.dispatchTouchEvent(ev);
        /**=====角标监控sdk 埋点，切勿改动====*/
        return super.dispatchTouchEvent(ev);
     }
 
    /**
     * Unlike CardGiftListAct, nothing is reloaded here on restart.
     */
    @Override
    public void onRestart() {
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSAppInstrumentation.activityRestartBeginIns(this);
        /**=====角标监控sdk 埋点，切勿改动====*/
        super.onRestart();
        /**=====角标监控sdk 埋点，切勿改动====*/
        NBSAppInstrumentation.activityRestartEndIns();
        /**=====角标监控sdk 埋点，切勿改动====*/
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
 
    
}
