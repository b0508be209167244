package unnamed;

/** Leaves the snippet crop overlay: the captured page image is dropped and cropping ends. */
public final class CropToggle implements kotlin.jvm.functions.Function0 {
    public final MutableStateRef captured;
    public final MutableStateRef cropping;
    public final int kind;

    public CropToggle(MutableStateRef captured, MutableStateRef cropping, int kind) {
        this.captured = captured;
        this.cropping = cropping;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        captured.setValue(null);
        cropping.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
