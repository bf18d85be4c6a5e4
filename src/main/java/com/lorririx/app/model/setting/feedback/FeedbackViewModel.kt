/*
 * The view model behind a feedback form. The text-change commands copy the subject, description
 * and email into fields and re-run notifySubmit. The click command checks the same fields and
 * shows a toast for the first one that fails before calling feedback. Each picked file goes
 * through upload, which puts a new item at the front of datas and stores the server's returned
 * name as that item's upId. feedback collects those ids into a FeedbackBean and posts whether the
 * server answered 200 to showSubmit.
 */
package com.lorririx.app.model.setting.feedback

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import com.dorbero.battery.data.net.NetDataSourceImpl
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.bean.FeedbackBean
import com.lorririx.library.bean.UploadBean
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.data.Repository
import com.lorririx.library.data.local.LocalDataSourceImpl
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.Utils

class FeedbackViewModel : ToolbarViewModel() {
    val fileDialog = SingleLiveData<Void>()
    /**
     * Rows shown with layoutId. initData seeds one item with a null path, which is the add slot,
     * and uploaded pictures are inserted ahead of it.
     */
    var datas = ObservableArrayList<FeedbackFileItemViewModel>()
    var layoutId = com.lorririx.app.R.layout.feedback_file_item
    var showSubmit = SingleLiveData<Boolean>()
    var subject = ""
    var descriptions = ""
    /**
     * A value of -1 means no type is chosen, and both click and notifySubmit reject it. The field
     * starts at 0.
     */
    var type = 0
    var email = ""
    /**
     * This becomes true on the first email edit. Before that, notifySubmit rejects a bad email
     * without showing the error.
     */
    private var isTextListener = false
    var emailErrorVisible = ObservableInt(View.GONE)
    /**
     * The checks run in the order subject, type, description, email. Only the first failure is
     * toasted.
     */
    var click = BindingCommand<Void> {
        if (TextUtils.isEmpty(subject.trim())) {
            toast(getString(R.string.check_subject))
            return@BindingCommand
        } else if (type == -1) {
            toast(getString(R.string.check_type))
            return@BindingCommand
        } else if (TextUtils.isEmpty(descriptions.trim())) {
            toast(getString(R.string.check_content))
            return@BindingCommand
        } else if (!AppUtil.isEmail(email)) {
            toast(getString(R.string.check_email))
            return@BindingCommand
        }
        feedback()
    }
    var fileClick = BindingCommand<Void> {
        fileDialog.call()
    }
    var txtChangeCommand = BindingCommand<String> {
        isTextListener = true
        email = it
        if (!AppUtil.isEmail(email)) {
            emailErrorVisible.set(View.VISIBLE)
        } else {
            emailErrorVisible.set(View.GONE)
        }
        notifySubmit()
    }
    var txtChangeCommand2 = BindingCommand<String> {
        descriptions = it
        notifySubmit()
    }
    var subjectChangeCommand = BindingCommand<String> {
        subject = it
        notifySubmit()
    }

    fun upload(path: String) {
        showProgress()
        val item = FeedbackFileItemViewModel(this, path)
        datas.add(0, item)
        // Trace: [slot] grows to [p9..p1, slot] after nine uploads. That is size 10, so index 9,
        // the slot, is dropped, leaving nine pictures.
        if (datas.size == 10) {
            datas.removeAt(9)
        }
        // The request block dereferences repository with !!, so Utils gets a repository before
        // updateRepository runs. A device module's repository left by the last opened device has
        // no server calls, so it is replaced by the app's own too.
        if (repository?.javaClass != Repository::class.java) {
            Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), null, NetDataSourceImpl.getInstance()))
            updateRepository()
        }
        request {
            val responese = repository!!.upFile(path)
            dismissProgress()
            if (responese.code == 200) {
                item.upId = (responese.data as UploadBean).name
                toast(getString(R.string.upload_success))
            } else {
                datas.remove(item)
                // After a failed upload, the add slot is restored if it was dropped. For example,
                // a failed ninth upload leaves eight pictures and a slot again.
                if (datas.none { TextUtils.isEmpty(it.file) }) {
                    datas.add(FeedbackFileItemViewModel(this@FeedbackViewModel, null))
                }
                toast(getString(R.string.upload_fail))
            }
        }
    }

    fun feedback() {
        showProgress()
        if (repository?.javaClass != Repository::class.java) {
            Utils.setRepository(Repository.getInstance(LocalDataSourceImpl.getInstance(), null, NetDataSourceImpl.getInstance()))
            updateRepository()
        }
        request {
            val bean = FeedbackBean()
            bean.type = "$type"
            bean.email = email
            bean.version = AppUtil.getAppVersionName(getApplication<Application>())
            bean.description = descriptions
            bean.subject = subject
            // the empty add slot, last while fewer than nine pictures are attached, is left out
            bean.files = Array(datas.count { !TextUtils.isEmpty(it.file) }) {
                datas[it].upId
            }
            val responese = repository!!.feedback(bean)
            dismissProgress()
            // This is true only on code 200. Any other code posts false.
            showSubmit.value = responese.code == 200
        }
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.feedback))
        datas.add(FeedbackFileItemViewModel(this, null))
    }

    /**
     * Returns whether the form is complete. The text commands ignore the result and call this only
     * for its side effect on emailErrorVisible.
     */
    fun notifySubmit(): Boolean {
        if (type == -1) {
            return false
        }
        LogUtil.error("FeedbackViewModel", "notifySubmit 148\t: ----${subject}----")
        if (TextUtils.isEmpty(subject.trim())) {
            return false
        }
        if (TextUtils.isEmpty(descriptions.trim())) {
            return false
        }
        // Once the user has typed an email, a bad value shows the error here, and a good value
        // hides it.
        if (isTextListener) {
            if (!AppUtil.isEmail(email)) {
                emailErrorVisible.set(View.VISIBLE)
                return false
            }
            emailErrorVisible.set(View.GONE)
        } else {
            if (!AppUtil.isEmail(email)) {
                return false
            }
        }
        return true
    }
}
