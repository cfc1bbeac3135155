/*
 * Keeps a contact's checked flag in step with its row's checkbox, writing each change into the
 * ContactsAdapter's filtered list at the row position fixed when the listener was made.
 */
package app.contacts3;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class ContactCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ContactsAdapter adapter;
    public final int position;

    public ContactCheckListener(final ContactsAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        ContactsAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // filteredData is read here, not data, so position must be a row index under the filter
        // that was active when the row was bound.
        adapter.filteredData.get(position).setChecked(isChecked);
    }
}
