// Stand-in for activity-compose's BackHandler: while in the composition and enabled, back runs onBack instead of reaching the callbacks below.
package unnamed;

public final class BackHandlers {
    static final int KEY = 0x4261636b;

    private BackHandlers() {
    }

    /** The remembered callback: registered while remembered, always running the latest onBack. */
    static final class Handler extends OnBackPressedCallback implements RememberObserver {
        final OnBackPressedDispatcher dispatcher;
        Object onBack;

        Handler(OnBackPressedDispatcher dispatcher, boolean enabled, Object onBack) {
            super(enabled);
            this.dispatcher = dispatcher;
            this.onBack = onBack;
        }

        @Override
        public void handleOnBackPressed() {
            Functions.invoke0(onBack);
        }

        @Override
        public void onRemembered() {
            // This stub registers the callback with no lifecycle owner, unlike activity-compose,
            // which adds it with the composition's LifecycleOwner so that it only handles back
            // while that lifecycle is started.
            dispatcher.addCallback(this);
        }

        @Override
        public void onForgotten() {
            remove();
        }
    }

    public static void BackHandler(OnBackPressedDispatcher dispatcher, boolean enabled, Object onBack, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof Handler) || ((Handler) remembered).dispatcher != dispatcher) {
            remembered = new Handler(dispatcher, enabled, onBack);
            composer.updateRememberedValue(remembered);
        }
        Handler handler = (Handler) remembered;
        handler.onBack = onBack;
        handler.setEnabled(enabled);
        composer.endReplaceGroup();
    }

    /** BackHandler with the dispatcher of LocalOnBackPressedDispatcherOwner. */
    public static void BackHandler(boolean enabled, Object onBack, Composer composer, int changed) {
        Object dispatcher = composer.consume(ActivityLocals.LocalOnBackPressedDispatcher);
        if (dispatcher == null) {
            throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
        }
        BackHandler((OnBackPressedDispatcher) dispatcher, enabled, onBack, composer, changed);
    }
}
