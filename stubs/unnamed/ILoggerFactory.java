// Stand-in for slf4j's ILoggerFactory: the logger for a name.
package unnamed;

public interface ILoggerFactory {
    Logger2 resolveTypeface(String name);
}
