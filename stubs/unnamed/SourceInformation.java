// Stand-in for Compose runtime's GroupSourceInformation: the source information of a group that
// the source-information iterator (RegexMatchIterator mode 1) walks; no member is called on it here.
package unnamed;

public interface SourceInformation {
}
