package unnamed;

import java.util.List;

/** The frames decoded from a GIF file, in file order. */
public class GifFrames {
    public final List<GifFrame> frames;

    public GifFrames(List<GifFrame> frames) {
        this.frames = frames;
    }
}
