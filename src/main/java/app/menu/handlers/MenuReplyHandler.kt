/*
 * Routes two-argument callbacks by type: type 0 stores and renders a submenu list, type 1 opens an
 * edit/delete popup for an item, type 2 asks for confirmation before deleting a statistics entry,
 * type 3 keeps a province selection in step with a checked state, and any other type acts as a
 * fold step checking a CoroutineContext against a SafeCollector's recorded context. Visibility
 * checks are suppressed so the kotlinx.coroutines internals ScopeCoroutine and SafeCollector can
 * be used. Every branch casts its target and arguments, so a mismatched type fails with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.menu.handlers

import android.view.View
import android.widget.ArrayAdapter
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.CreateMenuAndSubMenuFragment
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.ShowMenuAndSubMenuFragment
import ir.lanrodor.businessrobotandroid.presentation.reply.model.SenderAndRepliesHolder
import ir.lanrodor.businessrobotandroid.presentation.reply.statistics.StatisticsFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.postal_area.select_provinces.SelectProvincesFragment
import ir.lanrodor.core.model.remote.sales_menu.province.Province
import app.dispatch2.ActionLambda
import app.reply.statistics.ItemChangeAction
import app.evsarel.ui.ReplyItemClickListener
import kotlinx.coroutines.internal.ScopeCoroutine
import v4.DialogBuilder
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class MenuReplyHandler(private val type: Int, private val target: Any?) : Function2<Any?, Any?, Any> {
    override fun invoke(a0: Any?, a1: Any?): Any {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val entities = a0 as List<MenuItemDto>
                // The Int argument is only type-checked; its value is not used.
                a1 as Int
                (target as CreateMenuAndSubMenuFragment).apply {
                    subMenuList = entities
                    // The field is set first, so it matches the list being rendered.
                    setupSubMenu(entities)
                }
                return Unit
            }
            1 -> {
                val view = a0 as View
                val item = a1 as MenuItemDto
                (target as ShowMenuAndSubMenuFragment).apply {
                    val options = arrayOf(
                        resources.getString(R.string.edit),
                        resources.getString(R.string.delete)
                    )
                    val items = options.toList()
                    // popupWindow is nullable; if it is null each call here is skipped and nothing
                    // appears. Anchor, adapter and listener are all set before show, so the popup
                    // opens at the given view already populated.
                    popupWindow?.anchorView = view
                    val adapter = ArrayAdapter(requireContext(), R.layout.item_popop_menu, items)
                    popupWindow?.setAdapter(adapter)
                    popupWindow?.setOnItemClickListener(ReplyItemClickListener(this, item, 1))
                    popupWindow?.show()
                }
                return Unit
            }
            2 -> {
                val postId = a0 as Int
                val holder = a1 as SenderAndRepliesHolder
                (target as StatisticsFragment).let { frag ->
                    val dialog = DialogBuilder()
                    // The dialog gets delete and cancel as button labels and two callbacks, one
                    // built from the post id and one from the holder.
                    dialog.show(
                        frag.requireActivity(),
                        frag.getString(R.string.delete_item_message),
                        green = R.color.green,
                        targetTextRes = R.string.delete,
                        negativeTextRes = R.string.cancel,
                        actionLambda = ItemChangeAction(postId, 0, frag),
                        actionLambda1 = ActionLambda(holder, 5, frag)
                    )
                }
                return Unit
            }
            3 -> {
                val item = a0 as Province
                val isSelected = a1 as Boolean
                if (isSelected) {
                    (target as SelectProvincesFragment).let { fragment ->
                        fragment.viewModel.selectedProvinces.add(item)
                    }
                } else {
                    (target as SelectProvincesFragment).let { fragment ->
                        if (fragment.viewModel.selectedProvinces.contains(item)) {
                            fragment.viewModel.selectedProvinces.remove(item)
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Shaped as a CoroutineContext.fold step: accumulated counts the elements that so
                // far matched the collector's recorded context.
                val accumulated = a0 as Int
                val element = a1 as CoroutineContext.Element
                val currentKey = element.key
                val previousElement = (target as SafeCollector<*>).collectContext[currentKey]

                // For the Job key, the current job must descend from the job recorded in
                // collectContext.
                if (currentKey == Job) {
                    val prevParent = previousElement as Job?
                    var currentJob = element as Job?
                    // Skip scope coroutines up to the job that actually emits
                    while (true) {
                        // Example: emitting from inside a coroutineScope within the collector's
                        // job gives a ScopeCoroutine whose parent is prevParent, so one step up
                        // matches; a launched child job is not a ScopeCoroutine and stops the walk
                        // unmatched.
                        if (currentJob != null && currentJob != prevParent && currentJob is ScopeCoroutine<*>) {
                            currentJob = currentJob.parent
                        } else {
                            break
                        }
                    }
                    if (currentJob != prevParent) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $currentJob, expected child of $prevParent.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A null recorded job together with no job in the current context is accepted
                    // without being counted.
                    return if (prevParent != null) accumulated + 1 else accumulated
                } else {
                    // Any other element must be the very same instance; otherwise Int.MIN_VALUE is
                    // returned, so the running total stays far below any real element count even
                    // after later increments.
                    return if (element === previousElement) accumulated + 1 else Int.MIN_VALUE
                }
            }
        }
    }
}
