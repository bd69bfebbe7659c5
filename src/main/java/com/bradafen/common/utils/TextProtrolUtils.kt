/*
 * Turns agreement-consent messages in a TextView into clickable links. Each set*Protrol method
 * writes a message containing titles wrapped in 《》, then setAutoLink finds each title in that text
 * and attaches a colour span and a click span. A tap strips the brackets and looks the bare title
 * up in the getProtrolList map: a found URL opens the protocol screen through RouterActivityStart,
 * and an unknown title shows a toast. The shared ssb field holds the builder being spanned, so
 * setClickableSpan depends on setAutoLink having set it first, and it still holds the last message
 * after the call.
 */
package com.bradafen.common.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes

import com.bradafen.base.utils.ResUtil
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.R
import com.bradafen.common.http.Url
import com.bradafen.common.router.RouterActivityStart

import java.util.LinkedHashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

object TextProtrolUtils {
    /**
     * Rebuilt on each setAutoLink call; setClickableSpan adds the colour span through this field,
     * so it must be set before any span is attached.
     */
    var ssb: SpannableStringBuilder? = null
    /**
     * 设置link
     */
    private fun setAutoLink(view: TextView, mtaches: List<String>, @ColorRes color:Int = R.color.common_text_black) {
        // Reads the message the caller has just set, so each set*Protrol method must assign
        // view.text before calling this.
        val text = view.text.toString()
        ssb = SpannableStringBuilder(text)
        for (i in mtaches.indices) {
            // Each title is used as a regex; 《 and 》 are not regex metacharacters, so the pattern
            // matches the title literally, and every occurrence in the text gets its own spans.
            val pattern = Pattern.compile(mtaches[i])
            val matcher = pattern.matcher(ssb!!)
            while (matcher.find()) {
                val matcherText = mtaches[i]
                setClickableSpan(ssb!!, matcherText, matcher, color)
            }
        }
        // LinkMovementMethod is what lets taps on a ClickableSpan reach onClick; without it the
        // spans only colour the text.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = ssb!!
        // A highlight with zero alpha, so a pressed link shows no background tint.
        view.setHighlightColor(Color.parseColor("#00000000"))
    }

    private fun setClickableSpan(
        builder: SpannableStringBuilder,
        matcherText: String,
        matcher: Matcher,
        @ColorRes color:Int = R.color.common_text_black
    ) {
        val start = matcher.start()
        val end = matcher.end()
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Strips the brackets to form the map key; for example, 《用户隐私权政策》 becomes 用户隐私权政策.
                gotoUrl(matcherText.replace("《","").replace("》",""))
            }

