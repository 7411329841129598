/*
 * Screen that receives a FertilityDays object through its intent. It turns the fertile window into
 * a list of formatted day strings and the due date into a long date string. Both go into a fertile
 * card, which is shown with tip cards and an ads card in a vertical RecyclerView through
 * TipsAdapter. An adaptive banner ad is created at the start of onCreate. For Spanish, English and
 * Russian the TipsData tips are added before the other cards; other languages get only the fertile
 * card and the ads card.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class DetailsActivity extends AppCompatActivity{

    public RecyclerView mRecyclerView;
    public RecyclerView.Adapter mAdapter;
    public RecyclerView.LayoutManager mLayoutManager;
    /**
     * Static, so it is shared across instances and reassigned on every onCreate.
     */
    public static SharedPreferences prefs;
    public ImageView back;
    public LinearLayout adContainerView;
    public AdView adView;
    public List<TipsCard> tipsList = new ArrayList<>();

    /**
     * Must run after setContentView because it looks up the container view. The AdView is built
     * with the application context and added to the container, and BannerLoad then sizes it and
     * requests an ad.
     */
    public void BannerCreate(){

        adContainerView = (LinearLayout)findViewById(R.id.adsmultyViews);

        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getString(R.string.AdMob_Banner));
        adContainerView.addView(adView);
        BannerLoad();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

        });

    }



    public final void BannerLoad() {
        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad size must be set on the AdView before loadAd is called.
        AdSize adSize = BannerGetSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    /**
     * Divides the display width in pixels by density because the adaptive banner API takes a width
     * in dp. For example, 1080px at density 2.625 gives 411.43, truncated to 411.
     */
    public final AdSize BannerGetSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_details);
        BannerCreate();
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.tipsRecycleView);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        prefs = getSharedPreferences("com.brilario.pregnancytestpregnancytestchecker_KEY_SWICHER_LOCKER", MODE_PRIVATE);

        //get days from activity
        OvulationPeriodCalculator.FertilityDays fertilityDays = (OvulationPeriodCalculator.FertilityDays) getIntent().
                getSerializableExtra("com.brilario.pregnancytestpregnancytestchecker_FERTITLE_DAYS");
        // The intent must carry this extra, under the same key FertilityActivity uses. If it is
        // missing, fertilityDays is null and these getter calls throw.
        Date startFertilityDay = fertilityDays.getStartFertilityDay();
        Date dueDate = fertilityDays.getDueDate();
        Date endFertilityDay = fertilityDays.getEndFertilityDay();

        // The end fertility day itself is excluded from the list; see getDaysBetweenDates.
        List<String> tmpList = getDaysBetweenDates(startFertilityDay, endFertilityDay);
        // With no explicit locale, the weekday and month names come from the device's default
        // locale.
        String date = new SimpleDateFormat("EEEE dd MMM yyyy").format(dueDate);

        // This card carries a store package name and the CARD_ADS type; how it is shown is decided
        // by TipsAdapter.
        TipsCard adsCard = new TipsCard();
        adsCard.setText(getResources().getString(R.string.bgp_desc));
        adsCard.setTitle(getResources().getString(R.string.bgp_title));
        adsCard.setImageName("bgp");
        adsCard.setStoreUrl("me.pregnancycare.BabyGenderPrediction");
        adsCard.setType(TipsCard.Type.CARD_ADS);

        TipsCard fertileCard = new TipsCard();
        fertileCard.setType(TipsCard.Type.CARD_FERTILE);
        fertileCard.setFertitleList(tmpList);
        fertileCard.setDueDate(date);


        String phoneLang = Locale.getDefault().getLanguage();
        // For es, en and ru, addTips fills the list first, the ads card is inserted at index 6,
        // and then the fertile card goes to index 0, which pushes the ads card to index 7. For any
        // other language the order is the fertile card, then the ads card. Inserting at index 6
        // needs at least six tips already in the list, or add throws IndexOutOfBoundsException.
        switch (phoneLang) {
            case "es":
            case "en":
            case "ru":
               addTips();
                tipsList.add(6, adsCard);
                tipsList.add(0, fertileCard);
                break;
            default:
                tipsList.add(adsCard);
                tipsList.add(0, fertileCard);
        }
        // The adapter also receives the raw start date and the application context.
        mAdapter = new TipsAdapter(tipsList, startFertilityDay,getApplicationContext());
        mRecyclerView.setAdapter(mAdapter);
    }


    @SuppressLint("SimpleDateFormat")
    public static List<String> dateFormater(List<Date> dates) {
        List<String> dateList = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        for (Date date : dates) {
            dateList.add(sdf.format(date));
        }
        return dateList;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Steps one calendar day at a time from startdate while the current day is still before
     * enddate. The end is therefore excluded, and startdate's time of day is kept on every entry.
     * For example, an end 5 days after the start gives 5 entries. If the start is not before the
     * end, the list is empty.
     */
    public static List<String> getDaysBetweenDates(Date startdate, Date enddate) {
        List<Date> dates = new ArrayList<>();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(startdate);

        while (calendar.getTime().before(enddate)) {
            dates.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
        }
        return dateFormater(dates);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) button finishes the activity and reports the event as handled; any other
        // item is passed to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
                return super.onOptionsItemSelected(item);

        }
        return true;
    }


    public final void addTips() {
        String[] tipsSuggestionsText = TipsData.getInstance().getTipsSuggestionsText();
        String[] tipSuggestionsTitle = TipsData.getInstance().getTipsSuggestionsTitle();
        // The last five text entries are skipped; for example, 12 texts produce tips 0 through 6.
        // With fewer than six texts the loop does not run. Titles use the same index, so the title
        // array must be at least as long as that range.
        for (int i = 0; i < tipsSuggestionsText.length - 5; i++) {
            TipsCard card = new TipsCard();
            card.setText(tipsSuggestionsText[i]);
            card.setTitle(tipSuggestionsTitle[i]);
            card.setType(TipsCard.Type.CARD_TIPS);
            tipsList.add(card);
        }
    }
}
