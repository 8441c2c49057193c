package app.model;

import e.g.a.a.a_2;

/**
 * Fixed width and height pair; the text value is always empty.
 */
public class SizeHolder implements a_2 {

    public int width;
    public int height;

    public SizeHolder(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int a() {
        return width;
    }

    @Override
    public int c() {
        return height;
    }

    @Override
    public String b() {
        return "";
    }
}
