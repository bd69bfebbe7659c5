/*
 * Shows a bottom sheet that loads a bank list from the pay API and lets the user pick one bank.
 * getBankInfoList fills BankNameAdapter, and a row tap stores the bank in selectBank and marks its
 * row through selectPosition. The tap then passes the bank to BankNameSelectCallback and closes
 * the sheet. The confirm button reports the stored bank only if a row has been chosen. Callers
 * must call setBankNameSelectCallback before the sheet is used.
 */
package com.bradafen.common.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.R
import com.bradafen.common.http.Url
import com.bradafen.common.model.BankCardInfoModel
import com.bradafen.ui.bannerview.utils.BannerUtils

import com.bratenix.core.http.parser.NewMallResponseParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import rxhttp.asFlow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class BankListBottomFragment : BottomSheetDialogFragment() {

    private val shareAdapter = BankNameAdapter(R.layout.common_bank_sheet_dialog_item)
    /**
     * It has no default, so tapping a row or confirming before setBankNameSelectCallback has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bankNameSelectCallback: BankNameSelectCallback
    /**
     * This starts as an empty model and is replaced only by a row tap, so it is meaningful only
     * while the adapter's selectPosition is not -1.
     */
    var selectBank = BankCardInfoModel()

    interface BankNameSelectCallback{
        fun selectBank(bankInfo: BankCardInfoModel)
    }

    fun setBankNameSelectCallback(bankNameSelectCallback: BankNameSelectCallback) {
        this.bankNameSelectCallback = bankNameSelectCallback
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom style must be set here in onCreate, because the dialog is built from it after
        // this point.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogBg)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.common_bank_sheet_dialog, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {

        // The request starts before the RecyclerView is wired, but results reach the adapter only
        // later, when the flow collects. By then the adapter below is attached.
        getBankInfoList()

        view.findViewById<RecyclerView>(R.id.bank_recyclerview).apply {
            layoutManager = LinearLayoutManager(this@BankListBottomFragment.context)
            adapter = shareAdapter
        }
        shareAdapter.setOnItemClickListener { adapter, view, position ->
            selectBank = adapter.getItem(position) as BankCardInfoModel
            // Setting the position and then calling notifyDataSetChanged rebinds every row. This
            // moves the highlight to the tapped row and clears it from the previous one.
            shareAdapter.selectPosition = position
            shareAdapter.notifyDataSetChanged()
            // A tap reports and closes at once, so the confirm button matters only if the sheet is
            // reopened with a position already set.
            bankNameSelectCallback.selectBank(selectBank)
            dismiss()
        }

        //关闭
        view.findViewById<View>(R.id.bank_name_list_close).click {
            dismiss()
        }

        //确认
        view.findViewById<View>(R.id.bank_name_bottom_confirm_tv).click {
            // -1 means no row has been tapped, so confirming with nothing chosen shows a toast and
            // keeps the sheet open.
            if(shareAdapter.selectPosition == -1){
                ToastUtil.show("请选择银行")
                return@click
            }
            bankNameSelectCallback.selectBank(selectBank)
            dismiss()
        }

    }

    //获取银行卡信息
    private fun getBankInfoList(){
        // Collection runs on lifecycleScope's main dispatcher, while flowOn moves only the network
        // call and parsing to IO.
        lifecycleScope.launch {
            RxHttp.postJson(Url.BASE_URL + "/pay-api/pay/bank-info/query")
                .toParser<List<BankCardInfoModel>>(object : NewMallResponseParser<List<BankCardInfoModel>>(){})
                .asFlow()
                .flowOn(Dispatchers.IO)
                .catch {}
                .collectLatest {
                    // A null or empty result, or any error swallowed by catch, leaves the
                    // adapter's current rows unchanged.
                    it?.apply {
                        if(this.isNotEmpty()){
                            shareAdapter.setNewData(this.toMutableList())
                        }
                    }
                }
        }
    }


    //初始化高度
    override fun onStart() {
        // Height is set in onStart because the dialog and its Material design_bottom_sheet
        // container exist by then.
        super.onStart()
        //禁止通过返回键或点击外部关闭
        setCancelable(false)

        dialog?.run {
            findViewById<View>(R.id.design_bottom_sheet)?.run {
                // The sheet is fixed at 450dp, whatever the number of banks.
                layoutParams.height = BannerUtils.dp2px(450F)
            }
        }
    }


    inner class BankNameAdapter(layoutResId: Int) :
        BaseQuickAdapter<BankCardInfoModel, BaseViewHolder>(layoutResId) {

        /**
         * The field holds an adapter position, with -1 for none. For example, after the third row
         * is tapped it holds 2.
         */
        var selectPosition = -1

        @SuppressLint("ResourceAsColor")
        override fun convert(helper: BaseViewHolder, item: BankCardInfoModel) {
            val imageView = helper.getView<ImageView>(R.id.bank_name_dialog_item_img)
            val request = ImageRequest.Builder(imageView.context)
                .data(item.logo)
                .placeholder(R.mipmap.icon_bank_zs)
                .error(R.mipmap.icon_bank_zs)
                .target(imageView)
                .build()
            Coil.imageLoader(imageView.context).enqueue(request)

            helper.setText(R.id.bank_name_dialog_item_tv, item.bankname)

            // Rows are matched by comparing the bound item's position with selectPosition. The
            // matching row shows the state view and the light text color, and every other row is
            // reset, because views are recycled.
            if (selectPosition == getItemPosition(item)) {
                helper.setVisible(R.id.bank_name_dialog_item_state, true)
                helper.setTextColor(
                    R.id.bank_name_dialog_item_tv,
                    this@BankListBottomFragment.resources.getColor(R.color.common_color_light)
                )
            } else {
                helper.setVisible(R.id.bank_name_dialog_item_state, false)
                helper.setTextColor(
                    R.id.bank_name_dialog_item_tv,
                    this@BankListBottomFragment.resources.getColor(R.color.common_text_black)
                )
            }
        }
    }

}
