/*
 * An event carrying a new search query for the statistics screen, compared by value. Two events
 * are equal exactly when their query strings are equal, the hash is the query's own hash, and
 * toString gives UpdateSearchQueryState(query=...).
 */
package app.reply.statistics;

import a4.Assertions;

public final class UpdateSearchQueryState extends StatisticsEvent {
    public final String query;

    public UpdateSearchQueryState(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateSearchQueryState)) {
            return false;
        }
        UpdateSearchQueryState other = (UpdateSearchQueryState) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(query, other.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return query.hashCode();
    }

    @Override
    public final String toString() {
        return Assertions.appendAndBuild(new StringBuilder("UpdateSearchQueryState(query="), query, ")");
    }
}
