/*
 * Applies a StatisticsScreenState to the fragment's views. It toggles the search and download
 * headers, shows the total reply count, switches between the empty placeholder and the reply list,
 * and rebuilds the social-network filter list with the selected entry marked. create stores the
 * incoming state and invokeSuspend reads it, while invoke runs both on a fresh instance in one go.
 * It writes to fragment fields shared with other code: the two adapters, the binding's views and
 * selectedNetwork, which it updates last.
 */
package app.reply.statistics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuAdapter;
import app.utils.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import ir.lanrodor.businessrobotandroid.databinding.FragmentStatisticsBinding;
import ir.lanrodor.businessrobotandroid.presentation.reply.statistics.StatisticsFragment;
import ir.lanrodor.core.model.SocialNetworks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import social.NumberMessageSocialNetwork;

import java.util.ArrayList;
import java.util.Iterator;

public final class StatisticsStateUpdater extends SuspendLambda implements Function2<StatisticsScreenState, Continuation<? super Unit>, Object> {
    /**
     * Holds the state passed to create. It is typed Object and cast back to StatisticsScreenState
     * in invokeSuspend.
     */
    public Object state;

    public final StatisticsFragment fragment;

    public StatisticsStateUpdater(StatisticsFragment statisticsFragment,
                           Continuation continuation) {
        super(2, continuation);
        this.fragment = statisticsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StatisticsStateUpdater statisticsStateUpdater = new StatisticsStateUpdater(this.fragment,
                continuation);
        statisticsStateUpdater.state = obj;
        return statisticsStateUpdater;
    }

