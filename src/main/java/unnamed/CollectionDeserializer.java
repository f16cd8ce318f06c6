/*
 * Deserializes a collection-typed field from JSON into an ArrayList. The constructor fixes the
 * element type from the field's generic argument. parseField either stores null, or builds the
 * list through deserializeItems and writes it into the object, or into the fieldValues map when
 * there is no object yet. deserializeItems first resolves a type-variable element type against the
 * owning object's type and picks an element deserializer, caching it when it resolves one itself.
 * It then reads a bracketed array item by item, or reads a single bare value as a one-element
 * list.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class CollectionDeserializer extends FieldValueDeserializer {

    /**
     * The element type comes from the field's declared generic argument; a raw field uses Object.
     */
    public final Type itemType;
    /**
     * Cached on first use in deserializeItems, together with fastMatchToken, and reused by later
     * calls on this instance.
     */
    public ObjectDeserializer elementDeserializer;
    public int fastMatchToken;

    public CollectionDeserializer(DeserializerRegistry config, Class<?> clazz, FieldDescriptor fieldInfo) {
        super(clazz, fieldInfo);
        Type fieldType = fieldInfo.fieldType;

        if (fieldType instanceof ParameterizedType) {
            ParameterizedType param = (ParameterizedType) fieldType;
            // Only the first type argument is used, so List<Foo> gives Foo. A wildcard with one
            // upper bound, as in List<? extends Foo>, also gives Foo.
            Type argType = param.getActualTypeArguments()[0];
            if (argType instanceof WildcardType) {
                WildcardType wildcardType = (WildcardType) argType;
                Type[] upperBounds = wildcardType.getUpperBounds();
                if (upperBounds.length == 1) {
                    argType = upperBounds[0];
                }
            }
            this.itemType = argType;

        } else {
            this.itemType = Object.class;
        }
    }

    @Override
    public void parseField(JsonObjectParser parser, Object object, Type objectType, Map<String, Object> fieldValues) {
        JsonTokenizer lexer = parser.lexer;
        final int token = lexer.token();
        // 8: null literal, 4: string literal
        if (token == 8 || token == 4 && lexer.stringVal().length() == 0) {
            // A null literal and an empty string both clear the field. A non-empty string falls
            // through and is parsed as a single item.
            if (object == null) {
                fieldValues.put(fieldInfo.name, null);
            } else {
                setNullValue(object, null);
            }
            return;
        }

        Collection list = new ArrayList();

        ParseContext context = parser.getContext();
        // Items are parsed under a context that names this field. The previous context is restored
        // afterwards, so later fields see the outer one.
        parser.setContext(context, object, fieldInfo.name);

        deserializeItems(parser, objectType, list);

        parser.restoreContext(context);

        if (object == null) {
            fieldValues.put(fieldInfo.name, list);
        } else {
            setValue(object, list);
        }
    }

    public final void deserializeItems(JsonObjectParser parser, Type objectType, Collection list) {
        int index = 0;
        Type itemType = this.itemType;
        ObjectDeserializer itemTypeTypeDeserializer = this.elementDeserializer;

        // When the caller's type is parameterized, the element's type variable is matched by name
        // to the raw class's parameters. For example, with Box<String> for class Box<T> and a
        // List<T> field, T is found at index 0 and replaced by String.
        if (objectType instanceof ParameterizedType) {
            if (itemType instanceof TypeVariable) {
                TypeVariable typeVariable = (TypeVariable) itemType;
                ParameterizedType type = (ParameterizedType) objectType;

                Class objectClass = null;
                if (type.getRawType() instanceof Class) {
                    objectClass = (Class) type.getRawType();
                }

                int paramIndex = -1;
                if (objectClass != null) {
                    for (int i = 0, size = objectClass.getTypeParameters().length; i < size; ++i) {
                        TypeVariable objectVariable = objectClass.getTypeParameters()[i];
                        if (objectVariable.getName().equals(typeVariable.getName())) {
                            paramIndex = i;
                            break;
                        }
                    }
                }

                if (paramIndex != -1) {
                    itemType = type.getActualTypeArguments()[paramIndex];

                    // A resolved type that differs from the declared one gets its own
                    // deserializer. It is used for this call only and is not cached in
                    // elementDeserializer.
                    if (!itemType.equals(this.itemType)) {
                        itemTypeTypeDeserializer = parser.getConfig().getDeserializer(itemType);
                    }
                }
            } else if (itemType instanceof ParameterizedType) {
                // An element type with one type-variable argument, such as Wrapper<T>, is resolved
                // the same way and rebuilt as a GenericType, for example Wrapper<String>.
                ParameterizedType parameterizedItemType = (ParameterizedType) itemType;
                Type[] actualTypes = parameterizedItemType.getActualTypeArguments();
                if (actualTypes.length == 1 && actualTypes[0] instanceof TypeVariable) {
                    TypeVariable typeVariable = (TypeVariable) actualTypes[0];
                    ParameterizedType objectType1 = (ParameterizedType) objectType;

                    Class objectClass = null;
                    if (objectType1.getRawType() instanceof Class) {
                        objectClass = (Class) objectType1.getRawType();
                    }

                    int paramIndex = -1;
                    if (objectClass != null) {
                        for (int i = 0, size = objectClass.getTypeParameters().length; i < size; ++i) {
                            TypeVariable objectVariable = objectClass.getTypeParameters()[i];
                            if (objectVariable.getName().equals(typeVariable.getName())) {
                                paramIndex = i;
                                break;
                            }
                        }
                    }

                    if (paramIndex != -1) {
                        actualTypes[0] = objectType1.getActualTypeArguments()[paramIndex];
                        itemType = new GenericType(actualTypes, parameterizedItemType.getOwnerType(), parameterizedItemType.getRawType());
                    }
                }
            }
        } else {
            // With a raw class as the object type, a type variable falls back to the bound
            // declared on the class; class Box<T extends Number> gives Number. With more than one
            // bound, it stays a TypeVariable.
            if (itemType instanceof TypeVariable && objectType instanceof Class) {
                Class objectClass = (Class) objectType;
                TypeVariable typeVariable = (TypeVariable) itemType;

                TypeVariable[] types = objectClass.getTypeParameters();

                for (int i = 0, size = objectClass.getTypeParameters().length; i < size; ++i) {
                    TypeVariable objectVariable = objectClass.getTypeParameters()[i];
                    if (objectVariable.getName().equals(typeVariable.getName())) {
                        Type[] bounds = objectVariable.getBounds();
                        if (bounds.length == 1) {
                            itemType = bounds[0];
                        }
                        break;
                    }
                }
            }
        }

        JsonTokenizer lexer = parser.lexer;
        // 14: opening bracket
        if (lexer.token() == 14) {
            // The deserializer is resolved once and cached on this instance, so later arrays skip
            // the registry lookup.
            if (itemTypeTypeDeserializer == null) {
                itemTypeTypeDeserializer = parser.getConfig().getDeserializer(itemType);
                elementDeserializer = itemTypeTypeDeserializer;

                fastMatchToken = itemTypeTypeDeserializer.getFastMatchToken();
            }

            lexer.nextToken(fastMatchToken);
            for (;;) {
                // With AllowArbitraryCommas enabled, stray commas, as in [1,,2], are skipped
                // before each item.
                if (lexer.isEnabled(ParserFeature.AllowArbitraryCommas)) {
                    // 16: comma
                    while (lexer.token() == 16) {
                        lexer.advance();
                        continue;
                    }
                }

                // 15: closing bracket
                if (lexer.token() == 15) {
                    break;
                }

                // index, the element's position in the array, is passed to the element
                // deserializer in the fieldName argument.
                Object item = itemTypeTypeDeserializer.deserialize(parser, itemType, index);

                list.add(item);

                parser.checkListResolve(list);

                if (lexer.token() == 16) {
                    lexer.nextToken(fastMatchToken);
                }
                index++;
            }

            // Consumes the closing bracket and hints that a comma, the usual follower of a field
            // value, comes next.
            lexer.nextToken(16);
            return;
        }

        // A non-array value, such as a single object, becomes a one-element list.
        if (itemTypeTypeDeserializer == null) {
            itemTypeTypeDeserializer = parser.getConfig().getDeserializer(itemType);
            elementDeserializer = itemTypeTypeDeserializer;
        }

        Object item = itemTypeTypeDeserializer.deserialize(parser, itemType, 0);

        list.add(item);

        parser.checkListResolve(list);
    }

    @Override
    public int getFastMatchToken() {
        // 14 is the opening-bracket token, the expected start of a collection value.
        return 14;
    }
}
