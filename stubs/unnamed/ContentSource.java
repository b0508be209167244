// Stand-in for the content that PathFactory wraps: it gives its content.
package unnamed;

public interface ContentSource {
    Object getContent();
}
