// Holder of static helpers under the name RememberSaveable: Compose's rememberSaveable as
// rememberSelectableState calls it. This build restores nothing saved across recreation here:
// the value is made by init once, at its place in the composition, and kept while the inputs
// stay equal (the saver is what a registry would store it with).
package unnamed;

import java.util.Arrays;

public final class RememberSaveable {
    private RememberSaveable() {
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Computable init, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Remembered && Arrays.equals(((Remembered) remembered).inputs, inputs)) {
            return ((Remembered) remembered).value;
        }
        Remembered made = new Remembered(inputs.clone(), init.compute());
        composer.updateRememberedValue(made);
        return made.value;
    }

    private static final class Remembered {
        final Object[] inputs;
        final Object value;

        Remembered(Object[] inputs, Object value) {
            this.inputs = inputs;
            this.value = value;
        }
    }
}
