package unnamed;

import android.graphics.Bitmap;

/**
 * The continuous PDF list's content (argument: the list scope): one item per page, each the page
 * rendered at the item's width by the renderer's page cache. Until its bitmap is there a page is a
 * white box of the A-series proportions (1 : 1.414).
 */
public final class PageItems implements Callback1 {
    public final ReaderState state;
    public final PdfRendererHolder renderer;
    public final CoroutineScopeRef scope;
    public final LazyListState listState;

    public PageItems(ReaderState state, PdfRendererHolder renderer, CoroutineScopeRef scope, ListState listState, int mask) {
        this.state = state;
        this.renderer = renderer;
        this.scope = scope;
        this.listState = (LazyListState) listState;
    }

    @Override
    public Object invoke(Object listScope) {
        ((ListComposables.Scope) listScope).items(state.pageCount, this::page);
        return kotlin.Unit.INSTANCE;
    }

    void page(int index, Composer composer) {
        Object bitmapSlot = composer.rememberedValue();
        if (bitmapSlot == Marker.EMPTY) {
            bitmapSlot = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(bitmapSlot);
        }
        final SnapshotMutableState bitmap = (SnapshotMutableState) bitmapSlot;
        Object widthSlot = composer.rememberedValue();
        if (widthSlot == Marker.EMPTY) {
            widthSlot = StateFactory.mutableStateOf(0);
            composer.updateRememberedValue(widthSlot);
        }
        final SnapshotMutableState width = (SnapshotMutableState) widthSlot;
        int widthPx = (Integer) width.getValue();
        if (widthPx > 0) {
            composer.startReplaceGroup(-1021441406);
            ComposeEffects.launchedEffect(index, widthPx, new RenderTask(renderer, index, widthPx, bitmap), composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1021441407);
            composer.end(false);
        }
        Object sizeSlot = composer.rememberedValue();
        if (sizeSlot == Marker.EMPTY) {
            sizeSlot = (Callback1) size -> {
                width.setValue((int) (((PackedSize) size).packed >> 32));
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(sizeSlot);
        }
        UiModifier base = SizeCallbacks.onSizeChanged(FillModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), (Callback1) sizeSlot);
        Bitmap shown = (Bitmap) bitmap.getValue();
        if (shown == null) {
            composer.startReplaceGroup(-1021441408);
            Bindings.emitBox(composer, AspectModifiers.aspectRatio(Effects.background(base, ColorUtils.fromArgb(0xFFFFFFFFL), ComposeKit.RECTANGLE), 1.0F / 1.414F));
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1021441409);
            ComposableFactory.image(new BitmapImage(shown), null, AspectModifiers.aspectRatio(base, shown.getWidth() / (float) shown.getHeight()), composer, 0);
            composer.end(false);
        }
    }

    /** Renders page index at widthPx wide and hands the bitmap to the page's state. */
    static final class RenderTask implements Callback2 {
        final PdfRendererHolder renderer;
        final int index;
        final int widthPx;
        final SnapshotMutableState bitmap;

        RenderTask(PdfRendererHolder renderer, int index, int widthPx, SnapshotMutableState bitmap) {
            this.renderer = renderer;
            this.index = index;
            this.widthPx = widthPx;
            this.bitmap = bitmap;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object scope, Object completionArg) {
            final kotlin.coroutines.Continuation<Object> completion = (kotlin.coroutines.Continuation<Object>) completionArg;
            kotlin.coroutines.Continuation<Object> after = new kotlin.coroutines.Continuation<Object>() {
                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return completion.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    try {
                        kotlin.ResultKt.throwOnFailure(result);
                        show(result);
                        completion.resumeWith(kotlin.Unit.INSTANCE);
                    } catch (Throwable failure) {
                        completion.resumeWith(kotlin.ResultKt.createFailure(failure));
                    }
                }
            };
            int heightPx = Math.round(widthPx * 1.414F);
            Object result = renderer.manager.getPageTile(index, widthPx, heightPx, RenderMode.FULL, after);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            show(result);
            return kotlin.Unit.INSTANCE;
        }

        void show(Object rendered) {
            if (rendered != null) {
                bitmap.setValue(((RenderedBitmap) rendered).bitmap);
            }
        }
    }
}
