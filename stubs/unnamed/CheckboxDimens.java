// Stand-in for Material3's CheckboxTokens under the name CheckboxDimens: the state layer is 40 dp.
package unnamed;

public final class CheckboxDimens {
    private CheckboxDimens() {
    }

    public static final float stateLayerSize = 40.0F;
}
