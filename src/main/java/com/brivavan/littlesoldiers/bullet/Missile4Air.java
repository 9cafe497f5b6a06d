package com.brivavan.littlesoldiers.bullet;

import com.brivavan.engine.map.perspective.PMap;
import com.brivavan.littlesoldiers.enemy.BaseEnemy;

/**
 * A missile against planes: its blast hurts every air enemy within its hurt range.
 */
public class Missile4Air extends Missile {
	private Missile4Air(int level, int hurtRange, float x, float y, float speed, int hurt, BaseEnemy target) {
		super(level, hurtRange, x, y, speed, hurt, target);
	}

	public static Missile4Air newObject(PMap map, int level, int hurtRange, float x, float y, float speed,
			int hurt, BaseEnemy target) {
		return new Missile4Air(level, hurtRange, x, y, speed, hurt, target);
	}

	@Override
	protected boolean hits(BaseEnemy enemy) {
		return enemy.isPlane();
	}
}
