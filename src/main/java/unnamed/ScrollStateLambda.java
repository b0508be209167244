/*
 * Extends a modifier chain with scroll handling during composition. invoke takes the incoming
 * chain, the composer and a flags integer. It remembers a coroutine scope, a nullable value holder
 * and a flag that starts false, then builds two remembered objects that share them. A
 * ScrollDelegate is attached as a listener on the scroll state. A ScrollInvoker, wrapped in
 * ScrollCallbackWrapper, goes into the ScrollSpec appended to the chain, and the extended chain is
 * returned.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollStateLambda extends FunctionImpl implements Clip {
    public final ScrollState state;
    public final Computable host;
    public final boolean enabled;
    public final ImageDecoder layoutKey;
    public final Continuation content;
    public final SuspendBiFunction callback;

    public ScrollStateLambda(ScrollState scrollState, Computable computable, boolean enabled, ImageDecoder decoder, Continuation continuation, SuspendBiFunction function) {
        super(3);
        this.state = scrollState;
        this.host = computable;
        this.enabled = enabled;
        this.layoutKey = decoder;
        this.content = continuation;
        this.callback = function;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        ((Number) param3).intValue();
        Flow flow = (Flow) param1;
        Composer Composer = (Composer) param2;
        flow.getClass();
        // Groups must stay paired: each inner group ends right after its remembered value is
        // settled, and this outer group ends just before the return.
        Composer.startReplaceableGroup(1321786060);
        Object rememberedValue = Composer.rememberedValue();
        MergedComputable empty = Marker.EMPTY;
        // The scope is created only while the slot is empty and is wrapped in ScopeHolder, so
        // later passes reuse the same scope.
        if (rememberedValue == empty) {
            CoroutineScope coroutineScope = CoroutineDebugHelper.createScope(Composer);
            ScopeHolder scopeHolder = new ScopeHolder(coroutineScope);
            Composer.updateRememberedValue(scopeHolder);
            rememberedValue = scopeHolder;
        }
        CoroutineScope coroutineScope2 = ((ScopeHolder) rememberedValue).scope;
        Composer.startReplaceableGroup(-98757340);
        Object rememberedValue2 = Composer.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = StateFlows.mutableState(null);
            Composer.updateRememberedValue(rememberedValue2);
        }
        ValueHolder holder = (ValueHolder) rememberedValue2;
        Composer.end(false);
        Composer.startReplaceableGroup(-98754771);
        Object rememberedValue3 = Composer.rememberedValue();
        if (rememberedValue3 == empty) {
            rememberedValue3 = StateFlows.mutableState(Boolean.FALSE);
            Composer.updateRememberedValue(rememberedValue3);
        }
        ValueHolder flagHolder = (ValueHolder) rememberedValue3;
        Composer.end(false);
        Composer.startReplaceableGroup(-98752375);
        // The delegate is rebuilt only when the scope or host changes; the two holders come from
        // stable slots, so they are not compared.
        boolean z = Composer.changed(coroutineScope2) | Composer.changedInstance(null);
        Computable computable = this.host;
        boolean changed = Composer.changedInstance(computable) | z;
        Object rememberedValue4 = Composer.rememberedValue();
        if (changed || rememberedValue4 == empty) {
            ScrollDelegate delegate = new ScrollDelegate(computable, flagHolder, holder, coroutineScope2, 0);
            Composer.updateRememberedValue(delegate);
            rememberedValue4 = delegate;
        }
        Continuation continuation = (Continuation) rememberedValue4;
        Composer.end(false);
        ScrollState scrollState = this.state;
        // The delegate from the slot above is attached to the scroll state on every pass.
        CoroutineDebugHelper.attachListener(scrollState, continuation, Composer);
        boolean z2 = this.enabled;
        Composer.startReplaceableGroup(-98737076);
        boolean changed2 = Composer.changed(z2);
        ImageDecoder decoder = this.layoutKey;
        // The invoker depends on enabled, the decoder, the scope, content, host and callback, and
        // any change rebuilds it. It receives the same two holders as the delegate, so both work
        // on shared state.
        boolean changed3 = changed2 | Composer.changed(decoder) | Composer.changed(coroutineScope2) | Composer.changedInstance(null);
        Continuation content = this.content;
        boolean changed4 = Composer.changedInstance(content) | changed3 | Composer.changedInstance(computable);
        SuspendBiFunction callback = this.callback;
        boolean changed5 = changed4 | Composer.changedInstance(callback);
        Object rememberedValue5 = Composer.rememberedValue();
        if (changed5 || rememberedValue5 == empty) {
            ScrollInvoker invoker = new ScrollInvoker(this.enabled, decoder, callback, content, flagHolder, coroutineScope2, holder, computable, null);
            Composer.updateRememberedValue(invoker);
            rememberedValue5 = invoker;
        }
        SuspendBiFunction function = (SuspendBiFunction) rememberedValue5;
        Composer.end(false);
        ScrollConfig scrollConfig = PointerInputs.DEFAULT_CONFIG;
        // The spec pairs the scroll state with the boxed enabled flag and the wrapped invoker, and
        // then() appends it after the incoming chain.
        Flow result = flow.then(new ScrollSpec(scrollState, Boolean.valueOf(z2), null, new ScrollCallbackWrapper(function), 4));
        Composer.end(false);
        return result;
    }
}
