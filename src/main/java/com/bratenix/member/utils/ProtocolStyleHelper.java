/*
 * Styles the agreement-consent line on the login and register screens. Each setter builds the tip
 * text from bracketed agreement titles and applies configured size and colour. It then hands the
 * titles to setAutoLink, which colours every occurrence and attaches a click span. A click calls
 * gotoUrl, which picks the URL from MemberUIConfig's protocol map, the client code or the built-in
 * title map. openWebAct then opens MemProtocolActivity with that URL and the title stripped of its
 * brackets.
 */
package com.bratenix.member.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratenix.member.MemberConfig;
import com.bratenix.member.MemberUIConfig;
import com.bratenix.member.R;
import com.bratenix.member.activity.MemProtocolActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProtocolStyleHelper {

    private static ProtocolStyleHelper protocolStyleHelper;

    /**
     * Lazily creates one shared instance on first call and returns that same instance afterwards.
     */
    public static ProtocolStyleHelper getInstance() {
        if (protocolStyleHelper == null) {
            protocolStyleHelper = new ProtocolStyleHelper();
        }
        return protocolStyleHelper;
    }

    /**
     * A new map on each call. The keys keep the bracket marks, so lookups must pass the bracketed
     * title exactly as matched.
     */
    private Map<String, String> getProtocolMapUrl(){
        Map<String, String> mapUrl = new HashMap<>();
        mapUrl.put("《裕福会员注册协议》", Constant.URL.RESISTER_URL);
        mapUrl.put("《用户隐私权政策》", Constant.URL.PRIVACY_URL);
        mapUrl.put("《裕福支付服务协议》", Constant.URL.QUICKPAY_URL);
        return mapUrl;
    }

    /**
     * oldStr is the bracketed title whose span was tapped. An unknown title leaves url null, and
     * openWebAct still launches the page with it.
     */
    private void gotoUrl(Context context, String oldStr) {

        MemberUIConfig memberUIConfig = MemberConfig.getInstance().memberUIConfig;
        String url = "";
        // With no custom protocol map, only the privacy title depends on the client. The pay
        // client gets PRIVACY_URL and the new-mall client gets MALL_PRIVACY_URL. Other clients use
        // customPrivacyUrl, or the built-in map when there is no UI config at all.
        if (null == memberUIConfig || null == memberUIConfig.protocolMap || memberUIConfig.protocolMap.size() <= 0) {
            if (oldStr.contains("用户隐私权政策")) {
                if (MemberConfig.getInstance().clientCode.getValue().equals(ClientCode.FUKA_PAY.getValue())) {
                    url = Constant.URL.PRIVACY_URL;
                } else if (MemberConfig.getInstance().clientCode.getValue().equals(ClientCode.FUKA_NEW_MALL.getValue())) {
                    url = Constant.URL.MALL_PRIVACY_URL;
                } else {
                    url = null == memberUIConfig ? getProtocolMapUrl().get(oldStr) : memberUIConfig.customPrivacyUrl;
                }
            } else {
                url = getProtocolMapUrl().get(oldStr);
            }
        } else {
            // With a custom map, the registration and payment titles still use built-in addresses.
            // Every other title, including the privacy title, is looked up only in protocolMap.
            if (oldStr.contains("《裕福会员注册协议》") || oldStr.contains("《裕福支付服务协议》")) {
                // 注册协议与支付服务协议使用内置地址
                url = getProtocolMapUrl().get(oldStr);
            } else {
                url = memberUIConfig.protocolMap.get(oldStr);
            }
        }
        openWebAct(context, oldStr, url);
    }

    private void openWebAct(Context context, String oldStr, String url) {
        Intent intent = new Intent(context, MemProtocolActivity.class);
        // 设置title标题和webview加载的url
        intent.putExtra("url", url);
        // Removes both bracket marks so the page title shows the bare agreement name.
        intent.putExtra("title", oldStr.replace("《", "").replace("》", ""));
        context.startActivity(intent);
    }

    private void setAutoLink(Context context, TextView tvView, List<String> list) {
        String text = tvView.getText().toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        for (String matcherText : list) {
            // Each title is compiled as a regular expression. Bracket marks match literally, but a
            // custom key containing regex metacharacters is matched by regex rules.
            Pattern pattern = Pattern.compile(matcherText);
            Matcher matcher = pattern.matcher(ssb);
            // Loops over every occurrence, so a title appearing twice in the text gets two
            // independent spans.
            while (matcher.find()) {
                setClickableSpan(context, ssb, matcherText, matcher);
            }
        }
        /*
         * 设置TextView可点击
         */
        tvView.setMovementMethod(LinkMovementMethod
                .getInstance());
        // The spans take effect only once this builder is set as the text. The LinkMovementMethod
        // set above is what delivers taps to ClickableSpan.
        tvView.setText(ssb);
        // Fully transparent ARGB, so pressing a link shows no highlight background.
        tvView.setHighlightColor(Color.parseColor("#00000000"));
    }

    private void setClickableSpan(Context context, SpannableStringBuilder ssb, String matcherText, Matcher matcher) {
        MemberUIConfig memberUIConfig = MemberConfig.getInstance().memberUIConfig;
        // The bounds are read now, because the matcher advances on the next find. The span must
        // keep this match's range.
        int start = matcher.start();
        int end = matcher.end();
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The listener passes the searched title rather than the matched text, which is
                // the same string for literal titles.
                gotoUrl(context, matcherText);
                NBSActionInstrumentation.onClickEventExit();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // protocolTextColor is a colour resource id, and 0 means unset, so the default black
        // resource is used instead.
        if (null == memberUIConfig || memberUIConfig.protocolTextColor == 0) {
            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.member_txt_black)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(memberUIConfig.protocolTextColor)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // EXCLUSIVE_INCLUSIVE lets the click area grow over text inserted at the span's end, while
        // the colour span does not.
        ssb.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * The registration title always comes first. Custom protocol keys follow in keySet order. The
     * privacy title is added only when no custom map is configured.
     */
    public void setLoginPrivacy(Context context, TextView tvTip) {
        MemberUIConfig memberUIConfig = MemberConfig.getInstance().memberUIConfig;
        List<String> list = new ArrayList<>();
        list.add("《裕福会员注册协议》");
        if (null != memberUIConfig && null != memberUIConfig.protocolMap && memberUIConfig.protocolMap.size() > 0) {
            list.addAll(new ArrayList(memberUIConfig.protocolMap.keySet()));
        } else {
            list.add("《用户隐私权政策》");
        }
        StringBuilder privacyStr = new StringBuilder();
        for (String key : list) {
            privacyStr.append(key);
        }
        // The titles are joined with no separators, so each title's regex finds its own run of
        // characters inside the sentence.
        tvTip.setText("我已阅读并同意" + privacyStr + "未注册的手机号验证后自动创建示例账号");
        // A size of 0 or a tip colour of 0 means unset and leaves the TextView's own value.
        if (null != memberUIConfig && memberUIConfig.protocolTextSize != 0) {
            tvTip.setTextSize(memberUIConfig.protocolTextSize);
        }
        if (null != memberUIConfig && memberUIConfig.protocolTipColor != 0) {
            tvTip.setTextColor(context.getResources().getColor(memberUIConfig.protocolTipColor));
        }
        setAutoLink(context, tvTip, list);
    }

    /**
     * Always shows the registration and privacy titles, whatever the config holds. A click still
     * goes through gotoUrl, so with a non-empty protocolMap the privacy title's URL comes from
     * that map.
     */
    public void setRegisterPrivacy(Context context, TextView tvTip) {
        MemberUIConfig memberUIConfig = MemberConfig.getInstance().memberUIConfig;
        List<String> list = new ArrayList<>();
        list.add("《裕福会员注册协议》");
        list.add("《用户隐私权政策》");
        StringBuilder privacyStr = new StringBuilder();
        for (String key : list) {
            privacyStr.append(key);
        }
        tvTip.setText("我已阅读并同意" + privacyStr);
        if (null != memberUIConfig && memberUIConfig.protocolTextSize != 0) {
            tvTip.setTextSize(memberUIConfig.protocolTextSize);
        }
        if (null != memberUIConfig && memberUIConfig.protocolTipColor != 0) {
            tvTip.setTextColor(context.getResources().getColor(memberUIConfig.protocolTipColor));
        }
        setAutoLink(context, tvTip, list);
    }
}
