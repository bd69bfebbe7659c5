/*
 * Collects the buyer's invoice choice for a prepaid-card order and hands it back to the calling
 * screen as the "preToOrderBean" extra with RESULT_OK. onCreate builds the views, a three-option
 * grid (no invoice, paper, electronic) and two popups, then reads the bean and loads any saved
 * invoice details from the server. The fields isNeed (1 none, 2 paper, 3 electronic) and
 * selectType (1 company, 2 personal) are shared state that setShow reads to decide which inputs
 * appear. Typing a company title runs a paged enterprise search; picking a result fetches its tax
 * number, and saved history titles are offered in a second popup. Submitting validates the inputs,
 * packs them into a "##"-joined remark, saves the invoice (and, for companies, a history entry)
 * and only then finishes.
 */
package com.bratenix.card.sdk.act.common;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.stk.buy.CardPopEnterInvoice;
import com.bratenix.card.sdk.act.stk.buy.CardPopInvoice;
import com.bratenix.card.sdk.adapter.CardGridMoneyAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.InvoiceEntity;
import com.bratenix.card.sdk.entity.req.DeleteInvoiceHistoryReq;
import com.bratenix.card.sdk.entity.req.PreToOrderBean;
import com.bratenix.card.sdk.entity.req.QueryEnterpriseReq;
import com.bratenix.card.sdk.entity.req.QueryEnterpriseTaxNumberReq;
import com.bratenix.card.sdk.entity.req.QueryInvoiceReq;
import com.bratenix.card.sdk.entity.req.SaveInvoiceHistoryReq;
import com.bratenix.card.sdk.entity.req.SaveInvoiceReq;
import com.bratenix.card.sdk.entity.rsp.QueryEnterpriseRsp;
import com.bratenix.card.sdk.entity.rsp.QueryEnterpriseTaxNumberRsp;
import com.bratenix.card.sdk.entity.rsp.QueryInvoiceHisytoryRsp;
import com.bratenix.card.sdk.entity.rsp.QueryInvoiceRsp;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.entity.rsp.SaveInvoiceRsp;
import com.bratenix.card.sdk.entity.rsp.item.QueryEnterpriseItem;
import com.bratenix.card.sdk.entity.rsp.item.QueryInvoiceHisytoryItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.KeyboardStatusDetector;
import com.bratenix.card.sdk.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity whose UI callbacks all write into the shared fields below; the network replies arrive
 * through PurchaseObserver callbacks and update the same views.
 */
@NBSInstrumented
public class CardInVioceAct  extends CardBaseActivity implements View.OnClickListener {
    private TextView tvTitle;
    private ImageView btn_return;

    private MyGridView select_invoice_grid;
    private CardGridMoneyAdapter mGridAdapter;
    private TextView invoice_type_tv;
    private RadioGroup invoice_type_radiogroup;
    private RadioButton invoice_type_radio_person;
    private RadioButton invoice_type_radio_company;

    private RelativeLayout invoice_type_layout;

    private LinearLayout content_layout;
    private EditText invoice_person_content_tv;
    private TextView content_title_tv;
    private TextView invoice_content_tv;
    private TextView invoice_title_content_tv;

    private LinearLayout invoice_email_layout;
    private TextView invoice_email_tv;
    private EditText invoice_email_et;
    private EditText invoice_remark_et;
    private EditText invoice_duty_et;

    private CardPopEnterInvoice cardPopEnterInvoice;
    private CardPopInvoice invoicePopupWindow;

    private LinearLayout invoice_duty_layout;
    private TextView invoice_duty_tv;

    private LinearLayout invoice_bottom_layout;
    private TextView invoicetishi1;
    private TextView invoicetishi2;
    private LinearLayout invoicetishi3;

    /**
     * Trimmed text of the title box, refreshed on every edit and reused by load-more so later
     * pages query the same keyword.
     */
    String keyword;
    /**
     * Last enterprise search reply; load-more reads its total to decide whether another page may
     * be requested, so it must be set before onLoadMore fires.
     */
    QueryEnterpriseRsp queryEnterpriseRsp;
    /**
     * Saved invoice details from queryInvoice; stays null until that reply succeeds, and
     * saveInvoice and setShow both treat null as "nothing saved".
     */
    private QueryInvoiceRsp invoiceHistoryRsp;

    /**
     * Values captured by btnNeedCheck right before saveInvoice, which reads them when building its
     * request and its history check.
     */
    private String checkHead;
    private String email_str;
    private String pay_duty_str;
    private String invoice_beizhu_str;
    private Button write_fapiao_btn;
    /**
     * Invoice option: 1 no invoice, 2 paper, 3 electronic; starts at 1 so initStock selects the
     * first grid cell and hides the form.
     */
    private int isNeed = 1;
    private PreToOrderBean preToOrderBean;

