// Stand-in for kotlinx.serialization's GeneratedSerializer: a class serializer with its element serializers.
package unnamed;

/** Stand-in for kotlinx.serialization's GeneratedSerializer: a class serializer with its element serializers. */
public interface GeneratedSerializer extends KSerializer {
    /** childSerializers */
    KSerializer[] b();
}
