/*
 * Keeps the Celsius/Fahrenheit choice in memory and in a private SharedPreferences file. It reads
 * the stored value once at construction and writes it again on every set.
 */
package com.quavonia.cookingtemperatures;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

public class Settings {

    private static final String PREFERENCES_NAME = "COOKING_TEMPERATURES";
    private final ContextWrapper contextWrapper;

    /**
     * Mirrors the stored preference; true means temperatures are shown in Fahrenheit.
     */
    private boolean farenheight = false;

    public Settings(final ContextWrapper contextWrapper) {
        this.contextWrapper = contextWrapper;
        // Celsius is the default when nothing has been stored yet.
        SharedPreferences settings = contextWrapper.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        farenheight = settings.getBoolean("farenheight", false);
    }


    public boolean isFarenheight() {
        return farenheight;
    }

    public void setFarenheight(final boolean farenheight) {
        // The preference is written below even when the value did not change.
        if (farenheight != this.farenheight) {
            this.farenheight = farenheight;
        }

        SharedPreferences settings = contextWrapper.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("farenheight", farenheight);

        // commit writes synchronously on the calling thread, so the value is on disk before the
        // menu handler continues.
        editor.commit();
    }
}
