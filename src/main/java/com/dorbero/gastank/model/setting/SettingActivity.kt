/*
 * Drives the tank settings screen by turning one-shot events from SettingViewModel into UI work:
 * clearing focus, forwarding tank-size clicks, showing rename and factory-reset dialogs, and
 * filling the spinners. Each observer reads the current device from viewModel.device and passes
 * user choices back through view model methods or BindingCommand listeners. The spinners are built
 * only when initSpinnerCall fires, so their starting positions come from the device values held at
 * that moment.
 */
package com.dorbero.gastank.model.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dorbero.gastank.config.Constants
import com.dorbero.gastank.databinding.TSettingActivityBinding
import com.dorbero.gastank.databinding.TSettingLayNameBinding
import com.lorririx.library.R
import com.lorririx.library.adapter.SpinnerAdapter
import com.lorririx.library.base.BaseActivity
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil
import com.lorririx.library.utils.StatusBarUtil
import com.lorririx.library.view.SDialog

class SettingActivity : BaseActivity<TSettingActivityBinding, SettingViewModel>() {

        override fun getDataBinding(): TSettingActivityBinding {
            // The view model is created here as a side effect of building the binding; the method
            // itself returns only the inflated binding.
            viewModel = SettingViewModel()

            return TSettingActivityBinding.inflate(layoutInflater);
        }

