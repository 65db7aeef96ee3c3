/*
 * Static helpers for the app's Compose UI and startup work. installProfile copies a baseline ART
 * profile from the APK assets into the package's current-profile file and records the package's
 * last-update time in a marker file, so later unforced calls can skip the work. The restartable
 * composables (step rings, two charts, a timestamp label, a layout wrapper and a content host)
 * share one pattern: open a restart group, fold the argument changes into dirty bits, either run
 * or skip the body, cache derived values in remember slots, and register a restart block. Other
 * members build accessibility collection info from node centers, resume coroutines with their
 * thread context, and handle packed float pairs, modifiers and coroutine contexts.
 */
package app.health;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.internal.DispatchedContinuation;

/**
 * The class is abstract only because of the two callback methods at its end; every other member is
 * static and is used without an instance.
 */
public abstract class UiUtils {
    /**
     * These fields have no initializer here and start as null.
     */
    public static CachedObject primaryCache;
    public static CachedObject secondaryCache;
    /**
     * Both palettes are built from a null first argument and differ only in their byte tag.
     */
    public static final ThemePalette lightPalette = new ThemePalette(null, (byte) 0);
    public static final ThemePalette darkPalette = new ThemePalette(null, (byte) 1);
    /**
     * The composable lambdas are built once, each with its own fixed integer key and false as the
     * second argument, so every composition that references one shares the same instance.
     */
    public static final ComposableLambda composableLambda1 = new ComposableLambda(-1826326515, false, new LambdaBody((byte) 6));
    public static final ComposableLambda composableLambda2 = new ComposableLambda(-1629368550, false, new LambdaBody((byte) 0));
    public static final ComposableLambda composableLambda3 = new ComposableLambda(-696338875, false, new LambdaBody((byte) 7));
    public static final ComposableLambda composableLambda4 = new ComposableLambda(-147485868, false, new LambdaBody((byte) 8));
    public static final ComposableLambda composableLambda5 = new ComposableLambda(-369288203, false, new LambdaBody((byte) 9));
    public static final ComposableLambda composableLambda6 = new ComposableLambda(-1155286093, false, new LambdaBody((byte) 10));
    public static final ComposableLambda composableLambda7 = new ComposableLambda(-1533804881, false, new LambdaBodyAlt((byte) 1));
    public static final ComposableLambda composableLambda8 = new ComposableLambda(-1926803826, false, new LambdaBodyAlt((byte) 2));
    public static final ComposableLambda composableLambda9 = new ComposableLambda(1975164525, false, new LambdaBodyAlt((byte) 3));
    /** The sync button's content and the top bar action's icon. */
    public static final ComposableLambda BUTTON_CONTENT = composableLambda1;
    /**
     * Refers to the same instance as composableLambda2.
     */
    public static final ComposableLambda iconContent = composableLambda2;
    public static final StateWrapper defaultStateWrapper = new StateWrapper(new StatePolicy());
    public static final FlagHolder disabledFlag = new FlagHolder(false);
    // CIE xy chromaticities of the standard illuminants C, D50, D60 and D65.
    public static final Chromaticity illuminantC = new Chromaticity(0.31006F, 0.31616F);
    public static final Chromaticity illuminantD50 = new Chromaticity(0.34567F, 0.3585F);
    public static final Chromaticity illuminantD60 = new Chromaticity(0.32168F, 0.33767F);
    public static final Chromaticity illuminantD65 = new Chromaticity(0.31271F, 0.32902F);
    /**
     * XYZ white point with Y normalized to 1, and it agrees with the D50 chromaticity above: x =
     * 0.964212 / (0.964212 + 1 + 0.825188) ≈ 0.34567.
     */
    public static final float[] referenceWhite = {0.964212f, 1.0f, 0.825188f};
    public static final SharedCallback sharedCallback = new SharedCallback((byte) 7);
    public static final SharedAction sharedAction = new SharedAction((byte) 15);
    /**
     * The five pairs differ only in their mapper tags (forward 22 to 26, reverse 0 to 4) and all
     * share the trailing tag 23.
     */
    public static final ConverterPair firstConverter = new ConverterPair(new ForwardMapper((byte) 22), new ReverseMapper((byte) 0), (byte) 23);
    public static final ConverterPair secondConverter = new ConverterPair(new ForwardMapper((byte) 23), new ReverseMapper((byte) 1), (byte) 23);
    public static final ConverterPair thirdConverter = new ConverterPair(new ForwardMapper((byte) 24), new ReverseMapper((byte) 2), (byte) 23);
    public static final ConverterPair fourthConverter = new ConverterPair(new ForwardMapper((byte) 25), new ReverseMapper((byte) 3), (byte) 23);
    public static final ConverterPair fifthConverter = new ConverterPair(new ForwardMapper((byte) 26), new ReverseMapper((byte) 4), (byte) 23);
    /**
     * A shared empty map with size 0 and zero-length key and value arrays.
     */
    public static final LongObjectMap emptyLongMap = new LongObjectMap(0, new long[0], new Object[0]);
    public static final MarkerObject defaultMarker = new MarkerObject();

    /**
     * Runs block with the thread-context elements of context set up for state, and hands it a
     * ScopedContinuation that carries the caller's continuation and context.
     */
    public static final Object runInContext(CoroutineContext context, Object value, Object state, ComposeLambda block, Continuation continuation) {
        Object oldState = ThreadContextUtils.updateThreadContext(context, state);
        try {
            ScopedContinuation scoped = new ScopedContinuation(continuation, context);
            ThreadContextUtils.markCallSite(2, block);
            return block.invoke(value, scoped);
        } finally {
            // The previous thread-context values are restored in finally, so they come back
            // whether block returns a value, returns a suspension marker or throws.
            ThreadContextUtils.restoreThreadContext(context, oldState);
        }
    }

