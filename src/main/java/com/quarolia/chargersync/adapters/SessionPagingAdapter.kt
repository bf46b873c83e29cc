/*
 * Pages session rows into a RecyclerView, showing each session with its currency symbol and
 * start-type icon, and passes the session to the click callback. The currency list arrives
 * separately through setCurrencies, which rebinds all rows so the symbols appear once currencies
 * are loaded.
 */
package com.quarolia.chargersync.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quarolia.chargersync.data.entities.Currency
import com.quarolia.chargersync.data.entities.Session
import com.quarolia.chargersync.databinding.ItemActivityLayoutBinding

class SessionPagingAdapter(val onItemClickLister: (item: Session) -> Unit) :
    PagingDataAdapter<Session, SessionPagingAdapter.SessionsViewHolder>(
        DIFF
    ) {

    private var currencies: List<Currency> = emptyList()

    inner class SessionsViewHolder(private val binding: ItemActivityLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Session) {
            binding.session = item
            // Matches by currencyType. With no match, or before setCurrencies is called, the
            // symbol is an empty string.
            binding.currencySymbol = currencies.find { currency -> currency.currencyType == item.currencyType }?.symbol ?: ""
            itemView.setOnClickListener {
                onItemClickLister(item)
            }
            binding.ivIcon.setImageResource(item.startTypeIcon)
        }
    }

    override fun onBindViewHolder(holder: SessionsViewHolder, position: Int) {
        // getItem can return null for a placeholder row, which is then left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionsViewHolder {
        return SessionsViewHolder(
            ItemActivityLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Session>() {
            override fun areItemsTheSame(oldItem: Session, newItem: Session): Boolean {
                // orderId is the identity, so a changed session with the same orderId is updated
                // in place through areContentsTheSame.
                return oldItem.orderId == newItem.orderId
            }

            override fun areContentsTheSame(oldItem: Session, newItem: Session): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun setCurrencies(currencies: List<Currency>?) {
        this.currencies = currencies.orEmpty()
        notifyDataSetChanged()
    }
}
