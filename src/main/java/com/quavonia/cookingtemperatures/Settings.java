package com.quavonia.cookingtemperatures;

import android.content.ContextWrapper;
import android.content.SharedPreferences;

public class Settings {

    private static final String PREFERENCES_NAME = "COOKING_TEMPERATURES";
    private final ContextWrapper contextWrapper;

    private boolean farenheight = false;

    public Settings(final ContextWrapper contextWrapper) {
        this.contextWrapper = contextWrapper;
        // Mode 0 is Context.MODE_PRIVATE. Celsius is the default when nothing has been stored yet.
        SharedPreferences settings = contextWrapper.getSharedPreferences(PREFERENCES_NAME, 0);
        farenheight = settings.getBoolean("farenheight", false);
    }


    public boolean isFarenheight() {
        return farenheight;
    }

    public void setFarenheight(final boolean farenheight) {
        if (farenheight != this.farenheight) {
            this.farenheight = farenheight;
        }

        // The choice is written even when unchanged. commit() writes synchronously on the calling
        // thread before returning.
        SharedPreferences settings = contextWrapper.getSharedPreferences(PREFERENCES_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("farenheight", farenheight);

        editor.commit();
    }
}
