/*
 * Animates a vector through keyframes at whole-millisecond ticks: font lists the keyframe times in
 * ascending order, glyphs maps a time to its value and easing, and limit is the last tick.
 * getPoint returns the position and getValue the velocity, both after prepare has lazily built the
 * reused output vectors and time tables. Positions come from eased blending of neighbouring
 * keyframes, or from per-row arc or line segments when segments holds arc data. indexFor and
 * progressAt find the surrounding keyframes and the eased progress between them.
 */
package unnamed;

public final class SegmentInterpolator implements VectorAnimation {
    public final IntSequence font;
    public final KeyframeMap glyphs;
    public final int limit;
    public final EasingCurve defaultEasing;
    /**
     * Per-keyframe mode flags; prepare fills in one zero for each keyframe time.
     */
    public int[] indices;
    /**
     * Keyframe times in seconds once prepare has run, e.g. a 250 ms keyframe becomes 0.25.
     */
    public float[] widths;
    /**
     * Scratch buffers for getPoint (outA) and getValue (outB); prepare reallocates them to an even
     * length.
     */
    public float[] outA;
    public float[] outB;
    /**
     * Arc data; while it is the UNSET sentinel, the keyframe-blending paths are used.
     */
    public CompositeData segments;
    /**
     * Output vectors reused across calls: getPoint writes into startState and getValue into
     * resultState, so a returned vector changes on the next call.
     */
    public AnimationVector startState;
    public AnimationVector resultState;
    /**
     * The endpoint vectors the arc data was last built from; prepare rebuilds only when either one
     * differs.
     */
    public AnimationVector lastA;
    public AnimationVector lastB;

    /**
     * Starts with shared sentinel tables; the real tables are built on the first prepare call.
     */
    public SegmentInterpolator(IntSequence font, KeyframeMap glyphs, int limit, EasingCurve defaultEasing) {
        this.font = font;
        this.glyphs = glyphs;
        this.limit = limit;
        this.defaultEasing = defaultEasing;
        indices = SplineDefaults.INITIAL_MODES;
        widths = SplineDefaults.INITIAL_TIMES;
        outA = widths;
        outB = widths;
        segments = SplineDefaults.UNSET;
    }

    @Override
    public final int getSize() {
        return limit;
    }

    @Override
    public final AnimationVector getValue(long time, AnimationVector backward, AnimationVector forward, AnimationVector x) {
        // Converts time to a millisecond tick and clamps it to 0..limit, e.g. 2,500,000,000 with
        // limit 1000 gives 1000.
        long tick = time / 1000000L;
        int[] initialModes = SplineDefaults.INITIAL_MODES;
        long maxIdx = limit;
        long idx = tick;
        if (tick < 0L) idx = 0L;
        if (idx > maxIdx) idx = maxIdx;

        if (idx < 0L) return x;

        prepare(backward, forward, x);
        AnimationVector r = resultState;
        r.getClass();

        if (segments == SplineDefaults.UNSET) {
            // Finite difference over one millisecond
            AnimationVector prev = getPoint((idx - 1L) * 1000000L, backward, forward, x);
            // prev is the shared startState, so its values are copied into resultState before the
            // next getPoint call overwrites them.
            for (int k = 0, n = prev.getSize(); k < n; ++k) r.set(k, prev.get(k));
            AnimationVector curr = getPoint(idx * 1000000L, backward, forward, x);
            int i = 0;
            for (int m = prev.getSize(); i < m; ++i) {
                // Scales the one-millisecond difference to units per second, e.g. 2.0 followed by
                // 2.5 gives 500.
                r.set(i, 1000.0F * (curr.get(i) - r.get(i)));
            }
            return r;
        } else {
            int k1 = (int)idx;
            int indexK = indexFor(k1);
            // This branch works in seconds: progressAt gives the eased keyframe time, which is
            // then clamped to the span from the first row's start to the last row's end.
            float p = progressAt(indexK, k1, false);
            float[] out = outB;
            ArcSegment[][] segs = (ArcSegment[][])segments.arcs;
            float min = segs[0][0].startTime;
            ArcSegment[] lastRow = segs[segs.length - 1];
            float max = lastRow[0].endTime;
            if (p < min) p = min;
            p = !(p > max) ? p : max;

            boolean done = false;
            int outLen = out.length;
            int segsLen = segs.length;
            // Scans rows in order and stops after the first row holding a segment that ends at or
            // after p. Each such pair gets that segment's slope, or its stored offsets when the
            // segment is linear.
            for (int i = 0; i < segsLen; ++i) {
                for (int j = 0, vecIdx = 0; j < outLen - 1; j += 2, ++vecIdx) {
                    ArcSegment seg = segs[i][vecIdx];
                    boolean inRange = p <= seg.endTime;
                    if (inRange) {
                        boolean in = seg.linear;
                        if (in) {
                            out[j] = seg.offsetX;
                            out[j + 1] = seg.offsetY;
                        } else {
                            seg.setTime(p);
                            out[j] = seg.slopeX();
                            out[j + 1] = seg.slopeY();
                        }
                        done = true;
                    }
                }
                if (done)
                    break;
            }
            int i = 0;
            int m = out.length;
            while (i < m) {
                r.set(i, out[i]);
                ++i;
            }
            return r;
        }
    }

