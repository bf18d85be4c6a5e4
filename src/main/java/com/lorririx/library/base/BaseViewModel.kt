/*
 * Base view model that turns screen requests (navigation, toasts, progress dialogs, finishing)
 * into events posted on the lazily built UIChangeLiveData for the bound screen to act on. It also
 * holds the application and a repository read from Utils, and helpers for background, delayed and
 * coroutine work. Work queued with ioThread runs on one worker thread, which onCleared shuts down.
 * Calls from NotifyUtil reach call only between registerNotify and unRegisterNotify.
 */
package com.lorririx.library.base

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorririx.library.data.Repository
import com.lorririx.library.utils.ActivityManager
import com.lorririx.library.utils.NotifyUtil
import com.lorririx.library.utils.Utils
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The cast to R is unchecked, so a mismatched repository type fails only where a member of R is
 * first used. R may be nullable: screens start before any repository is set (LaunchViewModel
 * uses <Repository?>).
 */
open class BaseViewModel<R : Repository?> : ViewModel(), DefaultLifecycleObserver,
    NotifyUtil.OnObserverableListener {
    var application: Application = Utils.getContext()

    // Callers use the AndroidViewModel form getApplication() / getApplication<Application>().
    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedApplication")
    fun <T : Application> getApplication(): T = application as T

    /**
     * Read once when the view model is built; a repository set in Utils later is seen only after
     * updateRepository.
     */
    var repository: R = Utils.getRepository() as R

    // Kotlin callers also use the Java form getRepository().
    @JvmName("getRepositoryValue")
    fun getRepository(): R = repository

    fun updateRepository() {
        repository = Utils.getRepository() as R
    }

    /**
     * 获取LiveData
     */
    protected val uc: UIChangeLiveData by lazy(LazyThreadSafetyMode.NONE) { UIChangeLiveData() }

    /**
     * Tries the current activity from ActivityManager, then Utils.getActivity(), then the
     * application context, so the string follows the first one found's locale; each branch logs
     * that locale's language first.
     */
    fun getStringFor(res: Int): String {
        return if (ActivityManager.getInstance().curActivity != null) {
            Log.e(
                "getString----", "f000   " + ActivityManager.getInstance().curActivity.resources
                    .configuration.locale.language + "     " + Utils.getActivity()?.resources?.configuration?.locale?.language
            )
            ActivityManager.getInstance().curActivity.getString(res)
        } else if (Utils.getActivity() != null) {
            Log.e(
                "getString----", "f111   " + Utils.getActivity()!!.resources.configuration.locale
                    .language
            )
            Utils.getActivity()!!.getString(res)
        } else {
            Log.e(
                "getString----",
                "f222   " + Utils.getContext().resources.configuration.locale.language
            )
            Utils.getContext().getString(res)
        }
    }

    /**
     * Like getStringFor but skips ActivityManager, so it may resolve against a different activity
     * or fall back to the application context.
     */
    fun getString(res: Int): String {
        return if (Utils.getActivity() != null) {
            Log.e(
                "getString----", "111   " + Utils.getActivity()!!.resources.configuration.locale
                    .language
            )
            Utils.getActivity()!!.getString(res)
        } else {
            Log.e(
                "getString----",
                "222   " + Utils.getContext().resources.configuration.locale.language
            )
            Utils.getContext().getString(res)
        }
    }

    /**
     * The event map carries CLASS, BUNDLE only when one is given, and CODE 0; the intent overloads
     * put INTENT in place of CLASS.
     */
    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        val map = HashMap<String, Any>()
        map[UIChangeLiveData.ParameterField.CLASS] = clz
        if (bundle != null)
            map[UIChangeLiveData.ParameterField.BUNDLE] = bundle
        map[UIChangeLiveData.ParameterField.CODE] = 0
        uc.startActivityEvent.postValue(map)
    }

    fun startActivity(intent: Intent) {
        val map = HashMap<String, Any>()
        map[UIChangeLiveData.ParameterField.INTENT] = intent
        map[UIChangeLiveData.ParameterField.CODE] = 0
        uc.startActivityEvent.postValue(map)
    }

    fun startActivityForResult(intent: Intent, code: Int) {
        val map = HashMap<String, Any>()
        map[UIChangeLiveData.ParameterField.INTENT] = intent
        map[UIChangeLiveData.ParameterField.CODE] = code
        uc.startActivityEvent.postValue(map)
    }

    /**
     * Sets the value directly instead of posting it, so both toast overloads must run on the main
     * thread.
     */
    open fun toast(msg: String) {
        uc.showToastEvent.value = msg
    }

    open fun toast(msg: Int) {
        uc.showToastEvent.value = getString(msg)
    }

    fun showProgress(title: String) {
        uc.showProgressEvent.postValue(title)
    }

    fun showProgress() {
        uc.showProgressEvent.postValue("")
    }

    fun dismissProgress() {
        uc.dismissProgressEvent.postValue(null)
    }

    fun showShortProgress() {
        uc.showShortProgressEvent.postValue("")
    }

    fun showLongProgress(title: String) {
        uc.longProgressEvent.postValue(title)
    }

    fun dismissShortProgress() {
        uc.dismissShortProgressEvent.postValue(null)
    }

    open fun finish() {
        uc.finishEvent.postValue(null)
    }

    /**
     * One worker thread, so tasks given to ioThread run one at a time in the order submitted.
     */
    private val IO_EXECUTOR = Executors.newSingleThreadExecutor()
    /**
     * Handler() binds to the Looper of the thread that builds this view model.
     */
    private val MAIN_EXECUTOR = Handler()

    fun ioThread(f: () -> Unit) {
        IO_EXECUTOR.execute { f() }
    }

    override fun onCleared() {
        super.onCleared()
        // After shutdown the executor rejects new tasks, so ioThread must not be called once the
        // view model is cleared.
        IO_EXECUTOR.shutdown()
    }

    fun delay(f: () -> Unit, time: Long) {
        MAIN_EXECUTOR.postDelayed({ f() }, time)
    }

    fun cancelDelay() {
        // Removes only messages queued on this handler whose what is 0.
        MAIN_EXECUTOR.removeMessages(0)
    }

    open fun initData() {

    }

    fun runMain(f: () -> Unit) {
        // viewModelScope dispatches on the main thread and is cancelled in onCleared, so f may
        // never run if the view model is cleared first.
        viewModelScope.launch {
            f()
        }
    }

    /**
     * 注册接收消息的通知
     */
    fun registerNotify() {
        NotifyUtil.getInstance().register(this)
    }

    /**
     * 注销接收消息的通知
     */
    fun unRegisterNotify() {
        NotifyUtil.getInstance().unRegister(this)
    }

    /**
     * Empty hook, reached only while registered through registerNotify; subclasses override it to
     * react to a notifyId.
     */
    override fun call(notifyId: Int) {

    }

    fun <T> request(
        onError: (Throwable) -> Unit = {},
        execute: suspend CoroutineScope.() -> T
    ) {
        // Uncaught exceptions from execute go to onError, which by default does nothing; the value
        // execute returns is dropped.
        viewModelScope.launch(errorHandler { onError(it) }) {
            execute()
        }
    }

    private fun errorHandler(onError: (Throwable) -> Unit): CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }

}
