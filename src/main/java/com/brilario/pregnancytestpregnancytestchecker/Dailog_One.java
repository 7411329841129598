/*
 * Info dialog screen showing the dailog1_title and dailog1_text strings.
 */
package com.brilario.pregnancytestpregnancytestchecker;

public class Dailog_One extends InfoDialogActivity {

    public Dailog_One() {
        super(R.string.dailog1_title, R.string.dailog1_text);
    }
}
