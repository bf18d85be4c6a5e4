/*
 * Backs the car list screen: each resume rebuilds mDatas from the repository as one
 * CarDevicesItemViewModel per stored car. The right toolbar text toggles isEditing, which shows or
 * hides the selection controls on every row and clears selections on exit. The left text selects
 * all rows. Delete first checks that some row is selected, and only then fires deleteDialog;
 * deleteCarDevice then removes the selected cars. Rows call back into changeDefault, repository
 * and the dialog events, so they share this object's state.
 */
package com.dorbero.pbox.model.car

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.dorbero.pbox.data.Repository
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.CarDevice
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil

class CarDevicesViewModel : ToolbarViewModel() {
    var layoutId = com.dorbero.pbox.R.layout.g_car_devices_item

    var mDatas = ObservableField<ArrayList<CarDevicesItemViewModel>>(ArrayList())

    var scanningVisible = ObservableInt(View.VISIBLE)

    var isEditing = ObservableBoolean(false)

    var deleteDialog = SingleLiveData<Void>()
    /**
     * Read by each row both for its isDefault flag and to decide whether a tap picks the car or
     * opens the update dialog.
     */
    var isGo = true
    val addCarDialog = SingleLiveData<Void>()
    val updateCarDialog = SingleLiveData<Void>()

    var clickCarDevice: CarDevice? = null

    var carUrl = ""

    var carName = ""

    var addCarClick: BindingCommand<Void> = BindingCommand<Void> { addCarDialog.call() }

    /**
     * On an empty list nothing happens; with rows but no selection, only a toast is shown.
     */
    var deleteClick: BindingCommand<Void> = BindingCommand<Void> {
        if (mDatas.get()!!.size == 0) return@BindingCommand
        var isHaveSelect = false
        for (i in 0 until mDatas.get()!!.size) {
            if (mDatas.get()!![i].isSelect.get()) {
                isHaveSelect = true
            }
        }
        if (!isHaveSelect) {
            toast(R.string.pls_choose_car_to_delete)
            return@BindingCommand
        }
        deleteDialog.call()
    }

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.My_Carbase))
        setRightText(getString(R.string.admin))
        scanningVisible.set(View.VISIBLE)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // New row models start with isShow and isSelect false, so every resume drops any selection
        // made before.
        getCarList()
    }

    fun getCarList() {
        val carList = (repository as Repository).carDevice
        val gCarDevicesItemViewModels = ArrayList<CarDevicesItemViewModel>()
        for (device in carList) gCarDevicesItemViewModels.add(
            CarDevicesItemViewModel(
                this,
                device,
                repository.curCarId
            )
        )
        LogUtil.error("DevicesViewModel", "call 57\t: " + carList.size)
        mDatas.set(gCarDevicesItemViewModels)
    }

    override fun leftTextOnClick() {
        super.leftTextOnClick()
        if (mDatas.get()!!.size == 0) return
        // Marks every row selected, whether or not edit mode is on.
        for (i in 0 until mDatas.get()!!.size) {
            mDatas.get()!![i].setIsSelect(true)
        }
    }

    override fun rightTextOnClick() {
        super.rightTextOnClick()
        if (mDatas.get()!!.size == 0) return
        // Empty lists return above, so edit mode can't be entered with no rows.
        isEditing.set(!isEditing.get())
        if (isEditing.get()) {
            setRightText(getString(R.string.Cancel))
            setLeftText(getString(R.string.select_all))
            for (i in 0 until mDatas.get()!!.size) {
                mDatas.get()!![i].setIsShow(true)
            }
        } else {
            setRightText(getString(R.string.admin))
            setLeftIconVisible(View.VISIBLE)
            for (i in 0 until mDatas.get()!!.size) {
                mDatas.get()!![i].setIsShow(false)
                mDatas.get()!![i].setIsSelect(false)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        isEditing.set(false)
    }

    /**
     * Selected rows are removed from the repository together with their history, and unselected
     * rows form the new list. Example: rows A (selected, current) and B give curCarId -1, A
     * deleted, list [B], still editing. When no rows remain, edit mode is turned off and the
     * toolbar is reset.
     */
    fun deleteCarDevice() {
        val tempDevices = ArrayList<CarDevicesItemViewModel>()
        for (i in 0 until mDatas.get()!!.size)
            if (mDatas.get()!![i].isSelect.get()) {
                if (mDatas.get()!![i].carId == repository.curCarId) {
                    repository.setCurCarDevice(-1)
                }
                repository.deleteCarDevice(mDatas.get()!![i].carId)
                repository.deleteAllHistory(mDatas.get()!![i].carId)
            } else {
                tempDevices.add(mDatas.get()!![i])
            }
        mDatas.set(tempDevices)
        if (tempDevices.size == 0) {
            setRightText(getString(R.string.admin))
            setLeftIconVisible(View.VISIBLE)
            isEditing.set(false)
        }
    }

    fun changeDefault(carId: Int) {
        val carDevices = (repository as Repository).carDevice
        for (device in carDevices) {
            // Writes 0 for the chosen car and 1 for each other. For cars 3, 5 and 7 with carId 5,
            // that gives 1, 0, 1.
            repository.updateCarDevice(if (device.carId == carId) 0 else 1, device.carId)
        }
    }

    fun onOkClick(isNewAdd: Boolean, carDevice: CarDevice?) {
        var id: Int
        // Read before the insert, so its size counts the cars stored before this save.
        val devices = (repository as Repository).carDevice
        if (isNewAdd) {
            // The insert result is narrowed to Int and used as the new car's id.
            id = repository.insertCarDevice(carDevice).toInt()
            toast(R.string.add_car_device_success)
        } else {
            repository.updateCarDevice(carDevice)
            id = carDevice!!.carId
            toast(R.string.update_car_device_success)
        }
        // the first saved car becomes the current one
        if (devices.size == 0) {
            repository.setCurCarDevice(id)
        }
    }
}
