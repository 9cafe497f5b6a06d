package com.brivavan.littlesoldiers.bullet;

import com.brivavan.engine.entity.Entity;

/**
 * An explosion's animation played at a point; gone once played.
 */
public class Explo extends Entity {
	private static final int FRAMES = 10;
	public final String name;
	public final int aniNo;
	private int framesLeft;

	protected Explo(String name, int aniNo, float x, float y, int frames) {
		super(x, y, null);
		this.name = name;
		this.aniNo = aniNo;
		framesLeft = frames;
	}

	public static Explo newObject(String name, int aniNo, float x, float y) {
		return new Explo(name, aniNo, x, y, FRAMES);
	}

	/** Plays one frame; true once the animation has played. */
	public boolean move() {
		return --framesLeft <= 0;
	}
}
