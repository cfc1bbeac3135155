/*
 * Builds a StaticLayout from text, paint and width, with optional alignment, line limit, spacing,
 * padding, truncation and right-to-left direction set through public fields before build. On API
 * 23 and above it uses StaticLayout.Builder through compatibility helpers. Below that it calls a
 * hidden StaticLayout constructor found by reflection and caches it in static fields for later
 * builds. Reflection failures are wrapped in ProvinceRemoveAction.
 */
package app.text;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.Objects;

public final class StaticLayoutBuilder
{
    /**
     * 1 on API 23 and above, 0 otherwise; copied into breakStrategy of each new builder and later
     * passed to setHyphenationFrequency.
     */
    public static final int defaultHyphenation;
    /**
     * Shared by all instances: the constructor and text direction are looked up once, guarded by
     * reflectionReady, and reused by every later build below API 23.
     */
    public static Constructor layoutConstructor;
    public static boolean reflectionReady;
    public static TextDirectionHeuristic textDirection;
    public boolean rtl;
    /**
     * The exclusive end index of the text to lay out; it starts at the full length and is clamped
     * in build.
     */
    public int end;
    public int breakStrategy;
    public Layout.Alignment alignment;
    public boolean includePad;
    public TextUtils.TruncateAt truncateAt;
    public float spacingMult;
    public final TextPaint paint;
    public int maxLines;
    public float spacingAdd;
    public CharSequence text;
    public final int width;

    static {
        defaultHyphenation = Build.VERSION.SDK_INT >= 23 ? 1 : 0;
    }

    /**
     * Defaults: the whole text, normal alignment, unlimited lines, no extra spacing, font padding
     * on and no truncation.
     */
    public StaticLayoutBuilder(final CharSequence text, final TextPaint paint, final int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.breakStrategy = StaticLayoutBuilder.defaultHyphenation;
        this.includePad = true;
        this.truncateAt = null;
    }

    public final StaticLayout build() throws ProvinceRemoveAction {
        if (this.text == null) {
            // A null text, possible only if the field is reassigned, is replaced by an empty
            // string so the length calls below do not fail.
            this.text = "";
        }
        // A negative width is clamped to 0.
        final int width = Math.max(0, this.width);
        final TextUtils.TruncateAt truncateAt = this.truncateAt;
        CharSequence ellipsize = this.text;
        // Only a single-line layout is ellipsized here, to the full width with truncateAt; with
        // maxLines above 1 the text is passed on unchanged.
        if (this.maxLines == 1) {
            ellipsize = TextUtils.ellipsize(ellipsize, this.paint, width, truncateAt);
        }
        // Example: a 40-character text ellipsized to 12 characters gives end = min(12, 40) = 12,
        // so end never points past the shortened text.
        this.end = Math.min(ellipsize.length(), this.end);
        if (Build.VERSION.SDK_INT >= 23) {
            // A right-to-left single line is aligned opposite; the field itself is changed, so the
            // alignment stays opposite on later builds from this builder.
            if (this.rtl && this.maxLines == 1) {
                this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            final StaticLayout.Builder obtain = app.layout.StaticLayoutCompat.obtainBuilder(ellipsize, this.end, this.paint, width);
            app.layout.StaticLayoutCompat.setAlignment(obtain, this.alignment);
            app.layout.StaticLayoutCompat.setIncludePad(obtain, this.includePad);
            app.compat.TextDirectionCompat.setTextDirection(obtain, (this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR));
            if (truncateAt != null) {
                app.layout.StaticLayoutCompat.setEllipsize(obtain, truncateAt);
            }
            app.layout.StaticLayoutCompat.setMaxLines(obtain, this.maxLines);
            final float spacingAdd = this.spacingAdd;
            // Line spacing is set only when it differs from the defaults of 0 added and a 1.0
            // multiplier.
            if (spacingAdd != 0.0f || this.spacingMult != 1.0f) {
                app.layout.StaticLayoutCompat.setLineSpacing(obtain, spacingAdd, this.spacingMult);
            }
            // Hyphenation frequency is applied only to multi-line layouts.
            if (this.maxLines > 1) {
                app.layout.StaticLayoutCompat.setHyphenationFrequency(obtain, this.breakStrategy);
            }
            return obtain.build();
        }
        // Below API 23 the layout is created through a StaticLayout constructor looked up by reflection.
        try {
            if (!StaticLayoutBuilder.reflectionReady) {
                // Set once, on the first build below API 23, where the version check makes it LTR.
                StaticLayoutBuilder.textDirection = ((this.rtl && Build.VERSION.SDK_INT >= 23) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
                final Class<StaticLayout> layoutClass = StaticLayout.class;
                final Class<Integer> intType = Integer.TYPE;
                (StaticLayoutBuilder.layoutConstructor = layoutClass.getDeclaredConstructor(CharSequence.class, intType, intType, TextPaint.class, intType, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, intType, intType)).setAccessible(true);
                StaticLayoutBuilder.reflectionReady = true;
            }
            final Constructor layoutConstructor = StaticLayoutBuilder.layoutConstructor;
            Objects.requireNonNull(layoutConstructor);
            // The arguments are: the text, start 0, end, paint, width, alignment, cached
            // direction, spacing multiplier 1.0, spacing addition 0.0, includePad, no ellipsize
            // mode, an ellipsize width equal to the width, and maxLines.
            return (StaticLayout)layoutConstructor.newInstance(ellipsize, 0, this.end, this.paint, width, this.alignment, Objects.requireNonNull(StaticLayoutBuilder.textDirection), 1.0f, 0.0f, this.includePad, null, width, this.maxLines);
        }
        catch (Exception ex) {
            // Any failure to look up, access or invoke the constructor, including an exception
            // thrown inside it, is rethrown wrapped.
            throw new ProvinceRemoveAction(ex);
        }
    }
}
