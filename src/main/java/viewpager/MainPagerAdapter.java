/*
 * Supplies the pages of a ViewPager2 as fragments, creating each on demand from its position.
 * FragmentStateAdapter ties them to the given fragment manager and lifecycle.
 */
package viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment;
import ir.lanrodor.businessrobotandroid.presentation.contact.view.ContactsFragment;
import ir.lanrodor.businessrobotandroid.presentation.network_items.view.fragments.GetAllNetworksFragment;
import ir.lanrodor.businessrobotandroid.presentation.reply.statistics.StatisticsFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        // Position 0 gives HomeFragment, 1 GetAllNetworksFragment, 2 ContactsFragment and 3
        // StatisticsFragment; any other position also falls back to HomeFragment.
        return position != 0 ? position != 1 ? position != 2 ? position != 3 ? new HomeFragment() : new StatisticsFragment() : new ContactsFragment() : new GetAllNetworksFragment() : new HomeFragment();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Matches the positions createFragment maps to distinct pages: 0 to 3.
        return 4;
    }

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
