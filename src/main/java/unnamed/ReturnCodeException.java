package unnamed;

/**
 * The <tt><code>ReturnCodeException</code></tt> carries a return code.
 *
 */
public class ReturnCodeException extends Throwable {
   /**
    * Extends Throwable, not Exception, so catch blocks for Exception do not catch it.
    */
   public String returnCode;

   /**
    * A null code becomes the message "null".
    */
   public ReturnCodeException(String returnCode) {
      // Required call to the super class constructor
      super("" + returnCode);
      this.returnCode = returnCode;
   }
}
