/*
 * Robolectric tests of the sales menu's Products section. They cover units and categories added,
 * renamed and deleted, products added, edited and deleted, and the add-product screen's
 * validation, its recreation with pickers open, and its character count. openProducts registers a
 * user, creates the shop "Rose" and selects the Products menu item. It also keeps the activity
 * controller in controller for later recreation. Helpers switch pager tabs, pick from dialogs and
 * confirm alerts. The tests then compare what the laid-out lists show against ServerReplacement's
 * state text.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.app.AlertDialog
import android.content.DialogInterface
import androidx.core.view.allViews
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.lanrodor.businessrobotandroid.AppTest
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.ServerReplacement
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

// Tall enough that the products list lays out every row.
@Config(qualifiers = "h1000dp")
@RunWith(RobolectricTestRunner::class)
class ProductScreensTest : AppTest() {

    /**
     * The nav controller of the nested sales-menu host, which is separate from the main host used
     * for registration.
     */
    private fun MainActivity.sales() = findNavController(R.id.sales_menu_nav_host_fragment)

    private fun MainActivity.click(id: Int) {
        // Waits until the view is shown, clicks it, then idles the main looper so the posted work
        // runs before the next check.
        idleUntil { findViewById<View>(id)?.isShown == true }
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sets the text without waiting, so the field must already exist; !! fails the test otherwise.
     */
    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /**
     * Reads only laid-out children, which is why the class asks for a tall screen. Children
     * without the id are skipped.
     */
    private fun rows(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    // The pager keeps the tabs beside the shown one, so a list id can stand more than once.
    private fun MainActivity.visibleList(id: Int) =
        window.decorView.allViews.filterIsInstance<RecyclerView>().first { it.id == id && it.isShown }

    /**
     * Set by openProducts and used by the recreation test; the activity it returns after recreate
     * differs from the first one.
     */
    private lateinit var controller: ActivityController<MainActivity>

    // A registered user with the shop "Rose" on the Products item of the sales menu.
    private fun openProducts(): MainActivity {
        // The controller is kept so a test can recreate the activity later.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        idleUntil { "\"brand\"" in ServerReplacement.state() }
        registerAs(main, "09124444444")
        // The condition clicks the sales-menu row on each check until the shop-name field appears.
        // The safe call does nothing while the row is absent.
        idleUntil {
            main.findViewById<View>(R.id.sales_menu)?.performClick()
            main.findViewById<View>(R.id.edt_shop_name) != null
        }
        main.type(R.id.edt_shop_name, "Rose")
        main.click(R.id.btn_save)
        val menu = { main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!! }
        // The Products item is enabled only after the shop is saved.
        idleUntil { menu().menu.findItem(R.id.productsFragment).isEnabled }
        menu().selectedItemId = R.id.productsFragment
        idleUntil { main.findViewById<ViewPager2>(R.id.viewPager)?.isShown == true }
        return main
    }

    private fun tab(main: MainActivity, index: Int, field: Int) {
        // Switches without animation, then waits for a field that belongs to that page.
        main.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(index, false)
        idleUntil { main.findViewById<View>(field)?.isShown == true }
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Adds a row on the Units (2) or Categories (1) tab and waits until the list shows what the server holds.
    private fun MainActivity.addOnTab(index: Int, field: Int, button: Int, name: String) {
        // Units and categories both use the list id rv_units.
        tab(this, index, field)
        type(field, name)
        click(button)
        // Waits for the name to be on the server and also in the shown list.
        idleUntil { "\"name\": \"$name\"" in ServerReplacement.state() && name in rows(visibleList(R.id.rv_units), R.id.label) }
        shadowOf(Looper.getMainLooper()).idle()
        // Shown once: the list is the server's, with the new row not appended a second time.
        assertEquals(listOf(name), rows(visibleList(R.id.rv_units), R.id.label).filter { it == name })
    }

    /**
     * Throws when no laid-out row carries the name.
     */
    private fun MainActivity.row(name: String) = visibleList(R.id.rv_units).let { list ->
        (0 until list.childCount).map(list::getChildAt).first { it.findViewById<TextView>(R.id.label)?.text == name } }

    // A long press shows a unit's delete button, or a category's menu (item menuItem); the confirmed
    // row leaves the server and the screen (an empty list gives way to the empty view).
    private fun MainActivity.deleteOnTab(name: String, menuItem: Int? = null) {
        row(name).findViewById<View>(R.id.item_card)!!.performLongClick()
        // Categories delete through the popup's menu item; units use the row's own delete button.
        if (menuItem != null) ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(menuItem, 0)
        else row(name).findViewById<View>(R.id.menu_delete)!!.performClick()
        confirm()
        // The quoted name must leave the server state text.
        idleUntil { "\"name\": \"$name\"" !in ServerReplacement.state() }
        assertTrue(ServerReplacement.state(), "\"name\": \"$name\"" !in ServerReplacement.state())
        // Looks at every shown TextView in the window, so the check covers the list and any other
        // view.
        val shown = { window.decorView.allViews.any { it is TextView && it.isShown && it.text == name } }
        idleUntil { !shown() }
        assertTrue(!shown())
    }

    @Test
    fun aUnitIsAddedAndDeletedOnTheServer() {
        val main = openProducts()
        // Tab 2 is Units, with its own name field and add button.
        main.addOnTab(2, R.id.edt_menu_name, R.id.btn_add_unit, "box")
        main.deleteOnTab("box")
    }

    @Test
    fun aCategoryIsAddedRenamedAndDeletedOnTheServer() {
        val main = openProducts()
        // Tab 1 is Categories.
        main.addOnTab(1, R.id.edt_name, R.id.btn_add, "Trees")
        // A tap opens the row's menu; Edit puts the name in the field, and Add saves the new one.
        main.row("Trees").findViewById<View>(R.id.container)!!.performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.edit_category, 0)
        assertEquals("Trees", main.findViewById<EditText>(R.id.edt_name)!!.text.toString())
        main.type(R.id.edt_name, "Shrubs")
        main.click(R.id.btn_add)
        idleUntil { "\"name\": \"Trees\"" !in ServerReplacement.state() && rows(main.visibleList(R.id.rv_units), R.id.label) == listOf("Shrubs") }
        assertEquals(listOf("Shrubs"), rows(main.visibleList(R.id.rv_units), R.id.label))
        // A category is deleted through the popup's delete_category item.
        main.deleteOnTab("Shrubs", R.id.delete_category)
    }

    private fun MainActivity.pick(field: Int, name: String) {
        // The field opens a picker dialog; its row with the matching label is waited for and its
        // container clicked.
        click(field)
        val list = ShadowDialog.getLatestDialog()!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { name in rows(list, R.id.label) }
        (0 until list.childCount).map(list::getChildAt).first { it.findViewById<TextView>(R.id.label)?.text == name }
            .findViewById<View>(R.id.container)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gives null instead of throwing, so callers can wait on a row that has not been laid out yet.
     */
    private fun MainActivity.productRow(name: String) = visibleList(R.id.rv_products).let { list ->
        (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.txt_product_name)?.text == name } }

    private fun MainActivity.addProduct(code: String, name: String, price: String) {
        // The btn_add_credit_card button opens the add-product screen.
        click(R.id.btn_add_credit_card)
        idleUntil { sales().currentDestination?.id == R.id.addProductFragment }
        type(R.id.edt_product_code, code)
        type(R.id.edt_product_name, name)
        type(R.id.edt_product_price, price)
        // "Flowers" and "bunch" must already exist; the product test adds them first.
        pick(R.id.edt_product_category, "Flowers")
        pick(R.id.edt_product_unit, "bunch")
    }

    private fun MainActivity.saveAndSee(name: String) {
        click(R.id.btn_save)
        // Waits for the return to the products list and the row, then asserts the row directly.
        idleUntil { sales().currentDestination?.id == R.id.productsFragment && productRow(name) != null }
        assertTrue(productRow(name) != null)
    }

    @Test
    fun productsAreAddedEditedAndDeletedAndTheListShowsTheServersProducts() {
        val main = openProducts()
        main.addOnTab(2, R.id.edt_menu_name, R.id.btn_add_unit, "bunch")
        main.addOnTab(1, R.id.edt_name, R.id.btn_add, "Flowers")
        // Tab 0 holds the products list.
        tab(main, 0, R.id.rv_products)

        main.addProduct("R1", "Red rose", "50000")
        main.type(R.id.edt_post_link, "https://example.com/rose.jpg")
        main.findViewById<CompoundButton>(R.id.sw_product_is_active)!!.isChecked = true
        main.saveAndSee("Red rose")
        // The price reaches the server as a number with a decimal part.
        assertTrue(ServerReplacement.state(), "\"originalPrice\": 50000.0" in ServerReplacement.state())
        assertTrue("\"imageLink\": \"https://example.com/rose.jpg\"" in ServerReplacement.state())

        // Its price is edited from its row.
        main.productRow("Red rose")!!.performClick()
        idleUntil { main.findViewById<EditText>(R.id.edt_product_name)?.text?.toString() == "Red rose" }
        main.type(R.id.edt_product_price, "55000")
        main.saveAndSee("Red rose")
        // The substring also matches a value written with a decimal part, such as 55000.0.
        assertTrue(ServerReplacement.state(), "\"originalPrice\": 55000" in ServerReplacement.state())

        // A second product is added, then deleted from its screen.
        main.addProduct("W1", "White rose", "40000")
        main.saveAndSee("White rose")
        main.productRow("White rose")!!.performClick()
        // On an existing product, this button's first child reads "Delete product", and clicking
        // it asks for confirmation.
        main.click(R.id.btn_set_product_attributes)
        assertEquals("Delete product", (main.findViewById<ViewGroup>(R.id.btn_set_product_attributes)!!.getChildAt(0) as TextView).text.toString())
        confirm()
        // The name must leave the whole server state text, not only the list.
        idleUntil { main.sales().currentDestination?.id == R.id.productsFragment && "White rose" !in ServerReplacement.state() }
        assertTrue("White rose" !in ServerReplacement.state())
        // Waiting for the other row first ensures the null result comes from a laid-out list.
        idleUntil { main.productRow("Red rose") != null }
        assertEquals(null, main.productRow("White rose"))
    }

    @Test
    fun theAddScreenRefusesANameOrPriceLeftEmptyAndAPriceWithThreeDecimals() {
        val main = openProducts()
        main.click(R.id.btn_add_credit_card)
        main.type(R.id.edt_product_code, "R1")
        // Only the code is filled, so saving is refused with value_not_empty.
        main.click(R.id.btn_save)
        assertEquals(main.getString(R.string.value_not_empty), ShadowToast.getTextOfLatestToast())
        main.type(R.id.edt_product_name, "Red rose")
        // Clears the toasts so the next assertion sees a new toast and not the earlier one.
        ShadowToast.reset()
        main.click(R.id.btn_save)
        assertEquals(main.getString(R.string.value_not_empty), ShadowToast.getTextOfLatestToast())
        main.type(R.id.edt_product_price, "50000.125")
        // Grouping separators are inserted as digits are typed: "50000.125" shows as "50,000.125".
        assertEquals("50,000.125", main.findViewById<EditText>(R.id.edt_product_price)!!.text.toString())
        main.click(R.id.btn_save)
        // A price with three decimals is refused, and the screen stays.
        assertEquals(main.getString(R.string.decimal_number_exceeded), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.addProductFragment, main.sales().currentDestination?.id)

        // Recreated as on a rotation while the category and unit pickers are open, the screen comes back without them.
        val picker = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.recyclerView) }
        for (field in listOf(R.id.edt_product_category, R.id.edt_product_unit)) {
            // Remembering the earlier dialog keeps the category picker from being taken for the
            // unit picker.
            val before = ShadowDialog.getLatestDialog()
            // Each failed check clicks the field again (run returns false), so a click lost before
            // the field was ready is retried.
            idleUntil { (ShadowDialog.getLatestDialog() != before && picker() != null) || run { main.findViewById<View>(field)!!.performClick(); false } }
        }
        // Recreated with both pickers open.
        controller.recreate()
        idleUntil { picker() == null }
        // controller.get() is the new activity; main now refers to the destroyed one.
        assertEquals(R.id.addProductFragment, controller.get().sales().currentDestination?.id)
        assertEquals(null, picker())
    }

    @Test
    fun theDescriptionTitleCountsTheTypedCharacters() {
        val main = openProducts()
        main.click(R.id.btn_add_credit_card)
        main.type(R.id.edt_product_description, "Fresh red roses")
        val title = main.findViewById<TextView>(R.id.txt_product_description)!!.text.toString()
        // "Fresh red roses" has 15 characters, so the title ends in " (15)".
        assertEquals(main.getString(R.string.product_description) + " (15)", title)
    }
}
