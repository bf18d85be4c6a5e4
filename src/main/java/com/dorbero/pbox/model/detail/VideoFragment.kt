/*
 * Hosts the video trimmer for the history record loaded by VideoFragmentViewModel. When the view
 * model fires initData, the fragment shows or hides the trimmer, sizes the trimmer's static limits
 * from the file's duration, warns if the file is missing, and loads the video with the saved edit
 * flag and crop times. Trim callbacks from the trimmer are forwarded to the view model, which
 * shows progress, toasts the result, and either stores the crop range or clears the edit flag.
 */
package com.dorbero.pbox.model.detail

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.dorbero.pbox.databinding.VideoFragmentBinding
import com.dorbero.pbox.trimmer.VideoTrimListener
import com.dorbero.pbox.trimmer.VideoTrimmerUtil
import com.lorririx.library.R
import com.lorririx.library.base.BaseFragment
import com.lorririx.library.utils.DialogUtil
import java.io.File

class VideoFragment : BaseFragment<com.dorbero.pbox.databinding.VideoFragmentBinding,VideoFragmentViewModel>() , VideoTrimListener {
    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VideoFragmentBinding {
        return VideoFragmentBinding.inflate(inflater)
    }

    override fun initData(extras: Bundle?) {
        super.initData(extras)
        // The view model calls initData only after it has found a history record, so history!!
        // below is non-null on this path.
        viewModel.initData.observe(this,Observer {
            binding.trimmerView.visibility =
                if (viewModel.isVideoMode.get()) View.VISIBLE else View.INVISIBLE

            if (viewModel.isVideoMode.get()) {
                val duration : Int = getDuration(viewModel.history!!.videoFileName)
                // These are static fields of VideoTrimmerUtil, so each loaded video overwrites
                // them for all users. A 95-second file gives VIDEO_MAX_TIME 95 and
                // MAX_SHOOT_DURATION 95000.
                VideoTrimmerUtil.VIDEO_MAX_TIME = duration
                VideoTrimmerUtil.MAX_SHOOT_DURATION = VideoTrimmerUtil.VIDEO_MAX_TIME * 1000L
                VideoTrimmerUtil.MAX_COUNT_RANGE = VideoTrimmerUtil.VIDEO_MAX_TIME
                if (binding.trimmerView != null) {
                    binding.trimmerView.setOnTrimVideoListener(this@VideoFragment)
                    if (!TextUtils.isEmpty(viewModel.history!!.videoFileName)) {
                        val file = File(viewModel.history!!.videoFileName)
                        // A missing file only shows a tip; initVideoByURI below is still called
                        // with the same path.
                        if (!file.exists()) {
                            DialogUtil.showTipSimple(activity, getString(R.string.alert_title),
                                getString(R.string.video_deleted_cannot_viewed),
                                getString(R.string.AlertCancel))
                        }
                    }
                    // Passes whether the record was marked as edited, along with its stored crop
                    // start and end times.
                    binding.trimmerView.initVideoByURI(Uri.parse(viewModel.history!!.videoFileName),
                        viewModel.history!!.isVideoEdit == 1,
                        viewModel.history!!.cropStartTime,
                        viewModel.history!!.cropEndTime)
                }
            }
        })
    }

    /**
     * Reads the duration in whole seconds by preparing a MediaPlayer. An exception from
     * setDataSource or prepare is swallowed, and whatever duration the player then reports is
     * used. The integer conversion drops the fraction, so 95900 ms gives 95.
     */
    private fun getDuration(filePath: String): Int {
        val mmr = MediaPlayer()
        try {
            mmr.setDataSource(filePath)
            mmr.prepare()
        } catch (ignored: Exception) {
        }
        val duration: Double = mmr.duration.toDouble() //时长(毫秒)
        mmr.release()
        return (duration / 1000).toInt()
    }

    override fun onPause() {
        super.onPause()
        binding.trimmerView.onVideoPause()
        binding.trimmerView.setRestoreState(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.trimmerView.onDestroy()
    }

    override fun onStartTrim() {
        viewModel.showProgress()
    }

    override fun onTrimSuccess() {
        viewModel.onTrimSuccess()
    }

    override fun onTrimError() {
        viewModel.onTrimError()
    }

    override fun saveAlbum() {
        binding.trimmerView.saveAlbum()
    }

    /**
     * Stores the chosen positions as the record's crop times and sets its edit flag.
     */
    override fun onFinishTrim(
        leftProgressPos: Long,
        rightProgressPos: Long
    ) {
        (viewModel as VideoFragmentViewModel).updateHistoryData(true, leftProgressPos,rightProgressPos)
    }

    /**
     * Cancelling clears the edit flag. The zero positions are ignored by updateHistoryData in this
     * case, so earlier crop times stay stored.
     */
    override fun onCancel(){
        viewModel.updateHistoryData(isEdit = false, leftProgressPos = 0, rightProgressPos = 0)
    }
}
