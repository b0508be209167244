// Stand-in for protobuf-lite's LazyField: a message field parsed only when read; as a Message it
// answers for the field's value.
package unnamed;

public abstract class LazyField extends Message {
}
