/*
 * Represents one food with a name, an optional note and up to three core temperatures stored in
 * whole degrees Celsius. It renders each temperature as a display string in either Celsius or
 * Fahrenheit. A null temperature means that doneness level is not given, and its getter returns
 * null instead of a string.
 */
package com.quavonia.cookingtemperatures;

class Food {

    private final String label;
    private final Integer bloodyTemp;
    private final Integer mediumTemp;
    private final Integer wellDoneTemp;
    private final String info;

    Food(final String label, final Integer bloodyTemp, final Integer mediumTemp, final Integer wellDoneTemp, final String info) {
        this.label = label;
        this.bloodyTemp = bloodyTemp;
        this.mediumTemp = mediumTemp;
        this.wellDoneTemp = wellDoneTemp;
        this.info = info;
    }

    String getInfo() {
        return info;
    }

    String getLabel() {
        return label;
    }

    /**
     * Returns null when this level is absent; otherwise the rounded value with a °C or °F suffix
     * chosen by the flag.
     */
    String getBloodyTempString(boolean farenheight) {
        return bloodyTemp == null ? null : (farenheight ? (convertTemperature(bloodyTemp, farenheight) +"°F" ) : convertTemperature(bloodyTemp, farenheight) + "°C");
    }

    String getMediumTempString(boolean farenheight) {
        return mediumTemp == null ? null : (farenheight ? (convertTemperature(mediumTemp, farenheight) +"°F" ) : convertTemperature(mediumTemp, farenheight) + "°C");
    }

    String getWellDoneTempString(boolean farenheight) {
        return wellDoneTemp == null ? null : (farenheight ? (convertTemperature(wellDoneTemp, farenheight) +"°F" ) : convertTemperature(wellDoneTemp, farenheight) + "°C");
    }

    private static int convertTemperature(int celcius, boolean toFarenheight) {
        // The multiplication is integer and the division is float, and the result is rounded up.
        // For example, 53 gives 53*9=477, then 95.4, then 127.4, so "128°F". Celsius input is
        // returned unchanged.
        return toFarenheight ? (int) Math.ceil(celcius*9/5.0f+32) : celcius;
    }

}
