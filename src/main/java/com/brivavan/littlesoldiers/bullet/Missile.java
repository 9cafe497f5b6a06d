/*
 * Flies a missile one frame per move call. Its speed grows by a fixed step; it snaps onto the
 * target once within one step. It then blasts every enemy in hurtRange that hits allows and leaves
 * an explosion animation. Subclasses change only which enemies the blast may hurt.
 */
package com.brivavan.littlesoldiers.bullet;

import com.brivavan.engine.Sys;
import com.brivavan.engine.entity.Entity;
import com.brivavan.engine.map.perspective.PMap;
import com.brivavan.littlesoldiers.LSDefenseMapManager;
import com.brivavan.littlesoldiers.enemy.BaseEnemy;
import com.brivavan.littlesoldiers.tower.BaseTurret;

/**
 * A missile that speeds up toward its enemy, then hurts every ground enemy within its hurt range.
 */
public class Missile extends Entity {
	private static final float ACCELERATION = 0.5f;
	protected final int level;
	protected final int hurtRange;
	protected final int hurt;
	protected final BaseEnemy target;
	private float speed;

	protected Missile(int level, int hurtRange, float x, float y, float speed, int hurt, BaseEnemy target) {
		super(x, y, null);
		this.level = level;
		this.hurtRange = hurtRange;
		this.speed = speed;
		this.hurt = hurt;
		this.target = target;
	}

	public static Missile newObject(PMap map, int level, int hurtRange, float x, float y, float speed,
			int hurt, BaseEnemy target) {
		return new Missile(level, hurtRange, x, y, speed, hurt, target);
	}

	/** Flies one frame; true once it has hit. */
	public boolean move() {
		speed += ACCELERATION;
		float dx = target.x - x, dy = target.y - y;
		// Squares are compared to skip a square root: at speed 3 with dx 2 and dy 2, 8 <= 9, so it
		// hits this frame.
		if (dx * dx + dy * dy <= speed * speed) {
			x = target.x;
			y = target.y;
			explode();
			return true;
		}
		float[] step = BaseTurret.calcSpeed(x, y, target.x, target.y, speed);
		x += step[0];
		y += step[1];
		return false;
	}

	private void explode() {
		for (BaseEnemy enemy : LSDefenseMapManager.instance.enemies) {
			float dx = enemy.x - x, dy = enemy.y - y;
			// The target, at the blast's centre, passes the range test whenever hurtRange is not
			// negative, but hits still decides whether it is hurt.
			if (hits(enemy) && dx * dx + dy * dy <= hurtRange * hurtRange) {
				enemy.hurt(hurt, false);
			}
		}
		LSDefenseMapManager.addExplo(Explo.newObject(Sys.spriteRoot + "Explo_missile", level, x, y));
	}

	/** Whether the blast hurts this enemy: ground enemies only. */
	protected boolean hits(BaseEnemy enemy) {
		return !enemy.isPlane();
	}
}
