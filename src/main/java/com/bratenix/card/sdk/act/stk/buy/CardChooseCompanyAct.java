/*
 * Lists companies passed in by the caller and returns the one the user taps. onCreate reads the
 * optional "preToOrderBean" and "companyInfos" extras, then initView binds the list view to that
 * company list. Tapping a row returns the GetCompanyItem under "companyInfo" with result code 1321
 * and closes the screen. The add button opens CardRegisterCompanyAct with the bean and keeps this
 * screen underneath.
 */
package com.bratenix.card.sdk.act.stk.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardCompanyAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.PreToOrderBean;
import com.bratenix.card.sdk.entity.rsp.item.GetCompanyItem;

import java.util.List;

/**
 * 选择企业
 */
@NBSInstrumented
public class CardChooseCompanyAct extends CardBaseActivity implements View.OnClickListener {
    private ListView choose_company_listview;
    private CardCompanyAdapter chooseCompanyAdapter;
    /**
     * Null when the intent has no "companyInfos" extra. The adapter and the row click handler
     * share this one list, so a row position indexes it directly.
     */
    private List<GetCompanyItem> companyInfos;
    private Button choose_company_add;
    private ImageView btn_return;
    private TextView tvTitle;
    /**
     * Only passed on to the company registration screen; nothing in this screen reads its
     * contents.
     */
    private PreToOrderBean preToOrderBean;

    private void initView() {

        btn_return = findViewById(R.id.btn_return);
        tvTitle = findViewById(R.id.tv_title);
        choose_company_listview = findViewById(R.id.choose_company_listview);
        choose_company_add = findViewById(R.id.choose_company_add);
        btn_return.setOnClickListener(this);
        choose_company_add.setOnClickListener(this);
        choose_company_listview
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        NBSActionInstrumentation.onItemClickEnter(view, position);
                        // Reads from companyInfos rather than the adapter; this gives the right
                        // item only while the adapter shows this same list in the same order.
                        GetCompanyItem item = companyInfos
                                .get(position);
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("companyInfo", item);
                        intent.putExtras(bundle);
                        // The caller has to match this exact result code rather than RESULT_OK to
                        // read "companyInfo".
                        setResult(1321, intent);

                        mfinish();
                        NBSActionInstrumentation.onItemClickExit();
                    }

                });
        chooseCompanyAdapter = new CardCompanyAdapter(this,
                companyInfos);
        choose_company_listview.setAdapter(chooseCompanyAdapter);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("常用企业");

    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.btn_return) {

            mfinish();

        } else if (id == R.id.choose_company_add) {
            // Started without a result request, so a company registered there is not sent back to
            // this screen, and onRestart does not reload companyInfos.
            Intent intent = new Intent(this,
                    CardRegisterCompanyAct.class);
            intent.putExtra("preToOrderBean", preToOrderBean);
            startActivity(intent);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The unchecked warning comes from casting the serialized extra to List<GetCompanyItem>.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_choose_company);
        if (getIntent().hasExtra("preToOrderBean")) {
            preToOrderBean = (PreToOrderBean) getIntent().getSerializableExtra(
                    "preToOrderBean");
        }
        if (getIntent().hasExtra("companyInfos")) {
            companyInfos = (List<GetCompanyItem>) getIntent()
                    .getExtras().getSerializable("companyInfos");
        }

        // Runs after the extras are read because the adapter keeps the companyInfos reference it
        // is given when built.
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back is not intercepted here, so leaving by the back key sets no "companyInfo" result.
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
}
