/*
 * A Runnable posted to a RecyclerView so that the scroll to the top runs later instead of during
 * the current update. position picks which of the fragment's two lists is scrolled.
 */
package app.reply.statistics;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.FragmentStatisticsBinding;
import ir.lanrodor.businessrobotandroid.presentation.reply.statistics.StatisticsFragment;

public final class ScrollToTopTask implements Runnable {

    public final int position;

    public final StatisticsFragment fragment;

    public ScrollToTopTask(StatisticsFragment statisticsFragment, int i) {
        this.fragment = statisticsFragment;
        this.position = i;
    }

    @Override
    public final void run() {
        // A value of 0 selects the messages list, and any other value selects the social-network
        // filter list. Both scroll to item 0.
        switch (position) {
            case 0: {
                FragmentStatisticsBinding binding = fragment.binding;
                // The binding can be null once the fragment's view is gone, and in that case the
                // task does nothing.
                if (binding != null) {
                    RecyclerView recyclerView = binding.messageSocialNetwork;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                }
                return;
            }
            default: {
                FragmentStatisticsBinding binding = fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerViewSocialNetwork;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                }
                return;
            }
        }
    }
}