    @Override
    public final int getKind() {
        return 0;
    }

    @Override
    public final AnimationVector getPoint(long time, AnimationVector backward, AnimationVector forward, AnimationVector x) {
        long tick = time / 1000000L;
        int[] initialModes = SplineDefaults.INITIAL_MODES;
        int maxTick = limit;
        long idx = tick;
        if (tick < 0L) idx = 0L;
        if (idx > maxTick) idx = maxTick;
        int i = (int) idx;

        // Uses the same clamping as getValue; exact keyframes return their stored vector, ticks at
        // or past limit return forward and tick 0 returns backward, all without touching the
        // buffers.
        KeyframeMap entries = glyphs;
        KeyframeEntry entry = (KeyframeEntry)entries.get(i);
        if (entry != null) return entry.value;
        if (i >= maxTick) return forward;
        if (i <= 0) return backward;

        prepare(backward, forward, x);
        AnimationVector r = startState;
        r.getClass();
        if (segments == SplineDefaults.UNSET) {
            // Blend the neighbouring keyframes by the eased fraction
            int c1 = indexFor(i);
            float progress = progressAt(c1, i, true);
            IntSequence fn = font;
            // Missing keyframe entries fall back to backward on the left and forward on the right;
            // e.g. progress 0.25 between 0 and 8 gives 2.
            KeyframeEntry e1 = (KeyframeEntry) entries.get(fn.get(c1));
            AnimationVector a1 = e1 != null ? e1.value : null;
            AnimationVector s1 = a1 != null ? a1 : backward;
            KeyframeEntry e2 = (KeyframeEntry) entries.get(fn.get(c1 + 1));
            AnimationVector a2 = e2 != null ? e2.value : null;
            AnimationVector s2 = a2 != null ? a2 : forward;
            for (int d = 0, m = r.getSize(); d < m; ++d) {
                r.set(d, s2.get(d) * progress + (1.0F-progress) * s1.get(d));
            }
        } else {
            int k = indexFor(i);
            // In seconds here: p is the eased keyframe time from progressAt, compared against
            // segment start and end times.
            float p = progressAt(k, i, false);
            float[] buf = outA;
            ArcSegment[][] path = (ArcSegment[][])segments.arcs;
            int rowMax = path.length -1;
            float min = path[0][0].startTime;
            float max = path[rowMax][0].endTime;
            int sz = buf.length;

            if (p < min || p > max) {
                // Outside the spline: extrapolate linearly from the nearest end
                float base = min;
                int rowIdx = 0;
                if (p > max) {
                    base = max;
                    rowIdx = rowMax;
                }
                float delta = p - base;
                // Each (x, y) pair reads segment colIdx / 2 of the chosen row and starts from its
                // point at base. A linear segment then moves on by offsetX and offsetY times
                // delta, an arc segment by its slope at base times delta.
                for (int colIdx = 0; colIdx < sz - 1; colIdx += 2) {
                    ArcSegment seg1 = path[rowIdx][colIdx / 2];
                    boolean pure1 = seg1.linear;
                    float dx = seg1.offsetY;
                    float dy = seg1.offsetX;
                    if (pure1) {
                        float temp = (seg1.endX - seg1.startX) * ((base - seg1.startTime) * seg1.timeScale) + seg1.startX;
                        buf[colIdx] = temp + dy * delta;
                        buf[colIdx + 1] = ((seg1.endY - seg1.startY) * ((base - seg1.startTime) * seg1.timeScale) + seg1.startY) + dx * delta;
                    } else {
                        seg1.setTime(base);
                        buf[colIdx] = (seg1.factorX * seg1.radiusX + dy) + (seg1.slopeX() * delta);
                        buf[colIdx + 1] = (seg1.factorY * seg1.radiusY + dx) + (seg1.slopeY() * delta);
                    }
                }
            } else {
                boolean found2 = false;
                for (int rowIdx = 0; rowIdx < path.length; rowIdx++) {
                    ArcSegment[] row2 = path[rowIdx];
                    for (int colIdx = 0; colIdx < sz - 1; colIdx += 2) {
                        ArcSegment seg2 = row2[colIdx / 2];
                        // Linear segments go from start to end by (p - startTime) * timeScale; arc
                        // segments take factor * radius + offset per axis after setTime(p).
                        if (p <= seg2.endTime) {
                            boolean in2 = seg2.linear;
                            if (in2) {
                                buf[colIdx] = (seg2.endX - seg2.startX) * ((p - seg2.startTime) * seg2.timeScale) + seg2.startX;
                                buf[colIdx + 1] = (seg2.endY - seg2.startY) * ((p - seg2.startTime) * seg2.timeScale) + seg2.startY;
                            } else {
                                seg2.setTime(p);
                                float xBase = seg2.factorX * seg2.radiusX + seg2.offsetX;
                                buf[colIdx] = xBase;
                                float yBase = seg2.factorY * seg2.radiusY + seg2.offsetY;
                                buf[colIdx + 1] = yBase;
                            }
                            found2 = true;
                        }
                    }
                    if (found2)
                        break;
                }
            }

            // Copies the buffer into startState, so the caller receives the reused vector.
            int idx2 = 0;
            int len2 = buf.length;
            while (idx2 < len2) {
                r.set(idx2, buf[idx2]);
                ++idx2;
            }
        }
        return r;
    }

