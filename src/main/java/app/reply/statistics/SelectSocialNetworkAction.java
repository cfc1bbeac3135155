/*
 * A statistics action that carries the social network the user picked. equals, hashCode and
 * toString are all built from that one value.
 */
package app.reply.statistics;

import kotlin.jvm.internal.Intrinsics;
import ir.lanrodor.core.model.SocialNetworks;
import action.StatisticsAction;

public final class SelectSocialNetworkAction extends StatisticsAction {
    public final SocialNetworks selectedSocialNetworks;

    public SelectSocialNetworkAction(SocialNetworks socialNetworks) {
        super();
        // Null is rejected at construction, so hashCode can rely on the field being set.
        Intrinsics.checkNotNullParameter(socialNetworks, "selectedSocialNetworks");
        this.selectedSocialNetworks = socialNetworks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectSocialNetworkAction)) {
            return false;
        }
        // Compared by reference, not with equals, so two actions match only when they hold the
        // very same SocialNetworks instance.
        if (this.selectedSocialNetworks != ((SelectSocialNetworkAction) obj).selectedSocialNetworks) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.selectedSocialNetworks.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SelectSocialNetwork(selectedSocialNetworks=");
        builder.append(this.selectedSocialNetworks);
        builder.append(')');
        return builder.toString();
    }
}
