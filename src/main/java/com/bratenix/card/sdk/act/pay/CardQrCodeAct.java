/*
 * Shows a payment code screen that draws a QR code and a barcode, either for a chosen card or for
 * the Fufen balance, and watches for the payment to finish. onCreate loads the Fufen balance and
 * the filtered card list, takes the first listed card through inintFuka and setFukaInfo, and
 * requests a code whose response is drawn on the main thread through the handler. The flag field
 * ("01" for a card, "02" for Fufen) is the shared state that decides which code is generated, what
 * the manual and timed refreshes request, and what scanPayQuery asks about. A repeating timer and
 * a 60-second delayed task keep polling the payment result and regenerating the code until
 * onDestroy stops them.
 */
package com.bratenix.card.sdk.act.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.common.CardChooseBindAct;
import com.bratenix.card.sdk.act.common.CardPaySuccessAct;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.CardTrackInfoReq;
import com.bratenix.card.sdk.entity.req.FufenQueryBalanceReq;
import com.bratenix.card.sdk.entity.req.GetFKCardListFilterReq;
import com.bratenix.card.sdk.entity.req.ScanPayQueryReq;
import com.bratenix.card.sdk.entity.rsp.CardTrackInfoRsp;
import com.bratenix.card.sdk.entity.rsp.FufenGenQrCodeRsp;
import com.bratenix.card.sdk.entity.rsp.FufenQueryBalanceRsp;
import com.bratenix.card.sdk.entity.rsp.GetFKCardListFilterRsp;
import com.bratenix.card.sdk.entity.rsp.ScanPayQueryRsp;
import com.bratenix.card.sdk.entity.rsp.item.CardListitem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.DateUtils;
import com.bratenix.card.sdk.utils.OpenPayOrCert;
import com.bratenix.card.sdk.utils.QrCodeToImage;
import com.bratenix.card.sdk.utils.ZxingUtils;
import com.bratenix.card.sdk.view.popupwindow.CardFukaPopupWindow;
import com.bratenix.card.sdk.view.popupwindow.CardFukaPopupWindow.FukaCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 二维码支付页
 */
public class CardQrCodeAct extends CardBaseActivity implements OnClickListener {

