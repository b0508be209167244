// Stand-in for the images of the mark-style options under the name OptionImages: the drawable ids
// of the "times and checkmark" and the "checkmark" previews.
package unnamed;

public final class OptionImages {
    public final int timesAndCheckmarkImage;
    public final int checkmarkImage;

    public OptionImages(int timesAndCheckmarkImage, int checkmarkImage) {
        this.timesAndCheckmarkImage = timesAndCheckmarkImage;
        this.checkmarkImage = checkmarkImage;
    }
}
