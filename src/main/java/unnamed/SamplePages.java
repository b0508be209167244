/*
 * Holds a fixed table of drawable resource ids for sample page images. The private constructor
 * blocks instances, so only the static array is used.
 */
package unnamed;

import dev.tulis.readbear.R;

/** The 20 sample pages the split-pages tooltip picks from (drawables sample_page_1 to sample_page_20). */
public final class SamplePages {
    private SamplePages() {
    }

    /**
     * Boxed Integers in numeric order: index 0 holds sample_page_1 and index 19 holds
     * sample_page_20.
     */
    public static final Integer[] pages = {
            R.drawable.sample_page_1, R.drawable.sample_page_2, R.drawable.sample_page_3, R.drawable.sample_page_4,
            R.drawable.sample_page_5, R.drawable.sample_page_6, R.drawable.sample_page_7, R.drawable.sample_page_8,
            R.drawable.sample_page_9, R.drawable.sample_page_10, R.drawable.sample_page_11, R.drawable.sample_page_12,
            R.drawable.sample_page_13, R.drawable.sample_page_14, R.drawable.sample_page_15, R.drawable.sample_page_16,
            R.drawable.sample_page_17, R.drawable.sample_page_18, R.drawable.sample_page_19, R.drawable.sample_page_20};
}
