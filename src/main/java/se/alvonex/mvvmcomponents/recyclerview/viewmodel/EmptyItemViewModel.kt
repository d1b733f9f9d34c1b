/*
 * Item view model for Unit items; binding an item changes nothing.
 */
package se.alvonex.mvvmcomponents.recyclerview.viewmodel

class EmptyItemViewModel : ItemViewModel<Unit>() {
    override fun setItem(item: Unit, position: Int) {}
}
