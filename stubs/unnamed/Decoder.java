// Stand-in for Compose UI's Alignment under the name Decoder (the contentAlignment of animated
// content and the alignment of a painter); every BoxAlign is one.
package unnamed;

public interface Decoder extends SourceConfig {
}
