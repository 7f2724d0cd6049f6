/*
 * Checks the IV dose screen: the ordered amount, the amount on hand and the volume it comes in
 * give the volume to give, and an empty field gives a toast and no result.
 */
package us.zenlefen.nurseynotes;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IVDoseTest {

    private String volume(IVDose activity, String order, String onHand, String perUnit) {
        ((EditText) activity.findViewById(R.id.getIvDo)).setText(order);
        ((EditText) activity.findViewById(R.id.getOhMg)).setText(onHand);
        ((EditText) activity.findViewById(R.id.getOhMl)).setText(perUnit);
        activity.findViewById(R.id.bt_calcIV).performClick();
        return ((EditText) activity.findViewById(R.id.returnMl)).getText().toString();
    }

    @Test
    public void computesVolumeToGive() {
        IVDose activity = Robolectric.buildActivity(IVDose.class).setup().get();
        // 500 ordered over 250 on hand, times 2 per unit, gives 4, shown as 4.0.
        assertEquals("4.0", volume(activity, "500", "250", "2"));
    }

    @Test
    public void emptyFieldShowsToastAndNoResult() {
        IVDose activity = Robolectric.buildActivity(IVDose.class).setup().get();
        assertEquals("", volume(activity, "500", "", "2"));
        // Each screen's toast text differs in wording and case, so it must match exactly.
        assertEquals("Please enter all fields", ShadowToast.getTextOfLatestToast());
    }
}
