/*
 * Holds the blur setting for the background screen and turns button clicks into events that the
 * activity observes.
 */
package com.lorririx.app.model.setting.img

import androidx.databinding.ObservableField

import com.lorririx.library.R
import com.lorririx.library.base.BaseViewModel
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.data.Repository
import com.lorririx.library.utils.SPUtils

class ImageViewModel : BaseViewModel<Repository>() {
    var blurry = true
    var updateUiCall = SingleLiveData<Boolean>()
    var finishCall = SingleLiveData<Boolean>()
    var blurryStr = ObservableField<String>()
    var blurryClick: BindingCommand<Void?> = BindingCommand<Void?> {
        // The event carries the new state, which is the opposite of blurry before the flip at the
        // end, so the activity's layer matches the label.
        if (blurry) {
            updateUiCall.value = false
            blurryStr.set(getString(R.string.blurry) + " " + getString(R.string.close))
        } else {
            updateUiCall.value = true
            blurryStr.set(getString(R.string.blurry) + " " + getString(R.string.open))
        }
        blurry = !blurry
    }

    var cancelClick = BindingCommand<Void?> {
        finishCall.value = false
    }

    var settingClick = BindingCommand<Void?> {
        // The preference is written only on confirm; cancel leaves the stored flag unchanged.
        SPUtils.getInstance().put("IS_BLURRY_PICTURES", blurry)
        finishCall.value = true
    }
}
