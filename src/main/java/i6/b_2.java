/*
 * Static helpers that build s1_2 expression objects from a field, an operator constant and a
 * value, render values as SQL literal text, tidy a Message's content or sender by network, and
 * create Reply records. The class also declares abstract hooks for subclasses. The builders share
 * one pattern: the field is wrapped in z_2, an operator is taken from r0_2 or s0_2, and the
 * operand is wrapped in p1_2. d can then join two finished expressions with p0_2.b. v recurses
 * through arrays, collections, sequences and wrapper types until it reaches a null, boolean or
 * string leaf, so nested values are escaped by the same rules.
 */
package i6;

import a4.i0_2;
import a4.j0_2;

import android.database.DatabaseUtils;
import android.view.View;
import android.view.ViewGroup;

import contacts.core.entities.EventDate;

import sequence.o_2;

import kotlin.text.StringsKt;

import hf.d0_2;
import kotlin.collections.CollectionsKt;

import ir.lanrodor.core.model.Message;
import ir.lanrodor.core.model.PropertiesValue;
import ir.lanrodor.core.model.Reply;
import ir.lanrodor.core.model.SocialNetworks;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.ghost.c0_2;

import app.contacts4.a0_2;
import app.contacts4.g1_2;
import app.contacts4.i1_2;
import app.contacts4.m_2;
import app.contacts4.p0_2;
import app.contacts4.p1_2;
import app.contacts4.r0_2;
import app.contacts4.s0_2;
import app.contacts4.s1_2;
import app.contacts4.t1;
import app.contacts4.u1_2;
import app.contacts4.y_2;
import app.contacts4.z_2;

import z3.l_2;

public abstract class b_2 implements c0_2 {
    /**
     * Returns condition unchanged when other is null, so callers can fold in an optional second
     * expression without checking it first; otherwise both sides are wrapped in t1 and joined by
     * p0_2.b.
     */
    public static final s1_2 d(s1_2 condition, s1_2 other) {
        if (other != null) {
            return new s1_2(new t1(condition), p0_2.b, new t1(other));
        }
        return condition;
    }

