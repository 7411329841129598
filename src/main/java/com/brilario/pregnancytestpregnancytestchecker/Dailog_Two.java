/*
 * Info dialog screen showing the dailog2_title and dailog2_text strings.
 */
package com.brilario.pregnancytestpregnancytestchecker;

public class Dailog_Two extends InfoDialogActivity {

    public Dailog_Two() {
        super(R.string.dailog2_title, R.string.dailog2_text);
    }
}
