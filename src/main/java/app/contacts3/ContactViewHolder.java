/*
 * Row holder for ContactsAdapter, keeping the inflated device_contact_item binding, whose root
 * becomes the item view, and the adapter that onBindViewHolder hands to each row's checkbox
 * listener.
 */
package app.contacts3;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.DeviceContactItemBinding;

public final class ContactViewHolder extends RecyclerView.ViewHolder {

    public final ContactsAdapter adapter;
    public final DeviceContactItemBinding binding;

    public ContactViewHolder(final ContactsAdapter adapter, final DeviceContactItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public static final int DEFAULT_VIEW_TYPE = 0;
}