    public final void prepare(AnimationVector forward, AnimationVector backward, AnimationVector animationVector) {
        // isRecompose is read before any setup, so while segments is UNSET only the lazy
        // first-call setup runs.
        boolean isRecompose = segments != SplineDefaults.UNSET;
        AnimationVector startState = this.startState;
        int indexSize;
        // First call only: allocates the output vectors from the first and third arguments and
        // converts the keyframe times to seconds.
        if (startState == null) {
            this.startState = forward.newVector();
            this.resultState = animationVector.newVector();
            indexSize = font.size;
            float[] list = new float[indexSize];
            for (int j = 0; j < list.length; ++j) {
                list[j] = font.get(j) / 1000.0F;
            }
            this.widths = list;
            int[] venc = new int[font.size];
            for (int k = 0; k < venc.length; ++k) {
                KeyframeEntry t = (KeyframeEntry)glyphs.get(font.get(k));
                venc[k] = 0;
            }
            this.indices = venc;
        }
        if (!isRecompose) return;
        // Rebuilds only when either endpoint differs, by Checks.areEqual, from the last build.
        if (!(segments != SplineDefaults.UNSET) || !(!Checks.areEqual(lastA, forward) || !Checks.areEqual(lastB, backward))) return;
        this.lastA = forward;
        this.lastB = backward;

        // Round the dimension up to an even count of (x, y) pairs
        int rem = forward.getSize() % 2;
        indexSize = forward.getSize() + rem;
        int n = indexSize;
        outA = new float[indexSize];
        outB = new float[n];

        KeyframeEntry t;
        int i = 0;
        // Builds one row of n floats per keyframe. The row holds the stored value, or the first
        // argument at time 0 and the second at time limit when no entry exists.
        float[][] ret = new float[font.size][];
        while (i < ret.length) {
            int idx = font.get(i);
            t = (KeyframeEntry) glyphs.get(idx);
            float[] fa;
            if (idx != 0 || t != null) {
                if (idx != limit || t != null) {
                    t.getClass();
                    AnimationVector av = t.value;
                    fa = new float[n];
                    for (int j = 0; j < fa.length; ++j) {
                        fa[j] = av.get(j);
                    }
                } else {
                    fa = new float[n];
                    for (int m = 0; m < fa.length; ++m) {
                        fa[m] = backward.get(m);
                    }
                }
            } else {
                fa = new float[n];
                for (int j = 0; j < fa.length; ++j) {
                    fa[j] = forward.get(j);
                }
            }

            ret[i] = fa;
            ++i;
        }
        segments = new CompositeData(indices, widths, ret);
    }

