/*
 * Checks weight conversion: the helper sets the weight and the unit spinner, clicks, and returns
 * the result text with its unit appended with no space.
 */
package us.zenlefen.nurseynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeightConversionTest {

    private String convert(WeightConversion activity, String weight, int unit) {
        ((EditText) activity.findViewById(R.id.getWeight)).setText(weight);
        ((Spinner) activity.findViewById(R.id.selectWeight)).setSelection(unit);
        activity.findViewById(R.id.btGetWeight).performClick();
        return ((EditText) activity.findViewById(R.id.returnWeight)).getText().toString();
    }

    @Test
    public void convertsKgToLbAndLbToKg() {
        WeightConversion activity = Robolectric.buildActivity(WeightConversion.class).setup().get();
        // Position 1 is kg: 10 kg times 2.2 gives 22.0lb.
        assertEquals("22.0lb", convert(activity, "10", 1));
        String kg = convert(activity, "150", 0);
        // Position 0 is lb: 150 over 2.2 gives 68.1818 and on, so only the leading digits and the
        // kg suffix are checked, leaving the digit count free.
        assertTrue(kg, kg.startsWith("68.18") && kg.endsWith("kg"));
    }

    @Test
    public void emptyWeightShowsToastAndNoResult() {
        WeightConversion activity = Robolectric.buildActivity(WeightConversion.class).setup().get();
        // An empty weight leaves the result blank.
        assertEquals("", convert(activity, "", 1));
        assertEquals("Please enter the weight", ShadowToast.getTextOfLatestToast());
    }
}
