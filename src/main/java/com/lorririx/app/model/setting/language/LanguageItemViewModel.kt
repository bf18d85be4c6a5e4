/*
 * One row of the language list. Every row shares the parent's select value, and a click passes the
 * row's index back to the parent.
 */
package com.lorririx.app.model.setting.language

import androidx.databinding.ObservableInt

import com.lorririx.library.base.BaseItemViewModel
import com.lorririx.library.command.BindingCommand

class LanguageItemViewModel(bvm: LanguageViewModel, var name: String, var index: Int, var select: ObservableInt) : BaseItemViewModel<LanguageViewModel>(bvm) {
    var click: BindingCommand<Void?> = BindingCommand<Void?> { bvm.selectLanguage(index) }
}
