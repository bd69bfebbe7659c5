/*
 * Shows the user's messages grouped by category. It offers pull-to-refresh, a title-bar action
 * that marks messages read, and a tap on a category that opens a paged list of that category's
 * messages. onCreate inflates the binding and then calls initView, initListener and initData in
 * that order. The order matters because initListener attaches the item click listener to the
 * adapter that initView creates. unReadNum is updated by successful loads and gates the mark-read
 * action. Pull-to-refresh, load-page retries and completed read calls all reload through initData.
 */
package com.bradafen.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.loadsir.EmptyCallback
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.model.CategoryMessage
import com.bradafen.home.R
import com.bradafen.home.adapter.GroupMessageAdapter
import com.bradafen.home.databinding.HomeActivityMessageListBinding
import com.bradafen.home.viewmodel.HomeViewModel
import com.bradafen.ui.title.OnTitleBarListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
@Route(path = "/home/message_list")
class MessageListActivity : BaseActivity() {
    private lateinit var mBinding: HomeActivityMessageListBinding
    private val mViewModel: HomeViewModel by viewModel()
    /**
     * Stays null until initView runs, so any ?. call on it before then does nothing.
     */
    private var groupMessageAdapter : GroupMessageAdapter? =null
    //未读消息数量
    private var unReadNum: Int = 0
    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, MessageListActivity::class.java))
        }
    }
    /**
     * Every call registers another observer on the result of getGroupUserMessage. The refresh
     * spinner is stopped for both empty and non-empty results.
     */
    fun initData() {
        mViewModel.getGroupUserMessage().observe(this) {
            mBinding.refreshView.finishRefresh()
            if (it.categoryMessageList.isNullOrEmpty()) {
                showEmpty()
            } else {
                // Only a non-empty response updates the unread count. An empty or null list shows
                // the empty page and leaves unReadNum unchanged.
                unReadNum = it.unreadNums
                showContent()
                groupMessageAdapter?.setNewInstance(it.categoryMessageList)
            }
        }
    }

    private fun initListener() {

        mBinding. titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {
                // With a positive count from the last load, messageRead is called with a null
                // category. Once it reports back, the toast is shown and the list is reloaded.
                if(unReadNum>0){
                    mViewModel.messageRead(null).observe(this@MessageListActivity){
                        ToastUtil.show("已将所有消息标为已读")
                        initData()
                    }
                }else{
                    ToastUtil.show("当前无未读消息")
                }
            }

            override fun onTitleClick(v: View?) {
            }

        })
        mViewModel.errorLiveData.observe(this) {
            showError(it)
        }

        mBinding.refreshView.setOnRefreshListener {
            initData()
        }
        // If categoryType is null, the click does nothing. Otherwise the detail page opens at
        // once, without waiting for the read call to finish.
        groupMessageAdapter?.setOnItemClickListener{ adapter, view, position ->
            var item = adapter.data[position] as CategoryMessage
            item.categoryType?.toInt()?.let{
                //进入详情前 发起已读消息  刷新界面 发起消息条数刷新
                    mViewModel.messageRead(it).observe(this) {
                        initData()
                        // The data is posted as sticky, so a subscriber that registers later still
                        // gets the signal to refresh the message count.
                        EventBus.with<String>("update_message_count").postStickyData("")
                    }
                MessagePageListActivity.start(this@MessageListActivity,it,item.categoryName)
            }
        }
    }

    private fun initView() {
        var rootView = mBinding.refreshView
        // Wraps the refresh view so the load service can swap in loading, empty or error pages
        // over it.
        setLoadSir(rootView)
        // The local copy lets the lambda below use the service without reading the inherited
        // property again.
        val mLoadService = mLoadService
        // Runs against the empty page's view to set this screen's own image and text.
        mLoadService?.setCallBack(EmptyCallback::class.java) { context: Context?, view: View ->
            val tvEmpty=view.findViewById<TextView>(R.id.tv_empty)
           var emptyImg =view.findViewById<ImageView>(R.id.iv_empty)
            emptyImg.setImageResource(R.mipmap.home_img_message_empty)
            tvEmpty.text="暂无消息通知～"
        }

        groupMessageAdapter = GroupMessageAdapter(null)
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = groupMessageAdapter
        // Only pull-to-refresh is enabled, because initData loads the whole list in one request.
        mBinding.refreshView.setEnableLoadMore(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
         // The binding must exist before initView, initListener and initData, since all three use
         // it.
         mBinding = HomeActivityMessageListBinding.inflate(layoutInflater)
         setContentView(mBinding.root)
         var mImmersionBar =  ImmersionBar.with(this).statusBarDarkFont(true)
        mImmersionBar.titleBar(mBinding.viewStatusBar).init()
        initView()
        initListener()
        initData()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Called when the user retries from a load-service page; it reloads the list the same way a
     * refresh does.
     */
    override fun onReloadData() {
        super.onReloadData()
        initData()
    }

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
