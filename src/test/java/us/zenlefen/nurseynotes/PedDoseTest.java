/*
 * Checks the pediatric dose screen: the helper fills weight and on-hand amounts with their unit
 * spinners, keeps the ordered dose at 10 mg and the on-hand volume at 5, clicks, and returns the
 * volume text. Each call resets every field and spinner, so calls on one activity do not leak into
 * each other.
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
public class PedDoseTest {

    // Spinner positions in the weight_units and dose_units arrays.
    private static final int LB = 0, KG = 1, MG = 0, G = 1;

    private String dose(PedDose activity, String weight, int weightUnit, String onHand, int onHandUnit) {
        ((EditText) activity.findViewById(R.id.getPedWeight)).setText(weight);
        ((Spinner) activity.findViewById(R.id.pickWeightUnit)).setSelection(weightUnit);
        ((EditText) activity.findViewById(R.id.getPedDose)).setText("10");
        ((Spinner) activity.findViewById(R.id.pickDocOrder)).setSelection(MG);
        ((EditText) activity.findViewById(R.id.getPedOnHand)).setText(onHand);
        ((Spinner) activity.findViewById(R.id.pickDoseUnit)).setSelection(onHandUnit);
        ((EditText) activity.findViewById(R.id.getPedVolume)).setText("5");
        activity.findViewById(R.id.bt_calcPed).performClick();
        return ((EditText) activity.findViewById(R.id.returnPedDose)).getText().toString();
    }

    @Test
    public void weightBasedDoseAsVolume() {
        PedDose activity = Robolectric.buildActivity(PedDose.class).setup().get();
        // 44 lb is 20 kg; 20 times 10 gives 200 mg, and 200 mg over 250 mg per 5 mL gives 4, shown
        // as a whole number with mL.
        assertEquals("4 mL", dose(activity, "44", LB, "250", MG));
    }

    @Test
    public void matchesWeightAndDoseUnits() {
        PedDose activity = Robolectric.buildActivity(PedDose.class).setup().get();
        // 0.25 g equals 250 mg and 20 kg equals 44 lb, so both match the first case's 4 mL.
        assertEquals("4 mL", dose(activity, "44", LB, "0.25", G));
        assertEquals("4 mL", dose(activity, "20", KG, "250", MG));
    }

    @Test
    public void emptyFieldShowsToast() {
        PedDose activity = Robolectric.buildActivity(PedDose.class).setup().get();
        assertEquals("", dose(activity, "", LB, "250", MG));
        assertEquals("Please enter all fields", ShadowToast.getTextOfLatestToast());
    }
}
