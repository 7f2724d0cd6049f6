/*
 * Converts a weight between pounds and kilograms at 2.2 pounds per kilogram, in the direction set
 * by the spinner. The result is shown with its unit appended. Each click stores both values in the
 * shared Float fields.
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

public class WeightConversion extends AppCompatActivity {

    Button button;
    Float lb = null;
    Float kg = null;
    Spinner selectUnit;
    EditText getWeight;
    EditText returnWeight;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_conversion);

        //Initialize ads
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        button = findViewById(R.id.btGetWeight);
        selectUnit = findViewById(R.id.selectWeight);
        getWeight = findViewById(R.id.getWeight);
        returnWeight = findViewById(R.id.returnWeight);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only shows a message.
                if (getWeight.getText().length() == 0) {
                    Context context = getApplicationContext();
                    CharSequence text = "Please enter the weight";
                    int duration = Toast.LENGTH_SHORT;
                    Toast toast = Toast.makeText(context, text, duration);
                    toast.show();

                } else {

                    // Only an item reading lb after trimming is treated as pounds; any other item
                    // is taken as kilograms. Float's toString prints at least one decimal place,
                    // so 22 lb shows as 10.0kg.
                    if (selectUnit.getSelectedItem().toString().trim().equals("lb")){
                        lb = Float.parseFloat(""+getWeight.getText());
                        kg = goToKg(lb);
                        returnWeight.setText(kg.toString()+"kg");

                    }else {
                        kg = Float.parseFloat(""+getWeight.getText());
                        lb = goToLb(kg);
                        returnWeight.setText(lb.toString()+"lb");

                    }
                }
            }
        });
    }


    /**
     * Float division by 2.2, so some results print with long fractions rather than a rounded
     * value.
     */
    public float goToKg(float lb){
        return lb / 2.2f;
    }

    /**
     * Inverse of goToKg; 10 kg gives 22.0.
     */
    public float goToLb(float kg){
        return 2.2f * kg;
    }
}
