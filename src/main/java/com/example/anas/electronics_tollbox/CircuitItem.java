package com.example.anas.electronics_tollbox;

/** One entry of a list: its name and the picture shown beside it. */
class CircuitItem extends IconItem {

    public CircuitItem(String name, int imageResId) {
        super(name, imageResId);
    }
}
