/*
 * Info dialog screen showing the dailog4_title and dailog4_text strings.
 */
package com.brilario.pregnancytestpregnancytestchecker;

public class Dailog_Four extends InfoDialogActivity {

    public Dailog_Four() {
        super(R.string.dailog4_title, R.string.dailog4_text);
    }
}
