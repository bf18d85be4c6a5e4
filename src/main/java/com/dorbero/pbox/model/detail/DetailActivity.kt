/*
 * Hosts the detail pages in a view pager, with the data page always present and a video page added
 * when the extras ask for video mode. The extras are read before the page list is built. Two view
 * model events then switch pages and swap the highlight colors of the two tab texts.
 */
package com.dorbero.pbox.model.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorbero.pbox.databinding.DetailActivityBinding
import com.lorririx.library.R
import com.lorririx.library.adapter.FragmentAdapter
import com.lorririx.library.base.BaseActivity
import java.util.ArrayList
import java.util.Locale

class DetailActivity : BaseActivity<DetailActivityBinding, DetailViewModel>() {
    private val mList: MutableList<Fragment> = ArrayList()
    private var isVideoMode = false

    override fun getDataBinding(): DetailActivityBinding {
        // The view model is created directly here, before the binding is inflated.
        viewModel = DetailViewModel()
        return DetailActivityBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        extras?.let {
            if (it.containsKey("isVideoMode")) {
                isVideoMode = it.getBoolean("isVideoMode", false)
            }
            if (it.containsKey("titleName")) {
                var titleName: String? = it.getString("titleName")
                // The title is shown uppercase in the default locale; a present key with a null
                // value throws at the assertion.
                viewModel!!.setTitleText(titleName!!.uppercase(Locale.getDefault()))
            }
        }
        // Both branches start with the data tab highlighted; only video mode adds VideoFragment as
        // page 1.
        if (isVideoMode) {
            mList.add(DataFragment())
            mList.add(VideoFragment())
            binding!!.dataTv.setTextColor(getColor(R.color.x_blue_color))
            binding!!.videoTv.setTextColor(getColor(R.color.grayColor))
        } else {
            mList.add(DataFragment())
            binding!!.dataTv.setTextColor(getColor(R.color.x_blue_color))
            binding!!.videoTv.setTextColor(getColor(R.color.grayColor))
        }
        binding!!.viewpager.adapter = FragmentAdapter(supportFragmentManager, this, mList)
        // A limit of 2 keeps neighboring pages alive, which covers both pages here.
        binding!!.viewpager.offscreenPageLimit = 2
        binding!!.viewpager.setScrollable(false)
        viewModel!!.dataDialog.observe(this) {
            binding!!.dataTv.setTextColor(getColor(R.color.x_blue_color))
            binding!!.videoTv.setTextColor(getColor(R.color.grayColor))
            // Page 0 is always DataFragment, and the switch happens without animation; page 1
            // exists only in video mode.
            binding!!.viewpager.setCurrentItem(0, false)
        }
        viewModel!!.videoDialog.observe(this) {
            binding!!.dataTv.setTextColor(getColor(R.color.grayColor))
            binding!!.videoTv.setTextColor(getColor(R.color.x_blue_color))
            binding!!.viewpager.setCurrentItem(1, false)
        }
    }
}
