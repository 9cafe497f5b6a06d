package com.brivavan.littlesoldiers.bullet;

import com.brivavan.engine.entity.Entity;

/**
 * A shell thrown in an arc from where it is fired to where it lands, in a fixed flight time.
 */
public abstract class ParabolaBullet extends Entity {
	/** The flight time in frames. */
	public static int frames = 20;
	private static final float ARC_HEIGHT = 40;
	private final float fromX, fromY;
	public final float toX, toY;
	private int frame;

	protected ParabolaBullet(float fromX, float fromY, float toX, float toY) {
		super(fromX, fromY, null);
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
	}

	/** Flies one frame; true once it has landed. */
	public boolean move() {
		frame++;
		float t = (float) frame / frames;
		x = fromX + (toX - fromX) * t;
		y = fromY + (toY - fromY) * t - ARC_HEIGHT * 4 * t * (1 - t);
		if (frame >= frames) {
			land();
			return true;
		}
		return false;
	}

	protected abstract void land();
}
