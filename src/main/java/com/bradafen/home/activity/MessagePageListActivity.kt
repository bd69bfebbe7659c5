/*
 * Shows a paged list of messages for one category, which is passed in through the launch intent.
 * onCreate reads the category extras, then sets up the title, the empty-state view and the list
 * adapter. It wires the listeners and then requests the first page. Each request observes the view
 * model's result for the current page: page 1 replaces the list or shows the empty layout, while
 * later pages append items or mark that no more data exists. Pull-to-refresh resets the page to 1,
 * and load-more increments it before requesting again.
 */
package com.bradafen.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.loadsir.EmptyCallback
import com.bradafen.home.R
import com.bradafen.home.adapter.MessagePageAdapter
import com.bradafen.home.databinding.HomeActivityMessagePageListBinding
import com.bradafen.home.model.request.MessagePageReq
import com.bradafen.home.viewmodel.HomeViewModel
import com.bradafen.ui.title.OnTitleBarListener

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 页面消息列表
 */
class MessagePageListActivity : BaseActivity() {

    companion object {
        const val KEY_CATEGORY_TYPE = "categoryType"
        const val KEY_CATEGORY_NAME = "categoryName"
        /**
         * Puts the category type and name under the same keys that onCreate reads back.
         */
        fun start(context: Context, categoryType: Int, categoryName: String) {
            val intent = Intent(context, MessagePageListActivity::class.java)
            intent.putExtra(KEY_CATEGORY_TYPE, categoryType)
            intent.putExtra(KEY_CATEGORY_NAME, categoryName)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: HomeActivityMessagePageListBinding
    private var messagePageAdapter: MessagePageAdapter? = null
    private val mViewModel: HomeViewModel by viewModel()

    /**
     * 1-based page index shared by initData and the refresh listeners; callers set it before each
     * request so the result handler can choose between replacing and appending.
     */
    private var page = 1

    var categoryType = 0
    var categoryName: String? = ""

     private fun initData() {
        val req = MessagePageReq(categoryType)
        // Each call registers a new observer tied to this activity's lifecycle.
        mViewModel.getMessagePageList(page, req).observe(this) {
            // Both refresh and load-more indicators are stopped, whichever one started the
            // request.
            mBinding.refreshView.finishRefresh()
            mBinding.refreshView.finishLoadMore()
            showContent()
            // An empty result on page 1 means the category has no messages; on a later page, such
            // as page 3 coming back empty, it only disables further load-more.
            if (it.items.isNullOrEmpty()) {
                if (page == 1) {
                    showEmpty()
                } else
                    mBinding.refreshView.setNoMoreData(true)
            } else {
                if (page == 1) {
                    messagePageAdapter?.setNewInstance(it.items?.toMutableList())
                } else {
                    // items is non-empty in this branch, so the non-null assertion holds.
                    messagePageAdapter?.addData(it.items!!)
                }
            }
        }
    }

     private fun initListener() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {}

            override fun onRightClick(v: View?) {}
        })
        mBinding.refreshView.setOnRefreshListener {
            page = 1
            initData()
        }
        mBinding.refreshView.setOnLoadMoreListener {
            page++
            initData()
        }
    }

     private fun initView() {
        // Uses the default title when the intent carried no name extra and getStringExtra returned
        // null.
        mBinding.titleBar.title = categoryName?:"消息中心"
        //初始化loadSir
        setLoadSir(mBinding.refreshView)
        //空布局
        mLoadService?.setCallBack(EmptyCallback::class.java) { context, view ->
            val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)
            view.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.home_img_message_empty)
            tvEmpty.text = "暂无消息通知～"
        }
        // The adapter starts with no data, and initData fills it.
        messagePageAdapter = MessagePageAdapter(null)
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = messagePageAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = HomeActivityMessagePageListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mBinding.titleBar).init()
        // Falls back to 0 when the extra is missing.
        categoryType = intent.getIntExtra(KEY_CATEGORY_TYPE,0)
        categoryName = intent.getStringExtra(KEY_CATEGORY_NAME)
        initView()
        initListener()
        initData()
    }

    /**
     * A retry from the load-state view repeats the request for the current page value.
     */
    override fun onReloadData() {
        super.onReloadData()
        initData()
    }

}