    /**
     * Used here only to build the dialog shown when the filtered card list comes back empty.
     */
    private OpenPayOrCert openPayOrCert;
    private View btn_return;
    /**
     * Number of the selected card; it is sent when requesting a card code, by the card-mode
     * refresh and in card-mode payment queries.
     */
    private String payCard = "";
    private TextView tvTitle;
    private final Integer cacheTime2 = 30 * 1000;
    /**
     * Last card-code response; the UPDATAUI branch of the handler reads it, so it must be assigned
     * before that message is sent, as getQrcodeInfo does.
     */
    CardTrackInfoRsp fcQrCodePayMentResponce;
    /**
     * Cards returned by getFukaList after getPopFuka drops zero-balance entries; it stays null
     * until the first list response arrives, which is why the card selector click returns early.
     */
    ArrayList<CardListitem> fukas;
    /**
     * Card selector popup; onRestart replaces it, so the callback must be set again on each new
     * instance.
     */
    CardFukaPopupWindow fukaPopBusiness;
    ImageView tiao_code_IV;
    ImageView qr_code_IV;
    TextView open_tiao_code_tv;
    TextView tiao_code_tv;
    LinearLayout qrcode_layout;
    RelativeLayout tiao_code_layout, qrcode_hint_layout;
    ImageView refresh_qrcode;
    private ImageView fukaflag;
    private TextView select_tv;
    private TextView selectyue_tv;
    private TextView toast_TV;
    private RelativeLayout open_around_merchant;
    /**
     * Created in onCreate and cancelled in onDestroy; it drives the 5-second payment status
     * polling.
     */
    Timer timer;
    /**
     * Last Fufen code response; its order id and order time identify the payment in Fufen-mode
     * payment queries.
     */
    FufenGenQrCodeRsp fufenGenQrCodeRsp;
    TextView qrcode_hint_tv;
    private static final int UPDATAUI = 1;
    private static final int UPDATE_ERROR_LL = 2;
    private static final int SCAN_PAT_RESULT = 3;
    private static final int UPDATA_YUFUJIFEN = 5;
    /**
     * Created on the main thread, so every branch runs there; network callbacks and the timer
     * thread post to it to update views.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case UPDATAUI:
                    // The response is checked again here, and only a respCode of "0000000" with
                    // both a track string and a QR payload present leads to drawing the codes.
                    if (fcQrCodePayMentResponce.getRespCode().equals("0000000")) {
                        qrcode_hint_layout.setVisibility(View.GONE);
                        qrcode_layout.setVisibility(View.VISIBLE);
                        if (fcQrCodePayMentResponce.getTrackStr() != null && fcQrCodePayMentResponce.getQrCode() != null) {
                            final String contents = fcQrCodePayMentResponce.getQrCode();
                            // The QR code is drawn from getQrCode at the x100 dimension, with the
                            // app logo added by addLogo; the barcode is drawn from the track
                            // string.
                            Bitmap im = QrCodeToImage.createImage(contents, getResources().getDimensionPixelSize(R.dimen.x100), getResources().getDimensionPixelSize(R.dimen.x100));
                            Bitmap logobitmap = BitmapFactory.decodeResource(getResources(), R.drawable.applogo);
                            Bitmap bitmap = QrCodeToImage.addLogo(im, logobitmap, 0.2f);
                            qr_code_IV.setImageBitmap(bitmap);

                            tiao_code_layout.setVisibility(View.VISIBLE);
                            open_tiao_code_tv.setVisibility(View.VISIBLE);

                            // The barcode text needs at least 8 characters: for "1234567890123456"
                            // the last 8 are "90123456", which gives "12345678********", shown as
                            // "12 34 56 78 ** ** ** ** ".
                            trackStr = fcQrCodePayMentResponce.getTrackStr();
                            String last4Val = trackStr.substring(trackStr.length() - 8);
                            String replace4val = trackStr.replace(last4Val, "********");
                            tiao_code_tv.setText(getFileAddSpace(replace4val));
                            tiao_code_IV.setImageBitmap(ZxingUtils.creatBarcode(CardQrCodeAct.this, fcQrCodePayMentResponce.getTrackStr(), getResources().getDimensionPixelSize(R.dimen.x280), getResources().getDimensionPixelSize(R.dimen.x50), false));
                            refresh_qrcode.setVisibility(View.VISIBLE);
                            // Clearing every pending callback and message first leaves one
                            // scheduled regeneration at a time; the new code is requested 60
                            // seconds later for the same payCard.
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(new getQrcodeInfotask(), 60 * 1000);
                        }
                    } else {
                        showToast(fcQrCodePayMentResponce.getRespDesc());
                    }
                    break;
                case UPDATE_ERROR_LL:
                    // The error text from getQrcodeInfo replaces the code area with a hint asking
                    // the user to switch cards.
                    String desc = (String) msg.obj;
                    qrcode_hint_tv.setText(desc + "\n请更换福卡");
                    qrcode_hint_layout.setVisibility(View.VISIBLE);
                    qrcode_layout.setVisibility(View.GONE);
                    break;
                case SCAN_PAT_RESULT:
                    // The status is checked again because a queued message can run after payStatus
                    // has changed.
                    if (CardConfig.getInstance().payStatus > 1) {
                        scanPayQuery();
                    }
                    break;
                case 4:
                    showToast(msg.obj.toString());
                    break;
                case UPDATA_YUFUJIFEN:
                    // Same drawing as the success path of getFufenGenQrCode, for a response held
                    // in fufenGenQrCodeRsp.
                    if (fufenGenQrCodeRsp.getRespCode().equals("0000000")) {

                        if (fufenGenQrCodeRsp.getPlatformOrderId() != null) {
                            qrcode_hint_layout.setVisibility(View.GONE);
                            qrcode_layout.setVisibility(View.VISIBLE);
                            final String contents = fufenGenQrCodeRsp.getPlatformOrderId();
                            Bitmap im = QrCodeToImage.createImage(contents, getResources().getDimensionPixelSize(R.dimen.x100), getResources().getDimensionPixelSize(R.dimen.x100));
                            Bitmap logobitmap = BitmapFactory.decodeResource(getResources(), R.drawable.applogo);
                            Bitmap bitmap = QrCodeToImage.addLogo(im, logobitmap, 0.2f);
                            qr_code_IV.setImageBitmap(bitmap);

                            tiao_code_layout.setVisibility(View.VISIBLE);
                            open_tiao_code_tv.setVisibility(View.VISIBLE);

                            trackStr = fufenGenQrCodeRsp.getPlatformOrderId();
                            String last4Val = trackStr.substring(trackStr.length() - 8);
                            String replace4val = trackStr.replace(last4Val, "********");
                            tiao_code_tv.setText(getFileAddSpace(replace4val));
                            tiao_code_IV.setImageBitmap(ZxingUtils.creatBarcode(CardQrCodeAct.this, fufenGenQrCodeRsp.getPlatformOrderId(), getResources().getDimensionPixelSize(R.dimen.x280), getResources().getDimensionPixelSize(R.dimen.x50), false));
                            refresh_qrcode.setVisibility(View.VISIBLE);
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(new getFufenGenInfotask(), 60 * 1000);
                        }
                    } else {
                        showToast(fufenGenQrCodeRsp.getRespDesc());
                    }
                    break;
            }
        }

        ;
    };

    /**
     * Adds a space after every two characters: "12345" becomes "12 34 5". An even-length input
     * ends with a trailing space.
     */
    public static String getFileAddSpace(String s) {
        return s.replaceAll("(.{2})", "$1 ");
    }

