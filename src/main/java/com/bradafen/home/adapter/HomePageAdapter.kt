/*
 * Backs a ViewPager2 with fragment instances held in mFragments, and createFragment hands back the
 * stored instance for each position.
 */
package com.bradafen.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * @desc:底部选项卡适配器
 */
class HomePageAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    private val mFragments = mutableListOf<Fragment>()

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }

    /**
     * Appends to the current fragments and does not replace them, so calling this twice shows each
     * fragment twice.
     */
    fun setData(data: List<Fragment>) {
        mFragments.addAll(data)
        notifyDataSetChanged()
    }
}
