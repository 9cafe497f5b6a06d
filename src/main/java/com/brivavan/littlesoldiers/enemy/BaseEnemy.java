package com.brivavan.littlesoldiers.enemy;

import android.graphics.RectF;

import com.badlogic.gdx.math.Rectangle;
import com.brivavan.engine.entity.Entity;

/**
 * An enemy walking the map in one direction; smoke slows it for a while.
 */
public class BaseEnemy extends Entity {
	/** Enemy ids from this one on fly. */
	private static final int FIRST_PLANE_ID = 7;
	public static final int DOWN = 0, UP = 1, LEFT = 2, RIGHT = 3;

	/** 0 is infantry. */
	public final int enemyId;
	public final int width, height;
	/** The body's area, relative to the position. */
	public final Rectangle rect;
	public int hp;
	private final float speed;
	private final int direct;
	private float slowEff;
	private int slowFrames;

	public BaseEnemy(int enemyId, int hp, float speed, int direct, Entity entity) {
		super(entity.x, entity.y, entity.anim);
		this.enemyId = enemyId;
		this.hp = hp;
		this.speed = speed;
		this.direct = direct;
		RectF body = anim.getCurrFrame().getCollisionArea(0);
		width = (int) body.width();
		height = (int) body.height();
		rect = new Rectangle(body.left, body.top, width, height);
	}

	/** Hit points fall by hurt; dead at 0. */
	public void hurt(int hurt, boolean continuous) {
		hp = Math.max(0, hp - hurt);
	}

	public boolean isDead() {
		return hp == 0;
	}

	public boolean isPlane() {
		return enemyId >= FIRST_PLANE_ID;
	}

	/** 0 down, 1 up, 2 left, 3 right. */
	public int getDirect() {
		return direct;
	}

	/** The speed now, slowed while smoke lasts. */
	public float getSpeed() {
		return slowFrames > 0 ? speed * (1 - slowEff) : speed;
	}

	public void slow(float eff, int frames) {
		slowEff = Math.min(eff, 1);
		slowFrames = frames;
	}

	/** Where it will be after the given frames at its speed now. */
	public float[] getLocationNextStep(int frames) {
		float step = getSpeed() * frames;
		float[] loc = { x, y };
		if (direct == DOWN) {
			loc[1] += step;
		} else if (direct == UP) {
			loc[1] -= step;
		} else if (direct == LEFT) {
			loc[0] -= step;
		} else {
			loc[0] += step;
		}
		return loc;
	}

	public void move() {
		float[] next = getLocationNextStep(1);
		x = next[0];
		y = next[1];
		if (slowFrames > 0) {
			slowFrames--;
		}
	}
}
