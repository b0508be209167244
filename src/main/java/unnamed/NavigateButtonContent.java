/*
 * Composable body for a navigate button, called with a Composer and an int of change flags. When
 * shouldExecute allows it, the code fetches the remembered NavigateAction, or builds a new one for
 * the current store and navigator, and passes it as the click action to Bundles.button. It also
 * passes a 24-size modifier and a remembered TextContent lambda that draws the title. When
 * shouldExecute refuses, the composer skips to the end of the group instead. The mode given to the
 * constructor fixes which branch runs on every call.
 */
package unnamed;
import kotlin.Unit;

/**
 * Mode 0 remembers a NavigateAction built with 1 and TextContent variant 0. Any other mode uses 2
 * for both, with its own lambda key.
 */
public final class NavigateButtonContent implements SuspendBiFunction
{
    public final int mode;
    public final Filter store;
    public final Navigator navigator;
    public final String title;
    
    public NavigateButtonContent(final Filter store, final Navigator navigator, final String title, final int mode) {
        this.mode = mode;
        this.store = store;
        this.navigator = navigator;
        this.title = title;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final Dispatchers modifier = Dispatchers.INSTANCE;
        final MergedComputable empty = Marker.EMPTY;
        final String title = this.title;
        final Navigator navigator = this.navigator;
        final Filter store = this.store;
        boolean fallback = false;
        switch (mode) {
            default: {
                final Composer composer2 = (Composer)o;
                // o2 carries the flags: bit 0 and whether the low two bits equal 2 are what
                // shouldExecute is given.
                final int intValue = (Integer)o2;
                // fallback is always false, so this test matches the one in case 0.
                if (composer2.shouldExecute(0x1 & intValue, (intValue & 0x3) != 0x2 ? true : fallback)) {
                    // Non-short-circuit | makes both changedInstance calls run every time,
                    // whatever the first one returns.
                    final boolean changed = composer2.changedInstance(store) | composer2.changedInstance(navigator);
                    Object l = composer2.rememberedValue();
                    // The action is rebuilt only when the store or navigator instance changes or
                    // nothing has been remembered yet. Otherwise the remembered one is reused.
                    if (changed || l == empty) {
                        // Kind 2 makes the click pop entries until no previous back-stack entry is
                        // left.
                        l = new NavigateAction(store, navigator, 2);
                        composer2.updateRememberedValue(l);
                    }
                    Bundles.button((Computable)l, Sizes.size(modifier, 24.0f), false, null, null, Bits.rememberLambda(1991438345, new TextContent(title, 2), composer2), composer2, 1572912, 60);
                }
                else {
                    // When shouldExecute returns false, no action is remembered and no button is
                    // emitted.
                    composer2.skipToGroupEnd();
                }
                // Both branches return Unit, whether or not content was emitted.
                return unit;
            }
            case 0: {
                final Composer composer3 = (Composer)o;
                final int intValue2 = (Integer)o2;
                if (composer3.shouldExecute(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    final boolean changed2 = composer3.changedInstance(store) | composer3.changedInstance(navigator);
                    Object l2 = composer3.rememberedValue();
                    if (changed2 || l2 == empty) {
                        // Kind 1 makes the click pop exactly one back-stack entry.
                        l2 = new NavigateAction(store, navigator, 1);
                        composer3.updateRememberedValue(l2);
                    }
                    // This branch uses the same button arguments as the other branch. Only the
                    // action kind, the TextContent variant and the lambda key differ.
                    Bundles.button((Computable)l2, Sizes.size(modifier, 24.0f), false, null, null, Bits.rememberLambda(447668501, new TextContent(title, 0), composer3), composer3, 1572912, 60);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
