/*
 * Builds a ColorStateList from a color selector XML resource. parse moves the pull parser to the
 * first start tag and hands off to parseSelector. parseSelector reads each direct item child and
 * resolves its color, going back through parse when the color references a nested selector. It
 * then scales that color's alpha, can remap it to a target L* lightness, and pairs it with a state
 * spec built from the item's other boolean attributes. Colors and specs are gathered in two
 * growable arrays that stay the same length and are trimmed to the item count at the end.
 */
package app.color

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import android.util.Xml
import androidx.core.R
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object ColorStateListParser {
    @JvmField
    val typedValueCache = ThreadLocal<TypedValue>()

    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun parse(resources: Resources, parser: XmlResourceParser, theme: Resources.Theme?): ColorStateList {
        val attrs: AttributeSet = Xml.asAttributeSet(parser)
        // Skips any leading tokens such as comments or whitespace. It stops at the first
        // START_TAG, or at END_DOCUMENT when the stream has no element at all.
        var type: Int
        while ((parser.next().also { type = it } != XmlPullParser.START_TAG) &&
            type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG) {
            throw XmlPullParserException("No start tag found")
        }
        return parseSelector(resources, parser, attrs, theme)
    }

    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseSelector(r: Resources, parser: XmlResourceParser, attrs: AttributeSet, theme: Resources.Theme?): ColorStateList {
        val name = parser.name
        if (name != "selector") {
            throw XmlPullParserException("${parser.positionDescription}: invalid color state list tag $name")
        }
        // Only elements exactly one level below the selector count as items.
        val innerDepth = parser.depth + 1
        var stateSpecList = arrayOfNulls<IntArray?>(
            20
        )
        var colorList = IntArray(20)
        var listSize = 0
        var type: Int
        var depth: Int
        // The loop ends at END_DOCUMENT or at an END_TAG shallower than innerDepth, which is the
        // selector's own closing tag. End tags of items and their children keep the loop going.
        while ((parser.next()
                .also { type = it } != XmlPullParser.END_DOCUMENT) && ((parser.depth
                .also { depth = it } >= innerDepth) || type != XmlPullParser.END_TAG)) {
            // Skips text, end tags, non-item elements and anything nested inside an item.
            if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.name.equals(
                    "item"
                )
            ) {
                continue
            }
            // Without a theme, the attributes are read unresolved. With a theme, theme attribute
            // references in the item can be resolved.
            val a = if (theme == null) r.obtainAttributes(
                attrs,
                R.styleable.ColorStateListItem
            ) else theme.obtainStyledAttributes(
                attrs,
                R.styleable.ColorStateListItem, 0, 0
            )
            // A resource id is present only when android:color points to a resource. A literal
            // color in the XML leaves it at -1, so it goes straight to getColor below.
            val baseColor = a.getResourceId(R.styleable.ColorStateListItem_android_color, -1)
            // A referenced resource that is not a plain color value is parsed as a nested color state list.
            var color = (if (baseColor != -1) {
                // The cached TypedValue is created lazily on the first call on each thread.
                // getValue with resolveRefs true follows references down to the final value.
                val value = typedValueCache.get() ?: TypedValue().also { typedValueCache.set(it) }
                r.getValue(baseColor, value, true)
                if (value.type !in 28..31) {
                    try {
                        val xml = r.getXml(baseColor)
                        try {
                            // Recurses into the referenced selector and keeps only its default
                            // color. Any failure while loading or parsing becomes null, so the
                            // plain getColor fallback is used instead.
                            parse(r, xml, theme).defaultColor
                        } finally {
                            xml.close()
                        }
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }) ?: a.getColor(R.styleable.ColorStateListItem_android_color, Color.MAGENTA)
            // android:alpha takes precedence over the library alpha attribute. With neither set,
            // the alpha factor is 1, which leaves the color unchanged.
            val alpha = when {
                a.hasValue(R.styleable.ColorStateListItem_android_alpha) -> {
                    a.getFloat(
                        R.styleable.ColorStateListItem_android_alpha,
                        1.0f
                    )
                }

                a.hasValue(R.styleable.ColorStateListItem_alpha) ->
                    a.getFloat(R.styleable.ColorStateListItem_alpha, 1.0f)
                else -> 1.0f
            }
            // The platform android:lStar is read only on Android 12 (S) and later. Otherwise the
            // library lStar attribute is used, and -1 marks it as unset.
            val targetLStar =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    a.hasValue(R.styleable.ColorStateListItem_android_lStar)
                ) {
                    a.getFloat(
                        R.styleable.ColorStateListItem_android_lStar,
                        -1f
                    )
                } else {
                    a.getFloat(R.styleable.ColorStateListItem_lStar, -1f)
                }
            // The TypedArray must be recycled before the raw attributes are scanned below.
            a.recycle()
            // Parse all unrecognized attributes as state specifiers.
            var j = 0
            val numAttrs = attrs.attributeCount
            val stateSpec = IntArray(numAttrs)
            // Each remaining attribute becomes a signed state id: positive when its value is true,
            // negative when false. For example, state_pressed="true" state_enabled="false" gives
            // [pressed, -enabled].
            for (i in 0 until numAttrs) {
                val stateResId = attrs.getAttributeNameResource(i)
                if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha &&
                    stateResId != R.attr.alpha && stateResId != R.attr.lStar
                ) {
                    stateSpec[j++] =
                        if (attrs.getAttributeBooleanValue(i, false))
                            stateResId
                        else
                            -stateResId
                }
            }
            // Cuts the spec down to the j entries actually filled, because excluded attributes
            // left unused slots at the end.
            val trimmedStateSpec = StateSet.trimStateSet(stateSpec, j)
            // Only a target within 0..100 inclusive enables the lightness search. The -1 default
            // is therefore ignored.
            val hasLStarValue = targetLStar >= 0 && targetLStar <= 100
            // Apply alpha/lStar modulation to the base color.
            if (alpha != 1.0f || hasLStarValue) {
                val baseAlpha = Color.alpha(color)
                // The 0.5 rounds the product before truncation, so 255 × 0.5 = 127.5 becomes 128.
                // alphaMod comes from the original color's alpha, taken before any L* replacement.
                val alphaMod = kotlin.jvm.internal.j_2.b((baseAlpha * alpha + 0.5f).toInt(), 0, 255)
                if (hasLStarValue) {
                    // Search for a color with the requested lightness, keeping the hue and lowering the chroma as needed.
                    color = run lStar@{
                        val cam = AppearanceColor.fromColor(color)
                        val conditions = ViewingEnvironment.DEFAULT
                        var chroma = cam.chroma
                        // The hue-preserving search runs only when chroma is at least 1 and the
                        // rounded target lies strictly between 0 and 100. Otherwise the result
                        // comes directly from the target L*.
                        if (!(chroma < 1.0) && !(Math.round(targetLStar) <= 0.0) &&
                            !(Math.round(targetLStar) >= 100.0)
                        ) {
                            // Keeps the hue within 0..360 before building candidates.
                            val hue = if (cam.hue < 0.0f) 0.0f else Math.min(360.0f, cam.hue)
                            var midChroma = chroma
                            var bestAnswer: AppearanceColor? = null
                            var isFirstLoop = true
                            var lowChroma = 0.0f
                            // Binary search over chroma. The first pass tries the full chroma, and
                            // later passes halve the interval between lowChroma and chroma until
                            // it is narrower than 0.4. Example: chroma 40 fails, so 20 is tried;
                            // if 20 succeeds, lowChroma becomes 20 and 30 is tried next.
                            while (Math.abs(lowChroma - chroma) >= 0.4f) {
                                var bestDeltaL = 1000.0f
                                var bestDeltaE = 1000.0f
                                var lowLightness = 0.0f
                                var highLightness = 100.0f
                                var closest: AppearanceColor? = null
                                // Bisects lightness over 0..100 at the current chroma until the
                                // range is narrower than 0.01.
                                while (Math.abs(lowLightness - highLightness) > 0.01f) {
                                    val midLightness = (highLightness - lowLightness) / 2.0f + lowLightness
                                    val candidate = AppearanceColor.fromJch(midLightness, midChroma, hue)
                                        .toColor(ViewingEnvironment.DEFAULT)
                                    // Computes Y as the dot product of the linearized RGB channels
                                    // with the second row of RGB_TO_XYZ, scaled to 0..1. Y is then
                                    // mapped to L*, using a linear segment below the small
                                    // threshold and a cube-root curve above it.
                                    val red = ColorSpaceUtils.linearized(Color.red(candidate))
                                    val green = ColorSpaceUtils.linearized(Color.green(candidate))
                                    val blue = ColorSpaceUtils.linearized(Color.blue(candidate))
                                    val row = ColorSpaceUtils.RGB_TO_XYZ[1]
                                    val redPart = red * row[0]
                                    val redGreenPart = green * row[1] + redPart
                                    val y = (blue * row[2] + redGreenPart) / 100.0f
                                    val candidateLStar = if (y <= 0.008856452f) {
                                        y * 903.2963f
                                    } else {
                                        Math.cbrt(y.toDouble()).toFloat() * 116.0f - 16.0f
                                    }
                                    val deltaL = Math.abs(targetLStar - candidateLStar)
                                    // Only candidates within 0.2 of the target L* are checked for
                                    // hue drift.
                                    if (deltaL < 0.2f) {
                                        val candidateCam = AppearanceColor.fromColor(candidate)
                                        val reference = AppearanceColor.fromJch(
                                            candidateCam.lightness,
                                            candidateCam.chroma,
                                            hue
                                        )
                                        val dJ = candidateCam.jStar - reference.jStar
                                        val dA = candidateCam.aStar - reference.aStar
                                        val dB = candidateCam.bStar - reference.bStar
                                        // Measures the distance between the rendered candidate and
                                        // the same lightness and chroma at the requested hue. A
                                        // candidate is accepted at 1 or below, and each accepted
                                        // candidate replaces the previous one.
                                        val deltaE = (Math.pow(
                                            Math.sqrt((dB * dB + (dA * dA + dJ * dJ)).toDouble()),
                                            0.63
                                        ) * 1.41).toFloat()
                                        if (deltaE <= 1.0f) {
                                            bestDeltaE = deltaE
                                            closest = candidateCam
                                            bestDeltaL = deltaL
                                        }
                                    }
                                    // Exits early only when both deltas are exactly zero.
                                    if (bestDeltaL == 0.0f && bestDeltaE == 0.0f) {
                                        break
                                    }
                                    // A candidate that is too dark moves the lower bound up.
                                    // Otherwise the upper bound moves down.
                                    if (candidateLStar < targetLStar) {
                                        lowLightness = midLightness
                                    } else {
                                        highLightness = midLightness
                                    }
                                }
                                // If the full chroma gives a match, that match is returned
                                // immediately. If not, the search drops to half the chroma.
                                if (isFirstLoop) {
                                    if (closest != null) {
                                        return@lStar closest.toColor(conditions)
                                    }
                                    midChroma = (chroma - lowChroma) / 2.0f + lowChroma
                                    isFirstLoop = false
                                } else {
                                    // No match means the chroma is too high, so the upper bound
                                    // drops. A match becomes the best answer so far and raises the
                                    // lower bound.
                                    if (closest == null) {
                                        chroma = midChroma
                                    } else {
                                        bestAnswer = closest
                                        lowChroma = midChroma
                                    }
                                    midChroma = (chroma - lowChroma) / 2.0f + lowChroma
                                }
                            }
                            if (bestAnswer != null) {
                                bestAnswer.toColor(conditions)
                            } else {
                                // When no chroma level produced a match, the color is built from
                                // the target L* alone.
                                ColorSpaceUtils.colorFromLStar(targetLStar)
                            }
                        } else {
                            ColorSpaceUtils.colorFromLStar(targetLStar)
                        }
                    }
                }
                // Keeps the RGB of the possibly replaced color and puts alphaMod in the top byte.
                color = color and 0xFFFFFF or (alphaMod shl 24)
            }
            // Grows the array only when it is full. The new size is 8 for lists of up to 4 items;
            // otherwise it doubles, so 20 becomes 40. The existing entries are copied across.
            if (listSize + 1 > colorList.size) {
                colorList = IntArray(if (listSize <= 4) 8 else listSize * 2).also {
                    colorList.copyInto(it)
                }
            }
            colorList[listSize] = color
            // Applies the same growth rule to the spec list, so both arrays keep room for index
            // listSize.
            if (listSize + 1 > stateSpecList.size) {
                stateSpecList = arrayOfNulls<IntArray?>(
                    if (listSize > 4) listSize * 2 else 8
                ).also {
                    stateSpecList.copyInto(
                        it
                    )
                }
            }
            stateSpecList[listSize] = trimmedStateSpec
            listSize++
        }
        // Copies only the filled entries, so an empty selector produces empty arrays.
        val colors = IntArray(listSize)
        val stateSpecs = arrayOfNulls<IntArray?>(listSize)
        colorList.copyInto(
            colors,
            endIndex = listSize
        )
        stateSpecList.copyInto(
            stateSpecs,
            endIndex = listSize
        )
        return ColorStateList(stateSpecs, colors)
    }
}
