/*
 * Base holder keeping the data binding whose root view becomes the item view.
 */
package se.alvonex.mvvmcomponents.recyclerview.holder

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

open class BaseItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
