/*
 * Runs one of many small zero-argument jobs chosen by kind, each casting target to the type that
 * kind needs. A target of any other type fails with ClassCastException. invoke dispatches the
 * work: kinds 7 to 18 go to buildSet, kinds 19, 20 and 22 to 26 go to runAction and return Unit,
 * and the rest are handled inline. The inline jobs include claiming a DataStore file, building a
 * navigation controller for a host fragment, opening an SQLite helper, packing a version into one
 * number and building a contacts repository. kind and target are fixed at construction, so an
 * instance repeats the same job on every call.
 */
@file:Suppress("UNCHECKED_CAST")

package app.datastore.mapper

import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.lifecycle.f1_2
import androidx.lifecycle.q1_2
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import billing.PurchaseCallback
import ixronix.observers.DialogDismissAction
import common.ModelProvider
import common.MultiCallback
import contacts.ContactsRepository
import contacts.FourFieldGroup
import contacts.FourPartGroup
import contacts.Keyed
import contacts.ListenerRegistry
import contacts.NinePartGroup
import contacts.SingleGroup
import contacts.ThreeFieldGroup
import contacts.TwoFieldGroup
import kotlinx.coroutines.launch
import holders.SetHolder
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.common.HelpType
import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment
import ir.lanrodor.businessrobotandroid.presentation.contact.view.device_contacts.DeviceContactsActivity
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.CreateMenuAndSubMenuFragment
import ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment.QuestionAnswerFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.AddProductFragment
import ir.lanrodor.businessrobotandroid.presentation.splash.view.SplashActivity
import ir.lanrodor.businessrobotandroid.presentation.splash.view.SplashFragment
import java.io.File
import jobs.ResultWrapper
import jobs.ValueSource
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewModelScope
import listeners.ChangeListener
import nav.BuyIntentRequest
import nav.GraphInflater
import nav.HostNavigationController
import nav.NavigationController
import nav.NavigationViewModel
import navhost.ContainerNavigator
import navhost.ManagerNavigator
import navlookup.NavigationLookup
import observers.ObserverWrapper
import productmodel.AddProductViewModel
import productmodel.ProductRequestTask
import settings.DefaultSettings
import shared.SharedHelper
import sqlite.OpenHelper
import sqlite.SqliteHelperHolder
import toast.MenuReplyKind as ToastHelper
import app.utils.CommonUtils
import versioning.Version

/**
 * kind and target must match: kind 6 needs a Version and kind 0 needs a FileDataStore, for
 * example, or the cast in that branch throws.
 */
class TaskLambda(val kind: Int, val target: Any?) : Lambda<Any?>(0), () -> Any? {

    // Gathers the parts of the captured group into a set.
    fun buildSet(): Set<*> {
        // The result is a set, so equal parts collapse: a FourFieldGroup whose four fields hold
        // only two distinct values gives a two-element set. Kinds 7 and 15, and also 11 and 16,
        // read the same group shape.
        when (kind) {
            7 -> {
                val group = target as FourFieldGroup
                return setOf(group.first, group.second, group.third, group.fourth)
            }
            8 -> {
                val group = target as NinePartGroup
                val parts = mutableSetOf<Any?>(
                    group.first, group.second, group.third, group.fourth, group.fifth,
                    group.sixth, group.seventh, group.eighth, group.ninth,
                )
                // The nested value must be a FourPartGroup. Its parts join the nine direct fields,
                // so the result holds at most thirteen distinct elements.
                parts.addAll((group.nested as FourPartGroup).parts())
                return parts.toSet()
            }
            9 -> {
                val group = target as FourPartGroup
                return setOf(group.first, group.second, group.third, group.fourth)
            }
            10 -> return setOf((target as SingleGroup).value)
            11 -> {
                val group = target as ThreeFieldGroup
                return setOf(group.first, group.second, group.third)
            }
            12 -> return setOf((target as SingleGroup).value)
            13 -> {
                val holder = target as SetHolder
                // The unchecked cast assumes every item is Keyed, and a non-Keyed item throws
                // inside map. The set holds keys, so two items with the same key count once.
                return (holder.items as Set<Keyed>)
                    .map { it.key() }
                    .toSet()
            }
            14 -> {
                val group = target as TwoFieldGroup
                return setOf(group.first, group.second)
            }
            15 -> {
                val group = target as FourFieldGroup
                return setOf(group.first, group.second, group.third, group.fourth)
            }
            16 -> {
                val group = target as ThreeFieldGroup
                return setOf(group.first, group.second, group.third)
            }
            // Kinds 17 and 18 and any other value read a SingleGroup. Of the kinds invoke sends
            // here, only 18 reaches the else branch.
            17 -> return setOf((target as SingleGroup).value)
            else -> return setOf((target as SingleGroup).value)
        }
    }

