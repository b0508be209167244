/*
 * Builds PDF function, colour-space and shading objects in memory with the dict and numbers
 * helpers. It checks what FunctionParser, ColorSpaceReader and ParseUtils.readShading make of them
 * by evaluating the results at points worked out by hand. A function takes an array of inputs and
 * returns one value per output. Objects that lack a required entry are expected to parse to null.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;

/** PDF functions read from their dictionaries and evaluated, and the colour spaces they feed. */
public class PdfFunctionsTest {
    /**
     * Every reference resolves to null, so each object used here is written inline.
     */
    private final ObjectResolver resolver = reference -> null;

    /**
     * Arguments alternate key, value, and LinkedHashMap keeps their order. An odd count fails at
     * the missing value.
     */
    private static PdfDictionary dict(Object... keysAndValues) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new PdfDictionary(map);
    }

    private static PdfArray numbers(double... values) {
        List list = new ArrayList<>();
        for (double value : values) {
            // Whole numbers become PdfInteger and the rest PdfReal, so 1.0 is written as 1 and 0.5
            // as a real.
            list.add(value == Math.rint(value) ? new PdfInteger((long) value) : new PdfReal(value));
        }
        return new PdfArray(list);
    }

    private static PdfDictionary exponential(double[] c0, double[] c1, double n) {
        return dict("FunctionType", new PdfInteger(2), "Domain", numbers(0, 1), "C0", numbers(c0), "C1", numbers(c1), "N", new PdfReal(n));
    }

    @Test
    public void exponentialFunctionInterpolatesWithItsExponent() {
        PdfFunction function = FunctionParser.parse(resolver, exponential(new double[]{0, 0, 0}, new double[]{1, 0.5, 0}, 2.0));
        // The value is C0 + x^N * (C1 - C0): 0.5^2 is 0.25, which gives 0.25, 0.125 and 0.
        assertArrayEquals(new double[]{0.25, 0.125, 0}, function.evaluate(new double[]{0.5}), 1e-12);
        // Inputs are clamped to the domain.
        assertArrayEquals(new double[]{1, 0.5, 0}, function.evaluate(new double[]{3}), 1e-12);
        // The count is the number of outputs, one for each entry of C0.
        assertEquals(3, function.getCount());
    }

    @Test
    public void sampledFunctionInterpolatesBetweenSamples() {
        PdfStream sampled = new PdfStream(dict("FunctionType", new PdfInteger(0), "Domain", numbers(0, 1), "Range", numbers(0, 1), "Size",
                numbers(3), "BitsPerSample", new PdfInteger(8)), new byte[]{0, (byte) 128, (byte) 255});
        PdfFunction function = FunctionParser.parse(resolver, sampled);
        // Three samples over [0, 1] sit at 0, 0.5 and 1. Input 0.25 falls halfway between samples
        // 0 and 128, giving 64, which is then scaled by the 8-bit maximum 255.
        assertEquals(64 / 255.0, function.evaluate(new double[]{0.25})[0], 1e-12);
        assertEquals(128 / 255.0, function.evaluate(new double[]{0.5})[0], 1e-12);
        assertEquals(1.0, function.evaluate(new double[]{1})[0], 1e-12);
    }

    @Test
    public void sampledFunctionReadsSamplesNarrowerThanAByte() {
        // Two inputs of size 2 each, 4-bit samples: the grid is 0 15 / 15 0 (first input fastest).
        PdfStream sampled = new PdfStream(dict("FunctionType", new PdfInteger(0), "Domain", numbers(0, 1, 0, 1), "Range", numbers(0, 1),
                "Size", numbers(2, 2), "BitsPerSample", new PdfInteger(4)), new byte[]{0x0f, (byte) 0xf0});
        PdfFunction function = FunctionParser.parse(resolver, sampled);
        // Byte 0x0f holds samples 0 and 15, and 0xf0 holds 15 and 0. Input (1, 0) is index 1 + 2 *
        // 0 = 1, giving 15/15 = 1, and (1, 1) is index 3, giving 0.
        assertEquals(1.0, function.evaluate(new double[]{1, 0})[0], 1e-12);
        assertEquals(0.0, function.evaluate(new double[]{1, 1})[0], 1e-12);
        // The middle point averages all four samples: (0 + 15 + 15 + 0) / 4 / 15 = 0.5.
        assertEquals(0.5, function.evaluate(new double[]{0.5, 0.5})[0], 1e-12);
    }

    @Test
    public void stitchingAndArrayFunctionsCombineTheirParts() {
        PdfDictionary stitching = dict("FunctionType", new PdfInteger(3), "Domain", numbers(0, 1), "Functions",
                new PdfArray(List.of(exponential(new double[]{0}, new double[]{1}, 1), exponential(new double[]{1}, new double[]{0}, 1))),
                "Bounds", numbers(0.5), "Encode", numbers(0, 1, 0, 1));
        PdfFunction function = FunctionParser.parse(resolver, stitching);
        // 0.25 falls in [0, 0.5), whose Encode 0 1 maps it to 0.5 for the first function, which
        // gives 0.5.
        assertEquals(0.5, function.evaluate(new double[]{0.25})[0], 1e-12);
        // A bound belongs to the interval above it.
        assertEquals(1.0, function.evaluate(new double[]{0.5})[0], 1e-12);
        // 0.75 encodes to 0.5 in the second function, which gives 1 - 0.5.
        assertEquals(0.5, function.evaluate(new double[]{0.75})[0], 1e-12);
        // A bare array of functions parses to one function whose outputs are the parts' outputs in
        // order: 0.25 and 1 - 0.25.
        PdfFunction array = FunctionParser.parse(resolver, new PdfArray(List.of(exponential(new double[]{0}, new double[]{1}, 1),
                exponential(new double[]{1}, new double[]{0}, 1))));
        assertTrue(array instanceof CompositeFunction);
        assertArrayEquals(new double[]{0.25, 0.75}, array.evaluate(new double[]{0.25}), 1e-12);
    }

    @Test
    public void postScriptFunctionRunsItsProgram() {
        PdfStream program = new PdfStream(dict("FunctionType", new PdfInteger(4), "Domain", numbers(0, 1), "Range", numbers(0, 10, 0, 1)),
                "{ dup 2 mul 1 add exch 0.5 gt { 1 } { 0 } ifelse }".getBytes(StandardCharsets.ISO_8859_1));
        PdfFunction function = FunctionParser.parse(resolver, program);
        // For 0.25, dup 2 mul 1 add leaves 0.25 and 1.5, exch brings 0.25 on top, and 0.5 gt is
        // false, so the second output is 0.
        assertArrayEquals(new double[]{1.5, 0}, function.evaluate(new double[]{0.25}), 1e-12);
        // 0.9 * 2 + 1 is 2.8, which lies within the Range 0..10, and 0.9 > 0.5 gives 1.
        assertArrayEquals(new double[]{2.8, 1}, function.evaluate(new double[]{0.9}), 1e-12);
    }

    @Test
    public void functionsWithoutTheirRequiredEntriesAreUnreadable() {
        // A type 2 dictionary with no Domain, C0, C1 or N gives null.
        assertNull(FunctionParser.parse(resolver, dict("FunctionType", new PdfInteger(2))));
        // The unknown type 9 gives null.
        assertNull(FunctionParser.parse(resolver, dict("FunctionType", new PdfInteger(9), "Domain", numbers(0, 1))));
        // This sampled function is a plain dictionary with no sample data, Size or BitsPerSample.
        assertNull(FunctionParser.parse(resolver, dict("FunctionType", new PdfInteger(0), "Domain", numbers(0, 1), "Range", numbers(0, 1))));
    }

    @Test
    public void separationAndIndexedSpacesConvertThroughTheirBase() {
        PdfArray separation = new PdfArray(List.of(new PdfName("Separation"), new PdfName("Spot"), new PdfName("DeviceCMYK"),
                exponential(new double[]{0, 0, 0, 0}, new double[]{0, 1, 1, 0}, 1)));
        PdfColorSpace spot = ColorSpaceReader.read(resolver, separation);
        // Tint 1 gives the CMYK value C1 = (0, 1, 1, 0), which converts to pure red.
        assertEquals(new RgbColor(1, 0, 0), spot.createColor(new double[]{1}));
        // The initial colour of a separation is full tint.
        assertEquals(new RgbColor(1, 0, 0), spot.initialColor());
        PdfArray indexed = new PdfArray(List.of(new PdfName("Indexed"), new PdfName("DeviceRGB"), new PdfInteger(1),
                new PdfString(new byte[]{0, 0, 0, (byte) 255, (byte) 255, 0})));
        PdfColorSpace palette = ColorSpaceReader.read(resolver, indexed);
        // hival is 1, so the palette has two RGB entries, and index 1 is 255, 255, 0, which is
        // yellow.
        assertEquals(new RgbColor(1, 1, 0), palette.createColor(new double[]{1}));
        // Index 7 is above hival and is clamped to 1.
        assertEquals(new RgbColor(1, 1, 0), palette.createColor(new double[]{7}));
        assertEquals(new RgbColor(0, 0, 0), DeviceColorSpaces.CMYK.initialColor());
    }

    @Test
    public void axialShadingGivesItsFunctionsColours() {
        PdfDictionary shading = dict("ShadingType", new PdfInteger(2), "ColorSpace", new PdfName("DeviceRGB"), "Coords", numbers(0, 0, 100, 0),
                "Function", exponential(new double[]{1, 0, 0}, new double[]{0, 0, 1}, 1), "Extend",
                new PdfArray(List.of(new BooleanValue(true), new BooleanValue(false))));
        ShadingPattern pattern = ParseUtils.readShading(resolver, shading);
        assertEquals(2, pattern.type);
        assertTrue(pattern.extendStart);
        // Halfway along the axis, the linear function gives the mean of red and blue.
        assertEquals(new RgbColor(0.5, 0, 0.5), pattern.colorAt(0.5));
        // A dictionary without ShadingType gives null.
        assertNull(ParseUtils.readShading(resolver, dict("ColorSpace", new PdfName("DeviceRGB"))));
    }
}
