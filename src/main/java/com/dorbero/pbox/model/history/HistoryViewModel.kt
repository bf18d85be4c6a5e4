/*
 * Drives a history screen that lists stored GPS history records, filters them by car and by linear
 * mode, and deletes selected records. initData loads the cars, then all history, then builds tabs
 * only for modes that occur in that history. changeCarTab and changeLinearTab each combine the new
 * choice with the other current filter to pick one of four repository queries, and pass the result
 * to setHistoryData. The right toolbar text toggles an editing mode, during which the all-car,
 * all-mode and mode clicks are ignored and items show selection markers. deleteDevice removes the
 * selected records.
 */
package com.dorbero.pbox.model.history

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.dorbero.pbox.data.Repository
import com.dorbero.pbox.utils.StaticUtils
import com.dorbero.pbox.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.base.SingleLiveData
import com.lorririx.library.bean.GpsHistoryData
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand
import com.lorririx.library.utils.LogUtil

class HistoryViewModel : ToolbarViewModel() {
    /**
     * 0 means all cars; changeCarTab compares against this to skip reloading the same car.
     */
    var curSelectCarId = 0
    /**
     * 0 means all modes; when nonzero, curStartValue, curEndValue and curStatus hold that mode's
     * query arguments, which changeCarTab reuses.
     */
    var curSelectLinearId = 0
    var curStartValue:Int = 0
    var curEndValue:Int = 0
    var curStatus:Int = 0
    var linearLayoutId = com.dorbero.pbox.R.layout.linear_item
    var carLayoutId = com.dorbero.pbox.R.layout.car_item
    var layoutId = com.dorbero.pbox.R.layout.history_item
    var mLinearDatas: ObservableField<ArrayList<LinearItemViewModel>> = ObservableField(ArrayList())
    var mCarDatas: ObservableField<ArrayList<CarItemViewModel>> = ObservableField(ArrayList())
    var mDatas: ObservableField<ArrayList<HistoryItemViewModel>> = ObservableField(ArrayList())
    val modeTabsInit: SingleLiveData<Void> = SingleLiveData()
    var isEditing = ObservableBoolean(false)
    var deleteDialog: SingleLiveData<Void> = SingleLiveData<Void>()
    /**
     * Linear ids seen in loaded history, filled by setHistoryData and used by initData to pick
     * which modes get a tab; only initData clears it, so later filter changes add to it.
     */
    var linearIds = arrayListOf<Int>()
    var isAllCar = ObservableBoolean(true)
    var isAllLinear = ObservableBoolean(true)

    /**
     * Ignored while editing; changeCarTab sets isAllCar again and reloads only if a specific car
     * was selected before.
     */
    var onAllCarClick: BindingCommand<Void?> = BindingCommand(BindingAction {
        if (isEditing.get()) return@BindingAction
        isAllCar.set(true)
        changeCarTab(0)
    })

    var onAllLinearClick: BindingCommand<Void?> = BindingCommand(BindingAction {
        if (isEditing.get()) return@BindingAction
        isAllLinear.set(true)
        changeLinearTab(0, 0, 0, 0)
    })

