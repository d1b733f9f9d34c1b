/*
 * Inflates an item layout via the supplied function, attaches an item view model, and forwards
 * each bind and release to it; the model is initialized once at construction and given a new item
 * on every bind.
 */
package se.alvonex.mvvmcomponents.recyclerview.holder

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import se.alvonex.mvvmcomponents.recyclerview.viewmodel.ItemViewModel

abstract class ItemViewHolder<Model : Any>(parent: ViewGroup,
                                           layoutInflater: LayoutInflater,
                                           bindingInflateFunction: (LayoutInflater, ViewGroup, Boolean) -> ViewDataBinding,
                                           viewModel: ItemViewModel<Model>) :
        BaseItemViewHolder(bindingInflateFunction(layoutInflater, parent, false)) {

    /* Abstract members */
    abstract val viewModelResID: Int

    /* Private members */
    private val viewModel = viewModel

    /* Lifecycle functions */

    init {
        // Runs in the base constructor, so subclasses must return the id without relying on their
        // own fields.
        binding.setVariable(viewModelResID, this.viewModel)
        this.viewModel.initialize()
    }

    /* Public functions */
    open fun bindTo(item: Model, position: Int) {
        viewModel.setItem(item, position)
        binding.executePendingBindings()
    }

    open fun release() {
        viewModel.release()
    }
}
