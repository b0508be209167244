// Stand-in for slf4j's ILoggerFactory: the logger for a name.
package unnamed;

public interface ILoggerFactory {
    Slf4jLogger resolveTypeface(String name);
}
