// Stand-in for an slf4j-style Logger: the logger the EPUB reader writes its warnings and errors to,
// handed on to java.util.logging under the logger's name.
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Slf4jLogger {
    public final String name;
    private final Logger logger;

    public Slf4jLogger(String name) {
        this.name = name;
        this.logger = Logger.getLogger(name);
    }

    public void warn(String message) {
        logger.log(Level.WARNING, message);
    }

    public void error(String message, Throwable thrown) {
        logger.log(Level.SEVERE, message, thrown);
    }
}
