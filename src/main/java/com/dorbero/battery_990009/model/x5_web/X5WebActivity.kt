/*
 * Shows a web page in a WebView, taking the address from the launching intent's "url" extra.
 * initData sets up the page clients and JavaScript settings, then loads the address once. The view
 * model is created while the binding is inflated.
 */
package com.dorbero.battery_990009.model.x5_web

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorbero.battery_990009.databinding.BvmX5WebActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil

class X5WebActivity : BaseActivity<BvmX5WebActivityBinding, X5WebViewModel>() {
    override fun getDataBinding(): BvmX5WebActivityBinding {
        viewModel = X5WebViewModel()
        return BvmX5WebActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        intent.extras?.let {
            // This return exits initData, not just the let block, so without a "url" extra no
            // clients are set and nothing loads.
            if (!it.containsKey("url")) return
            // If the key is present but holds null, the "" default is what gets loaded.
            val url = it.getString("url", "")
            LogUtil.error("X5WebActivity", "initData 29\t: $url")
            binding.web.webChromeClient = object : WebChromeClient() {}
            binding.web.webViewClient = object : WebViewClient() {
                // Returning true cancels every navigation the page starts itself, so links do not
                // open; only the loadUrl call below loads content.
                override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                    return true
                }
            }
            val settings: WebSettings = binding.web.settings
            //设置支持js
            settings.javaScriptEnabled = true
            //允许js自动打开窗口
            settings.javaScriptCanOpenWindowsAutomatically = true
            binding.web.loadUrl(url)
        }
    }
}
