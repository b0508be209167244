package unnamed;

/** How the library lines up its items' titles: from the start, centred, or at the end. */
public enum AlignmentOption {
    START, CENTER, END;

    /** The name shown in the picker: the option's name with only its first letter upper case. */
    public String label() {
        String name = name();
        return name.charAt(0) + name.substring(1).toLowerCase(java.util.Locale.ROOT);
    }
}
