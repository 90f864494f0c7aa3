package com.example.anas.electronics_tollbox;

/** One entry of a list: its name and the picture shown beside it. */
class ComponentItem2 extends IconItem {

    public ComponentItem2(String name, int imageResId) {
        super(name, imageResId);
    }
}
