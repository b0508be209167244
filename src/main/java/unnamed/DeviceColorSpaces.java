package unnamed;

/** DeviceGray, DeviceRGB and DeviceCMYK. */
public final class DeviceColorSpaces extends PdfColorSpace {
    public static final DeviceColorSpaces GRAY = new DeviceColorSpaces("DeviceGray", 1);
    public static final DeviceColorSpaces RGB = new DeviceColorSpaces("DeviceRGB", 3);
    public static final DeviceColorSpaces CMYK = new DeviceColorSpaces("DeviceCMYK", 4);
    /** The device spaces picked by component count (colorFromComponents). */
    public static final DeviceColorSpaces INSTANCE = CMYK;

    public final String name;
    public final int components;

    private DeviceColorSpaces(String name, int components) {
        this.name = name;
        this.components = components;
    }

    @Override
    public int componentCount() {
        return components;
    }

    @Override
    public ColorValues convert(double[] c) {
        switch (components) {
            case 1: {
                double gray = component(c, 0);
                return new SrgbColor(gray, gray, gray);
            }
            case 3:
                return new SrgbColor(component(c, 0), component(c, 1), component(c, 2));
            default:
                return cmykToRgb(component(c, 0), component(c, 1), component(c, 2), component(c, 3));
        }
    }

    /** CMYK to RGB by the naive complement: red = (1 - c)(1 - k), and so on. */
    public static SrgbColor cmykToRgb(double c, double m, double y, double k) {
        return new SrgbColor((1.0 - c) * (1.0 - k), (1.0 - m) * (1.0 - k), (1.0 - y) * (1.0 - k));
    }

    /** One component is gray, three RGB and four CMYK; any other count gives black. */
    public SrgbColor colorFromComponents(double[] c) {
        switch (c.length) {
            case 1:
                return (SrgbColor) GRAY.convert(c);
            case 3:
                return (SrgbColor) RGB.convert(c);
            case 4:
                return (SrgbColor) CMYK.convert(c);
            default:
                return new SrgbColor(0.0, 0.0, 0.0);
        }
    }

    @Override
    public RgbColor initialColor() {
        // DeviceCMYK starts at 0 0 0 1, which is black like the other two.
        return components == 4 ? createColor(new double[]{0.0, 0.0, 0.0, 1.0}) : super.initialColor();
    }

    @Override
    public String toString() {
        return name;
    }
}
