/*
 * Feeds ViewPager2 from a fixed list of fragments supplied up front; the page count is the list
 * size.
 */
package app.ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReplyPagerAdapter extends FragmentStateAdapter {

    public final List fragments;

    public ReplyPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List list) {
        super(fragmentManager, lifecycle);
        // Only lifecycle is null-checked; the list is held as given, not copied.
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.fragments = list;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance, not a new one; position must be within 0 to size-1.
        return (Fragment) this.fragments.get(position);
    }
}
