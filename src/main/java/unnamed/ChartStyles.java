package unnamed;

/** The page view's styles: the one default. */
public final class ChartStyles {
    private ChartStyles() {
    }

    public static final MarkerObject DEFAULT = new MarkerObject() {
        @Override
        public String toString() {
            return "ChartStyles.DEFAULT";
        }
    };
}
