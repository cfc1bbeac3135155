/*
 * Supplies Reply items to a RecyclerView in one of two row styles, picked once by mode. Mode 0
 * gives history rows that show the sent message and its reply with a Jalali date-time. Any other
 * mode gives message bubbles that show either the reply or the sent text, with the current clock
 * time. setAnswers rebuilds the list, puts the constructor's leading reply first when one was
 * given, and refreshes every row. onCreateViewHolder checks that the layout has all required child
 * views before binding. onBindViewHolder casts the holder to the type the same mode created, so
 * both switches must stay in step.
 */
package app.reply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.autoreply.AutoAnswerViewHolder;

import ir.lanrodor.businessrobotandroid.databinding.ItemChatHistoryBinding;
import ir.lanrodor.businessrobotandroid.databinding.ItemMessageBinding;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.core.model.Reply;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import util.result.PersianCalendar;

import androidx.viewbinding.ViewBindings;
public final class ReplyAdapter extends RecyclerView.Adapter {
    // 0 shows chat history items, any other value shows message items
    public final int mode;
    /**
     * Optional first row, added again on every setAnswers call. Null means no leading row.
     */
    public final Reply reply;
    /**
     * Backing list. Only setAnswers changes it, always replacing it whole.
     */
    public final ArrayList<Reply> items;

    /** The chat history's adapter: history rows, no leading reply. */
    public ReplyAdapter() {
        this(null, 0);
    }

    /**
     * mode cannot change later, so one adapter never mixes the two row styles.
     */
    public ReplyAdapter(Reply reply, int mode) {
        this.mode = mode;
        this.reply = reply;
        this.items = new ArrayList<>();
    }

    public final void setAnswers(List<Reply> answers) {
        // Clearing first makes each call a replacement. With reply R, answers [A, B] give [R, A,
        // B]; a later call with [C] gives [R, C].
        this.items.clear();
        Reply reply = this.reply;
        if (reply != null) {
            this.items.add(reply);
        }
        // ArrayList.addAll throws on a null collection, so answers must be non-null.
        this.items.addAll(answers);
        // Redraws all rows without per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                // The cast holds only because onCreateViewHolder builds ChatHistoryViewHolder for
                // mode 0.
                ChatHistoryViewHolder chatHolder = (ChatHistoryViewHolder) holder;
                Reply message = this.items.get(position);
                // Date reads getDatetime as milliseconds since the epoch. The one formatted string
                // is used for both the sent and received times below.
                String dateTime = PersianCalendar.getJalaliDateAndTime(new Date(message.getDatetime()));
                ItemChatHistoryBinding binding = chatHolder.binding;
                Context context = binding.getRoot().getContext();
                app.utils.CommonUtils.validateText(context, dateTime);
                binding.txtSentMessage.setText(message.getMessage());
                binding.txtSentMessageTime.setText(dateTime);
                binding.txtReceivedMessage.setText(message.getReply());
                binding.txtReceivedMessageTime.setText(dateTime);
                return;
            }
            default: {
                AutoAnswerViewHolder autoHolder = (AutoAnswerViewHolder) holder;
                Reply message = this.items.get(position);
                ItemMessageBinding binding = autoHolder.replyItem;
                View view2 = binding.receivedMessage;
                // 0 is View.VISIBLE and 8 is View.GONE. The two tests are opposites, so exactly
                // one bubble shows: received when the reply is non-blank, sent otherwise.
                view2.setVisibility(!kotlin.text.StringsKt.isBlank(message.getReply()) ? 0 : 8);
                View contains = binding.sentMessage;
                contains.setVisibility(kotlin.text.StringsKt.isBlank(message.getReply()) ? 0 : 8);
                // The time comes from the device clock at bind time, not from the message, so a
                // row bound again may show a later time.
                Calendar calendar = Calendar.getInstance();
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY (0–23) and Calendar.MINUTE.
                int i = calendar.get(11);
                int i2 = calendar.get(12);
                // Pads each part below 10 with a zero. Hour 9, minute 5 gives "09:05"; hour 14,
                // minute 30 gives "14:30".
                String strConcat = (i < 10 ? "0" : "") + i + ':' + (i2 < 10 ? "0" : "") + i2;
                // Uses the same blank test as the visibility lines, so text is only written into
                // the bubble that is visible.
                if (!kotlin.text.StringsKt.isBlank(message.getReply())) {
                    binding.txtReceivedMessage.setText(message.getReply());
                    binding.txtReceivedMessageTime.setText(strConcat);
                } else {
                    binding.txtSentMessage.setText(message.getMessage());
                    binding.txtSentMessageTime.setText(strConcat);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout depends only on mode; viewType is ignored.
        switch (this.mode) {
            case 0: {
                // attachToRoot is false because RecyclerView attaches the row itself.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_history, parent, false);
                // i always holds the id being checked. When a lookup returns null, the chain stops
                // and the exception below names that first missing view.
                int i = R.id.guideline3;
                if (((Guideline) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.guideline4;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = R.id.received_message;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                        if (linearLayout != null) {
                            i = R.id.sent_message;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                            if (linearLayout2 != null) {
                                i = R.id.txt_received_message;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView != null) {
                                    i = R.id.txt_received_message_time;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView2 != null) {
                                        i = R.id.txt_sent_message;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView3 != null) {
                                            i = R.id.txt_sent_message_time;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView4 != null) {
                                                // Binding happens only after every required child
                                                // has been found.
                                                ItemChatHistoryBinding messageBinding = ItemChatHistoryBinding.bind(inflate);
                                                ChatHistoryViewHolder holder = new ChatHistoryViewHolder(inflate);
                                                // onBindViewHolder reads this field, so it must be
                                                // set before the holder is returned.
                                                holder.binding = messageBinding;
                                                return holder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(i);
                // Reached only when one of the eight lookups above failed.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Same chain of checks as mode 0, but against item_message. It produces an
                // AutoAnswerViewHolder, which the default branch of onBindViewHolder expects.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
                int i = R.id.guideline3;
                if (((Guideline) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.guideline4;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = R.id.received_message;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                        if (linearLayout != null) {
                            i = R.id.sent_message;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                            if (linearLayout2 != null) {
                                i = R.id.txt_received_message;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView != null) {
                                    i = R.id.txt_received_message_time;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView2 != null) {
                                        i = R.id.txt_sent_message;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView3 != null) {
                                            i = R.id.txt_sent_message_time;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView4 != null) {
                                                ItemMessageBinding messageBinding = ItemMessageBinding.bind(inflate);
                                                AutoAnswerViewHolder holder = new AutoAnswerViewHolder(inflate);
                                                // Assigned before returning because onBindViewHolder
                                                // reads replyItem.
                                                holder.replyItem = messageBinding;
                                                return holder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
