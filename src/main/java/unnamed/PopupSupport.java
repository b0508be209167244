/*
 * Composable support for a popup that lives in its own PopupLayout while a layout node stands in
 * for it in the caller's tree. PopupContent reads the view, density, layout direction and two
 * composition locals, builds the PopupLayout once, and keeps it current through remembered effect
 * lambdas rebuilt when their inputs change. It ends by emitting a node whose modifier passes its
 * global positioning to a callback holding the popup layout and whose measure policy is built from
 * that layout. isSecureWindow reads a flag bit from the root view's window layout parameters.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

import unnamed.popup.ComposeUiNode;
import unnamed.popup.CompositionContext;
import unnamed.popup.ProvidableCompositionLocal;

public abstract class PopupSupport {
    /**
     * Provides the String consumed as testTag; its default comes from PopupLambdas(8).
     */
    public static final ProvidableCompositionLocal localProviderFirst;
    /**
     * Provides the Boolean consumed as canCapturePointer.
     */
    public static final ProvidableCompositionLocal localProviderSecond;

    static {
        PopupLambdas computeOutsideInset = new PopupLambdas(8);
        localProviderFirst = new ProvidableCompositionLocal(0, computeOutsideInset);
        ProviderLambdas disableCandidatesFix = new ProviderLambdas(18);
        localProviderSecond = new ProvidableCompositionLocal(0, disableCandidatesFix);
    }

    public static final void PopupContent(PositionProvider popupPositionProvider, Computable content, WindowFlags popupProperties, Dispatcher onDismissRequest, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(-1772091631);
        int $dirty2;
        // For each parameter whose state bits the caller left at zero, the composer is asked: 4 or
        // 2 for the position provider, 32 or 16 for content, 256 or 128 for properties and 2048 or
        // 1024 for onDismissRequest, the higher value meaning changed.
        if (($changed & 6) == 0) {
            $dirty2 = (composer.changed(popupPositionProvider) ? 4 : 2) | $changed;
        } else {
            $dirty2 = $changed;
        }
        // Bit 2 of $default marks content as omitted: its change bits are fixed here and null is
        // used once the body runs.
        int contentDefault = $default & 2;
        Computable material3Popup;
        if (contentDefault != 0) {
            $dirty2 |= 48;
            material3Popup = content;
        } else if (($changed & 48) == 0) {
            material3Popup = content;
            $dirty2 |= composer.changedInstance(content) ? 32 : 16;
        } else {
            material3Popup = content;
        }
        if (($changed & 384) == 0) {
            $dirty2 |= composer.changed(popupProperties) ? 256 : 128;
        }
        int $dirty = ($changed & 3072) == 0 ? $dirty2 | (composer.changedInstance(onDismissRequest) ? 2048 : 1024) : $dirty2;
        // Skips to the group end when no parameter is dirty and skipping is allowed.
        if (composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            if (contentDefault != 0) {
                material3Popup = null;
            }
            View composeView = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            String testTag = (String) composer.consume(localProviderFirst);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
            CompositionContext parentComposition = BaseDocumentModel.rememberParentComposition(composer);
            // Holding onDismissRequest in updated state lets the popup call the latest callback
            // without rebuilding PopupLayout.
            ValueHolder currentOnDismissRequest = StateFlows.rememberUpdatedState(onDismissRequest, composer);
            Object[] objArr = new Object[0];
            Object getterPopupId = composer.rememberedValue();
            SlotMarker empty = Marker.Empty;
            if (getterPopupId == empty) {
                getterPopupId = new PopupLambdas(7);
                composer.updateRememberedValue(getterPopupId);
            }
            // The popup id is remembered with rememberSaveable and no keys, so it is created once
            // by the remembered factory and kept across saved-state restoration.
            UUID popupId = (UUID) MathUtils.rememberSaveable(objArr, (Computable) getterPopupId, composer);
            boolean canCapturePointer = (Boolean) composer.consume(localProviderSecond);
            Object value$iv$iv = composer.rememberedValue();
            String testTag2 = testTag;
            // PopupLayout is created only on first composition, with that moment's arguments; its
            // content is set at once with the parent composition and a body that reads
            // currentOnDismissRequest. Later argument changes reach it through the effects below,
            // not by re-creation.
            if (value$iv$iv == empty) {
                PopupLayout popupLayout = new PopupLayout(material3Popup, popupProperties, testTag2, composeView, density, popupPositionProvider, popupId, canCapturePointer);
                PopupBodyContent popupContent = new PopupBodyContent(popupLayout, currentOnDismissRequest, 0);
                popupLayout.setContent(parentComposition, new Dispatcher(-297523940, popupContent, true));
                composer.updateRememberedValue(popupLayout);
                value$iv$iv = popupLayout;
            }
            PopupLayout popupLayout2 = (PopupLayout) value$iv$iv;
            int contentBits = $dirty & 112;
            int propertiesBits = $dirty & 896;
            // The disposable-effect lambda is rebuilt when the layout instance, content (bits 32),
            // properties (bits 256), testTag or layout direction changes; the effect itself has
            // popupLayout2 as key.
            boolean invalid$iv$iv$iv = composer.changedInstance(popupLayout2) | contentBits == 32 | propertiesBits == 256 | composer.changed(testTag2) | composer.changedInt(layoutDirection.ordinal());
            Object value$iv$iv2 = composer.rememberedValue();
            if (invalid$iv$iv$iv || value$iv$iv2 == empty) {
                DisposablePopupEffect paVar = new DisposablePopupEffect(popupLayout2, material3Popup, popupProperties, testTag2, layoutDirection, 1);
                composer.updateRememberedValue(paVar);
                value$iv$iv2 = paVar;
            }
            CoroutineDebugHelper.disposableEffect(popupLayout2, (Continuation) value$iv$iv2, composer);
            // The side effect uses the same invalidation inputs, with PopupSideEffect in place of
            // DisposablePopupEffect.
            boolean invalid$iv$iv$iv2 = composer.changedInstance(popupLayout2) | contentBits == 32 | propertiesBits == 256 | composer.changed(testTag2) | composer.changedInt(layoutDirection.ordinal());
            Object value$iv$iv3 = composer.rememberedValue();
            if (invalid$iv$iv$iv2 || value$iv$iv3 == empty) {
                PopupSideEffect tbVar = new PopupSideEffect(popupLayout2, material3Popup, popupProperties, testTag2, layoutDirection, 0);
                composer.updateRememberedValue(tbVar);
                value$iv$iv3 = tbVar;
            }
            CoroutineDebugHelper.sideEffect((Computable) value$iv$iv3, composer);
            // ($dirty & 14) == 4 means the position provider changed; the effect below has that
            // provider as its key.
            boolean invalid$iv$iv$iv3 = composer.changedInstance(popupLayout2) | ($dirty & 14) == 4;
            Object value$iv$iv4 = composer.rememberedValue();
            if (invalid$iv$iv$iv3 || value$iv$iv4 == empty) {
                value$iv$iv4 = new ActionDispatcher(4, popupLayout2, popupPositionProvider);
                composer.updateRememberedValue(value$iv$iv4);
            }
            CoroutineDebugHelper.disposableEffect(popupPositionProvider, (Continuation) value$iv$iv4, composer);
            boolean invalid$iv$iv2 = composer.changedInstance(popupLayout2);
            Object value$iv2 = composer.rememberedValue();
            if (invalid$iv$iv2 || value$iv2 == empty) {
                // The launched effect has popupLayout2 as key, and its block is rebuilt only for a
                // new layout instance.
                value$iv2 = new PopupLaunchedBlock(popupLayout2, null, 5);
                composer.updateRememberedValue(value$iv2);
            }
            CoroutineDebugHelper.launchedEffect((SuspendBiFunction) value$iv2, composer, popupLayout2);
            boolean invalid$iv$iv$iv4 = composer.changedInstance(popupLayout2);
            Object value$iv$iv5 = composer.rememberedValue();
            if (invalid$iv$iv$iv4 || value$iv$iv5 == empty) {
                value$iv$iv5 = new PopupCoordinatesCallback(popupLayout2, 0);
                composer.updateRememberedValue(value$iv$iv5);
            }
            Continuation innerSnapshotState = (Continuation) value$iv$iv5;
            // The positioning callback is attached to an otherwise empty modifier chain.
            Flow snapshotFlow = ModifierExtensions.onGloballyPositioned(Dispatchers.Empty, innerSnapshotState);
            boolean invalid$iv$iv$iv5 = composer.changedInstance(popupLayout2) | composer.changedInt(layoutDirection.ordinal());
            Object value$iv$iv6 = composer.rememberedValue();
            if (invalid$iv$iv$iv5 || value$iv$iv6 == empty) {
                // Measure policy is rebuilt when the layout instance or the direction changes.
                PopupMeasurePolicy wbVar = new PopupMeasurePolicy(0, popupLayout2, layoutDirection);
                composer.updateRememberedValue(wbVar);
                value$iv$iv6 = wbVar;
            }
            IntrinsicMeasurePolicy compositeKeyHash = (IntrinsicMeasurePolicy) value$iv$iv6;
            int $this$startRestartGroup$iv$iv = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap currentLocalMap = composer.getCurrentLocalMap();
            Flow modifier = Flows.materializeModifier(composer, snapshotFlow);
            // Emits one reusable layout node: created on insertion, reused otherwise, then given
            // measure policy, local map, key hash and modifier in this order before end(true)
            // closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.Constructor);
            } else {
                composer.useNode();
            }
            SuspendFunctions.set(ComposeUiNode.SetMeasurePolicy, composer, compositeKeyHash);
            SuspendFunctions.set(ComposeUiNode.SetLocalMap, composer, currentLocalMap);
            Integer keyHash = $this$startRestartGroup$iv$iv;
            SuspendFunctions.set(ComposeUiNode.SetCompositeKeyHash, composer, keyHash);
            SuspendFunctions.updateKeyHash(composer);
            SuspendFunctions.set(ComposeUiNode.SetModifier, composer, modifier);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        PageState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter gets material3Popup, which is null when content was defaulted, with
            // the original $changed and $default.
            endRestartGroup.updateScope = new PopupContentRestarter(popupPositionProvider, material3Popup, popupProperties, onDismissRequest, $changed, $default);
        }
    }

    /**
     * Returns false when the root view's layout params are not WindowManager.LayoutParams, null
     * included; otherwise true only if bit 8192 is set in flags.
     */
    public static final boolean isSecureWindow(View $this$isSecureWindow) {
        ViewGroup.LayoutParams layoutParams = $this$isSecureWindow.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        return layoutParams2 != null && (layoutParams2.flags & 8192) != 0;
    }
}
