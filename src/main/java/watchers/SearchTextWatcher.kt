package watchers

import android.text.Editable
import android.text.TextWatcher
import ir.lanrodor.businessrobotandroid.presentation.reply.statistics.StatisticsFragment

/** Search box watchers, chosen by type; 5: the statistics search, sent on every change. */
class SearchTextWatcher(private val type: Int, private val fragment: StatisticsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.search(s?.toString().orEmpty())
    }
}
