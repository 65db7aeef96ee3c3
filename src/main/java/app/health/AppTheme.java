/*
 * Supplies the app's Compose theme: fixed light, dark and amoled color schemes built once when the
 * class loads, plus two composable functions. themeByName works out whether the UI is dark from
 * the system night-mode bits and the theme name. It then picks or builds a ThemeColors, taken from
 * the system's dynamic colors on platform level 31 and up when the name is "wallpaper", and
 * remembers it. Next it starts a LaunchedEffect keyed on dark and hands the colors, an optional
 * border and the content to ThemeHost.provide. ThemedSurface emits a CardSurface.card whose
 * default color comes from the ThemeColors found through ThemeColorsProvider.localColors and whose
 * border comes from smallTypography.
 */
package app.health;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import androidx.compose.runtime.EffectsKt;


/**
 * Static holder with no instance state: every member is static, and the schemes and locals are
 * shared by all callers.
 */
public abstract class AppTheme {

    /**
     * Built with darkScheme like darkColors. themeByName returns it for the name "amoled" whatever
     * the night mode, because that name is tested before any other branch.
     */
    public static final ThemeColors amoledColors;
    /**
     * Returned by themeByName when dark is true and the name is neither "amoled" nor "wallpaper"
     * on platform level 31 or higher.
     */
    public static final ThemeColors darkColors;
    /**
     * Built in the static block; localDarkMode holds this same object, so consuming or providing
     * either field means the other.
     */
    public static final LocalProvider largeTypography;
    /**
     * Returned when dark is false and no other branch applies. For example, the name "light" on a
     * device in night mode sets dark to false and ends here.
     */
    public static final ThemeColors lightColors;
    /** Whether the theme is dark: the local the theme content provides as largeTypography. */
    public static final LocalProvider localDarkMode;
    /**
     * This is set in its own initializer, so it exists before the static block runs. ThemedSurface
     * reads it through composer.consume.
     */
    public static final LocalProvider smallTypography = new LocalProvider(new LocalDefault((byte) 8), (byte) 0);

