package com.brivavan.littlesoldiers.bullet;

import com.brivavan.engine.Sys;
import com.brivavan.engine.map.perspective.PMap;
import com.brivavan.littlesoldiers.LSDefenseMapManager;
import com.brivavan.littlesoldiers.enemy.BaseEnemy;

/**
 * A smoke shell: where it lands it slows up to slowSum enemies within its radius for a while, and hurts
 * them.
 */
public class SmokeBomb extends ParabolaBullet {
	/** How long the smoke slows an enemy, in frames. */
	public static final int SLOW_FRAMES = 60;
	private final int level, radius, slowSum, hurt;
	private final float slowEff;
	public final int angle;

	private SmokeBomb(int level, float x, float y, float toX, float toY, int radius, float slowEff,
			int angle, int slowSum, int hurt) {
		super(x, y, toX, toY);
		this.level = level;
		this.radius = radius;
		this.slowEff = slowEff;
		this.angle = angle;
		this.slowSum = slowSum;
		this.hurt = hurt;
	}

	public static SmokeBomb newObject(int level, PMap map, float x, float y, float toX, float toY,
			int radius, float slowEff, int angle, int slowSum, int hurt) {
		return new SmokeBomb(level, x, y, toX, toY, radius, slowEff, angle, slowSum, hurt);
	}

	@Override
	protected void land() {
		int slowed = 0;
		for (BaseEnemy enemy : LSDefenseMapManager.instance.enemies) {
			float dx = enemy.x - toX, dy = enemy.y - toY;
			if (slowed < slowSum && dx * dx + dy * dy <= radius * radius) {
				enemy.slow(slowEff, SLOW_FRAMES);
				enemy.hurt(hurt, true);
				slowed++;
			}
		}
		LSDefenseMapManager.addExplo(Explo.newObject(Sys.spriteRoot + "Explo_smoke", level, toX, toY));
	}
}
