package us.zenlefen.nurseynotes;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Doc = dosage of medication provider has ordered
 * OH = on hand - how much mg in each vial or ampule, or bottle
 * Vol = volume of each unit on hand; the result is the volume to give
 */
public class IVDose extends AppCompatActivity {

    Float doc, oh, vol; //Values parsed from the editText strings.

    Button button;
    EditText getDoc; //the amount from doctor and units
    EditText getOh; //on hand or in hand. supply in vactrol, bottle, or syringe in each unit dosage
    EditText getVol; // volume of each unit dosage
    EditText returnDose; // outputs the dose
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ivdosage);

        //Initialize ads
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adViewIv);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Initialize button and input or output variables
        button = findViewById(R.id.bt_calcIV);
        getDoc = findViewById(R.id.getIvDo);
        getOh = findViewById(R.id.getOhMg);
        getVol = findViewById(R.id.getOhMl);
        returnDose = findViewById(R.id.returnMl);


        // Only empty fields are rejected. Text that isn't a number, such as ".", makes parseFloat
        // throw NumberFormatException.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Toast error message if the user did not fill all fields before button is pressed
                if(getDoc.getText().length() == 0 || getOh.getText().length() ==0 || getVol.getText().length() ==0){
                    Context context = getApplicationContext();
                    CharSequence text = "Please enter all fields";
                    int duration = Toast.LENGTH_SHORT;
                    Toast toast = Toast.makeText(context, text, duration);
                    toast.show();
                }else {
                    doc = Float.parseFloat(""+getDoc.getText());
                    oh = Float.parseFloat(""+getOh.getText());
                    vol = Float.parseFloat(""+getVol.getText());

                    // The float is shown in its default string form, so a whole result shows as
                    // "4.0".
                    returnDose.setText(""+calcIVDose(doc,oh,vol));

                }




            }
        });
    }



    /**
     * Returns the volume to give: the ordered dose times the volume of each unit,
     * divided by the amount on hand in each unit.
     */
    public float calcIVDose(float doc, float oh, float vol){

        // Example: 500 ordered, 250 in each unit, 2 per unit gives (500 * 2) / 250 = 4. Order and
        // on-hand must already be in the same unit, since nothing converts them here. An on-hand
        // of zero gives Infinity or NaN.
        return (doc*vol)/oh;
    }
}