    // Binary search for the keyframe at or before key
    public final int indexFor(int key) {
        int hi;
        int size = font.size;
        int minIdx = 0;
        if (size > 0) {
            hi = size - 1;
            while (true) {
                if (minIdx <= hi) {
                    int midIdx = (minIdx + hi) >>> 1;
                    int subIdx = font.values[midIdx];
                    if (subIdx < key) {
                        minIdx = midIdx + 1;
                    } else {
                        if (subIdx <= key) return midIdx;
                        else hi = midIdx - 1;
                    }
                } else {
                    // Not found: minIdx is the insertion point, and the steps below turn it into
                    // insertion point minus one. E.g. times [0, 100, 300] and key 150 give 1,
                    // while a key before the first time gives -1.
                    minIdx++;
                    break;
                }
            }
            minIdx = -minIdx;
            if (minIdx < -1) {
                minIdx += 2;
                minIdx = -minIdx;
            }
            return minIdx;
        } else {
            // An empty time list goes to Errors.failEmpty; 0 is returned only if that call
            // returns.
            Errors.failEmpty("");
            return 0;
        }
    }

    // With deterministic set, returns the raw eased fraction instead of a time in seconds
    public final float progressAt(int index, int i, boolean deterministic) {
        IntSequence fonta = font;
        float value;
        if (index < fonta.size - 1) {
            int bufSize = fonta.get(index);
            int subIdxSize = fonta.get(index + 1);
            // Between keyframes, the fraction is eased with the left keyframe's easing or
            // defaultEasing. E.g. keyframes 100 and 300 with i 150 give 0.25 raw and, with linear
            // easing, 0.15 seconds otherwise.
            if (i != bufSize) {
                int size = subIdxSize - bufSize;
                KeyframeEntry key = (KeyframeEntry)glyphs.get(bufSize);
                EasingCurve easing;
                if (key == null || (easing = key.easing) == null) {
                    easing = defaultEasing;
                }

                float span = (float)size;
                float scaled = (float)(i - bufSize) / span;
                float easedDelta = easing.transform(scaled);
                if (deterministic)
                    return easedDelta;
                return (span * easedDelta + (float)bufSize) / 1000.0F;
            }
            // On a keyframe, or at or after the last one, the tick itself is returned in seconds,
            // even when deterministic is set.
            value = (float)bufSize;
        } else {
            value = (float)i;
        }

        float referenceIdx = 1000.0F;
        float residual = value / referenceIdx;
        return residual;
    }
}
