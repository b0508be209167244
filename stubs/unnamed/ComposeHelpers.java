package unnamed;

/** Stand-in for the Compose runtime's effects (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope) under the name ComposeHelpers; see ComposeEffects. */
public class ComposeHelpers {
    protected ComposeHelpers() {
    }

    /** Compose runtime: LaunchedEffect(key) { block } (see ComposeEffects). */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        ComposeEffects.launchedEffect(key, block, composer);
    }

    public static void launchEffect(Object block, Composer composer, Object key) {
        ComposeEffects.launchedEffect(key, block, composer);
    }

    /** Compose runtime: LaunchedEffect(key1, key2) { block }. */
    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        ComposeEffects.launchedEffect(key1, key2, block, composer);
    }

    /** Compose runtime: DisposableEffect(key) { block } (see ComposeEffects). */
    public static void disposableEffect(Object key, Object block, Composer composer) {
        ComposeEffects.disposableEffect(key, block, composer);
    }

    /** Compose runtime: SideEffect { block }, run after the composition pass. */
    public static void sideEffect(Object block, Composer composer) {
        ComposeEffects.sideEffect(block, composer);
    }

    /** Compose runtime: a new composition coroutine scope, for the caller to remember. */
    public static CompositionCoroutineScope createScope(Composer composer) {
        return ComposeEffects.createScope(composer);
    }

    public static CompositionCoroutineScope rememberScope(Composer composer) {
        return ComposeEffects.createScope(composer);
    }

    /** Compose runtime: Updater.set of a node's composite key hash. */
    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** The message of a reversed range: first + start + second + end ("startIndex: 5 > endIndex: 2"). */
    public static String rangeMessage(int start, int end, String first, String second) {
        return first + start + second + end;
    }

    /** The message of a range out of bounds, before the size: "startIndex: 1, endIndex: 9, size: ". */
    public static String sizeMessage(String first, int start, String second, int end, String third) {
        return first + start + second + end + third;
    }

    /** Intrinsics.areEqual: equal, or both null. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * rememberLauncherForActivityResult(contract, onResult): a launcher registered once with the
     * activity of LocalContext and remembered at its place; later compositions give it the newest
     * onResult.
     */
    public static Launcher rememberLauncher(ResultContract contract, kotlin.jvm.functions.Function1 onResult, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Launcher) {
            ((Launcher) remembered).callback = onResult;
            return (Launcher) remembered;
        }
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        while (!(context instanceof ComponentActivity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof ComponentActivity)) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        Launcher launcher = ((ComponentActivity) context).registerForActivityResult(contract, onResult);
        composer.updateRememberedValue(launcher);
        return launcher;
    }

    /** Modifier.background(color, shape) (see Effects.background). */
    public static UiModifier background(UiModifier modifier, long color, ShapeRef shape) {
        return Effects.background(modifier, color, shape);
    }

    /** remember { MutableInteractionSource() }: a new tracker kept in the composer's slot. */
    public static InteractionTracker rememberInteraction(Composer composer) {
        InteractionTracker tracker = new InteractionTracker();
        composer.updateRememberedValue(tracker);
        return tracker;
    }

    /**
     * Box(modifier, contentAlignment) { content }: one layout node measured by the box policy (top
     * start when contentAlignment is null) whose children content emits. The modifier's changed
     * slot is bits 1-3 of changed; content is called with (composer, changed bits of the box).
     */
    public static void boxContainer(UiModifier modifier, BoxAlign contentAlignment, Object content, Composer composer,
            int changed) {
        BoxPolicy measurePolicy = BoxLayouts.measurePolicy(contentAlignment != null ? contentAlignment : UiNodeConstants.TOP_START,
                false);
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        LocalMap localMap = composer.currentCompositionLocalMap();
        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeConstructors.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        ComposeSupport.setNodeProperty(UiNodeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
        ComposeSupport.setNodeProperty(UiNodeConstants.SET_LOCAL_MAP, composer, localMap);
        ComposeSupport.setCompositeKeyHash(composer, hashCode);
        ComposeSupport.finishNodeSetup(composer);
        ComposeSupport.setNodeProperty(UiNodeConstants.SET_MODIFIER, composer, materialized);
        Functions.invoke2(content, composer, (changed >> 6) & 0x70 | 6);
        composer.endNode();
    }

    /** The job of a coroutine context (kotlinx's), under the code's Job name; null when it has none. */
    public static Job jobOf(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.Job job = context.get(kotlinx.coroutines.Job.Key);
        if (job == null) {
            return null;
        }
        return new Job() {
            @Override
            public boolean isActive() {
                return job.isActive();
            }

            @Override
            public void cancel() {
                job.cancel(null);
            }
        };
    }

    /** Takes a recomposer's info out of the global set of running recomposers. */
    public static void removeRunning(Object info) {
        kotlinx.coroutines.flow.MutableStateFlow<Object> running = Recomposer.runningRecomposers;
        while (true) {
            PersistentOrderedSet current = (PersistentOrderedSet) running.getValue();
            PersistentOrderedSet updated = current.remove(info);
            if (current == updated || running.compareAndSet(current, updated)) {
                return;
            }
        }
    }

    /**
     * Compose's awaitEachGesture as the gesture detectors call it (continuation last): runs block
     * (a GestureBlock) once per gesture, inside the pointer scope's event scope, until cancelled.
     */
    public static Object forEachGesture(PointerInputScope scope, Object block, Object continuation) {
        return GestureBlock.forEachGesture(scope, (GestureBlock) block, continuation);
    }
}
