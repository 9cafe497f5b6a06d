package com.brivavan.littlesoldiers.tower;

import com.brivavan.engine.entity.Entity;
import com.brivavan.engine.map.perspective.PMap;
import com.brivavan.littlesoldiers.LSDefenseMapManager;
import com.brivavan.littlesoldiers.enemy.BaseEnemy;

/**
 * A turret: picks the nearest enemy in range, turns toward it and, once cooled down, attacks; each attack
 * is attSum shots, singleDelay frames apart.
 */
public abstract class BaseTurret extends Entity {
	/** tanTable[i] is the tangent of (i - 89.5) degrees: the first entry above a tangent gives its degree. */
	public static final float[] tanTable = new float[180];
	static {
		for (int i = 0; i < tanTable.length; i++) {
			tanTable[i] = (float) Math.tan(Math.toRadians(i - 89.5));
		}
	}
	private static final int ROTATE_STEP = 30;

	public final TurretBean bean;
	protected final PMap map;
	public int level;
	public Entity target;
	protected int powerAdd, rangeAdd;
	protected int attSum, singleDelay;
	/** The degree to face, and the degree faced. */
	public int degree, facing;
	private int cool, shot;

	public BaseTurret(int id, Entity entity, PMap map) {
		super(entity.x, entity.y, entity.anim);
		this.map = map;
		bean = TurretBean.BEANS[id];
		setLevel(0);
	}

	public void setLevel(int level) {
		this.level = level;
		attSum = 1;
	}

	public int getRange() {
		return bean.range[level] + rangeAdd;
	}

	/** Plays one frame. */
	public boolean move() {
		return extraMove(map);
	}

	/** Cools down and keeps the nearest enemy in range as the target; true while there is one. */
	protected boolean extraMove(PMap map) {
		if (cool > 0) {
			cool--;
		}
		if (!inSight()) {
			target = null;
			for (BaseEnemy enemy : LSDefenseMapManager.instance.enemies) {
				if (!enemy.isDead() && inRange(enemy) && (target == null || distance2(enemy) < distance2(target))) {
					target = enemy;
				}
			}
		}
		if (target != null) {
			getAngle();
		}
		return target != null;
	}

	private float distance2(Entity e) {
		return (e.x - x) * (e.x - x) + (e.y - y) * (e.y - y);
	}

	private boolean inRange(Entity e) {
		return distance2(e) <= getRange() * getRange();
	}

	public boolean canAtt() {
		return cool <= 0;
	}

	public boolean inSight() {
		return target != null && !((BaseEnemy) target).isDead() && inRange(target);
	}

	/** Turns toward degree; true once aimed. */
	public boolean rotate() {
		int diff = ((degree - facing) % 360 + 540) % 360 - 180;
		if (Math.abs(diff) <= ROTATE_STEP) {
			facing = degree;
			return true;
		}
		facing = (facing + (diff > 0 ? ROTATE_STEP : -ROTATE_STEP) + 360) % 360;
		return false;
	}

	/** Sets degree toward the target. */
	public void getAngle() {
		float[] speed = calcSpeed(x, y, target.x, target.y, 10);
		float tan = speed[1] / speed[0];
		for (int i = 0; i < tanTable.length; i++) {
			if (tan < tanTable[i]) {
				degree = (target.x < x || (target.x == x && target.y > y)) ? i + 180 : i;
				break;
			}
		}
	}

	/** Starts the cool-down: singleDelay frames to the next shot of the attack, the level's delay after it. */
	public void att() {
		if (++shot < attSum) {
			cool = singleDelay;
		} else {
			shot = 0;
			cool = bean.delay[level];
		}
	}

	public int getMinAtt(int level) {
		return bean.minAtt[level] + powerAdd;
	}

	public int getMaxAtt(int level) {
		return bean.maxAtt[level] + powerAdd;
	}

	/** The velocity from (x1, y1) toward (x2, y2) at the given speed. */
	public static float[] calcSpeed(float x1, float y1, float x2, float y2, float speed) {
		float dx = x2 - x1, dy = y2 - y1;
		float length = (float) Math.sqrt(dx * dx + dy * dy);
		if (length == 0) {
			return new float[] { 0, 0 };
		}
		return new float[] { dx / length * speed, dy / length * speed };
	}
}
