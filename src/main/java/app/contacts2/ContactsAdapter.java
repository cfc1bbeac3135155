/*
 * Shows a list of Contact items in a RecyclerView, one row per contact, and reports delete taps
 * through a callback. onCreateViewHolder inflates and binds a row, and onBindViewHolder fills it
 * with a name and wires the delete icon to onDeleteClick with that row's contact. The list is kept
 * by reference, not copied, so a change to it only shows after the adapter is notified.
 */
package app.contacts2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.datastore.mapper.CaseDispatchLambda;

import ir.lanrodor.businessrobotandroid.databinding.ContactItemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.core.model.Contact;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContactsAdapter extends RecyclerView.Adapter {
    public final List<Contact> contacts;
    public final Function1 onDeleteClick;

    public ContactsAdapter(ArrayList arrayList, CaseDispatchLambda caseDispatchLambda) {
        this.contacts = arrayList;
        this.onDeleteClick = caseDispatchLambda;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.contacts.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself, and the layout root
        // must be a RelativeLayout or the cast below throws ClassCastException.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_item, viewGroup, false);
        // missingId always holds the id being looked up, so if either lookup returns null the
        // exception names that id.
        int missingId = R.id.contact;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
        if (textView != null) {
            missingId = R.id.delete;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, missingId);
            if (appCompatImageView != null) {
                return new ContactViewHolder(this, new ContactItemBinding((RelativeLayout) inflate, textView, appCompatImageView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Contact contact = this.contacts.get(i);
        Intrinsics.checkNotNullParameter(contact, "item");
        ContactItemBinding contactItemBinding = holder.binding;
        TextView textView = contactItemBinding.contact;
        textView.setText(contact.getName());
        // The lambda captures the contact bound at this position, and each rebind replaces the
        // listener, so a recycled row never deletes the item it showed before.
        contactItemBinding.delete.setOnClickListener(v -> holder.adapter.onDeleteClick.invoke(contact));
    }
}
