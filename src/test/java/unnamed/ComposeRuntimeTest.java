/*
 * Runs composables written by hand the way compiled code calls Composer, against a small Node tree
 * that TreeApplier edits. A state holder read through ProduceStateScopeImpl must recompose only
 * its reader, reuse the reader's label node and keep its remembered object. Switching replace
 * groups adds or removes a label and disposes an effect, and an equal write schedules nothing. A
 * second test checks that a provided composition local recomposes only the composable that
 * consumes it. A third checks put, size and get of PersistentHashMap for a local and its holder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Compose runtime as the code drives it: restart groups, remembered slots, node groups and
 * setters, state read through the first commit's produceState scope (ProduceStateScopeImpl) and a CompositionLocal
 * held by the first commit's DynamicValueHolder in its PersistentHashMap.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {
    /**
     * A plain tree node: text is written by SET_TEXT, and children stay in the order TreeApplier
     * inserts them.
     */
    static final class Node {
        final String kind;
        Object text;
        final List<Node> children = new ArrayList<>();

        Node(String kind) {
            this.kind = kind;
        }
    }

    static final class TreeApplier implements Applier {
        @Override
        public void insertChild(Object parent, int index, Object child) {
            ((Node) parent).children.add(index, (Node) child);
        }

        @Override
        public void removeChildren(Object parent, int index, int count) {
            for (int i = 0; i < count; i++) {
                ((Node) parent).children.remove(index);
            }
        }
    }

    /**
     * Used with NodeUpdater.set; it overwrites the node's text with the given value.
     */
    static final NodeSetter SET_TEXT = (node, value) -> {
        ((Node) node).text = value;
        return kotlin.Unit.INSTANCE;
    };

    /** A leaf node composable in the shape the compiled code uses (reusable node, factory, setter). */
    static void label(Object text, Composer composer) {
        // A new Node is created only while the composer is inserting; otherwise the node already
        // in the slot is reused, which is why the first label keeps its identity across
        // recompositions.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode((Computable) () -> new Node("label"));
        } else {
            composer.useNode();
        }
        NodeUpdater.set(SET_TEXT, composer, text);
        // end(true) closes the node group opened above.
        composer.end(true);
    }

    /**
     * Counters read by the tests: how often the counter and sibling bodies ran, and how often the
     * effect was disposed.
     */
    int bodyRuns;
    int siblingRuns;
    int disposed;
    /**
     * Gets the remembered object on each run of counter's body, so the tests can check it is one
     * instance every time.
     */
    final List<Object> rememberedSeen = new ArrayList<>();

    /** Reads count through ProduceStateScopeImpl; remembers an object; shows an extra label and an effect while count is odd. */
    void counter(ProduceStateScopeImpl count, Composer composer, int changed) {
        composer.startRestartGroup(1001);
        // The first composition passes changed = 2, and the restart block passes its flags with
        // bit 0 set; the two arguments are bit 0 and whether bit 1 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 2) == 0)) {
            bodyRuns++;
            Object kept = composer.rememberedValue();
            // Marker.EMPTY marks a slot never written, so the object is made and stored on the
            // first run only; later runs read it back.
            if (kept == Marker.EMPTY) {
                kept = new Object();
                composer.updateRememberedValue(kept);
            }
            rememberedSeen.add(kept);
            // Reading the value inside this restart group ties the group to the state, so a write
            // recomposes this group and not the sibling.
            int value = (Integer) count.getValue();
            label("count " + value, composer);
            if (value % 2 == 1) {
                // Keys 7 and 8 differ, so going from odd to even replaces group 7 with group 8:
                // the odd label is removed and the effect inside is disposed.
                composer.startReplaceGroup(7);
                label("odd", composer);
                // Keyed on value; the returned Runnable is the disposal action, and it counts into
                // disposed.
                CoroutineDebugHelper.disposableEffect(value, (kotlin.jvm.functions.Function1<Object, Object>) scope ->
                        (Runnable) () -> disposed++, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(8);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures count, so a recomposition re-enters counter with the same
        // holder and with bit 0 set in its flags.
        restart(composer.endRestartGroup(), (c, f) -> {
            counter(count, (Composer) c, ((Integer) f) | 1);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Sets a restart group's block, as compiled code does; a skipped group keeps the one it has. */
    static void restart(RecomposeScope scope, SuspendBiFunction block) {
        if (scope != null) {
            scope.block = block;
        }
    }

    void sibling(Composer composer, int changed) {
        composer.startRestartGroup(1002);
        if (composer.shouldExecute(changed & 1, (changed & 2) == 0)) {
            siblingRuns++;
            label("sibling", composer);
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer.endRestartGroup(), (c, f) -> {
            sibling((Composer) c, ((Integer) f) | 1);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static List<Object> texts(Node root) {
        // Collects each direct child's text in order, the form the assertions compare against.
        List<Object> out = new ArrayList<>();
        for (Node child : root.children) {
            out.add(child.text);
        }
        return out;
    }

    @Test
    public void stateWrittenThroughProduceStateScopeRecomposesOnlyItsReaderAndKeepsRemembered() {
        SnapshotMutableState state = new SnapshotMutableState(0);
        ProduceStateScopeImpl count = new ProduceStateScopeImpl(state, CoroutineContextWrapper.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE));
        Node root = new Node("root");
        ComposeRoot composition = new ComposeRoot(new TreeApplier(), root);
        composition.setContent((SuspendBiFunction) (c, f) -> {
            counter(count, (Composer) c, 2);
            sibling((Composer) c, 2);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(List.of("count 0", "sibling"), texts(root));
        Node firstLabel = root.children.get(0);

        // The write only marks the composition as pending; idling the main looper runs the
        // recomposition.
        count.setValue(1);
        assertTrue(composition.hasPendingChanges());
        ShadowLooper.idleMainLooper();
        // Value 1 is odd, so the odd label appears between the counter label and the sibling.
        assertEquals(List.of("count 1", "odd", "sibling"), texts(root));
        assertSame("the label node is updated, not replaced", firstLabel, root.children.get(0));
        // Two runs: the first composition plus one recomposition of counter.
        assertEquals(2, bodyRuns);
        assertEquals("the sibling read no state and is not run again", 1, siblingRuns);
        assertSame(rememberedSeen.get(0), rememberedSeen.get(1));

        // Going from 1 to 2 leaves the odd branch.
        count.setValue(2);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("count 2", "sibling"), texts(root));
        assertEquals("leaving the odd branch disposes its effect", 1, disposed);
        assertSame(rememberedSeen.get(0), rememberedSeen.get(2));

        count.setValue(2);
        assertEquals("an equal value invalidates nothing", false, composition.hasPendingChanges());
    }

    int readerRuns;

    /**
     * Like sibling, except its label shows the value consume returns for the given local, which
     * makes this group a reader of that local.
     */
    void localReader(LocalKey local, Composer composer, int changed) {
        composer.startRestartGroup(1003);
        if (composer.shouldExecute(changed & 1, (changed & 2) == 0)) {
            readerRuns++;
            label("theme " + composer.consume(local), composer);
        } else {
            composer.skipToGroupEnd();
        }
        restart(composer.endRestartGroup(), (c, f) -> {
            localReader(local, (Composer) c, ((Integer) f) | 1);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void providedLocalHeldByDynamicValueHolderRecomposesOnlyItsReaders() {
        LocalKey local = LocalKey.compositionLocalOf((Computable) () -> "default");
        SnapshotMutableState theme = new SnapshotMutableState("light");
        SuspendBiFunction inner = (c, f) -> {
            localReader(local, (Composer) c, 2);
            sibling((Composer) c, 2);
            return kotlin.Unit.INSTANCE;
        };
        Node root = new Node("root");
        ComposeRoot composition = new ComposeRoot(new TreeApplier(), root);
        // The outer block consumes local outside any provider, so its label shows the default; it
        // also reads theme and hands that value to the inner block through provideLocal.
        composition.setContent(new Dispatcher(55, (SuspendBiFunction) (c, f) -> {
            Composer composer = (Composer) c;
            label("outside " + composer.consume(local), composer);
            LocalProviders.provideLocal(local.provides(theme.getValue()), inner, composer, 0);
            return kotlin.Unit.INSTANCE;
        }, true));
        assertEquals(List.of("outside default", "theme light", "sibling"), texts(root));

        // Because the outer block read theme, the write makes it provide "dark"; recomposePending
        // runs that recomposition directly, without the looper.
        theme.setValue("dark");
        composition.recomposePending();
        assertEquals(List.of("outside default", "theme dark", "sibling"), texts(root));
        // Two runs: the first composition and the one caused by the new provided value.
        assertEquals(2, readerRuns);
        assertEquals("the provided value is kept in the same DynamicValueHolder, so a non-reader skips", 1, siblingRuns);
    }

    @Test
    public void localMapPutOfTheSameHolderKeepsTheMap() {
        LocalKey local = LocalKey.staticCompositionLocalOf((Computable) () -> "default");
        DynamicValueHolder holder = new DynamicValueHolder(new SnapshotMutableState("light"));
        // Starting from EMPTY, one put gives a map whose single entry maps local to holder.
        PersistentHashMap locals = PersistentHashMap.EMPTY.put(local, holder);
        // Putting the same holder under the same key returns the very same map instance.
        assertSame(locals, locals.put(local, holder));
        assertEquals(1, locals.size());
        assertEquals(holder, locals.get(local));
        // A key never put gives null rather than an exception.
        assertEquals(null, locals.get("not a local"));
    }
}
