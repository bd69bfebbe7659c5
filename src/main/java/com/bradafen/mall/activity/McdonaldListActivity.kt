/*
 * Shows a two-column list of goods from MdViewModel: a header image, a titled section for the
 * first two goods and a titled grid for the rest. onCreate builds the adapter and grid first, then
 * wires listeners, then starts loading, so mAdapter exists before the list observer writes to it.
 * initData observes the goods list, and handMdListData turns it into typed rows for
 * ProviderMcdonaldAdapter. Errors from the view model switch the page to its error state. The
 * lifecycle, touch and key overrides add networkbench instrumentation calls around the default
 * handling.
 */
package com.bradafen.mall.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.common.model.GoodsBean
import com.bradafen.mall.adapter.ProviderMcdonaldAdapter
import com.bradafen.mall.databinding.MallActivityMcdonaldBinding
import com.bradafen.mall.model.IGoodsMcdonaldType
import com.bradafen.mall.model.McdonaldGirdModel
import com.bradafen.mall.model.McdonaldImgModel
import com.bradafen.mall.model.McdonaldListModel
import com.bradafen.mall.model.McdonaldTitleModel
import com.bradafen.mall.viewmodel.MdViewModel
import com.bradafen.mall.widget.MdListDecoration
import com.bradafen.ui.title.OnTitleBarListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.view.View

/**
 *@Description: 麦当劳商品列表
 */
@NBSInstrumented
@Route(path = "/goods/mc")
@Deprecated(message = "H5实现")
class McdonaldListActivity : BaseActivity() {

    private lateinit var mBinding: MallActivityMcdonaldBinding
    /**
     * Resolved lazily through Koin the first time initData or initListener uses it.
     */
    private val mViewModel: MdViewModel by viewModel()
    /**
     * Created in initView and also read by the span lookup, so initView must run before any data
     * arrives.
     */
    private lateinit var mAdapter: ProviderMcdonaldAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        mBinding = MallActivityMcdonaldBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val immersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(true)
        immersionBar.titleBar(mBinding.titleBar)
            .init()

        // Order matters because initData's observer calls handMdListData, which writes to the
        // mAdapter created here.
        initView()
        initListener()
        initData()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Retry path from the load-state view: it shows loading and requests the list again through
     * initData.
     */
    override fun onReloadData() {
        super.onReloadData()
        showLoading()
        initData()
    }

    private fun initData() {
        setLoadSir(mBinding.rvList)
        showLoading()
        mViewModel.getMdList().observe(this) {
            showContent()
            // The content state is shown first; an empty result then replaces it with the empty
            // state instead of rows.
            if (it.isNotEmpty()) {
                handMdListData(it)
            } else {
                showEmpty()
            }
        }
    }

    /**
     * Builds rows in a fixed order. For example, 5 goods give the header image, the "特惠专区" title,
     * goods 0 and 1 as list rows, the "更多优惠" title, and goods 2 to 4 as grid rows, 8 rows in all.
     * With 1 or 2 goods the second title and grid are left out.
     */
    private fun handMdListData(list: List<GoodsBean>) {
        //收集数据
        val ms: MutableList<IGoodsMcdonaldType> = ArrayList()
        //导航标题
        ms.add(McdonaldImgModel("", 1))
        //特惠专区
        if (list.isNotEmpty()) {
            ms.add(McdonaldTitleModel("特惠专区", 1))
            ms.add(McdonaldListModel(list[0]))
            if (list.size > 1) {
                ms.add(McdonaldListModel(list[1]))
            }
        }
        if (list.size > 2) {
            ms.add(McdonaldTitleModel("更多优惠", 1))
            //更多优惠
            for (i in 2 until list.size) {
                ms.add(McdonaldGirdModel(list[i], 1))
            }
        }
        // Replaces all rows, so each delivery from the observer redraws the whole list.
        mAdapter.setNewData(ms)
    }

    private fun initListener() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }
        })

        mViewModel.errorLiveData.observe(this) {
            showError(it)
        }
    }

    private fun initView() {
        mAdapter = ProviderMcdonaldAdapter()
        // Two spans per row; the lookup below decides how many spans each row takes.
        val gridLayoutManager = GridLayoutManager(this, 2)
        mBinding.rvList.layoutManager = gridLayoutManager
        mBinding.rvList.addItemDecoration(
            MdListDecoration(
                16f
            )
        )
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Rows whose itemType is 3 take one span, so two sit side by side. All other rows,
                // and positions beyond the adapter's data, take the full width of 2.
                return if (position < mAdapter.data.size && mAdapter.data[position].itemType == 3) {
                    1
                } else
                    2
            }
        }
        mBinding.rvList.adapter = mAdapter
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Touch events are reported to instrumentation before normal dispatch, and the default
        // result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        // Each lifecycle override brackets the superclass call with begin and end instrumentation
        // calls; onStop reports only before it.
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
