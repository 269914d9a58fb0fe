/*
 * Integer range helpers matching Kotlin's coerceIn, step and until for IntRange. coerceIn clamps a
 * value into a range and rejects empty ranges. step turns a range into a progression with a
 * positive step whose sign follows the range's direction. until builds a half-open range that ends
 * one below its upper bound.
 */
package app.util.ranges;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public class RangesKt {
    public static final int coerceIn(int value, IntRange range) {
        Intrinsics.checkNotNullParameter(range, "range");
        // Taken only when the range also implements ClosedFloatingPointRange; clamping then uses
        // the range's own lessThanOrEquals ordering instead of int comparison.
        if ((Object) range instanceof ClosedFloatingPointRange) {
            Comparable comparable = value;
            ClosedFloatingPointRange floatRange = (ClosedFloatingPointRange) (Object) range;
            Intrinsics.checkNotNullParameter(comparable, "<this>");
            if (floatRange.isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + floatRange + '.');
            }
            // below the start: clamp to the start
            if (floatRange.lessThanOrEquals(comparable, floatRange.getStart())
                    && !floatRange.lessThanOrEquals(floatRange.getStart(), comparable)) {
                return ((Number) floatRange.getStart()).intValue();
            }
            // above the end: clamp to the end
            if (floatRange.lessThanOrEquals(floatRange.getEndInclusive(), comparable)
                    && !floatRange.lessThanOrEquals(comparable, floatRange.getEndInclusive())) {
                comparable = floatRange.getEndInclusive();
            }
            // A value inside the range falls through unchanged.
            return ((Number) comparable).intValue();
        } else {
            // An IntRange is empty when its first value is above its last, e.g. 5..3, and coercing
            // into it throws.
            if (range.isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
            } else if (value < ((Number) range.getStart()).intValue()) {
                return ((Number) range.getStart()).intValue();
            } else {
                if (value > ((Number) range.getEndInclusive()).intValue()) {
                    return ((Number) range.getEndInclusive()).intValue();
                }
                return value;
            }
        }
    }

    public static final IntProgression step(IntRange range, int step) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        boolean positive = step > 0;
        Integer boxedStep = step;
        Intrinsics.checkNotNullParameter(boxedStep, "step");
        // A zero or negative step throws before the range is read.
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int rangeStep = range.getStep();
        int first = range.getFirst();
        int last = range.getLast();
        // A descending range reverses the sign, e.g. 10 downTo 1 with step 3 becomes
        // IntProgression(10, 1, -3), giving 10, 7, 4, 1.
        if (rangeStep <= 0) {
            step = -step;
        }
        return new IntProgression(first, last, step);
    }

    public static final IntRange until(int from, int to) {
        // The upper bound is exclusive, so to - 1 would underflow at Int.MIN_VALUE; that case
        // returns the empty range instead.
        if (to <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        } else {
            // Example: until(0, 5) is 0..4, and until(3, 3) is 3..2, which is empty.
            return new IntRange(from, to - 1);
        }
    }
}
