/*
 * Hosts the about screen: getDataBinding creates AboutViewModel by hand before inflating its
 * layout binding, and initData adds nothing beyond the base class.
 */
package com.dorbero.pbox.model.about

import android.os.Bundle
import com.dorbero.pbox.databinding.GAboutActivityBinding
import com.lorririx.library.base.BaseActivity

class AboutActivity :
    BaseActivity<GAboutActivityBinding, AboutViewModel>() {

    override fun getDataBinding(): GAboutActivityBinding {

        viewModel = AboutViewModel()
        return GAboutActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)

    }

}
