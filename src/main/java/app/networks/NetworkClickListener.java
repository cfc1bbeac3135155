/*
 * Turns a click into a request for the networks fragment to save its networks. The listener holds
 * the fragment and an int type that only chooses a switch branch. Every branch, including the
 * default, makes sure the fragment is non-null and then calls saveNetworks, so the type has no
 * effect on the result.
 */
package app.networks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.presentation.network_items.view.fragments.GetAllNetworksFragment;

/**
 * The same instance can be shared by several views, because onClick never looks at the clicked
 * view and reads only its two final fields.
 */
public final class NetworkClickListener implements View.OnClickListener {
    /**
     * Any int is accepted. Values 0 to 8 have their own case and anything else, such as -1 or 9,
     * falls to the default branch.
     */
    public final int type;
    public final GetAllNetworksFragment fragment;

    /**
     * The fragment is kept for as long as the listener lives, so a view holding this listener
     * keeps the fragment reachable.
     */
    public NetworkClickListener(GetAllNetworksFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied into locals once, so every branch works on the same fragment
        // reference.
        int type = this.type;
        GetAllNetworksFragment getAllNetworksFragment = this.fragment;
        // Every click type runs the same fragment action
        switch (type) {
            case 0: {
                int defaultInt = GetAllNetworksFragment.DEFAULT_INT;
                // This throws before saveNetworks runs if the fragment is null, so a half-built
                // listener fails here and not inside the fragment.
                Intrinsics.checkNotNullParameter(getAllNetworksFragment, "this$0");
                getAllNetworksFragment.saveNetworks();
                return;
            }
            case 1: {
                int defaultInt = GetAllNetworksFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(getAllNetworksFragment, "this$0");
                getAllNetworksFragment.saveNetworks();
                return;
            }
            case 2: {
                int defaultInt = GetAllNetworksFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(getAllNetworksFragment, "this$0");
                getAllNetworksFragment.saveNetworks();
                return;
            }
            case 3: {
                int defaultInt = GetAllNetworksFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(getAllNetworksFragment, "this$0");
                getAllNetworksFragment.saveNetworks();
                return;
            }
            case 4: {
                int defaultInt = GetAllNetworksFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(getAllNetworksFragment, "this$0");
                getAllNetworksFragment.saveNetworks();
                return;
            }
            case 5: {
                int defaultInt = GetAllNetworksFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(getAllNetworksFragment, "this$0");
                getAllNetworksFragment.saveNetworks();
                return;
            }
            case 6: {
                int defaultInt = GetAllNetworksFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(getAllNetworksFragment, "this$0");
                getAllNetworksFragment.saveNetworks();
                return;
            }
            case 7: {
                int defaultInt = GetAllNetworksFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(getAllNetworksFragment, "this$0");
                getAllNetworksFragment.saveNetworks();
                return;
            }
            case 8: {
                int defaultInt = GetAllNetworksFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(getAllNetworksFragment, "this$0");
                getAllNetworksFragment.saveNetworks();
                return;
            }
            // A type added later with no case of its own still saves, because this branch does the
            // same thing as cases 0 to 8.
            default: {
                int defaultInt = GetAllNetworksFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(getAllNetworksFragment, "this$0");
                getAllNetworksFragment.saveNetworks();
                return;
            }
        }
    }
}
