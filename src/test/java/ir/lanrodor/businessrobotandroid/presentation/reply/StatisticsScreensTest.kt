/*
 * Robolectric tests of the Statistics tab. They cover replies grouped per sender, the messenger
 * filter, search, the CSV export that needs a purchase, delete-all, and opening one sender's
 * history. openStatistics stores three replies through ReplyDao and opens the tab. rows() reads
 * the list adapter's current data as (sender, reply count) pairs, which the tests wait on and
 * compare. The DAO is also read directly to check what the screen changed.
 */
package ir.lanrodor.businessrobotandroid.presentation.reply

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.reply.statistics.SenderAndRepliesAdapter
import ir.lanrodor.businessrobotandroid.AppTest
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.db.reply.ReplyDao
import ir.lanrodor.businessrobotandroid.data.local.db.reply.mapToReplyDto
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import ir.lanrodor.businessrobotandroid.presentation.reply.model.SenderAndRepliesHolder
import ir.lanrodor.core.model.PropertiesValue
import ir.lanrodor.core.model.Reply
import ir.lanrodor.core.model.SocialNetworks
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StatisticsScreensTest : AppTest() {

    private fun MainActivity.click(id: Int) {
        // Waits until the view is shown, clicks it, then idles the main looper so the posted work
        // runs before the next check.
        idleUntil { findViewById<View>(id)?.isShown == true }
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The cast of currentList to the holder type cannot be checked at runtime, hence the
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun MainActivity.rows() = ((findViewById<RecyclerView>(R.id.messageSocialNetwork)!!.adapter as SenderAndRepliesAdapter)
        .currentList as List<SenderAndRepliesHolder>).map { it.senderName to it.replies.size }

    // Three replies to two senders, as the auto-reply path stores them, and the Statistics tab open.
    private fun openStatistics(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dao = GlobalContext.get().get<ReplyDao>()
        // runBlocking makes each insert finish before the next one starts.
        fun reply(message: String, network: SocialNetworks, time: Long, sender: String) = runBlocking {
            dao.insertReply(Reply(message = message, reply = "answer to $message", replyType = PropertiesValue.FIXED_REPLY,
                network = network, datetime = time, sender = sender).mapToReplyDto())
        }
        // Ali gets two WhatsApp replies and Sara one Telegram reply, so the tab should show Ali→2
        // and Sara→1.
        reply("hi", SocialNetworks.WHATSAPP, 1000, "Ali")
        reply("price?", SocialNetworks.WHATSAPP, 2000, "Ali")
        reply("open?", SocialNetworks.TELEGRAM, 3000, "Sara")
        idleUntil { main.findViewById<View>(R.id.viewPager) != null }
        // Page 3 is the Statistics tab. Without smooth scrolling, the page becomes current at
        // once.
        main.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(3, false)
        // Two rows mean both senders' groups have reached the adapter.
        idleUntil { main.rows().size == 2 }
        return main
    }

    @Test
    fun statisticsGroupRepliesBySenderFilterSearchExportAndDeleteAll() {
        val main = openStatistics()
        // Sorted by sender, because the adapter's order is not part of the check.
        assertEquals(listOf("Ali" to 2, "Sara" to 1), main.rows().sortedBy { it.first })

        // The messenger filter: Telegram's entry, then again for all.
        val networks = main.findViewById<RecyclerView>(R.id.recyclerViewSocialNetwork)!!
        // Creates and binds a fresh view holder for the position instead of searching the laid-out
        // children, then clicks its container.
        fun clickNetwork(index: Int) = networks.adapter!!.let { adapter ->
            adapter.createViewHolder(networks, adapter.getItemViewType(index)).also { adapter.bindViewHolder(it, index) }
                .itemView.findViewById<View>(R.id.container)!!.performClick()
        }
        // Entry 1 is Telegram, so only Sara's row remains.
        clickNetwork(1)
        idleUntil { main.rows().size == 1 }
        assertEquals(listOf("Sara" to 1), main.rows())
        // Clicking the same entry again returns to all messengers.
        clickNetwork(1)
        idleUntil { main.rows().size == 2 }

        // The downloadData button opens the search field used on the next line; closeSearch later
        // restores the full list.
        main.click(R.id.downloadData)
        // The lowercase "sar" still finds "Sara", and no other text of Ali's replies contains it.
        main.findViewById<EditText>(R.id.editTextSearch)!!.setText("sar")
        idleUntil { main.rows().size == 1 }
        assertEquals(listOf("Sara" to 1), main.rows())
        main.click(R.id.closeSearch)
        idleUntil { main.rows().size == 2 }

        // Export: without a purchase the code's toast and no file; with one, a row a reply.
        val csv = File(main.filesDir, "Deca/Deca_Statistics.csv")
        // Here refreshData starts the export. Without a purchase it shows the toast, navigates to
        // the purchase screen and writes nothing.
        main.click(R.id.refreshData)
        assertEquals(main.getString(R.string.option_requires_payment), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.purchaseFragment, main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id)
        assertFalse(csv.exists())
        // After going back, the tab is selected again before the second export attempt.
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.findViewById<View>(R.id.viewPager) != null }
        main.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(3, false)
        // The purchased flag is set directly instead of going through the store.
        main.component.purchased = true
        shadowOf(main.application).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        main.click(R.id.refreshData)
        // Waits for four lines for the three replies.
        idleUntil { csv.exists() && csv.readLines().size == 4 }
        assertEquals(4, csv.readLines().size)
        // The message and its reply appear as adjacent quoted CSV fields.
        assertTrue(csv.readText(), csv.readText().contains("\"price?\",\"answer to price?\""))

        // searchData asks for a confirmation; its OK button deletes every reply.
        main.click(R.id.searchData)
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btDialogOk)!!.performClick()
        val dao = GlobalContext.get().get<ReplyDao>()
        idleUntil { main.rows().isEmpty() }
        // The database is empty too, not only the list.
        assertTrue(runBlocking { dao.getAllReplies().first().isEmpty() })
        // An empty list gives way to the empty-message view.
        assertTrue(main.findViewById<View>(R.id.parentEmptyMessage)!!.isShown)
    }

    @Test
    fun aSendersRowOpensItsHistoryAndMarksItsRepliesRead() {
        val main = openStatistics()
        val list = main.findViewById<RecyclerView>(R.id.messageSocialNetwork)!!
        // Ali's position is looked up because the adapter's order is not fixed.
        val ali = main.rows().indexOfFirst { it.first == "Ali" }
        list.adapter!!.let { adapter ->
            adapter.createViewHolder(list, adapter.getItemViewType(ali)).also { adapter.bindViewHolder(it, ali) }.itemView.performClick()
        }
        idleUntil { main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id == R.id.chatHistoryFragment }
        val history = main.findViewById<RecyclerView>(R.id.rv_test_messages)!!
        // Two history items, one for each of Ali's replies.
        idleUntil { history.adapter?.itemCount == 2 }
        assertEquals(2, history.adapter?.itemCount)
        val dao = GlobalContext.get().get<ReplyDao>()
        // Opening Ali's history marks each of his replies read.
        idleUntil { runBlocking { dao.getAllReplies().first().filter { it.sender == "Ali" }.all { it.isRead } } }
        // Sara's reply stays unread, so only the opened sender is marked.
        assertEquals(listOf("Ali" to true, "Ali" to true, "Sara" to false),
            runBlocking { dao.getAllReplies().first() }.map { it.sender to it.isRead }.sortedBy { it.first })
    }
}
