/*
 * Runs a device detail screen: it sets up the toolbar and decides whether to show an upgrade
 * marker and prompt. On initData it takes the repository's current device and may fire the upgrade
 * dialog event once. isComeIn moves a property-change callback onto the current device, so every
 * device change reruns showPoint, which sets isShowPoint and may fire showUpgradeDialog. onCleared
 * detaches the callback, and selectPositioin 3 hides both the marker and the settings screen.
 */
package com.dorbero.battery_990009.model.detail

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.battery_990009.data.ConnectListener
import com.dorbero.battery_990009.model.description.DescriptionActivity
import com.dorbero.battery_990009.model.setting.SettingActivity
import com.dorbero.battery_990009.model.upgrade.UpgradeActivity
import com.dorbero.battery_990009.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice

class DetailViewModel : ToolbarViewModel() {
    /**
     * Marker visibility, which starts as View.INVISIBLE until showPoint decides otherwise.
     */
    var isShowPoint = ObservableInt(View.INVISIBLE)
    var showUpgradeDialog: SingleLiveData<Void> = SingleLiveData()
    var mCurrentDevice: MainDevice? = null
    var selectPositioin = 0

    /**
     * This is one shared instance, so the same object can be removed from the old device before it
     * is added to the new one.
     */
    private val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            showPoint()
        }
    }

    override fun initData() {
        super.initData()
        mCurrentDevice = repository.currentDevice
        setLeftIconVisible(View.VISIBLE)
        setTitleText(getString(R.string.voltage_test))
        setRightIcon(R.mipmap.x_setting)
        checkUpdate()
    }

    /**
     * For example, a connected device with version 1.0 and newVersion 1.2 fires the dialog, while
     * a version of 0 skips the comparison.
     */
    private fun checkUpdate() {
        mCurrentDevice?.let { m ->
            // connectState 3: connected
            if (m.device != null && m.connectState == 3 && m.version != 0f) {
                if (m.version < m.newVersion) {
                    showUpgradeDialog.call()
                }
            }
        }
    }

    override fun leftIconOnClick() {
        super.leftIconOnClick()
        finish()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    /**
     * The Boolean argument is not read. Removing the callback first keeps it off a device that is
     * no longer current and prevents it from being added twice.
     */
    fun isComeIn(isComeIn: Boolean) {
        mCurrentDevice?.removeOnPropertyChangedCallback(callback)
        mCurrentDevice = repository.currentDevice
        mCurrentDevice?.addOnPropertyChangedCallback(callback)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * The callback is detached so the device stops calling showPoint on this view model once it is
     * cleared.
     */
    override fun onCleared() {
        mCurrentDevice?.removeOnPropertyChangedCallback(callback)
        super.onCleared()
    }

    override fun rightIconOnClick() {
        // The settings screen does not open at position 3.
        if (selectPositioin != 3) {
            startActivity(SettingActivity::class.java)
        }
    }

    override fun rightIcon2OnClick() {
        startActivity(DescriptionActivity::class.java, bundleOf("item" to 2))
    }

    fun startUpgrade() {
        mCurrentDevice?.let {
            // The upgrade is blocked only when there is no new-version URL and currentVersion is
            // above 2. For example, an empty URL with version 3 is blocked, but an empty URL with
            // version 2 passes. After that, a currentVersion of 0 is still blocked.
            if (!(TextUtils.isEmpty(it.newVerUrl) && it.currentVersion > 2)) {
                if (it.currentVersion != 0f) {
                    startActivity(UpgradeActivity::class.java)
                }
            }
        }
    }

    /**
     * 根据设备版本信息，决定是否显示小红点
     */
    fun showPoint() {
        request {
            mCurrentDevice?.let { m ->
                m.let {
                    // With isMtu set, the marker is updated only when isPassword and
                    // isCheckPassword are true and isHistoryReading is false. In every other isMtu
                    // case, isShowPoint keeps its previous value.
                    if (it.isMtu) {
                        val listener = it.getsConnectListener() as ConnectListener
                        if (it.isPassword) {
                            //密码显示状态下 检查密码
                            if (it.isCheckPassword) {
                                if (it.isHistoryReading.not()) {
                                    if (TextUtils.isEmpty(it.newVerUrl).not() && selectPositioin != 3) {
                                        if (it.currentVersion != 0f) {
                                            isShowPoint.set(View.VISIBLE)
                                            // The dialog fires only while isiShowNewVer is false,
                                            // but the marker is shown either way.
                                            if (!it.isiShowNewVer()) {
                                                showUpgradeDialog.call()
                                            }
                                        } else {
                                            isShowPoint.set(View.INVISIBLE)
                                        }
                                    } else {
                                        isShowPoint.set(View.INVISIBLE)
                                    }
                                }
                            }
                        }
                    } else {
                        // This follows the same rule as startUpgrade: an empty URL with
                        // currentVersion above 2 hides the marker. Any other case falls through to
                        // the position check and the zero check.
                        if (TextUtils.isEmpty(it.newVerUrl) && m.currentVersion > 2)
                            isShowPoint.set(View.INVISIBLE)
                        else {
                            if (selectPositioin != 3) {
                                if (m.currentVersion != 0f) {
                                    isShowPoint.set(View.VISIBLE)
                                    if (!m.isiShowNewVer()) {
                                        showUpgradeDialog.call()
                                    }
                                } else {
                                    isShowPoint.set(View.INVISIBLE)
                                }
                            } else {
                                isShowPoint.set(View.INVISIBLE)
                            }
                        }
                    }
                }
            }
        }
    }
}
