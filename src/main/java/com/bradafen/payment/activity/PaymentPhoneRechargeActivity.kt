/*
 * Runs a phone top-up screen: the user enters a mobile number, which is prefilled when logged in,
 * picks an amount from a three-column grid loaded through the view model, and confirms in a
 * dialog. initView builds the grid and the submit button, initListener watches the number field
 * for a region lookup, and initData fills the number and loads the amount list. Submitting
 * validates the input, shows a dialog, asks the server whether the number can be recharged, and
 * only then calls toConfirmOrder, which builds a one-item order. selectPos and rechargeMoneySku
 * hold the current pick, and mGoodsDetailBean supplies the order type.
 */
package com.bradafen.payment.activity

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.bradafen.base.base.BaseActivity
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.model.GoodsDetailBean
import com.bradafen.common.model.OrderSkuBO
import com.bradafen.common.model.SkuObject
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.RegularUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.payment.adapter.BuyCardMoneyAdapter
import com.bradafen.payment.databinding.PaymentPhoneRechargeBinding
import com.bradafen.payment.viewmodel.PaymentViewModel
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.ui.decoration.ThireClumnsDecoration
import com.bradafen.ui.title.OnTitleBarListener
import java.util.regex.Pattern
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers the screen under this route path so it can be opened by path; the companion function
 * opens it directly by class instead.
 */
@Route(path = "/pay/phoneRecharge")
class PaymentPhoneRechargeActivity : BaseActivity() , View.OnClickListener, OnTitleBarListener {

    lateinit var mBinding:PaymentPhoneRechargeBinding

    val mViewModel:PaymentViewModel by viewModel()

    var buyCardMoneyAdapter: BuyCardMoneyAdapter? = null

    /**
     * 充值的手机号
     */
     private var rechargePhone: String = ""

    /**
     * Index of the highlighted grid cell, where -1 means none; it is always changed together with
     * rechargeMoneySku.
     */
    var selectPos: Int = -1

    /**
     * Latest result of the top-up query; only its type is forwarded to the confirm-order route.
     */
    private var mGoodsDetailBean : GoodsDetailBean? = null

    /**
     * Selected amount; null means nothing is picked, and the submit button then stops with a
     * toast.
     */
    var rechargeMoneySku : SkuObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The begin and end instrumentation calls bracket the whole of onCreate.
        NBSAppInstrumentation.activityCreateBeginIns(this@PaymentPhoneRechargeActivity)
        super.onCreate(savedInstanceState)
        mBinding = PaymentPhoneRechargeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Uses dark status-bar icons and pads the status bar view so the title is not drawn under
        // the system bar.
        ImmersionBar.with(this).statusBarDarkFont(true)
            .titleBar(mBinding.viewLoginStatusBar).init()
        // initView must run before initData, because the data observer fills buyCardMoneyAdapter
        // through a safe call and would do nothing if the adapter were not built yet.
        initView()
        initListener()
        initData()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    // 去掉剪切板内容中的空格
    private fun handleClipContent() {
        try {
            // Reads the clipboard in a posted runnable, so it runs after onResume has returned
            // rather than inside it.
            window.decorView.post {
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = clipboard.primaryClip
                if (clip != null && clip.itemCount > 0) {
                    val content = clip.getItemAt(0)?.text
                    if (content != null) {
                        // Rewrites the system clipboard itself, only when the text is a phone
                        // number with spaces, so a number copied as "138 1234 5678" pastes as
                        // eleven contiguous digits and meets the length check in the text listener.
                        val stripped = content.toString().replace(" ","")
                        if (stripped != content.toString() && RegularUtils.isMobile(stripped)) {
                            clipboard.text = stripped
                        }
                    }
                }
            }
        } catch (e: Throwable) {

        }
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this@PaymentPhoneRechargeActivity)
        super.onResume()
        // Runs on every resume, so a number copied in another app is normalized when the user
        // comes back.
        handleClipContent()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    companion object{
        fun startPaymentPhoneRechargeActivity(context: Context) {
            val intent = Intent(context, PaymentPhoneRechargeActivity::class.java)
            context.startActivity(intent)
        }
    }


