/*
 * Gates payment and real-name actions on the payStatus and certStatus values kept in the
 * CardConfig singleton. When a step is missing, it shows a confirm dialog that can launch the
 * matching PaySdk flow. Each public check returns true only when the required status is already
 * reached. Otherwise it shows a prompt and returns false at once, so the caller must stop, and the
 * status changes only later, inside a PaySdk success callback that writes payStatus = 1 or
 * certStatus = 2 back into CardConfig. Opening payment uses two dialogs: the prompt from
 * createDialog, then the layout dialog built by initOpenDialog.
 */
package com.bratenix.card.sdk.utils;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.dialog.MyDialog;
import com.bratenix.core.view.PopupDialog;
import com.bratenix.paysdk.PaySdk;
import com.bratenix.paysdk.request.PayInitBean;

/**
 * 开通支付和实名认证(开户)
 */
public class OpenPayOrCert {

    /**
     * Context for every dialog, toast and PaySdk launch made by this object.
     */
    Activity activity;
    /**
     * Filled once in the constructor, so phone and user id come from CardConfig as it was at
     * construction, not at launch time.
     */
    PayInitBean payInitBean;

    public OpenPayOrCert(Activity activity) {
        this.activity = activity;
        payInitBean = new PayInitBean();
        payInitBean.setPhone(CardConfig.getInstance().mobile);
        payInitBean.setUserId(CardConfig.getInstance().userId);
    }

    /**
     * Second-stage dialog for opening payment, reached only from the prompt in openPayDialog or
     * openPayAndCertDialog.
     */
    private void initOpenDialog() {
        View view = View.inflate(activity, R.layout.card_dialog_pay_hint, null);
        //定义Dialog布局和参数
        final MyDialog mMyDialog = new MyDialog(activity, 0, 0, view, R.style.Card_Dialog_Style);
        ImageView closeImg = view.findViewById(R.id.openpay_pop_close);
        Button certBtn = view.findViewById(R.id.openpay_btn);
        certBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the payment flow starts, so it does not stay open
                // under that flow.
                mMyDialog.dismiss();
                // The debug, SM4 and scan-card flags are read from CardConfig at click time,
                // unlike the phone and user id already held in payInitBean.
                PaySdk.with(activity)
                        .init(payInitBean)
                        .canSupportSm4(CardConfig.getInstance().canSupportSm4)
                        .isDebug(CardConfig.getInstance().isDebug)
                        .supportScanCard(CardConfig.getInstance().supportScanCard)
                        .startOpenPay(new PaySdk.OpenPayCallback() {
                            // Leaving the flow changes nothing, so payStatus stays below 1 and the
                            // next check prompts again.
                            @Override
                            public void openPayExit() {

                            }

                            @Override
                            public void openPaySuccess() {
                                Toast.makeText(activity, "支付密码设置成功", Toast.LENGTH_SHORT).show();
                                // 1 is the value that makes payStatus < 1 false in openPayDialog
                                // and openPayAndCertDialog, so later checks pass.
                                CardConfig.getInstance().payStatus = 1;
                            }
                        });
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
            }
        });
        // With this off, only the close image or the button dismisses the dialog, not a touch
        // outside it.
        mMyDialog.setCanceledOnTouchOutside(false);
        mMyDialog.show();
    }

    /**
     * 创建Dialog
     */
    public PopupDialog createDialog(String title, String message, String whiteBtntext, String redBtntext,
                                    View.OnClickListener redBtnClickListener, View.OnClickListener whiteBtnClickListener) {
       // Arguments are forwarded in PopupDialog.create's own order, which interleaves them:
       // whiteBtntext, then redBtnClickListener, then redBtntext, then whiteBtnClickListener,
       // followed by three fixed false flags.
       return PopupDialog.create(activity, title, message, whiteBtntext, redBtnClickListener, redBtntext, whiteBtnClickListener,
                false, false, false);
    }

    /**
     * 实名认证
     */
    public boolean openCertDialog() {
        // Any certStatus below 2 counts as not certified. For example, 0 or 1 shows the prompt and
        // returns false, while 2 returns true with no dialog.
        if (CardConfig.getInstance().certStatus < 2) {
            createDialog("提示", "是否去实名认证?", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaySdk.with(activity)
                            .init(payInitBean)
                            .isDebug(CardConfig.getInstance().isDebug)
                            .canSupportSm4(CardConfig.getInstance().canSupportSm4)
                            .supportScanCard(CardConfig.getInstance().supportScanCard)
                            .startCertName(new PaySdk.CertNameCallback() {
                                @Override
                                public void certNameExit() {

                                }

                                @Override
                                public void certNameSuccess() {
                                    Toast.makeText(activity, "实名信息认证成功", Toast.LENGTH_SHORT).show();
                                    // Setting 2 makes the certStatus < 2 checks false from now on.
                                    CardConfig.getInstance().certStatus = 2;
                                }
                            });
                }
            }, new View.OnClickListener() {
                // The second listener is empty, so that button runs no code of its own here.
                @Override
                public void onClick(View view) {

                }
            }).show();
            // Returns while the dialog is still showing. The result of certification arrives later
            // through certNameSuccess, not through this return value.
            return false;
        } else {
            return true;
        }
    }

    /**
     * 开通支付 实名认证
     * @param tip  实名认证的提示信息
     */
    public boolean openPayAndCertDialog(String tip) {
        // Payment is checked before certification, so the tip is never shown while payStatus < 1.
        // For example, with payStatus 0 and certStatus 0, only the payment prompt appears; once
        // payStatus is 1, the next call shows the tip.
        if (CardConfig.getInstance().payStatus < 1) {
            createDialog("提示", "您尚未开通支付服务，请开通", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the layout dialog instead of starting PaySdk directly; the payment
                    // flow starts from that dialog's button.
                    initOpenDialog();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            }).show();
            return false;
        } else if (CardConfig.getInstance().certStatus < 2) {
            // The caller's tip is used as the message text unchanged.
            createDialog("提示", tip, "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaySdk.with(activity)
                            .init(payInitBean)
                            .isDebug(CardConfig.getInstance().isDebug)
                            .canSupportSm4(CardConfig.getInstance().canSupportSm4)
                            .supportScanCard(CardConfig.getInstance().supportScanCard)
                            .startCertName(new PaySdk.CertNameCallback() {
                                @Override
                                public void certNameExit() {

                                }

                                @Override
                                public void certNameSuccess() {
                                    Toast.makeText(activity, "实名信息认证成功", Toast.LENGTH_SHORT).show();
                                    CardConfig.getInstance().certStatus = 2;
                                }
                            });
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            }).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 开通
     */
    public boolean openPayDialog() {
        // Checks payment only. Once payStatus is 1 or more, this returns true whatever certStatus
        // holds.
        if (CardConfig.getInstance().payStatus < 1) {
            createDialog("提示", "您尚未开通支付服务，请开通", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    initOpenDialog();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            }).show();
            return false;
        } else {
            return true;
        }
    }

}
