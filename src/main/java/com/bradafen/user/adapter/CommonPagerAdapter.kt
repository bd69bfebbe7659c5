/*
 * Serves a fixed, caller-supplied fragment list to a view pager: the page count is the list size
 * and page i is element i.
 */
package com.bradafen.user.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CommonPagerAdapter(
    fragmentManager: FragmentManager,
    behavior: Int,
    private val listFragment: ArrayList<Fragment>
) :
    FragmentPagerAdapter(fragmentManager, behavior) {

    override fun getCount() = listFragment.size

    override fun getItem(position: Int) = listFragment[position]

}
