/*
 * Info dialog screen showing the dailog5_title and dailog5_text strings.
 */
package com.brilario.pregnancytestpregnancytestchecker;

public class Dailog_Five extends InfoDialogActivity {

    public Dailog_Five() {
        super(R.string.dailog5_title, R.string.dailog5_text);
    }
}
