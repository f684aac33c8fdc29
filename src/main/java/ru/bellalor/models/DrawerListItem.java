/*
 * Pairs an integer icon with a name, both public and set by the constructor.
 */
package ru.bellalor.models;

public class DrawerListItem {

    public int icon;

    public String name;

    public DrawerListItem(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
