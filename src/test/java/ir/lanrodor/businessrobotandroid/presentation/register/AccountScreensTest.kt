/*
 * Robolectric tests that drive MainActivity through its account flows: phone registration with a
 * wrong code and then the right one, email registration with validation, Google sign-in answered
 * with a faked activity result, and a subscription purchase with a discount code. Each test builds
 * the activity and waits until ServerReplacement's state text holds a "brand" key. It then works
 * the views through the private click helper and checks navigation destinations, dialog and toast
 * texts, and the server state text. After every test, Payment's test purchase is cleared so that a
 * purchase set in one test cannot change the next.
 */
package ir.lanrodor.businessrobotandroid.presentation.register

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import ir.cafebazaar.poolakey.Payment
import ir.lanrodor.businessrobotandroid.AppTest
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.ServerReplacement
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDao
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : AppTest() {

    /**
     * Null while the main nav host has no current destination; the tests compare the result
     * against destination ids.
     */
    private fun MainActivity.destination() = findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id

    private fun MainActivity.click(id: Int) {
        // Waits until the view exists and is shown, so a click is not lost on a fragment that is
        // still inflating.
        idleUntil { findViewById<View>(id)?.isShown == true }
        findViewById<View>(id)!!.performClick()
        // Idling the main looper runs the work the click posted, such as navigation or a dialog,
        // before the caller's next check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dialogTexts(): List<String> {
        // Walks the view tree depth first. EditTexts and Buttons are TextViews, so their texts are
        // collected too.
        fun texts(view: View): List<String> = when (view) {
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            is TextView -> listOf(view.text.toString())
            else -> emptyList()
        }
        // Gives an empty list when no dialog has been shown yet.
        return ShadowDialog.getLatestDialog()?.window?.decorView?.let(::texts) ?: emptyList()
    }

    /**
     * Ends only once the verification screen has its code view, so callers can set enteredCode on
     * it straight away.
     */
    private fun MainActivity.registerWithPhone(phone: String) {
        openDrawer()
        click(R.id.btnRegister)
        idleUntil { destination() == R.id.registerFragment }
        findViewById<EditText>(R.id.edtNumber)!!.setText(phone)
        click(R.id.register)
        // Both conditions are needed, because the destination can change before the fragment's
        // views are attached.
        idleUntil { destination() == R.id.verificationFragment && findViewById<View>(R.id.smsCodeView) != null }
    }

    @After
    fun noPurchase() = Payment.setTestPurchase(null)

    @Test
    fun registeringWithAPhoneRefusesAWrongCodeThenTheDrawerShowsRegistered() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { "\"brand\"" in ServerReplacement.state() }
        main.registerWithPhone("09120000000")
        val code = codeFor("09120000000")!!
        val codeView = main.findViewById<SmsConfirmationView>(R.id.smsCodeView)!!
        // Picks a code that always differs from the issued one. If the issued code is "11111",
        // "22222" is entered; otherwise "11111" is entered.
        codeView.enteredCode = if (code == "11111") "22222" else "11111"
        idleUntil { dialogTexts().any { "The code is wrong" in it } }
        // The message argument prints every dialog text if the check fails.
        assertTrue(dialogTexts().toString(), dialogTexts().any { "The code is wrong" in it })
        // A wrong code leaves the user on the verification screen.
        assertEquals(R.id.verificationFragment, main.destination())
        // Dismissed before the correct code is entered on the same code view.
        ShadowDialog.getLatestDialog()!!.dismiss()

        codeView.enteredCode = code
        // Waits for both the home destination and the hidden register layout; either one alone can
        // come first.
        idleUntil { main.destination() == R.id.nav_ixronix && main.findViewById<View>(R.id.registerLayout)?.visibility == View.GONE }
        assertEquals("09120000000", main.findViewById<TextView>(R.id.phoneNumberText)!!.text.toString())
        // A newly registered user shows the no-subscription text.
        assertEquals(main.getString(R.string.user_did_not_buy_subscription), main.findViewById<TextView>(R.id.subscriptionText)!!.text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.registerLayout)!!.visibility)
    }

    @Test
    fun registeringWithAnEmailOrAGoogleAccountReachesHome() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { "\"brand\"" in ServerReplacement.state() }
        // Navigates by action instead of going through the drawer.
        main.findNavController(R.id.nav_host_fragment_activity_main).navigate(R.id.action_to_registerWithEmailFragment)
        idleUntil { main.findViewById<View>(R.id.email_edit_text) != null }
        // "bad" has no "@", so the register button must refuse it.
        main.findViewById<EditText>(R.id.email_edit_text)!!.setText("bad")
        main.click(R.id.register)
        // Here `in` tests for an exact element of the list, whereas the phone test matches a
        // substring.
        idleUntil { main.getString(R.string.email_is_not_valid) in dialogTexts() }
        assertTrue(dialogTexts().toString(), main.getString(R.string.email_is_not_valid) in dialogTexts())
        ShadowDialog.getLatestDialog()!!.dismiss()
        main.findViewById<EditText>(R.id.email_edit_text)!!.setText("me@example.com")
        main.click(R.id.register)
        idleUntil { main.destination() == R.id.verificationFragment && main.findViewById<View>(R.id.smsCodeView) != null }
        main.findViewById<SmsConfirmationView>(R.id.smsCodeView)!!.enteredCode = codeFor("me@example.com")!!
        idleUntil { main.destination() == R.id.nav_ixronix }
        assertEquals(R.id.nav_ixronix, main.destination())

        // Google: the sign-in intent starts; its result carries the account's id token to login-with-gmail.
        main.findNavController(R.id.nav_host_fragment_activity_main).navigate(R.id.action_goto_registerInformationFragment)
        main.click(R.id.login_with_gmail)
        // Captures the sign-in intent so that its result can be delivered back with receiveResult.
        val signIn = shadowOf(main).nextStartedActivityForResult
        // Base64url without padding of a small JSON holding the email; it becomes the middle part
        // of a dot-separated three-part string.
        val payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("{\"email\":\"g@example.com\"}".toByteArray())
        val account = GoogleSignInAccount.zaa(null, "h.$payload.s", "g@example.com", null, null, null, null, 0L, "x", emptySet<Scope>())
        // The account is passed under the "googleSignInAccount" extra with RESULT_OK.
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        idleUntil { main.destination() == R.id.nav_ixronix }
        // The Google login counts as done only when the server state holds the address under
        // "phone".
        idleUntil { "\"phone\": \"g@example.com\"" in ServerReplacement.state() }
        assertTrue(ServerReplacement.state(), "\"phone\": \"g@example.com\"" in ServerReplacement.state())
    }

    @Test
    fun purchaseShowsThePlansTakesADiscountCodeAndOnlyAPaymentExtendsTheSubscription() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { "\"brand\"" in ServerReplacement.state() }
        registerAs(main, "09121111111")

        main.openDrawer()
        main.click(R.id.btn_purchase)
        idleUntil { main.destination() == R.id.purchaseFragment }
        fun price(id: Int) = main.findViewById<TextView>(id)?.text.toString()
        // Prices show thousands separators; waiting for the three-month value shows the plans have
        // loaded.
        idleUntil { price(R.id.threeMonthPrimaryDiscountedPrice) == "4,050,000" }
        assertEquals(listOf("1,500,000", "4,050,000", "13,500,000"),
            listOf(R.id.oneMonthPrimaryDiscountedPrice, R.id.threeMonthPrimaryDiscountedPrice, R.id.twelveMonthPrimaryDiscountedPrice).map(::price))
        main.click(R.id.codeDiscount)
        // The discount dialog's field takes "off20", and the OK button submits it.
        ShadowDialog.getLatestDialog()!!.findViewById<EditText>(R.id.edtMenu)!!.setText("off20")
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.ok)!!.performClick()
        idleUntil { price(R.id.threeMonthPrimaryDiscountedPrice) != "4,050,000" }
        // Only the three-month price is checked after the discount: 4,050,000 becomes 3,150,000.
        assertEquals("3,150,000", price(R.id.threeMonthPrimaryDiscountedPrice))

        // The store's stand-in answers unpaid: the code's "payment not made" path, and the factor stays unpaid.
        main.click(R.id.buySubscription)
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.Payment_not_made) }
        assertEquals(main.getString(R.string.Payment_not_made), ShadowToast.getTextOfLatestToast())
        // Without "expireDateLong" in the state, the unpaid attempt extended nothing.
        assertTrue(ServerReplacement.state(), "\"expireDateLong\"" !in ServerReplacement.state())

        // With an order and a token set, the next purchase flow completes as paid.
        Payment.setTestPurchase("order-1", "token-1")
        main.click(R.id.buySubscription)
        idleUntil { main.component.purchased }
        assertTrue(ServerReplacement.state(), "\"bazaarInfo\": {" in ServerReplacement.state() && "\"expireDateLong\"" in ServerReplacement.state())
        val expiry = main.findViewById<TextView>(R.id.subscriptionText)!!
        // The expiry text must have the shape of four, two and two digits separated by slashes.
        assertTrue(expiry.text.toString(), Regex("\\d{4}/\\d{2}/\\d{2}").matches(expiry.text))

        // With the purchase, the sixth Q&A pair opens its form instead of the purchase screen.
        runBlocking { (1..5).forEach { GlobalContext.get().get<QuestionAnswerDao>().insert(QuestionAnswerDto(question = "q$it", answer = "a$it")) } }
        main.findNavController(R.id.nav_host_fragment_activity_main).navigate(R.id.nav_questionAnswerFragment)
        main.click(R.id.add)
        // Asserted right after the click, because click has already idled the main looper.
        assertEquals(R.id.nav_addQuestionAnswerFragment, main.destination())
    }
}
