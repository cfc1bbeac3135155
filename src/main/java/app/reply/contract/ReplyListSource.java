/*
 * Exposes a raw ArrayList of items on top of VerificationClickListener's contract.
 */
package app.reply.contract;

import java.util.ArrayList;

public interface ReplyListSource extends VerificationClickListener {
    ArrayList getItems();
}
