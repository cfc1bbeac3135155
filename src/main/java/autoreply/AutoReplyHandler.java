/*
 * Contract for code that acts on an active auto-reply for a given set of networks.
 */
package autoreply;

import ir.lanrodor.core.model.ActiveAutoReply;
import ir.lanrodor.core.model.AllNetworks;

public interface AutoReplyHandler {
    void handleAutoReply(AllNetworks allNetworks, ActiveAutoReply activeAutoReply);
}
