/*
 * Drives the contacts tab of MainActivity with a fake contacts provider and checks the saved
 * receiver list and how the notification service then answers. The first test picks two of three
 * phone contacts through DeviceContactsActivity and checks that saving with nothing ticked changes
 * nothing. It then posts notifications straight to NotificationService under two receiver modes
 * and counts the replies sent. The second test seeds one contact in the database, switches group
 * replies on and deletes the contact from its row. Stored data is read back through Koin-resolved
 * use cases and DAOs by blocking on the first value of their flows, and every step waits with
 * idleUntil because the screens update asynchronously.
 */
package ir.lanrodor.businessrobotandroid.presentation.contact

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.autoreply2.AutoReplyViewModel
import app.belnolin.EvsaRelViewModel
import contacts.ContactsUseCase
import ir.lanrodor.businessrobotandroid.data.local.db.contact.ContactDao
import ir.lanrodor.businessrobotandroid.data.local.db.contact.ContactDto
import ir.lanrodor.businessrobotandroid.AppTest
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveAutoReplyDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.EvsaRelDto
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import ir.lanrodor.businessrobotandroid.presentation.contact.view.device_contacts.DeviceContactsActivity
import ir.lanrodor.businessrobotandroid.service_notification.service_notification.NotificationService
import ir.lanrodor.core.model.PropertiesValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lanvonor.GetLanvoNorUseCase
import ir.lanrodor.core.model.ElroVexEnum
import usecase.activereceiver.ActiveReceiverUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsScreensTest : AppTest() {

    // The phone's contacts, as the contacts provider answers a query of phone rows.
    class PhoneContacts : ContentProvider() {
        /**
         * Returning true lets the provider start when Robolectric registers it.
         */
        override fun onCreate() = true
        /**
         * Every query returns the same three rows in these three columns, whatever its uri,
         * selection or sort, so the narrowing to two rows in the search step below cannot come
         * from the provider.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME_PRIMARY, Phone.NUMBER)).apply {
                // Two of the three names contain "Ali", which the search step relies on.
                addRow(arrayOf(1L, "Ali Rezaei", "09121111111"))
                addRow(arrayOf(2L, "Alireza Karimi", "09122222222"))
                addRow(arrayOf(3L, "Sara Ahmadi", "09123333333"))
            }
        /**
         * The type and write methods answer nothing; the tests only read from this provider.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Moves the home pager to its third page (index 2) and waits until the contacts tab's
     * myContactList control is actually shown.
     */
    private fun MainActivity.contactsTab() {
        idleUntil { findViewById<View>(R.id.viewPager) != null }
        // false turns off the smooth scroll, so the page changes at once.
        findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(2, false)
        idleUntil { findViewById<View>(R.id.myContactList)?.isShown == true }
    }

    /**
     * Blocks on the first emission of the contacts flow, a snapshot; it is called again on each
     * poll inside idleUntil.
     */
    private fun storedContacts() = runBlocking { GlobalContext.get().get<ContactsUseCase>().getContacts().first() }

    @Test
    fun contactsPickedFromThePhoneAreTheOnlyOnesAnsweredWithMyContactList() {
        // Registering under ContactsContract.AUTHORITY routes the app's contact queries to
        // PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        // With READ_CONTACTS granted up front, the picker can read contacts without a runtime
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.contactsTab()
        main.findViewById<View>(R.id.myContactList)!!.performClick()
        idleUntil { main.findViewById<View>(R.id.addContacts)?.isShown == true }
        main.findViewById<View>(R.id.addContacts)!!.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        // The picker is built from the exact intent MainActivity started, so it gets whatever
        // extras that intent carries.
        val picker = Robolectric.buildActivity(DeviceContactsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.contactsListView)!!
        idleUntil { list.adapter?.itemCount == 3 }

        picker.findViewById<View>(R.id.search)!!.performClick()
        picker.findViewById<EditText>(R.id.searchEditText)!!.setText("Ali")
        // Both the adapter count and the laid-out child count must reach 2, because the checkboxes
        // are clicked through child views, which can lag behind the adapter.
        idleUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }
        (0 until 2).forEach { list.getChildAt(it).findViewById<View>(R.id.checkBox)!!.performClick() }
        picker.findViewById<View>(R.id.done)!!.performClick()
        idleUntil { storedContacts().size == 2 }
        // Sorted, because the stored order is not what is being checked.
        assertEquals(listOf("Ali Rezaei", "Alireza Karimi"), storedContacts().map { it.name }.sorted())
        val tabList = main.findViewById<RecyclerView>(R.id.contactRecyclerView)!!
        // The tab's own list must also show the two picked contacts.
        idleUntil { tabList.adapter?.itemCount == 2 }
        assertEquals(2, tabList.adapter?.itemCount)

        // Saving with nothing ticked closes the picker and keeps the list as it was.
        main.findViewById<View>(R.id.addContacts)!!.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val again = Robolectric.buildActivity(DeviceContactsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idleUntil { again.findViewById<RecyclerView>(R.id.contactsListView)!!.adapter?.itemCount == 3 }
        again.findViewById<View>(R.id.done)!!.performClick()
        // About a second of idling gives any save time to run before checking that the count is
        // still 2.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertTrue(again.isFinishing)
        assertEquals(2, storedContacts().size)

        // With "my contact list", Sara (not picked) gets no reply and Ali does.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationService::class.java).flattenToString())
        // The fixed reply text that the notifications below must receive.
        GlobalContext.get().get<EvsaRelViewModel>().saveFixedReply(EvsaRelDto("We will answer you soon"))
        val autoReply = GlobalContext.get().get<AutoReplyViewModel>()
        autoReply.updateAutoReply(ActiveAutoReplyDto(PropertiesValue.FIXED_REPLY, ""))
        // Waits until the stored active type reads back as FIXED_REPLY before any notification is
        // posted.
        idleUntil { runBlocking { autoReply.activeAutoReply.first() }.activeType == PropertiesValue.FIXED_REPLY }
        // The service is created directly and fed notifications by hand.
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        // Sara is posted first and Ali second; only Ali is on the picked list.
        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = true, sender = "Sara Ahmadi"))
        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = true, sender = "Ali Rezaei"))
        idleUntil { repliesSent().isNotEmpty() }
        // Another second of idling after the first reply gives a reply to Sara time to show up if
        // one were sent, so the single-element list shows that only Ali was answered.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertEquals(listOf("We will answer you soon"), repliesSent())

        // "All but the phone's contacts": Sara, on the phone, gets nothing; Reza, not on it, is answered.
        main.findViewById<View>(R.id.exceptPhoneContactList)!!.performClick()
        // Waits until the receiver's elroVex reads EXCEPT_PHONE_CONTACT_LIST before posting.
        idleUntil { runBlocking { GlobalContext.get().get<ActiveReceiverUseCase>().getReceiver().first() }.elroVex == ElroVexEnum.EXCEPT_PHONE_CONTACT_LIST }
        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = true, sender = "Sara Ahmadi"))
        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = true, sender = "Reza"))
        idleUntil { repliesSent().size == 2 }
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        // The count goes from 1 to 2: only Reza's notification added a reply.
        assertEquals(2, repliesSent().size)
    }

    @Test
    fun groupRepliesAreSwitchedAndASavedContactIsDeleted() {
        // The contact is written through the DAO before the activity starts, so the tab opens with
        // one saved row.
        runBlocking { GlobalContext.get().get<ContactDao>()
            .insert(listOf(ContactDto("09121111111", "Ali Rezaei"))) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.contactsTab()
        main.findViewById<View>(R.id.myContactList)!!.performClick()
        main.findViewById<CompoundButton>(R.id.sendToGroup)!!.performClick()
        // Clicking sendToGroup has to turn enableGroups on in the stored LanvoNor value.
        idleUntil { runBlocking { GlobalContext.get().get<GetLanvoNorUseCase>().getLanvoNor().first() }.enableGroups }
        assertTrue(runBlocking { GlobalContext.get().get<GetLanvoNorUseCase>().getLanvoNor().first() }.enableGroups)

        val tabList = main.findViewById<RecyclerView>(R.id.contactRecyclerView)!!
        idleUntil { tabList.adapter?.itemCount == 1 }
        // The row as the list shows it (the pager's page is not laid out here).
        val adapter = tabList.adapter!!
        // A view holder for position 0 is created and bound by hand, so its delete button exists
        // even though the RecyclerView has no laid-out children.
        val row = adapter.createViewHolder(tabList, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        row.itemView.findViewById<View>(R.id.delete)!!.performClick()
        // Deleting the only contact empties the stored list.
        idleUntil { storedContacts().isEmpty() }
        assertEquals(emptyList<Any>(), storedContacts())
    }
}
