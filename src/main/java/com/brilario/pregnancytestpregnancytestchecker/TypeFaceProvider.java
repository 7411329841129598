/*
 * Loads font files from assets on demand and caches each Typeface by name, so repeated requests
 * for one font reuse a single object. initialize creates the shared instance, and getInstance
 * throws IllegalStateException until that has happened. TipsAdapter's constructor relies on that
 * order.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * Class that loads the Roboto fonts from the assets and caches them
 */

public class TypeFaceProvider {
    public static TypeFaceProvider INSTANCE = null;

    public final Context context;

    /**
     * Cache keyed by font name without the extension, with an initial capacity of 30 entries.
     */
    public Map<String, Typeface> typeFaces = new HashMap<String, Typeface>(30);

    public TypeFaceProvider(final Context context) {
        this.context = context;
    }

    /**
     * Creates the provider only on the first call
     */
    public static void initialize(final Context context) {
        if (INSTANCE == null) {
            INSTANCE = new TypeFaceProvider(context);
        }
    }

    public static TypeFaceProvider getInstance() {
        if (INSTANCE == null) {
            throw new IllegalStateException("service not initialized");
        }

        return INSTANCE;
    }

    public Typeface getTypeFace(final String name) {
        // A hit returns the cached object; a miss loads the font from assets and stores it before
        // returning.
        final Typeface typeface = typeFaces.get(name);

        if (typeface != null) {
            return typeface;
        } else {
            // A name maps to fonts/<name>.ttf, so Roboto-Thin loads fonts/Roboto-Thin.ttf; a name
            // is cached only after createFromAsset returns.
            final Typeface newTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");

            typeFaces.put(name, newTypeface);

            return newTypeface;
        }
    }

    public Typeface getRobotoThin() {
        return getTypeFace("Roboto-Thin");
    }

    public Typeface getRobotoLight() {
        return getTypeFace("Roboto-Light");
    }

    public Typeface getRobotoRegular() {
        return getTypeFace("Roboto-Regular");
    }

    public  Typeface getRobotoMedium(){
        return getTypeFace("Roboto-Medium");
    }


    public Typeface getRobotoBold() {
        return getTypeFace("Roboto-Bold");
    }

    public Typeface getRobotoLightItalic() {
        return getTypeFace("Roboto-LightItalic");
    }


}
