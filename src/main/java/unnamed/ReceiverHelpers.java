/*
 * Static helpers that return a ValueSource's primary or secondary value through its accessors.
 */
package unnamed;

public final class ReceiverHelpers {
   public static PrimaryValue getPrimaryValue(ValueSource reciever) {
      return reciever.primaryValue();
   }

   public static SecondaryValue getSecondaryValue(ValueSource reciever) {
      return reciever.secondaryValue();
   }
}
