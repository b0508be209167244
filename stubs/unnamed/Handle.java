// Stand-in for the handle a ReaderUtils2 subclass creates (ReaderUtils2.createHandle): a
// disposable registration.
package unnamed;

public interface Handle {
    void dispose();
}
