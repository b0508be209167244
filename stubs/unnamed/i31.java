// Stand-in for slf4j's ILoggerFactory under the short name i31: the logger for a name.
package unnamed;

public interface i31 {
    Logger2 resolveTypeface(String name);
}
