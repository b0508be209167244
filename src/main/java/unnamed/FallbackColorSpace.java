package unnamed;

/**
 * A colour space that can't be used as given (a Pattern, or a Separation/DeviceN without a usable
 * tint transform): its components are shown as the device space of that many components, else as
 * gray of the first.
 */
public final class FallbackColorSpace extends PdfColorSpace {
    public final String name;
    public final int components;

    public FallbackColorSpace(String name, int components) {
        this.name = name;
        this.components = components;
    }

    @Override
    public int componentCount() {
        return components;
    }

    @Override
    public ColorValues convert(double[] values) {
        switch (components) {
            case 3:
                return DeviceColorSpaces.RGB.convert(values);
            case 4:
                return DeviceColorSpaces.CMYK.convert(values);
            default:
                return DeviceColorSpaces.GRAY.convert(values);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
