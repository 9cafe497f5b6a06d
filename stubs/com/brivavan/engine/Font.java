// Stand-in for the maker's engine font (not rebuilt): keeps the layout settings that the game gives it.
package com.brivavan.engine;

public class Font {
	public int offsetX, offsetY, splitWidth;
	public float baseScale = 1f;

	public void setOffset(int x, int y) {
		offsetX = x;
		offsetY = y;
	}

	public void setSplitWidth(int width) {
		splitWidth = width;
	}

	public void setBaseScale(float scale) {
		baseScale = scale;
	}
}
