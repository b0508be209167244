// Stand-in for Compose UI's clipboard EncodeHelper under the name ParcelWriter: it writes span
// style values into a Parcel (the caller obtains and recycles the parcel).
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    public final int kind;
    public Object parcel;

    public ParcelWriter(int kind, boolean unused) {
        this.kind = kind;
        this.parcel = Parcel.obtain();
    }

    public void writeByte(byte value) {
        ((Parcel) parcel).writeByte(value);
    }

    public void writeFloat(float value) {
        ((Parcel) parcel).writeFloat(value);
    }

    /** A text unit is one type byte (0 unspecified, 1 sp, 2 em) and then, unless unspecified, its float value. */
    public void writeTextUnit(long textUnit) {
        long type = TextUnitAccessor.getType(textUnit);
        byte typeByte = type == TextUnitAccessor.SP ? (byte) 1 : type == TextUnitAccessor.EM ? (byte) 2 : (byte) 0;
        writeByte(typeByte);
        if (typeByte != 0) {
            writeFloat(TextUnitAccessor.getValue(textUnit));
        }
    }
}
