/*
 * Shows one merchant's details, fetched by the merchantId that ARouter injects into the activity
 * before any data is requested. onCreate inflates the binding, puts the page into a loading state
 * over llParent, wires the title bar and certificate row, then observes the view model's merchant
 * detail. Each emitted detail fills the text views and is cached for the certificate click.
 * onReloadData repeats the loading-then-fetch path, and the remaining lifecycle, touch and key
 * overrides only wrap the superclass calls with NBS instrumentation calls.
 */
package com.bradafen.mall.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DateUtil
import com.bradafen.common.model.MerchantDetailBean
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.mall.R
import com.bradafen.mall.databinding.MallActivityShopDetailsBinding
import com.bradafen.mall.viewmodel.MerchantViewModel
import com.bradafen.ui.title.OnTitleBarListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
@Route(path = "/goods/shop_details")
class ShopDetailActivity: BaseActivity(), OnTitleBarListener {
    private lateinit var mBinding: MallActivityShopDetailsBinding
    private val mViewModel: MerchantViewModel by viewModel()
    /**
     * Null until the first detail arrives, so a certificate tap before then does nothing.
     */
    private var mMerchantDetailBean : MerchantDetailBean? = null

    @JvmField
    @Autowired(name = "merchantId")
    var merchantId: Long= 0


    private fun initData() {

        // Each call registers another observer bound to this activity's lifecycle, so every reload
        // adds one more.
        mViewModel.getMerchantDetail(merchantId).observe(this) {
            showContent()
            mMerchantDetailBean = it
            // A null contact number is shown as an empty string.
            mBinding.tvTelephone.text = it.contactMobile?:""
            mBinding.tvName.text = it.name
            mBinding.tvStartTime.text =  DateUtil.getDate(it.startTime)
            // Only type 1 gets the first label; every other value, including unexpected ones, gets
            // the second.
            mBinding.tvType.text = if(it.type == 1)  "自营店铺"else "三方店铺"

        }

    }

    private fun initListener() {
        mBinding.titleBar.setOnTitleBarListener(this)
        mBinding.rlCertInfo.click {
            // Navigation is skipped when no detail has loaded yet or the detail has no certificate
            // list.
            if(mMerchantDetailBean?.certImgList != null) {
                RouterActivityStart.startPictureViewActivity(
                    mMerchantDetailBean?.certImgList
                            as ArrayList<String>
                )
            }
        }
    }

    private fun initView() {
        setLoadSir(mBinding.llParent)
        showLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)

        // Must run before initData, which reads merchantId.
        ARouter.getInstance().inject(this)

        mBinding = MallActivityShopDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()

        // Order matters: setLoadSir needs the inflated binding, and showLoading must come before
        // initData, whose callback calls showContent.
        initView()
        initListener()
        initData()

        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onLeftClick(v: View?) {
        finish()
    }

    override fun onRightClick(v: View?) {
    }

    override fun onTitleClick(v: View?) {
    }

    override fun onReloadData() {
        super.onReloadData()
        // Shows the loading state again so the next emission's showContent replaces it.
        showLoading()
        initData()
    }

    /**
     * The gesture is reported first, and the result is whatever the superclass dispatch returns.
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
