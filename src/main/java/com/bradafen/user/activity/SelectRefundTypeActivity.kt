/*
 * Shows the first goods line of an order and lets the user choose between a refund without
 * returning the goods and a return with refund. The order arrives as a parcelable extra, gets
 * isOrderRefund set to false, and is forwarded to OrderRefundActivity with a type code through a
 * result launcher. A RESULT_OK from that screen closes this one. Lifecycle, touch and key
 * callbacks also report to an instrumentation agent around their super calls.
 */
package com.bradafen.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.extension.click
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.utils.AmountUtils
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.databinding.UserActivitySelectRefundTypeBinding
import com.bradafen.user.model.OrderRefundBean
import com.bradafen.user.model.SpecItem
import rxhttp.wrapper.utils.GsonUtil

/**
 * @description： 选择退款方式
 */
@NBSInstrumented
class SelectRefundTypeActivity : BaseActivity(), OnTitleBarListener{

    private lateinit var mBinding: UserActivitySelectRefundTypeBinding

    /**
     * Null when the intent carries no extra or start was given null; initView and both click
     * handlers then do nothing.
     */
    var orderRefundBean: OrderRefundBean? = null

    /**
     * Registered in initListener; the click lambdas read it only when tapped, so by then it is
     * set.
     */
    private var launcherRefundActivity: ActivityResultLauncher<Intent>? = null

    companion object {
        const val KEY_ORDER_REFUND_BEAN = "orderRefundBean"

        /**
         * Puts the bean under KEY_ORDER_REFUND_BEAN, which onCreate reads back with
         * getParcelableExtra.
         */
        fun start(context: Context, orderRefundBean: OrderRefundBean?) {
            Intent(context, SelectRefundTypeActivity::class.java).let {
                it.putExtra(KEY_ORDER_REFUND_BEAN, orderRefundBean)
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Runs the router's field injection for this activity before the views and extras are set
        // up.
        ARouter.getInstance().inject(this)
        mBinding = UserActivitySelectRefundTypeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        orderRefundBean = intent.getParcelableExtra(KEY_ORDER_REFUND_BEAN)
        // Cleared here so the bean forwarded to OrderRefundActivity carries false, whatever the
        // caller had set.
        orderRefundBean?.isOrderRefund = false

        //沉浸式状态栏
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
        }.run {
            titleBar(mBinding.viewStatusBar)
        }.init()
        // initView needs mBinding and orderRefundBean set above; initListener must run here
        // because activity-result launchers have to be registered before the activity starts.
        initView()
        initData()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onTitleClick(v: View?) {

    }

    override fun onLeftClick(v: View?) {
        finish()
    }

    override fun onRightClick(v: View?) {

    }

    private fun initData() {

    }

    fun initView() {

        // Only the first order line is shown; a null or empty list leaves the layout's default
        // content.
        orderRefundBean?.orderDetailResList?.let { orderDetailResList ->
            if (orderDetailResList.isNotEmpty()) {
                val orderDetailRes = orderDetailResList[0]
                mBinding.ivGoodsCover.load(orderDetailRes.skuImgUrl) {
                    placeholder(com.bradafen.common.R.color.common_color_placeholder)
                    error(com.bradafen.common.R.color.common_color_placeholder)
                }
                mBinding.tvGoodsName.text = orderDetailRes.spuName
                // specJson is parsed as a JSON array of SpecItem; each item becomes name【value】
                // plus a space, so Color/Red and Size/M show as "Color【Red】 Size【M】 " with a
                // trailing space.
                val attrs = mutableListOf<SpecItem>().apply {
                    addAll(GsonUtil.fromJson(orderDetailRes.specJson, object : TypeToken<List<SpecItem>>() {}.type))
                }
                val attributeBuffer = StringBuffer()
                for (item in attrs) {
                    attributeBuffer.append("${item.name}【${item.value}】 ")
                }
                mBinding.tvGoodsAttrs.text = attributeBuffer.toString()
                // unitPrice is passed to AmountUtils as a string, prefixed with ¥ and then styled
                // by changeMoneyStyle.
                mBinding.tvGoodsPrice.text = "¥${AmountUtils.getAmountValue(orderDetailRes.unitPrice.toString())}".changeMoneyStyle()
                mBinding.tvGoodsNum.text = "×${orderDetailRes.unit}"
            }
        }
    }

    private fun initListener() {
        mBinding.titleBar.setOnTitleBarListener(this)

        // 不退货退款
        mBinding.rlNoReturnRefund.click {
            orderRefundBean?.let {
                // Type 3 stands for refund without return, and 1 below for return with refund; the
                // launcher lets this screen receive the result.
                OrderRefundActivity.start(this@SelectRefundTypeActivity, it, 3, launcherRefundActivity)
            }
        }

        // 退货退款
        mBinding.rlReturnRefun.click {
            orderRefundBean?.let {
                OrderRefundActivity.start(this@SelectRefundTypeActivity, it, 1, launcherRefundActivity)
            }
        }

        // 提交退款成功
        launcherRefundActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as backing out of the refund form, keeps this screen
            // open for another choice.
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

    /**
     * This and the lifecycle overrides below report to the instrumentation agent, then keep the
     * platform behaviour through super.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
