/*
 * Shows a form for refunding an order, or one item of it, and submits the refund request. onCreate
 * reads the order and the refund type from the Intent, then runs initView, initData and
 * initListener in that order, because initData fills the goods adapter that initView creates and
 * initListener registers on the image adapter. initData first shows a locally summed amount and
 * then replaces it with the server's expected refund amount. On submit, attached images are
 * uploaded first; the uploadLiveData observer then passes the resulting strings to submitRefund.
 * Without images, submitRefund is called directly. A successful save opens the refund detail
 * screen, returns RESULT_OK and finishes.
 */
package com.bradafen.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.utils.AmountUtils
import com.bradafen.common.utils.AppUtils
import com.bradafen.common.utils.CoilEngine
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.adapter.ImageListAdapter
import com.bradafen.user.adapter.OrderDetailAdapter
import com.bradafen.user.databinding.UserActivityOrderRefundBinding
import com.bradafen.user.dialog.RefundReasonDialog
import com.bradafen.user.dialog.UserRefundPriceDialog
import com.bradafen.user.model.IOrderDetailType
import com.bradafen.user.model.OrderDetailRes
import com.bradafen.user.model.OrderRefundBean
import com.bradafen.user.model.RefundPreBean
import com.bradafen.user.model.RefundReasonBean
import com.bradafen.user.model.requset.RefundSaveReqBean
import com.bradafen.user.viewmodel.OrderViewModel
import java.io.File
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 描述：申请退款
 */
@NBSInstrumented
class OrderRefundActivity : BaseActivity(), OnTitleBarListener {
    private val mViewModel: OrderViewModel by viewModel()
    private lateinit var mBinding: UserActivityOrderRefundBinding
    private lateinit var mGoodsAdapter: OrderDetailAdapter
    private lateinit var mImgAdapter: ImageListAdapter
    private var mRefundReasonDialog: RefundReasonDialog? = null
    private var mUserRefundPriceDialog: UserRefundPriceDialog? = null
    /**
     * Parcelable order read from KEY_ORDER_REFUND_BEAN in onCreate; it stays null if the extra is
     * absent, and then initData, the copy button and submitRefund do nothing.
     */
    private var orderRefundBean: OrderRefundBean? = null
    /**
     * Read from KEY_REFUND_TYPE and defaulting to 0; only TYPE_REFUND_RETURN changes the layout,
     * but the raw value is sent as-is in the save request.
     */
    private var refundType: Int = 0
    /**
     * Preview result from orderRefundPreInfo; it stays null until that observer fires and feeds
     * the price breakdown dialog.
     */
    var refundBean: RefundPreBean? = null
    /**
     * Reason picked in RefundReasonDialog; submission is refused while it is null, and its key
     * goes into the save request.
     */
    private var mChoiceRefundReasonBean: RefundReasonBean? = null
    private var mRefundReasonList: ArrayList<RefundReasonBean> = arrayListOf()
    /**
     * Changes each OrderDetailRes in place rather than copying it, so the same objects in
     * orderRefundBean's list also end up with ifSupportAfterSale 0 and no refundOrderSn. A null
     * input yields an empty list.
     */
    private fun getOrderDetailData(orderDetailBean: List<OrderDetailRes>?): ArrayList<IOrderDetailType> {
        val arrayList = arrayListOf<IOrderDetailType>()
        orderDetailBean?.forEach {
            it.ifSupportAfterSale = 0
            it.refundOrderSn = null
            arrayList.add(it)
        }
        return arrayList
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        var skuId: Int? = null
        orderRefundBean?.run {
            mBinding.tvOrderSn.text = orderSn
            // Placeholder total until the preview arrives, summed with BigDecimal: for example
            // realPrice 10.5, useIntegral 2 and useSingleCardAmount 0 give 12.5, which AmountUtils
            // formats after the yen sign. Null parts count as 0.0.
            mBinding.tvRefundPrice.text = (
                "\u00A5" + AmountUtils.getAmountValue(
                    BigDecimal((orderRefundBean?.realPrice ?: 0.0).toDouble()).add(
                        BigDecimal((orderRefundBean?.useIntegral
                            ?: 0.0).toDouble())
                    ).add(BigDecimal((orderRefundBean?.useSingleCardAmount ?: 0.0).toDouble())).toDouble()
                )
            ).changeMoneyStyle()
            mGoodsAdapter.setNewInstance(getOrderDetailData(orderDetailResList))
        }
        // For a whole-order refund skuId stays null; otherwise the preview is asked for the first
        // detail line's skuId only.
        if (orderRefundBean?.isOrderRefund != true) {
            skuId = orderRefundBean?.orderDetailResList?.let {
                it[0].skuId
            }
        }
        orderRefundBean?.run {
            orderSn?.let {
                mViewModel.orderRefundPreInfo(orderSn = it, skuId).apply {
                    // When the preview arrives, it overwrites the placeholder amount set above and
                    // is kept in refundBean for the breakdown dialog.
                    observe(this@OrderRefundActivity) {
                        refundBean = it
                        mBinding.tvRefundPrice.text =
                            ("\u00A5" + AmountUtils.getAmountValue(it.expectedRefundAmount?.toDouble())).changeMoneyStyle()
                    }
                }
            }
        }

    }

