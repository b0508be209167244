package unnamed;

/** An annotation's /Subtype (ThreeD is "3D"; Other is any name not listed). */
public enum AnnotationType {
    Link,
    Highlight,
    Underline,
    Squiggly,
    StrikeOut,
    Text,
    FreeText,
    Line,
    Square,
    Circle,
    Polygon,
    PolyLine,
    Ink,
    Stamp,
    Caret,
    Popup,
    FileAttachment,
    Sound,
    Movie,
    Widget,
    Screen,
    PrinterMark,
    TrapNet,
    Watermark,
    ThreeD,
    Other
}
