/*
 * Shows a list of push messages in a RecyclerView and picks one of three row layouts for each
 * message. getItemViewType returns each message's push type. onCreateViewHolder inflates the
 * matching layout and wraps its looked-up child views in a binding and holder. onBindViewHolder
 * branches on the holder's class and fills it from the message at that position. Text rows show
 * text, title and a Jalali date-time. Image rows load a URL with Glide and open a full-screen
 * viewer on tap. Video rows show a thumbnail of a local file and hand the file to another app on
 * tap.
 */
package app.push2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;
import android.net.Uri;
import ir.lanrodor.businessrobotandroid.presentation.message_inbox.view.ImageViewerActivity;
import app.utils.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import ir.lanrodor.businessrobotandroid.databinding.PushTextHolderBinding;
import ir.lanrodor.businessrobotandroid.databinding.PushVideoHolderBinding;

import kotlin.jvm.internal.Intrinsics;

import android.media.ThumbnailUtils;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushMessageDto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.ContextUtils;

import util.result.PersianCalendar;

import ir.lanrodor.businessrobotandroid.databinding.PushImageHolderBinding;

public final class PushMessageAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list itself, not a copy, so later changes to it show only after the
     * matching RecyclerView notify call.
     */
    public final List items;

    public PushMessageAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final int getItemViewType(int i) {
        // The push type doubles as the view type, so onCreateViewHolder sees the same number: 1
        // for image, 2 for video, and any other value for text.
        return ((PushMessageDto) this.items.get(i)).getPushType();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 1) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // and leaves attaching to RecyclerView.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.push_image_holder, viewGroup, false);
            // id always holds the view being looked up, so a missing view is the one the exception
            // names; if pushImage is found but pushTime is not, the message names pushTime.
            int id = R.id.pushImage;
            ImageView pushImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (pushImage != null) {
                id = R.id.pushTime;
                TextView pushTime = (TextView) ViewBindings.findChildViewById(view, id);
                if (pushTime != null) {
                    return new PushImageViewHolder(new PushImageHolderBinding((LinearLayout) view, pushImage, pushTime));
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        if (i == 2) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.push_video_holder, viewGroup, false);
            int id = R.id.pushFilmImage;
            ImageView pushFilmImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (pushFilmImage != null) {
                id = R.id.pushFilmPlay;
                ImageView pushFilmPlay = (ImageView) ViewBindings.findChildViewById(view, id);
                if (pushFilmPlay != null) {
                    id = R.id.pushTime;
                    TextView pushTime = (TextView) ViewBindings.findChildViewById(view, id);
                    if (pushTime != null) {
                        return new PushVideoViewHolder(new PushVideoHolderBinding((LinearLayout) view, pushFilmImage, pushFilmPlay, pushTime));
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Every type other than 1 and 2, including 0 or an unknown value, falls back to a text
        // row.
        return createTextHolder(viewGroup);
    }

    /**
     * This needs only the parent. push_text_holder must contain pushText, pushTime and title, and
     * the method throws NullPointerException naming the first one missing.
     */
    public static PushTextViewHolder createTextHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.push_text_holder, viewGroup, false);
        int id = R.id.pushText;
        TextView pushText = (TextView) ViewBindings.findChildViewById(view, id);
        if (pushText != null) {
            id = R.id.pushTime;
            TextView pushTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (pushTime != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    return new PushTextViewHolder(new PushTextHolderBinding((LinearLayout) view, pushText, pushTime, title));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder's class, not the item's push type, picks the branch. The two agree because
        // onCreateViewHolder built the holder from that same type.
        PushMessageDto item = (PushMessageDto) this.items.get(i);
        if (holder instanceof PushTextViewHolder) {
            Intrinsics.checkNotNullParameter(item, "item");
            PushTextHolderBinding binding = ((PushTextViewHolder) holder).binding;
            binding.pushText.setText(ContextUtils.toDisplayText(item.getText()));
            binding.title.setText(ContextUtils.toDisplayText(item.getTitle()));
            TextView textView = binding.pushTime;
            // Each branch formats the message datetime the same way before setting it on its
            // pushTime view.
            String jalaliDateAndTime = PersianCalendar.formatDateTime(item.getDatetime());
            Intrinsics.checkNotNullExpressionValue(jalaliDateAndTime, "getJalaliDateAndTime(...)");
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            CommonUtils.validateText(context, jalaliDateAndTime);
            textView.setText(jalaliDateAndTime);
        } else if (holder instanceof PushImageViewHolder) {
            Intrinsics.checkNotNullParameter(item, "item");
            PushImageHolderBinding binding2 = ((PushImageViewHolder) holder).binding;
            RequestManager manager = Glide.with(binding2.pushImage.getContext());
            String url = item.getUrl();
            manager.getClass();
            RequestBuilder builder = manager.asDrawable().load(url);
            ImageView imageView = binding2.pushImage;
            // into() ties the request to this ImageView, so Glide replaces any earlier load when
            // the holder is recycled for another item.
            builder.into(imageView);
            TextView textView2 = binding2.pushTime;
            String jalaliDateAndTime2 = PersianCalendar.formatDateTime(item.getDatetime());
            Intrinsics.checkNotNullExpressionValue(jalaliDateAndTime2, "getJalaliDateAndTime(...)");
            View root;
            switch (PushImageViewHolder.NO_TYPE) {
                case 0:
                    root = binding2.getRoot();
                    break;
                default:
                    root = binding2.getRoot();
                    break;
            }
            Context context2 = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            CommonUtils.validateText(context2, jalaliDateAndTime2);
            textView2.setText(jalaliDateAndTime2);
            // The listener is set again on each bind, so the lambda always holds the item
            // currently shown in this row.
            imageView.setOnClickListener(view -> {
                // The picture opens full screen; ImageViewerActivity reads its URL from "picture".
                Intent intent = new Intent(view.getContext(), ImageViewerActivity.class);
                intent.putExtra("picture", item.getUrl());
                view.getContext().startActivity(intent);
            });
        } else if (holder instanceof PushVideoViewHolder) {
            PushVideoViewHolder videoHolder = (PushVideoViewHolder) holder;
            Intrinsics.checkNotNullParameter(item, "item");
            Size size = new Size(96, 96);
            String path = item.getPath();
            // A video item without a path throws here rather than building a File from null.
            Intrinsics.checkNotNull(path);
            // The thumbnail is built again on every bind with no caching, and a null result leaves
            // the row without a thumbnail.
            Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(new File(path).getPath(), android.provider.MediaStore.Video.Thumbnails.MICRO_KIND);
            ImageView imageView2 = videoHolder.binding.pushFilmImage;
            imageView2.setImageBitmap(thumbnail);
            TextView textView3 = videoHolder.binding.pushTime;
            String jalaliDateAndTime3 = PersianCalendar.formatDateTime(item.getDatetime());
            Intrinsics.checkNotNullExpressionValue(jalaliDateAndTime3, "getJalaliDateAndTime(...)");
            Context context3 = videoHolder.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            CommonUtils.validateText(context3, jalaliDateAndTime3);
            textView3.setText(jalaliDateAndTime3);
            // This listener is replaced on every bind, like the image listener, so it plays the
            // file of the current item.
            videoHolder.binding.pushFilmPlay.setOnClickListener(view -> {
                // The stored file plays in whichever app views "video/mp4".
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // FileProvider.getUriForFile needs a provider declared with the authority
                // packageName + ".provider" whose paths cover this file; otherwise it throws
                // IllegalArgumentException.
                intent.setDataAndType(FileProvider.getUriForFile(view.getContext(), view.getContext().getPackageName() + ".provider", new File(item.getPath())), "video/mp4");
                // Without this flag the receiving app cannot read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                view.getContext().startActivity(intent);
            });
        }
    }

    @Override
    public final int getItemCount() {
        // There is one row per list entry, so an empty list shows no rows.
        return this.items.size();
    }
}
