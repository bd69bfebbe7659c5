/*
 * Shows the card goods from MdViewModel in a grid of two columns. onCreate inflates the binding,
 * fits the title bar under the status bar with dark icons, then runs initView, initListener and
 * initData in that order, so the adapter exists before any list result arrives. Each result
 * becomes an image header, a title row and one entry per item, and is handed to the adapter. Empty
 * results and errors switch the page state instead.
 */
package com.bradafen.mall.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ktx.immersionBar
import com.bradafen.base.base.BaseActivity
import com.bradafen.common.model.GoodsBean
import com.bradafen.mall.adapter.ProviderMcdonaldAdapter
import com.bradafen.mall.databinding.MallActivityCardExchangeBinding
import com.bradafen.mall.model.IGoodsMcdonaldType
import com.bradafen.mall.model.McdonaldGirdModel
import com.bradafen.mall.model.McdonaldImgModel
import com.bradafen.mall.model.McdonaldTitleModel
import com.bradafen.mall.viewmodel.MdViewModel
import com.bradafen.mall.widget.MdListDecoration
import com.bradafen.ui.title.OnTitleBarListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description  卡券兑换列表
 */
@Route(path = "/goods/card_exchange")
class CardExchangeListActivity : BaseActivity() {

    private lateinit var mBinding : MallActivityCardExchangeBinding
    private val mViewModel : MdViewModel by viewModel()
    private lateinit var mAdapter : ProviderMcdonaldAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        mBinding = MallActivityCardExchangeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        immersionBar { statusBarDarkFont(true)
            titleBar(mBinding.titleBar)
        }
        initView()
        initListener()
        initData()
    }

    /**
     * Re-runs initData, so a retry after an error or empty state fetches the card list again.
     */
    override fun onReloadData() {
        super.onReloadData()
        showLoading()
        initData()
    }
    private fun initData(){
        setLoadSir(mBinding.rvList)
        showLoading()
        mViewModel.getCardList().observe(this@CardExchangeListActivity, Observer {
            // Content is shown first for any result. An empty list then switches to the empty
            // state, so no header is shown in that case.
            showContent()
            if(it.isNotEmpty()){
                handCardListData(it)
            }else{
                showEmpty()
            }
        })
    }

    private fun handCardListData(data : List<GoodsBean>){
        val tranList = ArrayList<IGoodsMcdonaldType>()
        // The image header is added before the data check, so it always sits at position 0, ahead
        // of the title and the goods.
        tranList.add(McdonaldImgModel("", 2))
        if(data.isNotEmpty()){
            tranList.add(McdonaldTitleModel("热销推荐",2))
            for(item in data){
                tranList.add(McdonaldGirdModel(item,2))
            }
        }
        mAdapter.setNewData(tranList)
    }
    private fun initListener(){
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(v: View?) {
                finish()
            }
            override fun onTitleClick(v: View?) {
            }
            override fun onRightClick(v: View?) {
            }
        })

        mViewModel.errorLiveData.observe(this@CardExchangeListActivity, Observer {
            showError(it)
        })
    }

    private fun initView(){
        mAdapter = ProviderMcdonaldAdapter()
        val mLayoutManager = GridLayoutManager(this@CardExchangeListActivity, 2)
        mBinding.rvList.layoutManager = mLayoutManager
        mBinding.rvList.addItemDecoration(MdListDecoration(16f))
        // Items whose itemType is 3 take one of the two columns, so two of them share a row. Every
        // other item, and any position past the adapter data, fills the whole row. Example: a
        // header, a title and three type-3 items give rows of 1, 1, 2 and 1 items.
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position < mAdapter.data.size) {
                    return if (mAdapter.data[position].itemType == 3) 1 else 2
                }else{
                    return 2
                }
            }
        }
        mBinding.rvList.adapter = mAdapter
    }
}
