/*
 * Feeds a ViewPager from a fixed array of Page entries, each pairing an already built fragment
 * with an optional tab title; getCount, getItem and getPageTitle all index that same array.
 */
package com.torlavan.alpha.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PagerAdapterForFragment(private val list: Array<Page>, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    open class Page(val fragment: Fragment, val title: CharSequence? = null)

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Fragment = list[position].fragment

    override fun getPageTitle(position: Int) = list[position].title
}
