/*
 * A tracer effect from a turret toward an enemy that lasts three frames, then leaves the battle
 * through Explo's countdown.
 */
package com.brivavan.littlesoldiers.bullet;

import com.brivavan.engine.Sys;
import com.brivavan.engine.map.perspective.PMap;
import com.brivavan.littlesoldiers.enemy.BaseEnemy;

/**
 * A machine gun's tracer from the turret to its enemy, shown for a moment.
 */
public class BulletLine extends Explo {
	private static final int FRAMES = 3;
	public final float toX, toY;
	public final BaseEnemy target;

	private BulletLine(float x, float y, float toX, float toY, int level, BaseEnemy target) {
		// The level becomes Explo's aniNo, and the countdown starts at FRAMES, so move reports
		// done on its third call.
		super(Sys.spriteRoot + "BulletLine", level, x, y, FRAMES);
		this.toX = toX;
		this.toY = toY;
		this.target = target;
	}

	public static BulletLine newObject(PMap map, float x, float y, float toX, float toY, int level,
			int aniNo, BaseEnemy target) {
		return new BulletLine(x, y, toX, toY, level, target);
	}
}
