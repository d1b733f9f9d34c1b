/*
 * Thrown by item view models when resume or pause are called.
 */
package se.alvonex.mvvmcomponents.recyclerview.viewmodel

class LifecycleException : Throwable()