    static {
        // Must run before the next line; otherwise localDarkMode would copy a still-null field.
        largeTypography = new LocalProvider(new LocalDefault((byte) 9), (byte) 1);
        // An alias, not a second local: both fields refer to one LocalProvider.
        localDarkMode = largeTypography;
        // Each color is TextComponents.color applied to a packed long, and the 0L entries and the
        // two trailing ints go to lightScheme as given. The scheme is built once here, so every
        // pass that chooses light gets this same instance back.
        lightColors = ThemeColorsProvider.lightScheme(TextComponents.color(4278217804L), TextComponents.color(4294967295L), TextComponents.color(4292277735L), TextComponents.color(4278198549L), 0L, TextComponents.color(4282278772L), TextComponents.color(4294967295L), TextComponents.color(4292209140L), TextComponents.color(4278198058L), TextComponents.color(4286403168L), TextComponents.color(4294967295L), TextComponents.color(4294957284L), TextComponents.color(4281405725L), TextComponents.color(4294375927L), TextComponents.color(4279704858L), TextComponents.color(4294375927L), TextComponents.color(4279704858L), 0L, TextComponents.color(4282337604L), 0L, 0L, 0L, TextComponents.color(4285495668L), TextComponents.color(4290759107L), 0L, 0L, TextComponents.color(4293521387L), TextComponents.color(4293126885L), TextComponents.color(4292732127L), TextComponents.color(4293915889L), TextComponents.color(4294967295L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 872022032, 65528);
        // Same argument layout as lightColors, but built through darkScheme.
        darkColors = ThemeColorsProvider.darkScheme(TextComponents.color(4285389746L), TextComponents.color(4278204454L), TextComponents.color(4278210872L), TextComponents.color(4287363277L), 0L, TextComponents.color(4289121504L), TextComponents.color(4278793540L), TextComponents.color(4280634204L), TextComponents.color(4290963708L), TextComponents.color(4293900488L), TextComponents.color(4282983730L), TextComponents.color(4284693320L), TextComponents.color(4294957284L), TextComponents.color(4279178514L), TextComponents.color(4292863199L), TextComponents.color(4279178514L), TextComponents.color(4292863199L), 0L, TextComponents.color(4290759107L), 0L, 0L, 0L, TextComponents.color(4287206286L), TextComponents.color(4282337604L), 0L, 0L, TextComponents.color(4279968030L), TextComponents.color(4280625960L), TextComponents.color(4281349683L), TextComponents.color(4279704858L), TextComponents.color(4278849293L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 872022032, 65528);
        // Unlike the other two schemes, this one passes ColorConstants.black directly in several
        // positions. It fills some positions the others leave 0L and leaves others 0L, and its two
        // trailing ints also differ.
        amoledColors = ThemeColorsProvider.darkScheme(TextComponents.color(4286376126L), TextComponents.color(4278204454L), TextComponents.color(4278922787L), TextComponents.color(4289263574L), 0L, TextComponents.color(4289912795L), TextComponents.color(4278204209L), TextComponents.color(4279445029L), TextComponents.color(4291883245L), 0L, 0L, 0L, 0L, ColorConstants.black, TextComponents.color(4293321189L), ColorConstants.black, TextComponents.color(4293321189L), TextComponents.color(4280033569L), TextComponents.color(4291086790L), ColorConstants.black, TextComponents.color(4293321189L), TextComponents.color(4281413683L), TextComponents.color(4282994508L), TextComponents.color(4280823083L), ColorConstants.black, TextComponents.color(4279374868L), TextComponents.color(4279309332L), TextComponents.color(4279638554L), TextComponents.color(4280033569L), TextComponents.color(4278914317L), ColorConstants.black, ColorConstants.black, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 62922256, 65520);
    }

    /**
     * Composable card wrapper. When bit 2 of defaults is set, modifierArg is replaced by a default
     * from SurfaceModifiers.resolve, and when bit 4 is set, colorArg is replaced by one derived
     * from ThemeColors.containerColor. Example: defaults = 4 with changed = 0 keeps the caller's
     * modifier, takes the color from the theme, and clears bits 128, 256 and 512 of dirty.
     */
    public static final void ThemedSurface(SurfaceTarget target, SurfaceModifier modifierArg, SurfaceColor colorArg, ComposableContent content, Composer composer, int changed, int defaults) {
        SurfaceModifier modifier;
        SurfaceColor color;
        composer.startRestartGroup(1303057782);
        // Bits 16 or 32 report modifierArg and bits 128 or 256 report colorArg. An argument
        // flagged in defaults is never compared, so it reports 16 or 128. Example: with changed =
        // 0, defaults = 0 and only the color differing from the last pass, dirty = 16 | 256 = 272.
        int dirty = ((defaults & 2) == 0 && composer.changed(modifierArg) ? 32 : 16) | changed | ((defaults & 4) == 0 && composer.changed(colorArg) ? 256 : 128);
        // 1171 is 1024|128|16|2|1, so the second argument is false only when bits 2, 16, 128 and
        // 1024 are all set and bit 1 is clear. With dirty = 272 from the example above, 272 & 1171
        // = 16, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // Default resolution sits in its own group, between startDefaults and endDefaults.
            composer.startDefaults();
            // Defaults are recomputed when bit 1 of changed is clear or when the composer reports
            // them invalid; otherwise the arguments are used as passed.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                // resolve default arguments
                modifier = (defaults & 2) != 0 ? SurfaceModifiers.resolve(13, composer) : modifierArg;
                // The default color comes from the containerColor of the ThemeColors found through
                // composer.consume. A theme change therefore alters the surface color without any change
                // at the call site.
                color = (defaults & 4) != 0 ? SurfaceColorDefaults.colorFor(((ThemeColors) composer.consume(ThemeColorsProvider.localColors)).containerColor, composer) : colorArg;
                // -113 is ~112, so this clears bits 16, 32 and 64 and drops the change report for
                // a modifier that was resolved here.
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                // -897 is ~896, so this clears bits 128, 256 and 512 for a color that was resolved
                // here.
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                // The defaults group is skipped and the arguments are taken as passed, yet their
                // bits are still cleared below, just as in the other branch.
                composer.skipToGroupEnd();
                modifier = modifierArg;
                color = colorArg;
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            composer.endDefaults();
            // Only dirty & 1022 goes on to CardSurface.card, and 196608 is ORed in as given. The border
            // argument is the value composer.consume returns for smallTypography.
            CardSurface.card(target, modifier, color, null, (BorderSpec) composer.consume(smallTypography), content, composer, 196608 | (dirty & 1022));
        } else {
            // Skipped pass: nothing is emitted, and the raw arguments are kept for the restart
            // block.
            composer.skipToGroupEnd();
            modifier = modifierArg;
            color = colorArg;
        }
        // endRestartGroup may return null; the restart block is attached only when a scope comes
        // back.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the resolved modifier and color rather than modifierArg and
            // colorArg, along with the original changed and defaults.
            scope.block = new ThemedSurfaceRestart(target, modifier, color, content, changed, defaults);
        }
    }

