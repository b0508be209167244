package unnamed;

/** The image file formats that decodeImage tells apart by their signatures. */
public enum ImageFormat {
    PNG,
    JPEG,
    GIF,
    WEBP,
    TIFF,
    JP2,
    BMP
}