    fun runAction() {
        // This method has side effects only, and invoke returns Unit after it. Kind 26 is the only
        // kind from invoke that reaches the final else branch.
        when (kind) {
            19 -> {
                // The new callback is passed to callbackBuilder first, so the requester can set it
                // up. Then onFailure fires at once with an IllegalStateException, and no success
                // path is taken.
                val callback = PurchaseCallback()
                ((target as BuyIntentRequest).callbackBuilder as (PurchaseCallback) -> Any?).invoke(callback)
                callback.onFailure.invoke(IllegalStateException("Couldn't receive buy intent from Bazaar"))
            }
            20 -> {
                val frag = target as HomeFragment
                // currentDestination can be null, for example before a graph is set. In that case,
                // or on any destination other than nav_ixronix, nothing opens.
                val destination = NavigationLookup.findController(frag).currentDestination()
                if (destination != null && destination.id == R.id.nav_ixronix) {
                    val act = frag.requireActivity()
                    CommonUtils.openUrl(act, HelpType.TYPE_GUIDE_CORRECT_OPERATION.url, DialogDismissAction.DISMISS, 2)
                }
            }
            22 -> {
                val fragment = target as CreateMenuAndSubMenuFragment
                // The toast is shown first, and then the controller found for this fragment
                // navigates to the purchase screen with no arguments or options.
                ToastHelper.makeToast(
                    fragment.requireContext(),
                    fragment.requireContext().getString(R.string.option_requires_payment),
                    1,
                    24,
                ).show()
                NavigationLookup.findController(fragment)
                    .navigate(R.id.action_createMenuAndSubMenuFragment_to_purchaseFragment, null, null)
            }
            23 -> {
                val fragment = target as QuestionAnswerFragment
                // This is an exact string match. Any other mode leaves the fragment unchanged.
                if (fragment.mode == "default_mode") fragment.applyDefaultMode()
            }
            24 -> {
                val frag = target as AddProductFragment
                val viewModel = frag.viewModelLazy.value as AddProductViewModel
                // The !! throws NullPointerException, before any request is launched, when the
                // arguments hold no product or the product has no id.
                val productId: Int = frag.args().product?.id!!
                // The request runs in viewModelScope, so it is tied to the ViewModel's lifetime
                // rather than the fragment view's.
                viewModel.viewModelScope.launch(block = ProductRequestTask(viewModel, productId, null))
            }
            25 -> SplashActivity.proceed(target as SplashActivity, true)
            else -> {
                val frag = target as SplashFragment
                frag.proceed()
            }
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // produceFile is called on every invocation. Its absolute path is the key under
                // which activeFiles records claimed files.
                val file = (target as FileDataStore).produceFile.invoke() as File
                val absPath = file.absolutePath
                // Only one store may be active per file at a time.
                synchronized(FileDataStore.activeFilesLock) {
                    // Because the check and the add both happen under activeFilesLock, two stores
                    // racing for one path cannot both pass. The second gets an
                    // IllegalStateException from check, and the path stays recorded once.
                    val activePaths = FileDataStore.activeFiles
                    check(!activePaths.contains(absPath)) {
                        "There are multiple DataStores active for the same file: $file. You should" +
                            " either maintain your DataStore as a singleton or confirm that there is" +
                            " no two DataStore's active on the same file (by confirming that the scope" +
                            " is cancelled)."
                    }
                    activePaths.add(absPath)
                }
                // The File itself is returned, not the path string that was recorded.
                return file
            }
            1 -> return f1_2.e(target as q1_2)
            2 -> {
                val controller = target as NavigationController
                // A new GraphInflater is made on every call, built from the controller's context
                // and navigatorRegistry.
                return GraphInflater(controller.context, controller.navigatorRegistry)
            }
            3 -> {
                val hostFragment = target as NavHostFragment
                // context is null until the fragment is attached, so this branch must run only
                // after attachment.
                val ctx = hostFragment.context ?: throw IllegalStateException(
                    "NavController cannot be created before the fragment is attached"
                )
                val controller: NavigationController = HostNavigationController(ctx)

                // This step is skipped when the fragment is already the controller's
                // lifecycleOwner. Otherwise the shared lifecycleObserver goes first to the
                // previous owner's lifecycle, if there is one, then to the fragment's lifecycle,
                // and lifecycleOwner is switched in between.
                if (hostFragment != controller.lifecycleOwner) {
                    val observer = controller.lifecycleObserver
                    controller.lifecycleOwner?.lifecycle?.b(observer)
                    controller.lifecycleOwner = hostFragment
                    hostFragment.lifecycle.a(observer)
                }

                val viewStore = hostFragment.viewModelStore
                val factory = NavigationViewModel.FACTORY
                // The NavigationViewModel may be swapped for the one in this fragment's store only
                // while backQueue is empty. A controller that already has entries and a different
                // model fails with IllegalStateException.
                if (controller.viewModel !=
                    ModelProvider(viewStore, factory, 0).get(NavigationViewModel::class.java) as NavigationViewModel
                ) {
                    check(controller.backQueue.isEmpty()) {
                        "ViewModelStore should be set before setGraph call"
                    }
                    controller.viewModel =
                        ModelProvider(viewStore, factory, 0).get(NavigationViewModel::class.java) as NavigationViewModel
                }

                val appContext = hostFragment.requireContext()
                val fragManager = hostFragment.childFragmentManager
                // Two navigators are registered on the same child fragment manager: a
                // ManagerNavigator first, then a ContainerNavigator bound to a container id.
                controller.navigatorRegistry.add(ManagerNavigator(appContext, fragManager))

                val appContext2 = hostFragment.requireContext()
                val fragManager2 = hostFragment.childFragmentManager
                val hostId = hostFragment.id
                // Host ids 0 and -1 fall back to the library's nav_host_fragment_container, so a
                // host whose id is 0 uses that default. Any other id is used as it is.
                val containerId = if (hostId != 0 && hostId != -1) hostId
                else androidx.navigation.fragment.R.id.nav_host_fragment_container
                controller.navigatorRegistry.add(ContainerNavigator(appContext2, fragManager2, containerId))

                val saved = hostFragment.savedStateRegistry
                    .a("android-support-nav:fragment:navControllerState")
                // Restoring happens only when a bundle comes back for this key. The classLoader is
                // set first so that the parcelable arrays below can be read.
                saved?.let { state ->
                    state.classLoader = ctx.classLoader
                    controller.navigatorStateToRestore = state.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStackToRestore =
                        state.getParcelableArray("android-support-nav:controller:backStack")
                    // backStackStates is cleared before it is refilled, so no stale keys remain.
                    // backStackMap, by contrast, is only added to.
                    controller.backStackStates.clear()
                    val backStackIds =
                        state.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackUuids =
                        state.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Ids and uuids are paired by index, so the uuid list must be at least as long
                    // as the id array. For example, ids [5, 7] with uuids [a, b] map 5 to a and 7
                    // to b. If either one is missing, nothing is mapped.
                    if (backStackIds != null && backStackUuids != null) {
                        backStackIds.forEachIndexed { index, destId ->
                            controller.backStackMap[destId] = backStackUuids[index]
                        }
                    }
                    val backStackStates =
                        state.getStringArrayList("android-support-nav:controller:backStackStates")
                    // Each listed key names its own parcelable array. Keys with no saved array are
                    // skipped, and each item must be a NavBackStackEntryState or the cast throws.
                    backStackStates?.forEach { key ->
                        val savedStates = state.getParcelableArray(
                            "android-support-nav:controller:backStackStates:$key"
                        )
                        if (savedStates != null) {
                            val deque = ArrayDeque<NavBackStackEntryState>(savedStates.size)
                            for (parcelable in savedStates) {
                                deque.add(parcelable as NavBackStackEntryState)
                            }
                            controller.backStackStates[key] = deque
                        }
                    }
                    controller.deepLinkHandled = state.getBoolean("android-support-nav:controller:deepLinkHandled")
                }

                // This uses the same key that was read just above and passes the controller along
                // with it.
                hostFragment.savedStateRegistry
                    .c("android-support-nav:fragment:navControllerState", androidx.activity.f_2(3, controller))

                val savedId = hostFragment.savedStateRegistry
                    .a("android-support-nav:fragment:graphId")
                savedId?.let { hostFragment.c = it.getInt("android-support-nav:fragment:graphId") }
                hostFragment.savedStateRegistry
                    .c("android-support-nav:fragment:graphId", androidx.activity.f_2(4, hostFragment))
                // A nonzero graph id already on the fragment, possibly restored just above, takes
                // precedence and is inflated with no start arguments. Otherwise the fragment
                // arguments supply the graph id and the start destination arguments. A zero id
                // there leaves the controller with no graph.
                val currentGraphId = hostFragment.c
                if (currentGraphId != 0) {
                    controller.setGraph((controller.navInflater.value as GraphInflater).inflate(currentGraphId), null)
                } else {
                    val fragArgs = hostFragment.arguments
                    val graphId = fragArgs?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startArgs = fragArgs?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (graphId != 0) {
                        controller.setGraph((controller.navInflater.value as GraphInflater).inflate(graphId), startArgs)
                    }
                }
                return controller
            }
            4 -> return androidx.room.k0_2.`_access$createNewStatement`(target as androidx.room.k0_2)
            5 -> {
                val factory = target as SqliteHelperHolder
                // The no-backup directory is used only on API 23 or later, with a non-null name
                // and useNoBackupDirectory set. In that case a name of "app.db" becomes an
                // absolute path under noBackupFilesDir. Otherwise name is passed on unchanged.
                val holder: SQLiteOpenHelper = if (Build.VERSION.SDK_INT >= 23 &&
                    factory.name != null && factory.useNoBackupDirectory
                ) {
                    OpenHelper(
                        factory.context,
                        File(factory.context.noBackupFilesDir, factory.name).absolutePath,
                        MultiCallback(9, null),
                        factory.callback,
                        factory.allowDataLossOnRecovery,
                    )
                } else {
                    OpenHelper(
                        factory.context,
                        factory.name,
                        MultiCallback(9, null),
                        factory.callback,
                        factory.allowDataLossOnRecovery,
                    )
                }
                // Write-ahead logging is set after construction, from
                // factory.writeAheadLoggingEnabled, whichever helper was built.
                holder.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                return holder
            }
            6 -> {
                val version = target as Version
                // The second shl(32) also applies to major, so major ends up at bit 64, minor at
                // bit 32 and patch at bit 0. For example, 1.2.3 gives 2^64 + 2·2^32 + 3.
                // BigInteger is needed because major is shifted past 64 bits.
                return version.major.toLong().toBigInteger().shl(32)
                    .or(version.minor.toLong().toBigInteger()).shl(32)
                    .or(version.patch.toLong().toBigInteger())
            }
            // Kind 18 has no branch of its own in buildSet and is handled by that method's else
            // branch.
            7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 -> return buildSet()
            19, 20 -> {
                // Any result of runAction is discarded and Unit is returned.
                runAction()
                return Unit
            }
            21 -> {
                val activity = target as DeviceContactsActivity
                val glideOptions = com.bumptech.glide.d_2(2)
                val helper = SharedHelper(0)
                val registry = ListenerRegistry()
                val wrapper = ObserverWrapper(helper)
                val applicationContext = activity.applicationContext
                val emojiSupport = androidx.emoji2.text.p_2(activity.applicationContext.applicationContext)
                val settings = DefaultSettings()
                // The wrapper's listener is added to the registry before the repository is built,
                // so the repository receives a registry that already contains it.
                val listener = wrapper.listener as ChangeListener
                registry.listeners.add(listener)
                return ContactsRepository(applicationContext, emojiSupport, settings, wrapper, glideOptions, registry)
            }
            22, 23, 24, 25, 26 -> {
                runAction()
                return Unit
            }
            // Kinds 27 and 28 return an iterator over the target, taken as an Array or an
            // Iterable. Any other unlisted kind, negatives included, falls to the last branch,
            // which passes ValueSource.current() to ResultWrapper.wrap.
            27 -> return (target as Array<*>).iterator()
            28 -> return (target as Iterable<*>).iterator()
            else -> return ResultWrapper.wrap((target as ValueSource).current())
        }
    }
}
