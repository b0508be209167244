/*
 * invoke picks one of thirty branches by the kind fixed at construction: cases 0 to 28, plus a
 * default for any other value, including negatives. Each branch casts the composer and changed
 * arguments and asks shouldCompose whether to emit. If yes, it renders a localized text label or a
 * labeled icon; if not, it calls skipGroup. Four icons are built from path commands on first use
 * and cached in static fields. Case 23 builds a nested column, row and box tree that shows two
 * random sample pages and an animated page view.
 */
package unnamed;
import kotlin.Unit;

import dev.tulis.readbear.R;

import java.util.ArrayList;

// Composable content lambdas selected by kind; each one skips its group when the changed flags allow it.
public final class ToolbarActionContent implements ClickHandler {

    /**
     * This value is read only by the switch in invoke. Any value outside 0 to 28 falls through to
     * the default edit icon.
     */
    public final int kind;

    /**
     * The int is stored as-is with no range check, so an out-of-range kind silently selects the
     * default branch.
     */
    public ToolbarActionContent(int n) {
        this.kind = n;
    }

    /**
     * Reached only for kind 27. It renders the name string resource as plain text, using the same
     * argument list as the inline text cases.
     */
    private final Object buildSummaryTooltip(Object composer, Object n) {
        Composer composerImpl = (Composer) composer;
        int n2 = (Integer) n;
        // shouldCompose gets bit 0 of changed, and a flag that is false only when the low two bits
        // equal 2. For example, changed 2 gives (2 & 3) == 2, so the arguments are 0 and false,
        // while changed 3 gives 1 and true. The same test guards every branch in this class.
        if (composerImpl.shouldCompose(n2 & 1, (n2 & 3) != 2)) {
            // The trailing zero and null arguments and the constant 262142 are repeated unchanged
            // in every plain label here. A new text branch should copy them exactly, or the text
            // call will read different options.
            TextComponent.render(CodecUtils2.getStringRes(R.string.name, composerImpl), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached only for kind 28. It renders the same back arrow and go_back label as cases 9, 16
     * and 24.
     */
    private final Object buildGoBackIcon(Object composer, Object n) {
        Composer composerImpl = (Composer) composer;
        int n2 = (Integer) n;
        if (composerImpl.shouldCompose(n2 & 1, (n2 & 3) != 2)) {
            IconComponent.render(NavIcons.backArrow(), CodecUtils2.getStringRes(R.string.go_back, composerImpl), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.skipGroup();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case returns directly, so there is no fall-through between cases. Cases 27 and 28
        // delegate to the private helpers above.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The icon comes from DeleteIcons.deleteIcon() on each call, while the label
                    // is looked up through the composer so it follows the current resources.
                    IconComponent.render(DeleteIcons.deleteIcon(), CodecUtils2.getStringRes(R.string.delete, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Cases 1 to 8 differ only in the string resource they pass. Each one renders a single
            // text with the shared argument list.
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextComponent.render(CodecUtils2.getStringRes(R.string.confirm, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Case 2 renders the edit string as text, whereas the default branch shows the
                    // edit string as an icon label.
                    TextComponent.render(CodecUtils2.getStringRes(R.string.edit, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextComponent.render(CodecUtils2.getStringRes(R.string.summary, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextComponent.render(CodecUtils2.getStringRes(R.string.series, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextComponent.render(CodecUtils2.getStringRes(R.string.series_status, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextComponent.render(CodecUtils2.getStringRes(R.string.keywords, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Cases 7 and 8 supply the discard_changes title and the
                    // are_you_sure_you_want_to_discard_changes question as separate kinds. The
                    // caller chooses where each one goes.
                    TextComponent.render(CodecUtils2.getStringRes(R.string.discard_changes, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextComponent.render(CodecUtils2.getStringRes(R.string.are_you_sure_you_want_to_discard_changes, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // This is the same back arrow and go_back label as kinds 16, 24 and 28.
                    IconComponent.render(NavIcons.backArrow(), CodecUtils2.getStringRes(R.string.go_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // This is check-then-build caching: the icon is built only while
                    // PageImages.saveIcon is null, and it is stored afterwards, so later calls
                    // render the cached icon directly.
                    VectorIcon icon = PageImages.saveIcon;
                    if (icon == null) {
                        // The boolean argument is false here and in every other builder except
                        // ArrowForward, whose name also starts with AutoMirrored.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Save", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(Colors.ICON_FILL);
                        PathCommands path = new PathCommands(2);
                        // The outline starts at (17,3) and runs left and down with rounded
                        // corners. The step lineToRelative(-4,-4) from (21,7) lands back on
                        // (17,3), which closes the cut corner.
                        path.moveTo(17.0f, 3.0f);
                        path.lineTo(5.0f, 3.0f);
                        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 7.0f);
                        path.lineToRelative(-4.0f, -4.0f);
                        path.close();
                        // The circle centred at (12,16) with radius 3 is traced by relative steps:
                        // (12,19) to (9,16), to (12,13), to (15,16) and back to (12,19).
                        path.moveTo(12.0f, 19.0f);
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                        path.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f);
                        path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
                        path.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f);
                        path.close();
                        // The rectangle runs from (15,9) to (5,9), to (5,5), then right by 10 to
                        // (15,5) and down by 4 back to (15,9).
                        path.moveTo(15.0f, 9.0f);
                        path.lineTo(5.0f, 9.0f);
                        path.lineTo(5.0f, 5.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.verticalLineToRelative(4.0f);
                        path.close();
                        // The cache field is written only after build() returns, so a failure
                        // while building leaves it null, and the next call tries again.
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        PageImages.saveIcon = icon;
                    }
                    IconComponent.render(icon, CodecUtils2.getStringRes(R.string.save, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The same lazy build and store applies here, with UploadIcons.uploadIcon as
                    // the cache.
                    VectorIcon icon = UploadIcons.uploadIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Upload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(Colors.ICON_FILL);
                        PathCommands path = new PathCommands(2);
                        // The bar spans x 5 to 19 and y 18 to 20. Tracing the steps: from (5,20)
                        // right by 14 to (19,20), up by 2 to (19,18), then back to x 5 and down to
                        // y 20.
                        path.moveTo(5.0f, 20.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineTo(20.0f);
                        path.close();
                        // The arrow shaft runs from (9,10) down to (9,16), across to (15,16) and
                        // up to (15,10). From (19,10), lineToRelative(-7,-7) reaches the tip at
                        // (12,3), and lineTo returns to (5,10).
                        path.moveTo(5.0f, 10.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.lineToRelative(-7.0f, -7.0f);
                        path.lineTo(5.0f, 10.0f);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        UploadIcons.uploadIcon = icon;
                    }
                    // The upload shape is labeled with the select_file string, not an upload
                    // string. The label comes only from that resource.
                    IconComponent.render(icon, CodecUtils2.getStringRes(R.string.select_file, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextComponent.render(CodecUtils2.getStringRes(R.string.title, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextComponent.render(CodecUtils2.getStringRes(R.string.author, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The previous-chapter button reuses the go-back arrow and changes only its
                    // label.
                    IconComponent.render(NavIcons.backArrow(), CodecUtils2.getStringRes(R.string.previous_chapter, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The forward arrow is cached in ArrowIcons.arrowForwardIcon and used only for
                    // the next_chapter label shown here.
                    VectorIcon icon = ArrowIcons.arrowForwardIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = PathDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(Colors.ICON_FILL);
                        PathCommands path = new PathCommands(2);
                        // The tip lies at (20,12): from (12,20), lineToRelative(8,-8) reaches it.
                        // The shaft runs at y 11 to 13, starting at x 4, and the head edges meet
                        // it at x 16.17.
                        path.moveTo(12.0f, 4.0f);
                        path.lineToRelative(-1.41f, 1.41f);
                        path.lineTo(16.17f, 11.0f);
                        path.horizontalLineTo(4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(12.17f);
                        path.lineToRelative(-5.58f, 5.59f);
                        path.lineTo(12.0f, 20.0f);
                        path.lineToRelative(8.0f, -8.0f);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        ArrowIcons.arrowForwardIcon = icon;
                    }
                    IconComponent.render(icon, CodecUtils2.getStringRes(R.string.next_chapter, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    IconComponent.render(NavIcons.backArrow(), CodecUtils2.getStringRes(R.string.go_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The plus sign is cached in NavIcons.addIcon, and it is labeled with
                    // import_book.
                    VectorIcon icon = NavIcons.addIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(Colors.ICON_FILL);
                        PathCommands path = new PathCommands(2);
                        // Both arms are 2 units thick and span 5 to 19. The horizontal arm covers
                        // y 11 to 13, and the vertical arm covers x 11 to 13.
                        path.moveTo(19.0f, 13.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineTo(5.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        NavIcons.addIcon = icon;
                    }
                    IconComponent.render(icon, CodecUtils2.getStringRes(R.string.import_book, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextComponent.render(CodecUtils2.getStringRes(R.string.add_local_resource, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextComponent.render(CodecUtils2.getStringRes(R.string.add_folder, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextComponent.render(CodecUtils2.getStringRes(R.string.unsafe_migration, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The menu icon is cached in UiHelpers.menuIcon.
                    VectorIcon icon = UiHelpers.menuIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(Colors.ICON_FILL);
                        PathCommands path = new PathCommands(2);
                        // The path holds three bars, each 18 wide and 2 tall, covering y 16 to 18,
                        // 11 to 13 and 6 to 8.
                        path.moveTo(3.0f, 18.0f);
                        path.horizontalLineToRelative(18.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(3.0f, 16.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(3.0f, 13.0f);
                        path.horizontalLineToRelative(18.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(3.0f, 11.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(3.0f, 6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(18.0f);
                        path.lineTo(21.0f, 6.0f);
                        path.lineTo(3.0f, 6.0f);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        UiHelpers.menuIcon = icon;
                    }
                    IconComponent.render(icon, CodecUtils2.getStringRes(R.string.menu, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextComponent.render(CodecUtils2.getStringRes(R.string.split_pages, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // These four node setters are fetched once because every layout node in this
                // branch is configured with them, always in the order policy, locals, key hash,
                // modifier.
                NodeSetter setModifier = LayoutDefaults.setModifier;
                NodeSetter setKeyHash = LayoutDefaults.setCompositeKeyHash;
                NodeSetter setLocals = LayoutDefaults.setLocals;
                NodeSetter setPolicy = LayoutDefaults.setMeasurePolicy;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                HorizontalAlign columnAlignment = LayoutDefaults.columnAlignment;
                VerticalAlign rowAlignment = LayoutDefaults.rowAlignment;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The column spaces its children by 5.0f. The outer node opened just below is
                    // the last one closed, by the final of the four endGroup(true) calls.
                    ColumnPolicy columnPolicy = Columns.policy(new SpacedArrangement(5.0f, false, new AlignmentLambdas(4)), columnAlignment, composer, 54);
                    int columnKey = Long.hashCode(composer.compoundKey);
                    LocalMap columnLocals = composer.currentLocals();
                    Flow columnModifier = UiHelpers.materializeModifier(composer, Modifiers.EMPTY);
                    UiNodes.companion.getClass();
                    composer.startNode();
                    // When the composer is inserting, a new layout node is created; otherwise the
                    // existing node at this position is reused. The same choice repeats for each
                    // of the four nodes.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.createLayoutNode);
                    } else {
                        composer.useNode();
                    }
                    FieldUpdaters.set(setPolicy, composer, columnPolicy);
                    FieldUpdaters.set(setLocals, composer, columnLocals);
                    KeyHashes.setKeyHash(columnKey, composer, setKeyHash, composer);
                    FieldUpdaters.set(setModifier, composer, columnModifier);
                    // The tooltip differs from the plain labels: it passes a TextAlignValue and
                    // the constant 261118 instead of 262142.
                    TextComponent.render(CodecUtils2.getStringRes(R.string.split_pages_tooltip, composer), null, 0L, null, 0L, null, null, 0L, new TextAlignValue(4), 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);
                    // Remember one random sample page and a second one that differs from it.
                    SharedConstant empty = Slots.EMPTY;
                    // rememberedValue takes no key here, so the slots are matched by the order of
                    // the calls. The five reads in this branch (first page, second page, page
                    // state, ticker, spec) must keep their order.
                    Object firstSlot = composer.rememberedValue();
                    if (firstSlot == empty) {
                        Integer[] pages = SamplePages.pages;
                        RandomSource random = Randoms.DEFAULT;
                        // nextInt(20) picks an index from 0 to 19, so this relies on
                        // SamplePages.pages holding at least 20 entries. For example, a draw of 4
                        // stores pages[4].
                        firstSlot = pages[Randoms.DEFAULT.nextInt(20)].intValue();
                        composer.updateRememberedValue(firstSlot);
                    }
                    int firstPage = ((Number) firstSlot).intValue();
                    Object secondSlot = composer.rememberedValue();
                    if (secondSlot == empty) {
                        Integer[] pages = SamplePages.pages;
                        // Every entry equal to firstPage is dropped, not just one. If firstPage
                        // appears twice, 18 candidates remain, so secondPage always differs from
                        // firstPage.
                        ArrayList arrayList = new ArrayList();
                        for (int i = 0; i < 20; i++) {
                            Number number = pages[i];
                            if (number.intValue() != firstPage) {
                                arrayList.add(number);
                            }
                        }
                        RandomSource random = Randoms.DEFAULT;
                        secondSlot = ((Number) Lists.randomElement(arrayList)).intValue();
                        composer.updateRememberedValue(secondSlot);
                    }
                    int secondPage = ((Number) secondSlot).intValue();
                    Flow rowModifier = Layouts.fullWidth();
                    // The row spans the full width and spaces its children by 5.0f. It holds the
                    // preview row, the arrow text and the animated box.
                    RowPolicy rowPolicy = Rows.policy(new SpacedArrangement(5.0f, true, new AlignmentLambdas(3)), rowAlignment, composer, 54);
                    int rowKey = Long.hashCode(composer.compoundKey);
                    LocalMap rowLocals = composer.currentLocals();
                    Flow materializedRow = UiHelpers.materializeModifier(composer, rowModifier);
                    UiNodes.companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.createLayoutNode);
                    } else {
                        composer.useNode();
                    }
                    FieldUpdaters.set(setPolicy, composer, rowPolicy);
                    FieldUpdaters.set(setLocals, composer, rowLocals);
                    KeyHashes.setKeyHash(rowKey, composer, setKeyHash, composer);
                    FieldUpdaters.set(setModifier, composer, materializedRow);
                    // The preview row is clipped to a 10.0f rounded shape before the
                    // PAGE_BACKGROUND color is drawn, so the background takes the clipped corners.
                    Flow previewModifier = ModifierOps.background(ModifierOps.clip(BaseModifiers.start(), Shapes.roundedDp(10.0f)), Colors.PAGE_BACKGROUND, ShapeDefaults.backgroundShape);
                    RowPolicy previewPolicy = Rows.policy(new SpacedArrangement(2.0f, true, new AlignmentLambdas(2)), LayoutDefaults.innerRowAlignment, composer, 6);
                    int previewKey = Long.hashCode(composer.compoundKey);
                    LocalMap previewLocals = composer.currentLocals();
                    Flow materializedPreview = UiHelpers.materializeModifier(composer, previewModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.createLayoutNode);
                    } else {
                        composer.useNode();
                    }
                    FieldUpdaters.set(setPolicy, composer, previewPolicy);
                    FieldUpdaters.set(setLocals, composer, previewLocals);
                    KeyHashes.setKeyHash(previewKey, composer, setKeyHash, composer);
                    FieldUpdaters.set(setModifier, composer, materializedPreview);
                    int shownPage = firstPage;
                    // Both images use ratio 0.6666667, about 2/3. Only the corner rounding
                    // differs: 6 percent for the first image and 9 for the second.
                    Flow firstPageModifier = ModifierOps.clip(AspectRatios.aspectRatio(BaseModifiers.start(), 0.6666667f), Shapes.roundedPercent(6));
                    SharedConstant scale = ScaleModes.DEFAULT;
                    PageImages.image(shownPage, null, firstPageModifier, scale, composer, 1572918, 1976);
                    PageImages.image(secondPage, null, ModifierOps.clip(AspectRatios.aspectRatio(BaseModifiers.start(), 0.6666667f), Shapes.roundedPercent(9)), scale, composer, 1572918, 1976);
                    // This closes the preview row opened above, so the arrow text after it becomes
                    // a sibling inside the outer row.
                    composer.endGroup(true);
                    // A fixed arrow glyph is shown at a text size derived from 40. The constants
                    // 24582 and 262126 differ from the plain labels because a size is passed.
                    TextComponent.render("→", null, 0L, null, CodecUtils2.toTextSize(40), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    Object stateSlot = composer.rememberedValue();
                    if (stateSlot == empty) {
                        // The page state starts from 0 and is created only once. Later
                        // compositions read the same PageState object back from its slot.
                        stateSlot = new PageState(0);
                        composer.updateRememberedValue(stateSlot);
                    }
                    PageState pageState = (PageState) stateSlot;
                    Object tickerSlot = composer.rememberedValue();
                    if (tickerSlot == empty) {
                        tickerSlot = new PageTicker(pageState, null, 1);
                        composer.updateRememberedValue(tickerSlot);
                    }
                    // The ticker shares the remembered pageState. The key passed is the constant
                    // Unit.INSTANCE, which never changes between calls.
                    ModifierOps.launchEffect((ClickHandler) tickerSlot, composer, Unit.INSTANCE);
                    // A weight of 1.0f lets the box take the width left over after the preview row
                    // and the arrow.
                    Flow boxModifier = Weights.weight(BaseModifiers.start(), 1.0f);
                    BoxPolicy boxPolicy = Boxes.policy(LayoutDefaults.boxAlignment, false);
                    int boxKey = Long.hashCode(composer.compoundKey);
                    LocalMap boxLocals = composer.currentLocals();
                    Flow materializedBox = UiHelpers.materializeModifier(composer, boxModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.createLayoutNode);
                    } else {
                        composer.useNode();
                    }
                    FieldUpdaters.set(setPolicy, composer, boxPolicy);
                    FieldUpdaters.set(setLocals, composer, boxLocals);
                    KeyHashes.setKeyHash(boxKey, composer, setKeyHash, composer);
                    FieldUpdaters.set(setModifier, composer, materializedBox);
                    // The current page is read from pageState during composition. It is passed to
                    // Layouts.animated together with the remembered spec and the label "page".
                    Integer currentPage = pageState.current();
                    Object spec = composer.rememberedValue();
                    if (spec == Slots.EMPTY) {
                        spec = new ContentLambdas(11);
                        composer.updateRememberedValue(spec);
                    }
                    // The content lambda captures firstPage and secondPage, so the animated box
                    // works with the same two pages as the static preview.
                    Layouts.animated(currentPage, null, (Continuation) spec, null, "page", null, Composables.lambda(-1927036134, new SplitPageContent(firstPage, secondPage), composer), composer, 1597824, 42);
                    // These three endGroup(true) calls close the box, then the outer row, then the
                    // column. That reverses the order of the startNode calls.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    IconComponent.render(NavIcons.backArrow(), CodecUtils2.getStringRes(R.string.go_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The settings icon is fetched from SettingsIcons.settingsIcon() on each call.
                    IconComponent.render(SettingsIcons.settingsIcon(), CodecUtils2.getStringRes(R.string.settings, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The quote icon comes from UiHelpers.quoteIcon(), and it is labeled with the
                    // quote string.
                    IconComponent.render(UiHelpers.quoteIcon(), CodecUtils2.getStringRes(R.string.quote, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 27:
                return buildSummaryTooltip(composerObject, changedObject);
            case 28:
                return buildGoBackIcon(composerObject, changedObject);
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // This branch serves every kind not listed, so a wrong kind shows an edit icon
                    // and raises no error.
                    IconComponent.render(EditIcons.editIcon(), CodecUtils2.getStringRes(R.string.edit, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
