// Stand-in for core-splashscreen's SplashScreen.KeepOnScreenCondition under the name
// ClickHandlerHolder: while it holds, the splash screen stays on screen.
package unnamed;

public interface ClickHandlerHolder {
    boolean shouldKeepOnScreen();
}
