/*
 * Picks the coding-style or quantization settings for one component of one tile, falling back
 * through three maps and then a supplied default. Each constructor fixes a variant, 0 for
 * CodingStyle and 1 for QuantStyle, along with the maps and the tile index. invoke takes the
 * component index as its single argument. The maps are held by reference, so entries added after
 * construction are seen by later calls.
 */
package unnamed;

import java.util.HashMap;

public final class CodingLookup extends FunctionRef implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final HashMap tilesByComponent;
    public final int tileIndex;
    public final HashMap componentDefaults;
    public final HashMap globalDefaults;
    public final Object fallback;

    /**
     * Variant 0 makes invoke resolve CodingStyle values, returning codingStyle when none of the
     * maps has an entry.
     */
    public CodingLookup(HashMap tilesByComponent, int tileIndex, HashMap componentDefaults, HashMap globalDefaults, CodingStyle codingStyle) {
        super(1, Bundles.class, "codFor", "decodeOrThrow$codFor(Ljava/util/HashMap;ILjava/util/HashMap;Ljava/util/HashMap;Lio/github/sampledev/kiteimage/codec/JpxDecoder$Cod;I)Lio/github/sampledev/kiteimage/codec/JpxDecoder$Cod;", 0);
        this.variant = 0;
        this.tilesByComponent = tilesByComponent;
        this.tileIndex = tileIndex;
        this.componentDefaults = componentDefaults;
        this.globalDefaults = globalDefaults;
        this.fallback = codingStyle;
    }

    public CodingLookup(HashMap tilesByComponent, int tileIndex, HashMap componentDefaults, HashMap globalDefaults, QuantStyle quantStyle) {
        super(1, Bundles.class, "quantFor", "decodeOrThrow$quantFor(Ljava/util/HashMap;ILjava/util/HashMap;Ljava/util/HashMap;Lio/github/sampledev/kiteimage/codec/JpxDecoder$Quant;I)Lio/github/sampledev/kiteimage/codec/JpxDecoder$Quant;", 0);
        this.variant = 1;
        this.tilesByComponent = tilesByComponent;
        this.tileIndex = tileIndex;
        this.componentDefaults = componentDefaults;
        this.globalDefaults = globalDefaults;
        this.fallback = quantStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        // The switch on variant chooses which value type is cast and returned, and any variant
        // other than 0 takes the quantization path.
        int variant = this.variant;
        Object fallback = this.fallback;
        HashMap globalDefaults = this.globalDefaults;
        HashMap componentDefaults = this.componentDefaults;
        int tileIndex = this.tileIndex;
        HashMap tilesByComponent = this.tilesByComponent;
        switch (variant) {
            case 0: {
                int component = ((Number) obj).intValue();
                CodingStyle codingStyle = (CodingStyle) fallback;
                // For tile 2 and component 1 the lookup order is tilesByComponent.get(2).get(1),
                // then componentDefaults.get(2), then globalDefaults.get(1), then the fallback,
                // and the first non-null value wins. The second map is keyed by the tile index,
                // not the component. Int keys are boxed to Integer, so the maps need Integer keys
                // for a hit.
                HashMap tileStyles = (HashMap) tilesByComponent.get(tileIndex);
                CodingStyle found;
                if (tileStyles == null || (found = (CodingStyle) tileStyles.get(component)) == null) {
                    found = (CodingStyle) componentDefaults.get(tileIndex);
                    if (found == null) {
                        found = (CodingStyle) globalDefaults.get(component);
                        if (found == null) {
                            return codingStyle;
                        }
                    }
                }
                codingStyle = found;
                return codingStyle;
            }
            default: {
                int component = ((Number) obj).intValue();
                QuantStyle quantStyle = (QuantStyle) fallback;
                HashMap tileStyles = (HashMap) tilesByComponent.get(tileIndex);
                QuantStyle found;
                // Same order as the coding-style case: a missing tile map and a tile map lacking
                // the component both fall through to componentDefaults.
                if (tileStyles == null || (found = (QuantStyle) tileStyles.get(component)) == null) {
                    found = (QuantStyle) componentDefaults.get(tileIndex);
                    if (found == null) {
                        found = (QuantStyle) globalDefaults.get(component);
                        if (found == null) {
                            return quantStyle;
                        }
                    }
                }
                quantStyle = found;
                return quantStyle;
            }
        }
    }
}
