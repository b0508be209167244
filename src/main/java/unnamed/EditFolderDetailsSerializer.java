/*
 * Encodes and decodes a route that holds one long, `folderId`, as a one-element structure. The
 * static descriptor names element 0, and `serialize` writes that single element. `deserialize`
 * reads element indices until -1 and throws on any index other than 0.
 */
package unnamed;

public final class EditFolderDetailsSerializer implements GeneratedSerializer {


	public static final EditFolderDetailsSerializer INSTANCE = new EditFolderDetailsSerializer();
	private static final RouteSerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("dev.tulis.readbear.routes.Route.EditFolderDetails", INSTANCE, 1);
		serialClassDesc.addElement("folderId");
		descriptor = serialClassDesc;
	}

	@Override
	public final RouteSerialDescriptor getDescriptor() {
		return EditFolderDetailsSerializer.descriptor;
	}

	@Override
	public final KSerializer[] b() {
		// The one child serializer lines up with element 0, `folderId`.
		return new KSerializer[]{LongSerializer.INSTANCE};
	}

	@Override
	public final void serialize(CompositeEncoder encoder, Object value) {
		EditFolderDetails route = (EditFolderDetails) value;

		RouteSerialDescriptor serialDesc = EditFolderDetailsSerializer.descriptor;

		long folderId = route.folderId;
		encoder.encodeElement(0, serialDesc);
		encoder.encodeLong(folderId);
	}

	@Override
	public final Object deserialize(CompositeDecoder decoder) {
		RouteSerialDescriptor serialDesc = EditFolderDetailsSerializer.descriptor;

		int reading = 1;
		long folderId = 0;
		int seen = 0;
		while (reading != 0) {
			int index = decoder.decodeElementIndex(serialDesc);
			if (index != -1) {
				if (index != 0) {
					throw new UnknownFieldException(index);
				} else {
					folderId = decoder.decodeLong();
					// Bit 0 records that `folderId` was read. If it never appears, the constructor
					// gets `folderId` 0 and `seen` 0.
					seen |= 1;
				}
			} else {
				reading = 0;
			}
		}

		return new EditFolderDetails(folderId, seen);
	}
}
