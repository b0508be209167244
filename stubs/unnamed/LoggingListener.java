// Stand-in for the image loader's listener that logs each request's events; no event reaches it in
// this build.
package unnamed;

public final class LoggingListener {
}
