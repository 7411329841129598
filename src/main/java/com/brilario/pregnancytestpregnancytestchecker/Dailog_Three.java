/*
 * Info dialog screen showing the dailog3_title and dailog3_text strings.
 */
package com.brilario.pregnancytestpregnancytestchecker;

public class Dailog_Three extends InfoDialogActivity {

    public Dailog_Three() {
        super(R.string.dailog3_title, R.string.dailog3_text);
    }
}
