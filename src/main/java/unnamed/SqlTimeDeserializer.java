/*
 * Reads a java.sql.Time from JSON. When the current token is a comma, it reads the rest of an
 * object: a string key, a colon, an integer of milliseconds, then a closing brace. Otherwise the
 * parser reads a whole value and converts it by type. Null passes through, an existing Time is
 * kept, and a number is taken as milliseconds. A string is tried first as a date, then as all
 * digits, then in Time.valueOf form.
 */
package unnamed;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Time;

public class SqlTimeDeserializer implements ObjectDeserializer {

    /**
     * The class has no state, so one shared instance serves every caller.
     */
    public final static SqlTimeDeserializer instance = new SqlTimeDeserializer();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialize(JsonObjectParser parser, Type clazz, Object fieldName) {

        final JsonTokenizer lexer = parser.lexer;

        // 16: comma, 4: string literal, 2: integer literal, 13: closing brace
        if (lexer.token() == 16) {
            lexer.nextToken(4);

            if (lexer.token() != 4) {
                throw new JsonParseException("syntax error");
            }

            lexer.nextTokenWithColon(2);

            if (lexer.token() != 2) {
                throw new JsonParseException("syntax error");
            }

            // This integer becomes the millisecond value passed to the Time constructor.
            long time = lexer.longValue();
            lexer.nextToken(13);

            if (lexer.token() != 13) {
                throw new JsonParseException("syntax error");
            }

            // Leaves the lexer at the token after the closing brace, with a comma as the hint.
            lexer.nextToken(16);

            return (T) new java.sql.Time(time);
        }

        Object val = parser.parse();

        if (val == null) {
            return null;
        }

        if (val instanceof java.sql.Time) {
            return (T) val;
        }

        if (val instanceof BigDecimal) {
            // A decimal is turned into a long through TypeConversions.longValue.
            return (T) new java.sql.Time(TypeConversions.longValue((BigDecimal) val));
        }

        if (val instanceof Number) {
            return (T) new java.sql.Time(((Number) val).longValue());
        }

        if (val instanceof String) {
            String strVal = (String) val;

            // An empty string yields null rather than an error.
            if (strVal.length() == 0) {
                return null;
            }

            DateScanner dateParser = new DateScanner((String) val);

            long longVal;
            if (dateParser.matchDate()) {
                java.util.Calendar calendar = dateParser.getCalendar();
                longVal = calendar.getTimeInMillis();
            } else {
                // A string that matchDate rejects and that holds only digits, such as 3600000,
                // becomes Time(3600000). Anything else goes to Time.valueOf, which takes hh:mm:ss
                // and throws IllegalArgumentException otherwise.
                boolean isDigit = true;
                for (int i = 0; i < strVal.length(); ++i) {
                    char ch = strVal.charAt(i);
                    if (ch < '0' || ch > '9') {
                        isDigit = false;
                        break;
                    }
                }

                if (isDigit) {
                    longVal = Long.parseLong(strVal);
                } else {
                    // The scanner is closed on both exits from this branch.
                    dateParser.close();
                    return (T) java.sql.Time.valueOf(strVal);
                }
            }

            dateParser.close();

            return (T) new java.sql.Time(longVal);
        }

        // Any other parsed type, such as a map or a list, is rejected.
        throw new JsonParseException("parse error");
    }

    @Override
    public int getFastMatchToken() {
        // 2 is the integer token, the start of a Time given as milliseconds.
        return 2;
    }
}
