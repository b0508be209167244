// Stand-in (short name ye) for an AnimatedContent transition scope over back-stack entries: d()
// is the entry being shown (the target state).
package unnamed;

public class ye {
    public final Object target;

    public ye(Object target) {
        this.target = target;
    }

    public Object d() {
        return target;
    }
}
