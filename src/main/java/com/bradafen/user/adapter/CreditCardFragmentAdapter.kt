/*
 * Pager adapter whose fragment list starts empty and grows only through setData; count and items
 * always read the current list.
 */
package com.bradafen.user.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CreditCardFragmentAdapter(fm: FragmentManager, behavior:Int): FragmentPagerAdapter(fm, behavior) {


    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }


    /**
     * Appends rather than replaces, so a second call keeps the earlier pages; notifyDataSetChanged
     * makes the pager recount.
     */
    fun setData(data:List<Fragment>){
        fragments.addAll(data)
        notifyDataSetChanged()
    }
}
