/*
 * Redraws the activity's order footer and cart badge when totalAmount posts message 0, using the
 * sums that totalAmount has just stored on the activity. It ignores every other message code.
 */
package com.bratenix.card.sdk.act.stk.buy;

import android.os.Handler;
import android.os.Message;
import android.text.Html;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.bratenix.card.sdk.utils.AmountUtils;

@NBSInstrumented
class MoneyHandler extends Handler {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    /**
     * Holds the activity strongly for the handler's lifetime.
     */
    final CardStkMoneySelectAct activity;

    MoneyHandler(CardStkMoneySelectAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        NBSRunnableInstrumentation.preRunMethod(this);
        switch (msg.what) {
            case 0:
                // The fee is cardMoney as a whole number of yuan.
                activity.buy_type_service_tv.setText("含技术服务费:" + AmountUtils.TOdouble(Float.parseFloat(activity.cardMoney + "")) + "元");
                // The total shown is addAmound plus cardMoney, summed with the activity's
                // BigDecimal add. For example, 2300 plus 6 shows as 2306.
                activity.buy_type_total_tv.setText(Html.fromHtml("<font size='15' color='#FF0000'>¥" + AmountUtils.branTOchyuan2("" + CardStkMoneySelectAct.add(activity.addAmound, Double.valueOf(activity.cardMoney))) + "</font>"));
                if (activity.zhangshu > 0) {
                    activity.badgeView.bind(activity.gouwuchekong_img);//给控件加上数字标记
                    // Counts above 99 show "99+" (150 shows "99+"), 1 to 99 show the number, and 0
                    // unbinds the badge.
                    if (activity.zhangshu > 99) {
                        activity.badgeView.setBadgeCount("99+");
                    } else {
                        activity.badgeView.setBadgeCount(activity.zhangshu + "");
                    }
                } else {
                    activity.badgeView.unbind();
                }
                break;
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

}
