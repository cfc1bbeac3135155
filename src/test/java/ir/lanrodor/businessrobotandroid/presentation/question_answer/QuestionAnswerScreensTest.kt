/*
 * Exercises question-and-answer replies from the screens and from the in-app tester. The first
 * test adds pairs through the add screen and checks validation, the contains option, search,
 * multi-select deletion and the server copy. It ends with the five-pair limit that sends a user
 * without a purchase to the purchase screen. The second test sends messages through the
 * auto-answer tester under each mode (off, fixed reply, Q&A and menu) and reads the replies shown
 * in the tester's list. Modes, replies and data are set directly through Koin-resolved view
 * models, DAOs and MenuSyncLauncher, and each check waits with idleUntil because saving and
 * syncing run asynchronously.
 */
package ir.lanrodor.businessrobotandroid.presentation.question_answer

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.autoreply2.AutoReplyViewModel
import app.belnolin.EvsaRelViewModel
import ir.lanrodor.businessrobotandroid.AppTest
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.ServerReplacement
import app.menu2.MenuSyncLauncher
import app.menu2.MenuViewModel
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDao
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDtoWithMenuItemDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDao
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveAutoReplyDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.EvsaRelDto
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import ir.lanrodor.core.model.PropertiesValue
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuestionAnswerScreensTest : AppTest() {

    /**
     * The current destination's id, or null while the nav graph has no destination.
     */
    private fun MainActivity.destination() = findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id

    /**
     * Waits until the view is shown, clicks it, then idles the main looper so the click's posted
     * work finishes first.
     */
    private fun MainActivity.click(id: Int) {
        idleUntil { findViewById<View>(id)?.isShown == true }
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sorted, so comparisons do not depend on the order the DAO returns.
     */
    private fun storedQuestions() = runBlocking {
        GlobalContext.get().get<QuestionAnswerDao>().getAllQuestionAnswers().first().map { it.question }.sorted()
    }

    /**
     * Opens the add screen, fills both fields, saves and waits to be back on the list; the match
     * option is left as the screen sets it.
     */
    private fun MainActivity.addPair(question: String, answer: String) {
        click(R.id.add)
        idleUntil { destination() == R.id.nav_addQuestionAnswerFragment }
        findViewById<EditText>(R.id.question)!!.setText(question)
        findViewById<EditText>(R.id.answer)!!.setText(answer)
        click(R.id.save)
        idleUntil { destination() == R.id.nav_questionAnswerFragment }
    }

    @Test
    fun questionAnswerPairsAreAddedSearchedDeletedAndLimitedWithoutAPurchase() {
        // First run: registration, so the server keeps the pairs per user.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { "\"brand\"" in ServerReplacement.state() }
        main.click(R.id.textViewAnswerResponse)
        idleUntil { main.destination() == R.id.nav_questionAnswerFragment }

        main.click(R.id.add)
        idleUntil { main.destination() == R.id.nav_addQuestionAnswerFragment }
        // Both match-option radios must have text.
        assertEquals(listOf<String>(), main.blank(R.id.is_contain, R.id.is_complete))
        main.findViewById<EditText>(R.id.answer)!!.setText("10 dollars")
        main.click(R.id.save)
        // Saving with an answer but no question keeps the add screen open and shows the question's
        // empty-error view.
        assertTrue(main.findViewById<View>(R.id.question_empty_error)!!.isShown)
        main.findViewById<EditText>(R.id.question)!!.setText("price?")
        // The radio that reads "Contains the question" stores the pair as a contains match.
        listOf(R.id.is_contain, R.id.is_complete).map { main.findViewById<TextView>(it)!! }
            .first { it.text == main.getString(R.string.question_answer_is_contain) }.performClick()
        main.click(R.id.save)
        // With the question filled in, the same save returns to the list.
        idleUntil { main.destination() == R.id.nav_questionAnswerFragment }
        main.addPair("hours?", "9 to 5")
        main.addPair("address?", "Main St 1")
        idleUntil { storedQuestions().size == 3 }
        // Three pairs stored, in sorted order.
        assertEquals(listOf("address?", "hours?", "price?"), storedQuestions())
        // The question appears quoted in the server's recorded JSON.
        assertTrue("\"price?\"" in ServerReplacement.state())
        // Only the pair saved with the contains option is stored with isContain set.
        assertEquals(listOf("price?"), runBlocking {
            GlobalContext.get().get<QuestionAnswerDao>().getAllQuestionAnswers().first().filter { it.isContain }.map { it.question } })

        val list = main.findViewById<RecyclerView>(R.id.recycler)!!
        main.click(R.id.search)
        main.findViewById<EditText>(R.id.edtSearch)!!.setText("price")
        // Searching "price" leaves one of the three pairs.
        idleUntil { list.adapter?.itemCount == 1 }
        assertEquals(1, list.adapter?.itemCount)
        main.click(R.id.clear_search)
        // Clearing the search brings back all three.
        idleUntil { list.adapter?.itemCount == 3 }

        main.click(R.id.more)
        // The more menu's delete entry puts the list into selection mode with a checkbox on each
        // row.
        main.click(R.id.menu_delete)
        // All three rows must be laid out, so the "hours?" row can be found by its text.
        idleUntil { list.childCount == 3 }
        val hours = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txt_received_message)!!.text == "hours?" }
        hours.findViewById<View>(R.id.checkBox)!!.performClick()
        main.click(R.id.delete)
        idleUntil { storedQuestions().size == 2 }
        assertEquals(listOf("address?", "price?"), storedQuestions())
        // The deletion reaches the server after the local one, hence the separate wait.
        idleUntil { "\"hours?\"" !in ServerReplacement.state() }
        assertTrue(ServerReplacement.state(), "\"hours?\"" !in ServerReplacement.state())

        main.addPair("open on friday?", "No")
        main.addPair("delivery?", "Yes")
        main.addPair("card?", "Yes")
        // Two pairs plus three more make five.
        idleUntil { storedQuestions().size == 5 }
        // A sixth pair without a purchase: the code's toast and the purchase screen.
        main.click(R.id.add)
        // The check comes right after the click, which idles the looper inside click.
        assertEquals(R.id.purchaseFragment, main.destination())
        assertEquals(main.getString(R.string.option_requires_payment), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theTesterShowsTheReplyOfTheModeInUseOrTheToastWhenAutoReplyIsOff() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each send opens the drawer and the tester, fills the message and presses send; later
        // sends reuse the tester screen already open.
        fun send(text: String) {
            main.openDrawer()
            main.click(R.id.btn_test_auto_answering)
            main.findViewById<EditText>(R.id.edt_message)!!.setText(text)
            main.click(R.id.img_send)
        }
        send("hello")
        // With no auto-reply mode active yet, the tester answers with the disabled toast instead
        // of a reply.
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.auto_reply_test_disabled_toast_message) }
        assertEquals(main.getString(R.string.auto_reply_test_disabled_toast_message), ShadowToast.getTextOfLatestToast())

        GlobalContext.get().get<EvsaRelViewModel>().saveFixedReply(EvsaRelDto("We will answer you soon"))
        val autoReply = GlobalContext.get().get<AutoReplyViewModel>()
        autoReply.updateAutoReply(ActiveAutoReplyDto(PropertiesValue.FIXED_REPLY, ""))
        // The stored active type must read FIXED_REPLY before the message is sent.
        idleUntil { runBlocking { autoReply.activeAutoReply.first() }.activeType == PropertiesValue.FIXED_REPLY }
        main.findViewById<EditText>(R.id.edt_message)!!.setText("hello")
        main.click(R.id.img_send)
        val list = main.findViewById<RecyclerView>(R.id.rv_test_messages)!!
        // Texts of the laid-out rows' received-message views, skipping rows where that view is
        // hidden.
        fun received() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txt_received_message) }
            .filter { it!!.isShown }.map { it!!.text.toString() }
        idleUntil { "We will answer you soon" in received() }
        assertTrue(received().toString(), "We will answer you soon" in received())

        // The Q&A mode answers with the stored pair's answer.
        runBlocking { GlobalContext.get().get<QuestionAnswerDao>().insert(QuestionAnswerDto(question = "price?", answer = "10 dollars")) }
        autoReply.updateAutoReply(ActiveAutoReplyDto(PropertiesValue.Q_AND_A_REPLY, ""))
        idleUntil { runBlocking { autoReply.activeAutoReply.first() }.activeType == PropertiesValue.Q_AND_A_REPLY }
        main.findViewById<EditText>(R.id.edt_message)!!.setText("price?")
        main.click(R.id.img_send)
        idleUntil { "10 dollars" in received() }
        assertTrue(received().toString(), "10 dollars" in received())

        // The menu mode: "hi" gets the menu, "2" the second item's menu.
        val menus = GlobalContext.get().get<MenuViewModel>()
        // A collector on menuState runs for the rest of the test in GlobalScope, tied to no
        // activity.
        GlobalScope.launch { menus.menuState.collect { } }
        @Suppress("UNCHECKED_CAST")
        fun stored() = runBlocking { GlobalContext.get().get<MenuDao>().getMenuWithMenuItems().first() as List<MenuDtoWithMenuItemDto> }
        // The first launch passes 0 for both ids, the Welcome title and two items; the wait below
        // sees one stored menu with two items.
        GlobalScope.launch { MenuSyncLauncher(menus, listOf(MenuItemDto(text = "Products"), MenuItemDto(text = "Address")), 0, 0, MenuDto(title = "Welcome"), null).invoke(this) }
        idleUntil { stored().firstOrNull()?.menuItemsDto?.size == 2 }
        val top = stored().single()
        // The second launch passes the stored menu's id and its second item's id (Address) with no
        // items, giving a second stored menu.
        GlobalScope.launch { MenuSyncLauncher(menus, emptyList(), top.menuDto.id, top.menuItemsDto[1].id, MenuDto(title = "Our address: 12 Main St"), null).invoke(this) }
        idleUntil { stored().size == 2 }
        autoReply.updateAutoReply(ActiveAutoReplyDto(PropertiesValue.MENU_REPLY, ""))
        idleUntil { runBlocking { autoReply.activeAutoReply.first() }.activeType == PropertiesValue.MENU_REPLY }
        main.findViewById<EditText>(R.id.edt_message)!!.setText("hi")
        main.click(R.id.img_send)
        idleUntil { received().any { it.startsWith("Welcome") } }
        // "hi" must get a reply that starts with the menu's title and lists Address.
        assertTrue(received().toString(), received().any { it.startsWith("Welcome") && "Address" in it })
        main.findViewById<EditText>(R.id.edt_message)!!.setText("2")
        main.click(R.id.img_send)
        // "2" picks the second item, so the reply starts with its sub-menu's title.
        idleUntil { received().any { it.startsWith("Our address: 12 Main St") } }
        assertTrue(received().toString(), received().any { it.startsWith("Our address: 12 Main St") })
    }
}
