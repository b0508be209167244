package unnamed;

/** The lines of text the snippet screen shows: each given text in its own Text, nulls left out. */
final class SnippetTexts {
    private SnippetTexts() {
    }

    static void show(Composer composer, String... texts) {
        for (String text : texts) {
            if (text != null && !text.isEmpty()) {
                Texts.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
            }
        }
    }
}
