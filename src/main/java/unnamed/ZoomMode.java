package unnamed;

/** Whether the reader's page is shown at its fitted size (NotZoomed) or zoomed in. */
public enum ZoomMode {
    NotZoomed,
    Zoomed
}
