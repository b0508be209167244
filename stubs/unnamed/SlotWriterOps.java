// Stand-in for the Compose runtime's SlotWriter.markGroup under the name SlotWriterOps.
package unnamed;

public final class SlotWriterOps {
    private SlotWriterOps() {
    }

    /**
     * Marks the group being inserted as holding a composition context. The stand-in Composer keeps
     * no group marks (its slot table has no mark bits), so there is nothing to record.
     */
    public static void markGroup(Object writer) {
    }
}
