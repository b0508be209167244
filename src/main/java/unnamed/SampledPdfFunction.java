/*
 * Evaluates a sampled function in three steps. evaluate first maps each input through the domain
 * and Encode onto sample-grid coordinates. It then blends the 2^m surrounding grid points, with
 * sampleAt pulling each point's packed bit field out of samples. Finally each output is mapped
 * through Decode and clamped to the range.
 */
package unnamed;

/**
 * Function type 0: a table of samples over the domain grid (Size per input, BitsPerSample each,
 * big-endian, first input varying fastest), read with multilinear interpolation between the
 * neighbouring samples and mapped through Decode.
 */
public final class SampledPdfFunction extends PdfFunction {
    public final double[] domain;
    public final double[] range;
    public final int[] size;
    public final int bitsPerSample;
    public final double[] encode;
    public final double[] decode;
    public final byte[] samples;

    public SampledPdfFunction(double[] domain, double[] range, int[] size, int bitsPerSample, double[] encode, double[] decode, byte[] samples) {
        this.domain = domain;
        this.range = range;
        this.size = size;
        this.bitsPerSample = bitsPerSample;
        this.encode = encode;
        this.decode = decode;
        this.samples = samples;
    }

    /**
     * Range holds a min/max pair per output, so 6 entries mean 3 outputs.
     */
    public int outputCount() {
        return range.length / 2;
    }

    /** The raw sample value of output j at the grid index. */
    public long sampleAt(int gridIndex, int output) {
        // Samples are packed with no padding between outputs or grid points. With 2 outputs of 8
        // bits, grid index 3 output 1 starts at bit (3*2+1)*8 = 56, which is byte 7.
        long bitOffset = ((long) gridIndex * outputCount() + output) * bitsPerSample;
        long value = 0;
        for (int bit = 0; bit < bitsPerSample; bit++) {
            long position = bitOffset + bit;
            int byteIndex = (int) (position >>> 3);
            // Bits past the end of the array read as 0.
            int b = byteIndex < samples.length ? samples[byteIndex] & 0xff : 0;
            // Bits are taken most significant first, shifting each into the low end of value.
            value = value << 1 | (b >>> (7 - (int) (position & 7)) & 1);
        }
        return value;
    }

    @Override
    public double[] evaluate(double[] inputs) {
        int m = size.length;
        int n = outputCount();
        double[] position = new double[m];
        int[] floor = new int[m];
        double[] fraction = new double[m];
        for (int i = 0; i < m; i++) {
            double x = clampToDomain(domain, i, i < inputs.length ? inputs[i] : 0.0);
            double e = interpolate(x, domain[2 * i], domain[2 * i + 1], encode[2 * i], encode[2 * i + 1]);
            // Clamps the encoded coordinate into 0..size-1.
            e = Math.max(0.0, Math.min(size[i] - 1, e));
            position[i] = e;
            // floor is capped at size-2 so that floor+1 stays on the grid. With size 5 and e = 4,
            // floor is 3 and fraction is 1. With size 1, the cap becomes 0 and fraction is 0.
            floor[i] = Math.min((int) Math.floor(e), Math.max(size[i] - 2, 0));
            fraction[i] = size[i] > 1 ? e - floor[i] : 0.0;
        }
        // Largest raw sample value, for example 255 for 8 bits. Decode is applied over the scale
        // 0..max.
        double max = bitsPerSample >= 63 ? 9.223372036854776E18 : (double) ((1L << bitsPerSample) - 1);
        double[] out = new double[n];
        // Sum over the 2^m corners of the grid cell, each weighted by its share.
        for (int corner = 0; corner < 1 << m; corner++) {
            double weight = 1.0;
            int gridIndex = 0;
            int stride = 1;
            for (int i = 0; i < m; i++) {
                boolean upper = (corner >> i & 1) != 0;
                int index = floor[i] + (upper && size[i] > 1 ? 1 : 0);
                weight *= upper ? fraction[i] : 1.0 - fraction[i];
                // The first input varies fastest. Sizes (4, 3) with indices (2, 1) give grid index
                // 2 + 1*4 = 6.
                gridIndex += index * stride;
                stride *= size[i];
            }
            // Skips corners that add nothing, such as the upper corner of a size-1 input, whose
            // fraction is 0.
            if (weight == 0.0) {
                continue;
            }
            for (int j = 0; j < n; j++) {
                out[j] += weight * sampleAt(gridIndex, j);
            }
        }
        for (int j = 0; j < n; j++) {
            // Scales each blended raw value from 0..max onto that output's Decode pair.
            out[j] = interpolate(out[j], 0.0, max, decode[2 * j], decode[2 * j + 1]);
        }
        return clampToRange(range, out);
    }

    @Override
    public double[] getValues() {
        return domain;
    }

    @Override
    public int getCount() {
        return outputCount();
    }

    @Override
    public double[] getDerivative() {
        return range;
    }
}
