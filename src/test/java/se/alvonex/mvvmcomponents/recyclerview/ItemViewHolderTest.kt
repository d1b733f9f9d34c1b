/*
 * Checks DefaultTestItemViewHolder with its item view models. Binding shows each item at once, and
 * a later value change only marks the binding pending until it is executed. Construction
 * initializes the view model and release releases it. A binding with no variable still accepts
 * Unit, and the empty view model's resume and pause throw a LifecycleException.
 */
package se.alvonex.mvvmcomponents.recyclerview

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import se.alvonex.mvvmcomponents.example.StringItemBinding
import se.alvonex.mvvmcomponents.recyclerview.holder.DefaultTestItemViewHolder
import se.alvonex.mvvmcomponents.recyclerview.viewmodel.*

@RunWith(RobolectricTestRunner::class)
class ItemViewHolderTest {

    private val parent = FrameLayout(RuntimeEnvironment.getApplication())
    private val inflater = LayoutInflater.from(parent.context)

    @Test
    fun rowShowsEachItemAtOnceAndFollowsValue() {
        val viewModel = StringItemViewModel()
        val holder = DefaultTestItemViewHolder(parent, inflater, StringItemBinding::inflate, viewModel)
        val row = holder.itemView as TextView
        holder.bindTo("first", 0)
        // The assert follows bindTo directly, so the text must be current without an explicit
        // executePendingBindings.
        assertEquals("first", row.text)
        holder.bindTo("second", 1)
        assertEquals("second", row.text)
        // A change after binding leaves the text untouched and only raises the pending flag.
        viewModel.value.set("changed")
        assertTrue(holder.binding.hasPendingBindings())
        holder.binding.executePendingBindings()
        assertEquals("changed", row.text)
    }

    @Test
    fun holderInitializesAndReleasesViewModel() {
        val calls = mutableListOf<String>()
        val holder = DefaultTestItemViewHolder(parent, inflater, StringItemBinding::inflate, object : StringItemViewModel() {
            override fun initialize() { calls += "initialize" }
            override fun release() { calls += "release" }
        })
        // Initialize is recorded during construction, before any bindTo or release.
        assertEquals(listOf("initialize"), calls)
        holder.release()
        assertEquals(listOf("initialize", "release"), calls)
    }

    @Test
    fun emptyRowsBindUnit() {
        // A row with no variable, as data binding generates it
        DefaultTestItemViewHolder(parent, inflater, { _, _, _ ->
            object : ViewDataBinding(null, View(parent.context), 0) {
                // This binding refuses every variable, so the test passes only if bindTo(Unit, 0)
                // does not fail on a binding that holds nothing.
                override fun setVariable(variableId: Int, value: Any?) = false
                override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int) = false
                override fun invalidateAll() {}
                override fun hasPendingBindings() = false
                override fun executeBindings() {}
            }
        }, EmptyItemViewModel()).bindTo(Unit, 0)
    }

    @Test
    fun itemViewModelsThrowPastCatchException() {
        val viewModel = EmptyItemViewModel()
        for (call in listOf(viewModel::resume, viewModel::pause)) {
            // The lambda swallows every Exception, so the assertion holds only if the throw is a
            // LifecycleException that is not an Exception subclass.
            assertThrows(LifecycleException::class.java) { try { call() } catch (e: Exception) {} }
        }
    }
}
