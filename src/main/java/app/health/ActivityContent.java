/*
 * Builds the app's whole screen as a Compose composition. invoke wraps screen in the theme named
 * "system". screen keeps four remembered state cells (selected tab, Lab page, dialog flag, current
 * motivation line) and lays out a scrolling column for the selected tab above the tab bar. home,
 * lab and about read the activity's summary, availability and status cells and pass them to card
 * and layout lambdas, while their buttons write back into the remembered cells. Each branch that
 * composes different content sits in a replaceable group keyed by the branch taken, so one
 * branch's slots are never matched against another's.
 */
package app.health;

import com.zenbevo.fitsteps.MainActivity;
import com.zenbevo.fitsteps.R;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Kind 6: the app's root: the theme around the screen: the tab's content in a column above the
 * tab bar, in the background's content colour. Home: header with its reload action, availability
 * and sync status, permission card, sync button, rings, step and distance cards, the daily
 * motivation (a line of R.array.motivation, picked again by its button), the hourly chart. Lab:
 * the 30-day analytics and the day list. About: the privacy note (in case 5's layout) and the
 * delete chip with its confirm dialog.
 */
public final class ActivityContent implements TwoArgCallback {
    /**
     * Rows per Lab page; dayList splits the daily rows into pages of this size, rounding up.
     */
    static final int PAGE = 7;
    /** A layout sized by its one child, as case 5 of ScreenContentLambda measures it. */
    static final MeasurePolicyBase LAYOUT = new MeasurePolicyBase() {
        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            // Only the first measurable is handed to case 5 of ScreenContentLambda, so this layout
            // needs at least one child, and any further children are not passed on.
            return (MeasureResult) new ScreenContentLambda((byte) 5).invoke(scope, measurables.get(0), new Constraints(constraints));
        }
    };
    /**
     * One random source shared by every instance; each motivation pick is drawn from it.
     */
    static final kotlin.random.Random RANDOM = new RandomSource() {};
    /**
     * Supplies the string resources, the summary, availability and status cells, and the database
     * cleared by the delete action.
     */
    public final MainActivity activity;
    public final byte kind;

    public ActivityContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        // Only the composer argument is used; the changed flags are not read, and screen runs as
        // the theme's content lambda under key -1.
        Composer composer = (Composer) composerArg;
        AppTheme.themeByName("system", null, ComposeUtils.composableLambda(-1, (TwoArgCallback) (c, ch) -> {
            screen((Composer) c);
            return UnitValue.INSTANCE;
        }, composer), composer, 0);
        return UnitValue.INSTANCE;
    }

    /**
     * Returns what the composer stored at the current position, or stores initial when that slot
     * is still EMPTY. Slots are matched by call order, so the remember calls in screen must keep
     * their order and count. The caller builds initial on every call, even when it is then
     * dropped, so motivation() is drawn again each time screen composes.
     */
    private Object remember(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == ThemeConstants.EMPTY) {
            value = initial;
            composer.updateRememberedValue(value);
        }
        return value;
    }

    private void screen(Composer composer) {
        // The first composition gets the Home tab, page 0, a closed dialog and one random
        // motivation line; later compositions get the same cells back.
        StateCell tab = (StateCell) remember(composer, StateFactory.createState(TabKind.HOME));
        StateCell page = (StateCell) remember(composer, StateFactory.createState(0));
        StateCell dialog = (StateCell) remember(composer, StateFactory.createState(false));
        StateCell motivation = (StateCell) remember(composer, StateFactory.createState(motivation()));
        ThemeColors colors = (ThemeColors) composer.consume(ThemeColorsProvider.localColors);
        // The root modifier fills the screen and paints the theme's background slot behind
        // everything.
        Modifier2 root = Modifier2.with(SizeModifiers.fillMaxSize, new ModifierElement(ModifierElement.BACKGROUND, new float[0], colors.slot("background"), null, null));
        // The outer column has no spacing and holds the scrolling body first, then the tab bar, so
        // the bar stays below the body; its content colour is the onBackground slot.
        UiLayouts.layout(composer, StackPolicy.column(StackPolicy.TOP, 0f, -1f), root, (TwoArgCallback) (c, ch) -> {
            Composer body = (Composer) c;
            // The body column is spaced 12 apart, padded 16 and carries the scroll element.
            UiLayouts.layout(body, StackPolicy.column(StackPolicy.TOP, 12f, -1f), Modifier2.with(SizeModifiers.padding(new TextFieldSettings(1f, true), 16f), new ModifierElement(ModifierElement.SCROLL, new float[0], 0L, null, null)), (TwoArgCallback) (c2, ch2) -> {
                Composer inner = (Composer) c2;
                TabKind shown = (TabKind) tab.getValue();
                // Keyed by the tab's ordinal, so each tab composes inside its own group and
                // switching tabs replaces the group rather than reusing Home's slots for Lab.
                inner.startReplaceableGroup(shown.ordinal());
                if (shown == TabKind.HOME) {
                    home(inner, motivation);
                } else if (shown == TabKind.LAB) {
                    lab(inner, page);
                } else {
                    about(inner, dialog);
                }
                inner.end(false);
                return UnitValue.INSTANCE;
            }, ComposeScope.INSTANCE);
            new ContentLambda(tab, (byte) 1).invoke(body, 0);
            return UnitValue.INSTANCE;
        }, colors.slot("onBackground"));
    }

    /**
     * Runs a content lambda directly in the current composer, with the shared scope and changed
     * flags 0, so it composes inline at this position.
     */
    private static void part(Composer composer, LambdaContent body) {
        body.invoke(ComposeScope.INSTANCE, composer, 0);
    }

    /** One line of the daily motivation resource, picked at random. */
    private String motivation() {
        // nextInt(lines.length) picks an index from 0 to length - 1, so with five lines indexes 0
        // to 4 are equally likely; an empty array would make it throw.
        String[] lines = activity.getResources().getStringArray(R.array.motivation);
        return lines[RANDOM.nextInt(lines.length)];
    }

    private void home(Composer composer, StateCell motivation) {
        StepsState summary = (StepsState) activity.summaryState.getValue();
        boolean available = (Boolean) activity.availabilityState.getValue();
        // When Health Connect is unavailable, a remembered cell holding a fixed message takes the
        // place of the activity's status cell, so the status card still has text to show.
        ScreenState status = new ScreenState(activity, available ? activity.statusState
                : (StateCell) remember(composer, StateFactory.createState("Health Connect is unavailable on this device.")));
        // Header row: a weighted box with case 6 of ScreenContentLambda, then ContentLambda kind 0
        // bound to the summary cell, pushed to the far end by SPACE_BETWEEN.
        UiLayouts.layout(composer, StackPolicy.row(StackPolicy.SPACE_BETWEEN, 0f, 0f), SizeModifiers.fillMaxWidth, (TwoArgCallback) (c, ch) -> {
            UiLayouts.layout((Composer) c, StackPolicy.box(-1f, 0f, false), new TextFieldSettings(1f, true), new ScreenContentLambda((byte) 6), ComposeScope.INSTANCE);
            new ContentLambda(new ScreenState(activity, activity.summaryState), (byte) 0).invoke(c, 0);
            return UnitValue.INSTANCE;
        }, ComposeScope.INSTANCE);
        // Group key 0 for an empty status and 1 otherwise; the status card (kind 5) appears only
        // when there is text.
        composer.startReplaceableGroup(((String) status.getValue()).isEmpty() ? 0 : 1);
        if (!((String) status.getValue()).isEmpty()) {
            part(composer, new HealthCardContent(status, (byte) 5));
        }
        composer.end(false);
        // A null summary means nothing has been loaded yet, and case 2 of ScreenContentLambda
        // takes the place of every card.
        composer.startReplaceableGroup(summary == null ? 0 : 1);
        if (summary == null) {
            part(composer, new ScreenContentLambda((byte) 2));
        } else {
            // One summary ScreenState is shared by the summary-backed cards and the motivation
            // card; the kind 0 card is bound to the status cell instead.
            StateHolder state = new ScreenState(activity, activity.summaryState);
            part(composer, new HealthCardContent(state, (byte) 1));
            part(composer, new HealthCardContent(new ScreenState(activity, activity.statusState), (byte) 0));
            // Rings get today's steps as the value, a ring radius of 90 (180 dp tall in
            // AppleRingsContent), the theme's track colour as accent, today's distance as
            // accentRadius, and no click handler.
            UiUtils.appleRings(summary.todaySteps, 90.0, colorsOf(composer).track, summary.todayDistance, true, true, null, composer, 0);
            part(composer, new HealthCardContent(state, (byte) 2));
            part(composer, new HealthCardContent(state, (byte) 3));
            // The motivation button stores a fresh random line; picks are independent, so the same
            // line can come up twice in a row.
            part(composer, new DailyMotivationLambda((String) motivation.getValue(), () -> {
                motivation.setValue(motivation());
                return UnitValue.INSTANCE;
            }, state, (byte) 1));
            // With zero steps today, case 11 of ScreenContentLambda takes the place of the hourly
            // chart; keys 1 and 0 keep the two apart.
            composer.startReplaceableGroup(summary.todaySteps > 0 ? 1 : 0);
            if (summary.todaySteps > 0) {
                UiUtils.barChart(summary.hourly, composer, 0);
            } else {
                part(composer, new ScreenContentLambda((byte) 11));
            }
            composer.end(false);
        }
        composer.end(false);
    }

    private static ThemeColors colorsOf(Composer composer) {
        return (ThemeColors) composer.consume(ThemeColorsProvider.localColors);
    }

    /**
     * The header (case 15) and footer (case 16) are always shown; between them come either cases 0
     * and 3 when no summary is loaded, or the 30-day chart, the paged day list and case 12.
     */
    private void lab(Composer composer, StateCell page) {
        StepsState summary = (StepsState) activity.summaryState.getValue();
        part(composer, new ScreenContentLambda((byte) 15));
        composer.startReplaceableGroup(summary == null ? 0 : 1);
        if (summary == null) {
            part(composer, new ScreenContentLambda((byte) 0));
            part(composer, new ScreenContentLambda((byte) 3));
        } else {
            UiUtils.dateAxisChart(summary.dayList, highlights(summary.dayList), composer, 0);
            dayList(composer, summary.daily, page);
            part(composer, new ScreenContentLambda((byte) 12));
        }
        composer.end(false);
        part(composer, new ScreenContentLambda((byte) 16));
    }

    /** The indices of the days that reached 10,000 steps. */
    static Set<Integer> highlights(List days) {
        Set<Integer> reached = new HashSet<>();
        for (int i = 0; i < days.size(); i++) {
            // The indices point into the same dayList that the chart draws, so they line up with
            // its bars; 10,000 itself counts, so steps 12000, 8000, 10000 give {0, 2}, and an
            // empty list gives an empty set.
            if (((DailyRecord) days.get(i)).steps >= 10000L) {
                reached.add(i);
            }
        }
        return reached;
    }

    /** The daily rows, newest first, a page of seven at a time with Previous and Next. */
    private static void dayList(Composer composer, List daily, StateCell page) {
        // The page count is the ceiling of rows over PAGE, never below one: 15 rows give (15 + 6)
        // / 7 = 3 pages, and no rows give 1.
        int pages = Math.max(1, (daily.size() + PAGE - 1) / PAGE);
        // The stored page is clamped only for display: if the rows shrink from 15 to 5 while page
        // 2 is stored, page 0 is shown and the cell still holds 2.
        int current = Math.min((Integer) page.getValue(), pages - 1);
        // Shows the rows from current * PAGE up to the next page's start or the end of the list:
        // page 2 of 15 rows shows only row 14.
        for (int i = current * PAGE; i < Math.min(daily.size(), (current + 1) * PAGE); i++) {
            DailyRecord day = (DailyRecord) daily.get(i);
            // Each row is the day text, two spaces, then the formatted step count, in list order.
            Text.render(day.day + "  " + StepFormatter.formatFull(day.steps), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        }
        UiLayouts.layout(composer, StackPolicy.row(StackPolicy.SPACE_BETWEEN, 0f, 0f), SizeModifiers.fillMaxWidth, (TwoArgCallback) (c, ch) -> {
            // Previous is enabled only past the first page; it steps down from the clamped page
            // and never goes below 0.
            Widgets.button(() -> {
                page.setValue(Math.max(0, current - 1));
                return UnitValue.INSTANCE;
            }, null, current > 0, null, ButtonStyles.colors(colorsOf((Composer) c)), null, null,
                    new ComposableLambda(13, true, new ScreenContentLambda((byte) 13)), (Composer) c, 0, 0);
            // Next is enabled only before the last page and never moves past pages - 1; with no
            // rows both buttons are disabled.
            Widgets.button(() -> {
                page.setValue(Math.min(pages - 1, current + 1));
                return UnitValue.INSTANCE;
            }, null, current < pages - 1, null, ButtonStyles.colors(colorsOf((Composer) c)), null, null,
                    new ComposableLambda(14, true, new ScreenContentLambda((byte) 14)), (Composer) c, 0, 0);
            return UnitValue.INSTANCE;
        }, ComposeScope.INSTANCE);
    }

    /**
     * The privacy text (case 6) comes first, then case 8 inside LAYOUT, then a full-width rounded
     * chip in the selected accent whose click only sets the dialog flag. The dialog itself is
     * composed in a keyed group while that flag is true.
     */
    private void about(Composer composer, StateCell dialog) {
        part(composer, new ScreenContentLambda((byte) 6));
        UiLayouts.layout(composer, LAYOUT, null, (TwoArgCallback) (c, ch) -> new ScreenContentLambda((byte) 8).invoke(ComposeScope.INSTANCE, c, 0), ComposeScope.INSTANCE);
        ClickHandler open = () -> {
            dialog.setValue(true);
            return UnitValue.INSTANCE;
        };
        FocusRenderer.render(open, SizeModifiers.padding(SizeModifiers.fillMaxWidth, 4f), new DrawData(colorsOf(composer).selectedAccent, ShapeDefaults.roundedShape(12f)),
                new ComposableBlock(7, true, (TwoArgCallback) (c, ch) -> {
                    UiLayouts.layout((Composer) c, StackPolicy.row(StackPolicy.TOP, 0f, 0f), SizeModifiers.padding(null, 12f), new ComposableLambda(71, true, new ScreenContentLambda((byte) 7)), ComposeScope.INSTANCE);
                    return UnitValue.INSTANCE;
                }), composer, 0);
        composer.startReplaceableGroup((Boolean) dialog.getValue() ? 1 : 0);
        if ((Boolean) dialog.getValue()) {
            confirmDialog(composer, dialog);
        }
        composer.end(false);
    }

    /** The delete confirmation: Delete data removes every stored record; Cancel, Dismiss and back close it. */
    private void confirmDialog(Composer composer, StateCell dialog) {
        // close only clears the flag; it serves the host's dismiss and the buttons of kinds 17 and
        // 10.
        ClickHandler close = () -> {
            dialog.setValue(false);
            return UnitValue.INSTANCE;
        };
        // The records are deleted and the dialog closed first; only then is the summary
        // ScreenState run with kind 2, after the database is already empty.
        ClickHandler delete = () -> {
            activity.database.deleteAllRecords();
            dialog.setValue(false);
            new ScreenState(activity, activity.summaryState).run((byte) 2);
            return UnitValue.INSTANCE;
        };
        ThemeColors colors = colorsOf(composer);
        // The dialog content goes under key -5: the confirm text from case 7 of
        // ScreenContentLambda, a 28-rounded shape on the surfaceContainerHigh slot, and buttons of
        // kind 10 (close) and 9 (delete).
        ComposableLambda content = ComposeUtils.composableLambda(-5, new LabeledContentLambda(null,
                new ComposableBlock(70, true, new ScreenContentLambda((byte) 7)), textButton(close, 17), ShapeDefaults.roundedShape(28f),
                colors.slot("surfaceContainerHigh"), colors.onSurfaceVariant, colors.onSurface, colors.onSurfaceVariant,
                textButton(close, 10), textButton(delete, 9)), composer);
        // close is passed to the host as well, so a dismissal from the host clears the flag the
        // same way the buttons do.
        UiUtils.setComposeContent(close, new ComposeHost(true, true), content, composer, 0);
    }

    /**
     * kind serves as the block key and the lambda key and, cast to byte, picks the
     * ScreenContentLambda case, so textButton(delete, 9) shows case 9; kinds above 127 would wrap
     * in the cast.
     */
    private static ComposableBlock textButton(ClickHandler onClick, int kind) {
        return new ComposableBlock(kind, true, (TwoArgCallback) (c, ch) -> {
            Widgets.iconButton(onClick, null, true, null, null, null, new ComposableLambda(kind, true, new ScreenContentLambda((byte) kind)), (Composer) c, 0, 0);
            return UnitValue.INSTANCE;
        });
    }
}
