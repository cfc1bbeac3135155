/*
 * Shows one row per sender: the name, the time of the earliest reply, a capped unread badge, the
 * total reply count and an icon for the network of the first reply. Items are
 * SenderAndRepliesHolder values compared by the shared type-0 ItemDiffCallback, so submitting a
 * list rebinds only rows whose sender or contents changed. Rows are built by inflating the item
 * layout and looking up its five child views by id. Tapping a row calls actions with its holder,
 * and SenderSwipeCallback calls menuActions with the swiped position and item.
 */
package app.reply.statistics;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.databinding.ItemMessageGroupBinding;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.reply.model.SenderAndRepliesHolder;
import ir.lanrodor.core.model.Reply;
import ir.lanrodor.core.model.SocialNetworks;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import util.result.PersianCalendar;

import androidx.viewbinding.ViewBindings;
public final class SenderAndRepliesAdapter extends ListAdapter {
    /**
     * Static, so every adapter instance shares it; type 0 selects the holder comparisons.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);
    /**
     * The fields are typed as plain Kotlin functions, but the constructor accepts only
     * StatisticsClickHandler and MenuReplyHandler instances.
     */
    public final kotlin.jvm.functions.Function1 actions;
    public final kotlin.jvm.functions.Function2 menuActions;

    public SenderAndRepliesAdapter(StatisticsClickHandler actions, MenuReplyHandler menuActions) {
        super(DIFF_CALLBACK);
        this.actions = actions;
        this.menuActions = menuActions;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GroupViewHolder holder = (GroupViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // A null entry in the current list fails the checkNotNull below.
        SenderAndRepliesHolder item = (SenderAndRepliesHolder) getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNull(item);
        ItemMessageGroupBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();
        // Each bind replaces the listener with one that captures this bind's item, so a recycled
        // row reports its current holder when tapped.
        binding.getRoot().setOnClickListener(v -> holder.adapter.actions.invoke(item));
        binding.tvUsername.setText(item.senderName);
        List replies = item.replies;
        // Earliest reply time of the group
        Iterator iterator = ((Iterable) replies).iterator();
        // A holder with no replies has no earliest time, so binding it throws
        // NoSuchElementException; every holder must carry at least one reply.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        long datetime = ((Reply) iterator.next()).getDatetime();
        while (iterator.hasNext()) {
            long datetime1 = ((Reply) iterator.next()).getDatetime();
            // For example, datetimes 1700, 1500 and 1600 leave 1500.
            if (datetime > datetime1) {
                datetime = datetime1;
            }
        }
        TextView dateTimeView = binding.tvDateTime;
        // Date takes the value as milliseconds since the epoch, and it is formatted as a Jalali
        // date and time.
        String dateText = PersianCalendar.getJalaliDateAndTime(new Date(datetime));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateText, "getJalaliDateAndTime(...)");
        Context context1 = binding.getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
        CommonUtils.validateText(context1, dateText);
        dateTimeView.setText(dateText);
        int unreadCount = item.unreadMessagesCount;
        // Zero hides the badge; any other count is shown and capped, so 7 shows "7" and 100 shows
        // "+99".
        if (unreadCount == 0) {
            binding.tvUnreadMessagesCount.setVisibility(View.GONE);
        } else {
            String unreadText;
            if (unreadCount > 99) {
                unreadText = "+99";
            } else {
                unreadText = String.valueOf(unreadCount);
            }
            TextView unreadView = binding.tvUnreadMessagesCount;
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            CommonUtils.validateText(context, unreadText);
            unreadView.setText(unreadText);
        }
        // The reply count is appended directly after the localised label, with no separator added
        // here.
        binding.tvAllMessagesCount.setText(context.getString(R.string.all_messages_list) + replies.size());
        // The network is read from the first reply only. A null reply or null network falls back
        // to WHATSAPP.
        Reply reply = (Reply) kotlin.collections.CollectionsKt.firstOrNull(replies);
        SocialNetworks network;
        if (reply == null || (network = reply.getNetwork()) == null) {
            network = SocialNetworks.WHATSAPP;
        }
        ImageView networkIcon;
        int iconRes;
        String logText;
        // The old icon is cleared first, so a recycled row whose network leaves the switch early
        // shows no image rather than another sender's icon.
        binding.ivMassagerIcon.setImageDrawable(null);
        switch (network) {
            case WHATSAPP:
                networkIcon = binding.ivMassagerIcon;
                iconRes = R.drawable.ic_whatsapp;
                break;
            case WHATSAPP_BUSINESS:
                networkIcon = binding.ivMassagerIcon;
                iconRes = R.drawable.ic_whatsapp_business;
                break;
            case INSTAGRAM:
                networkIcon = binding.ivMassagerIcon;
                iconRes = R.drawable.ic_instagram;
                break;
            case TELEGRAM:
                networkIcon = binding.ivMassagerIcon;
                iconRes = R.drawable.ic_telegram;
                break;
            case SOROUSH_PLUS:
                networkIcon = binding.ivMassagerIcon;
                iconRes = R.drawable.ic_soroush;
                break;
            case RUB_X:
                networkIcon = binding.ivMassagerIcon;
                iconRes = R.drawable.ic_rubx;
                break;
            case EITAA:
                networkIcon = binding.ivMassagerIcon;
                iconRes = R.drawable.logo_eita;
                break;
            case DIVAR:
                networkIcon = binding.ivMassagerIcon;
                iconRes = R.drawable.ic_divar;
                break;
            case BALE:
                networkIcon = binding.ivMassagerIcon;
                iconRes = R.drawable.ic_bale;
                break;
            case KAIZALA:
                {
                    logText = "KAIZALA is Not implemented";
                    Log.i("!!!", logText);
                    return;
                }
            case OTHER:
                {
                    logText = "OTHER is Not implemented";
                    Log.i("!!!", logText);
                    return;
                }
            case ALL_NETWORKS:
                {
                    logText = "ALL_NETWORKS is Not implemented";
                    Log.i("!!!", logText);
                    return;
                }
            case SMS_APPLICATION:
                networkIcon = binding.ivMassagerIcon;
                iconRes = R.drawable.ic_sms;
                break;
            default:
                return;
        }
        networkIcon.setImageResource(iconRes);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, so RecyclerView attaches the row itself. The root must
        // be a LinearLayout or the cast below fails.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_group, parent, false);
        int viewId = R.id.iv_massager_icon;
        // viewId is updated before each lookup, so if a child is missing, the exception below
        // names the id that failed.
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(itemView, viewId);
        if (iconView != null) {
            LinearLayout rootLayout = (LinearLayout) itemView;
            viewId = R.id.tv_all_messages_count;
            TextView allMessagesCountView = (TextView) ViewBindings.findChildViewById(itemView, viewId);
            if (allMessagesCountView != null) {
                viewId = R.id.tv_date_time;
                TextView dateTimeView = (TextView) ViewBindings.findChildViewById(itemView, viewId);
                if (dateTimeView != null) {
                    viewId = R.id.tv_unread_messages_count;
                    TextView unreadCountView = (TextView) ViewBindings.findChildViewById(itemView, viewId);
                    if (unreadCountView != null) {
                        viewId = R.id.tv_username;
                        TextView usernameView = (TextView) ViewBindings.findChildViewById(itemView, viewId);
                        if (usernameView != null) {
                            ItemMessageGroupBinding binding = new ItemMessageGroupBinding(rootLayout, iconView, allMessagesCountView, dateTimeView, unreadCountView, usernameView);
                            return new GroupViewHolder(this, binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId));
        // The message is "Missing required view with ID: " followed by the full resource name of
        // the first child not found.
        throw new NullPointerException(message);
    }
}
