/*
 * Renders a consent sentence in a TextView where each bracketed protocol title is coloured and
 * clickable, and a click opens CardWebviewAct with that title's URL. setOrderPrivacy writes the
 * text, setAutoLink finds every occurrence of each title, and setClickableSpan attaches a colour
 * span and a click span over each match. The click handler maps the matched title back to a URL
 * through getProtocolMapUrl, so the titles in setOrderPrivacy and the map keys must stay
 * identical.
 */
package com.bratenix.card.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.CardWebviewAct;
import com.bratenix.core.utils.ProtocolUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设置文字动态颜色
 */
public class ProtocolStyleHelper {

    /**
     * Created lazily on the first getInstance call; the helper keeps no other state.
     */
    private static ProtocolStyleHelper protocolStyleHelper;

    public static ProtocolStyleHelper getInstance() {
        if (protocolStyleHelper == null) {
            protocolStyleHelper = new ProtocolStyleHelper();
        }
        return protocolStyleHelper;
    }

    /**
     * 所含链接协议的Url
     */
    private Map<String, String> getProtocolMapUrl(){
        // Keys include the 《》 brackets and must equal the strings in setOrderPrivacy exactly; a
        // title missing here yields a null url extra.
        Map<String, String> map = new HashMap<>();
        map.put("《福卡章程》", CardConstant.FUKAZHANGCHENG_PROTOCOL);
        map.put("《福卡服务协议》", CardConstant.FUKA_PROTOCOL);
        map.put("《裕福支付服务协议》", ProtocolUrl.PAY_PROTOCOL_URL);

        return map;
    }

    private void gotoUrl(Context context, String Match){
        String matcherText = Match;
        // A fresh map is built on each click; the lookup uses the title text, not its position in
        // the TextView.
        String url = getProtocolMapUrl().get(matcherText);
        openWebAct(context, matcherText, url);
    }

    private void openWebAct(Context context, String Match, String url){
        Intent intent = new Intent(context, CardWebviewAct.class);
        intent.putExtra("url", url);
        // The title extra drops the brackets, for example "《X》" becomes "X", while the map lookup
        // used the bracketed form.
        intent.putExtra("title", Match.replace("《","").replace("》",""));
        context.startActivity(intent);
    }

    private void setAutoLink(Context context, TextView textView, List<String> matcherList){
        String content = textView.getText().toString();
        // Built from the TextView's current text, so match offsets index the same string the spans
        // are applied to.
        SpannableStringBuilder mSpannableString = new SpannableStringBuilder(content);
        for (String matcherStr : matcherList) {
            // 要匹配的字符串
            String regex = matcherStr;// 生成一个Pattern,同时编译一个正则表达式
            // Each title is compiled as a regular expression. These titles hold no regex
            // metacharacters, so they match literally.
            Pattern p = Pattern.compile(regex);// 用Pattern的matcher()方法来生成一个Matcher,用Matcher来查看正则表达式的匹配对象
            Matcher m = p.matcher(mSpannableString);
            // Every occurrence of a title gets its own pair of spans, not only the first.
            while (m.find()) {
                // 设置高亮,可点击
                setClickableSpan(context, mSpannableString, matcherStr, m);
            }
        }
        // 使TextView可点击必须设置以下语句
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set after all spans are added, so the TextView receives them.
        textView.setText(mSpannableString);
        // Fully transparent highlight, so pressing a link adds no background tint.
        textView.setHighlightColor(Color.parseColor("#00000000"));
    }

    private void setClickableSpan(Context context, SpannableStringBuilder mSpannableString, final String matcherText, Matcher m){
        int start = m.start();
        int end = m.end();
        //设置需要点击的字段
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The closure captures the title string, so repeated occurrences of one title all
                // open the same URL.
                gotoUrl(context, matcherText);
            }

            @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Removes the default link underline; the colour comes from the separate
                    // ForegroundColorSpan.
                    ds.setUnderlineText(false);
                }
        };
        //设置要点击的字段的颜色
        mSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.card_color_fc0e27)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(clickableSpan, start, end,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * 个人特殊
     */
    public void setOrderPrivacy(Context context, TextView textView){

        List<String> matcherList = new ArrayList<>();
        matcherList.add("《福卡章程》");
        matcherList.add("《福卡服务协议》");
        matcherList.add("《裕福支付服务协议》");

        StringBuilder matchBuilter = new StringBuilder();
        for (String matcherStr : matcherList) {
            matchBuilter.append(matcherStr);
        }
        // The prefix is followed by the titles joined with no separators, in list order, and
        // setAutoLink then locates each one in this text.
        textView.setText("我已阅读并同意"+ matchBuilter);

        //设置变色以及绑定跳转链接
        setAutoLink(context, textView, matcherList);
    }

}
