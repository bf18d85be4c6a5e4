/*
 * Shows the main background behind a blur layer and lets the user turn blurring on or off, then
 * confirm or cancel. It restores the edit flag and image path from saved state and loads the
 * stored blur preference into the view model. It then observes two view-model events: updateUiCall
 * switches the blur layer and its label, and finishCall ends the screen with a result. The image
 * path is saved and returned only on a confirmed finish while isNewEdit is true.
 */
package com.lorririx.app.model.setting.img

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.lorririx.app.databinding.ImageActivityBinding
import com.lorririx.library.R
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.SPUtils
import com.lorririx.library.utils.StatusBarUtil

import eightbitlab.com.blurview.RenderScriptBlur

class ImageActivity : BaseActivity<ImageActivityBinding, ImageViewModel>() {
    /**
     * Read only on confirm. If a restored bundle holds the key, a missing value falls back to
     * false.
     */
    var isNewEdit = true
    var imgBg = ""

    override fun getDataBinding(): ImageActivityBinding {
        return ImageActivityBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, R.color.main_page_bar_bg)
        StatusBarUtil.setTranslucentStatus(this)

        initBlurView()
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("isNewEdit"))
                isNewEdit = savedInstanceState.getBoolean("isNewEdit", false)
            if (savedInstanceState.containsKey("imgBg"))
                imgBg = savedInstanceState.getString("imgBg", "")
            // The picture is chosen here only when a saved bundle exists; an empty path shows the
            // bundled default image.
            if (!TextUtils.isEmpty(imgBg)) {
                Glide.with(context).load(imgBg).into(binding.mainBgIv)
            } else {
                binding.mainBgIv.setImageResource(R.mipmap.main_bg)
            }
        }
        // The blur flag defaults to true if it was never saved, and both the label and the layer
        // visibility come from it.
        viewModel.blurry = SPUtils.getInstance().getBoolean("IS_BLURRY_PICTURES", true)
        viewModel.blurryStr.set(getString(R.string.blurry) + " " + getString(if (viewModel.blurry) R.string.open else R.string.close))
        binding.blurView.visibility = if (viewModel.blurry) View.VISIBLE else View.INVISIBLE
        viewModel.updateUiCall.observe(this) {
            if (it != null) {
                initBg(it)
            }
        }

        viewModel.finishCall.observe(this) {
            if (it != null) {
                val mIntent = Intent()
                // Cancel sends false, so nothing is saved. Both paths still return RESULT_OK, and
                // a cancel returns an empty intent.
                if (it && isNewEdit) {
                    SPUtils.getInstance().put("MAIN_BG_PICTURE", imgBg)
                    mIntent.putExtra("result", imgBg)
                }
                setResult(Activity.RESULT_OK, mIntent)
                finish()

            }
        }
    }

    private fun initBg(isBlurry: Boolean) {
        viewModel.blurryStr.set(getString(R.string.blurry) + " " + getString(if (isBlurry) R.string.open else R.string.close))
        binding.blurView.visibility = if (isBlurry) View.VISIBLE else View.INVISIBLE
    }

    private fun initBlurView() {

        binding.blurView.setupWith(binding.rootRl, RenderScriptBlur(this))
            .setBlurRadius(5f)
            .setOverlayColor(Color.parseColor("#1A000000"))
    }

}
