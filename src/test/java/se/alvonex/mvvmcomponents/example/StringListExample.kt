/*
 * Shows a RecyclerView of strings in which each row is a DefaultTestItemViewHolder with its own
 * StringItemViewModel. The adapter binds items by position and releases the holder when its row is
 * recycled. StringItemBinding keeps a dirty flag: setVariable and field changes raise it, and
 * executeBindings clears it while copying the value into the TextView.
 */
package se.alvonex.mvvmcomponents.example

import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import se.alvonex.mvvmcomponents.recyclerview.holder.DefaultTestItemViewHolder
import se.alvonex.mvvmcomponents.recyclerview.viewmodel.StringItemViewModel

/**
 * As data binding generates it for a TextView row showing viewModel.value, variable id 1.
 */
class StringItemBinding(val text: TextView) : ViewDataBinding(null, text, 1) {
    private var viewModel: StringItemViewModel? = null
    private var dirty = true

    /**
     * Ids other than 1 are refused with false. A match replaces the view model and schedules a
     * full rebind.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 1) return false
        viewModel = value as StringItemViewModel?
        invalidateAll()
        return true
    }

    /**
     * Runs when the observable registered in slot 0 changes. It only marks the binding dirty, so
     * the new text appears on the next executeBindings.
     */
    override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun executeBindings() {
        dirty = false
        // Re-registers slot 0 on every pass, so after a view model swap, changes to the old
        // observable no longer reach onFieldChange.
        updateRegistration(0, viewModel?.value)
        text.text = viewModel?.value?.get()
    }

    companion object {
        /**
         * Ignores inflater and attachToRoot and builds a bare TextView in the parent's context,
         * matching the factory shape the holder takes.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) =
                StringItemBinding(TextView(parent.context))
    }
}

/**
 * Lays out a RecyclerView of strings and prints each row's text.
 */
@RunWith(RobolectricTestRunner::class)
class StringListExample {
    @Test
    fun run() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        val items = listOf("Apples", "Bananas", "Cherries")
        list.adapter = object : RecyclerView.Adapter<DefaultTestItemViewHolder<String>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DefaultTestItemViewHolder(
                    parent, LayoutInflater.from(parent.context), StringItemBinding::inflate, StringItemViewModel())

            override fun onBindViewHolder(holder: DefaultTestItemViewHolder<String>, position: Int) =
                    holder.bindTo(items[position], position)

            override fun onViewRecycled(holder: DefaultTestItemViewHolder<String>) = holder.release()

            override fun getItemCount() = items.size
        }
        // Forces a layout pass so the adapter creates and binds rows. childCount then counts only
        // the rows laid out within 480 by 800.
        list.layout(0, 0, 480, 800)
        for (i in 0 until list.childCount) println((list.getChildAt(i) as TextView).text)
    }
}
