/*
 * Drives the IV conversion screen under Robolectric: fill volume, hours, minutes and drop factor,
 * click, then read the infusion and drip fields and the latest toast, all compared as exact
 * strings.
 */
package us.zenlefen.nurseynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IVConversionTest {

    /**
     * JUnit builds a new instance per test, so each test gets a fresh activity.
     */
    private IVConversion activity = Robolectric.buildActivity(IVConversion.class).setup().get();

    private void calculate(String volume, String hours, String minutes, String dropFactor) {
        text(R.id.editVolume).setText(volume);
        text(R.id.enterHour).setText(hours);
        text(R.id.editMinutes).setText(minutes);
        text(R.id.enterDrop).setText(dropFactor);
        activity.findViewById(R.id.button).performClick();
    }

    private EditText text(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void computesInfusionAndDripRates() {
        // 1000 mL over 8.5 h gives 117.647 mL per hour; times 15 drops over 60 minutes gives
        // 29.41.
        calculate("1000", "8", "30", "15");
        assertEquals("117.64706", text(R.id.returnInfusion).getText().toString());
        assertEquals("29.411764", text(R.id.returnDrip).getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyHourCountsAsZeroAndEmptyDropFactorShowsToast() {
        calculate("1000", "", "30", "15");
        // An empty hour counts as 0, so 1000 mL over 0.5 h gives 2000, and 2000 times 15 over 60
        // gives 500.
        assertEquals("2000.0", text(R.id.returnInfusion).getText().toString());
        assertEquals("500.0", text(R.id.returnDrip).getText().toString());

        calculate("1000", "8", "30", "");
        assertEquals("117.64706", text(R.id.returnInfusion).getText().toString());
        // This field held 500.0 from the previous click, so the empty value shows the activity
        // blanks it instead of keeping stale output.
        assertEquals("", text(R.id.returnDrip).getText().toString());
        assertEquals("Please Enter All Missing Fields", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyHourAndMinuteShowsToastAndComputesNothing() {
        calculate("1000", "", "", "15");
        assertEquals("", text(R.id.returnInfusion).getText().toString());
        assertEquals("", text(R.id.returnDrip).getText().toString());
        assertEquals("Please Enter All Missing Fields", ShadowToast.getTextOfLatestToast());
    }
}
