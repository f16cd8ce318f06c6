package unnamed;

public abstract class ObjectSerializer2 {

    public static final Serializer serializer;

    /**
     * Subclasses provide the SerializerFactory.
     *
     * @return the SerializerFactory to use
     */
    public abstract SerializerFactory createBuilder();

    /**
     * Static method for serializing an Object.
     *
     * @param object the object to serialize
     * @return the serialized bytes
     */
    public static byte[] serialize(Object object) {
        return serializer.serialize(object);
    }

    static {
        // Built once when the class loads, with default options. Every serialize call shares this
        // single instance.
        Serializer.Builder builder = Serializer.builder();
        builder.options(Options.DEFAULT);
        serializer = builder.build();
    }

}
