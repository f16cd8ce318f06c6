/*
 * Holds a diagnostic's message, its declaration and an error flag, and renders them as a declare
 * statement.
 */
package unnamed;

public class DiagnosticMessage implements Diagnostic {

  private String message;

  private DeclarationNode declaration;

  private boolean error;

  public String getMessage() {
    return message;
  }

  public DeclarationNode getDeclaration() {
    return declaration;
  }

  public boolean isError() {
    return error;
  }

  /**
   * With the flag false this gives declare warning : followed by the declaration text and the
   * quoted message; a null declaration throws here.
   */
  @Override
  public String toString() {
    return new StringBuffer()
        .append("declare ")
        .append(isError() ? "error : " : "warning : ")
        .append(getDeclaration().getText())
        .append(" : ")
        .append("\"")
        .append(getMessage())
        .append("\"")
        .toString();
  }
}
