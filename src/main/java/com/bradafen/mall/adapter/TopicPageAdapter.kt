/*
 * Backs a view pager with fragments kept in a list, and the page count and each page come straight
 * from that list.
 */
package com.bradafen.mall.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TopicPageAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {

    private val fragments = mutableListOf<Fragment>()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun setData(data: List<Fragment>){
        // This appends rather than replaces, so a second call keeps the earlier pages.
        fragments.addAll(data)
        notifyDataSetChanged()
    }
}
