// Stand-in for a row handed to an insert adapter's validity check (the adapters here accept every row).
package unnamed;

public interface SqlRow {
}