    /** Copies the baseline profile from the APK assets into the app's current ART profile. */
    public static void installProfile(Context context, Executor executor, ResultCallback callback, boolean force) {
        // The application context supplies the package name, app info and assets, and the APK file
        // name taken from sourceDir is passed on to the install request.
        Context appContext = context.getApplicationContext();
        String packageName = appContext.getPackageName();
        ApplicationInfo appInfo = appContext.getApplicationInfo();
        AssetManager assetManager = appContext.getAssets();
        String sourceName = new File(appInfo.sourceDir).getName();
        PackageManager pm = context.getPackageManager();
        PackageInfo pkgInfo;
        try {
            // The package info is needed for lastUpdateTime. If the lookup fails, the code reports
            // 7, records a false verification and stops before any file work.
            pkgInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            callback.onResult(7, e);
            ProfileVerification.write(context, false);
            return;
        }
        File filesDir = context.getFilesDir();
        // Unless force is set, a marker holding the same lastUpdateTime means the profile was
        // already written for this install, so the method reports 2 and returns.
        if (!force) {
            File marker = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            boolean alreadyWritten = false;
            if (marker.exists()) {
                try (DataInputStream input = new DataInputStream(new FileInputStream(marker))) {
                    // The marker must hold one long equal to lastUpdateTime. A read error counts
                    // as not written, so the profile is written again.
                    alreadyWritten = input.readLong() == pkgInfo.lastUpdateTime;
                } catch (IOException e) {
                    alreadyWritten = false;
                }
                if (alreadyWritten) {
                    callback.onResult(2, null);
                }
            }
            if (alreadyWritten) {
                context.getPackageName();
                ProfileVerification.write(context, false);
                return;
            }
        }
        context.getPackageName();
        byte[] profileMagic = ProfileUtils.profileMagic;
        // The target is the per-package primary.prof under the user-0 current-profiles directory.
        File target = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
        ProfileInstallRequest request = new ProfileInstallRequest(assetManager, executor, callback, sourceName, target);
        byte[] desiredVersion = request.desiredVersion;
        boolean written = false;
        // A null desiredVersion means the request found no profile version for this SDK. The code
        // reports 3 with SDK_INT, nothing is written, and verification gets false.
        if (desiredVersion == null) {
            request.result(3, Build.VERSION.SDK_INT);
        } else {
            boolean targetWritable;
            // An existing target must be writable. A missing one must be created here, and an
            // IOException while creating counts as not writable and is reported as 4.
            if (target.exists()) {
                targetWritable = target.canWrite();
            } else {
                try {
                    targetWritable = target.createNewFile();
                } catch (IOException e) {
                    targetWritable = false;
                }
            }
            if (!targetWritable) {
                request.result(4, null);
            } else {
                // Must be set before the transcode and write steps below, which check it before
                // running.
                request.deviceSupportsAot = true;
                FileInputStream profileStream;
                try {
                    // A missing asset reports 6 and any other IOException reports 7. In both cases
                    // profileStream stays null and request.profile is left as it was.
                    profileStream = request.openAsset(assetManager, "dexopt/baseline.prof");
                } catch (FileNotFoundException e) {
                    callback.onResult(6, e);
                    profileStream = null;
                } catch (IOException e) {
                    callback.onResult(7, e);
                    profileStream = null;
                }
                if (profileStream != null) {
                    DexProfileEntry[] entries;
                    try {
                        // The first 4 bytes must equal profileMagic, and the next 4 are the
                        // profile's version, which readProfile uses along with the APK name. A
                        // mismatch throws IllegalStateException and is reported as 8.
                        if (!Arrays.equals(profileMagic, ColorTokens.readBytes(profileStream, 4))) {
                            throw new IllegalStateException("Invalid magic");
                        }
                        entries = ProfileUtils.readProfile(profileStream, ColorTokens.readBytes(profileStream, 4), request.apkName);
                    } catch (IOException e) {
                        callback.onResult(7, e);
                        entries = null;
                    } catch (IllegalStateException e) {
                        callback.onResult(8, e);
                        entries = null;
                    } finally {
                        // The stream is closed in every case. A close failure is reported as 7 but
                        // keeps any entries already parsed.
                        try {
                            profileStream.close();
                        } catch (IOException e) {
                            callback.onResult(7, e);
                        }
                    }
                    request.profile = entries;
                }
                DexProfileEntry[] baseEntries = request.profile;
                // The metadata file is read only on API 31 and up, and only when the base profile
                // parsed.
                if (baseEntries != null && Build.VERSION.SDK_INT >= 31) {
                    ProfileInstallRequest withMetadata;
                    // If openAsset gives null, request.profile keeps the base entries. If it
                    // throws FileNotFoundException (9) or another IOException (7), the base
                    // entries are kept as well, so transcoding can still go ahead without
                    // metadata.
                    try (FileInputStream metaStream = request.openAsset(assetManager, "dexopt/baseline.profm")) {
                        if (metaStream != null) {
                            if (!Arrays.equals(ProfileUtils.metadataMagic, ColorTokens.readBytes(metaStream, 4))) {
                                throw new IllegalStateException("Invalid magic");
                            }
                            // A bad metadata magic goes to the IllegalStateException branch, which
                            // clears request.profile, so nothing is transcoded or written.
                            request.profile = ProfileUtils.readMetadata(metaStream, ColorTokens.readBytes(metaStream, 4), desiredVersion, baseEntries);
                            withMetadata = request;
                        } else {
                            withMetadata = null;
                        }
                    } catch (FileNotFoundException e) {
                        callback.onResult(9, e);
                        withMetadata = null;
                    } catch (IOException e) {
                        callback.onResult(7, e);
                        withMetadata = null;
                    } catch (IllegalStateException e) {
                        request.profile = null;
                        callback.onResult(8, e);
                        withMetadata = null;
                    }
                    if (withMetadata != null) {
                        request = withMetadata;
                    }
                }
                ResultCallback diagnostics = request.diagnostics;
                DexProfileEntry[] profile = request.profile;
                byte[] version = request.desiredVersion;
                // The transcoded buffer starts with profileMagic and then the desired version,
                // followed by whatever writeProfile emits for that version. A false return is
                // reported as 5 and leaves transcodedProfile null.
                if (profile != null && version != null) {
                    if (!request.deviceSupportsAot) {
                        Failures.error("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                        return;
                    }
                    try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                        output.write(profileMagic);
                        output.write(version);
                        if (ProfileUtils.writeProfile(output, version, profile)) {
                            request.transcodedProfile = output.toByteArray();
                        } else {
                            diagnostics.onResult(5, null);
                        }
                    } catch (IOException e) {
                        diagnostics.onResult(7, e);
                    } catch (IllegalStateException e) {
                        diagnostics.onResult(8, e);
                    }
                    // The parsed entries are dropped once transcoding has been tried, whether it
                    // succeeded or not.
                    request.profile = null;
                }
                byte[] transcoded = request.transcodedProfile;
                if (transcoded != null) {
                    if (!request.deviceSupportsAot) {
                        Failures.error("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                        return;
                    }
                    try {
                        // The bytes are copied in 512-byte chunks while an exclusive lock is held
                        // on the target's channel. If tryLock returns null because another holder
                        // has the lock, or gives an invalid lock, the code throws an IOException
                        // and reports 7.
                        try (InputStream input = new ByteArrayInputStream(transcoded)) {
                            try (FileOutputStream output = new FileOutputStream(request.targetFile);
                                 FileChannel channel = output.getChannel();
                                 FileLock lock = channel.tryLock()) {
                                if (lock == null || !lock.isValid()) {
                                    throw new IOException("Unable to acquire a lock on the underlying file channel.");
                                }
                                byte[] buffer = new byte[512];
                                while (true) {
                                    int read = input.read(buffer);
                                    if (read <= 0) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                }
                                // Success (1) is reported before the streams close. written is set
                                // only after the try-with-resources blocks finish, so an exception
                                // on close reports 7 and leaves written false.
                                request.result(1, null);
                            }
                        }
                        written = true;
                    } catch (FileNotFoundException e) {
                        request.result(6, e);
                    } catch (IOException e) {
                        request.result(7, e);
                    } finally {
                        // Both buffers are cleared whatever the outcome, so the request never
                        // keeps profile bytes after this step.
                        request.transcodedProfile = null;
                        request.profile = null;
                    }
                }
                // The marker is written only after a successful write, so a failed install is
                // tried again on the next unforced call.
                if (written) {
                    writeProfileMarker(pkgInfo, filesDir);
                }
            }
        }
        // Verification gets true only when this call both wrote the profile and was forced. An
        // unforced successful write records false.
        ProfileVerification.write(context, written && force);
    }

    public static final void appleRings(long value, double ringRadius, long accentColor, double accentRadius, boolean darkMode, boolean compact, ClickHandler onClick, Composer composer, int changed) {
        // The integer is this group's fixed key, and the composer uses it to match the group
        // between recompositions.
        composer.startRestartGroup(1566041197);
        // Each parameter gets a 3-bit slot at 8^i, where 4·8^i means changed and 2·8^i means
        // unchanged. For example, if only ringRadius changed, slot 1 holds 32 and every other slot
        // holds its 2·8^i bit.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changed(ringRadius) ? 32 : 16) | (composer.changed(accentColor) ? 256 : 128) | (composer.changed(accentRadius) ? 2048 : 1024)
                | (composer.changed(darkMode) ? 16384 : 8192) | (composer.changed(compact) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 plus the "unchanged" bit of all seven slots, and 599186 is the sum
        // of those seven bits. The comparison is false only when every parameter is unchanged and
        // bit 0 is clear, and shouldExecute then makes the final run-or-skip choice.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            boolean isDark = (Boolean) composer.consume(AppTheme.localDarkMode);
            ThemeColors colors = (ThemeColors) composer.consume(ThemeColorsProvider.localColors);
            // Progress against a target of 10000; the overflow ring shows anything beyond it.
            float progress = value / 10000.0F;
            if (progress < 0.0F) {
                progress = 0.0F;
            }
            // Example: value 12500 gives progress 1.25, so the primary ring targets 1.0 and the
            // overflow ring targets 0.25. Any value at or below 10000 leaves the overflow ring at
            // 0.
            float primaryTarget = RangeUtils.coerceIn(progress, 0.0F, 1.0F);
            Easing easing = Easings.defaultEasing;
            // Both rings use the same tween spec, so they animate in step, and the string labels
            // tell the two animations apart.
            AnimatedState primaryRing = FloatAnimations.animateFloat(primaryTarget, FloatAnimations.tween(900, 2, easing), "apple_ring_primary", composer, 3072, 20);
            AnimatedState overflowRing = FloatAnimations.animateFloat(RangeUtils.coerceIn(progress - 1.0F, 0.0F, 1.0F), FloatAnimations.tween(900, 2, easing), "apple_ring_overflow", composer, 3072, 20);
            boolean goalReached = value >= 10000L;
            // The percent is truncated and not capped: 12345 gives 123, and 9999 gives 99, so the
            // label reads 99 until the goal is reached.
            int percent = (int) (value * 100.0 / 10000.0);
            long ringColor = goalReached ? TextComponents.colorOf(isDark ? 4278249078L : 4278235738L)
                    : TextComponents.colorOf(isDark ? 4294915935L : 4293207372L);
            long labelColor = goalReached ? colors.accent : TextComponents.colorOf(isDark ? 4294942474L : 4294278144L);
            long overflowColor = goalReached ? TextComponents.colorOf(isDark ? 4282434815L : 4278356177L)
                    : TextComponents.colorOf(isDark ? 4294956554L : 4294942720L);
            // The darkMode argument, not the theme's isDark, picks the color set. With false the
            // disabled pair is used, with true and compact the selected pair, and otherwise the
            // accent pair.
            long containerColor = !darkMode ? colors.disabledAccent : compact ? colors.selectedAccent : colors.accent;
            long contentColor = !darkMode ? colors.disabledContent : compact ? colors.onSelectedAccent : colors.onAccent;
            AppTheme.ThemedSurface(SizeModifiers.fillMaxSize, ShapeDefaults.roundedShape(26.0F), LayoutDefaults.border(colors.cardOutline, composer),
                    ComposeUtils.composableLambda(1758904608,
                            new AppleRingsContent(colors, isDark, darkMode, compact, containerColor, contentColor, onClick, goalReached, percent, ringColor, primaryRing, labelColor, overflowColor, overflowRing, value, ringRadius, accentColor, accentRadius), composer), composer,
                    3078, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block gets the original changed flags, not dirty, so the composer recomputes
        // argument changes when it re-invokes this function with the same arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AppleRingsRestart(value, ringRadius, accentColor, accentRadius, darkMode, compact, onClick, changed);
        }
    }

    public static final void setComposeContent(ClickHandler content, ComposeHost theme, ComposableLambda modifier, Composer composer, int changed) {
        composer.startRestartGroup(826668973);
        // Only content and theme feed dirty here. The modifier lambda is read through
        // rememberUpdated instead, so a new lambda reaches the existing composition without
        // rebuilding the holder.
        int dirty = changed | (composer.changedInstance(content) ? 4 : 2) | (composer.changed(theme) ? 32 : 16);
        // 0x93 keeps bit 0, the unchanged bits of content and theme, and the third slot's
        // unchanged bit from the caller's flags. The body is skipped only when all three report
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            View view = (View) composer.consume(AndroidLocals.localView);
            DensityValue density = (DensityValue) composer.consume(ComposeLocals.localDensity);
            LayoutDirection direction = (LayoutDirection) composer.consume(ComposeLocals.localDirection);
            androidx.compose.runtime.CompositionContext parent = TextComponents.rememberCompositionContext(composer);
            StateHolder currentContent = ComposeHelper.rememberUpdated(modifier, composer);
            Object[] inputs = new Object[0];
            // The random-UUID factory is remembered once. It is then passed to rememberPersistent
            // with an empty input array and autoSaver, so the id is not re-keyed by inputs.
            Object factorySlot = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (factorySlot == empty) {
                factorySlot = UuidFactories.randomUuid;
                composer.updateRememberedValue(factorySlot);
            }
            ClickHandler uuidFactory = (ClickHandler) factorySlot;
            UUID dialogId = (UUID) LayoutPrimitives.rememberPersistent(Arrays.copyOf(inputs, 0), EffectUtils.autoSaver, uuidFactory, composer, 3456);
            // view and density are the keys that vary here, since changed(2) and changed(null)
            // compare constants. A new view or density rebuilds the holder, which gets a fresh
            // layout and composition.
            boolean keysChanged = composer.changed(view) | composer.changed(density) | composer.changed(2) | composer.changed((Object) null);
            Object holderSlot = composer.rememberedValue();
            if (keysChanged || holderSlot == empty) {
                ComposeViewHolder created = new ComposeViewHolder(content, theme, view, direction, density, dialogId);
                StateContent body = new StateContent(currentContent, (byte) 1);
                ComposableLambda contentLambda = new ComposableLambda(-1338939603, true, body);
                ComposeDialogLayout layout = created.layout;
                // The parent composition context must be set before createComposition, so the new
                // composition is linked to this one. Its content is a lambda that reads
                // currentContent, which keeps it on the latest modifier lambda.
                layout.setParentCompositionContext(parent);
                layout.contentState.setValue(contentLambda);
                layout.createOnAttach = true;
                layout.createComposition();
                composer.updateRememberedValue(created);
                holderSlot = created;
            }
            ComposeViewHolder holder = (ComposeViewHolder) holderSlot;
            boolean holderChanged = composer.changedInstance(holder);
            Object disposeSlot = composer.rememberedValue();
            // The dispose effect is re-created whenever the holder instance changes, which ties
            // its cleanup to the holder it was built for.
            if (holderChanged || disposeSlot == empty) {
                disposeSlot = new ComposeEffect(holder, (byte) 0);
                composer.updateRememberedValue(disposeSlot);
            }
            EffectUtils.disposableEffect(holder, (EffectLambda) disposeSlot, composer);
            // Bits 4 and 32 are the "changed" flags for content and theme. The update effect is
            // rebuilt when either of these, the holder or the layout-direction ordinal changes,
            // and sideEffect runs it after every successful composition.
            boolean updateKeysChanged = composer.changedInstance(holder) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composer.changed(direction.ordinal());
            Object updateSlot = composer.rememberedValue();
            if (updateKeysChanged || updateSlot == empty) {
                updateSlot = new ClickEffect(holder, content, theme, direction);
                composer.updateRememberedValue(updateSlot);
            }
            EffectUtils.sideEffect((ClickHandler) updateSlot, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentRestart(content, theme, modifier, changed, (byte) 0);
        }
    }

    public static final void wrapWithLayout(Modifier modifier, ComposeLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1090521195);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        // 0x13 keeps bit 0 and the unchanged bits of both parameters, so 18 means neither modifier
        // nor content changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object policySlot = composer.rememberedValue();
            if (policySlot == ComposerDefaults.empty) {
                // The measure policy is a shared constant, so it is stored in its slot once and
                // never replaced.
                policySlot = MeasurePolicies.emptyPolicy;
                composer.updateRememberedValue(policySlot);
            }
            LayoutPolicy policy = (LayoutPolicy) policySlot;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = EffectUtils.materializeModifier(composer, modifier);
            NodeCreator factory = ChartNodes.nodeFactory;
            // The shifts and masks reduce to content's own change bits moved down to slot 0. For
            // example, dirty 0x22 (content changed, modifier unchanged) gives (0x22 >> 3) & 0xe =
            // 4, and the 6 and 0x180 terms are masked away.
            int contentChanged = (dirty >> 3 & 0xe | 0x180 | dirty << 3 & 0x70) << 6 & 0x380 | 6;
            // The node is created only on first insertion and reused otherwise. The setters that
            // follow push the policy, locals, key hash and modifier into whichever node is
            // current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(policy, ChartNodes.setMeasurePolicy, composer);
            ComposeNodes.set(locals, ChartNodes.setLocals, composer);
            ComposeNodes.set(keyHash, ChartNodes.setKeyHash, composer);
            ComposeNodes.updateKeyHash(composer, ChartNodes.keyHashUpdater);
            ComposeNodes.set(materialized, ChartNodes.setModifier, composer);
            // content runs inside the open node, so anything it emits becomes that node's children
            // before end(true) closes it.
            content.invoke(composer, contentChanged >> 6 & 0xe);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutRestart(modifier, content, changed);
        }
    }

