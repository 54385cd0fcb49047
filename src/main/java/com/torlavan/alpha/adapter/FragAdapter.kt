/*
 * Backs a pager with a list of fragments supplied by the caller, and getItem and getCount read
 * only that list. setFragments first swaps each slot for any fragment the FragmentManager already
 * holds under the tag the base class gives pager fragments. After a restore, the list and the
 * pager therefore refer to the same instances.
 */
package com.torlavan.alpha.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragAdapter(private val fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
    private var mFragments:MutableList<Fragment> = ArrayList()


    constructor(fm: FragmentManager) : this(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    fun setFragments(container: ViewGroup,fragments: MutableList<Fragment>){
        for (i in 0 until fragments.size){
            val fragment=findFragment(container.id,i)
            if (fragment!=null){
                fragments[i]=fragment
            }
        }
        this.mFragments=fragments
    }


    private fun findFragment(viewId:Int,position: Int): Fragment? {
        val tag = makeFragmentName(viewId, getItemId(position))
        return fm.findFragmentByTag(tag)
    }


    private fun makeFragmentName(viewId: Int, id: Long): String {
        // Matches the tag format FragmentPagerAdapter gives the fragments it adds, so the lookup
        // finds them.
        return "android:switcher:" + viewId + ":" + id
    }

}
