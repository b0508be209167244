// Stand-in for a loaded result (emoji2's MetadataRepo when the emoji font loads).
package unnamed;

/** Stand-in for a loaded result (emoji2's MetadataRepo when the emoji font loads). */
public class LoadResult {
}
