/*
 * Builds the home screen: a tab pager with one page for each entry of config.homeGameList whose
 * key is one of five recognised package names, tool shortcuts that open activities with the
 * current game package, and a game-specific row. initView sets up the pager, the shortcuts and a
 * hidden tap counter once. init runs on every resume and shows or hides rows based on
 * config.gamePackage and the API level. viewPagerPosition follows the selected page, so
 * onActivityResult can hand results to that page's fragment.
 */
package com.torlavan.alpha.ui.fragments

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import com.torlavan.alpha.adapter.SimpleFragmentAdapter
import com.torlavan.alpha.base.BaseFragment
import com.torlavan.alpha.databinding.FragmentHomeBinding
import com.torlavan.alpha.ui.activities.AnalysisActivity
import com.torlavan.alpha.ui.activities.DiyCodeActivity
import com.torlavan.alpha.ui.activities.EditCodeActivity
import com.torlavan.alpha.ui.activities.LockCodeActivity
import com.torlavan.alpha.ui.activities.NewStateDiyActivity
import com.torlavan.alpha.ui.activities.PUBGMDiyActivity
import com.torlavan.alpha.ui.activities.QuickModActivity
import com.torlavan.alpha.ui.activities.SausageLockActivity
import com.torlavan.alpha.ui.activities.SupportActivity
import com.torlavan.alpha.ui.activities.ToaaEditActivity
import androidx.viewpager.widget.ViewPager
import org.json.JSONObject

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * This is assigned in initView. Reaching onActivityResult before initView has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var simpleFragmentAdapter: SimpleFragmentAdapter
    /**
     * This is changed only by onPageSelected. It starts at 0, which matches the pager's first
     * page.
     */
    private var viewPagerPosition = 0

    override fun initView() {
        binding.let { binding ->
            simpleFragmentAdapter = SimpleFragmentAdapter(childFragmentManager)
            // titles and gameFragments are filled together, so tab i always matches fragment i. An
            // unrecognised key adds to neither list, which leaves no gap.
            val titles: MutableList<String> = mutableListOf()
            try {
                // homeGameList is read as a JSON object that maps a package name to its tab title.
                // A parse error skips the pager setup, but the shortcut listeners below are still
                // attached because they sit outside the try block.
                val obj = JSONObject(config.homeGameList)
                val names = obj.names()
                var gameFragments: MutableList<Fragment> = ArrayList()
                if (names != null) {
                    for (i in 0 until names.length()) {
                        val name = names.get(i).toString()
                        if (name == "com.tencent.tmgp.pubgmhd") {
                            gameFragments.add(PUBGFragment.newInstance(name))
                            titles.add(obj.getString(name))
                        } else if (name == "com.tencent.ig") {
                            gameFragments.add(PUBGMFragment.newInstance(name))
                            titles.add(obj.getString(name))
                        } else if (name == "com.pubg.newstate") {
                            gameFragments.add(NewStateFragment.newInstance(name))
                            titles.add(obj.getString(name))
                        } else if (name == "com.sofunny.Sausage") {
                            gameFragments.add(SausageFragment.newInstance(name))
                            titles.add(obj.getString(name))
                        } else if (name == "com.tencent.toaa") {
                            gameFragments.add(ToaaFragment.newInstance(name))
                            titles.add(obj.getString(name))
                        }
                    }
                    simpleFragmentAdapter.setFragments(binding.vpgHome, gameFragments)
                    binding.vpgHome.adapter = simpleFragmentAdapter
                    // The tabs only exist after this call, which is why the titles are written in
                    // the loop below rather than before it.
                    binding.tabHome.setupWithViewPager(binding.vpgHome)
                    binding.vpgHome.addOnPageChangeListener(object :
                        ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {

                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {

                        }

                        override fun onPageSelected(position: Int) {
                            viewPagerPosition = position
                        }
                    })
                    for (i in titles.indices) {
                        // The safe call skips any index that has no tab.
                        binding.tabHome.getTabAt(i)?.text = titles[i]
                    }
                }
            } catch (e: Exception) {
            }

            // The package is read from config at click time, so a game change after initView still
            // reaches the opened activity.
            binding.lvHomeCodeEdit.setOnClickListener {
                toActivity(EditCodeActivity::class.java, arrayOf("package"), arrayOf(config.gamePackage))
            }
            binding.lvHomeDiycode.setOnClickListener {
                toActivity(DiyCodeActivity::class.java, arrayOf("package"), arrayOf(config.gamePackage))
            }
            binding.lvHomeAnalysis.setOnClickListener {
                toActivity(AnalysisActivity::class.java, arrayOf("package"), arrayOf(config.gamePackage))
            }
            binding.lvHomeLockcode.setOnClickListener {
                toActivity(LockCodeActivity::class.java, arrayOf("package"), arrayOf(config.gamePackage))
            }
            binding.lvHomeMod.setOnClickListener {
                toActivity(QuickModActivity::class.java, arrayOf("package"), arrayOf(config.gamePackage))
            }
            // The counter lives in the listener's closure. Taps 1, 2, 6, 7 and 9 do nothing. Taps
            // 3, 4, 5 and 8 show a toast. Tap 10 shows a toast, resets the count and opens
            // SupportActivity.
            var taps = 0
            binding.ivHomeWhat.setOnClickListener {
                when (++taps) {
                    3 -> {
                        toast("Oh天哪，你点这个干什么？( \u159b \u032b \u159b )\u0283)")
                        return@setOnClickListener
                    }
                    4 -> {
                        toast("Oh不，你怎么又点了一下？(/ω＼)")
                        return@setOnClickListener
                    }
                    5 -> {
                        toast("既然那么喜欢点，不妨多点几下？(\u0e51\u2022\u0348\u1d17\u2022\u0348)")
                        return@setOnClickListener
                    }
                    8 -> {
                        toast("你居然还信了？！( \u159b \u032b \u159b )\u0283)")
                        return@setOnClickListener
                    }
                    10 -> {
                        toast("恭喜你，获得支持我们的机会！(´▽`ʃƪ)")
                        taps = 0
                        toActivity(SupportActivity::class.java)
                        return@setOnClickListener
                    }
                }
            }
        }
    }

    private fun init() {
        binding.let { binding ->
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                binding.lvHomeLockcode.visibility = View.GONE
            }
            // Each recognised package shows its own row and hides the function row and the other
            // three game rows. Any other package shows only the function row. A click listener is
            // set only on the row that is shown.
            if (config.gamePackage == "com.pubg.newstate") {
                binding.lvHomeNsdiycode.visibility = View.VISIBLE
                binding.lvHomeFunction.visibility = View.GONE
                binding.lvHomeToaaEdit.visibility = View.GONE
                binding.lvHomePubgmDiy.visibility = View.GONE
                binding.lvHomeSausageLock.visibility = View.GONE
                binding.lvHomeNsdiycode.setOnClickListener {
                    toActivity(NewStateDiyActivity::class.java)
                }
            } else if (config.gamePackage == "com.sofunny.Sausage") {
                binding.lvHomeSausageLock.visibility = View.VISIBLE
                binding.lvHomeFunction.visibility = View.GONE
                binding.lvHomeToaaEdit.visibility = View.GONE
                binding.lvHomePubgmDiy.visibility = View.GONE
                binding.lvHomeNsdiycode.visibility = View.GONE
                binding.lvHomeSausageLock.setOnClickListener {
                    toActivity(SausageLockActivity::class.java)
                }
            } else if (config.gamePackage == "com.tencent.ig") {
                binding.lvHomePubgmDiy.visibility = View.VISIBLE
                binding.lvHomeFunction.visibility = View.GONE
                binding.lvHomeToaaEdit.visibility = View.GONE
                binding.lvHomeSausageLock.visibility = View.GONE
                binding.lvHomeNsdiycode.visibility = View.GONE
                binding.lvHomePubgmDiy.setOnClickListener {
                    toActivity(PUBGMDiyActivity::class.java)
                }
            } else if (config.gamePackage == "com.tencent.toaa") {
                binding.lvHomeToaaEdit.visibility = View.VISIBLE
                binding.lvHomeFunction.visibility = View.GONE
                binding.lvHomePubgmDiy.visibility = View.GONE
                binding.lvHomeSausageLock.visibility = View.GONE
                binding.lvHomeNsdiycode.visibility = View.GONE
                binding.lvHomeToaaEdit.setOnClickListener {
                    toActivity(ToaaEditActivity::class.java)
                }
            } else {
                binding.lvHomeNsdiycode.visibility = View.GONE
                binding.lvHomeSausageLock.visibility = View.GONE
                binding.lvHomePubgmDiy.visibility = View.GONE
                binding.lvHomeToaaEdit.visibility = View.GONE
                binding.lvHomeFunction.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Rows are recomputed on each resume so they follow the package currently set in config.
     */
    override fun onResume() {
        super.onResume()
        init()
    }

    /**
     * All of the setup happens in initView and init, so this hook loads nothing.
     */
    override fun initLoadData() {
    }

    override fun onInVisible() {

    }

    override fun onVisible() {

    }

    /**
     * The result is handed on to the fragment of the page that was last selected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        simpleFragmentAdapter.getItem(viewPagerPosition)
            .onActivityResult(requestCode, resultCode, data)
    }


}
