/*
 * Robolectric tests that start MainActivity and check the list it shows through its listAdapter
 * and expListView fields. Rows are either built by calling the adapter directly with no recycled
 * view or taken from the expanded list on screen. They are read back through text(), which treats
 * a hidden view as null. Unit changes go through onOptionsItemSelected, and the main looper is
 * idled so the queued redraw runs before the check.
 */
package com.quavonia.cookingtemperatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String CELCIUS = "Rare 53°C|Medium 58°C|Well done 70°C";
    private static final String FARENHEIGHT = "Rare 128°F|Medium 137°F|Well done 158°F";

    @Test
    public void startListsTheCategoriesInOrder() {
        final MainActivity activity = start();
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(activity.findViewById(R.id.adView));
        final String[] labels = {"Beef", "Pork", "Fish", "Lamb", "Game", "Chicken", "Turkey", "Duck"};
        assertEquals(labels.length, activity.listAdapter.getGroupCount());
        for (int i = 0; i < labels.length; i++) {
            final View row = activity.listAdapter.getGroupView(i, false, null, activity.expListView);
            // Each category's icon is the first letter of its label, so Beef expects "B".
            assertEquals(labels[i].substring(0, 1), text(row, R.id.lblListIcon));
            assertEquals(labels[i], text(row, R.id.lblListHeader));
        }
    }

    @Test
    public void aCategoryShowsItsFoodsSortedWithTheirTemperaturesAndNotes() {
        final MainActivity activity = start();
        // An empty string sorts before any non-empty label, so the first comparison always passes,
        // and the loop then checks that the first 11 Beef foods are in strictly rising,
        // case-sensitive order.
        String previous = "";
        for (int i = 0; i < 11; i++) {
            final String label = text(child(activity, 0, i), R.id.lblListItem);
            assertTrue(previous.compareTo(label) < 0);
            previous = label;
        }
        assertEquals(CELCIUS, temperatures(child(activity, 0, 0)));
        assertEquals("Ground beef", text(child(activity, 0, 5), R.id.lblListItem));
        // A missing doneness level appears as "null" because text() returns null for a hidden view
        // and string concatenation prints that null.
        assertEquals("null|null|Well done 70°C", temperatures(child(activity, 0, 5)));
        assertEquals("Near the bone", text(child(activity, 5, 0), R.id.lblInfo));
        assertEquals("Chicken fillet", text(child(activity, 5, 2), R.id.lblListItem));
        assertNull(text(child(activity, 5, 2), R.id.lblInfo));
    }

    @Test
    public void choosingAUnitRedrawsTheShownTemperatures() {
        final MainActivity activity = start();
        // The row is fetched before the unit changes, so the later assertions check that this same
        // on-screen view is filled again, not a fresh one.
        final View row = expandBeef(activity);
        choose(activity, R.id.action_farenheight);
        assertEquals(FARENHEIGHT, temperatures(row));
        choose(activity, R.id.action_celcius);
        assertEquals(CELCIUS, temperatures(row));
    }

    @Test
    public void theChosenUnitIsShownOnTheNextStart() {
        choose(start(), R.id.action_farenheight);
        // The second start is a new activity, so the Fahrenheit shown here has to come from the
        // unit chosen in the first.
        assertEquals(FARENHEIGHT, temperatures(expandBeef(start())));
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View expandBeef(final MainActivity activity) {
        activity.expListView.expandGroup(0);
        ShadowLooper.idleMainLooper();
        // Index 0 is the Beef group row itself, and index 1 is the first food beneath it.
        return activity.expListView.getChildAt(1);
    }

    private static void choose(final MainActivity activity, final int id) {
        activity.onOptionsItemSelected(new RoboMenuItem(id));
        ShadowLooper.idleMainLooper();
    }

    private static View child(final MainActivity activity, final int group, final int child) {
        return activity.listAdapter.getChildView(group, child, false, null, activity.expListView);
    }

    private static String temperatures(final View row) {
        return text(row, R.id.lblRare) + "|" + text(row, R.id.lblMedium) + "|" + text(row, R.id.lblWellDone);
    }

    private static String text(final View row, final int id) {
        final TextView textView = (TextView) row.findViewById(id);
        return textView.getVisibility() == View.VISIBLE ? textView.getText().toString() : null;
    }

}
