// Stand-in for kotlin.time.Instant under the name the DAO queries use; InstantImpl is the implementation.
package unnamed;

public interface Instant extends Timestamp {
}
