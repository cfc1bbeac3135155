/*
 * Routes several one-argument callbacks through a single class. The owner builds it with a case
 * number and the object it captured, and invoke casts both the receiver and the argument to what
 * that case expects before calling into a view model, a fragment or Koin. Cases 5, 6, 7, 8 and 10
 * have bodies. Any other number does nothing.
 */
package app.datastore.mapper

import android.app.Application
import app.di.JsonConfigHolder
import app.di.LazyHolderA0
import app.di.LazyHolderB0
import app.di.LazyHolderC
import app.di.LazyHolderD
import app.di.LazyHolderE
import app.di.LazyHolderG
import app.di.LazyHolderG0
import app.di.LazyHolderH
import app.di.LazyHolderH0
import app.di.LazyHolderI
import app.di.LazyHolderI0
import app.di.LazyHolderJ
import app.di.LazyHolderJ0
import app.di.LazyHolderK
import app.di.LazyHolderK0
import app.di.LazyHolderL
import app.di.LazyHolderL0
import app.di.LazyHolderN
import app.di.LazyHolderO
import app.di.LazyHolderP
import app.di.LazyHolderQ
import app.di.LazyHolderR
import app.di.LazyHolderT
import app.di.LazyHolderU
import app.di.LazyHolderU0
import app.di.LazyHolderQ0
import app.di.LazyHolderR0
import app.di.LazyHolderV0
import app.di.LazyHolderV
import app.di.LazyHolderX
import app.di.LazyHolderY
import app.di.LazyHolderZ
import app.lanvonor.ContactViewModel
import ir.lanrodor.businessrobotandroid.presentation.active_days.view.DaysActiveFragment
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.FixedDto
import ir.lanrodor.businessrobotandroid.presentation.fixed_replies.view.EvsaRelFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.product_classification.ProductCategoryFragment
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory
import ir.lanrodor.core.model.Contact
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * One lambda class for several callbacks; [index] picks the body and [receiver] is what it captured.
 * Case 5 is the Koin application declaration that App starts: the app's context and its modules.
 */
class CaseDispatchLambda(@JvmField val index: Int, @JvmField val receiver: Any) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * The argument is untyped, and each branch casts it. An index that does not match its argument
     * ends in ClassCastException.
     */
    override fun invoke(p0: Any?) {
        // An index with no branch returns without any effect.
        when (index) {
            // Case 7 removes the given contact through the contact view model.
            7 -> (receiver as ContactViewModel).deleteContact(p0 as Contact)
            // Case 8 wraps the entered text in a FixedDto with id 0L and inserts it through the
            // fragment's view model.
            8 -> (receiver as EvsaRelFragment).evsaRelViewModel.insertFixedReply(FixedDto(0L, p0 as String))
            // Case 6 stores the entered text as the out-of-days message.
            6 -> (receiver as DaysActiveFragment).saveOutOfDaysMessage(p0 as String)
            // Case 10 opens the confirmation dialog for the category instead of acting on it
            // directly.
            10 -> (receiver as ProductCategoryFragment).openConfirmationDialog(p0 as ProductCategory)
            // Case 5 receives the KoinApplication being configured; the receiver here is the
            // Application.
            5 -> (p0 as KoinApplication).run {
                // Registers the Application as Koin's Android context, which definitions obtain
                // through androidContext().
                androidContext(receiver as Application)
                // Passes the 33 module instances held in app.di. A definition in a module left out
                // of this list cannot be resolved at run time.
                modules(
                    LazyHolderC.instance, LazyHolderD.instance, LazyHolderE.instance, LazyHolderG.instance,
                    LazyHolderH.instance, LazyHolderI.instance, LazyHolderJ.instance, LazyHolderK.instance,
                    LazyHolderL.instance, LazyHolderN.instance, LazyHolderO.instance, LazyHolderP.instance,
                    LazyHolderQ.instance, LazyHolderR.instance, LazyHolderT.instance, LazyHolderU.instance,
                    LazyHolderV.instance, LazyHolderX.instance, LazyHolderY.instance, LazyHolderZ.instance,
                    LazyHolderB0.instance, LazyHolderA0.instance, JsonConfigHolder.instance, LazyHolderG0.instance,
                    LazyHolderH0.instance, LazyHolderI0.instance, LazyHolderJ0.instance, LazyHolderK0.instance,
                    LazyHolderL0.instance, LazyHolderU0.instance,
                    LazyHolderQ0.instance, LazyHolderR0.instance, LazyHolderV0.instance,
                )
            }
        }
    }
}
