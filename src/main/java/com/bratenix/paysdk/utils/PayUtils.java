/*
 * Static helpers for the pay screens: card-number and amount formatting, card-type labels, a click
 * throttle, and sizing a `ListView` to its measured rows. Most helpers are stateless. The click
 * throttle keeps one static timestamp shared by every caller in the process. The two list-sizing
 * methods read the adapter already set on the list, so they must run after `setAdapter`.
 */
package com.bratenix.paysdk.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PayUtils {
    public static String formBankCard(String s) {
        // The regex `\s*` matches any run of whitespace, so every space is removed: "6222 0201
        // 2345" becomes "622202012345".
        return s.replaceAll("\\s*", "");
    }

    //分为单位转换为元为单位
    public static String changeF2Yuan(int amount) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Divides cents by 100.0 and formats to exactly two decimals: 1234 gives "12.34" and 5
        // gives "0.05".
        return df.format(amount/100.0);
    }

    //元为单位转换为分为单位
    public static int changeY2Fen(String amount) {
        BigDecimal newPrice = new BigDecimal(amount);
        // `BigDecimal` parsing avoids double rounding on input: "12.34" gives 1234. `intValue`
        // drops any fraction below a cent, so "0.015" gives 1. Text that is not a number throws
        // `NumberFormatException`.
        return newPrice.multiply(new BigDecimal(100)).intValue();
    }

    public static String cardNum24(String cardNum) {
        int len = cardNum.length();
        // Needs at least four characters or `substring` throws: "6222021234" gives "(1234)".
        String sub = cardNum.substring(len - 4, len);
        String cardT = "(" + sub + ")";
        return cardT;
    }

    public static String getBankCardType(String bankCardType) {
        String defalutValue = "";
        if (TextUtils.isEmpty(bankCardType))
            return defalutValue;
        // Only the codes P1 and P2 get a label; any other code, null or empty returns "".
        if (bankCardType.equals("P1"))
            defalutValue = "储蓄卡";
        else if (bankCardType.equals("P2"))
            defalutValue = "信用卡";
        return defalutValue;
    }

    /**
     * 防止多次点击多次弹出
     */
    private static long lastClickTime;

    /**
     * Returns true when a click is accepted and false for one within 500 ms of the last accepted
     * click. Only accepted clicks move the timestamp: with an accepted click at 1000, a click at
     * 1300 is rejected and one at 1600 is accepted. A zero or negative gap also counts as
     * accepted.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 500) {
            return false;
        }
        lastClickTime = time;
        return true;
    }

    /**
     * 动态获取listView的高度[前三个条目高度之和]
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {

        // 1.获取listView的对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;// 初始化高度
        // At most three rows are measured, so the height shows up to three items and the list
        // scrolls for the rest.
        int count = Math.min(3, listAdapter.getCount());//需展示的条目个数
        for (int i = 0; i<count; i++) { // listAdapter.getCount()返回数据项的数目
            // A null `convertView` makes the adapter build a fresh row view. `measure(0, 0)` uses
            // the UNSPECIFIED spec, so the row reports its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Divider gaps use the full adapter count: five rows of 100 px with a 2 px divider give
        // 300 + 2 × 4 = 308.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter
                .getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);

    }

    /**
     * 给ListView设置adapter之后调用动态设置高度，放置height过大不显示完整问题
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren2(ListView listView)
    {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
        {
            return;
        }

        int totalHeight = 0;
        // Unlike the method above, every row is measured, so the height fits the whole content and
        // the list shows all items without its own scrolling.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++)
        {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
}
