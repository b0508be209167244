/*
 * Two composable entry points that follow the restart-group protocol: each opens a restart group,
 * resolves default arguments, emits content or skips, and registers a restarter holding the
 * resolved values. SwitchRow shows a popup whose visibility follows hasSwitch. It keeps a
 * remembered VisibilityState and offset state and passes them, with the resolved style values, to
 * PopupSupport.PopupContent. Spinner resolves text colours from the current theme, caches them on
 * the theme object, and hands everything to KTypes.spinnerBox. The start and end group calls must
 * stay paired in every branch.
 */
package unnamed;

public abstract class ComposeUtils {
    /**
     * Shared default window flags used by SwitchRow whenever defaults are resolved; one instance
     * serves every call.
     */
    public static final WindowFlags defaultState = new WindowFlags(true);

    public static final void SwitchRow(boolean hasSwitch, Computable content, Flow backgroundHighlight, long offset, Brush bgBrush, WindowFlags windowState, Shape shape, long labelColor, float elevation, Dispatcher activeBrush, Composer composer, int $changed) {
        Flow backgroundHighlight2;
        Brush bgBrush2;
        WindowFlags windowState2;
        Shape shape2;
        composer.startRestartGroup(1725609375);
        // Starts from the caller's $changed bits and adds whether hasSwitch differs from the last
        // composition (4) or not (2); the body is skipped only when shouldExecute finds nothing to
        // redo.
        int $dirty = $changed | (composer.changedBoolean(hasSwitch) ? 4 : 2) | 0x364b2d80;
        if (composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378)) {
            composer.startDefaults();
            // Bit 1 of $changed with valid defaults means the caller already resolved defaults, so
            // the passed values are kept; otherwise every defaultable argument is replaced in the
            // else branch.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                backgroundHighlight2 = backgroundHighlight;
                bgBrush2 = bgBrush;
                windowState2 = windowState;
                shape2 = shape;
            } else {
                // Packs two zero floats into a single offset value
                long highBits = Float.floatToRawIntBits(0.0f);
                // Both halves are zero, so offset becomes 0L.
                offset = Float.floatToRawIntBits(0.0f) & 0xffffffffL | highBits << 32;
                Brush bgBrush3 = ColorUtils.defaultBrush(composer);
                float defaultElevation = ComponentDefaults.DefaultElevation;
                Shape shape3 = ShapeTokens.resolve(CommonUtilsKt.DefaultCornerShape, composer);
                // labelColor and elevation are overwritten here, so values passed for them are
                // used only when the caller's defaults are kept.
                labelColor = ThemeKey.resolveColor(CommonUtilsKt.DefaultContainerColor, composer);
                elevation = ComponentDefaults.DefaultElevation;
                Dispatchers coroutineDispatcher2 = Dispatchers.Empty;
                windowState2 = defaultState;
                backgroundHighlight2 = coroutineDispatcher2;
                shape2 = shape3;
                bgBrush2 = bgBrush3;
            }
            composer.endDefaults();
            // The first remembered slot holds a VisibilityState created once with FALSE and reused
            // later; remembered slots are matched by position, so their order must stay the same
            // between compositions.
            Object value$iv$iv = composer.rememberedValue();
            SlotMarker empty = Marker.Empty;
            if (value$iv$iv == empty) {
                value$iv$iv = new VisibilityState(Boolean.FALSE);
                composer.updateRememberedValue(value$iv$iv);
            }
            VisibilityState showPopup = (VisibilityState) value$iv$iv;
            Boolean visible = hasSwitch;
            // Each composition pushes hasSwitch into targetState, so the remembered state follows
            // the argument.
            showPopup.targetState.setValue(visible);
            // The popup is dropped only when both currentState and targetState are false; while
            // either is true it stays composed. The two branches use different replace-group keys
            // so their slots are not mixed.
            if (!(Boolean) showPopup.currentState.getValue() && !(Boolean) showPopup.targetState.getValue()) {
                composer.startReplaceGroup(1166965571);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1165905588);
                Object value$iv = composer.rememberedValue();
                if (value$iv == empty) {
                    // Offset state shared by PositionCallback and PopupBodyLambda; it starts at
                    // PackedOffset.Zero and is created once.
                    long zero = PackedOffset.Zero;
                    value$iv = StateFlows.mutableStateOf(new PackedOffset(zero));
                    composer.updateRememberedValue(value$iv);
                }
                ValueHolder callbackState = (ValueHolder) value$iv;
                Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
                boolean invalid$iv$iv$iv = composer.changed(density);
                Object value$iv2 = composer.rememberedValue();
                // The position provider is rebuilt only on first composition or when the density
                // object changes; a new offset alone keeps the remembered provider.
                if (invalid$iv$iv$iv || value$iv2 == empty) {
                    value$iv2 = new OffsetPositionProvider(offset, density, new PositionCallback(callbackState, 1));
                    composer.updateRememberedValue(value$iv2);
                }
                // The popup body is a keyed composable lambda carrying the resolved style values
                // plus the shared visibility and offset states.
                PopupSupport.PopupContent((OffsetPositionProvider) value$iv2, content, windowState2, Bits.composableLambda(-917492520, new PopupBodyLambda(backgroundHighlight2, showPopup, callbackState, bgBrush2, shape2, labelColor, elevation, activeBrush), composer), composer, 3504, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            backgroundHighlight2 = backgroundHighlight;
            bgBrush2 = bgBrush;
            windowState2 = windowState;
            shape2 = shape;
        }
        // A non-null scope means this call can be restarted alone; the restarter re-invokes it
        // with the resolved values and the original $changed.
        PageState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SwitchRowRestarter(hasSwitch, content, backgroundHighlight2, offset, bgBrush2, windowState2, shape2, labelColor, elevation, activeBrush, $changed);
        }
    }

    public static final void Spinner(Dispatcher clickArea, Computable indicatorContent, Flow backgroundColor, boolean enabled, StyleColors textStyles, ColorPalette colorScheme, Composer composer, int $changed) {
        Flow backgroundColor2;
        StyleColors textStyles2;
        ColorPalette colorScheme2;
        composer.startRestartGroup(-532959117);
        // Adds whether indicatorContent is a different instance (32) or the same one (16) to the
        // caller's bits.
        int $dirty2 = $changed | (composer.changedInstance(indicatorContent) ? 32 : 16) | 0x6cb6d80;
        if (composer.shouldExecute($dirty2 & 1, (0x2492493 & $dirty2) != 38347922)) {
            composer.startDefaults();
            int $dirty;
            // Keeps caller values when defaults were already resolved; otherwise theme colours,
            // DefaultColors, Dispatchers.Empty and enabled = true replace the passed arguments.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                $dirty = $dirty2 & ~0x380000;
                backgroundColor2 = backgroundColor;
                textStyles2 = textStyles;
                colorScheme2 = colorScheme;
            } else {
                float targetValue = ComponentDefaults.DefaultElevation;
                Theme theme = (Theme) composer.consume(ThemeKey.LocalTheme);
                textStyles2 = theme.cachedStyleColors;
                // Style colours are built once per theme object and cached in cachedStyleColors,
                // so later calls with the same theme reuse them. The three disabled colours are
                // theme colours with the Bundles alpha values applied.
                if (textStyles2 == null) {
                    long s0 = ThemeKey.colorOf(theme, Bundles.Primary);
                    long s1 = ThemeKey.colorOf(theme, Bundles.Secondary);
                    long s2 = ThemeKey.colorOf(theme, Bundles.Tertiary);
                    long s3 = ThemeKey.colorOf(theme, Bundles.DisabledPrimary);
                    long s4 = ColorMath.withAlpha(Bundles.DisabledPrimaryAlpha, s3);
                    long s5 = ThemeKey.colorOf(theme, Bundles.DisabledSecondary);
                    long s6 = ColorMath.withAlpha(Bundles.DisabledSecondaryAlpha, s5);
                    long s7 = ThemeKey.colorOf(theme, Bundles.DisabledTertiary);
                    long s8 = ColorMath.withAlpha(Bundles.DisabledTertiaryAlpha, s7);
                    textStyles2 = theme.cachedStyleColors = new StyleColors(s0, s1, s2, s4, s6, s8);
                }
                $dirty = $dirty2 & ~0x380000;
                DefaultColorPalette colorScheme3 = ComponentDefaults.DefaultColors;
                Dispatchers backgroundColor3 = Dispatchers.Empty;
                colorScheme2 = colorScheme3;
                backgroundColor2 = backgroundColor3;
                enabled = true;
            }
            composer.endDefaults();
            // This call is the only visible output of Spinner; everything before it only resolves
            // arguments.
            KTypes.spinnerBox(clickArea, indicatorContent, backgroundColor2, enabled, textStyles2, colorScheme2, composer, 0xffffffe & $dirty);
        } else {
            composer.skipToGroupEnd();
            backgroundColor2 = backgroundColor;
            textStyles2 = textStyles;
            colorScheme2 = colorScheme;
        }
        PageState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the resolved values and the original $changed so a restart re-invokes Spinner
            // with them.
            endRestartGroup.updateScope = new SpinnerRestarter(clickArea, indicatorContent, backgroundColor2, enabled, textStyles2, colorScheme2, $changed);
        }
    }
}
