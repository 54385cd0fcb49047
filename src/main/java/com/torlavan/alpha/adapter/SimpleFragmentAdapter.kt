/*
 * Serves a ViewPager a list of fragments given through setFragments. Before storing the list,
 * setFragments swaps in any fragment the FragmentManager already holds for that container and
 * position. Fragments the FragmentManager restored, for example after activity recreation,
 * therefore stay in use instead of being joined by fresh duplicates.
 */
package com.torlavan.alpha.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SimpleFragmentAdapter @JvmOverloads constructor(
    private var fm: FragmentManager, behavior: Int = FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) : FragmentPagerAdapter(fm, behavior) {

    private var mFragments: List<Fragment> = ArrayList()

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    /**
     * 设置Fragment / Set Fragment
     * @param container     取ViewPager的容器
     * @param fragments     需要显示的Fragment列表
     */
    fun setFragments(container: ViewGroup, fragments: MutableList<Fragment>) {
        for (i in fragments.indices) {
            // getItemId is not overridden, so it returns the position; position 2 in a container
            // with id 7 looks up the tag android:switcher:7:2.
            val fragment = findFragment(container.id, i)
            if (fragment != null) {
                // The caller's list is changed in place and then kept as mFragments.
                fragments[i] = fragment
            }
        }
        mFragments = fragments
    }

    /**
     * findFragmentByTag:通过tag查找原Fragment / tag of fragment
     * @param viewId    容器的ID
     * @param position  Fragment的下标
     * @return Fragment
     */
    private fun findFragment(viewId: Int, position: Int): Fragment? {
        return fm.findFragmentByTag(makeFragmentName(viewId, getItemId(position)))
    }

    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }
}
