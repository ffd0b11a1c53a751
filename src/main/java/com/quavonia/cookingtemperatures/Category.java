/*
 * Holds a category's display label and icon string; the adapter also uses the label as the key to
 * that category's foods.
 */
package com.quavonia.cookingtemperatures;

class Category {

    private final String label;
    private final String icon;

    Category(final String label, final String icon) {
        this.label = label;
        this.icon = icon;
    }

    String getLabel() {
        return label;
    }

    String getIcon() {
        return icon;
    }

}
