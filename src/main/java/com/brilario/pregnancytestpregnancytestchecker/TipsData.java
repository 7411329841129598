/*
 * Holds the tip titles and tip bodies read from string resources, built once and shared through a
 * static instance. initialize must run before getInstance, which otherwise throws
 * IllegalStateException. A second initialize keeps the first instance and its Context. The two
 * arrays are parallel: the title at index i goes with the text at index i, and there are thirteen
 * of each.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import android.content.Context;

/**
 * Tip supllier
 */

public class TipsData {
    /**
     * Parallel to tipsSuggestionsText; after construction both hold 13 entries in matching order.
     */
    public String[] tipsSuggestionsTitle;
    public String[] tipsSuggestionsText;
    public static TipsData INSTANCE = null;
    /**
     * The Context given to the first initialize call, kept for as long as the shared instance
     * lives.
     */
    public Context context;



    public String[] getTipsSuggestionsTitle() {
        return tipsSuggestionsTitle;
    }

    public void setTipsSuggestionsTitle(String[] tipsSuggestionsTitle) {
        this.tipsSuggestionsTitle = tipsSuggestionsTitle;
    }

    public String[] getTipsSuggestionsText() {
        return tipsSuggestionsText;
    }

    public void setTipsSuggestionsText(String[] tipsSuggestionsText) {
        this.tipsSuggestionsText = tipsSuggestionsText;
    }


    public TipsData(Context context) {
        this.context = context;

        // Strings are resolved in the locale that is current at construction. Since initialize
        // never rebuilds the instance once it exists, a later locale change does not show up in
        // these arrays.
        String[] tipsSuggestionsTitle1 = {context.getResources().getString(R.string.tip_title_text_1), //Load the title tips from strings file
                context.getResources().getString(R.string.tip_title_text_2),
                context.getResources().getString(R.string.tip_title_text_3),
                context.getResources().getString(R.string.tip_title_text_4),
                context.getResources().getString(R.string.tip_title_text_5),
                context.getResources().getString(R.string.tip_title_text_6),
                context.getResources().getString(R.string.tip_title_text_7),
                context.getResources().getString(R.string.tip_title_text_8),
                context.getResources().getString(R.string.tip_title_text_9),
                context.getResources().getString(R.string.tip_title_text_10),
                context.getResources().getString(R.string.tip_title_text_11),
                context.getResources().getString(R.string.tip_title_text_12),
                context.getResources().getString(R.string.tip_title_text_13),};

        String[] tipsSuggestionsText1 = {context.getResources().getString(R.string.tip_text_1),
                context.getResources().getString(R.string.tip_text_2),
                context.getResources().getString(R.string.tip_text_3),
                context.getResources().getString(R.string.tip_text_4),
                context.getResources().getString(R.string.tip_text_5),
                context.getResources().getString(R.string.tip_text_6),
                context.getResources().getString(R.string.tip_text_7),
                context.getResources().getString(R.string.tip_text_8),
                context.getResources().getString(R.string.tip_text_9),
                context.getResources().getString(R.string.tip_text_10),
                context.getResources().getString(R.string.tip_text_11),
                context.getResources().getString(R.string.tip_text_12),
                context.getResources().getString(R.string.tip_text_13),};

        // The setters store the arrays as given; they are not copied.
        this.setTipsSuggestionsText(tipsSuggestionsText1); //Load the tips text  from strings file
        this.setTipsSuggestionsTitle(tipsSuggestionsTitle1); //Load the title tips from strings file

    }

    /**
     * Initialize the tips data supllier
     */
    public static void initialize(Context context) {
        // Only the first call builds the instance; later calls do nothing, even with a different
        // Context.
        if (INSTANCE == null) {
            INSTANCE = new TipsData(context);
        }
    }

    public static TipsData getInstance() {
        // Fails at once with IllegalStateException instead of returning null when initialize has
        // not run.
        if (INSTANCE == null) {
            throw new IllegalStateException("service not initialized");
        }
        return INSTANCE;
    }
}
