/*
 * Lets the user pick contacts from the device. The list is read on an IO coroutine and shown in a
 * filterable adapter with search, and when done is pressed the checked entries are handed to a
 * view model. The activity is its own CoroutineScope, backed by a SupervisorJob on the main
 * dispatcher, so a failing child does not cancel the others, and everything is cancelled in
 * onDestroy. The popup menu's select-all and deselect-all entries set isChecked on every adapter
 * item and refresh the list.
 */
package ir.lanrodor.businessrobotandroid.presentation.contact.view.device_contacts

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.core.widget.doAfterTextChanged
import app.base.BaseActivity
import ir.lanrodor.businessrobotandroid.databinding.ActivityDeviceContactsBinding as FragmentSelectedProvincesBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.core.model.Contact
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lanvonor.ContactViewModel
import app.contacts3.ContactsAdapter as DeviceContactsAdapter
import app.contacts3.DeviceContactsClickListener

class DeviceContactsActivity : BaseActivity(), CoroutineScope, PopupMenu.OnMenuItemClickListener {

    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private var binding: FragmentSelectedProvincesBinding? = null

    private var adapter: DeviceContactsAdapter? = null

    private lateinit var contactViewModel: ContactViewModel

    /**
     * Lazy Koin delegate; the done button sends its result through this property.
     */
    private val viewModel by viewModel<ContactViewModel>()

    private val emptyContacts: List<Contact> = emptyList()
    /**
     * Both start empty and are replaced by the loaded device list; until loading ends, done passes
     * an empty list.
     */
    private var contacts: List<Contact> = emptyContacts
    private var filteredContacts: List<Contact> = emptyContacts
    private var searchJob: Job? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSelectedProvincesBinding.inflate(layoutInflater)

        contactViewModel = getViewModel<ContactViewModel>()

        setContentView(binding?.root)

        searchJob?.cancel()
        // Reads device contacts off the main thread, then switches to main to store the list,
        // install the adapter and hide the progress bar. Cancelling the scope in onDestroy stops
        // this before it can touch a cleared binding.
        searchJob = launch(Dispatchers.IO) {
            val deviceContacts = ContactViewModel.getDeviceContacts(this@DeviceContactsActivity)
            withContext(Dispatchers.Main) {
                contacts = deviceContacts
                filteredContacts = deviceContacts
                adapter = DeviceContactsAdapter(deviceContacts)
                binding?.contactsListView?.adapter = adapter
                binding?.progressBar?.visibility = View.GONE
            }
        }

        binding?.searchEditText?.run {
            // Each text change trims the query and passes it to the adapter's filter; before
            // loading finishes the adapter is null, so the change is ignored.
            doAfterTextChanged { text ->
                adapter?.filter?.filter(text?.toString()?.trim())
            }
        }

        binding?.done?.setOnClickListener {

            // Only contacts with isChecked set are sent, then the activity closes.
            val checkedContacts =
                contacts.filter {
                    it.isChecked
                }

            viewModel.setContacts(checkedContacts)
            finish()
        }

        binding?.run {
            search.setOnClickListener {
                toolbar.visibility = View.GONE
                layoutSearch.visibility = View.VISIBLE
            }
            clearSearch.setOnClickListener(DeviceContactsClickListener(this, this@DeviceContactsActivity))
            more.setOnClickListener(DeviceContactsClickListener(this@DeviceContactsActivity, this))
        }
    }

    /**
     * Both menu entries set isChecked on every item in the adapter's data and call
     * notifyDataSetChanged so the rows redraw; map is used only for its side effect. Any other id
     * returns false, leaving the event unhandled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean = when(item?.itemId) {
        R.id.select_all -> {

            val currentAdapter = binding?.contactsListView?.adapter as? DeviceContactsAdapter

            currentAdapter?.data?.map {
                it.isChecked = true
            }
            .also {
                currentAdapter?.notifyDataSetChanged()
            }

            true
        }

        R.id.deselect_all -> {
            val currentAdapter = binding?.contactsListView?.adapter as? DeviceContactsAdapter

            currentAdapter?.data?.map {
                it.isChecked = false
            }
            .also {
                currentAdapter?.notifyDataSetChanged()
            }
            true
        }

        else -> false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.cmenu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the SupervisorJob scope, ending the loading coroutine and any other children
        // started by this activity.
        cancel()

        adapter = null
        binding = null
    }
}
