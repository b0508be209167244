// Stand-in for Compose text's FontFamilyResolverImpl under the name FontResolverImpl: resolves a
// font family, weight, style and synthesis to an Android typeface. A family given as a Typeface
// (through its provider) is the base; otherwise the default typeface. Results are cached per request.
package unnamed;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FontResolverImpl {
    private final Map<List<Object>, ShapedResult> cache = new HashMap<>();

    public ShapedResult resolve(MigrationProgress family, ScriptRun weight, int style, int synthesis) {
        List<Object> key = java.util.Arrays.asList(family, weight, style, synthesis);
        ShapedResult cached = cache.get(key);
        if (cached != null) {
            return cached;
        }
        Object provided = family != null && family.provider != null ? family.provider.get() : null;
        Typeface base = provided instanceof Typeface ? (Typeface) provided : Typeface.DEFAULT;
        int weightValue = weight != null ? weight.value : 400;
        Typeface typeface = Typeface.create(base, Math.max(1, Math.min(1000, weightValue)), style == 1);
        ShapedResult result = new ShapedResult(typeface);
        cache.put(key, result);
        return result;
    }
}
