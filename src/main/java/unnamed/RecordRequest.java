package unnamed;

/** A request handed through SwitchingCallback to RecordOperations. */
public interface RecordRequest {
}