    /**
     * Full value behind the barcode; the open_tiao_code_tv click shows it unmasked.
     */
    String trackStr;
    private View sel_card_LL;
    private FufenQueryBalanceRsp fufenQueryBalanceRsp;
    /**
     * "01" means a card code is shown and "02" a Fufen code; set by setFukaInfo and
     * setYufujifenInfo and read by the refresh click, the delayed Fufen task and scanPayQuery.
     */
    private String flag = "01";

    /**
     * Binds the views and routes their clicks to onClick; the merchant entry is shown only when
     * CardConfig supports merchants.
     */
    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        toast_TV = findViewById(R.id.toast_TV);

        tiao_code_tv = findViewById(R.id.tiao_code_tv);
        qr_code_IV = findViewById(R.id.qr_code_IV);
        tiao_code_IV = findViewById(R.id.tiao_code_IV);
        fukaflag = findViewById(R.id.fukaflag);
        sel_card_LL = findViewById(R.id.sel_card_LL);
        select_tv = findViewById(R.id.select_tv);

        open_tiao_code_tv = findViewById(R.id.open_tiao_code_tv);
        refresh_qrcode = findViewById(R.id.refresh_qrcode);

        tiao_code_layout = findViewById(R.id.tiao_code_layout);
        qrcode_hint_layout = findViewById(R.id.qrcode_hint_layout);
        qrcode_hint_tv = findViewById(R.id.qrcode_hint_tv);
        selectyue_tv = findViewById(R.id.selectyue_tv);

        qrcode_layout = findViewById(R.id.qrcode_layout);

