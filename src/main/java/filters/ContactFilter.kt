package filters

import android.widget.Filter
import app.contacts3.ContactsAdapter
import ir.lanrodor.core.model.Contact

/**
 * Narrows the adapter's filteredData to the contacts of its full data whose name or number
 * contains the typed text, ignoring case; blank text shows them all again.
 */
class ContactFilter(private val adapter: ContactsAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val query = constraint?.toString()?.trim().orEmpty()
        val matches: List<Contact> = if (query.isEmpty()) {
            adapter.data
        } else {
            adapter.data.filter {
                it.name.contains(query, ignoreCase = true) || it.phone.contains(query)
            }
        }
        return FilterResults().apply {
            values = matches
            count = matches.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.filteredData = results.values as List<Contact>
        adapter.notifyDataSetChanged()
    }
}