    @Override
    public final Object invoke(StatisticsScreenState statisticsScreenState,
                               Continuation<? super Unit> continuation) {
        StatisticsStateUpdater statisticsStateUpdater = (StatisticsStateUpdater) create(statisticsScreenState, continuation);
        Unit unit = Unit.INSTANCE;
        statisticsStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StatisticsScreenState statisticsScreenState;
        TextView textView;
        int i;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        statisticsScreenState = (StatisticsScreenState) this.state;

        FragmentStatisticsBinding binding = this.fragment.binding;
        // The first block requires a live binding and fails fast if the view is gone. Later blocks
        // re-read the binding and skip their work when it is null.
        Intrinsics.checkNotNull(binding);
        ConstraintLayout constraintLayout = binding.parentSearchMessage;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the search bar and the download bar swap:
        // exactly one of them is visible for either value of isInSearchState.
        constraintLayout.setVisibility(statisticsScreenState.isInSearchState ? 0 : 4);
        ConstraintLayout constraintLayout2 = binding.parentSearchDownload;
        constraintLayout2.setVisibility(statisticsScreenState.isInSearchState ^ true ? 0 : 4);
        binding = this.fragment.binding;
        if (binding != null) {
            textView = binding.numberAllMessage;
        } else {
            textView = null;
        }
        i = statisticsScreenState.allRepliesCount;
        if (textView != null) {
            String valueOf = String.valueOf(i);
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            CommonUtils.validateText(requireContext, valueOf);
            textView.setText(valueOf);
        }
        // A count below 1, such as 0, hides search and refresh, disables download and shows the
        // empty message. Submitting null then clears the reply list.
        if (i < 1) {
            binding = this.fragment.binding;
            if (binding != null) {
                AppCompatImageView appCompatImageView = binding.searchData;
                appCompatImageView.setVisibility(View.INVISIBLE);
                AppCompatImageView appCompatImageView2 = binding.refreshData;
                appCompatImageView2.setVisibility(View.INVISIBLE);
                binding.downloadData.setEnabled(false);
                ConstraintLayout constraintLayout3 = binding.parentEmptyMessage;
                constraintLayout3.setVisibility(View.VISIBLE);
            }
            ListAdapter adapter = this.fragment.repliesAdapter;
            if (adapter != null) {
                adapter.submitList(null);
            }
        } else {
            // With a count of 1 or more, the controls come back, the filtered replies are
            // submitted, and a scroll to the top is posted.
            binding = this.fragment.binding;
            if (binding != null) {
                AppCompatImageView appCompatImageView3 = binding.searchData;
                appCompatImageView3.setVisibility(View.VISIBLE);
                AppCompatImageView appCompatImageView4 = binding.refreshData;
                appCompatImageView4.setVisibility(View.VISIBLE);
                binding.downloadData.setEnabled(true);
                ConstraintLayout constraintLayout4 = binding.parentEmptyMessage;
                constraintLayout4.setVisibility(View.INVISIBLE);
            }
            ListAdapter adapter2 = this.fragment.repliesAdapter;
            if (adapter2 != null) {
                adapter2.submitList(statisticsScreenState.filteredRepliesList);
            }
            binding = this.fragment.binding;
            if (binding != null) {
                RecyclerView recyclerView = binding.messageSocialNetwork;
                if (recyclerView != null) {
                    // Posted to the view's message queue, so the scroll runs after this update has
                    // returned.
                    recyclerView.post(new ScrollToTopTask(this.fragment, 0));
                }
            }
        }
        // Keep only the networks that can be picked in the filter list
        Iterable contentList = (Iterable) statisticsScreenState.countSocialNetworkList;
        // Three passes each drop one SocialNetworks value while keeping the order. For example,
        // [ALL_NETWORKS, X, OTHER] becomes [X].
        ArrayList withoutOther = new ArrayList<>();
        for (Object item : contentList) {
            if (((NumberMessageSocialNetwork) item).socialNetwork != SocialNetworks.OTHER) {
                withoutOther.add(item);
            }
        }
        ArrayList withoutKaizala = new ArrayList<>();
        for (Object item : withoutOther) {
            if (((NumberMessageSocialNetwork) item).socialNetwork != SocialNetworks.KAIZALA) {
                withoutKaizala.add(item);
            }
        }
        ArrayList list = new ArrayList<>();
        for (Object item : withoutKaizala) {
            if (((NumberMessageSocialNetwork) item).socialNetwork != SocialNetworks.ALL_NETWORKS) {
                list.add(item);
            }
        }
        // Finds the first remaining entry whose network equals selectedNetworkType. If none
        // matches, nothing is marked; this happens, for example, when ALL_NETWORKS is selected,
        // because that value was filtered out above.
        Object selectedItem = null;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();

            if (((NumberMessageSocialNetwork) next).socialNetwork == statisticsScreenState.selectedNetworkType) {
                selectedItem = next;
                break;
            }
        }
        NumberMessageSocialNetwork numberMessageSocialNetwork = (NumberMessageSocialNetwork) selectedItem;
        if (numberMessageSocialNetwork != null) {
            // Marks the matching entry in place. The other entries keep whatever isSelected value
            // they already had.
            numberMessageSocialNetwork.isSelected = true;
        }
        MenuAdapter networkAdapter = this.fragment.networksAdapter;
        if (networkAdapter != null) {
            // The adapter's own items list is cleared and refilled, and notifyDataSetChanged then
            // redraws the whole list.
            ArrayList list2 = (ArrayList) networkAdapter.items;
            list2.clear();
            list2.addAll(list);
            networkAdapter.notifyDataSetChanged();
        }
        FragmentStatisticsBinding binding2 = this.fragment.binding;
        if (binding2 != null) {
            RecyclerView recyclerView2 = binding2.recyclerViewSocialNetwork;
            if (recyclerView2 != null) {
                // Task 1 targets the network filter list and scrolls it back to its first item
                // after the refill.
                recyclerView2.post(new ScrollToTopTask(this.fragment, 1));
            }
        }
        StatisticsFragment statisticsFragment = this.fragment;
        SocialNetworks socialNetworks = statisticsScreenState.selectedNetworkType;
        // Recorded on the fragment last, after both lists are updated, so it matches the state
        // just applied.
        statisticsFragment.selectedNetwork = socialNetworks;
        return Unit.INSTANCE;
    }
}
