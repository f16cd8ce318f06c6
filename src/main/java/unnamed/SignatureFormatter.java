/*
 * Formats class types, modifiers, parameter lists and throws clauses into signature text,
 * appending the pieces into a caller's StringBuffer. The boolean fields decide what is included
 * and whether package prefixes are dropped. Two shared presets are built once in the static
 * initializer. Type names pass through typeName or typeNameFromName into formatType, and
 * appendParameters and appendThrows reuse appendTypes for their comma-separated lists.
 */
package unnamed;

import java.lang.reflect.Modifier;

public class SignatureFormatter {
    public boolean simpleNames = true;
    public boolean includeParameters = true;
    public boolean includeThrows = false;
    public boolean includeModifiers = false;
    public boolean simpleNamesForName = false;
    public static SignatureFormatter compactFormat;
    public static SignatureFormatter fullFormat;
    public int style;

    static {
        // The compact preset hides parameter types and shortens names passed in as strings.
        SignatureFormatter.compactFormat = new SignatureFormatter();
        SignatureFormatter.compactFormat.simpleNames = true;
        SignatureFormatter.compactFormat.includeParameters = false;
        SignatureFormatter.compactFormat.includeThrows = false;
        SignatureFormatter.compactFormat.includeModifiers = false;
        SignatureFormatter.compactFormat.simpleNamesForName = true;
        SignatureFormatter.compactFormat.style = 0;
        // The full preset lists parameter types, using simple names.
        SignatureFormatter.fullFormat = new SignatureFormatter();
        SignatureFormatter.fullFormat.simpleNames = true;
        SignatureFormatter.fullFormat.includeParameters = true;
        SignatureFormatter.fullFormat.includeThrows = false;
        SignatureFormatter.fullFormat.includeModifiers = false;
        SignatureFormatter.fullFormat.simpleNamesForName = false;
        // The style is set on the compact format a second time.
        SignatureFormatter.compactFormat.style = 1;
        SignatureFormatter unusedFormat = new SignatureFormatter();
        unusedFormat.simpleNames = false;
        unusedFormat.includeParameters = true;
        unusedFormat.includeThrows = false;
        unusedFormat.includeModifiers = true;
        unusedFormat.simpleNamesForName = false;
        unusedFormat.style = 2;
    }
    public String modifierPrefix(final int modifiers) {
        if (!this.includeModifiers) {
            return "";
        }
        // For example, the modifiers PUBLIC|STATIC give "public static " with a trailing space, so
        // the result can sit directly before a type; zero modifiers give "".
        final String modifier = Modifier.toString(modifiers);
        if (modifier.length() == 0) {
            return "";
        }
        return new StringBuffer().append(modifier).append(" ").toString();
    }

    public String typeName(final Class clazz) {
        return this.formatType(clazz, clazz.getName(), this.simpleNames);
    }

    public String typeNameFromName(final Class clazz, final String s) {
        return this.formatType(clazz, s, this.simpleNamesForName);
    }

    /**
     * An array recurses on its component's own name, ignoring s, then adds "[]", so String[][]
     * with simple names prints as String[][]. Each '$' becomes '.', so java.util.Map$Entry prints
     * as Map.Entry.
     */
    public String formatType(final Class clazz, final String s, final boolean useSimpleName) {
        if (clazz == null) {
            return "ANONYMOUS";
        }
        if (clazz.isArray()) {
            final Class<?> componentType = clazz.getComponentType();
            return new StringBuffer().append(this.formatType(componentType, componentType.getName(), useSimpleName)).append("[]").toString();
        }
        if (useSimpleName) {
            return this.simpleName(s).replace('$', '.');
        }
        return s.replace('$', '.');
    }

    public String stripHyphenPrefix(final String s) {
        // Keeps only the text after the last '-', or the whole string when there is none.
        final int lastIndex = s.lastIndexOf(45);
        if (lastIndex == -1) {
            return s;
        }
        return s.substring(lastIndex + 1);
    }

    public void appendParameters(final StringBuffer sb, final Class[] array) {
        if (array == null) {
            return;
        }
        String s = null;
        if (!this.includeParameters) {
            // Without parameter details the list shrinks to "()" or "(..)", showing only whether
            // there are parameters; a null array appends nothing at all.
            s = ((array.length == 0) ? "()" : "(..)");
        }
        else {
            sb.append("(");
            this.appendTypes(sb, array);
            s = ")";
        }
        sb.append(s);
    }

    public String simpleName(final String s) {
        // Cuts at the last '.', dropping the package prefix.
        final int lastIndex = s.lastIndexOf(46);
        if (lastIndex == -1) {
            return s;
        }
        return s.substring(lastIndex + 1);
    }

    public void appendThrows(final StringBuffer sb, final Class[] array) {
        // Appends nothing unless throws are enabled and at least one type is given.
        if (!this.includeThrows || array == null || array.length == 0) {
            return;
        }
        sb.append(" throws ");
        this.appendTypes(sb, array);
    }

    public void appendTypes(final StringBuffer sb, final Class[] array) {
        for (int i = 0; i < array.length; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            // Uses typeName, so the simpleNames flag applies here rather than simpleNamesForName.
            sb.append(this.typeName(array[i]));
        }
    }

}
