/*
 * Finds how many tablets or capsules to give by dividing the ordered amount by the strength of one
 * unit on hand. When the two unit spinners agree, the numbers divide directly. Otherwise the click
 * handler picks one of four helpers, each folding a factor of 1000 or one million into the
 * division so both amounts are in the same unit. The result is shown unformatted in the output
 * field.
 */
package us.zenlefen.nurseynotes;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class TabDose extends AppCompatActivity {

    Float doc = null;// dosage of oral pill that the provider wants given.
    Float dose =null;   //dosage of the capsule or pill on hand
    EditText getDO;
    EditText getDose;
    Spinner docMeasure, doseMeasure;
    EditText returnTab;
    TextView returnConversion;

    Button button;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_dose);

        //Initialize ads
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        button = findViewById(R.id.btGo);
        getDO = findViewById(R.id.getDO); //doc order
        getDose = findViewById(R.id.getDose); //dose on hand
        returnTab = findViewById(R.id.returnTab); //result
        returnConversion = findViewById(R.id.returnConvertedResult);//conversion result
        doseMeasure = findViewById(R.id.getDoseMeasure); //dose on hand measure
        docMeasure = findViewById(R.id.getDOMeasure); // doc order measure


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must hold text; otherwise only a message is shown.
                if (getDO.getText().length() == 0 || getDose.getText().length() == 0) {
                    Context context = getApplicationContext();
                    CharSequence text = "Please enter all missing fields";
                    int duration = Toast.LENGTH_SHORT;

                    Toast toast = Toast.makeText(context, text, duration);
                    toast.show();
                } else {
                    doc = Float.parseFloat("" + getDO.getText());
                    dose = Float.parseFloat("" + getDose.getText());
                    // Units are compared as trimmed spinner text, so matching labels skip any
                    // conversion; 500 ordered over 250 on hand gives 2.0.
                    if (docMeasure.getSelectedItem().toString().trim().equals(doseMeasure.getSelectedItem().toString().trim())) {
                        returnTab.setText("" + doSimpleMethod(doc, dose));

                    } else {

                        //units differ, so convert the order to the unit on hand
                        if (doseMeasure.getSelectedItem().toString().trim().equals("g")) {
                            // If the pair of units is not one of the six handled here, no branch
                            // sets text and the output keeps what it showed before.
                            if (docMeasure.getSelectedItem().toString().trim().equals("mg")) {
                                returnTab.setText("" + convertDown(doc, dose));
                            } else if (docMeasure.getSelectedItem().toString().trim().equals("mcg")) {
                                returnTab.setText("" + convertWayDown(doc, dose));
                            }
                        } else if (doseMeasure.getSelectedItem().toString().trim().equals("mg")) {
                            if (docMeasure.getSelectedItem().toString().trim().equals("g")) {
                                returnTab.setText("" + convertUp(doc, dose));
                            } else if (docMeasure.getSelectedItem().toString().trim().equals("mcg")) {
                                returnTab.setText("" + convertDown(doc, dose));
                            }
                        } else if (doseMeasure.getSelectedItem().toString().trim().equals("mcg")) {
                            if (docMeasure.getSelectedItem().toString().trim().equals("g")) {
                                returnTab.setText("" + convertWayUp(doc, dose));
                            } else if (docMeasure.getSelectedItem().toString().trim().equals("mg")) {
                                returnTab.setText("" + convertUp(doc, dose));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The factor of 1 leaves the plain ratio of order over strength on hand. A zero strength gives
     * Infinity or NaN, here and in every helper below.
     */
    public float doSimpleMethod(float doc, float dose) {
        float percentChange = 1.0f;
        return ((doc * percentChange)/dose);
    }
    /**
     * Scales the on-hand strength by 1000 before dividing. An order of 500 mg with 0.5 g tablets
     * gives 500 / 500 = 1, and 250 mcg over 0.125 mg gives 250 / 125 = 2.
     */
    public float convertDown(float doc,float dose) {
        float percentChange = 1000.0f;
        return (doc/(dose * percentChange));
    }
    /**
     * Same as convertDown but across two steps, for an order in mcg against a strength in g.
     */
    public float convertWayDown(float doc,float dose) {
        float percentChange = 1000000.0f;
        return (doc/(dose * percentChange));
    }
    /**
     * Scales the order up instead; 0.5 g ordered with 250 mg tablets gives 500 / 250 = 2.
     */
    public float convertUp(float doc, float dose) {
        float percentChange = 1000.0f;
        return ((doc * percentChange)/dose);
    }
    /**
     * Two steps up, for an order in g against a strength in mcg.
     */
    public float convertWayUp(float doc, float dose) {
        float percentChange = 1000000.0f;
        return ((doc * percentChange)/dose);
    }

}
