/*
 * Holds one inflated contact row for a RecyclerView, keeping its view binding and the adapter that
 * created it so that bound click handlers can reach the adapter's delete callback.
 */
package app.contacts2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ContactItemBinding;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultViewType = 0;
    public final ContactItemBinding binding;
    public final ContactsAdapter adapter;

    public ContactViewHolder(ContactsAdapter contactsAdapter, ContactItemBinding contactItemBinding) {
        super(contactItemBinding.getRoot());
        this.adapter = contactsAdapter;
        this.binding = contactItemBinding;
    }
}
