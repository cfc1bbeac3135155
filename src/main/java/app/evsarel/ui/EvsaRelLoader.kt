package app.evsarel.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.mapToFixesDto
import ir.lanrodor.businessrobotandroid.presentation.fixed_replies.view.EvsaRelFragment
import ir.lanrodor.core.model.Fixed
import ir.lanrodor.core.model.EvsaRel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import result.ResultState

/**
 * Suspend bodies used by [EvsaRelFragment] and its flows:
 *
 *  1. [loadEvsaRel] — sets the selected-reply TextView, stores the index of
 *     the currently selected reply in the fixed list, and binds the list to
 *     the RecyclerView.
 *
 *  2. [emitTransformed] / [emitCombined] — emit the result of transforming a
 *     single value or the first two of a set of combined values.
 */
class EvsaRelLoader : suspend (Any?, Any?) -> Unit {

    private var fragment: EvsaRelFragment? = null

    /**
     * The transform of EvsaRelFragment's combine of the fixed list and the chosen reply (kind 0,
     * the only one built): each pair of states goes to [loadEvsaRel].
     */
    constructor(kind: Int, fragment: EvsaRelFragment, continuation: Continuation<*>?) {
        this.fragment = fragment
    }

    override suspend fun invoke(fixedList: Any?, selectedReply: Any?) {
        loadEvsaRel(fragment!!, fixedList as ResultState, selectedReply as ResultState)
    }

    suspend fun loadEvsaRel(
        fragment: EvsaRelFragment,
        fixedList: ResultState,
        selectedReply: ResultState,
    ) {
        // A null selected reply sets the text to null, which shows an empty field.
        fragment.binding?.textReplyFixed?.text = (selectedReply.data as EvsaRel?)?.reply
        val fixes = fixedList.data as List<Fixed>?
        val selectedText = (selectedReply.data as EvsaRel?)?.reply
        // Remembers the index of the fixed reply matching the selected one
        fixes?.let { fragment.selectedPosition = null }
        fixes?.mapIndexed { index, fixed ->
            if (fixed.text == selectedText) {
                // If several entries share the text, the last match wins; with no match no
                // position is selected.
                fragment.selectedPosition = index
            }
        }
        // Read after the loop so the adapter receives the updated index.
        val selectedPosition = fragment.selectedPosition
        // Nothing is bound when the list data is null.
        fixes?.mapToFixesDto()?.let {
            // The reverse flag is true, so the first item is drawn at the bottom.
            val layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, true)
            fragment.binding?.rv?.layoutManager = layoutManager
            val adapter = fragment.adapter
            adapter?.items = it
            adapter?.selectedPosition = selectedPosition
            fragment.binding?.rv?.adapter = adapter
        }
    }

    suspend fun emitTransformed(
        collector: FlowCollector<Any?>,
        value: Any?,
        transform: suspend (Any?) -> Any?,
    ) {
        collector.emit(transform(value))
    }

    suspend fun emitCombined(
        collector: FlowCollector<Any?>,
        args: Array<Any?>,
        transform: suspend (Any?, Any?) -> Any?,
    ) {
        // Only the first two values are passed; fewer than two throws
        // ArrayIndexOutOfBoundsException.
        collector.emit(transform(args[0], args[1]))
    }
}
