/*
 * Info dialog screen showing the dailog6_title and dailog6_text strings.
 */
package com.brilario.pregnancytestpregnancytestchecker;

public class Dailog_Six extends InfoDialogActivity {

    public Dailog_Six() {
        super(R.string.dailog6_title, R.string.dailog6_text);
    }
}