    public static final void timestampLabel(long timeMillis, String label, Composer composer, int changed) {
        composer.startRestartGroup(-616972997);
        // Only timeMillis feeds dirty. The label's slot (bit 4) comes only from the caller's
        // changed flags through the 0x13 mask.
        int dirty = changed | (composer.changed(timeMillis) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            HorizontalAlignment alignment = Alignments.columnAlignment;
            ColumnPolicy columnPolicy = ColumnPolicies.column(LayoutDefaults.columnArrangement, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier materialized = EffectUtils.materializeModifier(composer, root);
            NodeCreator factory = ChartNodes.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(columnPolicy, ChartNodes.setMeasurePolicy, composer);
            ComposeNodes.set(locals, ChartNodes.setLocals, composer);
            ComposeNodes.set(keyHash, ChartNodes.setKeyHash, composer);
            ComposeNodes.updateKeyHash(composer, ChartNodes.keyHashUpdater);
            ComposeNodes.set(materialized, ChartNodes.setModifier, composer);
            Modifier dotModifier = SizeModifiers.padding(root, 8.0F);
            // The dot painter is rebuilt only when timeMillis is flagged as changed, or on first
            // composition.
            boolean timeChanged = (dirty & 0xe) == 4;
            Object painterSlot = composer.rememberedValue();
            if (timeChanged || painterSlot == ComposerDefaults.empty) {
                painterSlot = new ColorDotPainter(timeMillis, (byte) 0);
                composer.updateRememberedValue(painterSlot);
            }
            // Inside the column, the order is an 8-unit padded dot, a 4-unit spacer, then the
            // label in the theme's label style and disabledContent color.
            ColorTokens.Box(dotModifier, (EffectLambda) painterSlot, composer, 6);
            Spacer.place(composer, SizeModifiers.height(4.0F));
            TextStyleSpec style = ((ThemeTypography) composer.consume(ThemeTypographyProvider.local)).labelStyle;
            FontWeights weight = FontWeights.medium;
            Text.render(label, null, ((ThemeColors) composer.consume(ThemeColorsProvider.localColors)).disabledContent, 0L, weight, 0L, null, 0L, 0, false, 1, 0, style, composer, 1572870, 27648, 106426);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TimestampLabelRestart(changed, timeMillis, label);
        }
    }

    /**
     * The permission card: a marked radio button for each Health Connect read permission that is
     * granted, and a button that asks for them through HealthPermissionContract.
     */
    public static final void permissionCard(java.util.Set granted, Composer composer, int changed) {
        // The local context is cast to MainActivity, so hosting this card in any other context
        // throws ClassCastException.
        com.zenbevo.fitsteps.MainActivity activity = (com.zenbevo.fitsteps.MainActivity) composer.consume(AndroidLocals.context);
        // The launcher is registered once for this slot. Its result replaces the activity's
        // granted set and then runs the screen state for the activity's summary state with tag 2.
        Object launcher = composer.rememberedValue();
        if (launcher == ComposerDefaults.empty) {
            launcher = activity.registerForActivityResult(new HealthPermissionContract("com.google.android.apps.healthdata", (byte) 1), result -> {
                activity.grantedState.setValue(result);
                new ScreenState(activity, activity.summaryState).run((byte) 2);
                return UnitValue.INSTANCE;
            });
            composer.updateRememberedValue(launcher);
        }
        ResultLauncher request = (ResultLauncher) launcher;
        // A LinkedHashSet keeps insertion order, so steps is listed before distance and both are
        // sent in that order when the request launches.
        java.util.Set<String> wanted = new java.util.LinkedHashSet<>(Arrays.asList("android.permission.health.READ_STEPS", "android.permission.health.READ_DISTANCE"));
        AppTheme.ThemedSurface(SizeModifiers.fillMaxWidth, ShapeDefaults.roundedShape(20.0F), null, new ComposableLambda(-3, true, (LambdaContent) (scope, c, ch) -> {
            UiLayouts.layout((Composer) c, StackPolicy.column(StackPolicy.TOP, 8f, -1f), SizeModifiers.padding(SizeModifiers.fillMaxWidth, 16f), (TwoArgCallback) (c2, ch2) -> {
                for (String permission : wanted) {
                    UiLayouts.layout((Composer) c2, StackPolicy.row(StackPolicy.TOP, 8f, 0f), null, (TwoArgCallback) (c3, ch3) -> {
                        // A row is shown as marked only when the granted set contains the exact
                        // permission string.
                        ComposeNodes.apply(granted.contains(permission), null, Modifier2.EMPTY, true, new Policy(TextComponents.color(4278235738L), TextComponents.color(4288585374L), TextComponents.color(4290624957L)), (Composer) c3, 0);
                        // The label comes from the permission suffix: a name ending in STEPS shows
                        // Steps, and anything else shows Distance.
                        Text.render(permission.endsWith("STEPS") ? "Steps" : "Distance", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c3, 0, 0, 0);
                        return UnitValue.INSTANCE;
                    }, ComposeScope.INSTANCE);
                }
                Widgets.button(() -> {
                    // The button always asks for the whole wanted set, including permissions that
                    // are already granted.
                    request.launch(wanted);
                    return UnitValue.INSTANCE;
                }, null, true, null, ButtonStyles.colors((ThemeColors) ((Composer) c2).consume(ThemeColorsProvider.localColors)), null, null,
                        new ComposableLambda(-4, true, (TwoArgCallback) (c4, ch4) -> {
                            Text.render("Grant", null, 0L, 0L, FontWeights.medium, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c4, 0, 0, 0);
                            return UnitValue.INSTANCE;
                        }), (Composer) c2, 0, 0);
                return UnitValue.INSTANCE;
            }, ComposeScope.INSTANCE);
            return UnitValue.INSTANCE;
        }), composer, 0, 4);
    }

    public static ColorValue blackWithAlpha(float alpha) {
        return new ColorValue(0f, 0f, 0f, alpha);
    }

    public static final void dateAxisChart(List counts, Set labelIndices, Composer composer, int changed) {
        composer.startRestartGroup(1580649040);
        // Only counts and labelIndices feed dirty, and 0x13 compares their unchanged bits against
        // 18.
        int dirty = changed | (composer.changed(counts) ? 4 : 2) | (composer.changed(labelIndices) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean isDark = (Boolean) composer.consume(AppTheme.localDarkMode);
            ThemeColors colors = (ThemeColors) composer.consume(ThemeColorsProvider.localColors);
            long accent = colors.accent;
            long lineColor;
            long highlightArgb;
            if (isDark) {
                lineColor = TextComponents.colorOf(4278249078L);
                highlightArgb = 4294948685L;
            } else {
                lineColor = TextComponents.colorOf(4278231378L);
                highlightArgb = 4293284096L;
            }
            long highlightColor = TextComponents.colorOf(highlightArgb);
            long gridColor = ColorMath.withAlpha(isDark ? 0.55F : 0.7F, colors.gridLine);
            long trackColor = ColorMath.withAlpha(isDark ? 0.35F : 0.28F, colors.track);
            long surfaceColor;
            if (isDark) {
                surfaceColor = colors.darkCard;
            } else {
                surfaceColor = colors.lightCard;
            }
            // The derived values are recomputed only when counts is flagged as changed (bit 4) or
            // on first composition. A change to labelIndices alone reuses them.
            boolean listChanged = (dirty & 0xe) == 4;
            // The four rememberedValue calls below read consecutive slots. Each one is always
            // made, and each branch writes back exactly one value, so the slot order stays the
            // same on every composition.
            Object maxSlot = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (listChanged || maxSlot == empty) {
                // The largest steps value is found with compareTo and the first record seeds the
                // search. An empty list gives null, which falls back to 10000.
                Iterator iterator = counts.iterator();
                Long max;
                if (!iterator.hasNext()) {
                    max = null;
                } else {
                    max = ((DailyRecord) iterator.next()).steps;
                    while (iterator.hasNext()) {
                        Long next = ((DailyRecord) iterator.next()).steps;
                        if (((Comparable) max).compareTo(next) < 0) {
                            max = next;
                        }
                    }
                }
                long maxValue;
                if (max != null) {
                    maxValue = max;
                } else {
                    maxValue = 10000L;
                }
                // Round the axis maximum up to a multiple of 2000, at least 10000.
                maxSlot = (Math.max(10000L, maxValue) + 1999L) / 2000L * 2000L;
                composer.updateRememberedValue(maxSlot);
            }
            long axisMax = ((Number) maxSlot).longValue();
            Object formatterSlot = composer.rememberedValue();
            if (formatterSlot == empty) {
                // The pattern is fixed, so the formatter is remembered without a key. Locale.US
                // keeps the month abbreviations the same on every device locale.
                formatterSlot = DateTimeFormatter.ofPattern("dd MMM", Locale.US);
                composer.updateRememberedValue(formatterSlot);
            }
            DateTimeFormatter formatter = (DateTimeFormatter) formatterSlot;
            Object firstSlot = composer.rememberedValue();
            if (listChanged || firstSlot == empty) {
                DailyRecord first = (DailyRecord) CollectionUtils.firstOrNull(counts);
                if (first != null) {
                    String date = first.day;
                    String formatted;
                    try {
                        // LocalDate.parse expects ISO year-month-day text. Any failure falls back
                        // to the raw day string.
                        formatted = LocalDate.parse(date).format(formatter);
                    } catch (Throwable e) {
                        formatted = date;
                    }
                    firstSlot = formatted;
                    // A null day makes LocalDate.parse throw, which sets formatted to null, and
                    // this branch then shows an empty label.
                    if (firstSlot == null) {
                        firstSlot = "";
                    }
                } else {
                    firstSlot = "";
                }
                composer.updateRememberedValue(firstSlot);
            }
            String firstLabel = (String) firstSlot;
            Object middleSlot = composer.rememberedValue();
            if (listChanged || middleSlot == empty) {
                String middleText = "";
                // The middle index is size / 2, so 7 records give index 3 and 2 records give index
                // 1. The bounds check matters only for an empty list, where index 0 is out of
                // range and the label stays empty.
                int middle = counts.size() / 2;
                DailyRecord entry = (DailyRecord) (middle >= 0 && middle < counts.size() ? counts.get(middle) : null);
                if (entry != null) {
                    String date = entry.day;
                    String formatted;
                    try {
                        formatted = LocalDate.parse(date).format(formatter);
                    } catch (Throwable e) {
                        formatted = date;
                    }
                    if (formatted != null) {
                        middleText = formatted;
                    }
                }
                composer.updateRememberedValue(middleText);
                middleSlot = middleText;
            }
            String middleLabel = (String) middleSlot;
            AppTheme.ThemedSurface(SizeModifiers.fillMaxSize, ShapeDefaults.roundedShape(20.0F), null,
                    ComposeUtils.composableLambda(-2103624643, new HealthSummaryContent(colors, surfaceColor, lineColor, accent, axisMax, counts, gridColor, highlightColor, labelIndices, trackColor, isDark, firstLabel, middleLabel), composer),
                    composer, 3078, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListChartRestart(counts, labelIndices, changed, (byte) 1);
        }
    }

    public static final void barChart(List steps, Composer composer, int changed) {
        composer.startRestartGroup(-1044130814);
        int dirty = changed | (composer.changed(steps) ? 4 : 2);
        // Mask 3 compares only bit 0 and the steps slot's unchanged bit, since this function takes
        // a single tracked argument.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean isDark = (Boolean) composer.consume(AppTheme.localDarkMode);
            ThemeColors colors = (ThemeColors) composer.consume(ThemeColorsProvider.localColors);
            long accent = colors.accent;
            long barColor = TextComponents.colorOf(isDark ? 4294948685L : 4293880832L);
            long gridColor = ColorMath.withAlpha(isDark ? 0.55F : 0.7F, colors.gridLine);
            long trackColor = ColorMath.withAlpha(isDark ? 0.35F : 0.28F, colors.track);
            long surfaceColor;
            if (isDark) {
                surfaceColor = colors.darkCard;
            } else {
                surfaceColor = colors.lightCard;
            }
            boolean listChanged = (dirty & 0xe) == 4;
            Object maxSlot = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (listChanged || maxSlot == empty) {
                Iterator iterator = steps.iterator();
                Long max;
                if (!iterator.hasNext()) {
                    max = null;
                } else {
                    max = ((HourSteps) iterator.next()).steps;
                    while (iterator.hasNext()) {
                        Long next = ((HourSteps) iterator.next()).steps;
                        if (((Comparable) max).compareTo(next) < 0) {
                            max = next;
                        }
                    }
                }
                long maxValue;
                if (max != null) {
                    maxValue = max;
                } else {
                    maxValue = 200L;
                }
                // Round the axis maximum up to a multiple of 200, at least 200.
                maxSlot = (Math.max(200L, maxValue) + 199L) / 200L * 200L;
                composer.updateRememberedValue(maxSlot);
            }
            long axisMax = ((Number) maxSlot).longValue();
            // The peak is the first record with the strictly largest steps, so ties keep the
            // earliest hour. A peak of 0 or less is stored as null.
            Object peakSlot = composer.rememberedValue();
            if (listChanged || peakSlot == empty) {
                Iterator iterator = steps.iterator();
                Object best;
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    best = iterator.next();
                    if (iterator.hasNext()) {
                        Long bestValue = ((HourSteps) best).steps;
                        do {
                            Object candidate = iterator.next();
                            Long candidateValue = ((HourSteps) candidate).steps;
                            if (((Comparable) bestValue).compareTo(candidateValue) < 0) {
                                best = candidate;
                                bestValue = candidateValue;
                            }
                        } while (iterator.hasNext());
                    }
                }
                HourSteps highest = (HourSteps) best;
                if (highest == null || highest.steps <= 0L) {
                    highest = null;
                }
                composer.updateRememberedValue(highest);
                peakSlot = highest;
            }
            HourSteps peak = (HourSteps) peakSlot;
            AppTheme.ThemedSurface(SizeModifiers.fillMaxSize, ShapeDefaults.roundedShape(20.0F), null,
                    ComposeUtils.composableLambda(654826799, new BarChartContent(colors, surfaceColor, peak, barColor, axisMax, steps, gridColor, trackColor, accent, isDark), composer), composer, 3078, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BarChartRestart(steps, changed, (byte) 0);
        }
    }

    /** True when the nodes are spread more horizontally than vertically, or when there are fewer than two. */
    public static final boolean isOneDimensional(ArrayList keys) {
        // With fewer than two nodes there is nothing to compare, and the method returns true.
        if (keys.size() >= 2) {
            List deltas;
            if (keys.size() <= 1) {
                deltas = EmptyList.INSTANCE;
            } else {
                ArrayList gaps = new ArrayList<>();
                // For each pair of neighbours in list order, the code takes the absolute
                // difference of their layout-bound centers. Each center is packed as x in the high
                // 32 bits and y in the low 32 bits.
                Object previous = keys.get(0);
                int lastIndex = ProfileUtils.lastIndex(keys);
                int index = 0;
                while (index < lastIndex) {
                    index++;
                    Object current = keys.get(index);
                    AccessibleNode node = (AccessibleNode) current;
                    AccessibleNode previousNode = (AccessibleNode) previous;
                    float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.layoutBounds().packedCenter() >> 32))
                            - Float.intBitsToFloat((int) (node.layoutBounds().packedCenter() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.layoutBounds().packedCenter() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (node.layoutBounds().packedCenter() & 0xffffffffL)));
                    // The gap is packed the same way: dx in the high word and dy in the low word.
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    gaps.add(new Vector2(packed));
                    previous = current;
                }
                deltas = gaps;
            }
            long total;
            // The gaps are summed component-wise with Vector2.add, and a single gap is used as it
            // is. With at least two nodes there is at least one gap, so the reduction never sees
            // an empty list.
            if (deltas.size() == 1) {
                total = ((Vector2) CollectionUtils.first(deltas)).packed;
            } else {
                if (deltas.isEmpty()) {
                    Preconditions.unsupported("Empty collection can't be reduced.");
                }
                Object accumulated = CollectionUtils.first(deltas);
                int lastIndex = ProfileUtils.lastIndex(deltas);
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        long next = ((Vector2) deltas.get(index)).packed;
                        long sum = Vector2.add(((Vector2) accumulated).packed, next);
                        accumulated = new Vector2(sum);
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                total = ((Vector2) accumulated).packed;
            }
            float sumX = Float.intBitsToFloat((int) (total >> 32));
            // The result is true only when the summed dy is strictly less than the summed dx.
            // Example: centers (0,0), (10,2) and (20,3) give gaps (10,2) and (10,1), which sum to
            // (20,3), so the result is true. A tie or a NaN gives false.
            if (!(Float.intBitsToFloat((int) (total & 0xffffffffL)) < sumX)) {
                return false;
            }
        }
        return true;
    }

    public static final WindowFlagHolder createCollectionHelper(Context context) {
        NodeConstructor factory = new NodeConstructor((byte) 8);
        context.getApplicationContext();
        // Window flags are resolved only on API 31 and up; older versions use 0.
        int flags = Build.VERSION.SDK_INT >= 31 ? WindowCompatHelper.instance.resolveFlags(context) : 0;
        FlagValue helper = new FlagValue(flags);
        return new WindowFlagHolder(factory, helper);
    }

    public static final Object readCompositionLocal(ProviderKey localKey, CompositionLocal key) {
        // The node must be attached, because the locals come from the layout node it sits on.
        if (!((ModifierNode) localKey).node.isAttached) {
            Checks.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        CompositionLocalMap locals = (CompositionLocalMap) ColorTokens.requireLayoutNode(localKey).locals;
        return TextComponents.readLocal(locals, key);
    }

    /**
     * Returns the identity hash in lowercase hex, for example 255 becomes "ff". An overridden
     * hashCode does not affect it.
     */
    public static final String identityHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static void writeProfileMarker(PackageInfo packageInfo, File filesDir) {
        File metadata = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        // DataOutputStream writes the long as 8 big-endian bytes, which matches the readLong check
        // in installProfile.
        try (DataOutputStream output = new DataOutputStream(new FileOutputStream(metadata))) {
            output.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException e) {
            // Ignored; without the marker the profile is simply written again next time.
        }
    }

    public static final Modifier clipToShape(Modifier modifier, Shape shape) {
        return modifier.then(new ClipModifier(shape));
    }

    public static final Modifier padAll(Modifier modifier, float value) {
        return modifier.then(new PaddingModifier(value, value, value, value));
    }

    /**
     * The horizontal value goes in the first and third positions and the vertical value in the
     * second and fourth, the same order padAll fills.
     */
    public static final Modifier padSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingModifier(horizontal, vertical, horizontal, vertical));
    }

    /**
     * Only the third position gets 8; the other three get 0.
     */
    public static Modifier padEnd(Modifier end) {
        return end.then(new PaddingModifier(0.0f, 0.0f, 8.0f, 0.0f));
    }

    public static CoroutineContext plusContext(CoroutineContext left, CoroutineContext key) {
        // An empty right-hand context returns left as it is, without folding. Otherwise each
        // element of key is folded into left in turn.
        if (key == EmptyContext.INSTANCE) {
            return left;
        }
        return (CoroutineContext) key.fold(left, new LambdaBodyAlt((byte) 11));
    }

    public static final Object wrapFailure(Object caught) {
        // Only a CompletedExceptionally is turned into a failed Result of its cause; every other value is
        // returned unchanged.
        if (caught instanceof CompletedExceptionally) {
            Throwable exception = ((CompletedExceptionally) caught).cause;
            return ResultKt.createFailure(exception);
        }
        return caught;
    }

    public static final void resumeCoroutine(CoroutineFrame frame, Continuation continuation, boolean useOriginal) {
        // The state is taken once and then sorted: an exceptional state becomes a failed Result,
        // and anything else is unwrapped as the successful value.
        Object state = frame.takeState();
        Throwable error = frame.exceptionalResult(state);
        Object result;
        if (error != null) {
            result = ResultKt.createFailure(error);
        } else {
            result = frame.successfulResult(state);
        }
        if (useOriginal) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            Continuation delegate = dispatched.continuation;
            // The continuation's own countOrElement decides which thread-context elements get
            // installed on this thread for the delegate's context.
            Object threadState = dispatched.countOrElement;
            CoroutineContext mergedContext = delegate.getContext();
            Object oldState = ThreadContextUtils.updateThreadContext(mergedContext, threadState);
            UndispatchedHandle valueToken;
            // startUndispatched is called only when elements were actually installed, that is,
            // when the result is not the noThreadElements sentinel.
            if (oldState != ThreadContextUtils.noThreadElements) {
                valueToken = TextComponents.startUndispatched(delegate, mergedContext, oldState);
            } else {
                valueToken = null;
            }
            try {
                delegate.resumeWith(result);
            } catch (Throwable e) {
                // If resumeWith throws, the context is restored unless the undispatched handle
                // refuses release, and the exception is then rethrown.
                if (valueToken == null || valueToken.releaseContext()) {
                    ThreadContextUtils.restoreThreadContext(mergedContext, oldState);
                }
                throw e;
            }
            // On a normal return the restore is skipped only when a handle exists and
            // releaseContext returns false.
            if (valueToken != null && !valueToken.releaseContext()) {
                return;
            }
            ThreadContextUtils.restoreThreadContext(mergedContext, oldState);
            return;
        }
        // Without useOriginal, the result goes straight to the given continuation's resumeWith.
        continuation.resumeWith(result);
    }

    public static final void setCollectionInfo(NodeInfoWrapper wrapper, AccessibleNode node) {
        AccessibilityNodeInfo info = wrapper.info;
        SemanticsConfig config = node.config();
        SemanticsKey infoKey = SemanticsKeys.collectionInfo;
        GridInfo gridInfo = (GridInfo) config.values.get(infoKey);
        // Explicit grid info wins: its row and column counts are used as they are, with
        // hierarchical set to false and selection mode 0.
        if (gridInfo != null) {
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(gridInfo.rowCount, gridInfo.columnCount, false, 0));
            return;
        }
        ArrayList items = new ArrayList<>();
        SemanticsConfig groupConfig = node.config();
        SemanticsKey groupKey = SemanticsKeys.groupMarker;
        Object group = groupConfig.values.get(groupKey);
        // Otherwise only a node marked as a group is checked, and only those of its children that
        // carry the item marker count.
        if (group != null) {
            List children = AccessibleNode.children(4, node);
            int size = children.size();
            for (int i = 0; i < size; i++) {
                AccessibleNode child = (AccessibleNode) children.get(i);
                SemanticsConfig childConfig = child.config();
                SemanticsKey itemKey = SemanticsKeys.itemMarker;
                if (childConfig.values.contains(itemKey)) {
                    items.add(child);
                }
            }
        }
        if (!items.isEmpty()) {
            // Items spread horizontally become one row of n columns, and any other spread becomes
            // n rows of one column. For example, three side-by-side items give rows 1, columns 3.
            // With no items, collection info is left unset.
            boolean horizontal = isOneDimensional(items);
            int columns = 1;
            int rows;
            if (horizontal) {
                columns = items.size();
                rows = 1;
            } else {
                rows = items.size();
            }
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(rows, columns, false, 0));
        }
    }

    /**
     * The same amount is taken from both dimensions and each is floored at 0. For example, 100×10
     * shrunk by 16 becomes 84×0. The result is packed with width in the high word.
     */
    public static final long shrinkSize(float amount, long size) {
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (size >> 32)) - amount);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (size & 0xffffffffL)) - amount);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public static final String toDebugString(Continuation continuation) {
        // A DispatchedContinuation uses its own toString.
        if (continuation instanceof DispatchedContinuation) {
            return ((DispatchedContinuation) continuation).toString();
        }
        Object text;
        try {
            // Anything else becomes its toString plus "@" and its identity hex. If toString
            // throws, the failure result makes the code fall back to the class name with the same
            // suffix.
            text = continuation + "@" + identityHex(continuation);
        } catch (Throwable e) {
            text = ResultKt.createFailure(e);
        }
        return (String) (ResultUtils.exceptionOrNull(text) != null
                ? new StringBuilder(continuation.getClass().getName()).append('@').append(identityHex(continuation)).toString() : text);
    }

    public static final long clampToNonNaN(long mask) {
        // Each packed component that is NaN is replaced by 0, and all other values are kept,
        // including infinities.
        return LayoutPrimitives.packFloats(Float.isNaN(PackedPair.first(mask)) ? 0.0F : PackedPair.first(mask), !Float.isNaN(PackedPair.second(mask)) ? PackedPair.second(mask) : 0.0F);
    }

    public static final void setTraceCounter(String sectionName, long counterValue) {
        // Trace counters exist only on API 29 and up, so on older versions the call does nothing.
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(sectionName, counterValue);
        }
    }

    public abstract void handleError(Throwable error);

    public abstract void handleUpdate(MetadataHolder event);
}
