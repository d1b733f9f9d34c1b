/*
 * Item view model exposing the bound string as an observable field for layouts.
 */
package se.alvonex.mvvmcomponents.recyclerview.viewmodel

import android.databinding.ObservableField

open class StringItemViewModel : ItemViewModel<String>() {

    val value = ObservableField<String>()

    override fun setItem(item: String, position: Int) {
        value.set(item)
    }
}
