/*
 * Static helpers that each build, cast to, or call into a single Android platform type and hand
 * the result straight back, with no shared state and no required call order. Most helpers share
 * the name m, so the argument list decides which one runs.
 */
package androidx.core.os;

import android.content.ClipData;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ImageDecoder;
import android.graphics.Insets;
import android.os.OutcomeReceiver;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ContentInfo;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final /* synthetic */ class LocaleListCompat$$ExternalSyntheticApiModelOutline0 {
    /**
     * The cast throws ClassCastException if obj is another type, and a null argument comes back as
     * null.
     */
    public static /* synthetic */ ImageDecoder.OnHeaderDecodedListener m(Object obj) {
        return (ImageDecoder.OnHeaderDecodedListener) obj;
    }

    public static /* synthetic */ PrecomputedText.Params.Builder m(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static /* synthetic */ WindowInsets.Builder m() {
        return new WindowInsets.Builder();
    }

    public static /* synthetic */ WindowInsetsAnimation.Bounds m(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    /**
     * The arguments go to the WindowInsetsAnimation constructor in the same order: type mask,
     * interpolator, then duration in milliseconds.
     */
    public static /* synthetic */ WindowInsetsAnimation m(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    public static /* synthetic */ void m_3() {
    }

    public static /* synthetic */ OutcomeReceiver m_2(Object obj) {
        return (OutcomeReceiver) obj;
    }

    public static /* synthetic */ ContentInfo.Builder m(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    /**
     * All six arguments go unchanged to saveAttributeDataForStyleable on the given layout, and
     * nothing is returned.
     */
    public static /* synthetic */ void m(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    /**
     * This starts a builder from an existing ContentInfo, not from a ClipData and source as the
     * overload above does.
     */
    public static /* synthetic */ ContentInfo.Builder m(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    /**
     * Like m_3, this is an empty method with no effect.
     */
    public static /* synthetic */ void m$1() {
    }
}
