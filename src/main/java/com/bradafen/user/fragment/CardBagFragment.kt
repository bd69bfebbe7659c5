/*
 * Shows a pull-to-refresh list of card vouchers of one type, and shows an empty-state view as a
 * list header when there are none. initView sets up the loading state, reads the type, attaches
 * the adapter and registers listeners. lazyLoadData, refresh and onReloadData all go through
 * loadData, which observes the view model's result and switches between list rows and the empty
 * header. initView reads mBinding, so it relies on onCreateView having inflated it first.
 */
package com.bradafen.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.LazyFragment
import com.bradafen.user.adapter.CardBagListAdapter
import com.bradafen.user.databinding.UserFragmentMycardbagListBinding
import com.bradafen.user.databinding.UserLayoutMycardbagNodataBinding
import com.bradafen.user.viewmodel.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
@Deprecated("已废弃")
class CardBagFragment : LazyFragment() {
    companion object {
        const val PAGE_NAME = "我的麦当劳卡包列表"
    }

    private lateinit var mBinding: UserFragmentMycardbagListBinding
    private lateinit var emptyViewBinding: UserLayoutMycardbagNodataBinding
    private val orderViewModel: OrderViewModel by viewModel()
    var isAddHeaderView = false
    /**
     * initView overwrites this from arguments. Bundle.getInt gives 0 if the key is missing, and
     * the safe call gives null if there are no arguments.
     */
    var cardBagType: Int? = 1

    lateinit var cardBagListAdapter: CardBagListAdapter
      private var emptyView: View? = null
    override fun initView() {
        setLoadSir(mBinding.cardbagSmartrefreshlayout)
        showLoading()
        cardBagType = arguments?.getInt("cardBagType")
        val linearLayoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.layoutManager = linearLayoutManager
        cardBagListAdapter = CardBagListAdapter()
        mBinding.recyclerView.adapter = cardBagListAdapter
        // Refresh always reloads the whole list, so loading more is turned off.
        mBinding.cardbagSmartrefreshlayout.setEnableLoadMore(false)
        initListener()
    }

    private fun initEmptyView(): View {
        emptyViewBinding = UserLayoutMycardbagNodataBinding.inflate(layoutInflater)
        // The root is cached in emptyView, so repeated empty results reuse one inflated view.
        return emptyViewBinding.root.also { emptyView = it }
    }

    override fun lazyLoadData() {
        //获取列表数据
        loadData()
    }

    private fun initListener() {
        mBinding.cardbagSmartrefreshlayout.setOnRefreshListener {
            loadData()
        }

        // Errors go to the shared error state, not to loadData's observer.
        orderViewModel.errorLiveData.observe(viewLifecycleOwner) {
            showError(it)
        }
    }

    private fun loadData() {
        // The type falls back to 1 only when it is null, not when it is 0.
        val liveData = orderViewModel.getCardVoucher(cardBagType?:1)
        liveData.observe(this) { list ->
            mBinding.cardbagSmartrefreshlayout.finishRefresh()
            if (list.size > 0) {
                cardBagListAdapter.setNewData(list?.toMutableList())
                showContent()
                // The header is removed only if the flag says it was added. For example, an empty
                // result followed by three items removes the header and clears the flag.
                if (isAddHeaderView) {
                    cardBagListAdapter.removeAllHeaderView()
                    isAddHeaderView = false
                }
            } else {
                showContent()
                // This guard keeps repeated empty results from stacking more than one empty
                // header.
                if (!isAddHeaderView) {
                    if (emptyView == null) {
                        initEmptyView()
                    }
                    emptyView?.let { cardBagListAdapter.addHeaderView(it) }
                    isAddHeaderView = true
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mBinding = UserFragmentMycardbagListBinding.inflate(layoutInflater, container, false)
        var view = mBinding.root;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    override fun onReloadData() {
        super.onReloadData()
        // Loading is shown again because loadData's observer switches back to content when data
        // arrives.
        showLoading()
        loadData()
    }

    override fun getPageName(): String {
        return PAGE_NAME
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }
}
