package unnamed;

import java.util.ArrayList;

/**
 * Decoder for the lossless WebP ("VP8L") bit stream: the transforms,
 * the colour cache, the prefix groups and their Huffman codes, the
 * LZ77 back-references, and the image stream those build up. A pixel
 * is one packed int, a = 24, r = 16, g = 8, b = 0, with wrapped
 * addition on the channels the way the transforms use it.
 *
 * Right-shifts of 32-bit values are arithmetic, as Java's >> is, where
 * that is meant to be unsigned Java uses >>>.
 */
public abstract class WebpLosslessDecoder {
	/* The order in which the code length code lengths appear in the
	 * stream. */
	public static final int[] codeLengthOrder = {
		17, 18, 0, 1, 2, 3, 4, 5, 16, 6, 7, 8, 9, 10,
		11, 12, 13, 14, 15};

	/* The short distance codes, one per nearby earlier pixel: each
	 * entry keeps the row offset above bit 4 and 8 minus the column
	 * offset in its low four bits. */
	public static final int[] distanceMap;

	/**
	 * Prepares the decoder's lookup tables once.
	 */
	static {
		ArrayList<NeighbourOffset> distances = new ArrayList<>(8 * (15 + 1) - 16 / 2);
		for (int dy = 0; dy < 8; dy++) {
			for (int dx = 8; dx >= 8 - 15; dx--) {
				if (dy != 0 || dx >= 1) {
					distances.add(new NeighbourOffset(dx * dx + dy * dy, dy,
					                                                  dx));
				}
			}
		}
		ListSorter.sortWith(distances, new ComparatorStep(new ComparatorStep(new ComparatorById(25), 5), 6));
		distanceMap =
			new int[distances.size()];
		for (int i = 0; i < distanceMap.length; i++) {
			distanceMap[i] = (((8 - distances.get(i).dx) & 0xf)
					| (distances.get(i).dy << 4));
		}
	}

	/* Adds two pixels channel by channel, each channel wrapping. */
	public static int addPixels(int a, int b) {
		return (((a >>> 24) + (b >>> 24)) & 0xff) << 24 |
			(((a >>> 16 & 0xff) + (b >>> 16 & 0xff)) & 0xff) << 16 |
			(((a >>> 8 & 0xff) + (b >>> 8 & 0xff)) & 0xff) << 8 |
			((a & 0xff) + (b & 0xff)) & 0xff;
	}

