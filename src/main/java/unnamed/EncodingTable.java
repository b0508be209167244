package unnamed;

/** A font's code-to-text table (FontEncoding.encoding): the ToUnicode CMap is the one kind of it. */
public abstract class EncodingTable {
}