    private fun initGoodsRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.rvGoodsList.layoutManager = linearLayoutManager
        mGoodsAdapter = OrderDetailAdapter()
        mBinding.rvGoodsList.adapter = mGoodsAdapter
    }

    private fun initImgRecyclerView() {
        // Four thumbnails per row; the adapter starts empty and is filled by selectRefundImg.
        mBinding.rvImgList.layoutManager = GridLayoutManager(this, 4)
        mImgAdapter = ImageListAdapter(this, arrayListOf())
        mBinding.rvImgList.adapter = mImgAdapter
    }

    private fun initListener() {
        mBinding.titleBar.setOnTitleBarListener(this)
        mBinding.rlEstimateRefundPrice.click {
            showRefundDetailDialog()
        }
        mBinding.tvOrderCopy.click {
            orderRefundBean?.orderSn?.let {
                AppUtils.toCopyContent(it)
            }
        }
        // Ties the shared loading dialog to the view model's loading flag, which also covers the
        // upload and the save.
        mViewModel.loadingLiveData.observe(this){
            if (it){
                showLoadingDialog()
            }else{
                dismissLoadingDialog()
            }
        }
        // Second half of the submit-with-images path: the strings produced by uploadFileBatch
        // become the refund image list.
        mViewModel.uploadLiveData.observe(this){
            submitRefund(it)
        }
        mBinding.tvRefundReason.click {
            showRefundReasonDialog()
        }

        // Requires a reason first; with attached images the request goes out only after the upload
        // finishes, through the uploadLiveData observer above.
        mBinding.tvOrderRefundSave.click {
            if (mChoiceRefundReasonBean == null) {
                showToast("请选择退款原因")
            }else{
                if (mImgAdapter.data.isNotEmpty()){
                    uploadFile()
                }else{
                    submitRefund()
                }
            }

        }
        mImgAdapter.setOnItemClickListener(object : ImageListAdapter.OnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                // Opens a full-screen preview over the adapter's own list, starting at the tapped
                // position.
                PictureSelector.create(this@OrderRefundActivity).openPreview()
                    .setImageEngine(CoilEngine())
                    .isPreviewFullScreenMode(true)
                    .setExternalPreviewEventListener(object :
                        OnExternalPreviewEventListener {
                        override fun onPreviewDelete(position: Int) {
                            // Deleting in the preview removes the same entry from the adapter, so
                            // that image is neither uploaded nor sent.
                            mImgAdapter.delete(position)
                        }

                        override fun onLongPressDownload(
                            context: Context?,
                            media: LocalMedia?
                        ): Boolean {
                            // Returning false leaves long-press download handling to the picture
                            // selector.
                            return false
                        }
                    })
                    .startActivityPreview(position, true, mImgAdapter.data)
            }

            override fun openPicture() {
                selectRefundImg()
            }
        })
        mBinding.etRefundDesc.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current character count of the description.
                mBinding.tvRefundDescCount.text = s?.length.toString()
            }

        })
    }

    private fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true)
            .statusBarColor(com.bradafen.user.R.color.white)
            .init()
        // Only the return-and-refund type shows the self-mailing section and retitles the screen;
        // every other value, including the default 0, keeps the layout's title.
        if (refundType == TYPE_REFUND_RETURN) {
            mBinding.llSelfMailing.visibility = View.VISIBLE
            mBinding.titleBar.title = "申请退货退款"
        } else {
            mBinding.llSelfMailing.visibility = View.GONE
        }
        initGoodsRecyclerView()
        initImgRecyclerView()
    }



    private fun selectRefundImg(){
        // Opens the gallery with the current images preselected, for at most three. The returned
        // selection replaces the adapter's data wholesale instead of being appended, and
        // cancelling leaves it unchanged.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(3)
            .setImageEngine(CoilEngine())
            .setSelectedData(mImgAdapter.data)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    mImgAdapter.data.clear()
                    mImgAdapter.data.addAll(result)
                    mImgAdapter.notifyDataSetChanged()
                }

                override fun onCancel() {}
            })
    }

    private fun showRefundDetailDialog(){
        // The dialog is built once from the values refundBean holds at the first tap and is reused
        // on later taps.
        if (mUserRefundPriceDialog == null) {
            mUserRefundPriceDialog = UserRefundPriceDialog(
                this,
                refundBean?.payDetailList?.toMutableList(),
                refundBean?.expectedRefundAmount,
                refundBean?.payAmount
            )
        }
        mUserRefundPriceDialog?.show()
    }

    private fun showRefundReasonDialog(){
        // The reason list is fetched only until the dialog exists; after that the cached dialog is
        // shown again.
        if (mRefundReasonDialog != null) {
            mRefundReasonDialog?.show()
        } else {
            mViewModel.refundTypeList().observe(this) {
                mRefundReasonList = it as ArrayList<RefundReasonBean>
                mRefundReasonDialog = RefundReasonDialog(
                    this,
                    mChoiceRefundReasonBean,
                    mRefundReasonList
                ) {
                    // The callback records the choice and shows its value, which the save button
                    // checks.
                    mChoiceRefundReasonBean = it
                    mBinding.tvRefundReason.text = it.value
                }
                mRefundReasonDialog?.show()
            }
        }
    }


    /**
     * Collects every detail line's skuId. A null or empty img omits refundImageList from the
     * request, and a null orderSn produces no request, so nothing is sent.
     */
    private fun submitRefund(img: List<String>? = null){
        val skuIds = arrayListOf<Int>()
        orderRefundBean?.orderDetailResList?.forEach {
            skuIds.add(it.skuId)
        }
        val refundSaveReqBean = if (img.isNullOrEmpty()) {
            orderRefundBean?.orderSn?.let {
                RefundSaveReqBean(
                    subOrderSn = it,
                    refundType,
                    mChoiceRefundReasonBean?.key,
                    refundRemark = mBinding.etRefundDesc.text.toString(),
                    skuIdList = skuIds
                )
            }
        } else {
            orderRefundBean?.orderSn?.let {
                RefundSaveReqBean(
                    subOrderSn = it,
                    refundType,
                    mChoiceRefundReasonBean?.key,
                    refundRemark = mBinding.etRefundDesc.text.toString(),
                    refundImageList = img.toMutableList(),
                    skuIds
                )
            }
        }
        refundSaveReqBean?.run {
            // On success the order matters: the detail screen opens with the returned value,
            // RESULT_OK reaches the caller's launcher, and a sticky 5 is posted on
            // order_status_update_event so later subscribers also receive it.
            mViewModel.refundSave(this).observe(this@OrderRefundActivity){
                showToast("提交成功")
                RefundDetailActivity.start(this@OrderRefundActivity, it)
                setResult(RESULT_OK)
                finish()
                EventBus.with("order_status_update_event").postStickyData(5)
            }
        }
    }

    private fun uploadFile(){
        val files = arrayListOf<File>()
        if (mImgAdapter.data.isNotEmpty()) {
            // Uploads each selected image from its realPath; the result arrives through
            // uploadLiveData, not as a return value.
            for (LocalMedia in mImgAdapter.data) {
                val file = File(LocalMedia.realPath)
                files.add(file)
            }
        }
        mViewModel.uploadFileBatch(files)
    }


    companion object {
        const val TYPE_REFUND_RETURN = 1
        const val TYPE_REFUND_ONLY = 2
        const val TYPE_REFUND_WITHOUT_RETURN = 3
        const val KEY_REFUND_TYPE = "refund_Type"
        const val KEY_ORDER_REFUND_BEAN = "orderRefundBean"
        /**
         * Puts the order and the refund type into the Intent. launch returns Unit, so the elvis
         * falls back to startActivity only when launcher is null, and only a launcher receives the
         * RESULT_OK that submitRefund sets.
         */
        fun start(
            context: Context,
            orderDetailBean: OrderRefundBean,
            refundType: Int,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(context, OrderRefundActivity::class.java)
            intent.putExtra(
                KEY_ORDER_REFUND_BEAN,
                orderDetailBean
            )
            intent.putExtra(
                KEY_REFUND_TYPE,
                refundType
            )
            launcher?.launch(intent) ?: context.startActivity(intent)
        }
    }

    /**
     * The instrumentation begin and end calls wrap super.onCreate and the setup. Binding and
     * content view come before the extras are read, and initView must run before initData and
     * initListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        mBinding = UserActivityOrderRefundBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        orderRefundBean = intent.getParcelableExtra(KEY_ORDER_REFUND_BEAN)
        refundType = intent.getIntExtra(KEY_REFUND_TYPE, 0)
        initView()
        initData()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * The back button in the title bar closes the screen without submitting.
     */
    override fun onLeftClick(imageButton: View?) {
        finish()
    }

    override fun onRightClick(textView: View?) {

    }

    override fun onTitleClick(textView: View?) {
    }
    /**
     * Each touch is reported to the gesture instrumentation before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
    /**
     * Each key press is reported to the action instrumentation before normal handling.
     */
    override fun onKeyDown(keyCode: Int,event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }
    /**
     * onRestart, onResume and onStart each wrap the super call in instrumentation begin and end
     * calls.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
         super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
         super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }
    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
         super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }
    /**
     * onStop reports to the instrumentation before calling super.
     */
    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
         super.onStop()
    }
}