    /**
     * Pairs the field with the escaped text under operator s0_2.b and appends the clause ESCAPE
     * '\\', so the backslashes added below are read as escape marks rather than as text.
     */
    public static final s1_2 j(g1_2 field, String replacement) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "<this>");
        s0_2 operator = s0_2.b;
        z_2 left = new z_2(field);
        String content = replacement.toString();
        StringBuilder builder = new StringBuilder();
        // Escape LIKE wildcards so they are matched literally.
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            // Example: "50%_off" becomes "50\%\_off", while letters and digits are copied as they
            // are.
            builder.append((c == '%' || c == '_') ? "\\" + c : Character.valueOf(c));
        }
        String replaceString = builder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replaceString, "builder.toString()");
        return new s1_2(left, operator, new p1_2(replaceString, new b4.h_2("placeholder", "placeholder", 1), false), "ESCAPE '\\'", 16);
    }

    /**
     * Changes the message in place and returns nothing; networks not named in the switch pass
     * through unchanged.
     */
    public static void k(Message message) {
        String substring;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        switch (message.getNetwork()) {
            case INSTAGRAM:
            case DIVAR:
                // Falls back to "none" when the content cannot be cleaned.
                String content = "none";
                try {
                    // The check and the replace are case-sensitive. Example: sender "bob" with
                    // content "bob: hi" becomes "hi" after "bob" and every ':' are removed and the
                    // rest is trimmed. Content that does not contain the sender is kept whole,
                    // colons included.
                    if (StringsKt.contains(message.getContent(), message.getSender(), false)) {
                        substring = StringsKt.trim(StringsKt.replace(StringsKt.replace(message.getContent(), message.getSender(), "", false), ":", "", false)).toString();
                    } else {
                        substring = message.getContent();
                    }
                    content = substring;
                } catch (Exception e) {
                }
                // If reading or rewriting the content throws, the content becomes "none" instead
                // of keeping its old value.
                message.setContent(content);
                break;
            case EITAA:
                String sender = "none";
                try {
                    String fullSender = message.getSender();
                    // Keeps the text from two characters after the first ':', so "group: bob"
                    // gives "bob". With no colon, indexOf returns -1 and only the first character
                    // is dropped. With a colon as the last character the start index passes the
                    // end, the exception is caught, and the sender becomes "none".
                    String trimmed = fullSender.substring(StringsKt.indexOf(fullSender, ':', 0, false) + 2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String).substring(startIndex)");
                    sender = trimmed;
                } catch (Exception e) {
                }
                message.setSender(sender);
                break;
        }
    }

    /**
     * The whole values collection goes into a single p1_2 operand under operator r0_2.b rather
     * than into one expression per element.
     */
    public static final s1_2 l(y_2 field, Collection collection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "values");
        return new s1_2(new z_2(field), r0_2.b, new p1_2(collection), null, 24);
    }

    /**
     * Takes the set from a0_2.g.r() and combines it, through d0_2.u0, with a set made from list;
     * the resulting LinkedHashSet is wrapped in a j0_2.
     */
    public static final j0_2 m(m_2 container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "<this>");
        Set base = a0_2.g.r();
        Iterable values = (Iterable) container.c.a.values();
        ArrayList list = new ArrayList<>();
        Iterator iterator = values.iterator();
        if (iterator.hasNext()) {
            i0_2.v(iterator.next());
            throw null;
        }
        LinkedHashSet merged = d0_2.u0(base, hf.q_2.d1(list));
        return new j0_2(merged);
    }

    public static final s1_2 n(g1_2 field) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "<this>");
        // Same shape as l and p, but with operator r0_2.c and a p1_2 that holds null, so the right
        // side carries no value.
        return new s1_2(new z_2(field), r0_2.c, new p1_2(null), null, 24);
    }

    /**
     * Builds a fresh Reply stamped with the current time and copies the content, group flag,
     * network and sender from the incoming message; both the table id and the parent item id are
     * set to -1.
     */
    public static Reply o(PropertiesValue replyType, String replyString, Message message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replyType, "replyType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replyString, "replyString");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        Reply reply = new Reply(0L, null, null, null, 0L, null, 0L, null, false, 0L, false, 2047, null);
        reply.setDatetime(System.currentTimeMillis());
        reply.setReplyType(replyType);
        reply.setReply(replyString);
        reply.setReplyTableId(-1L);
        reply.setMessage(message.getContent());
        reply.setFromGroup(message.isFromGroup());
        reply.setNetwork(message.getNetwork());
        reply.setParentItemId(-1L);
        reply.setSender(message.getSender());
        return reply;
    }

    public static final s1_2 p(y_2 field, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // The value is checked for null before use, so a null value fails here rather than
        // reaching the p1_2 operand.
        return new s1_2(new z_2(field), r0_2.e, new p1_2(value), null, 24);
    }

    /**
     * Maps each element through j() into a list presized to the collection's size, keeping the
     * order; an element that is not an i1_2 fails the cast with a ClassCastException.
     */
    public static final ArrayList s(Collection collection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "<this>");
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((i1_2) it.next()).j());
        }
        return arrayList;
    }

    public static final i1_2 t(i1_2 item, boolean condition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "<this>");
        // Applies j() only when condition is true and otherwise returns the same instance, so
        // callers can toggle the transform inline.
        return condition ? item.j() : item;
    }

    /**
     * Null becomes NULL and booleans become 1 or 0. Strings are quoted and their quotes doubled by
     * sqlEscapeString. When redact is true, each string is first replaced by one asterisk per
     * character, so "abc" renders as '***'.
     */
    public static final String v(Object value, boolean redact) {
        String str;
        if (value != null) {
            if (value instanceof Boolean) {
                str = ((Boolean) value).booleanValue() ? "1" : "0";
            } else if (value instanceof String) {
                if (redact) {
                    value = StringsKt.repeat("*", ((String) value).length());
                }
                String sqlEscapeString = DatabaseUtils.sqlEscapeString((String) value);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sqlEscapeString, "sqlEscapeString(\n       …     this\n        }\n    )");
                return sqlEscapeString;
            } else if (value instanceof Object[]) {
                // An array is re-dispatched as a list, which then takes the Collection branch.
                return v(kotlin.collections.ArraysKt.asList((Object[]) value), redact);
            } else if (value instanceof Collection) {
                return v(CollectionsKt.asSequence((Iterable) value), redact);
            } else {
                if (value instanceof ei.m_2) {
                    // Each element is rendered through u1_2 with the same redact flag, and the
                    // results are joined with ", " inside parentheses.
                    return o_2.i0(o_2.k0((ei.m_2) value, new u1_2(redact)), ", ", "(", ")", 56);
                }
                if (value instanceof w7.c_2) {
                    return v(((w7.c_2) value).getValue(), redact);
                }
                if (value instanceof Date) {
                    // A Date renders as epoch milliseconds, not as formatted text.
                    return String.valueOf(((Date) value).getTime());
                }
                if (value instanceof EventDate) {
                    EventDate date = (EventDate) value;
                    SimpleDateFormat format = w7.h_2.a;
                    Object year = date.a;
                    // A missing year is written as "-". The month has 1 added before formatting,
                    // so a stored 0 prints as month 1.
                    Object yearPart = year == null ? "-" : year;
                    String month = w7.h_2.a(date.b + 1);
                    String day = w7.h_2.a(date.c);
                    return yearPart + "-" + month + "-" + day;
                }
                if (value instanceof w7.z_2) {
                    return v(((w7.z_2) value).a(), redact);
                }
                // Any other type is converted with toString and rendered as a string, so it is
                // quoted and redacted like one.
                return v(value.toString(), redact);
            }
        } else {
            str = "NULL";
        }
        return str;
    }

    @Override
    public float b(ViewGroup parent, View view) {
        // Only the view's current horizontal translation is returned; the parent is not read.
        return view.getTranslationX();
    }

    public void u(gg.d_2 member, Collection value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(member, "member");
        // The collection is handed to member.j0 exactly as given.
        member.j0(value);
    }

    public abstract void c(gg.d_2 member);

    public abstract l_2 e(TimeUnit timeUnit);

    public abstract boolean f(o.h_2 owner, o.d_2 entry);

    public abstract boolean g(o.h_2 owner, Object expected, Object update);

    public abstract boolean h(o.h_2 owner, o.g_2 expected, o.g_2 update);

    public abstract void i(gg.d_2 member, gg.d_2 other);

    public abstract void q(o.g_2 node, o.g_2 next);

    public abstract void r(o.g_2 node, Thread thread);
}
