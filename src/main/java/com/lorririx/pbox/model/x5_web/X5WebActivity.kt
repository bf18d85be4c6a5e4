/*
 * Shows a single web page passed in through the launch extras, in a WebView that keeps the user on
 * that page. getDataBinding creates the view model and inflates the layout. initData then reads
 * the "url" and "title" extras, sets the toolbar title, installs the clients, enables JavaScript
 * and loads the URL.
 */
package com.lorririx.pbox.model.x5_web

import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorbero.pbox.databinding.GX5WebActivityBinding
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.utils.LogUtil

class X5WebActivity : BaseActivity<GX5WebActivityBinding, X5WebViewModel>() {
    override fun getDataBinding(): GX5WebActivityBinding {
        viewModel = X5WebViewModel()
        return GX5WebActivityBinding.inflate(layoutInflater)
    }

    /**
     * Does nothing beyond the base class when extras are missing or lack "url". A "url" key
     * holding null loads the empty default instead.
     */
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        if (extras != null && extras.containsKey("url"))
        {
            val url = extras.getString("url", "")
            val title = extras.getString("title", "")
            if (!TextUtils.isEmpty(title))
            {
                viewModel!!.setTitleText(title)
            }
            LogUtil.error("X5WebActivity", "initData 29\t: $url")
            binding.web.webChromeClient = object : WebChromeClient() {
            }
            // Every navigation inside the page is swallowed, except server redirects; only the initial URL is shown
            binding.web.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true cancels the load, and a null request also yields true, so
                    // only a request flagged as a redirect reaches the WebView.
                    return request?.isRedirect != true
                }
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    return true
                }
            }
            val webSettings = binding.web.settings
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            binding.web.loadUrl(url)
        }
    }
}
