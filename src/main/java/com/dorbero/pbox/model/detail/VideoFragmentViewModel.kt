/*
 * Loads the history record for BaseConstants.historyId. When the record exists, it sets
 * isVideoMode from it and signals the fragment through initData. Later trim results either save a
 * crop range or clear the edit flag in the repository, and trim success or failure shows a toast
 * and closes the progress on the main thread.
 */
package com.dorbero.pbox.model.detail

import androidx.databinding.ObservableBoolean
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.GpsHistoryData
import com.lorririx.library.config.BaseConstants

class VideoFragmentViewModel : ToolbarViewModel() {
    var history: GpsHistoryData? = null
    var isVideoMode = ObservableBoolean(false)
    var initData = SingleLiveData<Void>()
    override fun initData() {
        super.initData()
        history = repository.getHistoryById(BaseConstants.historyId)
        // With no record, initData never fires, so the fragment never sets up the trimmer.
        if (history != null) {
            isVideoMode.set(history!!.isVideoMode == 1)
            initData.call()
        }

    }

    fun updateHistoryData(isEdit: Boolean, leftProgressPos: Long, rightProgressPos: Long) {
        if (history != null) {
            //修改了视频
            if (isEdit) {
                history!!.isVideoEdit = 1
                history!!.cropStartTime = leftProgressPos
                history!!.cropEndTime = rightProgressPos
                repository.updateHistory(history!!)
            } else {
                history!!.isVideoEdit = 0
                repository.updateHistory(history!!)
            }
        }
    }

    fun onTrimSuccess() {
        runMain {
            toast(R.string.save_suceed)
            dismissProgress()
        }
    }

    fun onTrimError() {
        runMain {
            toast(R.string.save_error)
            dismissProgress()
        }
    }
}