    private fun initData() {
        //填充手机号码
        if (UserManager.isLogin()) {
            // Falls back to an empty field when the logged-in user has no mobile stored.
            mBinding.paymentPhoneRechargeEt.getEtInputContent().setText(UserManager.sUserInfo?.mobile?:"")
        }

        mViewModel.goodsSpuQueryRecharge().observe(this) {
            // A null result leaves the grid empty and only shows a toast.
            if (it == null){
                showToast("充值信息为空")
                return@observe
            }
            mGoodsDetailBean = it
            try {
             buyCardMoneyAdapter?.setNewInstance(it.skuList as MutableList<SkuObject>)
                //过滤掉提示信息文本中的HTML文本
                val p = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
                val m = p.matcher(it.content)
                val tvHinttipText = m.replaceAll("")
                mBinding.paymentPhoneRechargeHinttipTv.text = tvHinttipText
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {

        mBinding.paymentPhoneRechargeEt.setTextChangeAfterListener{
            // The lookup fires only when the text is exactly 11 characters long, which happens
            // when the 11th digit is typed; any other length hides the error row.
            if (it!=null&&it.length==11){
                mViewModel.orderMobileRegion(mBinding.paymentPhoneRechargeEt.getInputContent()).observe(this){
                    // 显示号码归属地和运营商
                    if (it != null){
                        // City and operator are joined with no separator between them.
                        mBinding.paymentPhoneRechargeHintTv.text = it.city+it.operators
                    }
                }
            }else{
                mBinding.llRechargeTop.visibility = View.GONE
            }

        }

    }

    private fun initView() {
        mBinding.paymentTitleBar.setOnTitleBarListener(this)

        val gridLayoutManager = GridLayoutManager(this@PaymentPhoneRechargeActivity,3)
        mBinding.paymentRechargeRecylerview.layoutManager = gridLayoutManager
        mBinding.paymentRechargeRecylerview.addItemDecoration(ThireClumnsDecoration(16))
        buyCardMoneyAdapter = BuyCardMoneyAdapter()
        mBinding.paymentRechargeRecylerview.adapter = buyCardMoneyAdapter
        // Tapping a cell toggles it. If cell 2 is selected, tapping cell 2 again resets to -1 and
        // null, while tapping cell 4 moves the selection to 4 and takes that SKU.
        buyCardMoneyAdapter!!.setOnItemClickListener { adapter, view, position ->
            if(selectPos == position){
                selectPos = -1
                rechargeMoneySku = null
            }else{
                selectPos = position
                rechargeMoneySku = adapter.getItem(position) as SkuObject?
            }
            buyCardMoneyAdapter!!.setSelectPosition(selectPos)
            // Redraws every cell so the previously highlighted cell loses its highlight.
            buyCardMoneyAdapter!!.notifyDataSetChanged()
        }

        // Checks run in order: empty number, then number format, then amount. Only the format
        // failure also shows the inline error row.
        mBinding.paymentRechargeBtn.setOnClickListener {
            rechargePhone = mBinding.paymentPhoneRechargeEt.getInputContent()
            if (this.rechargePhone.isEmpty()) {
                this.showToast("请输入充值的手机号码")
                return@setOnClickListener
            }
            if (!RegularUtils.isMobile(this.rechargePhone)) {
                this.showToast("请输入正确手机号")
                mBinding.tvErrorTip.text="请输入正确手机号"
                mBinding.llRechargeTop.visibility = View.VISIBLE
                return@setOnClickListener
            }
            if (rechargeMoneySku == null){
                showToast("请选择充值金额")
                return@setOnClickListener
            }
            ConfirmOrCancelDialog.Build(this)
                .setTip("手机充值")
                .setContent("请确认手机号$rechargePhone" + "是否填写正确，一经提交无法修改")
                .setRightOnClickListener {
                    // 校验该手机号是否可以充值
                    mViewModel.orderMobileIfRecharge(mBinding.paymentPhoneRechargeEt.getInputContent(),rechargeMoneySku!!.id).observe(this){
                        // true records the analytics event and moves on to the order; false shows
                        // the inline error and stays on the screen.
                        if (it){
                            AnalyseUtil.phoneRechargeTraceEvent("confirmRechar","确认充值")
                            toConfirmOrder()
                        }else{
                            mBinding.tvErrorTip.text="该手机号无法充值"
                            mBinding.llRechargeTop.visibility = View.VISIBLE

                        }
                    }
                }
                .createDialog()
                .show()
        }


    }

   /**
    * Sends a logged-out user to login and stops there, so the user has to confirm again after
    * logging in.
    */
   fun toConfirmOrder() {
       if (!UserManager.isLogin()) {
           UserManager.toLogin(this@PaymentPhoneRechargeActivity)
           return
       }

       val orderSkuBOS: ArrayList<OrderSkuBO> = ArrayList()
       val orderSkuBO = OrderSkuBO()
       if (rechargeMoneySku != null) {
           orderSkuBO.num = 1
           // Builds a single line with quantity 1, salePrice converted to Double, the SKU id, and
           // spuId as a string, then routes to the confirm-order screen with the entered phone
           // number.
           orderSkuBO.sellPrice = rechargeMoneySku?.salePrice?.toDouble()
           orderSkuBO.skuId = rechargeMoneySku?.id!!
           orderSkuBO.spuId = rechargeMoneySku?.spuId!!.toString()
           orderSkuBOS.add(orderSkuBO)
           RouterActivityStart.startConfirmOrder(
               1,
               orderSkuBOS,
               mGoodsDetailBean?.type,
               null,
               false,
               mBinding.paymentPhoneRechargeEt.getInputContent(),null)
       } else {
           showToast("没有商品")
       }
   }

    /**
     * The left title button closes the screen.
     */
    override fun onLeftClick(view: View) {
        finish()
    }

    /**
     * Left empty; it exists only to satisfy the title-bar listener interface.
     */
    override fun onTitleClick(view: View) {
    }

    override fun onRightClick(view: View) {
    }

    override fun onClick(view: View) {
    }



}
