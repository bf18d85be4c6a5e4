/*
 * Hosts the voltage detail screen and reacts to events from VoltageViewModel. A Bluetooth state
 * receiver is registered on the host activity in initData and unregistered in onDestroy. A time
 * event opens the history loading activity once. A password event shows either the numeric
 * password prompt or an error dialog that leads back to that prompt. The language event rewrites
 * the testing time label. The start and resume hooks are forwarded to the view model.
 */
package com.dorbero.battery.model.detail.voltage

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dorbero.battery.databinding.DetailFragmentVoltageBinding
import com.dorbero.battery.databinding.LayoutPasswordErrorBinding
import com.dorbero.battery.model.detail.historyloading.HistoryLoadingActivity
import com.dorbero.battery.utils.TimeUtil
import com.dorbero.battery.view.dialog.HistoryLoadingDialog
import com.lorririx.library.R
import com.lorririx.library.base.BaseFragment
import com.lorririx.library.receiver.BleSacnBroadcastReceiver
import com.lorririx.library.utils.ActivityManager
import com.lorririx.library.utils.AppUtil
import com.lorririx.library.view.SDialog
import com.lorririx.library.view.SDialog1

class VoltageFragment : BaseFragment<DetailFragmentVoltageBinding,VoltageViewModel>() {
    var dialog: HistoryLoadingDialog? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The receiver is kept in a field so that onDestroy can unregister the same instance.
        receiver = BleSacnBroadcastReceiver()
        // On Android 13 and later, a runtime-registered receiver must declare whether it is
        // exported; here it is registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity!!.registerReceiver(receiver, makeFilter(),Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity!!.registerReceiver(receiver, makeFilter());
        }
        viewModel.showTimeDialog.observe(this, Observer {
            // This is skipped when the loading activity is already in ActivityManager's list, so
            // repeated events don't stack copies of it.
            if(!ActivityManager.getInstance().hasActivity(HistoryLoadingActivity::class.java)){
                startActivity(HistoryLoadingActivity::class.java)
            }
        })

        viewModel.showPasswordDialog.observe(this, Observer {
            // isUserClick is set only after a submitted password, so a later password event means
            // that entry was rejected and shows the error dialog.
            if(viewModel.isUserClick){
                showPasswordError()
            }else{
                showPassword()
            }
        })

          viewModel.timeLanguage.observe(this, Observer {
              // Formats the current moment with the library's label, so the text is rebuilt on
              // each language event.
              viewModel.curTime.set(getString(com.lorririx.library.R.string.testing_time)+ TimeUtil.timesDate(System.currentTimeMillis(),"yyyy.MM.dd  HH:mm"))
        })
    }
   /**
    * The unqualified R here is the library's R; the app's own drawables and layouts are named
    * through com.dorbero.battery.R.
    */
   fun showPassword(){
       val editText = EditText(context)
       editText.inputType = InputType.TYPE_CLASS_NUMBER
       editText.textSize = 14F
       editText.hint = getString(R.string.change_password_hint)
       editText.setHintTextColor(resources.getColor(R.color.x_text_second_color))
       editText.setTextColor(resources.getColor(R.color.x_text_color_black))
       editText.setBackgroundResource(com.dorbero.battery.R.drawable.shape_btn_gray_line)
       editText.setText("")
       val params = LinearLayout.LayoutParams(AppUtil.dip2Px(context,290f),AppUtil.dip2Px(context,50F))
       params.setMargins(AppUtil.dip2Px(context,26F),AppUtil.dip2Px(context,12F),AppUtil.dip2Px(context,26F),AppUtil.dip2Px(context,12F))
       editText.layoutParams = params
       editText.gravity= Gravity.CENTER
       editText.setTextColor(context.resources.getColor(com.lorririx.library.R.color.x_text_color_black))
       // Entry is limited to four digits, and the check below also rejects anything shorter.
       editText.filters = arrayOf(
               InputFilter.LengthFilter(4)
       )
       val sDialog = SDialog1.Builder(context)
               .setContentView(editText)
               .setTitle(getString(R.string.enter_the_pasword))
               .setMessage(getString(R.string.password_format))
               .addItem(getString(R.string.AlertCancel))
               .setOnItemClickListener { dialog, which ->
                   val newpass = editText.text.toString()
                   // On a short entry the dialog stays open and only a toast is shown.
                   if (TextUtils.isEmpty(newpass) || newpass.length < 4){
                       toast(getString(R.string.password_format))
                   }else{
                       AppUtil.closeKeyboard(context)
                       dialog.dismiss()
                       // The flag must be set before notifyPwd, so the resulting password event is
                       // read as a rejected attempt.
                       viewModel.isUserClick = true
                       viewModel.notifyPwd(editText.text.toString())
                   }
               }.setCancel(getString(R.string.Cancel)) { obj: DialogInterface -> obj.dismiss() }.create()
       sDialog.setCanceledOnTouchOutside(false)
       sDialog.setCancelable(false)
       sDialog.show()
   }
    /**
     * The dialog is not cancelable, so its one button is the only way out, and that button reopens
     * the prompt.
     */
    fun showPasswordError() {
        val binding = DataBindingUtil.inflate<LayoutPasswordErrorBinding>(
            layoutInflater,
            com.dorbero.battery.R.layout.layout_password_error, null, false
        )
        val sDialog: SDialog =
            SDialog.Builder(context).setContentView(binding.getRoot()).setCancel(
                getString(R.string.AlertCancel)
            ) { dialog: DialogInterface ->
                dialog.dismiss()
                showPassword()
            }.create()
        sDialog.setOnShowListener { dialog: DialogInterface? -> }
        sDialog.setCanceledOnTouchOutside(false)
        sDialog.setCancelable(false)
        sDialog.show()
    }

    override fun getDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): DetailFragmentVoltageBinding {
       return DetailFragmentVoltageBinding.inflate(layoutInflater)
    }


    var receiver: BleSacnBroadcastReceiver? = null
    /**
     * Only Bluetooth adapter state changes are delivered to the receiver.
     */
    private fun makeFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        return intentFilter
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroy() {
        // Unregisters from the same activity it was registered on, then clears the field so it is
        // not unregistered twice.
        receiver?.let { activity?.unregisterReceiver(it) }
        receiver = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The view model's plain onStart loads the records for the current device.
        viewModel.onStart()
    }
}
