/*
 * Holds the selection for the first wizard step: switchType stores the chosen index in the
 * observable type and maps it to a code in typeVlue, and nextCommand passes that code as the
 * "type" extra when it opens Setup2Activity.
 */
package com.dorbero.balance.model.step

import androidx.core.os.bundleOf
import androidx.databinding.ObservableInt

import com.dorbero.balance.view.ToolbarViewModel
import com.lorririx.library.R
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

/**
 *  流程 1
 */
class Setup1ViewModel : ToolbarViewModel() {

    var type: ObservableInt = ObservableInt(0)

    /**
     * Starts at 5, which is the code switchType gives index 0, so the default agrees with type
     * starting at 0.
     */
    var typeVlue: Int = 5

    var nextCommand: BindingCommand<Void> = BindingCommand(BindingAction {
        startActivity(Setup2Activity::class.java, bundleOf("type" to typeVlue))
    })

    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.setup_wizard))
    }

    /**
     * Example: switchType(3) sets type to 3 and typeVlue to 2. An index outside 0–6 still updates
     * type but leaves typeVlue at its previous code.
     */
    fun switchType(type: Int) {
        this.type.set(type)
        when (type) {
            0 -> {
                typeVlue = 5
            }

            1 -> {
                typeVlue = 1
            }

            2 -> {
                typeVlue = 3
            }

            3 -> {
                typeVlue = 2
            }

            4 -> {
                typeVlue = 4
            }

            5 -> {
                typeVlue = 0
            }

            6 -> {
                typeVlue = 6
            }
        }
    }

}
