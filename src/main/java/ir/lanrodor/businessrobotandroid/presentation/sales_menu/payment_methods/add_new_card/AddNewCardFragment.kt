/*
 * Screen for adding a bank card to a shop, where the card number is typed into four fields and the
 * bank name and logo below them follow the first digits as they are entered. Each field gets its
 * own CardNumberWatcher with an index from 0 to 3, and an edit ends up in updateBankInfo in the
 * companion object, which reads the fields through the fragment's binding. The submit button
 * gathers the text of the four fields and sends it, together with the shop id from the navigation
 * arguments, to the view model. Results come back through the events and invalidInputErrors flows
 * collected in configureViewModel.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.add_new_card

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import util.ContextUtils.bankLogoOf as getBankLogo
import ir.lanrodor.businessrobotandroid.databinding.FragmentAddNewCardBinding
import flows.collectFlow
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.validation.AddNewCardFragmentArgs
import app.validation.AddNewCardViewModel
import app.validation.CardSubmitCollector
import app.validation.invalidInputErrors
import app.validation.onCreditCardButtonClicked
import app.validation.CardNumberWatcher

class AddNewCardFragment : BaseFragment() {

    private val viewModel by viewModel<AddNewCardViewModel>()

    /**
     * Set in onCreateView and cleared in onDestroyView; every use with !! assumes the view
     * currently exists.
     */
    private var binding: FragmentAddNewCardBinding? = null
    private var toast: Toast? = null
    private val args by navArgs<AddNewCardFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureViewModel()
    }

    /**
     * Runs from onCreate, before any view exists, so these handlers cannot rely on binding; the
     * error handler needs only a context for getString and the toast.
     */
    private fun configureViewModel() {
        with(viewModel) {
            // Loading shows the waiting dialog; a saved card goes back to the list; a refused or
            // failed request shows the error dialog and the screen stays.
            collectFlow(events, CardSubmitCollector(this@AddNewCardFragment, null))
            collectFlow(invalidInputErrors) { errorType ->
                showToast(getString(errorType.stringResId))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentAddNewCardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            edtCardNum1.addTextChangedListener(CardNumberWatcher(this, this@AddNewCardFragment, 0))
            edtCardNum2.addTextChangedListener(CardNumberWatcher(this, this@AddNewCardFragment, 1))
            edtCardNum3.addTextChangedListener(CardNumberWatcher(this, this@AddNewCardFragment, 2))
            edtCardNum4.addTextChangedListener(CardNumberWatcher(this, this@AddNewCardFragment, 3))
            btnAddCreditCard.setOnClickListener {
                // The four parts go in field order as separate strings and are not joined here.
                val cardNumbers = listOf(
                    edtCardNum1.text.toString(),
                    edtCardNum2.text.toString(),
                    edtCardNum3.text.toString(),
                    edtCardNum4.text.toString()
                )
                viewModel.onCreditCardButtonClicked(args.shopId, cardNumbers)
            }
            btnBack.setOnClickListener { findNavController().navigateUp() }
        }
    }

    /**
     * Cancels the previous toast before showing the new one, so repeated errors replace each other
     * instead of queuing. The toast sits at the bottom, raised by 100 pixels.
     */
    private fun showToast(msg: String) {
        toast?.cancel()
        toast = Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG)
        toast?.apply {
            setGravity(Gravity.BOTTOM, 0, 100)
        }
        toast?.show()
    }

    override fun onDestroyView() {
        // Drops the reference so the fragment does not keep the destroyed view hierarchy; a call
        // to updateBankInfo after this point would throw on the !!.
        binding = null
        super.onDestroyView()
    }


    companion object {
        const val INITIAL_VALUE = 0

        /** Called by each field's CardNumberWatcher after an edit. */
        @JvmStatic
        fun onCardNumberChanged(fragment: AddNewCardFragment) = updateBankInfo(fragment)

        /**
         * Only the first two fields feed the lookup, joined as text. For example, "1234" and "56"
         * give "123456", which is six characters, so the table is consulted, and a prefix that is
         * not in the table leaves an empty name. "1234" and "5" give five characters, so both the
         * name and the logo are cleared.
         */
        fun updateBankInfo(fragment: AddNewCardFragment) {

            fragment.binding!!.run {
                with(fragment) {
                    val cardNumber =
                        "${edtCardNum1.text}" + "${edtCardNum2.text}"
                    if (cardNumber.length >= 6) {
                        // The first six digits identify the issuing bank.
                        val bankName =
                            when (cardNumber.substring(0, 6)) {
                                "207177" -> "توسعه صادرات"
                                "502229" -> "پاسارگاد"
                                "502806" -> "شهر"
                                "502908" -> "اقتصاد نوين"
                                "502910" -> "کارآفرين"
                                "502938" -> "دي"
                                "504706" -> "شهر"
                                "505416" -> "گردشگري"
                                "505785" -> "ايران زمين"
                                "505801" -> "اعتباري کوثر"
                                "581874" -> "ايران ونزوئلا"
                                "585983" -> "تجارت"
                                "589210" -> "سپه"
                                "589463" -> "رفاه کارگران"
                                "603769" -> "صادرات"
                                "603770" -> "کشاورزي"
                                "603799" -> "ملي"
                                "606373" -> "مهر ایران"
                                "610433" -> "ملت"
                                "621986" -> "سامان"
                                "622106" -> "پارسيان"
                                "627353" -> "تجارت"
                                "627381" -> "انصار"
                                "627412" -> "اقتصاد نوين"
                                "627760" -> "پست بانک"
                                "627884" -> "پارسيان"
                                "627961" -> "صنعت و معدن"
                                "628023" -> "مسکن"
                                "636949" -> "سپه (حکمت سابق)"
                                "639194" -> "پارسيان"
                                "639346" -> "سينا"
                                "639347" -> "پاسارگاد"
                                "639370" -> "مهر اقتصاد"
                                "639607" -> "سرمايه"
                                else -> ""
                            }
                        tvBankName.text = bankName

                        // The let ignores bankName, so the logo comes from getBankLogo on the
                        // whole joined text whether or not the table matched; a null result clears
                        // the image below.
                        val integer: Int? = bankName.let {
                            getBankLogo(cardNumber)
                        }

                        integer.let { resourceId ->
                            if (resourceId == null) {
                                imgBankLogo.setImageDrawable(null)
                            } else {
                                imgBankLogo.setImageResource(resourceId)
                            }
                        }
                    } else {
                        imgBankLogo.setImageDrawable(null)
                        tvBankName.text = ""
                    }
                }
            }
        }
    }
}
