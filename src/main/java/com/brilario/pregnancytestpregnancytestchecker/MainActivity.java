/*
 * Runs a four-tab pregnancy calculator screen. The first tab derives last menstrual period (LMP),
 * conception and due (EDD) dates from whichever one is picked, and shows gestational age on a
 * chosen today date. The second estimates gestational age and EDD from one ultrasound measurement
 * chosen in a spinner, and the third computes fetal weight by two formulas. Date pickers are
 * opened by numeric dialog ids, which onCreateDialog routes to listeners that pass a one-based
 * month to a showDate method, and those methods rewrite shared Calendar fields and text views.
 * Tab-1 results depend on the dates picked before, and the tab-2 date methods read calc2, which
 * only klikOK2 sets.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One activity holds every tab and also listens to the tab-2 spinner, which is why onItemSelected
 * and onNothingSelected sit among the tab-2 members.
 */
public class MainActivity extends AppCompatActivity implements
        AdapterView.OnItemSelectedListener{

    /**
     * image1 to image4 are the tab icons, recoloured to mark the selected tab; back is the header
     * icon that acts like the system back key.
     */
    public ImageView image1,image2,image3, image4, back;
    public TextView heading;
    /**
     * one to four are panels, and the pindah listeners keep exactly one of them visible, matching
     * the selected tab.
     */
    public LinearLayout one,two,three,four;
    /**
     * pindah1 to pindah4 are the clickable tab buttons; TabHost's own indicators are not what
     * these listeners use to switch tabs.
     */
    public View pindah1, pindah2, pindah3, pindah4;

    /**
     * Tab-1 date fields show day - month - year with a one-based month; ga1 and ga2 show
     * gestational age as whole weeks and the remaining days.
     */
    public TextView lmp,conception,today, edd;
    public TextView ga1,ga2;
    /**
     * year, month and day are read once in onCreate and are the starting date of every tab-1
     * picker; month is zero-based, as Calendar returns it.
     */
    public int year;
    public int month;
    public int day;
    /**
     * caltoday is the tab-1 today date, callmp the LMP, calconception the conception date and
     * caledd the EDD; the four tab-1 showDate methods share and rewrite them.
     */
    public Calendar caltoday, callmp, calconception, caledd;
    public Tracker mTracker;
    /**
     * iklan starts equal to awal (5.0). Each calculation below decrements it, and once it is at or
     * below zero it is reset to awal, so it runs 5, 4, 3, 2, 1, 0, then back to 5.
     */
    public Double awal;
    public Double iklan;
    public int counters = 0;
    public int counts = 0;
    public int counter = 0;
    public int count = 0;

    /**
     * Builds the whole screen in one pass: window flags, layout, the tab host and its four switch
     * buttons, the help links of each tab, today's date in every date field of tabs 1 and 2, the
     * spinner choices and the tab-3 inputs. Views are looked up only after setContentView, because
     * findViewById searches the layout that call inflates.
     */
    @SuppressWarnings("deprecation")
    @Override
    @SuppressLint("ResourceType")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        one = (LinearLayout)findViewById(R.id.one);
        two = (LinearLayout)findViewById(R.id.two);
        three = (LinearLayout)findViewById(R.id.three);
        four = (LinearLayout)findViewById(R.id.four);
        back = (ImageView)findViewById(R.id.back);
        heading = (TextView)findViewById(R.id.heading);

        // The cast throws if the application object is not an AnalyticsApplication; the tracker it
        // returns is used by every screen-view hit in this activity.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();

        // Pan mode shifts the window to keep the focused input visible instead of resizing it, so
        // the tab layouts keep their size when the keyboard opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        final TabHost tabHost = (TabHost) findViewById(R.id.tabHost);
        // setup() has to run before addTab, because a TabHost looked up by id has no tab widget
        // wired until then.
        tabHost.setup();

        // Each tab's tag and label come from the same string resource, and its content is one of
        // the tab1 to tab4 views of the layout.
        TabHost.TabSpec spec1 = tabHost.newTabSpec(getResources().getString(R.string.judul1));
        spec1.setContent(R.id.tab1);
        spec1.setIndicator(getResources().getString(R.string.judul1));

        TabHost.TabSpec spec2 = tabHost.newTabSpec(getResources().getString(R.string.judul2));
        spec2.setContent(R.id.tab2);
        spec2.setIndicator(getResources().getString(R.string.judul2));

        TabHost.TabSpec spec3 = tabHost.newTabSpec(getResources().getString(R.string.judul3));
        spec3.setContent(R.id.tab3);
        spec3.setIndicator(getResources().getString(R.string.judul3));

        TabHost.TabSpec spec4 = tabHost.newTabSpec(getResources().getString(R.string.judul4));
        spec4.setContent(R.id.tab4);
        spec4.setIndicator(getResources().getString(R.string.judul4));

        // The order of adding fixes the indices 0 to 3 that the pindah listeners pass to
        // setCurrentTab.
        tabHost.addTab(spec1);
        tabHost.addTab(spec2);
        tabHost.addTab(spec3);
        tabHost.addTab(spec4);

        pindah1 = findViewById(R.id.pindah1);
        pindah2 = findViewById(R.id.pindah2);
        pindah3 = findViewById(R.id.pindah3);
        pindah4 = findViewById(R.id.pindah4);

        image1 = (ImageView)findViewById(R.id.image1);
        image2 = (ImageView)findViewById(R.id.image2);
        image3 = (ImageView)findViewById(R.id.image3);
        image4 = (ImageView)findViewById(R.id.image4);

        awal = 5.0;
        iklan = awal;

        back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });

        // Each pindah listener selects its tab, sets the heading, shows only its own panel, and
        // tints its own icon red and the other three black. Adding or removing a tab means
        // changing all four listeners together.
        pindah1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tabHost.setCurrentTab(0);
                heading.setText("Gestational Age");
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.INVISIBLE);
                three.setVisibility(View.INVISIBLE);
                four.setVisibility(View.INVISIBLE);
                image1.setColorFilter(Color.RED);
                image2.setColorFilter(Color.BLACK);
                image3.setColorFilter(Color.BLACK);
                image4.setColorFilter(Color.BLACK);
            }

        });
        pindah2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                tabHost.setCurrentTab(1);
                heading.setText("USG Biometry");
                one.setVisibility(View.INVISIBLE);
                two.setVisibility(View.VISIBLE);
                three.setVisibility(View.INVISIBLE);
                four.setVisibility(View.INVISIBLE);
                image1.setColorFilter(Color.BLACK);
                image2.setColorFilter(Color.RED);
                image3.setColorFilter(Color.BLACK);
                image4.setColorFilter(Color.BLACK);

            }
        });

        pindah3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                tabHost.setCurrentTab(2);
                heading.setText("Fetal Weight");
                one.setVisibility(View.INVISIBLE);
                two.setVisibility(View.INVISIBLE);
                three.setVisibility(View.VISIBLE);
                four.setVisibility(View.INVISIBLE);
                image1.setColorFilter(Color.BLACK);
                image2.setColorFilter(Color.BLACK);
                image3.setColorFilter(Color.RED);
                image4.setColorFilter(Color.BLACK);
            }
        });

        pindah4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabHost.setCurrentTab(3);
                heading.setText("Gestational Info");
                one.setVisibility(View.INVISIBLE);
                two.setVisibility(View.INVISIBLE);
                three.setVisibility(View.INVISIBLE);
                four.setVisibility(View.VISIBLE);
                image1.setColorFilter(Color.BLACK);
                image2.setColorFilter(Color.BLACK);
                image3.setColorFilter(Color.BLACK);
                image4.setColorFilter(Color.RED);
                // This is the only tab that sends a screen-view hit when it is switched to; the
                // other tabs send theirs from their picker and calculation methods.
                mTracker.setScreenName("Disclaimer");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        });

        // The six help links of tab 1 open Dailog_One to Dailog_Six in order; the popupN2 and
        // popupN3 views further down open the same six activities from tabs 2 and 3.
        TextView popup1 = (TextView)findViewById(R.id.popup1);
        popup1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_One.class));
            }
        });
        TextView popup2 = (TextView)findViewById(R.id.popup2);
        popup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_Two.class));
            }
        });
        TextView popup3 = (TextView)findViewById(R.id.popup3);
        popup3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_Three.class));
            }
        });
        TextView popup4 = (TextView)findViewById(R.id.popup4);
        popup4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_Four.class));
            }
        });
        TextView popup5 = (TextView)findViewById(R.id.popup5);
        popup5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_Five.class));
            }
        });
        TextView popup6 = (TextView)findViewById(R.id.popup6);
        popup6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_Six.class));
            }
        });

        lmp = (TextView) findViewById(R.id.lmp);
        conception = (TextView)findViewById(R.id.conception);
        today = (TextView)findViewById(R.id.today);
        edd = (TextView)findViewById(R.id.edd);
        ga1 = (TextView)findViewById(R.id.GA1);
        ga2 = (TextView)findViewById(R.id.GA2);

        // All four tab-1 calendars start at the current instant, time of day included. set(year,
        // month, day) later keeps that time of day on calconception and caledd, and this matters
        // for the comparison in lmpshowDate.
        caltoday = Calendar.getInstance();
        callmp = Calendar.getInstance();
        calconception = Calendar.getInstance();
        caledd = Calendar.getInstance();
        year = caltoday.get(Calendar.YEAR);
        month = caltoday.get(Calendar.MONTH);
        day = caltoday.get(Calendar.DAY_OF_MONTH);
        // Month gets +1 because Calendar.MONTH counts from 0, so the field shows a one-based
        // month.
        lmp.setText(new StringBuilder()
                .append(day).append(" - ")
                .append(month + 1).append(" - ")
                .append(year));
        conception.setText(new StringBuilder()
                .append(day).append(" - ")
                .append(month + 1).append(" - ")
                .append(year));
        today.setText(new StringBuilder()
                .append(day).append(" - ")
                .append(month + 1).append(" - ")
                .append(year));
        edd.setText(new StringBuilder()
                .append(day).append(" - ")
                .append(month + 1).append(" - ")
                .append(year));
        TextView popup12 = (TextView)findViewById(R.id.popup12);
        popup12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_One.class));
            }
        });
        TextView popup22 = (TextView)findViewById(R.id.popup22);
        popup22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_Two.class));
            }
        });
        TextView popup32 = (TextView)findViewById(R.id.popup32);
        popup32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_Three.class));
            }
        });
        TextView popup42 = (TextView)findViewById(R.id.popup42);
        popup42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_Four.class));
            }
        });
        TextView popup52 = (TextView)findViewById(R.id.popup52);
        popup52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_Five.class));
            }
        });
        TextView popup62 = (TextView)findViewById(R.id.popup62);
        popup62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_Six.class));
            }
        });

        // Tab 2 starts with the first spinner entry's name in text2 and with calc2 at 0. The tab-2
        // date methods take calc2 at 0 to mean that no gestational age has been computed yet.
        select2 = (TextView)findViewById(R.id.select2);
        info2 = (TextView)findViewById(R.id.info2);
        GA12 = (TextView)findViewById(R.id.GA12);
        GA22 = (TextView)findViewById(R.id.GA22);
        length2 = (EditText)findViewById(R.id.length2);
        text2 = "Crown Rump Length";
        days2 = 0;
        weeks2 = 0;
        calc2 = 0;
        today2 = (TextView)findViewById(R.id.today2);
        edd2 = (TextView)findViewById(R.id.edd2);
        caltoday2 = Calendar.getInstance();
        caledd2 = Calendar.getInstance();
        year2 = caltoday2.get(Calendar.YEAR);
        month2 = caltoday2.get(Calendar.MONTH);
        day2 = caltoday2.get(Calendar.DAY_OF_MONTH);
        today2.setText(new StringBuilder()
                .append(day2).append(" - ")
                .append(month2 + 1).append(" - ")
                .append(year2));
        edd2.setText(new StringBuilder()
                .append(day2).append(" - ")
                .append(month2 + 1).append(" - ")
                .append(year2));

        // The three strings added below must match exactly the names that onItemSelected and
        // klikOK2 compare text2 against, or neither method takes any branch.
        Spinner spinner2 = (Spinner) findViewById(R.id.spinner2);
        spinner2.setOnItemSelectedListener(this);

        List<String> categories = new ArrayList<String>();
        categories.add("Crown Rump Length");
        categories.add("Biparietal Diameter");
        categories.add("Head Circumference");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(dataAdapter);

        TextView popup13 = (TextView)findViewById(R.id.popup13);
        popup13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_One.class));
            }
        });
        TextView popup23 = (TextView)findViewById(R.id.popup23);
        popup23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_Two.class));
            }
        });
        TextView popup33 = (TextView)findViewById(R.id.popup33);
        popup33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_Three.class));
            }
        });
        TextView popup43 = (TextView)findViewById(R.id.popup43);
        popup43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_Four.class));
            }
        });
        TextView popup53 = (TextView)findViewById(R.id.popup53);
        popup53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_Five.class));
            }
        });
        TextView popup63 = (TextView)findViewById(R.id.popup63);
        popup63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Dailog_Six.class));
            }
        });

        // fl13 and ac13 feed hitunghadlock3, and bpd23 and ac23 feed hitungshepard3; their results
        // go to res13 and res23.
        fl13 = (EditText) findViewById(R.id.fl13);
        ac13 = (EditText) findViewById(R.id.ac13);
        bpd23 = (EditText) findViewById(R.id.bpd23);
        ac23 = (EditText) findViewById(R.id.ac23);
        res13 = (TextView) findViewById(R.id.res13);
        res23 = (TextView) findViewById(R.id.res23);
    }

    /**
     * Uses the deprecated managed-dialog API: the Activity calls onCreateDialog only the first
     * time id 999 is shown and reuses that dialog afterwards. The screen-view hit is sent when the
     * picker opens, not when a date is set.
     */
    public void clicklmp(final View v) {
        showDialog(999);
        mTracker.setScreenName("Gestational Age LMP");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
    public void clickconception(final View v) {
        showDialog(998);
        mTracker.setScreenName("Gestational Age Conception");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
    public void clicktoday(final View v) {
        showDialog(997);
        mTracker.setScreenName("Gestational Age Today");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
    public void clickedd(final View v) {
        showDialog(996);
        mTracker.setScreenName("Gestational Age EDD");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Maps each showDialog id to a DatePickerDialog. Ids 999 to 996 are the tab-1 LMP, conception,
     * today and EDD pickers and start on the onCreate date. Ids 995 and 994 are the tab-2 today
     * and EDD pickers and start on year2, month2 and day2 as they stand when first opened. Any
     * other id gets null.
     */
    @Override
    public Dialog onCreateDialog( int id ) {
        if ( id == 999) {
            return new DatePickerDialog ( this, lmpDateListener, year, month, day );
        }
        if ( id == 998) {
            return new DatePickerDialog ( this, conceptionDateListener, year, month, day );
        }
        if ( id == 997) {
            return new DatePickerDialog ( this, todayDateListener, year, month, day );
        }
        if ( id == 996) {
            return new DatePickerDialog ( this, eddDateListener, year, month, day );
        }
        if ( id == 995) {
            return new DatePickerDialog ( this, todayDateListener2, year2, month2, day2 );
        }
        if ( id == 994) {
            return new DatePickerDialog ( this, eddDateListener2, year2, month2, day2 );
        }else{
            return null;
        }
    }

    /**
     * Each listener turns the picker's zero-based month into a one-based one. Its showDate method
     * shows that month as it is and subtracts 1 again for Calendar.set.
     */
    public DatePickerDialog.OnDateSetListener conceptionDateListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    conceptionshowDate(year, monthOfYear+1, dayOfMonth);
                }
            };

    public DatePickerDialog.OnDateSetListener eddDateListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    eddshowDate(year, monthOfYear+1, dayOfMonth);
                }
            };

    public DatePickerDialog.OnDateSetListener eddDateListener2 =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    eddshowDate2(year, monthOfYear + 1, dayOfMonth);
                }
            };

    public DatePickerDialog.OnDateSetListener lmpDateListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    lmpshowDate(year, monthOfYear + 1, dayOfMonth);
                }
            };

    public DatePickerDialog.OnDateSetListener todayDateListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    todayshowDate(year, monthOfYear + 1, dayOfMonth);
                }
            };

    public DatePickerDialog.OnDateSetListener todayDateListener2 =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    todayshowDate2(year, monthOfYear + 1, dayOfMonth);
                }
            };

    /**
     * Day count from the LMP to the tab-1 today date, rewritten by each tab-1 age calculation.
     */
    public long daysbetween;
    /**
     * Treats the picked date as the LMP, with conception 14 days later and the EDD 280 days later.
     * It then shows the age as whole days from the LMP to the today date, split into weeks and
     * days.
     */
    public final void lmpshowDate(int year, int month, int day) {
        lmp.setText(new StringBuilder()
                .append(day).append(" - ")
                .append(month).append(" - ")
                .append(year));
        // All three calendars start at the LMP because the two adds below offset from that base.
        // Calendar.add on DAY_OF_YEAR carries into month and year, so an offset across a year end
        // still gives the right date.
        callmp.set(year, month - 1, day);
        calconception.set(year, month - 1, day);
        caledd.set(year, month - 1, day);

        calconception.add(Calendar.DAY_OF_YEAR, 14);
        int years = calconception.get(Calendar.YEAR);
        int months = calconception.get(Calendar.MONTH);
        int days = calconception.get(Calendar.DAY_OF_MONTH);
        conception.setText(new StringBuilder()
                .append(days).append(" - ")
                .append(months + 1).append(" - ")
                .append(years));

        caledd.add(Calendar.DAY_OF_YEAR, 280);
        int yearb = caledd.get(Calendar.YEAR);
        int monthb = caledd.get(Calendar.MONTH);
        int dayb = caledd.get(Calendar.DAY_OF_MONTH);
        edd.setText(new StringBuilder()
                .append(dayb).append(" - ")
                .append(monthb + 1).append(" - ")
                .append(yearb));

        // Both ends are set to midnight so the millisecond difference is a whole number of days,
        // give or take a daylight-saving hour, which rounding takes out. calconception and caledd
        // keep their time of day.
        caltoday.set(Calendar.HOUR_OF_DAY, 0);
        caltoday.set(Calendar.MINUTE, 0);
        caltoday.set(Calendar.SECOND, 0);
        caltoday.set(Calendar.MILLISECOND, 0);

        callmp.set(Calendar.HOUR_OF_DAY, 0);
        callmp.set(Calendar.MINUTE, 0);
        callmp.set(Calendar.SECOND, 0);
        callmp.set(Calendar.MILLISECOND, 0);

        // The age is shown only when today's midnight is after calconception, which still carries
        // the time of day from onCreate. A conception date equal to today's date therefore
        // normally compares later than that midnight and gives 0 weeks 0 days.
        if(caltoday.compareTo(calconception) > 0) {
            // The difference is taken from the LMP, not from conception. A today date 100 days
            // after the LMP gives 14 weeks and 100 − 98 = 2 days.
            long diff = caltoday.getTimeInMillis()-callmp.getTimeInMillis();
            daysbetween = Math.round(Math.abs(diff) / (double) TimeUnit.DAYS.toMillis(1));
            int weeks = (int) (daysbetween / 7);
            int day2 = (int) (daysbetween - (weeks * 7));
            ga1.setText(String.valueOf(weeks));
            ga2.setText(String.valueOf(day2));
            if(iklan <= 0){
                iklan = awal;
            }else{
                iklan--;
            }
        } else {
            // A today date on or before conception shows zero instead of counting from the LMP.
            ga1.setText("0");
            ga2.setText("0");
        }
    }
    /**
     * Treats the picked date as conception, with the EDD 266 days later and the LMP 14 days
     * earlier, so LMP and EDD stay 280 days apart as in lmpshowDate. Picking a conception date
     * gives the same three dates as picking an LMP 14 days earlier.
     */
    public final void conceptionshowDate(int year, int month, int day) {
        conception.setText(new StringBuilder()
                .append(day).append(" - ")
                .append(month).append(" - ")
                .append(year));
        calconception.set(year, month - 1, day);
        caledd.set(year, month - 1, day);
        // callmp starts at conception and is moved back 14 days below, so the age is still counted
        // from the LMP. A conception 86 days before today gives an LMP 100 days before it, which
        // is 14 weeks 2 days.
        callmp.set(year, month - 1, day);

        caledd.add(Calendar.DAY_OF_YEAR, 266);
        int year2 = caledd.get(Calendar.YEAR);
        int month2 = caledd.get(Calendar.MONTH);
        int day2 = caledd.get(Calendar.DAY_OF_MONTH);
        edd.setText(new StringBuilder()
                .append(day2).append(" - ")
                .append(month2 + 1).append(" - ")
                .append(year2));

        callmp.add(Calendar.DAY_OF_YEAR, -14);
        int year3 = callmp.get(Calendar.YEAR);
        int month3 = callmp.get(Calendar.MONTH);
        int day3 = callmp.get(Calendar.DAY_OF_MONTH);
        lmp.setText(new StringBuilder()
                .append(day3).append(" - ")
                .append(month3 + 1).append(" - ")
                .append(year3));

        caltoday.set(Calendar.HOUR_OF_DAY, 0);
        caltoday.set(Calendar.MINUTE, 0);
        caltoday.set(Calendar.SECOND, 0);
        caltoday.set(Calendar.MILLISECOND, 0);

        callmp.set(Calendar.HOUR_OF_DAY, 0);
        callmp.set(Calendar.MINUTE, 0);
        callmp.set(Calendar.SECOND, 0);
        callmp.set(Calendar.MILLISECOND, 0);

        if(caltoday.compareTo(calconception) > 0) {
            long diff = caltoday.getTimeInMillis()-callmp.getTimeInMillis();
            daysbetween = Math.round(Math.abs(diff) / (double) TimeUnit.DAYS.toMillis(1));
            int weeks = (int) (daysbetween / 7);
            int day4 = (int) (daysbetween - (weeks * 7));
            ga1.setText(String.valueOf(weeks));
            ga2.setText(String.valueOf(day4));
            if(iklan <= 0){
                iklan = awal;
            }else{
                iklan--;
            }
        } else {
            ga1.setText("0");
            ga2.setText("0");
        }
    }
    /**
     * Moves only the today date. LMP, conception and EDD keep their last values and the age is
     * recomputed from them.
     */
    public final void todayshowDate(int year, int month, int day) {
        today.setText(new StringBuilder()
                .append(day).append(" - ")
                .append(month).append(" - ")
                .append(year));
        caltoday.set(year, month - 1, day);
        int compared = caltoday.compareTo(calconception);

        // The guard passes only after the LMP, conception or EDD picker has run, since each of
        // them leaves callmp and caledd 280 days apart. Those pickers also zero the time of day on
        // caltoday and callmp, and set(year, month, day) here keeps it zero. Until then the age
        // fields are left unchanged.
        if(callmp.compareTo(caledd) != 0) {
            if(compared > 0) {
                long diff = caltoday.getTimeInMillis()-callmp.getTimeInMillis();
                daysbetween = Math.round(Math.abs(diff) / (double) TimeUnit.DAYS.toMillis(1));
                int weeks = (int) (daysbetween / 7);
                int day2 = (int) (daysbetween - (weeks * 7));
                ga1.setText(String.valueOf(weeks));
                ga2.setText(String.valueOf(day2));
                if(iklan <= 0){
                    iklan = awal;
                }else{
                    iklan--;
                }
            } else {
                ga1.setText("0");
                ga2.setText("0");
            }

        }
    }
    /**
     * Works back from the picked EDD, with the LMP 280 days before it and conception 266 days
     * before it, which matches the offsets used by the other two pickers.
     */
    public final void eddshowDate(int year, int month, int day) {
        edd.setText(new StringBuilder()
                .append(day).append(" - ")
                .append(month).append(" - ")
                .append(year));
        caledd.set(year, month - 1, day);
        calconception.set(year, month - 1, day);
        callmp.set(year, month - 1, day);

        callmp.add(Calendar.DAY_OF_YEAR, -280);
        int year2 = callmp.get(Calendar.YEAR);
        int month2 = callmp.get(Calendar.MONTH);
        int day2 = callmp.get(Calendar.DAY_OF_MONTH);
        lmp.setText(new StringBuilder()
                .append(day2).append(" - ")
                .append(month2 + 1).append(" - ")
                .append(year2));

        calconception.add(Calendar.DAY_OF_YEAR, -266);
        int yearb = calconception.get(Calendar.YEAR);
        int monthb = calconception.get(Calendar.MONTH);
        int dayb = calconception.get(Calendar.DAY_OF_MONTH);
        conception.setText(new StringBuilder()
                .append(dayb).append(" - ")
                .append(monthb + 1).append(" - ")
                .append(yearb));

        caltoday.set(Calendar.HOUR_OF_DAY, 0);
        caltoday.set(Calendar.MINUTE, 0);
        caltoday.set(Calendar.SECOND, 0);
        caltoday.set(Calendar.MILLISECOND, 0);

        callmp.set(Calendar.HOUR_OF_DAY, 0);
        callmp.set(Calendar.MINUTE, 0);
        callmp.set(Calendar.SECOND, 0);
        callmp.set(Calendar.MILLISECOND, 0);

        // The same comparison against conception as in lmpshowDate, with the age counted from the
        // LMP that was just derived.
        if(caltoday.compareTo(calconception) > 0) {
            long diff = caltoday.getTimeInMillis()-callmp.getTimeInMillis();
            daysbetween = Math.round(Math.abs(diff) / (double) TimeUnit.DAYS.toMillis(1));
            int weeks = (int) (daysbetween / 7);
            int day4 = (int) (daysbetween - (weeks * 7));
            ga1.setText(String.valueOf(weeks));
            ga2.setText(String.valueOf(day4));
            if(iklan <= 0){
                iklan = awal;
            }else{
                iklan--;
            }
        } else {
            ga1.setText("0");
            ga2.setText("0");
        }
    }

    //=================================================================================================================================

    //textview second tab
    public TextView today2, edd2, select2, info2, GA12, GA22;

    //spinnner second tab
    public Calendar caltoday2, caledd2;
    /**
     * Starting date of the tab-2 pickers, with a zero-based month. onItemSelected and klikOK2
     * rewrite it, and after a calculation it holds the EDD date, which is the last date klikOK2
     * reads out.
     */
    public int year2;
    public int month2;
    public int day2;
    /**
     * weeks2 and days2 are calc2 split for GA12 and GA22; 81 days gives 11 and 4.
     */
    public int days2, weeks2;
    public EditText length2;
    /**
     * Name of the selected measurement. It chooses the branch in both onItemSelected and klikOK2.
     */
    public String text2;
    /**
     * Gestational age in whole days from the last successful klikOK2 result, and 0 before any
     * result.
     */
    public int calc2;

    /**
     * Nothing happens here, so tab 2 keeps whatever it shows when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * The picker for id 995 is created once, on first use, starting on year2, month2 and day2 as
     * they are at that moment.
     */
    public void clicktoday2(final View v) {
        showDialog(995);

        mTracker.setScreenName("GA Today (USG)");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
    public void clickedd2(final View v) {
        showDialog(994);

        mTracker.setScreenName("GA EDD (USG)");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Each branch sets the measurement's label and help text from resources, clears the input,
     * zeros the age, and resets both tab-2 dates to now; the branches differ only in the resource
     * ids. A name that matches none of the three changes nothing except text2.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        text2 = parent.getSelectedItem().toString();

        if(text2.equals("Crown Rump Length")){
            select2.setText(getResources().getString(R.string.crl));
            info2.setText(getResources().getString(R.string.crlselect));
            length2.setText("");
            //textview
            GA12.setText("0");
            GA22.setText("0");
            //tanggal
            caltoday2 = Calendar.getInstance();
            caledd2 = Calendar.getInstance();
            //set tanggal
            year2 = caltoday2.get(Calendar.YEAR);
            month2 = caltoday2.get(Calendar.MONTH);
            day2 = caltoday2.get(Calendar.DAY_OF_MONTH);
            today2.setText(new StringBuilder()
                            .append(day2).append(" - ")
                            .append(month2 + 1).append(" - ")
                            .append(year2));
            edd2.setText(new StringBuilder()
                            .append(day2).append(" - ")
                            .append(month2 + 1).append(" - ")
                            .append(year2));
        }
        else if(text2.equals("Biparietal Diameter")){
            select2.setText(getResources().getString(R.string.bpd));
            info2.setText(getResources().getString(R.string.bpdselect));
            length2.setText("");
            //textview
            GA12.setText("0");
            GA22.setText("0");
            //tanggal
            caltoday2 = Calendar.getInstance();
            caledd2 = Calendar.getInstance();
            //set tanggal
            year2 = caltoday2.get(Calendar.YEAR);
            month2 = caltoday2.get(Calendar.MONTH);
            day2 = caltoday2.get(Calendar.DAY_OF_MONTH);
            today2.setText(new StringBuilder()
                            .append(day2).append(" - ")
                            .append(month2 + 1).append(" - ")
                            .append(year2));
            edd2.setText(new StringBuilder()
                            .append(day2).append(" - ")
                            .append(month2 + 1).append(" - ")
                            .append(year2));
        }
        else if(text2.equals("Head Circumference")){
            select2.setText(getResources().getString(R.string.hc));
            info2.setText(getResources().getString(R.string.hcselect));
            length2.setText("");
            //textview
            GA12.setText("0");
            GA22.setText("0");
            //tanggal
            caltoday2 = Calendar.getInstance();
            caledd2 = Calendar.getInstance();
            //set tanggal
            year2 = caltoday2.get(Calendar.YEAR);
            month2 = caltoday2.get(Calendar.MONTH);
            day2 = caltoday2.get(Calendar.DAY_OF_MONTH);
            today2.setText(new StringBuilder()
                            .append(day2).append(" - ")
                            .append(month2 + 1).append(" - ")
                            .append(year2));
            edd2.setText(new StringBuilder()
                            .append(day2).append(" - ")
                            .append(month2 + 1).append(" - ")
                            .append(year2));
        }
    }

    /**
     * Turns the typed measurement into gestational age in days (calc2), splits it into weeks and
     * days, and sets the tab-2 EDD to today plus the days left to 280. Empty or non-numeric input
     * only makes the field focusable and returns. Any value that parses advances the iklan
     * counter, including a value rejected as out of range.
     */
    public void klikOK2(View v){
        // The keyboard is hidden through the window token of the clicked view, before the result
        // is shown.
        InputMethodManager inputManager = (InputMethodManager)MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        String stlength = length2.getText().toString();

        if(stlength.equalsIgnoreCase("")){
            length2.setFocusable(true);
        }
        else {
            double p1;
            try {
                p1 = Double.parseDouble(stlength);
            } catch (NumberFormatException e) {
                length2.setFocusable(true);
                return;
            }

            // info2 goes back to the help text first, so an error from an earlier attempt
            // disappears once a valid value is entered.
            if (text2.equals("Crown Rump Length")) {
                info2.setText(getResources().getString(R.string.crlselect));
                // Crown rump length is checked only against an upper limit of 100.
                if (p1 > 100) {
                    info2.setText(getResources().getString(R.string.crlerror));
                }else {
                    mTracker.setScreenName("Gestational Age CRl");
                    mTracker.send(new HitBuilders.ScreenViewBuilder().build());

                    caltoday2 = Calendar.getInstance();
                    year2 = caltoday2.get(Calendar.YEAR);
                    month2 = caltoday2.get(Calendar.MONTH);
                    day2 = caltoday2.get(Calendar.DAY_OF_MONTH);
                    today2.setText(new StringBuilder()
                                    .append(day2).append(" - ")
                                    .append(month2 + 1).append(" - ")
                                    .append(year2));

                    double p2 = 5.2876;
                    double p3 = 0.1584;
                    double p4 = -0.0007;
                    // A quadratic in the measurement gives weeks, and multiplying by 7 gives days.
                    // Adding 0.999 before the int cast rounds any fraction of at least 0.001 up.
                    // For 50: 5.2876 + 7.92 − 1.75 = 11.4576 weeks, which is 80.2032 days, rounded
                    // up to 81, shown as 11 weeks 4 days.
                    calc2 = (int) (((p2 + (p3 * p1) + (p4 * p1 * p1)) * 7) + 0.999);
                    weeks2 = calc2 / 7;
                    days2 = calc2 - (7 * weeks2);

                    GA12.setText(String.valueOf(weeks2));
                    GA22.setText(String.valueOf(days2));

                    caledd2 = Calendar.getInstance();
                    // The EDD is counted from the current date, not from a picked today2 date. An
                    // age of 81 days leaves 280 − 81 = 199 days, and an age above 280 moves the
                    // date backwards.
                    caledd2.add(Calendar.DAY_OF_YEAR, (280-calc2));
                    year2 = caledd2.get(Calendar.YEAR);
                    month2 = caledd2.get(Calendar.MONTH);
                    day2 = caledd2.get(Calendar.DAY_OF_MONTH);
                    edd2.setText(new StringBuilder()
                                    .append(day2).append(" - ")
                                    .append(month2 + 1).append(" - ")
                                    .append(year2));
                }

            }else if (text2.equals("Biparietal Diameter")) {
                // Biparietal diameter has no range check, so any value that parses is tracked and
                // computed.
                info2.setText(getResources().getString(R.string.bpdselect));
                mTracker.setScreenName("Gestational Age BPD");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());

                caltoday2 = Calendar.getInstance();
                year2 = caltoday2.get(Calendar.YEAR);
                month2 = caltoday2.get(Calendar.MONTH);
                day2 = caltoday2.get(Calendar.DAY_OF_MONTH);
                today2.setText(new StringBuilder()
                                .append(day2).append(" - ")
                                .append(month2 + 1).append(" - ")
                                .append(year2));

                // this formula already yields days
                double p2 = 44.2;
                double p3 = 2;
                // For 50: 44.2 + 100 + 0.999 = 145.199, truncated to 145 days, shown as 20 weeks 5
                // days, with the EDD 135 days from now.
                calc2 = (int) ((p2 + (p3 * p1)) + 0.999);
                weeks2 = calc2 / 7;
                days2 = calc2 - (7 * weeks2);

                GA12.setText(String.valueOf(weeks2));
                GA22.setText(String.valueOf(days2));

                caledd2 = Calendar.getInstance();
                caledd2.add(Calendar.DAY_OF_YEAR, (280 - calc2));
                year2 = caledd2.get(Calendar.YEAR);
                month2 = caledd2.get(Calendar.MONTH);
                day2 = caledd2.get(Calendar.DAY_OF_MONTH);
                edd2.setText(new StringBuilder()
                                .append(day2).append(" - ")
                                .append(month2 + 1).append(" - ")
                                .append(year2));

            }else if (text2.equals("Head Circumference")) {
                info2.setText(getResources().getString(R.string.hcselect));
                // Only head circumference values from 80 to 330 inclusive reach the formula; each
                // side has its own error text.
                if (p1 < 80) {
                    info2.setText(getResources().getString(R.string.hcerror1));
                }else if (p1 > 330) {
                    info2.setText(getResources().getString(R.string.hcerror2));
                }
                else{
                    mTracker.setScreenName("Gestational Age HC");
                    mTracker.send(new HitBuilders.ScreenViewBuilder().build());

                    caltoday2 = Calendar.getInstance();
                    year2 = caltoday2.get(Calendar.YEAR);
                    month2 = caltoday2.get(Calendar.MONTH);
                    day2 = caltoday2.get(Calendar.DAY_OF_MONTH);
                    today2.setText(new StringBuilder()
                                    .append(day2).append(" - ")
                                    .append(month2 + 1).append(" - ")
                                    .append(year2));

                    double p2 = 1.854;
                    double p3 = 0.010451;
                    double p4 = -0.0000299190;
                    double p5 = 0.000000043156;
                    // The exponential of a cubic in the measurement gives weeks. For 200: 1.854 +
                    // 2.0902 − 1.19676 + 0.34525 = 3.09269, and exp of that is about 22.036 weeks
                    // or 154.25 days, rounded up to 155, shown as 22 weeks 1 day.
                    calc2 = (int) (((Math.exp(p2 + (p3 * p1) + (p4 * p1 * p1) + (p5 * p1 * p1 * p1))) * 7) + 0.999);
                    weeks2 = calc2 / 7;
                    days2 = calc2 - (7 * weeks2);

                    GA12.setText(String.valueOf(weeks2));
                    GA22.setText(String.valueOf(days2));

                    caledd2 = Calendar.getInstance();
                    caledd2.add(Calendar.DAY_OF_YEAR, (280 - calc2));
                    year2 = caledd2.get(Calendar.YEAR);
                    month2 = caledd2.get(Calendar.MONTH);
                    day2 = caledd2.get(Calendar.DAY_OF_MONTH);
                    edd2.setText(new StringBuilder()
                                    .append(day2).append(" - ")
                                    .append(month2 + 1).append(" - ")
                                    .append(year2));
                }
            }

            // The counter steps once per parsed value, whichever branch ran and even when the
            // value was rejected.
            if (iklan <= 0) {
                iklan = awal;
            } else {
                iklan--;
            }
        }
    }

    /**
     * Makes the picked date the scan date and sets the EDD to that date plus 280 − calc2. The
     * parameters shadow the fields year2, month2 and day2, so those fields keep their earlier
     * values.
     */
    public final void todayshowDate2(int year2, int month2, int day2) {
        today2.setText(new StringBuilder()
                .append(day2).append(" - ")
                .append(month2).append(" - ")
                .append(year2));
        caltoday2.set(year2, month2 - 1, day2);
        caledd2.set(year2, month2 - 1, day2);
        // calc2 at or below 0 means no age has been computed yet, so the EDD shows the picked date
        // itself; month2 is already one-based here, so it gets no +1. With calc2 = 81 the EDD is
        // 199 days after the picked date.
        if(calc2 <= 0) {
            edd2.setText(new StringBuilder().append(day2).append(" - ").append(month2).append(" - ").append(year2));
        }else{
            caledd2.add(Calendar.DAY_OF_YEAR, (280-calc2));
            int year3 = caledd2.get(Calendar.YEAR);
            int month3 = caledd2.get(Calendar.MONTH);
            int day3 = caledd2.get(Calendar.DAY_OF_MONTH);
            edd2.setText(new StringBuilder()
                    .append(day3).append(" - ")
                    .append(month3 + 1).append(" - ")
                    .append(year3));

            if(iklan <= 0){
                iklan = awal;
            }else{
                iklan--;
            }
        }
    }

    /**
     * The inverse of todayshowDate2: the today date becomes the picked EDD minus (280 − calc2).
     * With calc2 = 81 it is 199 days before the picked EDD. With no age yet, both dates show the
     * picked date.
     */
    public final void eddshowDate2(int year2, int month2, int day2) {
        edd2.setText(new StringBuilder()
                .append(day2).append(" - ")
                .append(month2).append(" - ")
                .append(year2));
        caledd2.set(year2, month2 - 1, day2);
        caltoday2.set(year2, month2 - 1, day2);
        if(calc2 <= 0) {
            today2.setText(new StringBuilder().append(day2).append(" - ").append(month2).append(" - ").append(year2));
        }else{
            caltoday2.add(Calendar.DAY_OF_YEAR, (calc2 - 280));
            int year3 = caltoday2.get(Calendar.YEAR);
            int month3 = caltoday2.get(Calendar.MONTH);
            int day3 = caltoday2.get(Calendar.DAY_OF_MONTH);
            today2.setText(new StringBuilder()
                    .append(day3).append(" - ")
                    .append(month3 + 1).append(" - ")
                    .append(year3));

            if(iklan <= 0){
                iklan = awal;
            }else{
                iklan--;
            }
        }
    }

    //================================================================================================================================

    //inisiasi third tab
    public EditText fl13, ac13, bpd23, ac23;
    public TextView res13, res23;

    /**
     * Estimates fetal weight in grams from fl13 and ac13 with a base-10 exponential. An empty or
     * non-numeric field clears res13. The screen-view hit is sent before parsing, so non-numeric
     * input is still tracked.
     */
    public void hitunghadlock3(View v){
        InputMethodManager inputManager = (InputMethodManager)MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        String sfl1 = fl13.getText().toString();
        String sac1 = ac13.getText().toString();

        if(sfl1.equalsIgnoreCase("") || sac1.equalsIgnoreCase("")){
            res13.setText("");
        }
        else{
            mTracker.setScreenName("Hadlock Formula");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());

            double fl1, ac1;
            try {
                fl1 = Double.parseDouble(sfl1);
                ac1 = Double.parseDouble(sac1);
            } catch (NumberFormatException e) {
                res13.setText("");
                return;
            }
            double p2 = 1.304;
            double p3 = 0.01938;
            double p4 = 0.00004;
            double p5 = 0.005281;
            // Ten is raised to a linear term in each input minus a term in their product. Adding
            // 0.5 before the int cast rounds a positive result to the nearest gram. Example: 70
            // and 300 give an exponent of 1.304 + 1.3566 + 1.5843 - 0.84 = 3.4049. That is about
            // 2540.4, shown as 2540 gram.
            int w1 = (int)(Math.pow(10, ((p5 * ac1) + p2 + (p3 * fl1) - (fl1 * ac1 * p4))) + 0.5);
            res13.setText(w1 + " gram");

            if(iklan <= 0){
                iklan = awal;
            }else{
                iklan--;
            }
        }
    }

    /**
     * Works like hitunghadlock3 but uses bpd23 and ac23. The power of ten is multiplied by 1000
     * and shown in grams, and empty or non-numeric input clears res23.
     */
    public void hitungshepard3(View v){
        InputMethodManager inputManager = (InputMethodManager)MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        String sbpd2 = bpd23.getText().toString();
        String sac2 = ac23.getText().toString();

        if(sbpd2.equalsIgnoreCase("") || sac2.equalsIgnoreCase("")){
            res23.setText("");
        }
        else{
            mTracker.setScreenName("Shepard Formula");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());

            double bpd2, ac2;
            try {
                bpd2 = Double.parseDouble(sbpd2);
                ac2 = Double.parseDouble(sac2);
            } catch (NumberFormatException e) {
                res23.setText("");
                return;
            }
            double p2 = -1.7492;
            double p3 = 0.0166;
            double p4 = 0.0046;
            double p5 = -0.00002646;
            // Adding 0.5 before the int cast rounds a positive weight to the nearest gram. For 90
            // and 300 the exponent is −1.7492 + 1.494 + 1.38 − 0.71442 = 0.41038. Ten to that
            // power is about 2.5727, times 1000 about 2572.7, shown as 2573 gram.
            int w2 = (int)((Math.pow(10, (p2 + (p3 * bpd2) + (p4 * ac2) + (p5 * bpd2 * ac2))) * 1000) + 0.5);
            res23.setText(w2 + " gram");

            if(iklan <= 0){
                iklan = awal;
            }else{
                iklan--;
            }
        }
    }

}
