/*
 * Supplies a Fragment's view model as a zero-argument function: each call to invoke runs create,
 * which picks one view model class by the integer selector and asks Koin to resolve it. Every
 * branch runs the same three setup steps and then passes their results to resolveViewModel. The
 * ViewModelStore comes from whatever owner storeProducer returns, while the creation extras and
 * the Koin scope always come from the fragment. So the store owner decides where the instance
 * lives, how long it survives and who shares it. The class caches nothing itself, and the
 * file-level opt-in lets it call Koin members marked with KoinInternalApi.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package ixronix.observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.autoreply2.AutoReplyViewModel
import app.createshop.CreateShopViewModel
import app.belnolin.EvsaRelViewModel
import app.inject.LoggingViewModel
import app.menu2.MenuViewModel
import app.register2.RegisterViewModel
import app.reply.ReplyContainerViewModel
import app.reply.statistics.StatisticsViewModel
import app.salesmenu.SalesMenuViewModel
import app.salesmenu2.SalesMenuHomeViewModel
import app.ui.base.BaseFactoryAdapter
import app.validation.AddNewCardViewModel
import autoreply.QuestionAnswerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import shop.navigation.ShopActivationViewModel
import subscription.SubscriptionViewModel
import kotlin.jvm.internal.Lambda

/**
 * Resolves a fragment's view model; [selector] picks the view model class.
 */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val storeProducer: Function0<*>,
    private val selector: Int
) : Lambda<ViewModel>(0), Function0<ViewModel>{

    /**
     * Maps selector to a view model class. Several selectors name the same class: LoggingViewModel
     * for 0, 7, 9 to 15, 17 and 20; EvsaRelViewModel for 2 and 8; AutoReplyViewModel for 4
     * and 25; RegisterViewModel for 16 and 18; SalesMenuHomeViewModel for 24, 26 and 27.
     * Renumbering a branch changes what every caller holding that number receives, so add new
     * classes under a fresh number rather than reusing one.
     */
    private fun create(): ViewModel {
        // Selectors 0 to 28 each have their own branch. Any other value, negative or above 28,
        // falls to else and resolves AddNewCardViewModel instead of throwing, so a wrong number
        // still returns a view model, just of that class.
        return when (selector) {
            0 -> {
                // storeProducer is invoked on every call rather than once, so the owner it returns
                // at call time decides which store is searched. The cast is to a non-null type, so
                // a producer that returns null or a non-ViewModelStoreOwner makes the call throw
                // before anything is resolved.
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                // Extras are always the fragment's own, even when the store belongs to a different
                // owner such as a parent fragment or the activity. Whatever the factory reads from
                // them, such as the fragment's arguments, therefore describes this fragment.
                val extras = fragment.defaultViewModelCreationExtras
                // Dependencies of the view model are looked up in the Koin scope tied to this
                // fragment, not in a scope tied to the store owner.
                val scope = fragment.getKoinScope()

                // Arguments are, in order: class, store, key, extras, qualifier, scope and
                // parameters. With key and qualifier both null, the instance is stored under a key
                // built from the class alone. A later call against the same store finds that
                // instance instead of building a new one, and no parameters reach the view model's
                // constructor.
                resolveViewModel(
                    LoggingViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            1 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    SubscriptionViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            2 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    EvsaRelViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            3 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    MenuViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            4 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    AutoReplyViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            5 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    QuestionAnswerViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            6 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    SalesMenuViewModel::class, store, null, extras, null, scope, null
                )
            }

            // Example: two fragments are built with selectors 0 and 7, and their storeProducer
            // both returns the activity. The first call creates a LoggingViewModel in the
            // activity's store. The second call finds it under the same class key, so both
            // fragments end up holding one shared instance, not two.
            7 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    LoggingViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            // Like 2, this resolves EvsaRelViewModel with identical arguments. Given the same
            // store, selectors 2 and 8 return the same object, so state set through one is visible
            // through the other.
            8 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    EvsaRelViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            9 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    LoggingViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            10 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    LoggingViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            11 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    LoggingViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            12 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    LoggingViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            13 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    LoggingViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            14 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    LoggingViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            15 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    LoggingViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            // RegisterViewModel is reached from 16 and 18. If their producers return different
            // owners, each store holds its own separate instance.
            16 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    RegisterViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            17 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    LoggingViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            18 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    RegisterViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            // ReplyContainerViewModel here and StatisticsViewModel at 21 are different classes.
            // Even in one shared store they sit under different keys and never replace each other.
            19 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    ReplyContainerViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            20 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    LoggingViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            21 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    StatisticsViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            22 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                // resolveViewModel only accepts a ViewModel subclass, so BaseFactoryAdapter must
                // extend ViewModel for this branch to compile. Selector 22 is the only one that
                // yields it.
                resolveViewModel(
                    BaseFactoryAdapter::class, store, null, extras, null, scope,
                    null
                )
            }

            23 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    CreateShopViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            24 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    SalesMenuHomeViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            25 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    AutoReplyViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            26 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    SalesMenuHomeViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            27 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    SalesMenuHomeViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            // 28 is the highest explicit selector. A new class needs a new numbered branch above
            // else, because every number past 28 already maps to AddNewCardViewModel, and callers
            // using such a number would switch classes.
            28 -> {
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    ShopActivationViewModel::class, store, null, extras, null, scope,
                    null
                )
            }

            else -> {
                // The else branch runs the same setup steps. An out-of-range selector still
                // invokes storeProducer and can still fail on the cast, exactly as a listed
                // selector would.
                val store = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()

                resolveViewModel(
                    AddNewCardViewModel::class, store, null, extras, null, scope,
                    null
                )
            }
        }
    }

    /**
     * This overrides Function0 (the Lambda base is constructed with arity 0), so an instance can
     * go wherever a () -> ViewModel is expected, such as a lazy delegate. Each call delegates
     * straight to create, and any reuse of instances comes only from the ViewModelStore, never
     * from this object.
     */
    override fun invoke(): ViewModel {
        return create()
    }
}
