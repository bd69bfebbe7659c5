/*
 * Backs a fragment pager with an internal fragment list: setData fills it, and the pager reads the
 * page count and each page from that list by position.
 */
package com.bradafen.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainPageAdapter(
    fm: FragmentManager,
    behavior: Int
) : FragmentPagerAdapter(fm, behavior) {

    private val fragments: ArrayList<Fragment> = ArrayList()

    fun setData(data: List<Fragment>) {
        // Appends rather than replaces, so a second setData call adds its fragments after the
        // earlier ones.
        fragments.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
