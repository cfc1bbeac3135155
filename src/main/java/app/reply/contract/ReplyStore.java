/*
 * Finds a ReplyEntry by ClassDescriptorRef, clears entries and returns all values, alongside
 * VerificationClickListener's contract.
 */
package app.reply.contract;

import java.util.Collection;

public interface ReplyStore extends VerificationClickListener {
    ReplyEntry find(names.ClassDescriptorRef classDescriptorRef);

    void clear();

    Collection values();
}
