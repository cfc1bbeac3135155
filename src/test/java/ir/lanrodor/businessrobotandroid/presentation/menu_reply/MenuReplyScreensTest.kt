/*
 * Builds a menu reply through the app's screens and checks it both on screen and on the stub
 * server. The test creates a main menu with two items and hits the four-row limit that sends a
 * user without a purchase to the purchase screen. It then adds a sub-menu under the second item
 * and edits that sub-menu through its add dialog and popup menus. Finally it deletes the item and
 * then the sub-menu. Small helpers wrap navigation, rows and dialogs; every step waits with
 * idleUntil, and the later steps also move the main looper's clock on because the screen reloads
 * after a delay.
 */
package ir.lanrodor.businessrobotandroid.presentation.menu_reply

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import ir.lanrodor.businessrobotandroid.AppTest
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.ServerReplacement
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.ShowMenuAndSubMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MenuReplyScreensTest : AppTest() {

    /**
     * The current destination's id, or null while the nav graph has no destination.
     */
    private fun MainActivity.destination() = findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id

    /**
     * Waits until the view is shown, not just present, clicks it, then idles the main looper so
     * work posted by the click runs before the next step.
     */
    private fun MainActivity.click(id: Int) {
        idleUntil { findViewById<View>(id)?.isShown == true }
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only the RecyclerView's laid-out children are listed, not every adapter item.
     */
    private fun MainActivity.rows(list: Int) = findViewById<RecyclerView>(list)!!.let { rv -> (0 until rv.childCount).map(rv::getChildAt) }

    // The create screen: its title, then one name a row (blank rows are left out).
    private fun MainActivity.fillMenu(title: String, vararg items: String) {
        // The create screen and its title field must both be ready before anything is typed.
        idleUntil { destination() == R.id.createMenuAndSubMenuFragment && findViewById<View>(R.id.edtMainTitle) != null }
        findViewById<EditText>(R.id.edtMainTitle)!!.setText(title)
        // Rows without an edit_text are dropped, and zip stops at the shorter list, so extra rows
        // stay empty and extra names are ignored.
        rows(R.id.subMenuItemsRecyclerView).mapNotNull { it.findViewById<EditText>(R.id.edit_text) }.zip(items).forEach { (row, text) -> row.setText(text) }
        click(R.id.register)
    }

    @Test
    fun aMenuAndASubMenuAreBuiltReadBackEditedAndLimitedToFourItemsWithoutAPurchase() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for registration so that later saves go to the stub server.
        idleUntil { "\"brand\"" in ServerReplacement.state() }
        main.click(R.id.textViewMenuResponse)
        idleUntil { main.destination() == R.id.emptyMenuAndSubMenuFragment }
        main.click(R.id.btnCreateMenuMain)
        idleUntil { main.rows(R.id.subMenuItemsRecyclerView).isNotEmpty() }

        // Two more rows are free; a fifth item leads to the purchase screen.
        fun addRow() = main.rows(R.id.subMenuItemsRecyclerView).last().findViewById<View>(R.id.container)!!.performClick()
        addRow(); addRow()
        // Two additions must bring the rows that hold an edit field to four; the next addition is
        // refused.
        idleUntil { main.rows(R.id.subMenuItemsRecyclerView).count { it.findViewById<View>(R.id.edit_text) != null } == 4 }
        addRow()
        idleUntil { main.destination() == R.id.purchaseFragment }
        // The refusal also shows the option_requires_payment toast.
        assertEquals(main.getString(R.string.option_requires_payment), ShadowToast.getTextOfLatestToast())
        // Back returns from the purchase screen to the create screen, where the menu is then
        // filled.
        main.onBackPressedDispatcher.onBackPressed()

        main.fillMenu("Welcome", "Products", "Address")
        idleUntil { main.destination() == R.id.showMenuAndSubMenuFragment && main.rows(R.id.rvSubMenu).size >= 2 }
        fun items() = main.rows(R.id.rvSubMenu).mapNotNull { it.findViewById<TextView>(R.id.textTitle)?.text?.toString() }
        assertEquals("Welcome", main.findViewById<TextView>(R.id.textTitle)!!.text.toString())
        // Items show in order with a "1. ", "2. " prefix.
        assertEquals(listOf("1. Products", "2. Address"), items())
        // The server must have received the new item's title.
        assertTrue(ServerReplacement.state(), "\"title\": \"Address\"" in ServerReplacement.state())

        // A sub-menu under "Address", then read back from the item.
        fun openAddress() = main.rows(R.id.rvSubMenu).first { it.findViewById<TextView>(R.id.textTitle)?.text == "2. Address" }
            .findViewById<View>(R.id.createSubMenu)!!.performClick()
        // openAddress clicks createSubMenu on the row titled "2. Address".
        openAddress()
        // Only a title is given, so the sub-menu is saved with no items.
        main.fillMenu("Our address: 12 Main St")
        idleUntil { main.destination() == R.id.showMenuAndSubMenuFragment && items() == listOf("1. Products", "2. Address") }
        openAddress()
        // Opening the same item again now shows the sub-menu's title.
        idleUntil { main.findViewById<TextView>(R.id.textTitle)?.text?.toString() == "Our address: 12 Main St" }
        assertEquals("Our address: 12 Main St", main.findViewById<TextView>(R.id.textTitle)!!.text.toString())
        assertTrue(ServerReplacement.state(), "\"title\": \"Our address: 12 Main St\"" in ServerReplacement.state())

        // On the sub-menu: an item added, renamed and deleted, the title changed, then the sub-menu deleted.
        // Each edit reloads the menu 200 ms later, so the main looper's clock moves on while waiting.
        fun later(condition: () -> Boolean) = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }
        // The visible screen is the nav host's primary navigation fragment, cast to
        // ShowMenuAndSubMenuFragment.
        fun screen() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment as ShowMenuAndSubMenuFragment
        fun type(text: String) {
            // The dialog is found by tag among the screen's child fragments and used once its view
            // exists.
            later { screen().childFragmentManager.findFragmentByTag("dialogAddEditSubMenuFragment")?.view != null }
            val dialog = screen().childFragmentManager.findFragmentByTag("dialogAddEditSubMenuFragment")!!.requireView()
            dialog.findViewById<EditText>(R.id.edtMenu)!!.setText(text)
            dialog.findViewById<View>(R.id.btn_save)!!.performClick()
        }
        // Opens the popup of the first row that has a more button and picks entry choice; as used
        // below, 0 opens the edit dialog and 1 asks to delete.
        fun itemPopup(choice: Int) {
            main.rows(R.id.rvSubMenu).firstNotNullOf { it.findViewById<View>(R.id.clickImageMore) }.performClick()
            screen().popupWindow!!.performItemClick(choice)
        }
        // The same popup choices, but for the sub-menu itself, opened through
        // btnClickMoreMenuMain.
        fun menuPopup(choice: Int) {
            main.click(R.id.btnClickMoreMenuMain)
            screen().popupWindow!!.performItemClick(choice)
        }
        fun confirm() {
            // Waits for the confirmation dialog to be showing, then presses its OK button.
            later { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btDialogOk)!!.performClick()
        }
        // btnClick on the first row that has one opens the add dialog for a new item.
        main.rows(R.id.rvSubMenu).firstNotNullOf { it.findViewById<View>(R.id.btnClick) }.performClick()
        type("Map")
        later { items() == listOf("1. Map") }
        itemPopup(0)
        type("City map")
        later { items() == listOf("1. City map") }
        // Renaming the sub-menu changes the screen title and leaves its item as it was.
        menuPopup(0)
        type("Find us")
        later { main.findViewById<TextView>(R.id.textTitle)?.text?.toString() == "Find us" }
        assertEquals("Find us" to listOf("1. City map"), main.findViewById<TextView>(R.id.textTitle)!!.text.toString() to items())
        assertTrue(ServerReplacement.state(), "\"title\": \"City map\"" in ServerReplacement.state() && "\"title\": \"Find us\"" in ServerReplacement.state())

        itemPopup(1)
        confirm()
        later { items().isEmpty() }
        assertEquals(emptyList<String>(), items())
        // After the delete, "City map" appears nowhere in the server state.
        assertTrue(ServerReplacement.state(), "City map" !in ServerReplacement.state())
        menuPopup(1)
        confirm()
        // Deleting the sub-menu returns to the parent menu, titled Welcome.
        later { main.findViewById<TextView>(R.id.textTitle)?.text?.toString() == "Welcome" }
        assertEquals(listOf("1. Products", "2. Address"), items())
        // The removed sub-menu's title is gone from the server as well.
        assertTrue(ServerReplacement.state(), "Find us" !in ServerReplacement.state())
    }
}
