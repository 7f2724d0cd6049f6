/*
 * Checks the tablet dose screen: the helper sets the ordered dose and tablet strength with their
 * unit spinners, clicks, and returns the tablet count text. The cases show that both amounts are
 * brought to one unit before the order is divided by the tablet strength.
 */
package us.zenlefen.nurseynotes;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabDoseTest {

    // Spinner positions in the dose_units array.
    private static final int MG = 0, G = 1, MCG = 2;

    private String tablets(TabDose activity, String order, int orderUnit, String tablet, int tabletUnit) {
        ((EditText) activity.findViewById(R.id.getDO)).setText(order);
        ((Spinner) activity.findViewById(R.id.getDOMeasure)).setSelection(orderUnit);
        ((EditText) activity.findViewById(R.id.getDose)).setText(tablet);
        ((Spinner) activity.findViewById(R.id.getDoseMeasure)).setSelection(tabletUnit);
        activity.findViewById(R.id.btGo).performClick();
        return ((EditText) activity.findViewById(R.id.returnTab)).getText().toString();
    }

    @Test
    public void sameUnitDividesOrderByTablet() {
        TabDose activity = Robolectric.buildActivity(TabDose.class).setup().get();
        // 100 mg over 50 mg per tablet gives 2.0.
        assertEquals("2.0", tablets(activity, "100", MG, "50", MG));
    }

    @Test
    public void matchesUnitsBeforeDividing() {
        TabDose activity = Robolectric.buildActivity(TabDose.class).setup().get();
        // 0.5 g is 500 mg, so 500 over 500 gives 1.0.
        assertEquals("1.0", tablets(activity, "500", MG, "0.5", G));
        // 0.5 g ordered is 500 mg, and over 250 mg that gives 2.0.
        assertEquals("2.0", tablets(activity, "0.5", G, "250", MG));
        // 0.5 mg is 500 mcg, so 250 over 500 gives 0.5.
        assertEquals("0.5", tablets(activity, "250", MCG, "0.5", MG));
    }

    @Test
    public void emptyFieldShowsToast() {
        TabDose activity = Robolectric.buildActivity(TabDose.class).setup().get();
        // An empty tablet strength leaves the result blank.
        assertEquals("", tablets(activity, "100", MG, "", MG));
        assertEquals("Please enter all missing fields", ShadowToast.getTextOfLatestToast());
    }
}
