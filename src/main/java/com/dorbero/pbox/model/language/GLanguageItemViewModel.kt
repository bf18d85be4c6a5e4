/*
 * One row of the language list. It holds its label, its position and the selected index that all
 * rows share. A click passes its own index to the parent's selectLanguage.
 */
package com.dorbero.pbox.model.language

import androidx.databinding.ObservableInt
import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingAction
import com.lorririx.library.command.BindingCommand

class GLanguageItemViewModel(bvm: GLanguageViewModel, var name: String, var index: Int, var select: ObservableInt):
    BaseItemViewModel<GLanguageViewModel>(bvm) {

    var click: BindingCommand<Void> = BindingCommand(BindingAction {
        bvm.selectLanguage(index)
    })
}
