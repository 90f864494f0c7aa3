package com.example.anas.electronics_tollbox;

/** One entry of a list: its name and the picture shown beside it. */
class IconItem {
    private final String name;
    private final int imageResId;

    public IconItem(String name, int imageResId) {
        this.name = name;
        this.imageResId = imageResId;
    }

    public String getName() {
        return name;
    }

    public int getImageResId() {
        return imageResId;
    }
}
