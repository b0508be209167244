/*
 * Holds one long id, compared and hashed by value; the masked constructor serves deserialization.
 */
package unnamed;

@SerializableClass
public final class EpubId {
	public static final EpubIdCompanion Companion = new EpubIdCompanion();
	public final long epubId;

	/* i carries one bit per field that was read, bit 0 for epubId */
	public EpubId(long j, int i) {
		// With bit 0 clear, as for a mask of 0, the id was never read, so the missing-field
		// exception is raised before the field is set.
		if (1 != (i & 1)) {
			PluginExceptionsKt.throwMissingFieldException(i, EpubIdSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.epubId = j;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof EpubId)) {
			return false;
		}
		EpubId epubId = (EpubId) obj;
		return this.epubId == epubId.epubId;
	}

	public final int hashCode() {
		return Long.hashCode(this.epubId);
	}

	public EpubId(long j) {
		this.epubId = j;
	}

	public final String toString() {
		return DataClassHelpers.concat("EpubReader(epubId=", this.epubId, ")");
	}
}
