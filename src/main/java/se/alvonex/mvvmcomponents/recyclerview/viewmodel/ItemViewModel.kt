/*
 * Base for item view models: subclasses receive items via setItem; initialize and release do
 * nothing, while resume or pause throw.
 */
package se.alvonex.mvvmcomponents.recyclerview.viewmodel

import se.alvonex.mvvmcomponents.viewmodel.ViewModelLifecycle

abstract class ItemViewModel<in Model : Any> : ViewModelLifecycle {
    abstract fun setItem(item: Model, position: Int)
    override fun initialize() {}
    override fun resume() { throw LifecycleException() }
    override fun pause() { throw LifecycleException() }
    override fun release() {}
}
