/*
 * Base for cursor-backed entities that is a CursorModel itself and also builds a VerificationArgs
 * over the same cursor and field set. It answers id, duration, size and the active and enabled
 * flags by delegating to that object.
 */
package app.contacts5;

import android.database.Cursor;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class CursorEntity extends CursorModel implements CursorReadable {
    public final VerificationArgs fields;

    public CursorEntity(Cursor cursor, Set set) {
        super(cursor, set);
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(set, "includeFields");
        // The caller's cursor and set are shared rather than copied, so both models read whatever
        // row the one cursor is on.
        this.fields = new VerificationArgs(cursor, set);
    }

    @Override // app.contacts5.ViewModelDelegate
    public final long getId() {
        return this.fields.getId();
    }

    @Override // app.contacts5.CursorReadable
    public final long getDuration() {
        return this.fields.getDuration();
    }

    public final long getSize() {
        VerificationArgs verificationArgs = this.fields;
        // Each getter pairs a delegate with a fixed index into delegatedProperties (0 here, 3 and
        // 4 below); changing one without the other hands the delegate the wrong KProperty.
        return ((Number) verificationArgs.sizeDelegate.getValue(verificationArgs, VerificationArgs.delegatedProperties[0])).longValue();
    }

    public final boolean isActive() {
        VerificationArgs verificationArgs = this.fields;
        return ((Boolean) verificationArgs.activeDelegate.getValue(verificationArgs, VerificationArgs.delegatedProperties[3])).booleanValue();
    }

    public final boolean isEnabled() {
        VerificationArgs verificationArgs = this.fields;
        return ((Boolean) verificationArgs.enabledDelegate.getValue(verificationArgs, VerificationArgs.delegatedProperties[4])).booleanValue();
    }
}
