/*
 * Backs a screen that lists stored car records and lets the user add, edit and delete them. Each
 * resume rebuilds mDatas from DaoUtils as item view models, and each item is given
 * BaseConstants.sCarId. Tapping the right toolbar text toggles an editing mode that shows item
 * checkboxes and turns the left toolbar text into select-all. deleteClick makes sure something is
 * selected and then fires deleteDialog, while deleteCarDevice removes the selected non-default
 * cars. addCarClick fires addCarDialog, and onOkClick stores the result as a new or updated
 * record.
 */
package com.lorririx.app.model.setting.car

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.lorririx.app.R
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.ble.BleUtil
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.CarDevice
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.config.BaseConstants
import com.lorririx.library.utils.DaoUtils

class MainCarDevicesViewModel:ToolbarViewModel()  {
    var clickCarDevice: CarDevice? = null
    var layoutId = R.layout.car_devices_item
    var mDatas: ObservableField<ArrayList<MainCarDevicesItemViewModel>> =
        ObservableField(ArrayList<MainCarDevicesItemViewModel>())
    var scanningVisible = ObservableInt(View.VISIBLE)
    var isEditing = ObservableBoolean(false)
    var deleteDialog = SingleLiveData<Void>()
    var isGo = true
    val addCarDialog = SingleLiveData<Void>()
    val updateCarDialog = SingleLiveData<Void>()
    var carUrl = ""
    var carName = ""

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.add_device))
        setRightText(getString(com.lorririx.app.R.string.edit))
        scanningVisible.set(View.VISIBLE)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        getCarList()
    }

    /**
     * The whole list is replaced rather than mutated so that the ObservableField notifies
     * bindings. It runs on every resume, so records written elsewhere show up when the screen
     * returns.
     */
    fun getCarList(){
        val carList = DaoUtils.getInstance()!!.allCarDevices
        val datas = ArrayList<MainCarDevicesItemViewModel>()
        for (carList1 in carList) {
            val itemViewModel = MainCarDevicesItemViewModel(this, carList1, BaseConstants.sCarId)
            datas.add(itemViewModel)
        }
        mDatas.set(datas)
    }

    override fun leftTextOnClick() {
        super.leftTextOnClick()
        // Select-all marks every item without checking isEditing; on an empty list the return only
        // skips the loop.
        if (mDatas.get()!!.size == 0) {
            return
        }
        for (i in mDatas.get()!!.indices) {
            mDatas.get()!![i].setIsSelect(true)
        }
    }

    override fun rightTextOnClick() {
        super.rightTextOnClick()
        //Nothing to edit with one car or fewer
        if (mDatas.get()!!.size <= 1) {
            return
        }
        // Entering edit mode clears every selection, so choices left over from an earlier session
        // are not carried into a delete.
        isEditing.set(!isEditing.get())
        if (isEditing.get()) { //edit
            setRightText(getString(com.lorririx.app.R.string.complete))
            setLeftTextVisible(View.VISIBLE)
            setLeftText(getString(R.string.select_all))
            setLeftBackVisible(View.INVISIBLE)
            for (i in mDatas.get()!!.indices) {
                mDatas.get()!![i].setIsShow(true)
                mDatas.get()!![i].setIsSelect(false)
            }
        } else { //未编辑
            setLeftBackVisible(View.VISIBLE)
            setLeftTextVisible(View.INVISIBLE)
            setRightText(getString(com.lorririx.app.R.string.edit))
            setLeftIconVisible(View.VISIBLE)
            for (i in mDatas.get()!!.indices) {
                mDatas.get()!![i].setIsShow(false)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Resets the editing flag so that this view model does not keep edit mode after the owner
        // is destroyed.
        isEditing.set(false)
    }

    fun deleteCarDevice() {
        val items = ArrayList<MainCarDevicesItemViewModel>()
        // Every stored device with a non-null device is disconnected first, including devices of
        // cars that are not being deleted.
        val allDevices = DaoUtils.getInstance()!!.allDevices!!
        for (i in allDevices.indices) {
            if (allDevices[i].device != null) {
                BleUtil.getInstance().disconnect(allDevices[i].device)
            }
        }
        for (i in mDatas.get()!!.indices) {
            if (mDatas.get()!![i].isSelect.get()) {
                // A selected default car is kept, not deleted. For example, with three cars where
                // the default and one other car are selected, the list ends with the default and
                // the unselected car, two items in all.
                if (mDatas.get()!![i].isDefault) {
                    items.add(mDatas.get()!![i])
                } else {
                    //delete car Devices
                    DaoUtils.getInstance()!!.deleteAllDevice(mDatas.get()!![i].carId)
                    DaoUtils.getInstance()!!.deleteCarDevice(mDatas.get()!![i].carId)
                    DaoUtils.getInstance()!!.deleteAllHistory(mDatas.get()!![i].carId)
                }
            } else {
                items.add(mDatas.get()!![i])
            }
        }
        mDatas.set(items)

        //After deletion, there is at most one car left
        if (items.size <= 1) {
            setRightText(getString(com.lorririx.app.R.string.edit))
            setLeftIconVisible(View.VISIBLE)
            setLeftBackVisible(View.VISIBLE)
            isEditing.set(false)
        }
    }

    //Switch the default status to the given car
    fun changeDefault(carId: Int) {
        val carDevices = DaoUtils.getInstance()!!.allCarDevices
        for (i in carDevices.indices) {
            // The chosen carId is written as 0 and every other car as 1, so exactly one record
            // differs from the rest.
            DaoUtils.getInstance()!!.updateCarDevice(if (carDevices[i].carId == carId) 0 else 1, carDevices[i].carId)
        }
    }

    var deleteClick = BindingCommand<Void>(BindingAction {
        if (mDatas.get()!!.size == 0) {
            return@BindingAction
        }
        var isSelect = false
        // The loop keeps going after a match and does not break, so any single selected item is
        // enough to pass the check.
        for (i in mDatas.get()!!.indices) {
            if (mDatas.get()!![i].isSelect.get()) {
                isSelect = true
            }
        }
        if (!isSelect) {
            toast(com.lorririx.app.R.string.select_device)
            return@BindingAction
        }
        deleteDialog.call()
    })

    var addCarClick = BindingCommand<Void>(BindingAction
        {
            addCarDialog.call()
        })

    fun onOkClick(isNewAdd:Boolean,carDevice:CarDevice?){
        // A null record ends the call silently. Neither branch refreshes mDatas, so the list only
        // changes when getCarList runs again.
        if(carDevice == null){
            return
        }
        if(isNewAdd){
            DaoUtils.getInstance()!!.insertCarDevices(carDevice)
            toast(com.lorririx.app.R.string.success)
        }else{
            DaoUtils.getInstance()!!.updateCarDevice1(carDevice)
            toast(com.lorririx.app.R.string.scc_set)
        }
    }
}
