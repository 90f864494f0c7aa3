/*
 * Holds a row's name, description and drawable resource id, all set once in the constructor with
 * no setters. toString returns only the name.
 */
package com.example.anas.electronics_tollbox;

class ComponentItem {
    private String name, description;
    private int imageResId;

    public ComponentItem(String name,String description, int imageResId)
    {
        this.name = name;
        this.imageResId = imageResId;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getImageResId()
    {
        return imageResId;
    }

    public String getName()
    {
        return name;
    }
    public String toString()
    {
        return name;
    }

}
