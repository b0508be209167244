// The chunk loader BookLoader hands to RelationUtil (variant 17): loads the Book rows of one
// chunk of keys on the connection.
package unnamed;

public final class RelationLambda implements Continuation {
    public final int variant;
    public final Object receiver;
    public final Object connection;

    public RelationLambda(int variant, Object receiver, Object connection) {
        this.variant = variant;
        this.receiver = receiver;
        this.connection = connection;
    }

    @Override
    public Object invoke(Object chunk) {
        if (variant == 17) {
            ((BookLoader) receiver).loadBooks((SqliteConnection) connection, (LongKeyMap) chunk);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("unknown RelationLambda variant " + variant);
    }
}
