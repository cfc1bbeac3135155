/*
 * An immutable snapshot of the statistics screen: the total reply count, per-network counts,
 * search mode and query, the full and filtered reply lists, and the selected network. The
 * constructor checks every object field for null. New states come from copy, which builds a whole
 * new object rather than changing one. equals and hashCode cover every field, so two states with
 * equal contents compare equal.
 */
package app.reply.statistics;

import a4.Assertions;

import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers;
import ir.lanrodor.core.model.SocialNetworks;

import java.util.List;

public final class StatisticsScreenState {
    public final int allRepliesCount;
    public final List countSocialNetworkList;
    public final boolean isInSearchState;
    public final String searchQuery;
    public final List allRepliesList;
    public final List filteredRepliesList;
    public final SocialNetworks selectedNetworkType;

    public StatisticsScreenState(int allRepliesCount, List countSocialNetworkList, boolean isInSearchState, String searchQuery, List allRepliesList, List filteredRepliesList, SocialNetworks selectedNetworkType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countSocialNetworkList, "countSocialNetworkList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allRepliesList, "allRepliesList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filteredRepliesList, "filteredRepliesList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedNetworkType, "selectedNetworkType");
        this.allRepliesCount = allRepliesCount;
        this.countSocialNetworkList = countSocialNetworkList;
        this.isInSearchState = isInSearchState;
        this.searchQuery = searchQuery;
        this.allRepliesList = allRepliesList;
        this.filteredRepliesList = filteredRepliesList;
        this.selectedNetworkType = selectedNetworkType;
    }

    // Each set bit of changeMask keeps the original's value for that field.
    public static StatisticsScreenState copy(StatisticsScreenState original, int allRepliesCount, List countSocialNetworkList, boolean isInSearchState, List allRepliesList, List filteredRepliesList, SocialNetworks selectedNetworkType, int changeMask) {
        // For example, changeMask 0x5B (bits 1, 2, 8, 0x10 and 0x40) keeps the count, network
        // counts, query, full list and network. It takes only isInSearchState and
        // filteredRepliesList from the arguments.
        int newAllRepliesCount = (changeMask & 1) != 0 ? original.allRepliesCount : allRepliesCount;
        List newCountList = (changeMask & 2) != 0 ? original.countSocialNetworkList : countSocialNetworkList;
        boolean newIsInSearch = (changeMask & 4) != 0 ? original.isInSearchState : isInSearchState;
        // There is no query parameter, so the query is kept only when bit 8 is set and is cleared otherwise.
        String newSearchQuery = (changeMask & 8) != 0 ? original.searchQuery : "";
        List newAllRepliesList = (changeMask & 0x10) != 0 ? original.allRepliesList : allRepliesList;
        List newFilteredList = (changeMask & 0x20) != 0 ? original.filteredRepliesList : filteredRepliesList;
        SocialNetworks newNetworkType = (changeMask & 0x40) != 0 ? original.selectedNetworkType : selectedNetworkType;
        // A null original throws NullPointerException here. The checks below also reject a null
        // list or network passed for any field whose bit is clear.
        original.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCountList, "countSocialNetworkList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newSearchQuery, "searchQuery");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newAllRepliesList, "allRepliesList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newFilteredList, "filteredRepliesList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newNetworkType, "selectedNetworkType");
        return new StatisticsScreenState(newAllRepliesCount, newCountList, newIsInSearch, newSearchQuery, newAllRepliesList, newFilteredList, newNetworkType);
    }

    /**
     * Compares field by field, with lists compared through their own equals, so different list
     * instances with equal contents still match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatisticsScreenState)) {
            return false;
        }
        StatisticsScreenState other = (StatisticsScreenState) o;
        int otherCount = other.allRepliesCount;
        if (this.allRepliesCount != otherCount) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(countSocialNetworkList, other.countSocialNetworkList)) {
            return false;
        }
        if (isInSearchState != other.isInSearchState) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(searchQuery, other.searchQuery)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(allRepliesList, other.allRepliesList)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(filteredRepliesList, other.filteredRepliesList)) {
            return false;
        }
        // Network types are enum constants, so comparing by identity is enough.
        return selectedNetworkType == other.selectedNetworkType;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order: each list and the query go through a helper call
        // that takes the running hash and 31, and the network's hash is added last.
        int result = allRepliesCount * 31;
        int countHash = EvsaRelHelpers.combineListHash(countSocialNetworkList, result, 31);
        int flag = isInSearchState ? 1 : 0;
        // true adds 1 and false adds 0 before the multiply by 31; for example, countHash 10 with
        // true gives (10 + 1) * 31 = 341.
        int h2 = (countHash + (flag != 0 ? 1 : flag)) * 31;
        int searchHash = Assertions.hashField(searchQuery, h2, 31);
        int allRepliesHash = EvsaRelHelpers.combineListHash(allRepliesList, searchHash, 31);
        int filteredHash = EvsaRelHelpers.combineListHash(filteredRepliesList, allRepliesHash, 31);
        return selectedNetworkType.hashCode() + filteredHash;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, and each list prints through its own toString, so
        // long reply lists give long strings.
        return "StatisticsScreenState(allRepliesCount=" + allRepliesCount + ", countSocialNetworkList=" + countSocialNetworkList + ", isInSearchState=" + isInSearchState + ", searchQuery=" + searchQuery + ", allRepliesList=" + allRepliesList + ", filteredRepliesList=" + filteredRepliesList + ", selectedNetworkType=" + selectedNetworkType + ")";
    }
}
