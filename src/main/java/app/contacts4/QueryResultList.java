/*
 * Holds a query result as an ArrayList plus two flags: whether a result limit was breached and
 * whether the content is redacted. redactedCopy returns a new list built from
 * MessageHelper.unwrapAll(this), with the same limit flag and isRedacted set to true. contains,
 * indexOf, lastIndexOf and remove search only when given a Contact; for anything else they answer
 * false or -1 at once.
 */
package app.contacts4;

import contacts.core.entities.Contact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.android.AndroidUtils;
import kotlin.collections.CollectionsKt;
import app.startup2.MessageHelper;

public final class QueryResultList extends ArrayList implements QueryResult {
    public final boolean isLimitBreached;
    public final boolean isRedacted;

    public QueryResultList(List list, boolean isLimitBreached, boolean isRedacted) {
        // Copies the given elements into this ArrayList, so later changes to list are not seen
        // here.
        super((Collection) list);
        this.isLimitBreached = isLimitBreached;
        this.isRedacted = isRedacted;
    }

    @Override
    public final Redactable redactedCopy() {
        return new QueryResultList(MessageHelper.unwrapAll(this), isLimitBreached, true);
    }

    @Override
    public boolean contains(Object element) {
        if (element instanceof Contact) {
            return super.contains((Contact) element);
        }
        return false;
    }

    @Override
    public int indexOf(Object element) {
        if (element instanceof Contact) {
            return super.indexOf((Contact) element);
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        if (element instanceof Contact) {
            return super.lastIndexOf((Contact) element);
        }
        return -1;
    }

    @Override
    public boolean remove(Object element) {
        if (element instanceof Contact) {
            return super.remove((Contact) element);
        }
        return false;
    }

    @Override
    public String toString() {
        // trimIndent removes the shared leading indentation, and firstOrNull prints null when no
        // contacts were found.
        return AndroidUtils.trimIndent("\n            Query.Result {\n                Number of contacts found: " + super.size()
                + "\n                First contact: " + CollectionsKt.firstOrNull(this) + "\n                isLimitBreached: " + isLimitBreached
                + "\n                isRedacted: " + isRedacted + "\n            }\n        ");
    }
}
