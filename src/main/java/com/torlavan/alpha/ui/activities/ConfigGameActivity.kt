package com.torlavan.alpha.ui.activities

import com.torlavan.alpha.base.BaseActivity
import com.torlavan.alpha.databinding.ActivityConfigGameBinding

/**
 * It has no body of its own. It only sets the binding type for BaseActivity.
 */
class ConfigGameActivity : BaseActivity<ActivityConfigGameBinding>()
