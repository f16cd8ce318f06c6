package unnamed;

/// keeps the serializer and char of a call per thread while the visit runs,
/// restoring the previous serializer afterwards so nested calls keep their state
public abstract class ScopedCharVisitor implements Validator{
    /// serializer of the running call
    public static final ThreadLocal<JsonSerializer> currentSession = new ThreadLocal<>();

    /// current char, may be changed by the visit
    public static final ThreadLocal<Character> currentChar = new ThreadLocal<>();

    public final char evaluate(JsonSerializer session, Object node, char ch) {
        JsonSerializer oldFile = currentSession.get();
        currentSession.set(session);

        // Only the serializer is put back afterwards; the char keeps whatever value this call ends
        // with.
        currentChar.set(ch);
        visitNode(node);

        currentSession.set(oldFile);

        // visitNode must not leave null here, because the result is unboxed to char.
        return currentChar.get();
    }

    public abstract void visitNode(Object node);
}
