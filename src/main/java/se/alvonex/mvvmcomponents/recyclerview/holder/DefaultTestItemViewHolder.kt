/*
 * Concrete item holder binding its view model to variable id 1; inflating, binding and release
 * come from the base.
 */
package se.alvonex.mvvmcomponents.recyclerview.holder

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import se.alvonex.mvvmcomponents.recyclerview.viewmodel.ItemViewModel

/**
 * The id is a getter, not a stored field, since the base constructor reads it before this class's
 * fields exist.
 */
open class DefaultTestItemViewHolder<Model : Any>(parent: ViewGroup,
                                                  layoutInflater: LayoutInflater,
                                                  bindingInflateFunction: (LayoutInflater, ViewGroup, Boolean) -> ViewDataBinding,
                                                  viewModel: ItemViewModel<Model>) :
        ItemViewHolder<Model>(parent, layoutInflater, bindingInflateFunction, viewModel) {

    // Data binding variable id the view model is bound to
    override val viewModelResID: Int
        get() = 1

    private val viewModel = viewModel

}
