/*
 * Splits a menu list into ViewPager2 pages of three entries each. createFragment gets the page's
 * slice from getPageMenuList, copies it into a Serializable list, and passes it with eventName to
 * a new MenuGridFragment as arguments. The caller supplies the page count; it is not derived from
 * the list size.
 */
package com.bradafen.user.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bradafen.user.fragment.MenuGridFragment
import com.bradafen.user.model.YufuCredit
import java.io.Serializable

class MenuPagerAdapter(
    fragmentActivity: FragmentActivity,
    private var pageCount: Int,
    private var menuList: MutableList<YufuCredit>?,
    private var eventName: String = ""
) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        val pageMenuData = getPageMenuList(position, menuList)
        // Copying into a fresh ArrayList separates the page from the source list's sublist view.
        // When menuList is null the fragment gets an empty list.
        val list: MutableList<YufuCredit> = ArrayList()
        pageMenuData?.let {
            list.addAll(it)
        }
        val menuGridFragment = MenuGridFragment()
        val bundle = Bundle()
        bundle.putSerializable("menuList", list as Serializable)
        bundle.putString("eventName", eventName)
        menuGridFragment.arguments = bundle
        return menuGridFragment
    }


    override fun getItemCount(): Int {
        return pageCount
    }

    // Each page shows up to 3 menu entries
    private fun getPageMenuList(
        position: Int,
        menuList: MutableList<YufuCredit>?
    ): MutableList<YufuCredit>? {
        if (menuList == null) return null
        // Page p covers indices p*3 up to (p+1)*3, clipped to the list end. With 7 entries, page 1
        // gives subList(3,6) and page 2 gives subList(6,7), a single entry.
        val maxSize = (position + 1) * 3
        return if (maxSize < menuList.size) {
            menuList.subList(position * 3, maxSize)
        } else {
            menuList.subList(position * 3, menuList.size)
        }
    }
}
