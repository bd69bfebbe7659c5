/*
 * Shows the user's saved shipping addresses in a list where they can be added, edited, deleted by
 * long press or, when opened with type 1, picked for an order. onCreate reads the type extra and
 * then runs initView, initListener, initData and initBus in that order, because the listeners and
 * the data callback use the adapter that initView creates. initData asks the view model for the
 * list and switches the screen to an empty or content state. The three bus events each call
 * initData again, so every add, refresh or delete reloads the whole list. The remaining overrides
 * only wrap the platform callbacks with performance hooks.
 */
package com.bradafen.user.activity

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
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.loadsir.EmptyCallback
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.model.AddressBean
import com.bradafen.ui.decoration.AddressListSpacesItemDecoration
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.adapter.AddressListAdapter
import com.bradafen.user.databinding.UserActivityAddressManagerBinding
import com.bradafen.user.viewmodel.AddressViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/user/AddressManager")
@NBSInstrumented
class AddressListActivity : BaseActivity() {
    lateinit var mAdapter: AddressListAdapter
    private lateinit var mBinding: UserActivityAddressManagerBinding
    private val mViewModel: AddressViewModel by viewModel()
    /**
     * Set from the "type" intent extra in onCreate, defaulting to 0; only the value 1 changes
     * behaviour, in the row-tap branch of the child click listener.
     */
    var type = 0   // 从订单界面跳转过来的 type=1 选择地址
    companion object {
        /**
         * Adds no "type" extra, so an activity started this way keeps type 0 and a row tap does
         * nothing.
         */
        fun startAddressManagerActivity(context: Context) {
            val starter = Intent(context, AddressListActivity::class.java)
            context.startActivity(starter)
        }
    }
    /**
     * Each observer is bound to this activity's lifecycle, and any event payload is ignored
     * because every event triggers a full reload.
     */
    private fun initBus() {
        EventBus.with<AddressBean>("address_refresh_event").observe(this) {
            initData()
        }
        EventBus.with<AddressBean>("address_add_event").observe(this) {
            initData()
        }
        EventBus.with<Long>("delete_address_event").observe(this) {
            initData()
        }
    }

    private fun initData() {
        // Each call observes the LiveData that getAddressList returns; a null or empty result
        // shows the empty layout, and anything else replaces all adapter rows.
        mViewModel.getAddressList().observe(this) {
            if (it.isNullOrEmpty()) {
                showEmpty()
            } else {
                showContent()
                mAdapter.setNewInstance(it as MutableList<AddressBean>)
            }
        }
    }

    private fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }
        // A long press opens a confirmation dialog, and only its right button deletes the pressed
        // row's address.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            ConfirmOrCancelDialog.Build(this)
                .setTip("删除地址")
                .setRightOnClickListener {
                    val deleteList = arrayListOf<Long>()
                    val id = mAdapter.data[position].id
                    // A null id leaves deleteList empty, and the empty list is still sent to
                    // deleteAddressList.
                    id?.let { it1 -> deleteList.add(it1) }
                    val mLiveData = mViewModel.deleteAddressList(deleteList)
                    // Any emitted result counts as success; the sticky delete event it posts is
                    // observed in initBus, so this screen reloads itself. A null id is posted as
                    // 0L.
                    mLiveData.observe(this) {
                        ToastUtil.show("删除成功")
                        EventBus.with<Long>("delete_address_event")
                            .postStickyData(mAdapter.data[position].id ?: 0L)
                    }
                }
                .createDialog().show()
            // Returning true consumes the long press, so it is not also handled as a click.
            true
        }

        // Child clicks are routed by view id: the row container selects the address, and the edit
        // icon opens the editor with that row.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rl_itemview_address) {
                val address = mAdapter.data[position]
                if (type == 1) {    // 订单界面跳转过来查看地址列表时选择地址返回
                    // The chosen address is posted as sticky data before finish(), so the order
                    // screen can still read it after this activity closes.
                    EventBus.with<AddressBean>("order_address_update_event")
                        .postStickyData(address)
                    finish()
                }
            } else if (view.id == R.id.iv_edit_address) {
                AddAddressActivity.startAddAddressActivity(
                    this,
                    mAdapter.data[position]
                )
            }
        }

        mBinding.llBtnAdd.click {
            // Without an address argument the editor opens empty, to create a new entry.
            AddAddressActivity.startAddAddressActivity(this)
        }

    }

    private fun initView() {
        // 初始化状态布局
        setLoadSir(mBinding.rvList)
        // Replaces the image and text of the empty-state layout that showEmpty() displays.
        mLoadService?.setCallBack(EmptyCallback::class.java) { context, view ->
            val tvContent = view.findViewById<TextView>(R.id.tv_empty)
            val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty)
            ivEmpty.setImageResource(R.mipmap.common_img_address_empty)
            tvContent.text = "您还没有收货地址哦～"
        }
        // The list stays in the loading state until initData's callback picks empty or content.
        showLoading()

        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }
        })


        // 初始化
        mBinding.rvList.layoutManager = LinearLayoutManager(baseContext)
        // 设置间隔
        mBinding.rvList.addItemDecoration(AddressListSpacesItemDecoration(DisplayUtil.dp2px(8f)))
        // 初始化适配器
        mAdapter = AddressListAdapter()
        // mAdapter is lateinit, so initView must run before initListener and initData, which both
        // use it.
        mBinding.rvList.adapter = mAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        mBinding = UserActivityAddressManagerBinding.inflate(layoutInflater)
        ARouter.getInstance().inject(this)
        setContentView(mBinding.root)

        // Pads the title bar below the status bar and uses dark status bar icons for the light
        // background.
        ImmersionBar.with(this).apply {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true) // 深色字体
            init()
        }
        // Read before the listeners are set up; the value is checked on each row tap.
        type = intent.getIntExtra("type", 0)
        initView()
        initListener()
        initData()
        initBus()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * This override and the lifecycle overrides below call the performance agent's hooks around
     * the super calls, beginning before super and ending after it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop()
    }
}
