/*
 * One adapter serves three row layouts, chosen by the kind given at construction and switched on
 * in every callback. Kind 0 shows plain main-menu titles. Kind 1 shows numbered sub-menu titles
 * from a list whose last entry is left out. Every other kind (the handler constructor uses 2)
 * shows a message count for each social network, with an icon, a selected or plain background and
 * a click callback. Callers assign items directly, and source holds either the Context used to
 * inflate kinds 0 and 1 or the handler object for kind 2.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemListSubMenuShowBinding;
import app.reply.statistics.StatisticsClickHandler;

import kotlin.collections.EmptyList;

import ir.lanrodor.businessrobotandroid.databinding.ItemListMainMenuShowBinding;

import ir.lanrodor.businessrobotandroid.R;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import socialnetworks.SalesMenuShopViewHolder;

import social.NumberMessageSocialNetwork;

import androidx.viewbinding.ViewBindings;

import ir.lanrodor.businessrobotandroid.databinding.ItemNumberSocialNetworkBinding;

public final class MenuAdapter extends RecyclerView.Adapter {
    /**
     * Fixed for the adapter's life, so the holder type made in onCreateViewHolder always matches
     * the cast in onBindViewHolder.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 this is cast to Context when inflating; the handler constructor stores its
     * StatisticsClickHandler here instead.
     */
    public final Object source;
    /**
     * Holds Strings for kinds 0 and 1 and NumberMessageSocialNetwork entries otherwise. Changes
     * show only after the caller notifies the adapter.
     */
    public List items;

    /**
     * Starts as Kotlin's immutable empty list, so callers must replace items rather than add to
     * it.
     */
    public MenuAdapter(Context context, int kind) {
        this.kind = kind;
        this.source = context;
        this.items = EmptyList.INSTANCE;
    }

    /**
     * Kind 2 starts with a mutable ArrayList that callers can fill in place.
     */
    public MenuAdapter(StatisticsClickHandler handler) {
        this.kind = 2;
        this.source = handler;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // Kind 0 shows every title.
                return this.items.size();
            case 1:
                // Kind 1 leaves out the last entry, so 4 titles show 3 numbered rows. An empty
                // list shows no rows.
                return Math.max(0, this.items.size() - 1);
            default:
                // The cast requires items to be an ArrayList for every kind other than 0 and 1.
                return ((ArrayList) this.items).size();
        }
    }

    /**
     * Each branch casts the holder to the type returned by the same kind's branch in
     * onCreateViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int iconRes;
        AppCompatImageView imageView;
        switch (this.kind) {
            case 0:
                MainMenuHolder mainMenuHolder = (MainMenuHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainMenuHolder, "holder");
                String title = (String) this.items.get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "titleMenu");
                mainMenuHolder.binding.tvSubTitle.setText(title);
                return;
            case 1:
                TextItemHolder textItemHolder = (TextItemHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textItemHolder, "holder");
                String subTitle = (String) this.items.get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subTitle, "titleMenu");
                TextView titleView = textItemHolder.binding.textView;
                StringBuilder text = new StringBuilder();
                // Numbering is one-based: position 0 with title "Prices" shows "1- Prices".
                text.append(position + 1);
                text.append("- ");
                text.append(subTitle);
                titleView.setText(text.toString());
                return;
            default:
                SalesMenuShopViewHolder salesMenuShopViewHolder = (SalesMenuShopViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(salesMenuShopViewHolder, "holder");
                // The checks throw if a slot holds null; every entry must be a
                // NumberMessageSocialNetwork.
                Object obj = ((ArrayList) this.items).get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                NumberMessageSocialNetwork numberMessageSocialNetwork = (NumberMessageSocialNetwork) obj;
                ItemNumberSocialNetworkBinding binding = salesMenuShopViewHolder.binding;
                binding.numberMessageSocialNetwork.setText(String.valueOf(numberMessageSocialNetwork.numberMessage));
                // isSelected picks between the selected and plain statistics box drawables. One of
                // them is set on every bind, so a recycled row shows the state of its current
                // entry.
                binding.container.setBackground(binding.getRoot().getContext().getDrawable(numberMessageSocialNetwork.isSelected ? R.drawable.shape_box_statistics1_selected : R.drawable.shape_box_statistics1));
                // The lambda captures this row's entry, so a click passes exactly the bound item
                // to the Function1 stored as the source of the holder's listener. That holder is
                // constructed with this adapter.
                binding.container.setOnClickListener(v -> ((kotlin.jvm.functions.Function1) salesMenuShopViewHolder.listener.source).invoke(numberMessageSocialNetwork));
                // Each listed network maps to its own icon; any other value returns without
                // setting an icon.
                switch (numberMessageSocialNetwork.socialNetwork) {
                    case WHATSAPP:
                        iconRes = R.drawable.ic_whatsapp;
                        imageView = binding.iconSocialNetwork;
                        break;
                    case WHATSAPP_BUSINESS:
                        iconRes = R.drawable.ic_whatsapp_business;
                        imageView = binding.iconSocialNetwork;
                        break;
                    case INSTAGRAM:
                        iconRes = R.drawable.ic_instagram;
                        imageView = binding.iconSocialNetwork;
                        break;
                    case TELEGRAM:
                        iconRes = R.drawable.ic_telegram;
                        imageView = binding.iconSocialNetwork;
                        break;
                    case SOROUSH_PLUS:
                        iconRes = R.drawable.ic_soroush;
                        imageView = binding.iconSocialNetwork;
                        break;
                    case RUB_X:
                        iconRes = R.drawable.ic_rubx;
                        imageView = binding.iconSocialNetwork;
                        break;
                    case EITAA:
                        iconRes = R.drawable.logo_eita;
                        imageView = binding.iconSocialNetwork;
                        break;
                    case DIVAR:
                        iconRes = R.drawable.ic_divar;
                        imageView = binding.iconSocialNetwork;
                        break;
                    case BALE:
                        iconRes = R.drawable.ic_bale;
                        imageView = binding.iconSocialNetwork;
                        break;
                    case SMS_APPLICATION:
                        iconRes = R.drawable.ic_sms;
                        imageView = binding.iconSocialNetwork;
                        break;
                    default:
                        return;
                }
                imageView.setImageResource(iconRes);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each kind inflates its own layout.
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                // findChildViewById checks each required child in turn; viewId holds the id being
                // checked so the exception can name the missing one.
                View inflate = LayoutInflater.from((Context) this.source).inflate(R.layout.item_list_main_menu_show, parent, false);
                int viewId = R.id.gl1;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, viewId);
                if (guideline != null) {
                    viewId = R.id.tvSubTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (textView != null) {
                        ItemListMainMenuShowBinding contactItemBinding = new ItemListMainMenuShowBinding((ConstraintLayout) inflate, guideline, textView);
                        MainMenuHolder mainMenuHolder = new MainMenuHolder(contactItemBinding.getRoot());
                        mainMenuHolder.binding = contactItemBinding;
                        return mainMenuHolder;
                    }
                }
                // Reached when the guideline or the title view is absent; getResourceName turns
                // the numeric id into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from((Context) this.source).inflate(R.layout.item_list_sub_menu_show, parent, false);
                if (inflate2 == null) {
                    throw new NullPointerException("rootView");
                }
                // The layout's root is itself the TextView, so it fills both the root slot and the
                // text slot of the binding.
                TextView rootText = (TextView) inflate2;
                ItemListSubMenuShowBinding imageViewerBinding = new ItemListSubMenuShowBinding(rootText, rootText);
                TextItemHolder textItemHolder = new TextItemHolder(rootText);
                textItemHolder.binding = imageViewerBinding;
                return textItemHolder;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflates from the parent's context, because source holds a click handler for
                // this kind rather than a Context.
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number_social_network, parent, false);
                int socialViewId = R.id.iconSocialNetwork;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate3, socialViewId);
                if (appCompatImageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate3;
                    socialViewId = R.id.numberMessageSocialNetwork;
                    AutofitTextView autofitTextView = (AutofitTextView) ViewBindings.findChildViewById(inflate3, socialViewId);
                    if (autofitTextView != null) {
                        // The root ConstraintLayout is passed twice, as root and as container, so
                        // the background and click set in onBindViewHolder cover the whole row.
                        return new SalesMenuShopViewHolder(this, new ItemNumberSocialNetworkBinding(constraintLayout, constraintLayout, appCompatImageView, autofitTextView));
                    }
                }
                // Names the first missing child, either the icon or the count text.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(socialViewId)));
        }
    }
}
