/*
 * Input screen where the user picks a date with a date picker and a cycle length from 21 to 40
 * with a spinner. Pressing the calculate button runs OvulationPeriodCalculator.getNumbers and
 * opens DetailsActivity with the first result. onDateSet stores the picked day, month and year in
 * fields that the button handler reads later, so a date has to be chosen first. Whether a date was
 * picked is checked by myDay still being 0.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FertilityActivity extends Activity implements DatePickerDialog.OnDateSetListener{

    public Spinner circleSpinner;
    public Button calculateButton;
    public String appLang = "en";
    public Typeface rLight;
    /**
     * 0 means no date has been picked yet; the picker reports days starting from 1.
     */
    public int myDay = 0;
    public int myYear = 0;
    /**
     * Zero-based, as both the picker and Calendar.MONTH use it.
     */
    public int myMonth;
    public int circleDay;
    public TextView setDateText;
    public LinearLayout setDateLayout;
    public ImageView back;
    /**
     * Passed as the repeats count. With 1 the calculator returns one FertilityDays, which get(0)
     * then takes.
     */
    public int periodMonth = 1;

    public int getMyYear() {
        return myYear;
    }

    public void setMyYear(int myYear) {
        this.myYear = myYear;
    }

    public int getMyMonth() {
        return myMonth;
    }

    public void setMyMonth(int myMonth) {
        this.myMonth = myMonth;
    }

    public int getMyDay() {
        return myDay;
    }

    public void setMyDay(int myDay) {
        this.myDay = myDay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fertility);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        } );
        circleSpinner = (Spinner)findViewById(R.id.circleSpinner);
        setDateLayout = (LinearLayout)findViewById(R.id.setDateLayout);

        setDateText = (TextView)findViewById(R.id.setDateText);
        calculateButton = (Button)findViewById(R.id.startQuizButton);
        rLight = TypeFaceProvider.getInstance().getRobotoLight();

        List<Integer> spinnerArray =  new ArrayList<Integer>();
        // Adds cycle lengths 21 through 40 inclusive; 41 is the exclusive bound.
        for(int i = 21; i < 41; i++){
            spinnerArray.add(i);
        }


        // spinner_layout draws the closed spinner, and the dropdown rows use the layout set on the
        // next line.
        ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(
                this, R.layout.spinner_layout, spinnerArray);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        circleSpinner.setAdapter(adapter);

        setDateLayout.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker opens on today's date every time, not on a date picked earlier.
                Calendar now = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        FertilityActivity.this,
                        now.get(Calendar.YEAR), // Initial year selection
                        now.get(Calendar.MONTH), // Initial month selection
                        now.get(Calendar.DAY_OF_MONTH) // Inital day selection
                );
                dpd.show(getFragmentManager(), "Datepickerdialog");
            }
        } );
        calculateButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Parses the string form of the selected Integer to get the cycle length in days.
                circleDay = Integer.parseInt(circleSpinner.getSelectedItem().toString());

                // With no date picked, a snackbar prompts for a date and nothing is calculated.
                if(getMyDay() == 0){
                    Snackbar snack = Snackbar.make(view, R.string.choose_date, Snackbar.LENGTH_LONG);
                    View view1 = snack.getView();
                    view1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.snackbar));
                    snack.show();
                }else {
                    // The month stays zero-based, which matches how getNumbers passes it to
                    // Calendar.MONTH.
                    OvulationPeriodCalculator.FertilityDays fertilityDays = OvulationPeriodCalculator.getNumbers(getMyDay(),getMyMonth(),getMyYear(),circleDay, periodMonth).get(0);
                    Intent intent = new Intent(FertilityActivity.this, DetailsActivity.class);
                    // The key must match the one DetailsActivity reads. FertilityDays implements
                    // Serializable, so it can travel as an intent extra.
                    intent.putExtra("com.brilario.pregnancytestpregnancytestchecker_FERTITLE_DAYS", fertilityDays);
                    startActivity(intent);
                }
            }
        } );
    }
    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        // Stores the picked date for the calculate handler, which runs later.
        setMyDay(day);
        setMyMonth(month);
        setMyYear(year);
        // month is zero-based; show it one-based
        setDateText.setText(String.valueOf(day) + "." + String.valueOf(month + 1) + "." + String.valueOf(year));
    }
}
