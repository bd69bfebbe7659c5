/*
 * Shows the user's cards in a pull-to-refresh list. Cards come from SingleCardViewModel, filtered
 * by status and cardBin taken from the fragment arguments. initView reads the arguments, sets up
 * the empty view and the adapter's click handlers, then wires the listeners and the event bus. The
 * first lazy load, pull-to-refresh, LoadSir retry and every "add_single_card_success" post all go
 * through loadData. Deleting a card removes it from the adapter locally instead of reloading.
 */
package com.bradafen.user.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradafen.base.base.LazyFragment
import com.bradafen.base.bus.EventBus
import com.bradafen.base.loadsir.EmptyCallback
import com.bradafen.base.utils.DateUtil
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.model.DigitalCardStatus
import com.bradafen.common.model.SingleCardBean
import com.bradafen.user.R
import com.bradafen.user.activity.GiveCardActivity
import com.bradafen.user.activity.SingleCardDetailActivity
import com.bradafen.user.adapter.SingleCardListAdapter
import com.bradafen.user.databinding.UserFragmentMysingleCardListBinding
import com.bradafen.user.model.requset.AddSingleCardReqBean
import com.bradafen.user.viewmodel.SingleCardViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SingleCardFragment : LazyFragment() {

    private lateinit var mBinding: UserFragmentMysingleCardListBinding
    private val mViewModel: SingleCardViewModel by viewModel()
    private lateinit var mAdapter: SingleCardListAdapter
    companion object {
        const val PAGE_NAME = "我的喜卡列表"
    }
    var fromType = 0
    /**
     * Defaults to 1, but initView overwrites it. getInt yields 0 when arguments exist without the
     * key, and null only when there are no arguments, in which case loadData falls back to 1.
     */
    var status: Int? = 1
    var cardBin = ""


    private fun initBus() {
        // Reloads on every post to this key, including the posts made here after binding or
        // receive-binding a card, so the list refreshes without extra code.
        EventBus.with<String>("add_single_card_success").observe(this) {
            loadData()
        }
    }

    private fun initListener() {
        //下拉刷新
        mBinding.cardbagSmartrefreshlayout.setOnRefreshListener {
            loadData()
        }

        //错误观察
        mViewModel.errorLiveData.observe(viewLifecycleOwner){
            showError(it)
        }
        //loading 观察
        mViewModel.loadingLiveData.observe(this){
            if (it) showLoadingDialog() else dismissLoadingDialog()
        }
    }

    private fun loadData() {
        // Each call creates a fresh LiveData and observer. finishRefresh runs for empty and
        // non-empty results alike, so the pull indicator always stops.
        mViewModel.getSingleCardList(status?:1,cardBin).observe(this) {
            mBinding.cardbagSmartrefreshlayout.finishRefresh()
            if (it.isNotEmpty()) {
                mAdapter.setNewInstance(it?.toMutableList())
                showContent()
            } else {
                showEmpty()
            }
        }
    }

    private fun showBindCardTipDialog(cardNo: String) {
        ConfirmOrCancelDialog.Build(requireActivity())
                .setTip("确认要绑定到当前账号？")
                .setContent("绑卡到当前账号后，卡片仅能在该账号下使用，无法再赠送他人")
                .setLeft("再想想")
                .setRight("确定绑卡")
                .setLeftOnClickListener {
                    //do nothing
                }
                .setRightOnClickListener {
                    //绑卡到当前账号
                    mViewModel.singleCardBindCard(AddSingleCardReqBean(cardNo)).observe(this) {
                        EventBus.with<String>("add_single_card_success")
                                .postStickyData("")
                        showToast("添加成功")
                    }
                }.createDialog()
                .show()
    }


    private fun showDeleteCardTipDialog(bean: SingleCardBean) {
        ConfirmOrCancelDialog.Build(requireActivity())
                .setContent(
                        if (bean.cardStatus != DigitalCardStatus.UNUSABLE.code && bean.cardBalance.toDouble() != 0.0
                                && bean.cardExpiryDate >= DateUtil.getDate(System.currentTimeMillis(), "yyyyMMdd")
                        ) {
                            "确认要解除绑定当前喜卡？"
                        } else {
                            "确认要删除当前喜卡？删除成功后的卡将无法再次绑定，请您确认！"
                        }
                )
                .setLeft("再想想")
                .setRight("确定删除")
                .setLeftOnClickListener {
                    //do nothing
                }
                .setRightOnClickListener {
                    //删除喜卡
                    mViewModel.unbindSingleCard(bean.cardNo).observe(this) {
                        // Removes the card by the bean rather than by position, so a list that
                        // changed since the click still drops the right item. Emptying the list
                        // switches to the empty state.
                        mAdapter.remove(bean)
                        if (mAdapter.data.isEmpty()) {
                            showEmpty()
                        }
                    }
                }.createDialog()
                .show()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        setLoadSir(mBinding.cardbagSmartrefreshlayout)
        // getInt returns a plain Int, so a missing key arrives here as 0, not null.
        status = arguments?.getInt("singleCardStatus")
        cardBin = arguments?.getString("cardBin") ?: ""
        fromType = arguments?.getInt("fromType") ?: 0
        // Customises the EmptyCallback view. fromType 1 shows the enterprise wording, and every
        // other value shows the generic text.
        getMLoadService()?.setCallBack(EmptyCallback::class.java) { _, view ->
            val mEmptyTxt = view.findViewById<TextView>(R.id.tv_empty)
            view.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.user_icon_single_card_empty_bg)
            mEmptyTxt.text = if (fromType == 1) "您暂无可使用的企业喜卡～" else "您暂无可使用的喜卡～"
        }
        showLoading()

        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        mAdapter = SingleCardListAdapter()
        //item 点击
        mAdapter.setOnItemClickListener { _, _, position ->
            if (fromType == 1)
                // Only fromType 1 passes the extra argument 1 to the detail screen.
                SingleCardDetailActivity.start(requireActivity(), mAdapter.data[position],1)
            else
                SingleCardDetailActivity.start(requireActivity(), mAdapter.data[position])
        }

        mAdapter.setOnItemChildClickListener { _, view, p ->
            val singleCardBean = mAdapter.data[p]

            when (view.id) {
                R.id.tv_give_card -> {
                    //赠送好友
                    GiveCardActivity.start(requireActivity(), singleCardBean.cardNo, singleCardBean.cardBalance)
                }
                R.id.tv_bind_card->{
                    //绑卡到当前账户
                    showBindCardTipDialog(singleCardBean.cardNo)
                }

                // Unlike tv_bind_card, this binds at once without a confirmation dialog. It posts
                // the bus event, which triggers loadData through initBus.
                R.id.tv_receive_bind_card -> {
                    //绑定到当前账户
                    mViewModel.receiveBindSingleCard(
                        singleCardBean.cardNo,
                        singleCardBean.cardBalance
                    ).observe(this) {
                        EventBus.with<String>("add_single_card_success")
                            .postStickyData("")
                        showToast("绑定成功")
                    }
                }
                R.id.tv_delete_card -> {
                    //删除卡
                    showDeleteCardTipDialog(singleCardBean)
                }
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        // Only pull-to-refresh is enabled, because loadData fetches the whole list in one call
        // with no paging.
        mBinding.cardbagSmartrefreshlayout.setEnableLoadMore(false)
        // Runs after mAdapter is assigned, so a refresh or bus event that calls loadData never
        // touches an uninitialised lateinit adapter.
        initListener()
        initBus()
    }

    /** 懒加载执行  */
    override fun lazyLoadData() {
        loadData()
    }

    /**
     * Stores the binding here so that initView and every later listener can read mBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = UserFragmentMysingleCardListBinding.inflate(
        layoutInflater,
        container,
        false
    ).also {
        mBinding = it
    }.root

    /**
     * Shows the loading state before refetching, so the retry replaces the error or empty view.
     */
    override fun onReloadData() {
        super.onReloadData()
        showLoading()
        loadData()
    }

    override fun getPageName(): String = PAGE_NAME
}