	public static void fail(String why) {
		try {
			throw new ImageDecodeException("WebP lossless: " + why, null);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}

	/* Reads one prefix code over an alphabet of the given size, either
	 * in the simple form of one or two listed symbols or as code
	 * lengths that are themselves prefix coded. */
	public static HuffmanCode readHuffmanCode(
		BitReader br,
		int alphabetSize) {
		if (br.readBits(1) == 1) {
			/* Simple code: one or two symbols, each of length 1, or a
			 * single symbol that reads no bits. */
			int symbolCount = br.readBits(1) + 1;
			boolean firstSymbolUses8Bits = br.readBits(1) == 1;
			int[] symbols = new int[symbolCount];
			symbols[0] =
					br.readBits(firstSymbolUses8Bits
							? 8
							: 1);
			if (symbolCount == 2) {
				symbols[1] = br.readBits(8);
			}
			for (int symbol : symbols) {
				if (symbol >= alphabetSize) {
					fail("symbol " + symbol + " outside a " +
					     alphabetSize + " alphabet");
				}
			}
			int[] lengths = new int[alphabetSize];
			for (int i = 0; i < symbolCount; i++) {
				lengths[symbols[i]] = symbolCount == 1 ? 0 : 1;
			}
			return symbolCount == 1 ?
				new HuffmanCode(symbols[0], new int[16],
				                               new int[]{}) :
				new HuffmanCode(lengths);
		}
		/* Normal code: the code lengths are coded themselves. */
		int numCodeLengthCodes = br.readBits(4) + 4;
		int[] clcLengths = new int[19];
		for (int i = 0; i < numCodeLengthCodes; i++) {
			clcLengths[codeLengthOrder[i]] = br.readBits(3);
		}
		HuffmanCode clc =
				new HuffmanCode(clcLengths);
		int remaining;
		if (br.readBits(1) == 1) {
			/* The lengths may stop before the end of the alphabet. */
			remaining =
					2 + br.readBits(2 + 2 * br.readBits(3));
			if (remaining > alphabetSize) {
				fail("max symbol " + remaining + " beyond the alphabet");
			}
		} else {
			remaining = alphabetSize;
		}
		int[] lengths = new int[alphabetSize];
		int symbol = 0;
		int previous = 8;
		while (symbol < alphabetSize && remaining-- > 0) {
			int sym = clc.read(br);
			if (sym < 16) {
				lengths[symbol++] = sym;
				if (sym != 0) {
					previous = sym;
				}
			} else {
				int repeat;
				int value;
				if (sym == 16) {
					/* Repeat the previous non-zero length three to six
					 * times. */
					repeat = 3 + br.readBits(2);
					value = previous;
				} else if (sym == 17) {
					repeat = 3 + br.readBits(3);
					value = 0;
				} else {
					repeat = 11 + br.readBits(7);
					value = 0;
				}
				if (symbol + repeat > alphabetSize) {
					fail("code length run overruns the alphabet");
				}
				while (repeat-- > 0) {
					lengths[symbol++] = value;
				}
			}
		}
		return new HuffmanCode(lengths);
	}

	/* Decodes one image stream of the given size. Only the top level
	 * carries transforms and a meta prefix image; the transforms are
	 * undone before the pixels are returned. */
	public static int[] decodeImageStream(
		BitReader br,
		int width,
		int height,
		boolean isLevel0) {
		ArrayList<Transform> transforms = new ArrayList<>(4);
		/* the row length of the coded pixels, narrower than the image
		 * while a colour-indexing transform packs several into one */
		int xSize = width;
		if (isLevel0) {
			/* a transform may appear at most once */
			boolean[] seen = new boolean[4];
			while (br.readBits(1) == 1) {
				int type = br.readBits(2);
				if (seen[type]) {
					fail("transform " + type +
					     " appears twice");
				}
				seen[type] = true;
				switch (type) {
					case 0:
					case 1:
					{
						/* predictor and colour transforms carry a
						 * sub-image with one entry per block */
						int sizeBits = 2 + br.readBits(3);
						int tileSize = 1 << sizeBits;
						int subImageWidth = xSize + tileSize - 1 >>> sizeBits;
						int subImageHeight = tileSize + height - 1 >>> sizeBits;
						int[] image =
							decodeImageStream(
								br,
								subImageWidth,
								subImageHeight,
								false);
						transforms.add(new Transform(type, sizeBits, subImageWidth, image));
						break;
					}
					case 2:
					{
						/* subtract green has no data of its own */
						int[] colorTable = new int[0];
						transforms.add(new Transform(type, 0, 0, colorTable));
						break;
					}
					case 3:
					{
						int colorTableSize = br.readBits(8) + 1;
						int widthBits =
								colorTableSize <= 2 ?
										3 :
										colorTableSize <= 4 ?
												2 :
												colorTableSize <= 16 ?
														1 :
														0;
						int[] colorTable =
								decodeImageStream(br, colorTableSize, 1, false);
						/* The palette is stored as deltas, each entry
						 * added onto its predecessor. */
						for (int i = 1; i < colorTableSize; i++) {
							colorTable[i] = addPixels(colorTable[i], colorTable[i - 1]);
						}
						transforms.add(new Transform(type, widthBits, colorTableSize, colorTable));
						/* Several indices share one coded pixel, the
						 * width rounds up. */
						xSize = xSize + (1 << widthBits) - 1 >>> widthBits;
						break;
					}
					default:
						fail("unknown transform " + type);
				}
			}
		}
		int colorCacheBits = 0;
		if (br.readBits(1) == 1) {
			colorCacheBits = br.readBits(4);
			if (colorCacheBits < 1 || colorCacheBits > 11) {
				fail("colour cache bits " + colorCacheBits +
				     " out of range");
			}
		}
		Binding binding = new Binding();
		CodestreamBox metaPrefixImage =
			new CodestreamBox();
		Binding metaPrefixImageSize =
			new Binding();
		int prefixGroupCount = 1;
		/* A meta prefix image chooses a code group per block, and only
		 * level 0 may carry one. */
		if (isLevel0 && br.readBits(1) == 1) {
			binding.value =
					2 + br.readBits(3);
			metaPrefixImageSize.value =
					(1 << binding.value) + xSize - 1 >>>
							binding.value;
			int r = binding.value;
			int h = (1 << r) + height - 1 >>> r;
			int[] groups =
					decodeImageStream(br, metaPrefixImageSize.value, h, false);
			/* Only the group index, bits 8 to 23, is kept of each
			 * pixel. */
			prefixGroupCount = 0;
			for (int i = 0; i < groups.length; i++) {
				groups[i] = groups[i] >>> 8 & 0xffff;
				if (groups[i] > prefixGroupCount) {
					prefixGroupCount = groups[i];
				}
			}
			prefixGroupCount = prefixGroupCount + 1;
			metaPrefixImage.value = groups;
		}
		if (prefixGroupCount > 0x10000) {
			fail("too many prefix groups");
		}
		/* 256 green literals and 24 length codes, then the cache */
		int greenAlphabetSize = 280;
		if (colorCacheBits > 0) {
			greenAlphabetSize += 1 << colorCacheBits;
		}
		/* The five codes of one group come in the stream's order:
		 * green, red, blue, alpha and the back-reference distance. */
		PrefixCodeGroup[] prefixCodeGroups =
				new PrefixCodeGroup[prefixGroupCount];
		for (int i = 0; i < prefixGroupCount; i++) {
			prefixCodeGroups[i] = new PrefixCodeGroup();
			HuffmanCode greenCode =
					readHuffmanCode(br, greenAlphabetSize);
			prefixCodeGroups[i].green = greenCode;
			HuffmanCode redCode =
					readHuffmanCode(br, 256);
			prefixCodeGroups[i].red = redCode;
			HuffmanCode blueCode =
					readHuffmanCode(br, 256);
			prefixCodeGroups[i].blue = blueCode;
			HuffmanCode alphaCode =
					readHuffmanCode(br, 256);
			prefixCodeGroups[i].alpha = alphaCode;
			HuffmanCode distanceCode =
					readHuffmanCode(br, 40);
			prefixCodeGroups[i].distance = distanceCode;
		}
		int pixelCount = xSize * height;
		int[] pixels = new int[pixelCount];
		/* One cache for the whole stream, never reset. */
		int[] colorCache = null;
		if (colorCacheBits > 0) {
			colorCache = new int[1 << colorCacheBits];
		}
		int decodedPixels = 0;
		PrefixCodeGroup codeGroup =
				getHuffmanGroup(metaPrefixImage, prefixCodeGroups, binding, metaPrefixImageSize, 0, 0);
		int x = 0, y = 0;
		int sym;
		while (decodedPixels < pixelCount) {
			/* with a meta prefix image the group is looked up per
			 * coded pixel */
			if (metaPrefixImage.value != null) {
				codeGroup =
					getHuffmanGroup(
						metaPrefixImage,
						prefixCodeGroups,
						binding,
						metaPrefixImageSize,
						x,
						y);
			}
			sym = ((HuffmanCode) codeGroup.green).read(br);
			if (sym < 256) {
				/* Literal: green, then red, blue and alpha. */
				int r = ((HuffmanCode) codeGroup.red).read(br);
				int b = ((HuffmanCode) codeGroup.blue).read(br);
				int a = ((HuffmanCode) codeGroup.alpha).read(br);
				int c = a << 24 | r << 16 | sym << 8 | b;
				pixels[decodedPixels++] = c;
				if (colorCache != null) {
					colorCache[506832829 * c >>> 32 - colorCacheBits] = c;
				}
				x += 1;
				if (x == xSize) {
					x = 0;
					y += 1;
				}
			} else if (sym < 280) {
				/* LZ77 back-reference: a length, then a distance. */
				int length_symbol = sym - 256;
				int length;
				if (length_symbol < 4) {
					length = length_symbol + 1;
				} else {
					int extra_bits = length_symbol - 2 >> 1;
					length = br.readBits(extra_bits) + ((length_symbol & 1) + 2 << extra_bits) + 1;
				}
				int distance_symbol = ((HuffmanCode) codeGroup.distance).read(br);
				int distance_code;
				if (distance_symbol < 4) {
					distance_code = distance_symbol + 1;
				} else {
					int extra_bits = distance_symbol - 2 >> 1;
					distance_code = br.readBits(extra_bits) + ((distance_symbol & 1) + 2 << extra_bits) + 1;
				}
				int dist;
				if (distance_code > distanceMap.length) {
					dist = distance_code - distanceMap.length;
				} else {
					distance_code = distance_code - 1;
					int plane_to_code = distanceMap[distance_code];
					int y_offset = plane_to_code >> 4;
					int x_offset = 8 - (plane_to_code & 0xf);
					dist = y_offset * xSize + x_offset;
					if (dist < 1) {
						dist = 1;
					}
				}
				if (dist > decodedPixels) {
					fail("back reference of " + dist + " at pixel " + decodedPixels);
				}
				if (decodedPixels + length > pixelCount) {
					fail("back reference overruns the image");
				}
				int srcPixel = decodedPixels - dist;
				for (int i = 0; i < length; i++) {
					/* the source may overlap the pixels being written */
					int copied = pixels[srcPixel++];
					pixels[decodedPixels++] = copied;
					if (colorCache != null) {
						colorCache[copied * 506832829 >>> 32 - colorCacheBits] = copied;
					}
				}
				x = decodedPixels % xSize;
				y = decodedPixels / xSize;
			} else {
				/* Colour cache index, past the length codes. */
				if (colorCache == null) {
					fail("cache index without a colour cache");
				}
				int key = sym - 280;
				if (key >= colorCache.length) {
					fail("colour cache index " + key + " out of " + colorCache.length);
				}
				pixels[decodedPixels++] = colorCache[key];
				x += 1;
				if (x == xSize) {
					x = 0;
					y += 1;
				}
			}
		}
		/* the transforms are undone in the reverse of their order */
		for (int n = transforms.size() - 1; n >= 0; n--) {
			Transform transform = transforms.get(n);
			switch (transform.type) {
				case 0: /* predictor */
				{
					for (y = 0; y < height; y++) {
						for (x = 0; x < xSize; x++) {
							decodedPixels = y * xSize + x;
							int predictorA;
							if (x == 0 && y == 0) {
								pixels[decodedPixels] =
										addPixels(pixels[decodedPixels],
										          0xff000000);
								continue;
							} else if (y == 0) {
								predictorA = 1;
							} else if (x == 0) {
								predictorA = 2;
							} else {
								int sub_x = x >> transform.bits;
								int sub_y = y >> transform.bits;
								int idx = sub_y * transform.width + sub_x;
								predictorA = transform.data[idx] >>> 8;
								predictorA &= 0xf;
							}
							int result;
							int left = x > 0 ? pixels[decodedPixels - 1]
									: 0;
							int top = y > 0 ? pixels[decodedPixels - xSize]
									: 0;
							int top_left =
									x > 0 && y > 0
											? pixels[decodedPixels - xSize - 1]
											: 0;
							int top_right =
									y > 0 ? pixels[decodedPixels - xSize + 1]
											: 0;
							switch (predictorA) {
								case 1:
									result = left;
									break;
								case 2:
									result = top;
									break;
								case 3:
									result = top_right;
									break;
								case 4:
									result = top_left;
									break;
								case 5:
									result =
											averagePixels(averagePixels(left, top_right), top);
									break;
								case 6:
									result = averagePixels(left, top_left);
									break;
								case 7:
									result = averagePixels(left, top);
									break;
								case 8:
									result = averagePixels(top_left, top);
									break;
								case 9:
									result = averagePixels(top, top_right);
									break;
								case 10:
									result =
											averagePixels(averagePixels(left, top_left),
											              averagePixels(top, top_right));
									break;
								case 11:
								{
									int[] shifts = {24, 16, 8, 0};
									int diffA = 0, diffB = 0;
									for (int shift : shifts) {
										int t = top >>> shift & 0xff;
										int l = left >>> shift & 0xff;
										int tl = top_left >>> shift & 0xff;
										int delta = t + l - tl;
										diffA += Math.abs(delta - t);
										diffB += Math.abs(delta - l);
									}
									if (diffA <= diffB) {
										result = top;
									} else {
										result = left;
									}
									break;
								}
								case 12:
								{
									int[] shifts = {24, 16, 8, 0};
									result = 0;
									for (int shift : shifts) {
										int t = top >>> shift & 0xff;
										int l = left >>> shift & 0xff;
										int tl = top_left >>> shift & 0xff;
										int delta = t + l - tl;
										if (delta < 0) {
											delta = 0;
										} else if (delta > 255) {
											delta = 255;
										}
										result |= delta << shift;
									}
									break;
								}
								case 13:
								{
									int average = averagePixels(left, top);
									int[] shifts = {24, 16, 8, 0};
									result = 0;
									for (int shift : shifts) {
										int a = average >>> shift & 0xff;
										int tl = top_left >>> shift & 0xff;
										int delta = (a - tl) / 2;
										delta += a;
										if (delta < 0) {
											delta = 0;
										} else if (delta > 255) {
											delta = 255;
										}
										result |= delta << shift;
									}
									break;
								}
								default:
									result = 0xff000000;
									break;
							}
							pixels[decodedPixels] =
									addPixels(pixels[decodedPixels], result);
						}
					}
					break;
				}
				case 1: /* colour transform */
				{
					for (y = 0; y < height; y++) {
						for (x = 0; x < xSize; x++) {
							decodedPixels = y * xSize + x;
							int subX = x >> transform.bits;
							int subY = y >> transform.bits;
							int index = subY * transform.width + subX;
							int pixel = transform.data[index];
							int alphaGreen = pixels[decodedPixels] & ~0xff00ff;
							int red = pixels[decodedPixels];
							// compute delta for red

							/* signed 8-bit conversions: casting to byte
							 * forces the sign extension the multipliers
							 * need. */
							byte greenToRed = (byte) (pixel & 0xff);
							byte greenValue = (byte) (pixels[decodedPixels] >>> 8 & 0xff);
							byte tmpRed = (byte) (greenToRed * greenValue >> 5);

							red = red >>> 16 & 0xff;
							red += tmpRed & 0xff;
							red &= 0xff;

							// compute delta for blue

							byte greenToBlue = (byte) (pixel >>> 8 & 0xff);
							byte tmpBlue =
									(byte) (greenToBlue * greenValue >> 5);
							byte redToBlue = (byte) (pixel >>> 16 & 0xff);
							byte tmpBlue2 = (byte) (redToBlue * (byte) red >> 5);

							int blue = pixels[decodedPixels];
							blue = blue & 0xff;
							blue += tmpBlue & 0xff;
							blue += tmpBlue2 & 0xff;
							blue = blue & 0xff;

							pixels[decodedPixels] =
									alphaGreen | ((red & 0xff) << 16) |
											(blue & 0xff);
						}
					}
					break;
				}
				case 2: /* subtract green: add the green back to red and blue */
				{
					for (int k = 0; k < pixels.length; k++) {
						int c = pixels[k];
						int green = c >>> 8 & 0xff;
						int red = (c >>> 16) + green & 0xff;
						int blue = c + green & 0xff;
						pixels[k] = (c & ~0xff00ff) | (red << 16) | blue;
					}
					break;
				}
				case 3: /* colour indexing */
				{
					if (transform.bits == 0) {
						/* one index per pixel, in its green channel */
						for (int i = 0; i < pixels.length; i++) {
							int green_index = pixels[i] >>> 8 & 0xff;
							pixels[i] =
									green_index < transform.data.length
											? transform.data[green_index]
											: 0;
						}
					} else {
						int pixels_per_byte = 1 << transform.bits;
						int bits_per_index = 8 >> transform.bits;
						int mask = (1 << bits_per_index) - 1;
						int[] color_map = new int[width * height];
						for (y = 0; y < height; y++) {
							int packed_idx = y * xSize;
							x = 0;
							while (x < width) {
								int packed = pixels[packed_idx] >>> 8 & 0xff;
								packed_idx += 1;
								int i = 0;
								while (i < pixels_per_byte &&
								       x < width) {
									int idx = packed >> (bits_per_index * i) & mask;
									if (idx < transform.data.length) {
										color_map[y * width + x] =
												transform.data[idx];
									} else {
										color_map[y * width + x] = 0;
									}
									i += 1;
									x += 1;
								}
							}
						}
						pixels = color_map;
					}
					break;
				}
			}
			if (transform.type == 3) {
				xSize = width;
			}
		}
		return pixels;
	}

	/* Picks the prefix code group of the block that holds pixel (x, y). */
	public static final PrefixCodeGroup getHuffmanGroup(CodestreamBox metaPrefixImage, PrefixCodeGroup[] prefixCodeGroups, Binding binding, Binding metaPrefixImageSize, int x, int y) {
		int[] groups = (int[]) metaPrefixImage.value;
		if (groups == null) {
			return prefixCodeGroups[0];
		} else {
			int group = groups[(y >> binding.value) * metaPrefixImageSize.value +
			                   (x >> binding.value)];
			if (group >= prefixCodeGroups.length) {
				fail("prefix group index " + group + " out of " +
				     prefixCodeGroups.length);
			}
			return prefixCodeGroups[group];
		}
	}

	/* The per-channel average of two pixels, without a carry between
	 * the channels. */
	public static int averagePixels(int a, int b) {
		return (a & b) +
			(((a ^ b) & 0xFEFEFEFE) >>> 1);
	}
}
