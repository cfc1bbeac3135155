/*
 * Shows the contacts screen: it inflates the layout into a view binding, wires click listeners for
 * the add button and four receiver options, and passes the send-to-group switch on to the LanvoNor
 * view model. Three activity-scoped view models feed it through flows collected on the view
 * lifecycle, so collection ends when the view is destroyed. Each loaded contact list replaces the
 * recycler adapter, and the list or empty-state views are switched on only while elroVex is not
 * EVERYONE. The binding exists only between onCreateView and onDestroyView, so every access goes
 * through a null-safe call.
 */
package ir.lanrodor.businessrobotandroid.presentation.contact.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import ir.lanrodor.businessrobotandroid.databinding.FragmentContactsBinding as ContactsBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.ElroVexEnum
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import app.lanvonor.ElroVexViewModel
import app.lanvonor.ContactViewModel
import app.lanvonor.LanvoNorViewModel
import app.contacts2.ContactsAdapter
import app.contacts2.ReceiverOptionClickListener
import app.contacts2.ElroVexCollector
import app.contacts2.LanvoNorCollector
import app.datastore.mapper.CaseDispatchLambda
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import result.LoadedState

class ContactsFragment : BaseFragment() {

    @JvmField
    var binding: ContactsBinding? = null
    lateinit var elroVexViewModel: ElroVexViewModel
    private lateinit var lanvoNorViewModel: LanvoNorViewModel
    lateinit var contactViewModel: ContactViewModel
    /**
     * Starts as EVERYONE, which keeps a loaded list from changing the content visibility until
     * another value is assigned.
     */
    @JvmField
    var elroVex: ElroVexEnum = ElroVexEnum.EVERYONE

    companion object {
        const val initialValue = 0
    }

    /**
     * Hides the add button, divider, list and both empty-state views together; it does nothing
     * once the binding is cleared.
     */
    fun hideContactViews() {
        binding?.apply {
            addContacts.visibility = View.GONE
            border1.visibility = View.GONE
            contactRecyclerView.visibility = View.GONE
            imageEmpty.visibility = View.GONE
            txtEmpty.visibility = View.GONE
        }
    }

    /**
     * Shows the add button and divider, then picks the list or the empty state from the adapter's
     * contact count. With three contacts the list stays visible, both empty views are hidden and
     * the method returns early. With zero contacts the list is hidden and the empty image and text
     * are shown.
     */
    fun updateContentVisibility() {
        binding?.run {

            addContacts.visibility = View.VISIBLE
            border1.visibility = View.VISIBLE
            contactRecyclerView.visibility = View.VISIBLE

            val adapter = contactRecyclerView.adapter
            if (adapter != null) {
                val hasHoldersToSelectFrom = (adapter as ContactsAdapter).contacts.isNotEmpty()

                if (hasHoldersToSelectFrom) {
                    contactRecyclerView.visibility = View.VISIBLE
                    imageEmpty.visibility = View.GONE
                    txtEmpty.visibility = View.GONE
                    return
                }
                contactRecyclerView.visibility = View.GONE
            }

            // Without an adapter the list stays visible and only the empty state is shown
            imageEmpty.visibility = View.VISIBLE
            txtEmpty.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_contacts, container, false)

        binding = ContactsBinding.bind(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The index tells the shared listener which view was clicked
        binding?.addContacts?.run {
            setOnClickListener(ReceiverOptionClickListener(this@ContactsFragment, 0))
        }

        // Activity-scoped lookups, so these instances are shared with the host activity and its
        // other fragments; they must be assigned before the listeners and collectors below use
        // them.
        contactViewModel = getActivityViewModel<ContactViewModel>()
        lanvoNorViewModel = getActivityViewModel<LanvoNorViewModel>()
        elroVexViewModel = getActivityViewModel<ElroVexViewModel>()

        binding?.apply {
            everyone.setOnClickListener(
                ReceiverOptionClickListener(
                    this@ContactsFragment,
                    1
                )
            )
            myContactList.setOnClickListener(
                ReceiverOptionClickListener(
                    this@ContactsFragment,
                    2
                )
            )
            exceptMyContactList.setOnClickListener(
                ReceiverOptionClickListener(
                    this@ContactsFragment,
                    3
                )
            )
            exceptPhoneContactList.setOnClickListener(
                ReceiverOptionClickListener(
                    this@ContactsFragment,
                    4
                )
            )
        }

        binding?.apply {
            // Each toggle passes the new checked state straight to the view model.
            sendToGroup.setOnCheckedChangeListener { _, isChecked ->
                lanvoNorViewModel.setEnable(isChecked)
            }
        }


        elroVexViewModel.elroVexFlow
            .onEach(ElroVexCollector(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        lanvoNorViewModel.lanvoNorFlow
            .onEach(LanvoNorCollector(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Only LoadedState emissions pass through; their data is copied into a new ArrayList, and
        // each emission installs a fresh adapter that replaces the previous one.
        contactViewModel.contactsState.filterIsInstance<LoadedState>().map { ArrayList(it.data as Collection<*>) }
            .onEach { contacts ->
                binding?.contactRecyclerView?.adapter = ContactsAdapter(contacts, CaseDispatchLambda(7, contactViewModel))
                if (elroVex != ElroVexEnum.EVERYONE) {
                    updateContentVisibility()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after destruction; the collectors are
        // tied to the view lifecycle and end with it.
        binding = null
    }

}
