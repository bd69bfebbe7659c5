/*
 * Splits a menu list into pages of eight, creating one MenuGridFragment per page. Each fragment
 * gets a copy of its slice as a Parcelable list in its arguments. The page count comes from the
 * caller, not from the list.
 */
package com.bradafen.home.adapter

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.bradafen.common.model.item.HomeRecommendItemBean
import com.bradafen.home.fragment.MenuGridFragment

/**
 * @desc:首页菜单
 */
class MenuPagerAdapter(
    fragmentActivity: FragmentActivity,
    private var pageCount: Int,
    private var menuList: ArrayList<HomeRecommendItemBean>
) :
    FragmentStateAdapter(fragmentActivity) {

    // 每页显示8个菜单
    private fun getPageMenuList(
        page: Int,
        list: MutableList<HomeRecommendItemBean>
    ): MutableList<HomeRecommendItemBean> {
        // For 19 items: page 1 gives 16 < 19, so items 8 to 15. Page 2 gives 24 >= 19, so items 16
        // to 18. A page whose start (page * 8) is past the end throws.
        return if ((page + 1) * 8 >= list.size) {
            list.subList(page * 8, list.size)
        } else {
            list.subList(page * 8, (page + 1) * 8)
        }
    }

    override fun createFragment(position: Int): Fragment {
        val pageMenuList = getPageMenuList(position, menuList)
        // subList returns a view of the backing list, not an ArrayList, so its items are copied
        // into a real ArrayList that the bundle can store.
        val list: MutableList<HomeRecommendItemBean> = ArrayList()
        list.addAll(pageMenuList)
        val fragment = MenuGridFragment()
        val bundle = Bundle()
        // The cast requires HomeRecommendItemBean to be Parcelable.
        bundle.putParcelableArrayList("menuList",list as java.util.ArrayList<out Parcelable>)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * The caller must pass ceil(menuList.size / 8). A larger value makes createFragment throw for
     * the extra pages, and a smaller one leaves items unshown.
     */
    override fun getItemCount(): Int {
        return pageCount
    }
}
