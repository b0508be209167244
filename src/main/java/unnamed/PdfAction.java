package unnamed;

/** A PDF action (link or outline target); KTypes is the action base under its other name. */
public abstract class PdfAction extends KTypes {
}
