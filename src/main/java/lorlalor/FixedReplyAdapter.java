/*
 * RecyclerView adapter that shows a list of fixed replies; each row shows its text and a tick that
 * is visible only on the selected position. Rows are inflated from item_fixed_reply, each required
 * child view is checked, and the row is wrapped in a ReplyViewHolder. A click stores the row's
 * position in selectedPosition and passes the item and position to onClickListener. A long click
 * goes through ReplyLongClickListener, which passes the row's text view and item to
 * onLongClickListener unless the row is the selected one. The list starts as
 * EmptyMessageHolder.items and is replaced by assigning items directly.
 */
package lorlalor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemFixedReplyBinding;

import kotlin.jvm.internal.Intrinsics;

import fixedreply.FixedReplyCallback;

import holders.EmptyMessageHolder;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.FixedDto;

import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBindings;

public final class FixedReplyAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Nothing in this class calls a notify method, so code that replaces this list must refresh
     * the RecyclerView itself.
     */
    public List items;
    public final Function2 onClickListener;
    public final Function2 onLongClickListener;
    /**
     * Null means no row is selected; it holds a position and not an item, so after items changes
     * it points at whatever item is now at that index.
     */
    public Integer selectedPosition;

    public FixedReplyAdapter(Context context2, FixedReplyCallback function2, FixedReplyCallback function22) {
        this.context = context2;
        this.onClickListener = function2;
        this.onLongClickListener = function22;
        this.items = EmptyMessageHolder.items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_fixed_reply, viewGroup, false);
        // i2 holds the id currently being looked up, so the exception at the end names the first
        // required view that was missing.
        int i2 = R.id.border2;
        View findView = ViewBindings.findChildViewById(inflate, R.id.border2);
        if (findView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            i2 = R.id.imgTick;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imgTick);
            if (appCompatImageView != null) {
                i2 = R.id.textReplyConstant;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textReplyConstant);
                if (textView != null) {
                    // The root LinearLayout is passed twice, as the root and as container, which
                    // is the view the click listeners are attached to.
                    ItemFixedReplyBinding purchaseParams = new ItemFixedReplyBinding(linearLayout, findView, linearLayout, appCompatImageView, textView);
                    ReplyViewHolder replyViewHolder = new ReplyViewHolder(purchaseParams.getRoot());
                    replyViewHolder.binding = purchaseParams;
                    return replyViewHolder;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReplyViewHolder replyViewHolder = (ReplyViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(replyViewHolder, "holder");
        FixedDto fixedDto = (FixedDto) this.items.get(i);
        Intrinsics.checkNotNullParameter(fixedDto, "replyFixed");
        // Visibility is set both ways on every bind because holders are recycled and may still
        // show a previous row's tick; for example, with selectedPosition 2 only row 2 shows the
        // tick, and with null no row does.
        if (this.selectedPosition == null || i != this.selectedPosition.intValue()) {
            replyViewHolder.binding.imgTick.setVisibility(View.INVISIBLE);
        } else {
            replyViewHolder.binding.imgTick.setVisibility(View.VISIBLE);
        }
        replyViewHolder.binding.textReplyConstant.setText(fixedDto.getText());
        // The click marks the row as selected before the callback runs, so the callback already
        // sees the new selection.
        replyViewHolder.binding.container.setOnClickListener(view -> {
            this.selectedPosition = Integer.valueOf(i);
            this.onClickListener.invoke(this.items.get(i), Integer.valueOf(i));
        });
        // A new listener is created on every bind and captures the bound position i, this adapter
        // and the holder.
        replyViewHolder.binding.container.setOnLongClickListener(new ReplyLongClickListener(i, this, replyViewHolder));
    }
}
