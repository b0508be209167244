/*
 * Gathers static helpers for several separate jobs: composable settings and checkbox UI driven by
 * a composer that records groups, remembered values and restart scopes; colour-space math on
 * column-major 3x3 float matrices; a PDF CMap parser with byte and text decoding; a CCITT row
 * decoder; an MD5 digest; and a lock-free segment-list walk. Every composable here follows one
 * protocol. It opens a restart group, packs per-parameter change flags into a dirty mask, runs its
 * body only when shouldExecute allows, and hands the returned scope a restarter holding its
 * arguments. checkbox and triStateCheckbox resolve defaults and forward to triStateCheckboxImpl,
 * which adds toggle handling and forwards to checkboxImpl for drawing. adaptToWhitePoint builds on
 * chromaticAdaptation and the matrix helpers, and parseCMap fills its tables through bytesToInt,
 * toIntValue and decodeText.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import sun.misc.Unsafe;

public abstract class GraphicsUtils {
	public static SharedSlot firstSlot;
	public static SharedSlot secondSlot;
	/**
	 * Framework attribute id groups for vector, group, path and clip-path elements; each group
	 * begins with android.R.attr.name.
	 */
	public static final int[] vectorAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
			android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
			android.R.attr.viewportWidth, android.R.attr.viewportHeight};
	public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
			android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
			android.R.attr.translateY};
	public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
			android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
			android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
			android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
			android.R.attr.fillAlpha, android.R.attr.fillType};
	public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData};
	public static final SelectorLambda firstSelector = new SelectorLambda(0);
	public static final SelectorLambda secondSelector = new SelectorLambda(1);
	public static final Dispatcher springStiff;
	public static final Dispatcher springMedium;
	public static final Dispatcher springFast;
	public static final Dispatcher springLow;
	public static final Dispatcher tweenShort;
	public static final Dispatcher tweenLong;
	public static final Dispatcher tweenFade;
	/**
	 * Sentinel that findSegment returns when a segment's next link holds this exact instance; it
	 * is compared by reference.
	 */
	public static final StateToken closedState;
	public static final ScaleFactor fullSize;
	public static final ColorRole containerColor;
	public static final CornerToken cornerMedium;
	public static final ColorRole variantColor;
	public static final float disabledAlpha;
	public static final float smallSpacing;
	public static final float fullAlpha;
	public static final BooleanHolder falseValue;
	public static final int[] md5Shifts;
	public static final int[] md5Constants;
	public static final StackTraceElement[] emptyStackTrace;
	public static final ColorRole onSurfaceColor;
	public static final ColorRole contentColor;
	public static final float iconSize;
	public static final ColorRole primaryColor;
	public static final float buttonSize;
	public static final ColorRole onSurfaceVariantColor;
	public static final StateToken stateReg;
	public static final StateToken stateCompleted;
	public static final StateToken stateCancelled;
	public static final StateToken noResult;
	public static final StateToken paramClause0;
	public static final ColorRole primaryTint;
	public static final ColorRole onSurfaceTint;
	public static final float disabledContentAlpha;
	public static final ColorRole disabledColor;
	public static final float pressedAlpha;
	public static final ColorRole focusedColor;
	public static final float hoverAlpha;
	public static final ColorRole primaryAccent;
	public static final float minTouchSize;
	public static final CornerToken cornerFull;
	public static final float smallRadius;
	public static final ColorRole secondaryContainerColor;
	public static final float mediumPadding;
	public static final float tinyPadding;
	public static final TransitionSpec layoutTransition;
	public static final LengthMapping zeroSize;

	/**
	 * Formats value as up to eight hex digits with no leading zeros. For example, 0x1A0 fills
	 * chars with the digits 0,0,0,0,0,1,A,0, start stops at 5, and the result is "1A0".
	 */
	public static final String toHex(int value) {
		// Zero is returned early because the leading-zero skip below would otherwise consume all
		// eight digits and produce an empty string.
		if (value == 0) {
			return "0";
		}
		char[] digits = SharedUtils.hexDigits;
		// Each digit is one nibble, most significant first. Masking with 0xf makes the arithmetic
		// shift harmless for negative input, so -1 yields digits[15] eight times.
		char c0 = digits[value >> 28 & 0xf];
		char c1 = digits[value >> 24 & 0xf];
		char c2 = digits[value >> 20 & 0xf];
		char c3 = digits[value >> 16 & 0xf];
		char c4 = digits[value >> 12 & 0xf];
		char c5 = digits[value >> 8 & 0xf];
		char c6 = digits[value >> 4 & 0xf];
		char c7 = digits[value & 0xf];
		char[] chars = new char[8];
		int start = 0;
		chars[0] = c0;
		chars[1] = c1;
		chars[2] = c2;
		chars[3] = c3;
		chars[4] = c4;
		chars[5] = c5;
		chars[6] = c6;
		chars[7] = c7;
		// skip leading zeros
		for (; start < 8 && chars[start] == '0'; start++) {}
		// Because value is non-zero, at least one nibble is non-zero, so start ends at 7 or less
		// and the range check always passes.
		ArrayUtils.checkRangeIndexes(start, 8, 8);
		return new String(chars, start, 8 - start);
	}

	/**
	 * Accepts mapped values in [0, transformedLength] inclusive, since the end offset is a legal
	 * position. Anything outside goes to ErrorReporter.report as a message carrying offset, mapped
	 * value and the allowed range.
	 */
	public static final void checkOriginalToTransformed(int mapped, int transformedLength, int offset) {
		if (!(mapped >= 0 && mapped <= transformedLength)) {
			ErrorReporter.report(DataClassHelpers.buildMessage("OffsetMapping.originalToTransformed returned invalid mapping: ", offset, " -> ", mapped, " is not in range of transformed text [0, ").append(transformedLength).append("]").toString());
		}
	}

	/**
	 * Mirror of checkOriginalToTransformed for the reverse direction, with the original length as
	 * the inclusive upper bound.
	 */
	public static final void checkTransformedToOriginal(int mapped, int originalLength, int offset) {
		if (!(mapped >= 0 && mapped <= originalLength)) {
			ErrorReporter.report(DataClassHelpers.buildMessage("OffsetMapping.transformedToOriginal returned invalid mapping: ", offset, " -> ", mapped, " is not in range of original text [0, ").append(originalLength).append("]").toString());
		}
	}

	/**
	 * Shows an explanatory string above a row of two equal-width options, times-and-checkmark and
	 * checkmark. The choice lives in a remembered mutable state seeded from style only on first
	 * composition, so later style arguments do not reset it. Each option's handler receives both
	 * onSelect and that state.
	 */
	public static final void markStyleSelector(OptionImages images, MarkStyle style, Callback onSelect, ComposerState composer, int changed) {
		composer.startRestartGroup(1237565663);
		// Each parameter owns a 3-bit slot: bits 1-3 for images, 4-6 for style, 7-9 for onSelect.
		// A changed value sets the slot's upper flag (4, 32, 256), an unchanged one its lower flag
		// (2, 16, 128).
		int dirty = changed | (composer.changed(images) ? 4 : 2);
		// The style comparison is skipped when the caller has already filled that slot in changed,
		// i.e. changed & 0x30 is non-zero.
		int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changedInt(style.ordinal()) ? 32 : 16) : dirty) | (composer.changedInstance(onSelect) ? 256 : 128);
		// Mask 0x93 keeps bit 0 plus the three lower flags. The second argument is false only when
		// these equal 146 = 2 + 16 + 128, meaning every argument compared equal.
		if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x93) != 146)) {
			Object remembered = composer.rememberedValue();
			EmptySentinel empty = ComposerConstants.empty;
			// Remembered slots are read in call order. The empty sentinel marks first composition,
			// so the selection state is created once from style.
			if (remembered == empty) {
				remembered = StateFactory.mutableStateOf(style);
				composer.updateRememberedValue(remembered);
			}
			ObservableState selected = (ObservableState) remembered;
			EmptyModifier base = EmptyModifier.INSTANCE;
			UiModifier columnModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
			ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(10.0F, true, new MiscLambda(2)), LayoutConstants.alignStart, composer, 6);
			// The key hash, local map and materialized modifier are captured before the node
			// starts, then applied through the setters below in a fixed order.
			int hashCode = Long.hashCode(composer.compositeKeyHash);
			LocalMap localMap = composer.currentLocalMap();
			UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory factory = NodeConstructors.layoutNode;
			// While inserting, a new layout node is created; on recomposition the existing node at
			// this position is reused instead.
			if (inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
			NodeUpdater.set(setPolicy, composer, columnPolicy);
			NodeSetter setLocalMap = LayoutConstants.setLocalMap;
			NodeUpdater.set(setLocalMap, composer, localMap);
			Integer hash = hashCode;
			NodeSetter setHash = LayoutConstants.setCompositeKeyHash;
			NodeUpdater.set(setHash, composer, hash);
			NodeUpdater.applyKeyHash(composer);
			NodeSetter setModifier = LayoutConstants.setModifier;
			NodeUpdater.set(setModifier, composer, materialized);
			TextKt.text(ResourceStrings.stringResource(dev.tulis.readbear.R.string.when_you_read_the_book_already, composer), null, 0L, null, 0L, null, null,
					0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
			SpacedArrangement rowArrangement = new SpacedArrangement(10.0F, true, new MiscLambda(3));
			UiModifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
			RowPolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, LayoutConstants.alignTop, composer, 6);
			int rowHash = Long.hashCode(composer.compositeKeyHash);
			LocalMap rowLocalMap = composer.currentLocalMap();
			UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(setPolicy, composer, rowPolicy);
			NodeUpdater.set(setLocalMap, composer, rowLocalMap);
			// For the row, updateHash replaces the explicit hash setter plus applyKeyHash pair
			// used for the column.
			DataClassHelpers.updateHash(rowHash, composer, setHash, composer);
			NodeUpdater.set(setModifier, composer, rowMaterialized);
			UiModifier firstWeight = RowScopeModifiers.weightOne();
			UiModifier firstClip = ModifierExt.clip(base, Shapes.roundedCorner(15.0F));
			CompositionKey colorSchemeKey = ColorSchemeLocal.localColorScheme;
			long firstTone = ((ThemeColors) composer.consume(colorSchemeKey)).surfaceTone;
			ShapeRef rectangle = Arrangements.rectangleShape;
			UiModifier firstBox = ModifierExt.padding(ModifierExt.background(firstClip, firstTone, rectangle), 5.0F);
			MarkStyle current = (MarkStyle) selected.getValue();
			// callbackBits isolates onSelect's slot. A value of 256 means the callback instance
			// changed, so both option handlers are rebuilt even when one is already remembered.
			int callbackBits = dirty1 & 0x380;
			boolean firstChanged = callbackBits == 256;
			Object firstHandler = composer.rememberedValue();
			if (firstChanged || firstHandler == empty) {
				firstHandler = new SelectHandler(onSelect, selected, 0);
				composer.updateRememberedValue(firstHandler);
			}
			Callback firstCallback = (Callback) firstHandler;
			int firstImage = images.timesAndCheckmarkImage;
			Dispatcher firstIcon = IconContents.timesAndCheckmarkIcon;
			// The value 1573248 (0x180180) pre-fills markStyleOption's optionStyle and badgeIcon
			// slots, which that function never compares itself.
			markStyleOption(firstWeight, firstBox, MarkStyle.TIMES_AND_CHECKMARK, current, firstCallback, firstImage, firstIcon, composer, 1573248);
			UiModifier secondWeight = RowScopeModifiers.weightOne();
			// Same clipped background as the first option, but with 3 instead of 5 padding around
			// the badge.
			UiModifier secondBox = ModifierExt.padding(ModifierExt.background(ModifierExt.clip(base, Shapes.roundedCorner(15.0F)), ((ThemeColors) composer.consume(colorSchemeKey)).surfaceTone, rectangle), 3.0F);
			MarkStyle currentAgain = (MarkStyle) selected.getValue();
			boolean secondChanged = callbackBits == 256;
			Object secondHandler = composer.rememberedValue();
			if (secondChanged || secondHandler == empty) {
				secondHandler = new SelectHandler(onSelect, selected, 1);
				composer.updateRememberedValue(secondHandler);
			}
			Callback secondCallback = (Callback) secondHandler;
			int secondImage = images.checkmarkImage;
			Dispatcher secondIcon = IconContents.checkmarkIcon;
			markStyleOption(secondWeight, secondBox, MarkStyle.CHECKMARK, currentAgain, secondCallback, secondImage, secondIcon, composer, 1573248);
			// These two group ends close the row node and then the column node, in reverse order
			// of opening.
			composer.endGroup(true);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		// A non-null scope keeps a SelectorRestarter built from the original arguments, including
		// the caller's changed flags.
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new SelectorRestarter(images, style, onSelect, changed, 0);
		}
	}

	/**
	 * Renders one option as a clickable column: the option image with a badge box at its
	 * bottom-end corner, then a radio button. The click handler and the radio handler are separate
	 * remembered OptionClick instances (variants 0 and 1), each rebuilt when onSelect changes.
	 */
	public static final void markStyleOption(UiModifier modifier, UiModifier badgeModifier, MarkStyle optionStyle, MarkStyle selectedStyle, Callback onSelect, int imageRes, Dispatcher badgeIcon, ComposerState composer, int changed) {
		composer.startRestartGroup(105826670);
		// Compared slots are modifier (4/2), badgeModifier (32/16), selectedStyle (2048/1024),
		// onSelect (16384/8192) and imageRes (131072/65536). The optionStyle and badgeIcon slots
		// come only from changed.
		int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(badgeModifier) ? 32 : 16) | (composer.changedInt(selectedStyle.ordinal()) ? 2048 : 1024)
				| (composer.changedInstance(onSelect) ? 16384 : 8192) | (composer.changedInt(imageRes) ? 131072 : 65536);
		// The value 599186 is the sum of every slot's lower flag (2, 16, 128, 1024, 8192, 65536,
		// 524288). Any other masked value lets the body run.
		if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
			HorizontalAlign centered = LayoutConstants.alignCenterHorizontally;
			Object remembered = composer.rememberedValue();
			EmptySentinel empty = ComposerConstants.empty;
			// The interaction tracker is reused from the remembered slot. On first composition it
			// comes from newInteractionTracker instead.
			InteractionTracker interactions = (InteractionTracker) (remembered == empty ? DataClassHelpers.newInteractionTracker(composer) : remembered);
			// Mask 0xe000 selects onSelect's slot; 16384 there means onSelect changed.
			int callbackBits = 0xe000 & dirty;
			boolean clickChanged = callbackBits == 16384;
			Object clickHandler = composer.rememberedValue();
			if (clickChanged || clickHandler == empty) {
				clickHandler = new OptionClick(onSelect, optionStyle, 0);
				composer.updateRememberedValue(clickHandler);
			}
			UiModifier clickable = SharedUtils.clickable(modifier, interactions, null, false, null, null, (Action) clickHandler, 28);
			ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, centered, composer, 48);
			int hashCode = Long.hashCode(composer.compositeKeyHash);
			LocalMap localMap = composer.currentLocalMap();
			UiModifier materialized = ModifierMaterializer.materialize(composer, clickable);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory factory = NodeConstructors.layoutNode;
			if (inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
			NodeUpdater.set(setPolicy, composer, columnPolicy);
			NodeSetter setLocalMap = LayoutConstants.setLocalMap;
			NodeUpdater.set(setLocalMap, composer, localMap);
			Integer hash = hashCode;
			NodeSetter setHash = LayoutConstants.setCompositeKeyHash;
			NodeUpdater.set(setHash, composer, hash);
			NodeUpdater.applyKeyHash(composer);
			NodeSetter setModifier = LayoutConstants.setModifier;
			NodeUpdater.set(setModifier, composer, materialized);
			BoxAlign topStart = LayoutConstants.alignTopStart;
			LayoutPolicy boxPolicy = BoxKt.boxMeasurePolicy(topStart, false);
			int boxHash = Long.hashCode(composer.compositeKeyHash);
			LocalMap boxLocalMap = composer.currentLocalMap();
			EmptyModifier base = EmptyModifier.INSTANCE;
			UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, base);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(setPolicy, composer, boxPolicy);
			NodeUpdater.set(setLocalMap, composer, boxLocalMap);
			DataClassHelpers.updateHash(boxHash, composer, setHash, composer);
			NodeUpdater.set(setModifier, composer, boxMaterialized);
			LayoutConstants boxScope = LayoutConstants.boxScope;
			// dirty >> 15 & 0xe moves imageRes's flags (bits 16-18) into the image call's first
			// slot. The image is 75 wide with a 2:3 aspect ratio and rounded 10 corners.
			ImageKt.image(imageRes, null, ModifierExt.clip(AspectRatioKt.aspectRatio(SizeModifiers.width(base, 75.0F), 0.6666667F), Shapes.roundedCorner(10.0F)), ContentScales.fit, composer, dirty >> 15 & 0xe | 0x180030,
					1976);
			// The badge box is aligned to the bottom-end of the image box and inset 5 on its end
			// and bottom sides; the caller's badgeModifier is appended after that.
			UiModifier badgeBox = ModifierExt.paddingSides(boxScope.align(base, LayoutConstants.alignBottomEnd), 0.0F, 0.0F, 5.0F, 5.0F, 3).then(badgeModifier);
			LayoutPolicy badgePolicy = BoxKt.boxMeasurePolicy(topStart, false);
			int badgeHash = Long.hashCode(composer.compositeKeyHash);
			LocalMap badgeLocalMap = composer.currentLocalMap();
			UiModifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeBox);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(setPolicy, composer, badgePolicy);
			NodeUpdater.set(setLocalMap, composer, badgeLocalMap);
			DataClassHelpers.updateHash(badgeHash, composer, setHash, composer);
			NodeUpdater.set(setModifier, composer, badgeMaterialized);
			// The caller-supplied badge content is drawn inside the badge box.
			badgeIcon.invoke(composer, 6);
			// Closes the badge box and then the image box, leaving the column open for the radio
			// button.
			composer.endGroup(true);
			composer.endGroup(true);
			// Enum constants are singletons, so reference comparison is enough to decide
			// selection.
			boolean isSelected = selectedStyle == optionStyle;
			boolean radioChanged = callbackBits == 16384;
			Object radioHandler = composer.rememberedValue();
			if (radioChanged || radioHandler == empty) {
				radioHandler = new OptionClick(onSelect, optionStyle, 1);
				composer.updateRememberedValue(radioHandler);
			}
			RadioButtonKt.radioButton(isSelected, (Action) radioHandler, null, false, null, composer, 0, 60);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new OptionRestarter(modifier, badgeModifier, optionStyle, selectedStyle, onSelect, imageRes, badgeIcon, changed);
		}
	}

	/**
	 * Two-state checkbox. checked maps to ToggleState.On or Off, and onCheckedChange becomes a
	 * remembered ToggleClickHandler before drawing goes through triStateCheckboxImpl. A null
	 * onCheckedChange passes a null action, so no toggleable or touch-target modifier is added
	 * downstream.
	 */
	public static final void checkbox(boolean checked, Callback onCheckedChange, UiModifier modifier, boolean enabled, ToggleColors colors, ComposerState composer, int changed) {
		composer.startRestartGroup(-1406741137);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedBool(checked) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
		}
		// Slots for modifier, enabled and colors get fixed flags rather than comparisons. The
		// colors slot gets 0x2000 only when the caller left it empty.
		int dirty1 = 0x30000 | ((changed & 0x6000) == 0 ? dirty | 0x2d80 : dirty | 0xd80);
		UiModifier actualModifier;
		ToggleColors actualColors;
		if (composer.shouldExecute(dirty1 & 1, (0x12493 & dirty1) != 74898)) {
			composer.startDefaults();
			int dirty2;
			// With bit 0 set and defaults still valid, the defaults are skipped and the given
			// modifier and colors stay. Otherwise EmptyModifier, checkboxColors and enabled = true
			// replace whatever was passed.
			if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
				composer.skipToGroupEnd();
				actualModifier = modifier;
				actualColors = colors;
				// Clearing 0xe000 removes the colors slot flags before they are forwarded.
				dirty2 = dirty1 & ~0xe000;
			} else {
				actualColors = SharedDefaults.checkboxColors(composer);
				actualModifier = EmptyModifier.INSTANCE;
				dirty2 = dirty1 & ~0xe000;
				enabled = true;
			}
			composer.endDefaults();
			// Two density units are converted to pixels and floored, so a density of 2.75 gives
			// 5.5 and then a 5-pixel stroke.
			float strokeWidth = (float) Math.floor(((DensityScale) composer.consume(CompositionLocals.localDensity)).toPx(2.0F));
			ToggleState state = checked ? ToggleState.On : ToggleState.Off;
			Action onClick;
			if (onCheckedChange != null) {
				// Distinct replace-group keys for the null and non-null callback cases keep the
				// remembered handler inside the non-null group only.
				composer.startReplaceGroup(2066152950);
				// The handler captures both checked and onCheckedChange, so either slot reading
				// "changed" (4 or 32) rebuilds it.
				boolean invalid = ((dirty2 & 0xe) == 4) | ((dirty2 & 0x70) == 32);
				Object remembered = composer.rememberedValue();
				if (invalid || remembered == ComposerConstants.empty) {
					remembered = new ToggleClickHandler(onCheckedChange, checked, 1);
					composer.updateRememberedValue(remembered);
				}
				onClick = (Action) remembered;
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(2066218639);
				composer.endGroup(false);
				onClick = null;
			}
			// Shifting left by 6 moves checkbox's modifier, enabled and colors slots up two slots,
			// to where triStateCheckboxImpl expects them. Mask 0x1ffe000 drops the low slots,
			// because state and click action there are derived values.
			triStateCheckboxImpl(state, onClick, new StrokeStyle(strokeWidth, 0.0F, 2, 0, 26), new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), actualModifier, enabled, actualColors, composer, dirty2 << 6 & 0x1ffe000);
		} else {
			composer.skipToGroupEnd();
			actualModifier = modifier;
			actualColors = colors;
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restarter gets the resolved modifier and colors, not the raw arguments, so a
			// restart reuses the defaults chosen here.
			scope.updateBlock = new CheckboxRestarter(checked, onCheckedChange, actualModifier, enabled, actualColors, changed);
		}
	}

	/**
	 * Draws the box. A transition on state drives two animated floats, check fraction and center
	 * gravitation, alongside check, box and border colours. All of them feed a remembered
	 * CheckboxDrawer that paints a 20-unit canvas.
	 */
	public static final void checkboxImpl(boolean enabled, ToggleState state, UiModifier modifier, ToggleColors colors, StrokeStyle checkStroke, StrokeStyle outlineStroke, ComposerState composer, int changed) {
		composer.startRestartGroup(-891330208);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedBool(enabled) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedInt(state.ordinal()) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(modifier) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(colors) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changedInstance(checkStroke) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.changedInstance(outlineStroke) ? 131072 : 65536;
		}
		// The value 74898 is the sum of the six lower flags (2, 16, 128, 1024, 8192, 65536), so
		// the body is skipped only when every parameter compared equal.
		if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
			// dirty >> 3 & 0xe hands state's slot (bits 4-6) to updateTransition as its first
			// slot.
			TransitionModel transition = TransitionSupport.updateTransition(state, null, composer, dirty >> 3 & 0xe, 2);
			StateValue targetState = transition.targetState;
			TransitionState currentState = transition.currentState;
			AnimSpec spec = MotionTokens.specFor(MotionKey.DefaultSpatial, composer);
			ValueConverter converter = VectorConverters.floatConverter;
			ToggleState currentForCheck = (ToggleState) currentState.currentValue();
			composer.startReplaceGroup(-768316570);
			// Check fraction: ordinals 0 and 2 map to 1 and ordinal 1 to 0. Any other ordinal
			// reaches throwNoBranch, and the following return keeps the compiler satisfied about
			// the missing value.
			int ordinal = currentForCheck.ordinal();
			float targetCenter = 0.0F;
			float initialCheck;
			if (ordinal != 0) {
				if (ordinal == 1) {
					initialCheck = 0.0F;
				} else {
					if (ordinal != 2) {
						MiscLambda.throwNoBranch();
						return;
					}
					initialCheck = 1.0F;
				}
			} else {
				initialCheck = 1.0F;
			}
			composer.endGroup(false);
			Float initialCheckValue = initialCheck;
			ToggleState targetForCheck = (ToggleState) targetState.getValue();
			composer.startReplaceGroup(-768316570);
			int ordinal1 = targetForCheck.ordinal();
			float targetCheck;
			if (ordinal1 != 0) {
				if (ordinal1 == 1) {
					targetCheck = 0.0F;
				} else {
					if (ordinal1 != 2) {
						MiscLambda.throwNoBranch();
						return;
					}
					targetCheck = 1.0F;
				}
			} else {
				targetCheck = 1.0F;
			}
			composer.endGroup(false);
			Float targetCheckValue = targetCheck;
			TransitionSegment checkSegment = transition.segment();
			composer.startReplaceGroup(1780794470);
			Object initial = checkSegment.initialState();
			ToggleState off = ToggleState.Off;
			// Leaving Off, or moving into any state other than Off, uses the default spatial spec.
			// Only a move into Off, from a state other than Off, uses a DelayedSnap(100).
			AnimSpec checkSpec = initial == off || checkSegment.targetState() != off ? spec : new DelayedSnap(100);
			composer.endGroup(false);
			AnimatedValue checkFraction = TransitionSupport.animateFloat(transition, initialCheckValue, targetCheckValue, checkSpec, converter, composer, 0);
			ToggleState currentForCenter = (ToggleState) currentState.currentValue();
			composer.startReplaceGroup(1840054703);
			// Center gravitation: only ordinal 2 maps to 1 and ordinals 0 and 1 map to 0, so it
			// animates only into or out of the third state.
			int ordinal2 = currentForCenter.ordinal();
			float initialCenter;
			if (ordinal2 != 0 && ordinal2 != 1) {
				if (ordinal2 != 2) {
					MiscLambda.throwNoBranch();
					return;
				}
				initialCenter = 1.0F;
			} else {
				initialCenter = 0.0F;
			}
			composer.endGroup(false);
			Float initialCenterValue = initialCenter;
			ToggleState targetForCenter = (ToggleState) targetState.getValue();
			composer.startReplaceGroup(1840054703);
			int ordinal3 = targetForCenter.ordinal();
			if (ordinal3 != 0 && ordinal3 != 1) {
				if (ordinal3 != 2) {
					MiscLambda.throwNoBranch();
					return;
				}
				targetCenter = 1.0F;
			}
			composer.endGroup(false);
			Float targetCenterValue = targetCenter;
			TransitionSegment centerSegment = transition.segment();
			composer.startReplaceGroup(630790831);
			// spec is reassigned here only after checkSpec has already captured it. Leaving Off
			// snaps, entering Off snaps after 100, and other segments keep the default spec.
			if (centerSegment.initialState() == off) {
				spec = TransitionSupport.snapSpec();
			} else if (centerSegment.targetState() == off) {
				spec = new DelayedSnap(100);
			}
			composer.endGroup(false);
			AnimatedValue centerGravitation = TransitionSupport.animateFloat(transition, initialCenterValue, targetCenterValue, spec, converter, composer, 0);
			Object remembered = composer.rememberedValue();
			EmptySentinel empty = ComposerConstants.empty;
			if (remembered == empty) {
				// One draw cache is remembered for the lifetime of this call site and shared by
				// every CheckboxDrawer created later.
				remembered = new CheckDrawCache();
				composer.updateRememberedValue(remembered);
			}
			CheckDrawCache cache = (CheckDrawCache) remembered;
			// The check colour targets uncheckedCheckmarkColor only for Off; every other state
			// targets the checked colour.
			ColorState checkColor = ColorAnimations.animateColor(state == off ? colors.uncheckedCheckmarkColor : colors.checkedCheckmarkColor, ToggleColors.animationSpecFor(state, composer), composer, 0);
			long boxColorValue;
			// Enabled: ordinals 0 and 2 use checkedBoxColor and ordinal 1 uncheckedBoxColor.
			// Disabled: each ordinal has its own colour, with ordinal 2 taking the indeterminate
			// one.
			if (enabled) {
				int stateOrdinal = state.ordinal();
				if (stateOrdinal != 0) {
					if (stateOrdinal == 1) {
						boxColorValue = colors.uncheckedBoxColor;
					} else {
						if (stateOrdinal != 2) {
							MiscLambda.throwNoBranch();
							return;
						}
						boxColorValue = colors.checkedBoxColor;
					}
				} else {
					boxColorValue = colors.checkedBoxColor;
				}
			} else {
				int stateOrdinal = state.ordinal();
				if (stateOrdinal != 0) {
					if (stateOrdinal != 1) {
						if (stateOrdinal != 2) {
							MiscLambda.throwNoBranch();
							return;
						}
						boxColorValue = colors.disabledIndeterminateBoxColor;
					} else {
						boxColorValue = colors.disabledUncheckedBoxColor;
					}
				} else {
					boxColorValue = colors.disabledCheckedBoxColor;
				}
			}
			ColorState boxColor;
			// Enabled colours animate. Disabled ones are held in rememberUpdatedState without
			// animation, each inside its own replace group so toggling enabled swaps the groups.
			if (enabled) {
				composer.startReplaceGroup(496051715);
				boxColor = ColorAnimations.animateColor(boxColorValue, ToggleColors.animationSpecFor(state, composer), composer, 0);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(496141925);
				boxColor = StateFactory.rememberUpdatedState(new ColorBox(boxColorValue), composer);
				composer.endGroup(false);
			}
			long borderColorValue;
			// Border colours follow the same ordinal mapping as the box colours, using the border
			// fields of colors.
			if (enabled) {
				int stateOrdinal = state.ordinal();
				if (stateOrdinal != 0) {
					if (stateOrdinal == 1) {
						borderColorValue = colors.uncheckedBorderColor;
					} else {
						if (stateOrdinal != 2) {
							MiscLambda.throwNoBranch();
							return;
						}
						borderColorValue = colors.checkedBorderColor;
					}
				} else {
					borderColorValue = colors.checkedBorderColor;
				}
			} else {
				int stateOrdinal = state.ordinal();
				if (stateOrdinal != 0) {
					if (stateOrdinal != 1) {
						if (stateOrdinal != 2) {
							MiscLambda.throwNoBranch();
							return;
						}
						borderColorValue = colors.disabledIndeterminateBorderColor;
					} else {
						borderColorValue = colors.disabledUncheckedBorderColor;
					}
				} else {
					borderColorValue = colors.disabledBorderColor;
				}
			}
			ColorState borderColor;
			if (enabled) {
				composer.startReplaceGroup(633231558);
				borderColor = ColorAnimations.animateColor(borderColorValue, ToggleColors.animationSpecFor(state, composer), composer, 0);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(633321768);
				borderColor = StateFactory.rememberUpdatedState(new ColorBox(borderColorValue), composer);
				composer.endGroup(false);
			}
			UiModifier canvasModifier = SizeModifiers.size(SizeModifiers.wrapContentSize(modifier, LayoutConstants.alignCenter), 20.0F);
			// Any of the seven drawing inputs changing rebuilds the drawer; the shared cache is
			// passed to the new instance unchanged.
			boolean invalid = composer.changed(boxColor) | composer.changed(borderColor) | composer.changedInstance(outlineStroke) | composer.changed(checkColor) | composer.changed(checkFraction) | composer.changed(centerGravitation) | composer.changedInstance(checkStroke);
			Object drawer = composer.rememberedValue();
			if (invalid || drawer == empty) {
				CheckboxDrawer created = new CheckboxDrawer(boxColor, borderColor, outlineStroke, checkColor, checkFraction, centerGravitation, checkStroke, cache);
				composer.updateRememberedValue(created);
				drawer = created;
			}
			IconContents.drawCanvas(0, (Callback) drawer, composer, canvasModifier);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new CheckboxImplRestarter(enabled, state, modifier, colors, checkStroke, outlineStroke, changed);
		}
	}

	/**
	 * Public tri-state entry. Only state and onClick are compared, and the modifier, enabled and
	 * colors slots get fixed flags from 0x32d80.
	 */
	public static final void triStateCheckbox(ToggleState state, ToggleAction onClick, UiModifier modifier, boolean enabled, ToggleColors colors, ComposerState composer, int changed) {
		composer.startRestartGroup(-1608358065);
		int dirty = changed | (composer.changedInt(state.ordinal()) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0x32d80;
		UiModifier actualModifier;
		ToggleColors actualColors;
		if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
			composer.startDefaults();
			int dirty1;
			// Same defaults rule as checkbox: skipped only when bit 0 is set and defaults are
			// valid, otherwise EmptyModifier, checkboxColors and enabled = true.
			if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
				composer.skipToGroupEnd();
				dirty1 = dirty & ~0xe000;
				actualModifier = modifier;
				actualColors = colors;
			} else {
				actualColors = SharedDefaults.checkboxColors(composer);
				dirty1 = dirty & ~0xe000;
				EmptyModifier base = EmptyModifier.INSTANCE;
				enabled = true;
				actualModifier = base;
			}
			composer.endDefaults();
			float strokeWidth = (float) Math.floor(((DensityScale) composer.consume(CompositionLocals.localDensity)).toPx(2.0F));
			// dirty1 & 0x7e keeps the state and onClick slots, which sit in the same positions in
			// triStateCheckboxImpl. 0xc36000 fills the modifier, enabled and last slots, leaving
			// the stroke and colors slots empty so the callee compares them.
			triStateCheckboxImpl(state, onClick, new StrokeStyle(strokeWidth, 0.0F, 2, 0, 26), new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), actualModifier, enabled, actualColors, composer, 0xc36000 | dirty1 & 0x7e);
		} else {
			composer.skipToGroupEnd();
			actualModifier = modifier;
			actualColors = colors;
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new TriStateRestarter(state, onClick, actualModifier, enabled, actualColors, changed);
		}
	}

	/**
	 * Adds interaction around drawing. With a click action, the chain gains a minimum touch-target
	 * modifier and a tri-state toggleable whose ripple radius is half the state-layer size;
	 * without one, both remain EmptyModifier. The result is padded by 2 and passed to
	 * checkboxImpl.
	 */
	public static final void triStateCheckboxImpl(ToggleState state, Action onClick, StrokeStyle checkStroke, StrokeStyle outlineStroke, UiModifier modifier, boolean enabled, ToggleColors colors, ComposerState composer, int changed) {
		composer.startRestartGroup(-406243761);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInt(state.ordinal()) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedInstance(onClick) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedInstance(checkStroke) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changedInstance(outlineStroke) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changed(modifier) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.changedBool(enabled) ? 131072 : 65536;
		}
		if ((0x180000 & changed) == 0) {
			dirty |= composer.changed(colors) ? 1048576 : 524288;
		}
		if ((0xc00000 & changed) == 0) {
			dirty |= composer.changed(null) ? 8388608 : 4194304;
		}
		// The value 4793490 is the sum of all eight slots' lower flags, ending with 524288 and
		// 4194304.
		if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
			composer.startDefaults();
			if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
				composer.skipToGroupEnd();
			}
			composer.endDefaults();
			UiModifier touchTarget = EmptyModifier.INSTANCE;
			UiModifier toggleable;
			if (onClick != null) {
				toggleable = ToggleableKt.triStateToggleable(state, Ripples.ripple(CheckboxDimens.stateLayerSize / 2.0F, 4, 0L, false), enabled, new RoleValue(1), onClick);
			} else {
				toggleable = touchTarget;
			}
			if (onClick != null) {
				SizeKey minimumSizeKey = TouchTargets.minimumSizeKey;
				touchTarget = MinimumSizeModifier.INSTANCE;
			}
			// Order matters: the caller's modifier comes first, then the touch target, then the
			// toggleable, and the padding wraps all of them.
			UiModifier combined = ModifierExt.padding(modifier.then(touchTarget).then(toggleable), 2.0F);
			int shifted = dirty << 6;
			// This repacks slots for checkboxImpl's parameter order. enabled goes from bits 16-18
			// down to 1-3, state up one slot, and colors from bits 19-21 to 10-12. The stroke
			// slots move up two slots; modifier is omitted because a new combined chain is passed.
			checkboxImpl(enabled, state, combined, colors, checkStroke, outlineStroke, composer,
					dirty >> 15 & 0xe | dirty << 3 & 0x70 | dirty >> 9 & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new TriStateImplRestarter(state, onClick, checkStroke, outlineStroke, modifier, enabled, colors, changed);
		}
	}

	/**
	 * Returns colorSpace unchanged unless it is an RGB-model space whose white point differs from
	 * D50 by 0.001 or more in x or y.
	 */
	public static ColorSpaceBase adaptToWhitePoint(ColorSpaceBase colorSpace) {
		WhitePoint whitePoint = TransitionSupport.whitePointD50;
		// Only spaces whose packedModel matches this value are cast to RgbSpace, and the cast
		// relies on that match.
		if (SharedDefaults.packedEquals(colorSpace.packedModel, 12884901888L)) {
			RgbSpace rgb = (RgbSpace) colorSpace;
			WhitePoint source = rgb.whitePoint;
			if (!whitePointsEqual(source, whitePoint)) {
				float[] target = whitePoint.toXyz();
				// The Bradford adaptation from the space's own white to D50 is multiplied by
				// rgb.transform, giving one matrix that applies the original transform and then
				// the adaptation.
				float[] transform = multiply3x3(chromaticAdaptation(ChromaticAdaptation.bradford.matrix, source.toXyz(), target), rgb.transform);
				// The copy keeps name, primaries, transfer functions and range but takes D50 as
				// its white point and id -1.
				return new RgbSpace(rgb.name, rgb.primaries, whitePoint, transform, rgb.oetf, rgb.eotf, rgb.minValue, rgb.maxValue, rgb.transferParameters, -1);
			}
		}
		return colorSpace;
	}

	/**
	 * Compares byteCount bytes starting at the two offsets. There is no bounds check, so callers
	 * must keep both ranges within their arrays; a byteCount of 0 returns true.
	 */
	public static final boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] bytes, byte[] other) {
		for (int index = 0; index < byteCount; index++) {
			if (bytes[index + offset] != other[index + otherOffset]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Big-endian fold: {0x01, 0x02} gives 258. An empty array gives 0, and beyond four bytes the
	 * earlier bytes are shifted out of the int.
	 */
	public static int bytesToInt(byte[] bArr) {
		int i = 0;
		for (byte b : bArr) {
			i = (i << 8) | (b & 0xff);
		}
		return i;
	}

	public static final void checkOffsetAndCount(long j, long j2, long j3) {
		// OR-ing offset and count catches either being negative in one test. Writing size - offset
		// < count avoids overflowing offset + count; for example size 10, offset 8, count 3 gives
		// 2 < 3 and throws.
		if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
			throw new ArrayIndexOutOfBoundsException("size=" + j + " offset=" + j2 + " byteCount=" + j3);
		}
	}

	/**
	 * Both white-point arrays are overwritten in place with their transformed values. The result
	 * is inverse(matrix) times diag(ratio) times matrix, all in column-major order.
	 */
	public static final float[] chromaticAdaptation(float[] matrix, float[] sourceWhite, float[] targetWhite) {
		multiply3x3Vector(matrix, sourceWhite);
		multiply3x3Vector(matrix, targetWhite);
		// Per-channel ratio of the transformed target white to the transformed source white.
		float[] ratio = {targetWhite[0] / sourceWhite[0], targetWhite[1] / sourceWhite[1], targetWhite[2] / sourceWhite[2]};
		float[] inverse = inverse3x3(matrix);
		float r0 = ratio[0];
		float m0 = matrix[0] * r0;
		float r1 = ratio[1];
		float m1 = matrix[1] * r1;
		float r2 = ratio[2];
		// Column-major indices 0,3,6 form row 0, so scaling element i by ratio[i % 3] multiplies
		// row r by ratio[r], which is diag(ratio) times matrix.
		return multiply3x3(inverse,
				new float[]{m0, m1, matrix[2] * r2, matrix[3] * r0, matrix[4] * r1, matrix[5] * r2, r0 * matrix[6], r1 * matrix[7], r2 * matrix[8]});
	}

	/**
	 * Identical references match immediately; otherwise x and y must each differ by less than
	 * 0.001.
	 */
	public static final boolean whitePointsEqual(WhitePoint first, WhitePoint second) {
		if (first == second) {
			return true;
		}
		return Math.abs(first.x - second.x) < 0.001F && Math.abs(first.y - second.y) < 0.001F;
	}

	/**
	 * Fills a fresh vector from newVector element by element, using the new vector's size as the
	 * count.
	 */
	public static final AnimVector copyVector(AnimVector vector) {
		AnimVector copy = vector.newVector();
		int size = copy.size();
		for (int index = 0; index < size; index++) {
			copy.set(index, vector.get(index));
		}
		return copy;
	}

	/**
	 * The same instance gives an identity connector. When both spaces pass the RGB-model check,
	 * the specialised RgbConnector is used; every other pairing gets the generic connector.
	 */
	public static final ColorConnector connect(ColorSpaceBase source, ColorSpaceBase destination) {
		if (source == destination) {
			return new IdentityConnector(source, source, 1);
		}
		if (SharedDefaults.packedEquals(source.packedModel, 12884901888L) && SharedDefaults.packedEquals(destination.packedModel, 12884901888L)) {
			return new RgbConnector((RgbSpace) source, (RgbSpace) destination);
		}
		return new ColorConnector(source, destination, 0);
	}

	/**
	 * Tokenizes CMap data and collects codespace ranges, bfchar and bfrange mappings to text, and
	 * cidchar and cidrange mappings to CIDs, until end of input. Tokens outside a recognised
	 * begin/end section are ignored, and code length stays 1 unless a codespace section sets it.
	 */
	public static CMap parseCMap(byte[] data) throws IOException {
		BinaryBuffer buffer = new BinaryBuffer(data, 1, (byte) 0);
		TaggedHolder tokenizer = new TaggedHolder(buffer);
		HashMap bfChars = new HashMap();
		ArrayList bfRanges = new ArrayList();
		HashMap cidChars = new HashMap();
		ArrayList cidRanges = new ArrayList();
		ArrayList codespaceRanges = new ArrayList();
		int codeLength = 1;
		loop0:
		while (true) {
			PdfObject token = tokenizer.parsePdfObject();
			if (token.equals(PdfEof.instance)) {
				return new CMap(codeLength, codespaceRanges, bfChars, bfRanges, cidChars, cidRanges);
			}
			if (token instanceof PdfKeyword) {
				// Each case's inner loop leaves only through continue loop0, so a case never falls
				// through into the next despite having no break.
				switch (((PdfKeyword) token).keyword) {
					case "begincodespacerange": {
						while (true) {
							PdfObject rangeStart = tokenizer.parsePdfObject();
							// A section ends at its matching end keyword or at end of input;
							// tokens that are not hex strings are skipped.
							if (rangeStart.equals(PdfEof.instance) || (rangeStart instanceof PdfKeyword) && ((PdfKeyword) rangeStart).keyword.equals("endcodespacerange")) {
								// the longest codespace range decides the code length
								Integer maxLength = null;
								Iterator it = codespaceRanges.iterator();
								if (it.hasNext()) {
									maxLength = ((CodespaceRange) it.next()).length;
									while (it.hasNext()) {
										Integer next = ((CodespaceRange) it.next()).length;
										if (maxLength.compareTo(next) < 0) {
											maxLength = next;
										}
									}
								}
								// With no codespace ranges collected, the previous codeLength is
								// kept.
								if (maxLength != null) {
									codeLength = maxLength;
								}
								continue loop0;
							} else if (rangeStart instanceof PdfHexString) {
								PdfObject rangeEnd = tokenizer.parsePdfObject();
								PdfHexString endString = rangeEnd instanceof PdfHexString ? (PdfHexString) rangeEnd : null;
								// If the range end is not a hex string, both tokens are consumed
								// and the pair is dropped.
								if (endString != null) {
									byte[] endBytes = endString.bytes;
									byte[] startBytes = ((PdfHexString) rangeStart).bytes;
									// Width is the longer of the two strings, clamped to 1..4.
									// Shorter strings are right-aligned with zero padding, so <00>
									// <80FF> gives width 2, low [0,0] and high [0x80,0xFF].
									int width = MathUtils.coerceInInt(Math.max(startBytes.length, endBytes.length), 1, 4);
									int[] low = new int[width];
									int startPad = width - startBytes.length;
									for (int index = 0; index < width; index++) {
										low[index] = index < startPad ? 0 : startBytes[index - startPad] & 0xff;
									}
									int[] high = new int[width];
									int endPad = width - endBytes.length;
									for (int index = 0; index < width; index++) {
										high[index] = index < endPad ? 0 : endBytes[index - endPad] & 0xff;
									}
									codespaceRanges.add(new CodespaceRange(width, low, high));
								}
							}
						}
					}
					case "beginbfchar":
						while (true) {
							PdfObject source = tokenizer.parsePdfObject();
							if (source.equals(PdfEof.instance) || (source instanceof PdfKeyword) && ((PdfKeyword) source).keyword.equals("endbfchar")) {
								continue loop0;
							} else if (source instanceof PdfHexString) {
								// The destination token is always consumed. Hex destinations are
								// decoded as text, name destinations use their value, and any
								// other kind is dropped.
								PdfObject destination = tokenizer.parsePdfObject();
								int code = bytesToInt(((PdfHexString) source).bytes);
								if (destination instanceof PdfHexString) {
									bfChars.put(Integer.valueOf(code), decodeText(((PdfHexString) destination).bytes));
								} else if (destination instanceof ParsedName) {
									bfChars.put(Integer.valueOf(code), ((ParsedName) destination).value);
								}
							}
						}
					case "begincidchar": {
						while (true) {
							PdfObject source = tokenizer.parsePdfObject();
							if (source.equals(PdfEof.instance) || (source instanceof PdfKeyword) && ((PdfKeyword) source).keyword.equals("endcidchar")) {
								continue loop0;
							} else if (source instanceof PdfHexString) {
								// The CID may be a number or a hex string. Any other token yields
								// null and the entry is skipped.
								Integer cid = toIntValue(tokenizer.parsePdfObject());
								if (cid != null) {
									cidChars.put(Integer.valueOf(bytesToInt(((PdfHexString) source).bytes)), cid);
								}
							}
						}
					}
					case "begincidrange":
						while (true) {
							PdfObject rangeStart = tokenizer.parsePdfObject();
							if (rangeStart.equals(PdfEof.instance) || (rangeStart instanceof PdfKeyword) && ((PdfKeyword) rangeStart).keyword.equals("endcidrange")) {
								continue loop0;
							} else if (rangeStart instanceof PdfHexString) {
								PdfObject rangeEnd = tokenizer.parsePdfObject();
								PdfHexString endString = rangeEnd instanceof PdfHexString ? (PdfHexString) rangeEnd : null;
								if (endString != null) {
									// Each range records start code, end code and the CID assigned
									// to the start code.
									Integer cid = toIntValue(tokenizer.parsePdfObject());
									if (cid != null) {
										int firstCid = cid.intValue();
										int startCode = bytesToInt(((PdfHexString) rangeStart).bytes);
										cidRanges.add(new CidRange(startCode, bytesToInt(endString.bytes), firstCid));
									}
								}
							}
						}
					// Destinations are either one hex string, reduced to its first code point, or
					// an array of hex strings decoded to text. Any other destination adds nothing.
					case "beginbfrange":
						while (true) {
							PdfObject rangeStart = tokenizer.parsePdfObject();
							if (rangeStart.equals(PdfEof.instance) || (rangeStart instanceof PdfKeyword) && ((PdfKeyword) rangeStart).keyword.equals("endbfrange")) {
								continue loop0;
							} else if (rangeStart instanceof PdfHexString) {
								PdfObject rangeEnd = tokenizer.parsePdfObject();
								PdfHexString endString = rangeEnd instanceof PdfHexString ? (PdfHexString) rangeEnd : null;
								if (endString != null) {
									int startCode = bytesToInt(((PdfHexString) rangeStart).bytes);
									int endCode = bytesToInt(endString.bytes);
									PdfObject destination = tokenizer.parsePdfObject();
									if (destination instanceof PdfHexString) {
										byte[] bytes = ((PdfHexString) destination).bytes;
										// first code point of the destination, UTF-16BE with surrogate pairs
										int codePoint;
										if (bytes.length == 0) {
											codePoint = 0;
										} else if (bytes.length == 1) {
											codePoint = bytes[0] & 0xff;
										} else {
											codePoint = (bytes[0] & 0xff) << 8 | bytes[1] & 0xff;
											// A high surrogate followed by a low surrogate is
											// combined. For example, bytes D8 3D DE 00 give
											// ((0xD83D - 0xD800) << 10) + 0x10000 + (0xDE00 -
											// 0xDC00) = 0x1F600.
											if (55296 <= codePoint && codePoint < 56320 && bytes.length >= 4) {
												int lowHigh = (bytes[2] & 0xff) << 8;
												int low = bytes[3] & 0xff | lowHigh;
												if (56320 <= low && low < 57344) {
													codePoint = low - 56320 + ((codePoint - 55296 << 10) + 65536);
												}
											}
										}
										Integer firstCodePoint = codePoint;
										bfRanges.add(new BfRange(startCode, endCode, firstCodePoint, null));
									} else if (destination.equals(PdfArrayStart.instance)) {
										ArrayList names = new ArrayList();
										while (true) {
											PdfObject element = tokenizer.parsePdfObject();
											// The array ends at its closing token or at end of
											// input; non-hex elements are skipped.
											if (element.equals(PdfArrayEnd.instance) || element.equals(PdfEof.instance)) {
												break;
											} else if (element instanceof PdfHexString) {
												names.add(decodeText(((PdfHexString) element).bytes));
											}
										}
										bfRanges.add(new BfRange(startCode, endCode, null, names));
									}
								}
							}
						}
				}
			}
		}
	}

	/**
	 * Even-length input is read as big-endian 16-bit chars and appended unchanged, so surrogate
	 * pairs stay as two chars. Empty input gives "".
	 */
	public static String decodeText(byte[] bArr) throws IOException {
		if (bArr.length == 0) {
			return "";
		} else if (bArr.length % 2 == 0) {
			StringBuilder sb = new StringBuilder(bArr.length / 2);
			for (int i = 0; i < bArr.length; i += 2) {
				sb.append((char) (((bArr[i] & 0xff) << 8) | (bArr[i + 1] & 0xff)));
			}
			return sb.toString();
		} else {
			// Odd lengths cannot be 16-bit text, so each byte goes through ByteFormatLambda(8) and
			// the results are joined with no separator.
			return ArrayUtils.joinToString(bArr, "", new ByteFormatLambda(8), 30);
		}
	}

	// Decodes CCITT fax rows into packed bitmap bytes
	public static byte[] decodeCcitt(byte[] bArr, int k, DecodeParams params) {
		// A negative k goes to the Group 4 decoder. Otherwise rows are decoded one by one into
		// packed bytes and finally joined.
		BitReader reader = new BitReader(bArr);
		if (k < 0) {
			return CommonUtilsKt.decodeGroup4(reader, params);
		}
		int columns = params.columns;
		// Bytes per row are rounded up, so 10 columns need 2 bytes.
		int bytesPerRow = (columns + 7) / 8;
		ArrayList rows = new ArrayList();
		int rowIndex = 0;
		while (true) {
			int maxRows = params.rows;
			// A non-positive params.rows means no row limit; decoding then ends only when the
			// input is used up or a row start cannot be decoded.
			if (maxRows <= 0 || rowIndex < maxRows) {
				int bytePos = reader.bytePos;
				byte[] data = reader.data;
				if (bytePos < data.length) {
					// For byte-aligned rows, a partly read byte is abandoned so the row starts on
					// the next whole byte.
					if (params.byteAligned && reader.bitPos != 0) {
						reader.bitPos = 0;
						bytePos++;
						reader.bytePos = bytePos;
					}
					if (params.hasEolMarker) {
						// skip up to 64 bits looking for an end-of-line marker (at least 11 zeros then a one)
						int bitsRead = 0;
						int zeros = 0;
						while (bitsRead < 64) {
							int position = reader.bytePos;
							if (position >= data.length) {
								break;
							}
							int bit;
							if (position >= data.length) {
								bit = 0;
							} else {
								int value = data[position] & 0xff;
								int bitPos = reader.bitPos;
								// Bits are read most significant first, and the position advances
								// to the next byte after bit 7.
								bit = value >>> 7 - bitPos & 1;
								if ((reader.bitPos = bitPos + 1) == 8) {
									reader.bitPos = 0;
									position++;
									reader.bytePos = position;
								}
							}
							bitsRead++;
							if (bit == 0) {
								zeros++;
								continue;
							}
							// A one after at least 11 zeros ends the scan just past the marker. A
							// one after fewer zeros resets the count, and at most 64 bits are
							// examined.
							if (zeros >= 11) {
								break;
							}
							zeros = 0;
						}
					}
					int[] row = new int[columns];
					int column = 0;
					int color = 0;
					while (column < columns) {
						// Runs alternate colours starting from 0, and each run ends at or before
						// the row width.
						int runLength = CommonUtilsKt.readRunLength(reader, color == 0);
						// Integer.MIN_VALUE stops the current row without ending decoding.
						if (runLength == Integer.MIN_VALUE) {
							break;
						}
						if (runLength >= 0) {
							int end = Math.min(columns, runLength + column);
							CommonUtilsKt.fillRun(column, end, color, row);
							color = 1 - color;
							column = end;
							continue;
						}
						// rowIndex and rows.size() grow together, so a negative run code at the
						// very start of a row ends decoding with the rows collected so far.
						if (column == 0 && rowIndex >= rows.size()) {
							return CommonUtilsKt.joinRows(bytesPerRow, rows);
						}
						break;
					}
					// A row is kept if any column was decoded or input remains; an empty row at
					// end of input ends decoding.
					if (column != 0 || reader.bytePos < data.length) {
						rows.add(CommonUtilsKt.packRow(row, columns, bytesPerRow, params.inverted));
						rowIndex++;
						continue;
					}
				}
			}
			return CommonUtilsKt.joinRows(bytesPerRow, rows);
		}
	}

	// Deletes a file, or the contents of a directory; returns false if a listing failed
	public static boolean deleteTree(File file) {
		// Recursion removes files at every depth but leaves the directories themselves. A null
		// listing returns false for that directory.
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			if (files == null) {
				return false;
			}
			boolean result = true;
			for (File child : files) {
				// deleteTree(child) is evaluated first, so every child is still visited after an
				// earlier failure and result only records that one occurred.
				if (deleteTree(child) && result) {
					result = true;
				} else {
					result = false;
				}
			}
			return result;
		}
		// For non-directories the result of delete() does not affect the returned true.
		file.delete();
		return true;
	}

	/**
	 * Builds an identity mapping. Original and transformed lengths are equal, and each checked
	 * offset maps to itself.
	 */
	public static final FilteredText identityTransformed(TextFilter filter, StyledText text) {
		int originalLength = text.text.length();
		int transformedLength = text.text.length();
		// Only the first 100 offsets plus the end offset are checked each way; with length 250,
		// offsets 0..99 and 250 are checked.
		int checkedOriginal = Math.min(originalLength, 100);
		int i = 0;
		for (int offset = 0; offset < checkedOriginal; offset++) {
			checkOriginalToTransformed(offset, transformedLength, offset);
		}
		checkOriginalToTransformed(originalLength, transformedLength, originalLength);
		int checkedTransformed = Math.min(transformedLength, 100);
		for (; i < checkedTransformed; i++) {
			checkTransformedToOriginal(i, originalLength, i);
		}
		checkTransformedToOriginal(transformedLength, originalLength, transformedLength);
		// The returned mapping records the same length on both sides.
		return new FilteredText(text, new LengthMapping(text.text.length(), text.text.length()));
	}

	// Walks the segment list to the first live segment with id >= the given id, appending new segments as needed
	public static final Object findSegment(SegmentNode segmentNode, long j, SegmentFactory factory) {
		// Returns the first segment with id at least j that is not deleted, or closedState if the
		// chain is closed first. Missing segments are appended with consecutive ids.
		while (true) {
			SegmentNode current = segmentNode;
			while (true) {
				if (current.id >= j && !current.isDeleted()) {
					return current;
				}
				// next is read through a volatile Unsafe access so segments appended by other
				// threads are seen.
				Object next = UnsafeAccess.UNSAFE.getObjectVolatile(current, LinkedSegment.NEXT_OFFSET);
				StateToken closed = GraphicsUtils.closedState;
				if (next == closed) {
					return closed;
				}
				segmentNode = (SegmentNode) next;
				// A non-null next restarts the walk from that segment.
				if (segmentNode != null) {
					break;
				}
				// The new segment takes id current.id + 1 and a link back to current.
				SegmentNode created = (SegmentNode) factory.create(current.id + 1L, current);
				Unsafe unsafe;
				long offset;
				do {
					unsafe = UnsafeAccess.UNSAFE;
					offset = LinkedSegment.NEXT_OFFSET;
					// Only the thread whose CAS fills the empty next link installs its segment. A
					// winner whose current segment was deleted meanwhile runs cleanup on it. After
					// a lost CAS, the loop stops once next is no longer null and the walk re-reads
					// it.
					if (unsafe.compareAndSwapObject(current, offset, null, created)) {
						if (current.isDeleted()) {
							current.cleanup();
						}
						current = created;
						break;
					}
				} while (unsafe.getObjectVolatile(current, offset) == null);
			}
		}
	}

	/**
	 * Combines two bits: bold (weight at or above boldThreshold) gives 1 and fontStyle 1 gives 2,
	 * so both give 3 and neither gives 0.
	 */
	public static final int typefaceStyle(FontWeightValue fontWeight, int fontStyle) {
		FontWeightValue threshold = FontWeightValue.boldThreshold;
		boolean bold = TransitionSupport.compareInts(fontWeight.weight, threshold.weight) >= 0;
		boolean italic = fontStyle == 1;
		if (italic && bold) {
			return 3;
		}
		if (bold) {
			return 1;
		}
		if (italic) {
			return 2;
		}
		return 0;
	}

	// MD5 digest of the input
	public static byte[] md5(byte[] bArr) {
		// A fresh state is built per call, so the whole input is hashed and padded in one pass.
		Md5State xu = new Md5State();
		xu.totalBytes += (long) bArr.length;
		int length = bArr.length;
		int bufferLength = xu.bufferLength;
		byte[] buffer = xu.buffer;
		int i = 0;
		int offset;
		// Top up a partly filled buffer first and process it once it reaches 64 bytes.
		if (bufferLength > 0) {
			offset = Math.min(64 - bufferLength, length);
			ArrayUtils.copyInto(xu.bufferLength, 0, offset, bArr, buffer);
			int filled = xu.bufferLength += offset;
			length -= offset;
			if (filled == 64) {
				xu.processBlock(0, buffer);
				xu.bufferLength = 0;
			}
		} else {
			offset = 0;
		}
		// Full 64-byte blocks are processed straight from the input; the tail is copied into the
		// buffer.
		for (; length >= 64; length -= 64) {
			xu.processBlock(offset, bArr);
			offset += 64;
		}
		if (length > 0) {
			ArrayUtils.copyInto(0, offset, offset + length, bArr, buffer);
			xu.bufferLength = length;
		}
		if (!xu.finished) {
			// The message length in bits is captured before padding changes bufferLength.
			long j = xu.totalBytes * 8L;
			int position = xu.bufferLength;
			int next = xu.bufferLength = position + 1;
			buffer[position] = (byte) 0x80;
			// A 0x80 byte is appended. If the buffer is then past 56 bytes, it is zero-filled to
			// 64 and processed, because the 8-byte length needs a block of its own. With 60 input
			// bytes, 61 > 56 forces that extra block; with 100 bytes, 36 remain and 37 fits.
			if (next > 56) {
				while (true) {
					int i4 = xu.bufferLength;
					if (i4 >= 64) {
						break;
					}
					xu.bufferLength = i4 + 1;
					buffer[i4] = 0;
				}
				xu.processBlock(0, buffer);
				xu.bufferLength = 0;
			}
			while (true) {
				int i5 = xu.bufferLength;
				if (i5 >= 56) {
					break;
				}
				xu.bufferLength = i5 + 1;
				buffer[i5] = 0;
			}
			// The bit length is written least significant byte first into bytes 56..63.
			for (int i6 = 0; i6 < 8; i6++) {
				buffer[xu.bufferLength++] = (byte) (j >>> (i6 * 8));
			}
			xu.processBlock(0, buffer);
			xu.finished = true;
		}
		byte[] bArr4 = new byte[16];
		// State words A to D are emitted in order, each least significant byte first.
		for (; i < 4; i++) {
			int shift = i * 8;
			bArr4[i] = (byte) (xu.stateA >>> shift);
			bArr4[i + 4] = (byte) (xu.stateB >>> shift);
			bArr4[i + 8] = (byte) (xu.stateC >>> shift);
			bArr4[i + 12] = (byte) (xu.stateD >>> shift);
		}
		return bArr4;
	}

	/**
	 * A number token is cast to int and a hex string is folded big-endian; any other token gives
	 * null.
	 */
	public static Integer toIntValue(PdfObject token) {
		if (token instanceof PdfNumber) {
			return (int) ((PdfNumber) token).value;
		}
		if (token instanceof PdfHexString) {
			return bytesToInt(((PdfHexString) token).bytes);
		}
		return null;
	}

	public static final float[] inverse3x3(float[] fArr) {
		// Determinant by cofactor expansion along the first column; each inverse element is the
		// matching cofactor term divided by it.
		float f = (fArr[0] * ((fArr[4] * fArr[8]) - (fArr[7] * fArr[5]))) + (fArr[3] * ((fArr[7] * fArr[2]) - (fArr[1] * fArr[8]))) + (fArr[6] * ((fArr[1] * fArr[5]) - (fArr[4] * fArr[2])));
		float[] inverse = new float[fArr.length];
		inverse[0] = ((fArr[4] * fArr[8]) - (fArr[7] * fArr[5])) / f;
		inverse[1] = ((fArr[7] * fArr[2]) - (fArr[1] * fArr[8])) / f;
		inverse[2] = ((fArr[1] * fArr[5]) - (fArr[4] * fArr[2])) / f;
		inverse[3] = ((fArr[6] * fArr[5]) - (fArr[3] * fArr[8])) / f;
		inverse[4] = ((fArr[0] * fArr[8]) - (fArr[6] * fArr[2])) / f;
		inverse[5] = ((fArr[3] * fArr[2]) - (fArr[0] * fArr[5])) / f;
		inverse[6] = ((fArr[3] * fArr[7]) - (fArr[6] * fArr[4])) / f;
		inverse[7] = ((fArr[6] * fArr[1]) - (fArr[0] * fArr[7])) / f;
		inverse[8] = ((fArr[0] * fArr[4]) - (fArr[3] * fArr[1])) / f;
		return inverse;
	}

	/**
	 * Appends a ClipModifier after the existing chain, so it applies after earlier modifiers.
	 */
	public static final UiModifier withClip(UiModifier ky, Clip a) {
		return ky.then(new ClipModifier(a));
	}

	/**
	 * Column-major product fArr × fArr2. If either array has fewer than 9 entries, a zero matrix
	 * is returned.
	 */
	public static final float[] multiply3x3(float[] fArr, float[] fArr2) {
		float[] fArr3 = new float[9];
		if (fArr.length < 9 || fArr2.length < 9) {
			return fArr3;
		}
		fArr3[0] = (fArr[0] * fArr2[0]) + (fArr[3] * fArr2[1]) + (fArr[6] * fArr2[2]);
		fArr3[1] = (fArr[1] * fArr2[0]) + (fArr[4] * fArr2[1]) + (fArr[7] * fArr2[2]);
		fArr3[2] = (fArr[2] * fArr2[0]) + (fArr[5] * fArr2[1]) + (fArr[8] * fArr2[2]);
		fArr3[3] = (fArr[0] * fArr2[3]) + (fArr[3] * fArr2[4]) + (fArr[6] * fArr2[5]);
		fArr3[4] = (fArr[1] * fArr2[3]) + (fArr[4] * fArr2[4]) + (fArr[7] * fArr2[5]);
		fArr3[5] = (fArr[2] * fArr2[3]) + (fArr[5] * fArr2[4]) + (fArr[8] * fArr2[5]);
		fArr3[6] = (fArr[0] * fArr2[6]) + (fArr[3] * fArr2[7]) + (fArr[6] * fArr2[8]);
		fArr3[7] = (fArr[1] * fArr2[6]) + (fArr[4] * fArr2[7]) + (fArr[7] * fArr2[8]);
		fArr3[8] = (fArr[2] * fArr2[6]) + (fArr[5] * fArr2[7]) + (fArr[8] * fArr2[8]);
		return fArr3;
	}

	/**
	 * Multiplies in place and returns the same array. Short inputs are returned untouched.
	 */
	public static final float[] multiply3x3Vector(float[] fArr, float[] fArr2) {
		if (fArr.length < 9 || fArr2.length < 3) {
			return fArr2;
		}
		float f = fArr2[0];
		float f2 = fArr2[1];
		float f3 = fArr2[2];
		fArr2[0] = (fArr[0] * f) + (fArr[3] * f2) + (fArr[6] * f3);
		fArr2[1] = (fArr[1] * f) + (fArr[4] * f2) + (fArr[7] * f3);
		fArr2[2] = (fArr[2] * f) + (fArr[5] * f2) + (fArr[8] * f3);
		return fArr2;
	}

	/**
	 * Appends a ListenerModifier wrapping the callback after the existing chain.
	 */
	public static final UiModifier withListener(UiModifier ky, Callback vz) {
		return ky.then(new ListenerModifier(vz));
	}

	static {
		// Order matters here: contentColor, disabledColor, focusedColor and primaryAccent copy
		// fields assigned earlier in this block, so moving those earlier assignments below them
		// would leave nulls.
		FactoryA factoryA1 = new FactoryA(19);
		springStiff = new Dispatcher(-142981654, factoryA1, false);
		FactoryB factoryB1 = new FactoryB(4);
		springMedium = new Dispatcher(818559001, factoryB1, false);
		FactoryA factoryA2 = new FactoryA(20);
		springFast = new Dispatcher(-1487163053, factoryA2, false);
		FactoryA factoryA3 = new FactoryA(21);
		springLow = new Dispatcher(1634626345, factoryA3, false);
		FactoryB factoryB3 = new FactoryB(15);
		tweenShort = new Dispatcher(-1586158945, factoryB3, false);
		FactoryB factoryB4 = new FactoryB(16);
		tweenLong = new Dispatcher(2044816033, factoryB4, false);
		ToolbarActionContent toolbarAction1 = new ToolbarActionContent(20);
		tweenFade = new Dispatcher(1921616678, toolbarAction1, false);
		closedState = new StateToken("CLOSED", 2);
		fullSize = new ScaleFactor(1.0f, 1.0f);
		containerColor = ColorRole.SurfaceContainerHighest;
		cornerMedium = CornerToken.CornerMedium;
		variantColor = ColorRole.SurfaceVariant;
		disabledAlpha = 0.38f;
		smallSpacing = 6.0f;
		fullAlpha = 1.0f;
		falseValue = new BooleanHolder(Boolean.FALSE);
		md5Shifts = new int[]{7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22, 5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20, 4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23, 6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21};
		md5Constants = new int[]{-680876936, -389564586, 606105819, -1044525330, -176418897, 1200080426, -1473231341, -45705983, 1770035416, -1958414417, -42063, -1990404162, 1804603682, -40341101, -1502002290, 1236535329, -165796510, -1069501632, 643717713, -373897302, -701558691, 38016083, -660478335, -405537848, 568446438, -1019803690, -187363961, 1163531501, -1444681467, -51403784, 1735328473, -1926607734, -378558, -2022574463, 1839030562, -35309556, -1530992060, 1272893353, -155497632, -1094730640, 681279174, -358537222, -722521979, 76029189, -640364487, -421815835, 530742520, -995338651, -198630844, 1126891415, -1416354905, -57434055, 1700485571, -1894986606, -1051523, -2054922799, 1873313359, -30611744, -1560198380, 1309151649, -145523070, -1120210379, 718787259, -343485551};
		emptyStackTrace = new StackTraceElement[0];
		onSurfaceColor = ColorRole.OnSurface;
		contentColor = onSurfaceColor;
		iconSize = 20.0f;
		primaryColor = ColorRole.Primary;
		buttonSize = 40.0f;
		onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
		stateReg = new StateToken("STATE_REG", 2);
		stateCompleted = new StateToken("STATE_COMPLETED", 2);
		stateCancelled = new StateToken("STATE_CANCELLED", 2);
		noResult = new StateToken("NO_RESULT", 2);
		paramClause0 = new StateToken("PARAM_CLAUSE_0", 2);
		primaryTint = ColorRole.Primary;
		onSurfaceTint = ColorRole.OnSurface;
		disabledContentAlpha = 0.38f;
		disabledColor = onSurfaceTint;
		pressedAlpha = 0.38f;
		focusedColor = disabledColor;
		hoverAlpha = 0.12f;
		primaryAccent = primaryTint;
		minTouchSize = 44.0f;
		cornerFull = CornerToken.CornerFull;
		smallRadius = 4.0f;
		secondaryContainerColor = ColorRole.SecondaryContainer;
		mediumPadding = 16.0f;
		tinyPadding = 4.0f;
		layoutTransition = new TransitionSpec(21);
		zeroSize = new LengthMapping(0, 0);
	}
}
