/*
 * Backs a device detail screen: it takes the repository's current device, sets up the toolbar, and
 * decides whether the upgrade marker (isShowPoint) is shown and whether showUpgradeDialog fires.
 * isComeIn attaches callback to the current device, and from then on every property change on that
 * device reruns showPoint. The same callback is detached before each re-attach and in onDestroy.
 * The right icon's action depends on selectPositioin.
 */
package com.dorbero.battery.model.detail

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.battery.data.ConnectListener
import com.dorbero.battery.model.description.DescriptionActivity
import com.dorbero.battery.model.setting.SettingActivity
import com.dorbero.battery.model.upgrade.UpgradeActivity
import com.dorbero.battery.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.MainDevice

class DetailViewModel : ToolbarViewModel() {
    /**
     * A value of 3 is treated as the history position: it hides the marker in showPoint and makes
     * the right icon open the history dialog instead of settings.
     */
    var selectPositioin = 0
    var mCurrentDevice: MainDevice? = null
    var isShowPoint = ObservableInt(View.INVISIBLE)
    var showHistoryDialog = SingleLiveData<Void>()
    var showUpgradeDialog = SingleLiveData<Void>()
    /**
     * One shared instance, so the remove calls in isComeIn and onDestroy detach exactly what was
     * added.
     */
    private val callback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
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

    private fun checkUpdate() {
        // connect state 3: device is connected
        if (mCurrentDevice == null || mCurrentDevice!!.device == null || mCurrentDevice!!.connectState != 3) return
        // A version of 0f counts as unknown and skips the check; for example, version 1.2 with
        // newVersion 1.3 fires the dialog, while version 0 does nothing.
        if (mCurrentDevice!!.version != 0f) {
            if (mCurrentDevice!!.version < mCurrentDevice!!.newVersion) {
                showUpgradeDialog.call()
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

    fun isComeIn(isComeIn: Boolean) {
        // Detaching from the previous device first keeps repeated calls from stacking listeners or
        // leaving one on a device no longer shown.
        mCurrentDevice?.removeOnPropertyChangedCallback(callback)
        mCurrentDevice = repository.currentDevice
        if(mCurrentDevice!=null)mCurrentDevice!!.addOnPropertyChangedCallback(callback)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Stops the device from calling showPoint on this model after the screen is gone.
        mCurrentDevice?.removeOnPropertyChangedCallback(callback)
    }

    override fun rightIconOnClick() {
        if (selectPositioin != 3) {
            startActivity(SettingActivity::class.java)
        } else {
            showHistoryDialog.call()
        }
    }

    override fun rightIcon2OnClick() {
        startActivity(DescriptionActivity::class.java, bundleOf(Pair("item", 2)))
    }

    fun startUpgrade() {
        if (mCurrentDevice != null) {
            // Allowed when an update URL exists or currentVersion is at most 2.0, and the version
            // is known. For example, 1.5 with an empty URL starts the upgrade, but 2.5 with an
            // empty URL does not.
            if (!TextUtils.isEmpty(mCurrentDevice!!.newVerUrl) || mCurrentDevice!!.currentVersion <= 2.0f) {
                if (mCurrentDevice!!.currentVersion != 0f) {
                    startActivity(UpgradeActivity::class.java)
                }
            }
        }
    }

    fun showPoint(): Unit = request {
        if (mCurrentDevice != null) {
            // Such devices get a decision only once the password is checked and no history read is
            // running; otherwise isShowPoint keeps its last value.
            if (mCurrentDevice!!.isMtu) {
                val connectCallback = mCurrentDevice!!.sConnectListener as ConnectListener
                if (mCurrentDevice!!.isPassword) {
                    if (mCurrentDevice!!.isCheckPassword) {
                        if (!mCurrentDevice!!.isHistoryReading) {
                            if (TextUtils.isEmpty(mCurrentDevice!!.newVerUrl) || selectPositioin == 3) {
                                isShowPoint.set(View.INVISIBLE)
                            } else if (mCurrentDevice!!.currentVersion != 0f) {
                                isShowPoint.set(View.VISIBLE)
                                if (!mCurrentDevice!!.isiShowNewVer()) showUpgradeDialog.call()
                            } else {
                                isShowPoint.set(View.INVISIBLE)
                            }
                        }
                    }
                }
            } else {
                // Here an empty URL hides the marker only above version 2.0, so a 1.8 device with
                // no URL can still show it.
                if (TextUtils.isEmpty(mCurrentDevice!!.newVerUrl) && mCurrentDevice!!.currentVersion > 2.0f) {
                    isShowPoint.set(View.INVISIBLE)
                } else {
                    if (selectPositioin == 3) {//history
                        isShowPoint.set(View.INVISIBLE)
                    } else if (mCurrentDevice!!.currentVersion != 0f) {
                        isShowPoint.set(View.VISIBLE)
                        if (!mCurrentDevice!!.isiShowNewVer()) showUpgradeDialog.call()
                    } else {
                        isShowPoint.set(View.INVISIBLE)
                    }
                }
            }
        }
    }

}
