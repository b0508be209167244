/*
 * Packs four unrelated four-argument callbacks into one class, chosen by tag: font resolution to a
 * Typeface, SQLite cursor creation, a composable cell render and a scroll launch. The target
 * object's type depends on the tag, and each branch casts it and the arguments to that branch's
 * own types. Tags 0, 1 and 2 pick the first three branches, and any other tag runs the scroll
 * branch.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

public final class FunctionAdapter implements FunctionInterface {

    /**
     * Selects the branch in invoke; a tag whose branch does not match target's real type causes a
     * ClassCastException there.
     */
    public final int tag;
    public final Object target;

    public FunctionAdapter(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj5 = this.target;
        switch (this.tag) {
            case 0:
                ImageFontState imageFontState = (ImageFontState) obj5;
                MigrationProgress context2 = (MigrationProgress) obj;
                ScriptRun scriptRun = (ScriptRun) obj2;
                StartOffset startOffset = (StartOffset) obj3;
                EndOffset endOffset = (EndOffset) obj4;
                // The start and end wrappers are unwrapped to their value fields before resolving.
                ShapedResult r = ((FontResolverImpl) imageFontState.resolver).resolve(context2, scriptRun, startOffset.value, endOffset.value);
                if (!(r instanceof ShapedResult)) {
                    // The new cache entry links to the previous one, so repeated calls build a
                    // chain with the newest entry at its head.
                    imageFontState.resultCache = new ResultCache(r, imageFontState.resultCache);
                    return (Typeface) imageFontState.resultCache.value;
                }
                return (Typeface) r.value;
            case 1:
                CursorSink cursorSink = (CursorSink) obj5;
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
                String str = (String) obj3;
                SQLiteQuery sQLiteQuery = (SQLiteQuery) obj4;
                // requireNonNull throws before anything is bound or created if the query is null,
                // so no cursor exists for a null query.
                cursorSink.bind(new QueryListener(Objects.requireNonNull(sQLiteQuery)));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            case 2:
                CellRenderer cellRenderer = (CellRenderer) obj5;
                ComposableCellScope drawScope = (ComposableCellScope) obj;
                ((Integer) obj2).intValue();
                ComposerImpl composer = (ComposerImpl) obj3;
                int intValue = ((Integer) obj4).intValue();
                // If neither bit 1 nor bit 2 is set, one of them is added from composer.changed. For
                // example, 0 becomes 4 when it returns true and 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(drawScope) ? 4 : 2;
                }
                // 0x83 keeps bits 0, 1 and 7, so the second argument is false only when bits 1 and
                // 7 are set and bit 0 is clear; for example 0x82 gives false and 0x84 gives true.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x83) != 130)) {
                    // Only bits 1 to 3 are passed on, so 0x86 reaches render as 6.
                    cellRenderer.render(drawScope, composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                PlayerState playerState = (PlayerState) obj5;
                PointValue pointValue = (PointValue) obj;
                PointValue pointValue2 = (PointValue) obj2;
                float floatValue = ((Float) obj3).floatValue();
                long longValue = ((Long) obj4).longValue();
                // When the player is not attached nothing is launched, but Unit is still returned.
                if (playerState.attached) {
                    // The ScrollJob gets the second point as its first point argument and the
                    // first point later, after the float.
                    ReaderUtils.startAsync(playerState.coroutineScope(), null, new ScrollJob(playerState, pointValue2, floatValue, pointValue, longValue, null), 3);
                }
                return unit;
        }
    }
}
