package com.rr.rrsolutions.papinapp.menu;

/**
 * One child row of the drawer menu, shown and recognised by its name.
 */
public class Child {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