            override fun updateDrawState(ds: TextPaint) {
                // Only turns the underline off and does not call super, so the link colour comes
                // from the ForegroundColorSpan set below.
                ds.isUnderlineText = false
            }
        }
        // EXCLUSIVE_INCLUSIVE lets text inserted right after the title take the colour, while the
        // click span (EXCLUSIVE_EXCLUSIVE) does not grow.
        ssb!!.setSpan(ForegroundColorSpan(ResUtil.getColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) //设置高亮色
        builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //设置可点击
    }

    /**
     * 获取协议key url
     */
    fun getProtrolList(): Map<String, String> {
        // LinkedHashMap keeps insertion order, and assigning to an existing key replaces its
        // value, so a lookup of a key assigned twice returns the value from its last assignment.
        val protrolList: MutableMap<String, String> = LinkedHashMap()
        protrolList["裕福商城APP注册协议"] =
            Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_agreement_yufu_online_member_register.html"
        protrolList["裕福商城用户服务协议"] =
            Url.USER_SERVICE
        protrolList["裕福商城APP注册协议"] =
            Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_agreement_yfsc_registered_members.html"
        protrolList["裕福支付服务协议"] =
            Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_agreement_yfzf_payment.html"
        protrolList["裕福支付用户隐私权政策"] =
            Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_agreement_yfzf_privacy_policy.html"
        protrolList["用户隐私权政策"] =
            Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_agreement_yfsc_privacy_policy_new.html"
        protrolList["裕福平台用户隐私权政策"] =
            Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_agreement_fk_privacy_general_rules.html"
        protrolList["权利义务转让协议"] =
            Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_agreement_authorization.html"
        protrolList["信用卡用户协议"] =
            Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_agreement_xyk_customer.html"
        protrolList["裕福信用卡用户隐私权政策"] =
            Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_agreement_xyk_privacy_policy.html"
        protrolList["银行卡快捷支付服务协议"] =
            Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_agreement_bankcard_payment.html"
        protrolList["跨境商品消费者风险告知书"] =
            Url.BASE_WAP_URL + "/yf_h5_multiply/yf_h5_agreement_cross_border_privacy.html"
        return protrolList
    }

    /**
     * 跳转链接
     */
    fun gotoUrl(matcherText: String){
        // The map is rebuilt on every tap; orEmpty turns a missing key into an empty string, so
        // one isEmpty check covers unknown titles.
        val url = getProtrolList()[matcherText].orEmpty()
        if (TextUtils.isEmpty(url)){
            ToastUtil.show("请添加需要跳转的协议")
            return
        }
        RouterActivityStart.startProtocolActivity(url)
    }
    /**
     *   认证姓名 注册协议
     */
    fun setAuthNameProtrol(textView: TextView){
        val mtaches: MutableList<String> = ArrayList()
        mtaches.add("《裕福平台用户隐私权政策》")
        mtaches.add("《裕福商城APP注册协议》")
        val strMstches = StringBuilder()
        for (i in mtaches.indices) {
            strMstches.append(mtaches[i])
        }
        // The text assigned here must contain every title in mtaches, because spans are placed
        // only where a pattern matches.
        textView.text = "我已阅读并同意"+strMstches
        setAutoLink(textView, mtaches)
    }

    /**
     * 绑卡 注册协议
     */
    fun setBankProtrol(textView: TextView){
        val mtaches: MutableList<String> = ArrayList()
        mtaches.add("《裕福支付服务协议》")
        mtaches.add("《裕福支付用户隐私权政策》")
        mtaches.add("《银行卡快捷支付服务协议》")
        val strMstches = StringBuilder()
        for (i in mtaches.indices) {
            strMstches.append(mtaches[i])
        }
        textView.text = "我已阅读并同意" + strMstches
        setAutoLink(textView, mtaches)
    }


    /**
     * 购买卡包 注册协议
     */
    fun setBuyCardProtrol(textView: TextView){
        val mtaches: MutableList<String> = ArrayList()
        mtaches.add("《福卡章程》")
        mtaches.add("《支付协议》")
        val strMstches = StringBuilder()
        for (i in mtaches.indices) {
            strMstches.append(mtaches[i])
        }
        textView.text = "我已阅读并同意" + strMstches
        setAutoLink(textView, mtaches)
    }


    /**
     * 登录注册协议
     */
    fun setLoginProtrol(textView: TextView){
        val mtaches: MutableList<String> = ArrayList()
        mtaches.add("《裕福平台用户隐私权政策》")
        mtaches.add("《裕福商城APP注册协议》")
        mtaches.add("《裕福商城APP注册协议》")
        val strMstches = StringBuilder()
        for (i in mtaches.indices) {
            strMstches.append(mtaches[i])
        }
        // The titles are joined with no separator, yet setAutoLink still finds each one, because
        // matching goes by title text and not by position.
        textView.text = "我已阅读并同意" + strMstches + "未注册的手机号验证后自动创建裕福账号"
        setAutoLink(textView, mtaches)
    }


    /**
     * 隐私政策协议更新
     */
    fun setMainProtocolUpdate(textView: TextView){
        val mtaches: MutableList<String> = ArrayList()
        mtaches.add("《用户隐私权政策》")
        val strMstches = StringBuilder()
        for (i in mtaches.indices) {
            strMstches.append(mtaches[i])
        }
        textView.text = "亲爱的用户，感谢您一直以来对裕福商城APP的支持！为了更好地保护您的权益，我们更新了" + strMstches + "，本次修改将采取更加严格的方式和技术来保护您的个人信息安全。\n在您使用裕福商城APP的服务前，请务必认真阅读并充分理解。我们会不断完善技术和安全管理，保护您的个人信息。"
        // Passes common_color_light in place of the default black as the link colour.
        setAutoLink(textView, mtaches,R.color.common_color_light)
    }

    /**
     * 境外淘
     */
    fun setOverseasTaoProtrol(textView: TextView){
        val mtaches: MutableList<String> = ArrayList()
        mtaches.add("《跨境商品消费者风险告知书》")
        val strMstches = StringBuilder()
        for (i in mtaches.indices) {
            strMstches.append(mtaches[i])
        }
        textView.text = "我已阅读并同意" + strMstches
        setAutoLink(textView, mtaches)
    }


    /**
     * 启动页面协议
     */
    fun setSplashProtocol(textView:TextView) {
        val mtaches: MutableList<String> = ArrayList()
        mtaches.add("《裕福商城用户服务协议》")
        val strMstches = StringBuilder()
        for (i in mtaches.indices) {
            strMstches.append(mtaches[i])
        }
        val mtaches1: MutableList<String> = ArrayList()
        mtaches1.add("《用户隐私权政策》")
        val privacyStrMstches = StringBuilder()
        for (i in mtaches1.indices) {
            privacyStrMstches.append(mtaches1[i])
        }
        // The two titles sit in different places in the message, so they are built separately and
        // merged into one list only for the single setAutoLink pass.
        textView.setText("请您了解，您需要注册成为裕福商城 APP的用户后方可使用本软件的网上购物功能（关于注册，您可参考" + strMstches + "）。为保护您的个人信息安全，我们将依据裕福商城APP的" + privacyStrMstches + "来帮助您来了解；我们如何收集个人信息、如何使用及存储个人信息，以及您享有的相关权利。\n在您使用裕福商城APP的服务前，请务必认真阅读并充分理解。我们会不断完善技术和安全管理，保护您的个人信息。")
        mtaches.addAll(mtaches1)
        setAutoLink(textView,mtaches,R.color.common_color_light)
    }
}
