/*
 * Activity that shows one title and one text, both string resource ids fixed by a subclass's
 * no-argument constructor, which Android needs in order to create each screen.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An info dialog of the pregnancy calculator: shows its own title and text.
 */
public class InfoDialogActivity extends AppCompatActivity {

    public final int title;
    public final int text;

    public InfoDialogActivity(int title, int text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        // The layout is set before the lookup; otherwise dialogText is not found.
        setContentView(R.layout.dialog_info);
        ((TextView) findViewById(R.id.dialogText)).setText(text);
    }
}
