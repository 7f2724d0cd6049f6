/*
 * Works out a weight-based pediatric dose volume. The weight, converted from pounds when that unit
 * is picked, times the per-weight order gives the total order. The on-hand amount is then rescaled
 * into the order's mass unit before the volume to give is computed. The click handler fills the
 * shared Float fields in that order and formats the result to at most two decimals, with the
 * chosen volume unit appended.
 */
package us.zenlefen.nurseynotes;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.DecimalFormat;

public class PedDose extends AppCompatActivity {

    Float kg;
    Float docOrder;
    Float volume;
    Float onHand;
    EditText getWeight;// weight of patient
    EditText getOH; //on hand
    EditText getVol; //vial size
    EditText getDoc; //physician order
    EditText returnDose; //output
    Spinner pickWeight, pickDocOrder, pickVol, pickDose; //dropdown menu for units to ensure conversion

    private AdView mAdView;

    Button button;
    /**
     * The # pattern drops trailing zeros, so 1.0 prints as 1 and 0.3333 as 0.33.
     */
    DecimalFormat df = new DecimalFormat("#.##");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ped_dose);

        //Initialize ads
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        button = findViewById(R.id.bt_calcPed);
        getWeight = findViewById(R.id.getPedWeight);
        getOH = findViewById(R.id.getPedOnHand);
        getVol = findViewById(R.id.getPedVolume);
        getDoc = findViewById(R.id.getPedDose);
        returnDose = findViewById(R.id.returnPedDose);
        pickWeight = findViewById(R.id.pickWeightUnit);
        pickDocOrder = findViewById(R.id.pickDocOrder);
        pickDose = findViewById(R.id.pickDoseUnit);
        pickVol = findViewById(R.id.pickVolUnit);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All four inputs are needed; if any is empty, a message is shown and nothing is
                // computed or changed.
                if (getWeight.getText().length() == 0 || getOH.getText().length() == 0 || getDoc.getText().length() == 0 || getVol.getText().length() == 0){

                    Context context = getApplicationContext();
                    CharSequence text = "Please enter all fields";
                    int duration = Toast.LENGTH_SHORT;

                    Toast toast = Toast.makeText(context, text, duration);
                    toast.show();
                }else {


                    onHand = Float.parseFloat(""+getOH.getText());
                    docOrder = Float.parseFloat(""+getDoc.getText());
                    volume = Float.parseFloat(""+getVol.getText());

                    // Makes the conversion if the selected unit needs it
                    if (pickWeight.getSelectedItem().toString().trim().equals("lb")){
                        // Only an item reading exactly lb after trimming is converted; any other
                        // item is taken as kilograms.
                        kg = goToKg(Float.parseFloat(""+getWeight.getText()));

                    }else{
                        kg = Float.parseFloat(""+getWeight.getText());
                    }
                    //Converts for ease of math later
                    if (pickDocOrder.getSelectedItem().toString().trim().equals("g")){
                        // Only onHand is rescaled, so that it ends up in the order's unit; with
                        // the order in g, 500 mg on hand becomes 0.5. Matching units, or a label
                        // not listed in these branches, leave it as entered.
                        if (pickDose.getSelectedItem().toString().trim().equals("mg")){
                            onHand = convertDown(onHand);
                        }
                        if (pickDose.getSelectedItem().toString().trim().equals("mcg")){
                            onHand = convertWayDown(onHand);
                        }

                    }else if (pickDocOrder.getSelectedItem().toString().trim().equals("mg")){
                        if (pickDose.getSelectedItem().toString().trim().equals("g")){
                            onHand = convertUp(onHand);
                        }
                        if (pickDose.getSelectedItem().toString().trim().equals("mcg")){
                            onHand = convertDown(onHand);
                        }
                    }else if (pickDocOrder.getSelectedItem().toString().trim().equals("mcg")){
                        if (pickDose.getSelectedItem().toString().trim().equals("mg")){
                            onHand = convertUp(onHand);
                        }
                        if (pickDose.getSelectedItem().toString().trim().equals("g")){
                            onHand = convertWayUp(onHand);
                        }
                    }

                    // For 22 lb, an order of 5 per kg and 250 in each 5 of volume: kg is 10, the
                    // order is 50, and (50 / 250) * 5 gives 1. This is shown as 1 followed by the
                    // volume spinner's text.
                    returnDose.setText(""+ df.format(calcPedDose(calcPedOrder(kg, docOrder), onHand, volume))+ " "  + pickVol.getSelectedItem().toString().trim());



                    /**
                     * select equivileant units.
                     * convert to kg is needed
                     * calc order based on weight
                     * calc dose
                     *
                     *
                     */





                }



            }
        });

    }

    /**
     * Converts at 2.2 pounds per kilogram; 22 gives 10.
     */
    public float goToKg(float lb){
        return lb / 2.2f;
    }
//gets the order amount
    public float calcPedOrder(float w, float doc) {
        return w * doc;
    }

    /**
     * Splits the total order into units on hand, then scales by the volume of each unit. oh must
     * be in the same mass unit as the order, and a zero oh gives Infinity or NaN.
     */
    public float calcPedDose(float pedOrder, float oh, float vol) {


        return (pedOrder/oh) * vol;
    }

    //converter methods

    public float convertDown(float dose){
        // Dividing by 1000 moves a value one step to the larger unit, such as mg to g.
        float pc = 1000.0f; //factor for unit of magnitude
        return dose/pc;
    }

    public float convertWayDown(float dose){
        // One million covers two steps, such as mcg to g.
        float pc = 1000000.0f; //factor for unit of magnitude
        return dose/pc;
    }

    /**
     * Multiplying by 1000 moves one step to the smaller unit, such as g to mg; 0.25 becomes 250.
     */
    public float convertUp(float dose){
        float pc = 1000.0f;// factor for unit of magnitude
        return  dose * pc;
    }

    /**
     * Two steps down in unit size, such as g to mcg.
     */
    public float convertWayUp( float dose){
        float pc = 1000000.0f;// factor for unit of magnitude
        return  dose * pc;
    }


}