    /**
     * Watches the title box so the history popup can follow the soft keyboard.
     */
    KeyboardStatusDetector statusDetector;

    /**
     * Trimmed title text captured before each edit; afterTextChanged compares lengths against it
     * to skip edits that leave the length unchanged.
     */
    private String beforeTxt;
    private int selectType = 2;// 1 单位    2 个人
    /**
     * Cleared by onTextChanged on each edit and when a search reply arrives; afterTextChanged
     * skips the search while it is true.
     */
    private boolean isSelectCompany = false;
    /**
     * Set to true around programmatic setText calls so afterTextChanged does not start an
     * enterprise search for text the user did not type; the watcher runs synchronously inside
     * setText, so resetting it right after is enough.
     */
    private boolean isQueryData = true;
    //当前的页面
    private int currentPage = 1;
    //每页的条目数
    private  final int pagecount = 10;

    /**
     * Order matters: views, grid and popups are created first because the keyboard listener and
     * initIntent use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.card_act_invoice);

        initView();
        setGridView();
        initPopupWindow();

        statusDetector = new KeyboardStatusDetector();
        // Only the title box is registered, so the popup reacts to the keyboard raised for that
        // field.
        statusDetector.registerView(invoice_person_content_tv);

        // On keyboard show the history popup appears only when history exists, the order allows a
        // title-type choice (isPerson 2) and company is selected; otherwise, and whenever the
        // keyboard hides, it is dismissed.
        statusDetector.setVisibilityListener(isVisible -> {
            if (isVisible) {

                if (invoicePopupWindow.getHisytoryItems() != null && invoicePopupWindow.getHisytoryItems().size() > 0) {
                    if (preToOrderBean.getIsPerson() == 2 && selectType == 1) {
                        invoicePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    } else {
                        invoicePopupWindow.dismiss();
                    }
                }
            } else {
                invoicePopupWindow.dismiss();
            }
        });

        // Without this extra initIntent is skipped, preToOrderBean stays null and the code paths
        // that dereference it (grid clicks, submit, search replies) cannot run normally.
        if (getIntent().hasExtra("preToOrderBean")) {
            preToOrderBean = (PreToOrderBean) getIntent().getSerializableExtra("preToOrderBean");
            initIntent();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    } // end onCreate

    /**
     * Starts the saved-invoice query, then sets up the title-type choice: isPerson 2 shows the
     * company/personal radio and restores the bean's selected type, any other value hides the
     * radio and forces company (selectType 1).
     */
    private void initIntent() {

        queryInvoice();

        if (preToOrderBean.getIsPerson() == 2) {
            content_title_tv.setVisibility(View.GONE);
            selectType = preToOrderBean.getSelectInvoiceType();
            // Checking a radio button fires the group listener, which sets selectType again and
            // calls setShow; with isNeed still 1 that only hides the form.
            if (selectType == 1) {
                invoice_type_radio_person.setChecked(false);
                invoice_type_radio_company.setChecked(true);
            } else {
                invoice_type_radio_company.setChecked(false);
                invoice_type_radio_person.setChecked(true);
            }
            invoice_type_layout.setVisibility(View.VISIBLE);
        } else {
            content_title_tv.setVisibility(View.VISIBLE);
            selectType = 1;
            invoice_type_layout.setVisibility(View.GONE);
        }

        // Applies isNeed to the grid selection and visibility after selectType is final, since
        // setShow branches on it.
        initStock();
    }

