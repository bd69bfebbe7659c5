/*
 * Shows a grid of menu items taken from the fragment arguments. onCreateView inflates the binding
 * and reads the list stored under KEY_MENU_LIST. initView then picks the column count and attaches
 * the adapter, so it relies on onCreateView having already run.
 */
package com.bradafen.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseFragment
import com.bradafen.common.model.item.HomeRecommendItemBean
import com.bradafen.home.adapter.MenuGridAdapter
import com.bradafen.home.databinding.HomeFragmentMenuGridBinding

/**
 * 功能界面
 *
 */
@NBSInstrumented
class MenuGridFragment : BaseFragment() {

    companion object {
        /**
         * Callers must put the menu items under this key as a parcelable ArrayList, which the cast
         * in initView depends on.
         */
        const val KEY_MENU_LIST = "menuList"
    }

    override fun getPageName(): String {
        return "首页功能菜单"
    }

    private lateinit var mBinding: HomeFragmentMenuGridBinding

    var mMenuList: List<HomeRecommendItemBean>? = null

    override fun initView() {
        mMenuList?.let {
            // One to three items get one column each so they fill the row, e.g. 2 items give 2
            // columns; an empty list or four or more items use 4.
            if (it.isNotEmpty() && it.size < 4) {
                mBinding.menuRecyclerview.layoutManager = GridLayoutManager(activity, it.size)
            } else {
                mBinding.menuRecyclerview.layoutManager = GridLayoutManager(activity, 4)
            }

            mBinding.menuRecyclerview.adapter = MenuGridAdapter(it as ArrayList<HomeRecommendItemBean>)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = HomeFragmentMenuGridBinding.inflate(layoutInflater, container, false)
        mMenuList = arguments?.getParcelableArrayList(KEY_MENU_LIST)
        return mBinding.root
    }
}