    /**
     * Resolves the theme selected by themeName and provides it to content; listener goes to
     * DarkModeEffect and content into ThemeContent. The names acted on are "light", "dark",
     * "amoled" and "wallpaper", and any other name follows the system night mode with lightColors
     * or darkColors. themeName must not be null, since its hashCode is taken unguarded.
     */
    public static final void themeByName(String themeName, ThemeListener listener, ComposableContent content, Composer composer, int changed) {
        boolean dark;
        ThemeColors dynamicColors;
        composer.startRestartGroup(835387963);
        // Bits 2 or 4 report themeName and bits 16 or 32 report listener. listener is compared
        // with changedInstance, which compares by identity, so a new listener object counts as
        // changed.
        int flags = changed | (composer.changed(themeName) ? 4 : 2) | (composer.changedInstance(listener) ? 32 : 16);
        // 147 is 128|16|2|1, so the body can be skipped only when both arguments are unchanged
        // (bits 2 and 16), bit 128 is set in changed and bit 1 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.configuration);
            // uiMode & 48 keeps Configuration's UI_MODE_NIGHT_MASK bits, and 32 is
            // UI_MODE_NIGHT_YES, so only an explicit night setting makes dark start out true.
            if ((configuration.uiMode & 48) == 32) {
                dark = true;
            } else {
                dark = false;
            }
            // an explicit theme name overrides the system night mode
            int hashCode = themeName.hashCode();
            // Each hash test only routes to one equals check, and the equals call decides. A name
            // whose hash matches but whose text differs leaves dark as the system set it. Example:
            // "light" with night bits 32 ends with dark false, while "wallpaper" keeps the system
            // value.
            if (hashCode != -1413862040) {
                if (hashCode != 3075958) {
                    if (hashCode == 102970646 && themeName.equals("light")) {
                        dark = false;
                    }
                } else if (themeName.equals("dark")) {
                    dark = true;
                }
            } else if (themeName.equals("amoled")) {
                dark = true;
            }
            // Only the "wallpaper" colors use the Context, but it is read on every pass, so a new
            // Context also counts toward invalid below.
            Context context = (Context) composer.consume(AndroidLocals.context);
            // Using | instead of || means every composer.changed call runs on every pass.
            // The scheme is rebuilt only when themeName, dark or context changes.
            boolean invalid = (flags & 14) == 4 | composer.changed(dark) | composer.changed(context);
            // This is the first of two remembered slots. The composer returns slots by position,
            // so the scheme slot must stay before the effect slot.
            Object remembered = composer.rememberedValue();
            // A slot holding ThemeConstants.defaultStyle is treated as unwritten and forces a
            // build.
            Object empty = ThemeConstants.defaultStyle;
            if (invalid || remembered == empty) {
                // "amoled" is tested first, so it wins over every other branch, including dark or
                // light from the system.
                if (themeName.equals("amoled")) {
                    remembered = amoledColors;
                } else if (Build.VERSION.SDK_INT >= 31 && themeName.equals("wallpaper")) {
                    if (dark) {
                        // Level 34 and up reads each position straight from system color
                        // resources, including the surface container and fixed roles; levels 31 to
                        // 33 use the tone palette instead.
                        if (Build.VERSION.SDK_INT >= 34) {
                            // Arguments are positional and must follow darkScheme's parameter
                            // order. A few positions take _light resources (system_primary_light,
                            // system_surface_light, system_on_surface_light) inside this dark
                            // scheme, and one position is 0L.
                            dynamicColors = ThemeColorsProvider.darkScheme(
                                    DynamicColors.color(context, android.R.color.system_primary_dark),
                                    DynamicColors.color(context, android.R.color.system_on_primary_dark),
                                    DynamicColors.color(context, android.R.color.system_primary_container_dark),
                                    DynamicColors.color(context, android.R.color.system_on_primary_container_dark),
                                    DynamicColors.color(context, android.R.color.system_primary_light),
                                    DynamicColors.color(context, android.R.color.system_secondary_dark),
                                    DynamicColors.color(context, android.R.color.system_on_secondary_dark),
                                    DynamicColors.color(context, android.R.color.system_secondary_container_dark),
                                    DynamicColors.color(context, android.R.color.system_on_secondary_container_dark),
                                    DynamicColors.color(context, android.R.color.system_tertiary_dark),
                                    DynamicColors.color(context, android.R.color.system_on_tertiary_dark),
                                    DynamicColors.color(context, android.R.color.system_tertiary_container_dark),
                                    DynamicColors.color(context, android.R.color.system_on_tertiary_container_dark),
                                    DynamicColors.color(context, android.R.color.system_background_dark),
                                    DynamicColors.color(context, android.R.color.system_on_background_dark),
                                    DynamicColors.color(context, android.R.color.system_surface_dark),
                                    DynamicColors.color(context, android.R.color.system_on_surface_dark),
                                    DynamicColors.color(context, android.R.color.system_surface_variant_dark),
                                    DynamicColors.color(context, android.R.color.system_on_surface_variant_dark),
                                    DynamicColors.color(context, android.R.color.system_primary_dark),
                                    DynamicColors.color(context, android.R.color.system_surface_light),
                                    DynamicColors.color(context, android.R.color.system_on_surface_light),
                                    DynamicColors.color(context, android.R.color.system_outline_dark),
                                    DynamicColors.color(context, android.R.color.system_outline_variant_dark),
                                    0L,
                                    DynamicColors.color(context, android.R.color.system_surface_bright_dark),
                                    DynamicColors.color(context, android.R.color.system_surface_container_dark),
                                    DynamicColors.color(context, android.R.color.system_surface_container_high_dark),
                                    DynamicColors.color(context, android.R.color.system_surface_container_highest_dark),
                                    DynamicColors.color(context, android.R.color.system_surface_container_low_dark),
                                    DynamicColors.color(context, android.R.color.system_surface_container_lowest_dark),
                                    DynamicColors.color(context, android.R.color.system_surface_dim_dark),
                                    DynamicColors.color(context, android.R.color.system_primary_fixed),
                                    DynamicColors.color(context, android.R.color.system_primary_fixed_dim),
                                    DynamicColors.color(context, android.R.color.system_on_primary_fixed),
                                    DynamicColors.color(context, android.R.color.system_on_primary_fixed_variant),
                                    DynamicColors.color(context, android.R.color.system_secondary_fixed),
                                    DynamicColors.color(context, android.R.color.system_secondary_fixed_dim),
                                    DynamicColors.color(context, android.R.color.system_on_secondary_fixed),
                                    DynamicColors.color(context, android.R.color.system_on_secondary_fixed_variant),
                                    DynamicColors.color(context, android.R.color.system_tertiary_fixed),
                                    DynamicColors.color(context, android.R.color.system_tertiary_fixed_dim),
                                    DynamicColors.color(context, android.R.color.system_on_tertiary_fixed),
                                    DynamicColors.color(context, android.R.color.system_on_tertiary_fixed_variant),
                                    331350016, 0);
                        } else {
                            // Below level 34 each position takes a fixed palette tone. For
                            // example, the first argument is primary80 here and primary40 in the
                            // light branch.
                            TonePalette palette = DynamicColors.palette(context);
                            dynamicColors = ThemeColorsProvider.darkScheme(palette.primary80, palette.primary20, palette.primary30, palette.primary90, palette.primary40, palette.secondary80, palette.secondary20, palette.secondary30, palette.secondary90, palette.tertiary80, palette.tertiary20, palette.tertiary30, palette.tertiary90, palette.neutral6, palette.neutral90, palette.neutral6, palette.neutral90, palette.neutral30, palette.neutral80, palette.primary80, palette.neutral90, palette.neutral20, palette.neutral60, palette.neutral30, palette.neutral0, palette.neutral24, palette.neutral12, palette.neutral17, palette.neutral22, palette.neutral10, palette.neutral4, palette.neutral6, palette.primary90, palette.primary80, palette.primary10, palette.primary30, palette.secondary90, palette.secondary80, palette.secondary10, palette.secondary30, palette.tertiary90, palette.tertiary80, palette.tertiary10, palette.tertiary30, 62914560, 0);
                        }
                        // Both dark sources pass through ThemeColors.copyWith with the scheme's
                        // own darkBaseColor before being remembered.
                        remembered = ThemeColors.copyWith(dynamicColors, dynamicColors.darkBaseColor);
                    } else {
                        // Light counterpart of the dark branch, built with lightScheme from the
                        // _light resources or the palette.
                        if (Build.VERSION.SDK_INT >= 34) {
                            dynamicColors = ThemeColorsProvider.lightScheme(
                                    DynamicColors.color(context, android.R.color.system_primary_light),
                                    DynamicColors.color(context, android.R.color.system_on_primary_light),
                                    DynamicColors.color(context, android.R.color.system_primary_container_light),
                                    DynamicColors.color(context, android.R.color.system_on_primary_container_light),
                                    DynamicColors.color(context, android.R.color.system_primary_dark),
                                    DynamicColors.color(context, android.R.color.system_secondary_light),
                                    DynamicColors.color(context, android.R.color.system_on_secondary_light),
                                    DynamicColors.color(context, android.R.color.system_secondary_container_light),
                                    DynamicColors.color(context, android.R.color.system_on_secondary_container_light),
                                    DynamicColors.color(context, android.R.color.system_tertiary_light),
                                    DynamicColors.color(context, android.R.color.system_on_tertiary_light),
                                    DynamicColors.color(context, android.R.color.system_tertiary_container_light),
                                    DynamicColors.color(context, android.R.color.system_on_tertiary_container_light),
                                    DynamicColors.color(context, android.R.color.system_background_light),
                                    DynamicColors.color(context, android.R.color.system_on_background_light),
                                    DynamicColors.color(context, android.R.color.system_surface_light),
                                    DynamicColors.color(context, android.R.color.system_on_surface_light),
                                    DynamicColors.color(context, android.R.color.system_surface_variant_light),
                                    DynamicColors.color(context, android.R.color.system_on_surface_variant_light),
                                    DynamicColors.color(context, android.R.color.system_primary_light),
                                    DynamicColors.color(context, android.R.color.system_surface_dark),
                                    DynamicColors.color(context, android.R.color.system_on_surface_dark),
                                    DynamicColors.color(context, android.R.color.system_outline_light),
                                    DynamicColors.color(context, android.R.color.system_outline_variant_light),
                                    0L,
                                    DynamicColors.color(context, android.R.color.system_surface_bright_light),
                                    DynamicColors.color(context, android.R.color.system_surface_container_light),
                                    DynamicColors.color(context, android.R.color.system_surface_container_high_light),
                                    DynamicColors.color(context, android.R.color.system_surface_container_highest_light),
                                    DynamicColors.color(context, android.R.color.system_surface_container_low_light),
                                    DynamicColors.color(context, android.R.color.system_surface_container_lowest_light),
                                    DynamicColors.color(context, android.R.color.system_surface_dim_light),
                                    DynamicColors.color(context, android.R.color.system_primary_fixed),
                                    DynamicColors.color(context, android.R.color.system_primary_fixed_dim),
                                    DynamicColors.color(context, android.R.color.system_on_primary_fixed),
                                    DynamicColors.color(context, android.R.color.system_on_primary_fixed_variant),
                                    DynamicColors.color(context, android.R.color.system_secondary_fixed),
                                    DynamicColors.color(context, android.R.color.system_secondary_fixed_dim),
                                    DynamicColors.color(context, android.R.color.system_on_secondary_fixed),
                                    DynamicColors.color(context, android.R.color.system_on_secondary_fixed_variant),
                                    DynamicColors.color(context, android.R.color.system_tertiary_fixed),
                                    DynamicColors.color(context, android.R.color.system_tertiary_fixed_dim),
                                    DynamicColors.color(context, android.R.color.system_on_tertiary_fixed),
                                    DynamicColors.color(context, android.R.color.system_on_tertiary_fixed_variant),
                                    331350016, 0);
                        } else {
                            TonePalette palette = DynamicColors.palette(context);
                            dynamicColors = ThemeColorsProvider.lightScheme(palette.primary40, palette.primary100, palette.primary90, palette.primary10, palette.primary80, palette.secondary40, palette.secondary100, palette.secondary90, palette.secondary10, palette.tertiary40, palette.tertiary100, palette.tertiary90, palette.tertiary10, palette.neutral98, palette.neutral10, palette.neutral98, palette.neutral10, palette.neutral90, palette.neutral30, palette.primary40, palette.neutral20, palette.neutral95, palette.neutral50, palette.neutral80, palette.neutral0, palette.neutral98, palette.neutral94, palette.neutral92, palette.neutral90, palette.neutral96, palette.neutral100, palette.neutral87, palette.primary90, palette.primary80, palette.primary10, palette.primary30, palette.secondary90, palette.secondary80, palette.secondary10, palette.secondary30, palette.tertiary90, palette.tertiary80, palette.tertiary10, palette.tertiary30, 62914560, 0);
                        }
                        // As in the dark branch, but copyWith receives the scheme's
                        // lightBaseColor.
                        remembered = ThemeColors.copyWith(dynamicColors, dynamicColors.lightBaseColor);
                    }
                } else if (dark) {
                    remembered = darkColors;
                } else {
                    remembered = lightColors;
                }
                // The result is stored only when it was just built, so the next pass finds it
                // through composer.rememberedValue.
                composer.updateRememberedValue(remembered);
            }
            // remembered now holds a ThemeColors built on this pass or on an earlier one.
            ThemeColors themeColors = (ThemeColors) remembered;
            // Bits 16, 32 and 64 cover listener, so the effect object is rebuilt when the listener
            // or dark changes; a themeName change alone keeps the old effect.
            boolean effectInvalid = (flags & 112) == 32 | composer.changed(dark);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new DarkModeEffect(listener, dark, null);
                composer.updateRememberedValue(effect);
            }
            // LaunchedEffect keyed on dark cancels and relaunches its coroutine when dark flips,
            // so the effect held at that moment runs once for each new value of dark.
            EffectsKt.LaunchedEffect(Boolean.valueOf(dark), (TwoArgCallback) effect, composer, 0);
            // "amoled" gets a 1.0 border in a constant color, and "wallpaper" on level 31 and up
            // gets a 1.0 border in the scheme's outlineColor. Every other case gets null.
            BorderSpec border = themeName.equals("amoled") ? ComposeUtils.border(1.0f, TextComponents.color(4280954926L)) : (Build.VERSION.SDK_INT < 31 || !themeName.equals("wallpaper")) ? null : ComposeUtils.border(1.0f, themeColors.outlineColor);
            // ThemeContent carries the border and dark into the wrapped content, and 3072 goes to
            // ThemeHost.provide as given.
            ThemeHost.provide(themeColors, null, null, ComposeUtils.composableLambda(-1021312281, new ThemeContent(border, dark, content), composer), composer, 3072);
        } else {
            // Skipped pass: no locals are read, and no effect or provider is emitted.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures themeName, listener, content and the original changed,
            // and the byte 1 goes to RestartLambda as given.
            scope.block = new RestartLambda(themeName, listener, content, changed, (byte) 1);
        }
    }

}
