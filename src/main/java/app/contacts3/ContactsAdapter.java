/*
 * Shows contacts as checkbox rows in a RecyclerView and supports filtering through a new
 * ContactFilter given this adapter. Every row position refers to filteredData, which starts as the
 * same list object as data. Each bind wires a ContactCheckListener so ticking the box, or tapping
 * the name, writes the checked flag back into that contact.
 */
package app.contacts3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.DeviceContactItemBinding;
import kotlin.jvm.internal.Intrinsics;
import filters.ContactFilter;
import androidx.viewbinding.ViewBindings;
import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.core.model.Contact;

import java.util.List;

public final class ContactsAdapter extends RecyclerView.Adapter implements Filterable {

    public final List<Contact> data;
    public List<Contact> filteredData;

    public ContactsAdapter(List<Contact> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        // Both fields begin as the same list, and data keeps it for good; only filteredData can
        // later point elsewhere.
        this.filteredData = data;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_contact_item, parent, false);
        // viewId holds the id being checked, so the error below names the first missing child; for
        // example, with a checkbox present but no name text, it names R.id.nameText.
        int viewId = R.id.checkBox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, viewId);
        if (checkBox != null) {
            viewId = R.id.nameText;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (nameText != null) {
                final DeviceContactItemBinding binding = new DeviceContactItemBinding((ConstraintLayout) view, checkBox, nameText);
                return new ContactViewHolder(this, binding);
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ContactViewHolder hldr = (ContactViewHolder) holder;
        Intrinsics.checkNotNullParameter(hldr, "holder");
        final Contact item = filteredData.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        final DeviceContactItemBinding binding = hldr.binding;
        // The new listener is set before setChecked so that restoring the stored state goes
        // through a listener for this position, not one left on a recycled view, which would write
        // this contact's state into another contact.
        binding.checkBox.setOnCheckedChangeListener(new ContactCheckListener(hldr.adapter, position));
        binding.checkBox.setChecked(item.isChecked());
        binding.nameText.setText(item.getName());
        // Tapping the name toggles the checkbox, which fires the listener above and so updates the
        // same contact.
        binding.nameText.setOnClickListener(view -> binding.checkBox.toggle());
    }

    @Override
    public final int getItemCount() {
        // Counts only filtered rows, matching the indexes used in onBindViewHolder and
        // ContactCheckListener.
        return filteredData.size();
    }

    @Override
    public final Filter getFilter() {
        return new ContactFilter(this);
    }
}
