/*
 * Holds a global and a migration report level plus a per-annotation level map, and gives them
 * value semantics. The constructor always starts the map empty and precomputes ignoresAll, which
 * equals, hashCode and toString leave out.
 */
package app.nullability;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class Jsr305Settings {

    public final ReportLevel globalLevel;

    public final ReportLevel migrationLevel;

    public final Map userDefinedLevels;

    public final boolean ignoresAll;

    public Jsr305Settings(ReportLevel globalLevel, ReportLevel migrationLevel) {
        Map map = kotlin.collections.MapsKt.emptyMap();
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevels = map;
        // True only when both levels are IGNORE; a global IGNORE paired with any other migration
        // level gives false.
        this.ignoresAll = globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Jsr305Settings)) {
            return false;
        }
        Jsr305Settings jsr305Settings = (Jsr305Settings) obj;
        return this.globalLevel == jsr305Settings.globalLevel && this.migrationLevel == jsr305Settings.migrationLevel && Intrinsics.areEqual(this.userDefinedLevels, jsr305Settings.userDefinedLevels);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.globalLevel.hashCode() * 31;
        ReportLevel reportLevel = this.migrationLevel;
        // Folds as ((global*31 + migration-or-0)*31 + map hash), over the same fields equals
        // compares, so equal settings hash alike; a null migration level contributes 0.
        return this.userDefinedLevels.hashCode() + ((hashCode + (reportLevel == null ? 0 : reportLevel.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Jsr305Settings(globalLevel=" + this.globalLevel + ", migrationLevel=" + this.migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + this.userDefinedLevels + ')';
    }
}
