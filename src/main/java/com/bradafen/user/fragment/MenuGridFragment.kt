/*
 * Shows a grid of YufuCredit menu entries passed in through the fragment arguments. onCreateView
 * inflates the binding and reads the list and an event name, then initView chooses the column
 * count and attaches a MenuGridAdapter carrying that event name.
 */
package com.bradafen.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseFragment
import com.bradafen.user.adapter.MenuGridAdapter
import com.bradafen.user.databinding.UserFragmentMenuGridBinding
import com.bradafen.user.model.YufuCredit

@NBSInstrumented
class MenuGridFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so initView depends on running after the view is created.
     */
    private lateinit var mBinding: UserFragmentMenuGridBinding

    /**
     * Null leaves the grid without layout manager or adapter.
     */
    var mMenuList: List<YufuCredit>? = null
    var eventName: String = ""

    companion object {
        const val KEY_MENU_LIST = "menuList"
    }


    override fun initView() {
        mMenuList?.apply {
            // Fewer than four items use one column each, e.g. three items give three columns; an
            // empty list or four or more give four.
            if (isNotEmpty() && size < 4) {
                mBinding.menuRecyclerview.layoutManager = GridLayoutManager(activity, mMenuList!!.size)
            } else {
                mBinding.menuRecyclerview.layoutManager = GridLayoutManager(activity, 4)
            }
            mMenuList?.also {
                val menuGridAdapter=MenuGridAdapter(it)
                // Set before attaching so the adapter has the event name when it binds rows.
                menuGridAdapter.eventName = eventName
                    mBinding.menuRecyclerview.adapter = menuGridAdapter
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        mBinding = UserFragmentMenuGridBinding.inflate(layoutInflater, container, false)
        // A missing key yields null, and no grid is set up.
        mMenuList = arguments?.getSerializable(KEY_MENU_LIST) as List<YufuCredit>?
        eventName = arguments?.getString("eventName").toString()
        return mBinding.root.also { NBSFragmentSession.fragmentOnCreateViewEnd(this) }
    }

    override fun getPageName(): String {
        return "信用卡办理权益介绍"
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
