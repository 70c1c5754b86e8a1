/*
 * Holds one mouse-wheel scroll amount, its time in milliseconds and an apply-immediately flag,
 * with equality over all three fields. mergeWith folds two deltas into one new instance.
 */
package unnamed;

public final class MouseWheelScrollDelta {
   public final long value;
   public final long timeMillis;
   public final boolean shouldApplyImmediately;

   public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
      this.value = value;
      this.timeMillis = timeMillis;
      this.shouldApplyImmediately = shouldApplyImmediately;
   }

   // Adds the other delta's value and keeps the later timestamp; the immediate flag stays this one's.
   public final MouseWheelScrollDelta mergeWith(MouseWheelScrollDelta delta) {
      return new MouseWheelScrollDelta(ScrollMath.plus(this.value, delta.value), Math.max(this.timeMillis, delta.timeMillis), this.shouldApplyImmediately);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MouseWheelScrollDelta)) {
         return false;
      } else {
         MouseWheelScrollDelta delta = (MouseWheelScrollDelta)other;
         // value is compared through ScrollMath.areEqual rather than ==, while the timestamp and
         // flag are compared directly.
         if (!ScrollMath.areEqual(this.value, delta.value)) {
            return false;
         } else if (this.timeMillis != delta.timeMillis) {
            return false;
         } else {
            return this.shouldApplyImmediately == delta.shouldApplyImmediately;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines value, timeMillis and the flag, the same three fields equals compares.
      int result = HashCodes.combine(Long.hashCode(this.value) * 31, 31, this.timeMillis);
      return Boolean.hashCode(this.shouldApplyImmediately) + result;
   }

   @Override
   public final String toString() {
      String valueText = ScrollMath.toDisplayString(this.value);
      return "MouseWheelScrollDelta(value=" + valueText + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
   }
}
