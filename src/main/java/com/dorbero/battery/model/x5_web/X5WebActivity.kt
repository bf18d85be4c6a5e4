/*
 * Shows a web page inside the layout's WebView, taking the address from the launching intent's
 * "url" extra. If there are no extras or no "url" key, nothing is configured or loaded.
 * getDataBinding creates the view model and inflates the layout. initData then sets the WebView's
 * clients and settings before it loads the page.
 */
package com.dorbero.battery.model.x5_web

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorbero.battery.databinding.BsX5WebActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil

class X5WebActivity : BaseActivity<BsX5WebActivityBinding, X5WebViewModel>() {


    override fun getDataBinding(): BsX5WebActivityBinding {
        viewModel = X5WebViewModel()
        return BsX5WebActivityBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val extras = intent.extras
        extras?.let {
            if (it.containsKey("url")) {
                val url = it.getString("url","")
                LogUtil.error("X5WebActivity", "initData 29\t: " + url)
                binding.web.webChromeClient = object : WebChromeClient() {

                }

                // Blocks all navigation away from the loaded page
                binding.web.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        // Returning true marks every request as handled by the app, so the WebView
                        // itself never loads the new address.
                        return true
                    }

                }

                val settings = binding.web.settings
                settings.javaScriptEnabled=true
                // JavaScript must be on for the page's scripts to run at all; the second flag also
                // lets those scripts open windows without a user gesture.
                settings.javaScriptCanOpenWindowsAutomatically = true


                // The page loads only after the clients and settings above are in place, so the
                // first load already uses them.
                binding.web.loadUrl(url)
            }
        }
    }
}
