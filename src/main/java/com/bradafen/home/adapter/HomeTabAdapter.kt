/*
 * Serves fragments from a list to a FragmentPagerAdapter, using the behavior flag passed by the
 * caller.
 */
package com.bradafen.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HomeTabAdapter(fm: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fm, behavior) {
    private val fragments = mutableListOf<Fragment>()
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position];
    }

    /**
     * Adds to the fragments already held, so repeated calls produce duplicate pages.
     */
    fun setData(data: List<Fragment>) {
        fragments.addAll(data)
        notifyDataSetChanged()
    }
}
