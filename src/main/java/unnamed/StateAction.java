/*
 * Maps an integer kind to one small callback: invoke switches on kind and casts its argument to
 * whatever that kind handles. The kinds cover modifier-local updates, semantics settings, range
 * formatting, building state from CreationExtras, context unwrapping, navigation graph queries,
 * fade transitions, optional callbacks and remeasure requests. Several kinds only return a
 * constant. Because kind is the only field, any two instances with the same kind behave the same.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Iterator;

/**
 * The kinds are stateless; many return kotlin.Unit.INSTANCE without using obj.
 */
public final class StateAction implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 28 have their own cases; any other value falls to the default, which returns
     * kotlin.Unit.INSTANCE.
     */
    public final int kind;

    public StateAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 1:
                return kotlin.Unit.INSTANCE;
            case 2:
                ModifierLocalElement modifierNodeElement = (ModifierLocalElement) obj;
                // An attached, non-detached node has three outcomes. A provided value only marks
                // it for update. No consumer clears m, n and consumer, then marks it. Otherwise m
                // and n are cleared, observation starts and the consumer is stored, with no
                // markForUpdate call in that branch.
                if (modifierNodeElement.isAttached()) {
                    ModifierLocalConsumerNode node = modifierNodeElement.node;
                    // Nothing is updated for a node whose detached flag is set.
                    if (!node.detached) {
                        kotlin.jvm.functions.Function1 modifierLocalConsumer = modifierNodeElement.source.getConsumer();
                        if (modifierNodeElement.source.getProvided() != null) {
                            node.markForUpdate();
                        } else if (modifierLocalConsumer == null) {
                            node.m = null;
                            node.n = null;
                            node.consumer = null;
                            node.markForUpdate();
                        } else {
                            node.m = null;
                            node.n = null;
                            // startObserving runs before consumer is assigned, so the field
                            // changes only after observation has begun.
                            node.startObserving(modifierNodeElement, 9223372034707292159L, 0L);
                            node.consumer = modifierLocalConsumer;
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                ModifierLocalElement modifierNodeElement_ = (ModifierLocalElement) obj;
                if (modifierNodeElement_.isAttached()) {
                    // Nothing happens unless the element provides a local and the node has a
                    // source registered for it in localSources.
                    ModifierLocalKey modifierElement = modifierNodeElement_.providedLocal;
                    if (modifierElement != null) {
                        ModifierLocalConsumerNode node = modifierNodeElement_.node;
                        ModifierLocalSourceMap slots = node.localSources;
                        ModifierLocalSource localInvalidationSource = slots != null ? (ModifierLocalSource) slots.get(modifierElement) : null;
                        if (localInvalidationSource != null) {
                            // The invalidator is told about the element before rereadSource and notifyReaders() run on
                            // the local source.
                            ModifierLocalInvalidator modifierLocalInvalidator = node.invalidator;
                            if (modifierLocalInvalidator != null) {
                                modifierLocalInvalidator.invalidate(modifierElement);
                            }
                            node.rereadSource(localInvalidationSource);
                            localInvalidationSource.notifyReaders();
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                return kotlin.Unit.INSTANCE;
            case 5:
                // Kinds 5 and 22 return Boolean.TRUE whatever obj is.
                return Boolean.TRUE;
            case 6:
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return kotlin.Unit.INSTANCE;
            case 7:
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                SemanticsDelegatedProperty[] properties = SemanticsPropertiesKt.delegatedProperties;
                // Marks the receiver as a traversal group by setting IsTraversalGroup to Unit.
                scope.set(SemanticsPropertyKeys.IsTraversalGroup, kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 8:
                HalfOpenRange activeRange = (HalfOpenRange) obj;
                // The pieces arrive in the order "[", start, ", ", endExclusive, ")", so start=2 and
                // endExclusive=5 give "[2, 5)".
                return StringTemplateConcat.concat("[", activeRange.start, ", ", activeRange.endExclusive, ")");
            case 9:
                CreationExtrasBase values = (CreationExtrasBase) obj;
                return new RestoredMapState(CreationExtrasReader.toMap(values));
            case 10:
                CreationExtrasBase restored = (CreationExtrasBase) obj;
                return new SaverRestoredState(CreationExtrasReader.toMap(restored));
            case 11:
                Context it = (Context) obj;
                // Unwraps only one level: a ContextWrapper gives its base context, which may
                // itself be a wrapper, and any other Context gives null.
                return it instanceof ContextWrapper ? ((ContextWrapper) it).getBaseContext() : null;
            case 12:
                NavDestinationNode measured = (NavDestinationNode) obj;
                NavGraphNode pdfPageMeasured = measured.parent;
                // The measured page is returned only when its nodes.startDestinationId equals impl.id; otherwise null.
                return (pdfPageMeasured != null && pdfPageMeasured.nodes.startDestinationId == measured.impl.id) ? pdfPageMeasured : null;
            case 13:
                NavDestinationNode measured2 = (NavDestinationNode) obj;
                NavGraphNode pdfPageMeasured2 = measured2.parent;
                // Same test as kind 12.
                return (pdfPageMeasured2 != null && pdfPageMeasured2.nodes.startDestinationId == measured2.impl.id) ? pdfPageMeasured2 : null;
            case 14:
                NavDestinationNode measuredPage = (NavDestinationNode) obj;
                Object obj4;
                // Returns the destination's impl.id boxed as an Object.
                obj4 = measuredPage.impl.id;
                return obj4;
            case 15:
                // A new NavViewModelStoreProvider is created on every call.
                return new NavViewModelStoreProvider();
            case 16:
                NavDestinationNode measured4 = (NavDestinationNode) obj;
                // Returns the parent as is, null included.
                return measured4.parent;
            case 17:
                NavDestinationNode measureResult = (NavDestinationNode) obj;
                Object obj5 = null;
                // Only NavGraphNode results give a value; every other result gives null.
                if (measureResult instanceof NavGraphNode) {
                    CompositeEncoder visibility = ((NavGraphNode) measureResult).nodes;
                    // The start destination is looked up with START_DESTINATION_KEY on the graph's
                    // own nodes.
                    obj5 = visibility.findStartDestination(visibility.START_DESTINATION_KEY);
                }
                return obj5;
            case 18:
                // Kinds 18 and 20 build a fade-in and a fade-out from the same tween arguments, so
                // both transitions share their timing.
                return FadeTransitions.fadeIn(KotlinIntrinsics.tween(700, 6, null), 2);
            case 19:
                NavDestinationNode anchor = ((NavBackStackEntryView) ((BackStackTransitionScope) obj).getTargetState()).destination;
                ComposeNavigatorDestination layoutAnchor = (ComposeNavigatorDestination) anchor;
                int count = NavDestinationNode.j;

                Iterator iterator = DestinationHierarchy.getHierarchy(layoutAnchor).iterator();
                while (iterator.hasNext()) {
                    NavDestinationNode placeable = (NavDestinationNode) iterator.next();
                }

                return null;
            case 20:
                return FadeTransitions.fadeOut(KotlinIntrinsics.tween(700, 6, null), 2);
            case 21:
                // Returns the back stack entry's id.
                return ((NavBackStackEntryView) obj).id;
            case 22:
                return Boolean.TRUE;
            case 23:
                SemanticsPropertiesKt.setRole((SemanticsPropertyReceiver) obj, 4);
                return kotlin.Unit.INSTANCE;
            case 24:
                // A null callback is skipped; otherwise it runs once per call.
                kotlin.jvm.functions.Function0 callback = ((OptionalCallbackOwner) obj).callback;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 25:
                HitTestCoordinator layoutNode = (HitTestCoordinator) obj;
                LayoutNodeHandle owner = layoutNode.owner;
                try {
                    // Remeasure is requested only while attached; a detached node is left alone
                    // and Unit is still returned.
                    if (layoutNode.isAttached()) {
                        layoutNode.requestRemeasure(true);
                    }
                    return kotlin.Unit.INSTANCE;
                } catch (Throwable e1) {
                    // rethrow receives the error. If it returns, throw null raises a
                    // NullPointerException, so the call never completes normally.
                    owner.rethrow(e1);
                    throw null;
                }
            case 26:
                // Only nodes that have interop info are refreshed, and the info is cast to
                // RefreshingInteropInfo first.
                LayoutNodeInteropInfo modifierInfo = ((HitTestCoordinator) obj).interopInfo;
                if (modifierInfo != null) {
                    ((RefreshingInteropInfo) modifierInfo).refresh();
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                return kotlin.Unit.INSTANCE;
            case 28:
                RemeasurableModifierNode layoutElement = (RemeasurableModifierNode) obj;
                if (layoutElement.isAttached()) {
                    // Same attached check as kind 25, but the request goes to
                    // layoutElement.layoutNode with no argument.
                    layoutElement.layoutNode.requestRemeasure();
                }
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
