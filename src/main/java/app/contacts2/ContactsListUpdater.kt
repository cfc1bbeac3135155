/*
 * Suspending handler for contact results. On a loaded state it either fills the fragment's
 * recycler view with a new adapter, or hides the list and empties the old adapter's list.
 */
package app.contacts2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.datastore.mapper.CaseDispatchLambda
import result.LoadedState
import result.ResultState
import ir.lanrodor.businessrobotandroid.presentation.contact.view.ContactsFragment
import ir.lanrodor.core.model.ElroVexEnum

class `ContactsListUpdater`(val `fragment`: ContactsFragment) : suspend (ResultState) -> Unit {
	override suspend fun invoke(value: ResultState) {
				if (value is LoadedState) {
					// Other states are ignored, and nothing happens while the fragment's binding
					// is null.
					fragment.binding?.run {
						// The loaded data must be a Collection; any other type throws
						// ClassCastException.
						val isEmptyResult = (value.data as Collection<*>).isEmpty()
						val emptyMessage = txtEmpty
						val emptyTitle = imageEmpty
						val rvContacts = contactRecyclerView as RecyclerView
						if (!isEmptyResult) {
							emptyTitle.visibility = View.GONE
							emptyMessage.visibility = View.GONE
							rvContacts.layoutManager = LinearLayoutManager(fragment.requireActivity())
							// A fresh layout manager and adapter are set on every non-empty
							// result, over an ArrayList copy of the data.
							rvContacts.adapter = ContactsAdapter(ArrayList(value.data as Collection<*>), CaseDispatchLambda(7, fragment.contactViewModel))
							rvContacts.visibility = View.VISIBLE
						} else {
							val elroVex = fragment.elroVex
							// The empty image and text are shown only for elroVex values other
							// than EVERYONE and MY_CONTACT_LIST.
							if (elroVex != ElroVexEnum.EVERYONE && elroVex != ElroVexEnum.MY_CONTACT_LIST) {
								emptyTitle.visibility = View.VISIBLE
								emptyMessage.visibility = View.VISIBLE
							}
							if (rvContacts.adapter != null) {
								val adapter = rvContacts.adapter as ContactsAdapter
								adapter.contacts.clear()
							}
							rvContacts.visibility = View.GONE
						}
					}
				}
			}
	}
