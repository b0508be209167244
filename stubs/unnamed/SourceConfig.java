// Stand-in for Compose UI's Alignment under the name SourceConfig: the contentAlignment that
// AnimatedContent's scope keeps (Decoder, the same Alignment under another name, extends it).
package unnamed;

public interface SourceConfig {
}
