/*
 * Holds a message count for a social network together with a mutable selection flag. The
 * constructor rejects a null network. equals, hashCode and toString cover all three fields, so
 * changing isSelected changes equality and the hash.
 */
package social;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.core.model.SocialNetworks;

public final class NumberMessageSocialNetwork {
    public final int numberMessage;
    public final SocialNetworks socialNetwork;
    /**
     * isSelected is the only mutable field; changing it while the object sits in a hash-based set
     * or map leaves it under a stale hash.
     */
    public boolean isSelected;

    public NumberMessageSocialNetwork(final int numberMessage, final SocialNetworks socialNetwork, final boolean isSelected) {
        Intrinsics.checkNotNullParameter(socialNetwork, "socialNetwork");
        this.numberMessage = numberMessage;
        this.socialNetwork = socialNetwork;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NumberMessageSocialNetwork)) {
            return false;
        }
        final NumberMessageSocialNetwork numberMessageSocialNetwork = (NumberMessageSocialNetwork)o;
        // socialNetwork is compared by identity (==), not by equals.
        return this.numberMessage == numberMessageSocialNetwork.numberMessage && this.socialNetwork == numberMessageSocialNetwork.socialNetwork && this.isSelected == numberMessageSocialNetwork.isSelected;
    }

    @Override
    public int hashCode() {
        // Example: count 2, network hash h and selected true give (2 * 31 + h) * 31 + 1.
        return (this.numberMessage * 31 + this.socialNetwork.hashCode()) * 31 + (this.isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NumberMessageSocialNetwork(numberMessage=" + this.numberMessage + ", socialNetwork=" + this.socialNetwork + ", isSelected=" + this.isSelected + ')';
    }
}
