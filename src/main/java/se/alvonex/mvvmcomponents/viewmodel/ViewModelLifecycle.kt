/*
 * Lifecycle callbacks a view model receives: initialize, resume, pause, release.
 */
package se.alvonex.mvvmcomponents.viewmodel

interface ViewModelLifecycle {
    fun initialize()
    fun resume()
    fun pause()
    fun release()
}