    override fun initData() {
        super.initData()
        // Reset so the first history load starts from all cars and all modes, with linearIds empty
        // before setHistoryData refills it.
        linearIds.clear()
        isAllCar.set(true)
        isAllLinear.set(true)
        curSelectCarId = 0
        curSelectLinearId =0

        /**
         * 初始化标题
         */
        setTitleText(getString(R.string.history_result))
        setRightText(getString(R.string.admin))
        modeTabsInit.call()

        //车辆
        val array01: ArrayList<CarItemViewModel> = arrayListOf()
        val datas = (repository as Repository).getCarDevice()
        for (data in datas) {
            array01.add(CarItemViewModel(this, data, data.carId))
        }
        LogUtil.error("DevicesViewModel", "call 57\t: ${datas.size}")
        mCarDatas.set(array01)

        //历史
        val historyDatas = (repository as Repository).getAllHistory()
        setHistoryData(historyDatas)

        //模式
        val array02: ArrayList<LinearItemViewModel> = arrayListOf()
        val modeDatas = (repository!! as Repository).getAllLinearMode(true)!!
        for (mode in modeDatas) {
            if(linearIds.contains(mode.modeId)){
                array02.add(LinearItemViewModel(this, mode, mode.modeId))
            }
        }
        mLinearDatas.set(array02)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun leftTextOnClick() {
        super.leftTextOnClick()
        // Marks every record selected; with an empty list nothing happens.
        if (mDatas.get()!!.size == 0) return
        mDatas.get()!!.forEachIndexed { _, d ->
            d.setIsSelect(true)
        }
    }

    override fun rightTextOnClick() {
        super.rightTextOnClick()
        // Edit mode is not entered without records; each toggle swaps the toolbar texts and shows
        // or hides the selection markers, and leaving edit mode also clears every selection.
        if (mDatas.get()!!.size == 0) return
        isEditing.set(!isEditing.get())
        if (isEditing.get()) {
            setRightText(getString(R.string.Cancel))
            setLeftText(getString(R.string.select_all))
            mDatas.get()!!.forEachIndexed { _, devicesViewModel ->
                devicesViewModel.setIsShow(true)
            }
        } else {
            setRightText(getString(R.string.admin))
            setLeftIconVisible(View.VISIBLE)
            mDatas.get()!!.forEachIndexed { _, devicesViewModel ->
                devicesViewModel.setIsShow(false)
                devicesViewModel.setIsSelect(false)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        isEditing.set(false)
    }

    fun deleteDevice() {
        showShortProgress()
        var datas = ArrayList<HistoryItemViewModel>()
        // Selected records are deleted from storage together with their best-test rows by history
        // id; unselected ones become the new list.
        mDatas.get()!!.forEachIndexed { position, d ->
            if (d.isSelect.get()) {
                (repository as Repository).deleteHistoryById(mDatas.get()!![position].historyId)
                (repository as Repository).deleteBestTestByHistoryId(mDatas.get()[position].historyId.toLong())
            } else {
                datas.add(mDatas.get()!![position])
            }
        }
        // When nothing is left, edit mode is ended here, since rightTextOnClick does nothing on an
        // empty list.
        if (datas.size == 0) {
            setRightText(getString(R.string.admin))
            setLeftIconVisible(View.VISIBLE)
            isEditing.set(false)
        }
        dismissShortProgress()
        mDatas.set(datas)

    }

    var deleteClick: BindingCommand<Void?> = BindingCommand(BindingAction {
        var hasSelect = false
        // The dialog is requested only when at least one record is selected; otherwise a toast
        // asks for a selection.
        mDatas.get()!!.forEachIndexed { index, _ ->
            if (mDatas.get()[index].isSelect.get()) hasSelect = true
        }
        if (!hasSelect) {
            toast(R.string.pls_sel_record)
            return@BindingAction
        }
        deleteDialog.call()
    })

    fun changeCarTab(carId: Int) {
        // Set before the early return so the all-car flag stays correct even when the same car is
        // clicked again.
        isAllCar.set(carId==0)
        LogUtil.error("changeCarTab","   curSelectCarId:$curSelectCarId   carId: $carId")
        // Progress shown below is dismissed by setHistoryData.
        if(curSelectCarId==carId)return
        curSelectCarId = carId
        showShortProgress()
        mCarDatas.get()!!.forEachIndexed { index, _ ->
            mCarDatas.get()[index].setIsSelect(carId==mCarDatas.get()[index].carId)
        }

        // Car 0 with mode 0 loads all history; car 0 with a mode uses the stored mode bounds; a
        // car with mode 0 filters by car; both set uses both, e.g. car 7 with stored bounds 10..20
        // and status 1 calls getAllHistoryById(7, 10, 20, 1).
        if(carId==0){
            val allHistory = if(curSelectLinearId==0){
                (repository as Repository).getAllHistory()
            }else{
                (repository as Repository).getAllHistory(curStartValue,curEndValue,curStatus)
            }!!
            setHistoryData(allHistory)
        }else{
            val allHistory = if(curSelectLinearId==0){
                (repository as Repository).getAllHistory(carId)
            }else{
                (repository as Repository).getAllHistoryById(carId,curStartValue,curEndValue,curStatus)
            }!!
            setHistoryData(allHistory)
        }
    }


    fun changeLinearTab(linearId: Int,startValue:Int,endValue:Int,status:Int) {
        isAllLinear.set(linearId==0)
        LogUtil.error("changeLinearTab","   curSelectCarId:$curSelectCarId   carId: $curSelectLinearId")
        // The same mode clicked again only refreshes the selection flags, without a query.
        if(curSelectLinearId==linearId){
            mLinearDatas.get()!!.forEachIndexed { index, _ ->
                mLinearDatas.get()!![index].setIsSelect(linearId==mLinearDatas.get()!![index].linearId)
            }
            return
        }
        curSelectLinearId = linearId
        showShortProgress()
        mLinearDatas.get()!!.forEachIndexed { index, _ ->
            mLinearDatas.get()!![index].setIsSelect(linearId==mLinearDatas.get()!![index].linearId)
        }

        if(linearId==0){
            val allHistory = if(curSelectCarId==0){
                (repository as Repository).getAllHistory()
            }else{
                (repository as Repository).getAllHistory(curSelectCarId)
            }!!
            setHistoryData(allHistory)
        }else{
            // Stored so later car changes can repeat this mode filter.
            curStartValue = startValue
            curStatus = status
            curEndValue = endValue
            val allHistory = if(curSelectCarId==0){
                (repository as Repository).getAllHistory(startValue,endValue,status)
            }else{
                (repository as Repository).getAllHistoryById(curSelectCarId,startValue,endValue,status)
            }!!
            setHistoryData(allHistory)
        }
    }

    /**
     * Rebuilds every item view model from the given records and dismisses the progress shown by
     * the tab changes.
     */
    fun setHistoryData(historys: List<GpsHistoryData>) {
        val array: ArrayList<HistoryItemViewModel> = arrayListOf()
        for (i in historys.indices) {
            // The first record gets an empty string, each later one the year of the record before
            // it formatted with "yyyy"; the second record receives the first record's year.
            if(i==0)array.add(
                HistoryItemViewModel(
                    this,
                    historys[i],
                    historys[i].historyId,
                    ""
                )
            )
            else array.add(
                HistoryItemViewModel(
                    this,
                    historys[i],
                    historys[i].historyId,
                    StaticUtils.timesDate(historys[i-1].timestamp,"yyyy")
                )
            )

            // Adds each linear id once, keeping linearIds free of duplicates.
            if(!linearIds.contains(historys[i].linearId))linearIds.add(historys[i].linearId)
        }
        dismissShortProgress()
        mDatas.set(array)
    }

}
