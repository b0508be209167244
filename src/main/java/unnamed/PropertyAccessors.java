/*
 * Immutable holder of three reflective methods for one property: its getter, its setter and its
 * has-check.
 */
package unnamed;

import java.lang.reflect.Method;

public final class PropertyAccessors {
   public final Method getter;
   public final Method setter;
   public final Method has;

   public PropertyAccessors(Method get, Method set, Method has) {
      this.getter = get;
      this.setter = set;
      this.has = has;
   }
}
