/*
 * Record of one call: a Marker descriptor, the target, the arguments and the result. getValue
 * exposes the result, and toString renders the descriptor.
 */
package unnamed;

public class Invocation implements ValueSource {

   public Marker descriptor;
   public Object target;
   public Object result;
   public Object[] args;

   public Invocation(Marker descriptor, Object target, Object result, Object[] args) {
      this.descriptor = descriptor;
      this.target = target;
      this.result = result;
      this.args = args;
   }

   /**
    * Marker that keeps a name and an Owner so that a signature can be printed.
    */
   public static class Descriptor implements Marker {
      public Owner owner;
      public String name;

      public Descriptor(int kind, String name, Owner owner, Context2 location) {
         this.name = name;
         this.owner = owner;
      }

      public String getName() {
         return this.name;
      }

      /**
       * Gives the name with its hyphen prefix stripped, followed by the formatted owner in
       * parentheses. The owner must be an OwnerImpl, or the cast throws ClassCastException.
       */
      public String format(SignatureFormatter formatter) {
         return formatter.stripHyphenPrefix(this.getName()) + "(" + ((OwnerImpl) this.getOwner()).format(formatter) + ")";
      }

      public Owner getOwner() {
         return this.owner;
      }

      @Override
      public final String toString() {
         return this.format(SignatureFormatter.fullFormat);
      }
   }

   @Override
   public Object getValue() {
      return this.result;
   }

   @Override
   public final String toString() {
      return this.descriptor.toString();
   }
}
