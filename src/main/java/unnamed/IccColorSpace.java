package unnamed;

/**
 * An ICCBased space whose profile was read: its components are shown as the device space of the
 * same count (the profile's own transform is not applied).
 */
public final class IccColorSpace extends PdfColorSpace {
    public final IccProfile profile;

    public IccColorSpace(IccProfile profile) {
        this.profile = profile;
    }

    @Override
    public int componentCount() {
        return profile.componentCount;
    }

    @Override
    public ColorValues convert(double[] components) {
        switch (profile.componentCount) {
            case 1:
                return DeviceColorSpaces.GRAY.convert(components);
            case 4:
                return DeviceColorSpaces.CMYK.convert(components);
            default:
                return DeviceColorSpaces.RGB.convert(components);
        }
    }
}
