/*
 * Computes an hourly IV infusion rate and a per-minute drip rate when the button is pressed.
 * Inputs are a volume, a run time split into hours and minutes, and a drop factor. The click
 * handler reads the text fields into the shared Float fields, then passes them to the two static
 * formulas. The hourly rate is written even when the drop factor is missing, but the drip result
 * needs all four inputs.
 */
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

public class IVConversion extends AppCompatActivity {

    Float hour = null;
    Float minute = null;
    Float dropRate = null;
    Float volume = null;
    EditText returnInfusion;
    EditText getDrop;
    EditText returnDrip;
    EditText getVolume;
    EditText getHour;
    EditText getMinute;
    Button button;
    /**
     * Set on each click by whether the minute and hour fields hold text. They are reset first so a
     * value from an earlier click does not carry over.
     */
    Boolean isMinute = false;
    Boolean isHour = false;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ivconversion);

        //Initialize ads
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        returnInfusion = findViewById(R.id.returnInfusion);
        getDrop = findViewById(R.id.enterDrop);
        returnDrip = findViewById(R.id.returnDrip);
        getVolume = findViewById(R.id.editVolume);
        getHour = findViewById(R.id.enterHour);
        getMinute = findViewById(R.id.editMinutes);
        button = findViewById(R.id.button);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMinute= false;
                isHour = false;
                // Cleared up front so a drip rate from an earlier click is not left showing when
                // the drop factor is now empty.
                returnDrip.setText("");
                // With no volume entered, the click ends here with no message, after only clearing
                // the drip field.
                if(getVolume.getText().toString().length() == 0){
                }else {
                // Only one of hours or minutes is needed; an empty field counts as zero below.
                if(getMinute.getText().toString().length() == 0 && getHour.getText().toString().length() == 0){
                    Context context = getApplicationContext();
                    CharSequence text = "Please Enter All Missing Fields";
                    int duration = Toast.LENGTH_SHORT;

                    Toast toast = Toast.makeText(context, text, duration);
                    toast.show();
                    return;
                }else if (getMinute.getText().toString().length() == 0){
                }else {
                    isMinute = true;
                }
                if(getHour.getText().toString().length() == 0){

                }else {
                    isHour = true;
                }

                // For 1000 over 8 hours and no minutes, hour is 8 and minute is 0, so the infusion
                // rate is 1000 / 8 = 125.
                if (isHour){ hour = Float.parseFloat(""+getHour.getText());}else{hour=0.0f;}
                if (isMinute){minute = Float.parseFloat(""+getMinute.getText());}
                else{minute=0.0f;}
                volume = Float.parseFloat(""+getVolume.getText());

                returnInfusion.setText(""+calcInfusion(volume, hour, minute));

                if (getDrop.getText().toString().length() == 0){
                    Context context = getApplicationContext();
                    CharSequence text = "Please Enter All Missing Fields";
                    int duration = Toast.LENGTH_SHORT;

                    Toast toast = Toast.makeText(context, text, duration);
                    toast.show();

                }else {
                    dropRate = Float.parseFloat(""+getDrop.getText());
                    returnDrip.setText(""+calcDrip(volume, hour, minute, dropRate));
                    }

                }
            }
        });

    }

    /**
     * Divides the volume by total hours, with minutes turned into a fraction of an hour; 90
     * minutes and no hours gives vol / 1.5. Zero for both times is a float division by zero, so
     * the result is Infinity or NaN.
     */
    public static float calcInfusion(float vol, float hr, float min){

        return  vol/(hr + min / 60);
    }

    /**
     * Volume times drops per unit of volume, over total minutes; 1000 with a factor of 15 over 8
     * hours is 15000 / 480 = 31.25.
     */
    public static float calcDrip(float vol, float hr, float min, float dropper){
        return (vol * dropper)/((60* hr)+min);
    }

}