    /**
     * Wires the two popups and the title text watcher; all three share the title box and the
     * isQueryData/isSelectCompany flags.
     */
    private void initPopupWindow() {
        //初始化企业名称弹窗
        cardPopEnterInvoice = new CardPopEnterInvoice(this);
        cardPopEnterInvoice.initView();

        cardPopEnterInvoice.setInvocieItemClickListener(new CardPopEnterInvoice.InvocieItemClickListener() {
            //item的点击事件
            @Override
            public void onItemClick(int position) {
                // The click position is one ahead of the adapter index, so position 1 maps to item
                // 0.
                QueryEnterpriseItem queryEnterpriseItem = cardPopEnterInvoice.getAdapter().getItem(position-1);

                //显示企业名称
                invoice_person_content_tv.setText(queryEnterpriseItem.getName());
                // Cursor is moved to the end so further typing appends to the chosen name.
                invoice_person_content_tv.setSelection(queryEnterpriseItem.getName().length());
                //把企业名称的id传给后台，后台返回纳税人识别号，加载
                doQueryEnterpriseTaxNumber(queryEnterpriseItem.getId());

            }
            //加载更多
            @Override
            public void onLoadMore(){
                //页数+1
                currentPage++;
                // Example: with a total of 3 and currentPage moving from 3 to 4, 4 > 3 so the user
                // is told no more data can be shown and load-more is switched off; currentPage
                // keeps the incremented value.
                if(currentPage>queryEnterpriseRsp.getTotalNum()){
                    showToast("当前不支持查询此信息");
                    cardPopEnterInvoice.getSmartRefreshLayout().setEnableLoadMore(false);
                }else {
                    //允许继续加载
                    cardPopEnterInvoice.getSmartRefreshLayout().setEnableLoadMore(true);
                    //加载这一页
                    doQueryEnterprise(keyword,true);
                }

            }
        });

        // History popup: selecting an entry fills both title and tax number; deleting one asks the
        // server and then reloads the list.
        invoicePopupWindow = new CardPopInvoice(this);
        invoicePopupWindow.setCallBack(new CardPopInvoice.InvoiceCallBack() {

            @Override
            public void select(QueryInvoiceHisytoryItem item) {

                // The title is set under isQueryData so the watcher does not launch a search for a
                // title that already comes with its tax number.
                isQueryData = true;
                invoice_person_content_tv.setText(item.getCname());
                invoice_person_content_tv.setSelection(item.getCname().length());
                isQueryData = false;
                // Tax number is set directly from the history entry, so no tax-number query is
                // needed here.
                invoice_duty_et.setText(item.getTaxnumber());

                if (cardPopEnterInvoice != null) {
                    cardPopEnterInvoice.dismiss();
                }

                if (invoicePopupWindow != null) {
                    invoicePopupWindow.dismiss();
                }

            }

            @Override
            public void delete(QueryInvoiceHisytoryItem item) {

                // Deletion is by the entry's server id; the popup is refreshed only after the
                // delete reply succeeds.
                doDeleteInvoiceHistory(item.getId());
            }
        });

        // Drives the live enterprise search from what the user types in the title box.
        invoice_person_content_tv.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Captures the old text before the edit so afterTextChanged can compare lengths.
                beforeTxt = invoice_person_content_tv.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Any edit counts as a new title, dropping an earlier selection.
                isSelectCompany = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches only when the text is non-empty, its length changed, company is
                // selected and it has at least 5 characters; shorter company text closes an open
                // results dropdown. Example: "ABCD" to "ABCDE" searches, "ABCDE" to "ABCDF" does
                // not, because the length stays 5.
                keyword = invoice_person_content_tv.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword) && beforeTxt.length() != keyword.length()) {
                    if (selectType == 1) {
                        if (keyword.length() >= 5) {
                            if (!isSelectCompany && !isQueryData) {
                                // A new keyword restarts paging at page 1 and re-enables
                                // load-more, which may have been turned off by a previous keyword.
                                currentPage = 1;
                                cardPopEnterInvoice.getSmartRefreshLayout().setEnableLoadMore(true);
                                doQueryEnterprise(keyword,true);
                            }
                        } else {
                            if (cardPopEnterInvoice != null) {
                                if (cardPopEnterInvoice.popupWindow != null) {
                                    if(cardPopEnterInvoice.popupWindow.isShowing()){
                                        cardPopEnterInvoice.popupWindow.dismiss();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Maps isNeed 1, 2, 3 to grid cells 0, 1, 2 and shows the form only for the invoice options (2
     * and 3).
     */
    private void initStock() {
        if (isNeed == 1) {
            setShow(false);
            mGridAdapter.setSeclection(0);
        } else if (isNeed == 2) {
            setShow(true);
            mGridAdapter.setSeclection(1);
        } else if (isNeed == 3) {
            setShow(true);
            mGridAdapter.setSeclection(2);
        }
        mGridAdapter.notifyDataSetChanged();
    }

    /**
     * Binds views, marks required labels with a red asterisk and attaches the listeners; popups do
     * not exist yet, so listeners touching them null-check or only run after onCreate ends.
     */
    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        select_invoice_grid = findViewById(R.id.select_invoice_grid);
        invoice_type_tv = findViewById(R.id.invoice_type_tv);
        invoice_type_radiogroup = findViewById(R.id.invoice_type_radiogroup);
        invoice_type_radio_person = findViewById(R.id.invoice_type_radio_person);
        invoice_type_radio_company = findViewById(R.id.invoice_type_radio_company);
        invoice_type_layout = findViewById(R.id.invoice_type_layout);
        content_layout = findViewById(R.id.content_layout);
        invoice_person_content_tv = findViewById(R.id.invoice_person_content_tv);
        content_title_tv = findViewById(R.id.content_title_tv);
        invoice_content_tv = findViewById(R.id.invoice_content_tv);
        invoice_title_content_tv = findViewById(R.id.invoice_title_content_tv);
        invoice_email_layout = findViewById(R.id.invoice_email_layout);
        invoice_email_tv = findViewById(R.id.invoice_email_tv);
        invoice_email_et = findViewById(R.id.invoice_email_et);
        invoice_remark_et = findViewById(R.id.invoice_remark_et);
        invoice_duty_et = findViewById(R.id.invoice_duty_et);
        invoice_duty_layout = findViewById(R.id.invoice_duty_layout);
        invoice_duty_tv = findViewById(R.id.invoice_duty_tv);
        invoice_bottom_layout = findViewById(R.id.invoice_bottom_layout);
        invoicetishi1 = findViewById(R.id.invoicetishi1);
        invoicetishi2 = findViewById(R.id.invoicetishi2);
        invoicetishi3 = findViewById(R.id.invoicetishi3);

        write_fapiao_btn = findViewById(R.id.write_fapiao_btn);
        // Reads visibility before initIntent has run, so the starred label depends on the layout's
        // initial state.
        if (content_title_tv.getVisibility() == View.VISIBLE) {
            content_title_tv.setText(Html.fromHtml("<font color='#fd3232'>*</font>发票抬头"));
        }
        invoice_type_tv.setText(Html.fromHtml("<font color='#fd3232'>*</font>发票抬头"));
        invoice_duty_tv.setText(Html.fromHtml("<font color='#fd3232'>*</font>纳税人识别号"));
        invoice_title_content_tv.setText(Html.fromHtml("<font color='#fd3232'>*</font>发票内容"));
        invoice_email_tv.setText(Html.fromHtml("<font color='#fd3232'>*</font>电子邮箱"));

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("发票信息");
        invoice_type_radiogroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Switching title type re-runs setShow, which resets the title box for the
                        // chosen type; switching to personal also closes the company history
                        // popup.
                        if (checkedId == R.id.invoice_type_radio_company) {
                            selectType = 1;
                            setShow(true);
                        } else if (checkedId == R.id.invoice_type_radio_person) {

                            if (invoicePopupWindow != null) {
                                invoicePopupWindow.dismiss();
                            }

                            selectType = 2;
                            setShow(true);
                        }
                    }
                });

        // Tapping the title box reopens the history popup whenever history has loaded, regardless
        // of title type.
        invoice_person_content_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (invoicePopupWindow.getHisytoryItems() != null && invoicePopupWindow.getHisytoryItems().size() > 0) {
                    invoicePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // All three share onClick, which dispatches by view id.
        btn_return.setOnClickListener(this);
        write_fapiao_btn.setOnClickListener(this);
        invoicetishi3.setOnClickListener(this);
    }

    //查询发票信息
    private void queryInvoice() {
        // Loads the invoice details saved for the configured mobile number and pre-fills the form;
        // the history list is requested only after this succeeds.
        QueryInvoiceReq req = new QueryInvoiceReq(getRequestDeviceId(), "QueryInvoice.Req");
        req.setMobile(CardConfig.getInstance().mobile);
        doObRequest(gson.toJson(req), new PurchaseObserver<QueryInvoiceRsp>(this) {
            @Override
            public void onSuccess(QueryInvoiceRsp queryInvoiceRsp) {
                super.onSuccess(queryInvoiceRsp);
                invoiceHistoryRsp = queryInvoiceRsp;
                // Only on the expected response code; any other reply leaves the form unfilled and
                // history unloaded.
                if (invoiceHistoryRsp.getRespCode().equals("0000000")) {

                    // beforeTxt is primed with the saved title so the length check sees no change,
                    // and isQueryData blocks the search during the setText.
                    beforeTxt = invoiceHistoryRsp.getInvoiceTitle();
                    isQueryData = true;
                    //显示发票抬头
                    if (!TextUtils.isEmpty(invoiceHistoryRsp.getInvoiceTitle())) {
                        invoice_person_content_tv.setText(invoiceHistoryRsp.getInvoiceTitle());
                        invoice_person_content_tv.setSelection(invoiceHistoryRsp.getInvoiceTitle().length());
                    }
                    isQueryData = false;

                    // Invoice content is fixed text ("prepaid card sales and top-up"), not taken
                    // from the reply.
                    invoice_content_tv.setText("预付卡销售和充值");

                    if (!TextUtils.isEmpty(invoiceHistoryRsp.getInvoiceRemark())) {
                        invoice_remark_et.setText(invoiceHistoryRsp.getInvoiceRemark());
                    }

                    // The saved tax number is shown only when the tax field is currently visible,
                    // i.e. a company title is active.
                    if (invoice_duty_layout.getVisibility() == View.VISIBLE) {
                        if (!TextUtils.isEmpty(invoiceHistoryRsp.getInvoiceNumber())) {

                        }
                        invoice_duty_et.setText(invoiceHistoryRsp.getInvoiceNumber());
                    }
                    if (!TextUtils.isEmpty(invoiceHistoryRsp.getInvoiceEmail())) {

                    }
                    invoice_email_et.setText(invoiceHistoryRsp.getInvoiceEmail());

                    doQueryInvoiceHisytory();
                }
            }
        });
    }

    //查询纳税人识别号
    private void doQueryEnterpriseTaxNumber(String id) {
        // Fetches the tax number for an enterprise id; on success it closes the results popup and
        // fills the tax field when the reply has one, leaving the field as is otherwise.
        QueryEnterpriseTaxNumberReq req = new QueryEnterpriseTaxNumberReq(getRequestDeviceId(), "QueryEnterpriseTaxNumber.Req");
        req.setId(id);
        doObRequest(gson.toJson(req), new PurchaseObserver<QueryEnterpriseTaxNumberRsp>(this) {
            @Override
            public void onSuccess(QueryEnterpriseTaxNumberRsp rsp) {
                super.onSuccess(rsp);
                if (rsp.getRespCode().equals("0000000")) {

                    cardPopEnterInvoice.dismiss();

                    if (!TextUtils.isEmpty(rsp.getTaxNumber())) {
                        invoice_duty_et.setText(rsp.getTaxNumber());
                        invoice_duty_et.setSelection(rsp.getTaxNumber().length());
                    }
                }
            }
        });
    }

    //查询发票抬头
    private void doQueryEnterprise(final String keyword, final boolean isInput) {
        // Requests one page of enterprise names: page number from currentPage and page size
        // pagecount (10), both sent as strings.
        QueryEnterpriseReq req = new QueryEnterpriseReq(getRequestDeviceId(), "QueryEnterprise.Req");
        req.setKeyword(keyword);
        req.setPageNum(""+currentPage);
        req.setSize("" + pagecount);
        doObRequest(gson.toJson(req), new PurchaseObserver<QueryEnterpriseRsp>(this) {
            @Override
            public void onSuccess(QueryEnterpriseRsp rsp) {
                super.onSuccess(rsp);
                queryEnterpriseRsp = rsp;
                if (queryEnterpriseRsp.getRespCode().equals("0000000")) {

                    List<QueryEnterpriseItem> items = queryEnterpriseRsp.getEnterpriseNameDtos();
                    // For an order with isPerson 1 the first match is taken without user choice:
                    // its tax number fills the field and a tax-number query follows for the same
                    // id.
                    if (preToOrderBean.getIsPerson() == 1) {
                        if (items != null && items.size() > 0) {
                            QueryEnterpriseItem queryEnterpriseItem = items.get(0);
                            invoice_duty_et.setText(queryEnterpriseItem.getTaxNumber());
                            doQueryEnterpriseTaxNumber(queryEnterpriseItem.getId());
                        }
                    } else {
                        // Otherwise the list goes to the popup; it drops down under the title box
                        // only for typed searches (isInput) with at least one result.
                        isSelectCompany = false;
                        cardPopEnterInvoice.setEnterpriseNameDtos(items);
                        if (isInput && items.size() > 0) {
                            cardPopEnterInvoice.popupWindow.showAsDropDown(invoice_person_content_tv);
                        }
                    }
                } else {
                    showToast(queryEnterpriseRsp.getRespDesc());
                }
            }
        });
    }

    //查询历史发票抬头
    private void doQueryInvoiceHisytory() {
        // Loads the user's saved titles by user id; the history popup is rebuilt only when the
        // list is non-empty.
        DeleteInvoiceHistoryReq req = new DeleteInvoiceHistoryReq(getRequestDeviceId(), "QueryInvoiceHisytory.Req");
        req.setUserId(CardConfig.getInstance().userId);
        doObRequest(gson.toJson(req), new PurchaseObserver<QueryInvoiceHisytoryRsp>() {
            @Override
            public void onSuccess(QueryInvoiceHisytoryRsp rsp) {
                super.onSuccess(rsp);
                if (rsp.getRespCode().equals("0000000")) {
                    if (rsp.getHisList() != null && rsp.getHisList().size() > 0) {
                        invoicePopupWindow.setHisytoryItems(rsp.getHisList());
                        invoicePopupWindow.initView();
                    }
                }
            }
        });
    }

    //删除历史发票抬头
    private void doDeleteInvoiceHistory(String id) {
        // Deletes one saved title by id and, on success, reloads the list so the popup reflects
        // the removal.
        DeleteInvoiceHistoryReq req = new DeleteInvoiceHistoryReq(getRequestDeviceId(), "DeleteInvoiceHistory.Req");
        req.setId(id);
        doObRequest(gson.toJson(req), new PurchaseObserver<ResponseBaseEntity>(this) {
            @Override
            public void onSuccess(ResponseBaseEntity entity) {
                super.onSuccess(entity);

                if (entity.getRespCode().equals("0000000")) {
                    showToast("删除成功");
                    doQueryInvoiceHisytory();
                }
            }
        });
    }

    //保存历史发票抬头
    private void doSaveInvoiceHistory(String cname, String taxnumber) {
        // Stores the company name and tax number as a history entry for the user; only a
        // successful reply returns the result and closes the screen.
        SaveInvoiceHistoryReq req = new SaveInvoiceHistoryReq(getRequestDeviceId(), "SaveInvoiceHistory.Req");
        req.setCname(cname);
        req.setTaxnumber(taxnumber);
        req.setUserid(CardConfig.getInstance().userId);
        doObRequest(gson.toJson(req), new PurchaseObserver<SaveInvoiceRsp>(this) {
            @Override
            public void onSuccess(SaveInvoiceRsp rsp) {
                super.onSuccess(rsp);
                if (rsp.getRespCode().equals("0000000")) {
                    setResultIntent();
                } else {
                    showToast("保存发票信息失败，请重试");
                }
            }
        });

    }

    //保存发票信息
    private void saveInvoice() {

        // Sends the title and fixed content; tax number, email and remark are added only when
        // non-empty, so hidden fields are left out of the request.
        SaveInvoiceReq req = new SaveInvoiceReq(getRequestDeviceId(), "SaveInvoice.Req");
        req.setMobile(CardConfig.getInstance().mobile);
        req.setInvoiceTitle(checkHead);
        if (!TextUtils.isEmpty(pay_duty_str)) {
            req.setInvoiceNumber(pay_duty_str);
        }
        req.setInvoiceContent("预付卡销售和充值");

        if (!TextUtils.isEmpty(email_str)) {
            req.setInvoiceEmail(email_str);
        }

        if (!TextUtils.isEmpty(invoice_beizhu_str)) {
            req.setInvoiceRemark(invoice_beizhu_str);
        }

        doObRequest(gson.toJson(req), new PurchaseObserver<SaveInvoiceRsp>(this) {
            @Override
            public void onSuccess(SaveInvoiceRsp rsp) {
                super.onSuccess(rsp);
                if (rsp.getRespCode().equals("0000000")) {
                    // The server's id is stored in the bean before any finishing path, so the
                    // caller receives it either way.
                    preToOrderBean.setInvoiceId(rsp.getId());

                    if (selectType == 1) {
                        // For company titles a history entry is saved when nothing was loaded
                        // earlier, or when both the title and the tax number differ from the
                        // loaded ones; otherwise the screen finishes straight away.
                        if (invoiceHistoryRsp == null || (!checkHead.equals(invoiceHistoryRsp.getInvoiceTitle()) && !pay_duty_str.equals(invoiceHistoryRsp.getInvoiceNumber()))) {
                            doSaveInvoiceHistory(checkHead, pay_duty_str);
                        } else {
                            setResultIntent();
                        }
                    } else {
                        setResultIntent();
                    }
                } else {
                    showToast("保存发票信息失败，请重试");
                }
            }
        });
    }

    /**
     * The parameter shadows the field: the parameter decides whether the form is shown, while
     * this.isNeed picks paper (no email, tip shown) or electronic (email shown, tip hidden).
     */
    private void setShow(boolean isNeed) {
        if (isNeed) {
            content_layout.setVisibility(View.VISIBLE);
            invoice_bottom_layout.setVisibility(View.VISIBLE);
            if (this.isNeed == 2) {
                invoice_email_layout.setVisibility(View.GONE);
                invoicetishi1.setVisibility(View.VISIBLE);
            } else if (this.isNeed == 3) {
                invoice_email_layout.setVisibility(View.VISIBLE);
                invoicetishi1.setVisibility(View.GONE);
            }
            // Orders with isPerson 1 always use a company title limited to 60 characters; a
            // company name in the bean is filled in, locked against editing and searched with
            // isInput false, so the first match's tax number fills in without a dropdown.
            if (preToOrderBean != null && preToOrderBean.getIsPerson() == 1) {
                invoice_person_content_tv.setHint("请输入单位名称");
                invoice_person_content_tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                invoice_duty_layout.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(preToOrderBean.getCompanyName())) {
                    invoice_person_content_tv.setText(preToOrderBean.getCompanyName());
                    invoice_person_content_tv.setEnabled(false);
                    invoice_person_content_tv.setFocusable(false);
                    doQueryEnterprise(preToOrderBean.getCompanyName(),false);
                }

            } else {
                // Company type: clears the title box and shows the tax field, pre-filling the tax
                // number from the saved details when there is one; the empty text does not trigger
                // a search.
                if (selectType == 1) {
                    invoice_person_content_tv.setHint("请输入单位名称");
                    invoice_person_content_tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                    invoice_person_content_tv.setText("");
                    invoice_duty_layout.setVisibility(View.VISIBLE);

                    if (invoiceHistoryRsp != null) {
                        if (!TextUtils.isEmpty(invoiceHistoryRsp.getInvoiceTitle())) {
                            isQueryData = true;
                            isQueryData = false;
                        }
                        if (!TextUtils.isEmpty(invoiceHistoryRsp.getInvoiceNumber())) {
                            invoice_duty_et.setText(invoiceHistoryRsp.getInvoiceNumber());
                        }
                    }

                } else {
                    // Personal type: title defaults to "个人" (personal) with a 10-character limit
                    // and the tax field hidden; the watcher sees selectType 2 and does not search.
                    invoice_person_content_tv.setHint("请输入个人姓名");
                    isQueryData = false;
                    invoice_person_content_tv.setText("个人");
                    invoice_person_content_tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    invoice_person_content_tv.setSelection(invoice_person_content_tv.getText().length());
                    invoice_duty_layout.setVisibility(View.GONE);
                }
            }
        } else {
            invoice_bottom_layout.setVisibility(View.GONE);
            content_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the grid with the three options and selects "no invoice"; clicks hide the keyboard and
     * match the cell text to set isNeed and the check type.
     */
    private void setGridView() {
        mGridAdapter = new CardGridMoneyAdapter(getInnvoiceStrings(), this);
        select_invoice_grid.setAdapter(mGridAdapter);
        mGridAdapter.setSeclection(0);
        mGridAdapter.notifyDataSetChanged();

        select_invoice_grid
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        NBSActionInstrumentation.onItemClickEnter(view, position);

                        // getCurrentFocus can be null when no view has focus, so the keyboard is
                        // hidden only when one exists.
                        if (getCurrentFocus() != null) {
                            ((InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE))
                                    .hideSoftInputFromWindow(
                                            getCurrentFocus()
                                                    .getWindowToken(),
                                            InputMethodManager.HIDE_NOT_ALWAYS);
                        }

                        // Matching is by the cell text, so it must stay identical to the strings
                        // in getInnvoiceStrings.
                        if ("不需发票".equals(mGridAdapter.getItem(position))) {
                            isNeed = 1;
                            setShow(false);
                        } else if ("纸质发票".equals(mGridAdapter.getItem(position))) {
                            preToOrderBean.setCheckType(2);
                            isNeed = 2;
                            setShow(true);
                        } else if ("电子发票".equals(mGridAdapter.getItem(position))) {
                            preToOrderBean.setCheckType(3);
                            isNeed = 3;
                            setShow(true);
                        }
                        mGridAdapter.setSeclection(position);
                        mGridAdapter.notifyDataSetChanged();
                        NBSActionInstrumentation.onItemClickExit();
                    }

                });
    }

    /**
     * Order defines the isNeed mapping used by initStock: index 0 no invoice, 1 paper, 2
     * electronic.
     */
    private List<String> getInnvoiceStrings() {
        List<String> strings = new ArrayList<String>();
        strings.add("不需发票");
        strings.add("纸质发票");
        strings.add("电子发票");
        return strings;
    }

    /**
     * Leaves via the base class's mfinish, without setting a result.
     */
    private void goBack() {
        mfinish();
    }

    /**
     * Returns the updated bean with RESULT_OK and closes the screen; the bean passes through the
     * intent as a Serializable extra.
     */
    private void setResultIntent() {

        Intent intent = new Intent();
        intent.putExtra("preToOrderBean", preToOrderBean);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * Submit handler: "no invoice" (and any unexpected isNeed) returns at once with check type 1;
     * paper or electronic validates the visible fields, fills the bean and saves, returning early
     * with a toast on the first failed check.
     */
    private void btnNeedCheck() {
        switch (isNeed) {
            case 1:// 不需要
            default:
                if (preToOrderBean != null) {
                    preToOrderBean.setNeedCheck(false);
                }
                preToOrderBean.setCheckType(1);
                setResultIntent();
                break;
            case 2:// 纸制发票
            case 3:// 电子发票
                if (preToOrderBean != null) {
                    preToOrderBean.setNeedCheck(true);
                }
                checkHead = invoice_person_content_tv.getText().toString();
                if (TextUtils.isEmpty(checkHead)) {

                    if (selectType == 1) {
                        showToast("请输入单位名称");
                    } else {
                        showToast("请输入个人姓名");
                    }
                    return;
                }

                // The remark is built as eight "##"-separated fields: title, invoice kind, invoice
                // name, email, tax number, two fixed ":" placeholders and remark, with ":" for
                // each empty field. Example: title "A", paper, no email or tax field, no remark
                // gives "A##纸质发票##<name>##:##:##:##:##:".
                String invoiceTitle = checkHead;

                if (isNeed == 2) {
                    invoiceTitle = invoiceTitle + "##纸质发票";
                    preToOrderBean.setCheckType(2);
                } else if (isNeed == 3) {
                    invoiceTitle = invoiceTitle + "##电子发票";
                    preToOrderBean.setCheckType(3);
                }

                // Content is fixed; the bean's invoice name is then read back to build the third
                // field.
                InvoiceEntity invoiceEntity = new InvoiceEntity("0", "预付卡销售和充值");
                if(preToOrderBean!=null){
                    preToOrderBean.setInvoiceBean(invoiceEntity);
                }
                invoiceTitle = invoiceTitle + "##" + preToOrderBean.getInvoiceBean().getInvoiceName();
                if (invoice_email_layout.getVisibility() == View.VISIBLE) {
                    email_str = invoice_email_et.getText().toString();
                    if (TextUtils.isEmpty(email_str)) {
                        showToast("请输入电子邮箱地址");
                        return;
                    }

                    // Format check is delegated to toastUtils.checkEmail; an empty address is
                    // rejected first with its own message.
                    if (!toastUtils.checkEmail(email_str)) {
                        showToast("请输入正确的电子邮箱地址");
                        return;
                    }
                    invoiceTitle = invoiceTitle + "##" + email_str;
                } else {
                    invoiceTitle = invoiceTitle + "##:";
                }

                if (invoice_duty_layout.getVisibility() == View.VISIBLE) {
                    pay_duty_str = invoice_duty_et.getText().toString();
                    if (TextUtils.isEmpty(pay_duty_str)) {
                        showToast("请输入纳税人识别号");
                        return;
                    }

                    // Length must be 15 to 20 characters inclusive; e.g. 14 or 21 characters is
                    // rejected, 18 is accepted.
                    if (pay_duty_str.length() < 15|| pay_duty_str.length() >20) {
                        showToast("纳税人识别号是15到20位");
                        return;
                    }

                    invoiceTitle = invoiceTitle + "##" + pay_duty_str;
                } else {
                    invoiceTitle = invoiceTitle + "##:";
                }

                invoiceTitle = invoiceTitle + "##:";
                invoiceTitle = invoiceTitle + "##:";

                invoice_beizhu_str = invoice_remark_et.getText().toString();
                if (!TextUtils.isEmpty(invoice_beizhu_str)) {
                    invoiceTitle = invoiceTitle + "##" + invoice_beizhu_str;
                } else {
                    invoiceTitle = invoiceTitle + "##:";
                }

                // Check type is set from isNeed again after the per-kind assignments above, giving
                // 2 or 3.
                preToOrderBean.setCheckType(isNeed);

                if (!TextUtils.isEmpty(checkHead)) {
                    if(preToOrderBean!=null){
                        preToOrderBean.setCheckContent(checkHead);
                    }
                }

                if (!TextUtils.isEmpty(invoiceTitle)) {
                    if(preToOrderBean!=null){
                        preToOrderBean.setRemark(invoiceTitle);
                    }
                }

                // Stored so a later visit to this screen can restore the company/personal choice
                // in initIntent.
                preToOrderBean.setSelectInvoiceType(selectType);

                // Saving is asynchronous; the screen finishes only from the save replies.
                saveInvoice();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.btn_return) {
            goBack();
        } else if (id == R.id.write_fapiao_btn) {
            btnNeedCheck();
        } else if (id == R.id.invoicetishi3) {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            Uri uri = Uri.parse("tel:" + "400-555-0199");
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Back goes through goBack and the event is consumed, so the default back handling does not
     * run as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Touches are reported to the instrumentation library before normal dispatch; the return value
     * is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The lifecycle overrides only wrap the super calls in the instrumentation library's begin and
     * end hooks.
     */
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