        open_around_merchant = findViewById(R.id.open_around_merchant);
        if(CardConfig.getInstance().supportMerchant){
            open_around_merchant.setVisibility(View.VISIBLE);
        }else{
            open_around_merchant.setVisibility(View.GONE);
        }
        btn_return.setOnClickListener(this);
        open_tiao_code_tv.setOnClickListener(this);
        refresh_qrcode.setOnClickListener(this);
        sel_card_LL.setOnClickListener(this);
        open_around_merchant.setOnClickListener(this);
    }

    /**
     * Requests a payment code for the given card number. On success the response is stored and
     * UPDATAUI draws it; on any other outcome the refresh button is hidden or an error hint is
     * shown.
     */
    private void getQrcodeInfo(String cardNo) {
        CardTrackInfoReq trackInfoReq = new CardTrackInfoReq(getRequestDeviceId(), "CardTrackInfo.Req");
        trackInfoReq.setUserId(CardConfig.getInstance().userId);
        trackInfoReq.setMobile(CardConfig.getInstance().mobile);
        trackInfoReq.setCardNo(cardNo);
        doObRequest(gson.toJson(trackInfoReq), new PurchaseObserver<CardTrackInfoRsp>(this) {
            @Override
            public void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                // For this error code only, a dialog is shown whose confirm button closes the
                // page; other errors go to the hint layout.
                if (errorCode.equals("5008770")) {
                    createDialog("提示", "您还未设置默认卡\n请去【电子卡】设置", "", "确定", null, new OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            mfinish();
                        }
                    }).show();
                } else {
                    // The error text travels as msg.obj to the UPDATE_ERROR_LL branch.
                    Message msg = Message.obtain();
                    msg.obj = message;
                    msg.what = UPDATE_ERROR_LL;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onSuccess(CardTrackInfoRsp data) {
                super.onSuccess(data);
                fcQrCodePayMentResponce = data;
                // A failure respCode hides the refresh button, so the user cannot keep requesting
                // a code for this card from this screen.
                if (fcQrCodePayMentResponce.getRespCode().equals("0000000")) {
                    handler.sendEmptyMessage(UPDATAUI);
                } else {
                    showToast(fcQrCodePayMentResponce.getRespDesc());
                    refresh_qrcode.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * Loads the user's cards with fixed filter values and one card bin excluded by filterCardBins.
     * The result goes through getPopFuka before use.
     */
    private void getFukaList() {
        GetFKCardListFilterReq filterReq = new GetFKCardListFilterReq(getRequestDeviceId(), "GetFKCardListFilter.Req");

        filterReq.setUserId(CardConfig.getInstance().userId);
        filterReq.setType("0");
        filterReq.setIsDefault("2");
        filterReq.setOwnCard("0");
        filterReq.setRegisterNameCard("0");
        List<String> filterCardBins = new ArrayList<String>();
        filterCardBins.add("wanke");
        filterReq.setFilterCardBin(filterCardBins);

        doObRequest(gson.toJson(filterReq), new PurchaseObserver<GetFKCardListFilterRsp>(this) {

            @Override
            public void onSuccess(GetFKCardListFilterRsp data) {
                super.onSuccess(data);
                if (data.getRespCode().equals("0000000")) {
                    // With no usable card the user can either go to binding or leave; onRestart
                    // reloads the list after returning from binding.
                    fukas = getPopFuka(data.getCardItems());
                    if (fukas == null || fukas.size() == 0) {
                        openPayOrCert.createDialog("提示", "绑定一张福卡才能开启付款码", "去绑卡", "取消", new OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                Intent intent = new Intent(CardQrCodeAct.this, CardChooseBindAct.class);
                                startActivity(intent);
                            }
                        }, new OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                finish();
                            }
                        }).show();
                    } else {
                        // Only reached with a non-empty list, so inintFuka always selects the
                        // first card here.
                        inintFuka();
                    }
                } else {
                    showToast(data.getRespDesc());
                }
            }

        });
    }

    /**
     * Collects entries of fukas whose balance is exactly "0" or "0.00"; its size is passed to the
     * popup as the zero-card count.
     */
    private ArrayList<CardListitem> getZeroFuka() {
        ArrayList<CardListitem> zeroFukas = new ArrayList<CardListitem>();
        if (fukas != null && fukas.size() > 0) {
            for (CardListitem fuka : fukas) {
                if (!TextUtils.isEmpty(fuka.getBalance())) {
                    if (fuka.getBalance().equals("0")
                            || fuka.getBalance().equals("0.00")) {
                        zeroFukas.add(fuka);
                    }
                }
            }
        }
        return zeroFukas;

    }

    /**
     * Keeps cards with an empty balance or one that is neither "0" nor "0.00": balances "",
     * "12.50", "0" give a list with the first two. A balance such as "0.0" is kept because only
     * the exact strings are compared.
     */
    private ArrayList<CardListitem> getPopFuka(List<CardListitem> fukas) {
        ArrayList<CardListitem> popFuka = new ArrayList<CardListitem>();
        for (CardListitem fuka : fukas) {
            if (!TextUtils.isEmpty(fuka.getBalance())) {
                if (!fuka.getBalance().equals("0")
                        && !fuka.getBalance().equals("0.00")) {
                    popFuka.add(fuka);
                }
            } else {
                popFuka.add(fuka);
            }
        }
        return popFuka;
    }

    /**
     * The card always wins over Fufen when any card is listed; the Fufen branch runs only with an
     * empty list and a loaded balance.
     */
    private void inintFuka() {
        if (fukas.size() > 0) {
            setFukaInfo(fukas.get(0));
        } else if (fufenQueryBalanceRsp != null) {
            setYufujifenInfo();
        }
    }

    /**
     * Switches to card mode and requests a code. An empty balance shows only the label, a balance
     * of "0" or "0.00" switches to Fufen instead, and any other balance is also shown as an
     * amount. Every card label needs a card number of at least 4 characters, since its last 4 are
     * shown.
     */
    private void setFukaInfo(CardListitem s) {
        flag = "01";
        payCard = s.getCardNo();
        if (TextUtils.isEmpty(s.getBalance())) {
            if (!TextUtils.isEmpty(s.getIsCardEquity()) && s.getIsCardEquity().equals("Y")) {
                select_tv.setText("权益卡(" + payCard.substring(payCard.length() - 4) + ")");
                fukaflag.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_icon_quanyika));
            } else {
                select_tv.setText("福卡(" + payCard.substring(payCard.length() - 4) + ")");
                // Card type "1" picks one icon and every other type the other; getCardType must
                // not be null here.
                if (s.getCardType().equals("1")) {
                    fukaflag.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_icon_qrdzk));
                } else {
                    fukaflag.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_icon_qrstk));
                }
            }
            getQrcodeInfo(payCard);
        } else if (s.getBalance().equals("0") || s.getBalance().equals("0.00")) {
            setYufujifenInfo();
        } else {
            if (!TextUtils.isEmpty(s.getBalance())) {
                // The balance string is converted by AmountUtils.branTOchyuan1 before display.
                selectyue_tv.setText("¥" + AmountUtils.branTOchyuan1(s.getBalance()));
            }
            if (!TextUtils.isEmpty(s.getIsCardEquity()) && s.getIsCardEquity().equals("Y")) {
                select_tv.setText("权益卡(" + payCard.substring(payCard.length() - 4) + ")");
                fukaflag.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_icon_quanyika));
            } else {
                select_tv.setText("福卡(" + payCard.substring(payCard.length() - 4) + ")");
                if (s.getCardType().equals("1")) {
                    fukaflag.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_icon_qrdzk));
                } else {
                    fukaflag.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_icon_qrstk));
                }
            }
            getQrcodeInfo(payCard);
        }
    }

    /**
     * Switches to Fufen mode only once the balance response is loaded. When isPassToCard is "1"
     * the popup is shown instead of generating a code, so no Fufen code is requested in that case.
     */
    private void setYufujifenInfo() {
        if (fufenQueryBalanceRsp == null) {
            return;
        }
        flag = "02";
        select_tv.setText("裕福积分");
        selectyue_tv.setText("¥" + AmountUtils.branTOchyuan1(fufenQueryBalanceRsp.getBalance()));
        fukaflag.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_icon_qr_fuka));
        if (fufenQueryBalanceRsp != null && "1".equals(fufenQueryBalanceRsp.getIsPassToCard())) {
            fukaPopBusiness.setFufenQueryBalanceRsp(fufenQueryBalanceRsp);
            fukaPopBusiness.initYfjfPop();
        } else {
            getFufenGenQrCode();
        }
    }

    /**
     * Time of the last accepted refresh click, shared by both modes; 0 means no refresh yet.
     */
    private long starttime = 0;
    private long endtime = 0;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_return) {
            mfinish();
        } else if (id == R.id.open_tiao_code_tv) {
            // Reveals the unmasked track string; the next code drawn masks it again and shows this
            // button again.
            open_tiao_code_tv.setVisibility(View.GONE);
            tiao_code_tv.setText(getFileAddSpace(trackStr));
        } else if (id == R.id.refresh_qrcode) {
            // Refresh clicks within 2 seconds of the last accepted one are ignored: accepted at
            // 10000 ms, a click at 11500 ms returns, one at 12500 ms requests a code and becomes
            // the new start.
            if ("01".equals(flag)) {
                if (starttime > 0) {
                    endtime = System.currentTimeMillis();
                    if (endtime - starttime < 2 * 1000) {
                        return;
                    } else {
                        getQrcodeInfo(payCard);
                        starttime = endtime;
                    }
                } else {
                    starttime = System.currentTimeMillis();
                    getQrcodeInfo(payCard);
                }
            } else {
                if (starttime > 0) {
                    endtime = System.currentTimeMillis();
                    if (endtime - starttime < 2 * 1000) {
                        return;
                    } else {
                        getFufenGenQrCode();
                        starttime = endtime;
                    }
                } else {
                    starttime = System.currentTimeMillis();
                    getFufenGenQrCode();
                }
            }
        } else if (id == R.id.sel_card_LL) {
            // The selector stays inert until the card list has loaded.
            if (fukas == null) {
                return;
            }
            fukaPopBusiness.setFukas(fukas);
            fukaPopBusiness.setFufenQueryBalanceRsp(fufenQueryBalanceRsp);
            fukaPopBusiness.setZeroCardCount(getZeroFuka().size());
            fukaPopBusiness.openFukaPop();
        } else if (id == R.id.open_around_merchant) {
            // The merchant view is opened only through the listener set on CardConfig; nothing
            // happens without one.
            if(CardConfig.getInstance().supportMerchant ) {
                if(CardConfig.getInstance().merchantListener != null) {
                    CardConfig.getInstance().merchantListener.openMerchant();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.card_act_pay_code_layout);
        initView();
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("付款码");
        openPayOrCert = new OpenPayOrCert(this);
        fukaPopBusiness = new CardFukaPopupWindow(this);
        fukaPopBusiness.setFukaCallback(fukaCallback);
        // FLAG_SECURE blocks screenshots and display on non-secure screens while the payment code
        // is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // The balance and card requests run in parallel; the card list decides the first mode, so
        // a late balance response does not change the screen unless isRefreshFufen is set.
        getFufenQueryBalance();
        timer = new Timer();
        getFukaList();
        // Runs on the timer's own thread every 5000 ms from the start and only posts to the
        // handler, which runs scanPayQuery on the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (CardConfig.getInstance().payStatus > 1) {
                    handler.sendEmptyMessage(SCAN_PAT_RESULT);
                }
            }
        }, 0, 5000);

        // 提高屏幕亮度，以便客户扫码
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = 1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * Receives popup choices: picking a card or Fufen switches modes, closing falls back to the
     * first card or leaves the page, and refresh reloads the Fufen balance.
     */
    FukaCallback fukaCallback = new FukaCallback() {
        @Override
        public void selectFuka(CardListitem s) {
            setFukaInfo(s);
        }

        @Override
        public void selectYfjf(FufenQueryBalanceRsp fufenQueryBalanceRsp) {
            // The response passed in is not used; setYufujifenInfo reads the fufenQueryBalanceRsp
            // field.
            setYufujifenInfo();
        }

        @Override
        public void closePop() {
            // Requires fukas to be loaded; with no cards the page is closed.
            if (fukas.size() > 0) {
                CardListitem s = fukas.get(0);
                setFukaInfo(s);
            } else {
                mfinish();
            }
        }

        @Override
        public void refresh() {
            // Setting the flag makes the balance response re-apply Fufen mode once it arrives.
            isRefreshFufen = true;
            getFufenQueryBalance();
        }
    };
    private boolean isRefreshFufen = false;

    @Override
    protected void onDestroy() {
        // Stopping the timer and clearing the handler keeps polling and delayed code regeneration
        // from running after the page is gone.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the card popup if it is showing; otherwise it closes the page, and the
        // key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fukaPopBusiness.cPopView != null) {
                if (fukaPopBusiness.cPopView.isShowing()) {
                    fukaPopBusiness.dismiss();
                } else {
                    mfinish();
                }
            } else {
                mfinish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A new popup and a reloaded list pick up cards bound on another screen; the first listed
        // card is selected again.
        fukaPopBusiness = new CardFukaPopupWindow(this);
        fukaPopBusiness.setFukaCallback(fukaCallback);
        getFukaList();
    }

    /**
     * Regenerates the card code after the 60-second delay; unlike the Fufen task it does not check
     * flag.
     */
    class getQrcodeInfotask implements Runnable {

        @Override
        public void run() {
            getQrcodeInfo(payCard);
        }

    }

    class getFufenGenInfotask implements Runnable {

        @Override
        public void run() {
            // Skips regeneration if the user has switched to a card since this was scheduled.
            if ("02".equals(flag)) {
                getFufenGenQrCode();
            }
        }

    }

    /**
     * Retries the payment query after a delay posted from scanPayQuery's error path.
     */
    public class scanPayQuerytask implements Runnable {

        @Override
        public void run() {
            scanPayQuery();
        }
    }

    /**
     * 静默查询
     */
    final void scanPayQuery() {
        // Asks whether the current code has been paid. Fufen mode sends the last generated order
        // id and time with transType "01" (left out if no Fufen code exists yet); card mode sends
        // payCard.
        ScanPayQueryReq qPayQueryReq = new ScanPayQueryReq(getRequestDeviceId(), "ScanPayQuery.Req");
        qPayQueryReq.setUserId(CardConfig.getInstance().userId);
        qPayQueryReq.setFlag(flag);
        if ("02".equals(flag)) {
            if (fufenGenQrCodeRsp != null) {
                qPayQueryReq.setOrgPlatformOrderId(fufenGenQrCodeRsp.getPlatformOrderId());
                qPayQueryReq.setOrgPlatformOrderTime(fufenGenQrCodeRsp.getPlatformOrderTime());
            }
            qPayQueryReq.setTransType("01");
        } else {
            qPayQueryReq.setCardNo(payCard);
        }

        doObRequest(gson.toJson(qPayQueryReq), new PurchaseObserver<String>() {

            // The observer has no context and super.onError is not called, so failures stay
            // silent; the query is retried in 5 seconds while payStatus is above 1.
            @Override
            public void onError(String errorCode, String errorMsg) {
                // 支付状态仍在查询中时，5秒后重新查询
                if (CardConfig.getInstance().payStatus > 1) {
                    handler.postDelayed(new scanPayQuerytask(), 5000);
                }
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // The raw string is parsed here so the same text can be passed unchanged to the
                // success page.
                ScanPayQueryRsp qPayQueryRsp = gson.fromJson(data, ScanPayQueryRsp.class);
                if (qPayQueryRsp != null && qPayQueryRsp.getRespCode().equals("0000000")) {
                    //1：查询支付成功
                    if ("1".equals(qPayQueryRsp.getIsSuccess())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("okstr", data);
                        bundle.putString("qufen", "qr_code");
                        openActivity(CardPaySuccessAct.class, bundle);
                        finish();
                    }
                } else if (qPayQueryRsp != null) {
                    // A failure respCode shows its description as a toast, and polling continues.
                    showToast(qPayQueryRsp.getRespDesc());
                }
            }

        });

    }

    /*
     * 裕福积分付款码生成
     */
    private void getFufenGenQrCode() {
        // Requests a Fufen payment code with the current date as merchant order time. Its success
        // path draws the codes and schedules the 60-second regeneration, as the UPDATA_YUFUJIFEN
        // branch does.
        FufenQueryBalanceReq fPayQueryReq = new FufenQueryBalanceReq(getRequestDeviceId(), "FufenGenQrCode.Req");
        fPayQueryReq.setMobile(CardConfig.getInstance().mobile);
        fPayQueryReq.setMemId(CardConfig.getInstance().userId);
        fPayQueryReq.setMerchantOrderTime(DateUtils.getCurrentDate());
        fPayQueryReq.setGwType("04");
        doObRequest(gson.toJson(fPayQueryReq), new PurchaseObserver<FufenGenQrCodeRsp>(this) {
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // A failure replaces the code area with the error hint, whatever the current flag
                // is.
                qrcode_hint_tv.setText(errorMsg + "\n请更换福卡");
                qrcode_hint_layout.setVisibility(View.VISIBLE);
                qrcode_layout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(FufenGenQrCodeRsp object) {
                super.onSuccess(object);
                // A response that arrives after the user switched to a card is dropped so it
                // cannot replace the card's code.
                if (!"02".equals(flag)) {
                    return;
                }
                fufenGenQrCodeRsp = object;
                if (fufenGenQrCodeRsp.getRespCode().equals("0000000")) {
                    if (fufenGenQrCodeRsp.getPlatformOrderId() != null) {
                        qrcode_hint_layout.setVisibility(View.GONE);
                        qrcode_layout.setVisibility(View.VISIBLE);
                        final String contents = fufenGenQrCodeRsp.getPlatformOrderId();
                        Bitmap im = QrCodeToImage.createImage(contents, getResources().getDimensionPixelSize(R.dimen.x100), getResources().getDimensionPixelSize(R.dimen.x100));
                        Bitmap logobitmap = BitmapFactory.decodeResource(getResources(), R.drawable.applogo);
                        Bitmap bitmap = QrCodeToImage.addLogo(im, logobitmap, 0.2f);
                        qr_code_IV.setImageBitmap(bitmap);

                        tiao_code_layout.setVisibility(View.VISIBLE);
                        open_tiao_code_tv.setVisibility(View.VISIBLE);

                        trackStr = fufenGenQrCodeRsp.getPlatformOrderId();
                        // Same masking as the card code: the order id needs at least 8 characters.
                        String last4Val = trackStr.substring(trackStr.length() - 8);
                        String replace4val = trackStr.replace(last4Val, "********");
                        tiao_code_tv.setText(getFileAddSpace(replace4val));
                        tiao_code_IV.setImageBitmap(ZxingUtils.creatBarcode(CardQrCodeAct.this, fufenGenQrCodeRsp.getPlatformOrderId(), getResources().getDimensionPixelSize(R.dimen.x280), getResources().getDimensionPixelSize(R.dimen.x50), false));
                        refresh_qrcode.setVisibility(View.VISIBLE);
                        // Also clears pending payment query retries and handler messages; the
                        // timer keeps sending SCAN_PAT_RESULT every 5 seconds.
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(new getFufenGenInfotask(), 60 * 1000);
                    }
                } else {
                    showToast(fufenGenQrCodeRsp.getRespDesc());
                }
            }

        });
    }

    /*
     * 裕福积分余额查询
     */
    private void getFufenQueryBalance() {
        // Loads the Fufen balance that setYufujifenInfo and the popup rely on; no error handling
        // is added beyond the observer's own.
        FufenQueryBalanceReq fPayQueryReq = new FufenQueryBalanceReq(getRequestDeviceId(), "FufenQueryBalance.Req");
        fPayQueryReq.setMobile(CardConfig.getInstance().mobile);
        fPayQueryReq.setMemId(CardConfig.getInstance().userId);
        fPayQueryReq.setMerchantTime(DateUtils.getCurrentDate());
        doObRequest(gson.toJson(fPayQueryReq), new PurchaseObserver<FufenQueryBalanceRsp>(this) {
            @Override
            public void onSuccess(FufenQueryBalanceRsp data) {
                super.onSuccess(data);
                fufenQueryBalanceRsp = data;
                // Only a refresh from the popup re-applies Fufen mode; the first load just stores
                // the balance.
                if (isRefreshFufen) {
                    setYufujifenInfo();
                }
            }

        });
    }

}