        override fun initData(extras: Bundle?) {
            super.initData(extras)
            StatusBarUtil.setStatusBarMode(this, false, R.color.x_tank_main_bg)
            viewModel.clearFocus.observe(this, Observer {
                binding.tankSizeEt.clearFocus()
            })
            // A tank-height value reaches setTankSize only while the tank size field has focus;
            // values that arrive at other times are dropped.
            viewModel.tankHeightClickCall.observe(this) {
                if (binding.tankSizeEt.isFocused) {
                    viewModel.setTankSize(it)
                }
            }
            // Each nameDialog event inflates a fresh rename layout, so no watcher or text carries
            // over from an earlier dialog.
            viewModel.nameDialog.observe(this, Observer {
                val rename = DataBindingUtil.inflate<TSettingLayNameBinding>(
                    layoutInflater, com.dorbero.gastank.R.layout.t_setting_lay_name, null, false
                )!!
                // Both this line and the next assert the device is non-null, so nameDialog must
                // not fire before a device is set.
                LogUtil.error("SettingActivity","initData 36\t: "+viewModel.device.get()!!.name)
                rename.name = viewModel.device.get()!!.name
                rename.nameEdit.addTextChangedListener(object : TextWatcher {
                    // temp keeps the text passed to beforeTextChanged, and the byte limit below is
                    // checked against it.
                    private var temp: CharSequence? = null
                    private var editStart = 0
                    private var editEnd = 0
                    override fun beforeTextChanged(
                            s: CharSequence, start: Int, count: Int, after: Int
                    ) {
                        temp = s
                        Log.e(
                                "TextInputEditText", "beforeTextChanged 修改前：$s"
                        )
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        Log.e("TextInputEditText", "onTextChanged 修改中：$s")
                    }

                    override fun afterTextChanged(s: Editable) {
                        Log.e("TextInputEditText", "afterTextChanged 修改后：$s")
                        // The selection bounds are read after the edit, so editStart - 1 points at
                        // the character just typed before the cursor.
                        editStart = rename.nameEdit.selectionStart
                        editEnd = rename.nameEdit.selectionEnd
                        // Names are limited to 20 bytes; drop the last typed character when exceeded
                        if (temp!!.toString().encodeToByteArray().size > 20) {
                            s.delete(editStart - 1, editEnd)
                            rename.nameEdit.setText(s)
                            // The cursor is placed at the length of temp.
                            rename.nameEdit.setSelection(temp!!.toString().length)
                        }
                    }
                })
                rename.cleanIv.setOnClickListener {
                    rename.nameEdit.setText("")
                }
                // The dialog has one action item, so the position argument is not checked; a
                // rejected empty name keeps the dialog open for another try.
                SDialog.Builder(this)
                    .setContentView(rename.root)
                    .addItem(getString(R.string.AlertCancel))
                    .setCancel(getString(R.string.Cancel))
                    .setOnItemClickListener { dialog, position ->
                        val trim = rename.nameEdit.text.toString().trim()
                        // The emptiness check sees the trimmed text, so a name of only spaces is
                        // rejected.
                        if (TextUtils.isEmpty(trim)) {
                            toast(R.string.name_not_null)
                            return@setOnItemClickListener
                        }
                        // The name is applied before the dialog closes.
                        viewModel.rename(trim.trim())
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            })
            // A confirmation dialog; only the action item starts the reset, and Cancel leaves the
            // device unchanged.
            viewModel.factoryResetDialog.observe(this, Observer {
                SDialog.Builder(this)
                    .setMessage(getString(R.string.factory_restore))
                    .addItem(getString(R.string.AlertCancel))
                    .setCancel(getString(R.string.Cancel))
                    .setOnItemClickListener { dialog, i ->
                        dialog.dismiss()
                        // The dialog is dismissed before the reset request is sent.
                        viewModel.factoryReset()
                    }
                    .create()
                    .show()
            })
            // 初始化spinner
            viewModel.initSpinnerCall.observe(this, Observer {
                //介质
                initSpinner(binding.mediumSpinner, Constants.MEDIUM_ARRAY, viewModel.device.get()!!.mediumIndex, viewModel.mediumListener)

                //地区
                initSpinner(binding.regionSpinner, viewModel!!.regionArray!!.get(), viewModel.device.get()!!.regionIndex, viewModel.regionListener)
                //容量
                initSpinner(binding.sizeSpinner, viewModel!!.sizeArray!!.get(), viewModel.device.get()!!.tankSizeIndex, viewModel.sizeListener)
                //方向
                initSpinner(binding.directionSpinner, Constants.DIRECTION_ARRAY, viewModel.device.get()!!.directionIndex, viewModel.directionListener)
                //单位
                initSpinner(binding.unitSpinner, Constants.UNIT_ARRAY, viewModel.device.get()!!.levelUnitsIndex, viewModel.unitListener)
                //频率
                initSpinner(binding.frequencySpinner, Constants.FREQUENCY_ARRAY, viewModel.device.get()!!.notificationFrequencyIndex, viewModel.frequencyListener)
                //气质等级
                initSpinner(binding.qualitySpinner, Constants.QUALITY_ARRAY, viewModel.device.get()!!.qualityThresholdIndex, viewModel.qualityListener)
            })
        }

        /**
         * Builds the adapter from datas, applies the device's saved index, and then installs a
         * listener that mirrors each later choice both into the adapter's highlight and into the
         * view model command.
         */
        fun initSpinner(spinner: Spinner, datas: Array<String>?, index: Int, textChanged: BindingCommand<Int>?) {
            val spinnerAdapter = SpinnerAdapter.createFromResource(this, datas, R.layout.g_spinner_item)
            spinnerAdapter.setDropDownViewResource(R.layout.g_drop_item)
            spinner.adapter = spinnerAdapter
            // Passing true makes the spinner animate to the saved position; index must be within
            // datas or the selection is out of range.
            spinner.setSelection(index, true)
            // The adapter keeps its own record of the selected row, which is separate from the
            // spinner's selection and has to be set as well.
            spinnerAdapter.setSelectedPostion(index)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                ) {
                    spinnerAdapter.setSelectedPostion(position)
                    // The position is sent as a zero-based index into datas, so a non-null command
                    // is required for every spinner.
                    textChanged!!.execute(position)

                }

                // Nothing is done here, so the adapter highlight and the view model keep the last
                // chosen position.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        }
    }
