// Stand-in for kotlinx.serialization's @NamedCompanion annotation: marks a companion object class
// that has a custom name.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NamedCompanion {
}
