/*
 * Drives the smoke turret, which lobs slowing smoke bombs. getAngle aims ahead of the target by
 * fifteen steps along its current direction. fireSmokeBomb aims at the position the enemy will
 * reach after ParabolaBullet.frames steps and alternates between two launch points on the sprite.
 * The slow strength is the level's base value plus a shop effect bonus, and the range bonus also
 * comes from the shop.
 */
package com.brivavan.littlesoldiers.tower;

import com.badlogic.gdx.math.MathUtils;
import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.entity.Entity;
import com.brivavan.engine.map.perspective.PMap;
import com.brivavan.engine.util.Tool;
import com.brivavan.littlesoldiers.LSDefenseCover;
import com.brivavan.littlesoldiers.LSDefenseMapManager;
import com.brivavan.littlesoldiers.bullet.ParabolaBullet;
import com.brivavan.littlesoldiers.bullet.SmokeBomb;
import com.brivavan.littlesoldiers.enemy.BaseEnemy;

public class SmokeTurret extends BaseTurret {

	/**
	 * Toggled before each shot, so the first shot uses collision area 0, the second area 1, and so
	 * on.
	 */
	private boolean lastFirePos;

	// 附加效果(减速,额外的)加成
	private float effAdd;

	public SmokeTurret(int id, Entity entity, PMap pmap) {
		super(id, entity, pmap);
		// 延迟发射
		singleDelay = 5;

		int level = LSDefenseCover.instance.shopItemsLevel[LSDefenseCover.RANGE_SMOKE];
		if (level > 0) {
			rangeAdd = LSDefenseCover.instance.shopItemData[LSDefenseCover.RANGE_SMOKE][level - 1];
		}
		level = LSDefenseCover.instance.shopItemsLevel[LSDefenseCover.EFFECT_SMOKE];
		if (level > 0) {
			// The shop value is a percentage: a stored 20 becomes 0.2 and is added to the base
			// slow effect.
			effAdd = LSDefenseCover.instance.shopItemData[LSDefenseCover.EFFECT_SMOKE][level - 1] * 0.01f;
		}
	}

	@Override
	protected boolean extraMove(PMap map) {
		if (canAtt() && inSight()) {
			if (rotate()) {
				att();
				fireSmokeBomb();
			}
		}
		return super.extraMove(map);
	}

	@Override
	public void getAngle() {
		// The aim point moves by speed times 15 along the enemy's direction. Example: speed 2
		// moving LEFT shifts it 30 units to the left. Any other direction value leaves it
		// unshifted.
		int direct = ((BaseEnemy) target).getDirect();
		// 偏向的步数
		int step = 15;
		float addX = 0, addY = 0;
		if (direct == BaseEnemy.LEFT) {
			addX -= ((BaseEnemy) target).getSpeed() * step;
		} else if (direct == BaseEnemy.RIGHT) {
			addX += ((BaseEnemy) target).getSpeed() * step;
		} else if (direct == BaseEnemy.UP) {
			addY -= ((BaseEnemy) target).getSpeed() * step;
		} else if (direct == BaseEnemy.DOWN) {
			addY += ((BaseEnemy) target).getSpeed() * step;
		}

		float[] speed = calcSpeed(x, y, target.x+ addX, target.y + addY, 10);
		// The ratio is found by taking the first tanTable entry greater than it, and that index
		// becomes the degree. If no entry is greater, degree keeps its previous value.
		float tan = speed[1] / speed[0];
		for (int i = 0; i < tanTable.length; i++) {
			if (tan < tanTable[i]) {
				degree = i;
				// Adds 180 when the aim point lies left of the turret, or straight above or below
				// it with a greater y, so the indexed angle covers the other half-turn.
				if ((target.x + addX - x) < 0 || (target.x + addX == x && target.y + addY >  y)) {
				    degree = degree + 180;
				}
				break;
			}
		}
	}

	private void fireSmokeBomb() {
		lastFirePos = !lastFirePos;
		float mx, my;
		if (lastFirePos) {
			mx = x + anim.getCurrFrame().getCollisionArea(0).centerX();
			my = y + anim.getCurrFrame().getCollisionArea(0).centerY();
		} else {
			mx = x + anim.getCurrFrame().getCollisionArea(1).centerX();
			my = y + anim.getCurrFrame().getCollisionArea(1).centerY();
		}
		int radius = bean.hurtRange[level];
		// The bomb aims at the enemy's predicted position after the parabola's flight frames, not
		// at where it stands now.
		float[] targetLoc = ((BaseEnemy) target).getLocationNextStep(ParabolaBullet.frames);
		float targetx = targetLoc[0];
		float targety = targetLoc[1];

		// The y difference is reversed so that, with screen y growing downward, a target straight
		// above gives atan2(positive, 0), which is 90 degrees. The cast to int truncates the
		// fraction.
		int angle = (int) (Math.atan2(my-targety, targetx-mx) * MathUtils.radiansToDegrees);

		int hurt = Tool.getRandomIn(getMinAtt(level), getMaxAtt(level));

		SmokeBomb smoke = SmokeBomb.newObject(level, map, mx, my, targetx, targety, radius, getSlowEff(level), angle,
				bean.slowSum[level], hurt);
		LSDefenseMapManager.addSmoke(smoke);

		// This turret plays its sound only when sound is enabled globally.
		if (Global.enableSound) {
			SoundPlayer.play(Sys.soundRoot + "smoker");
		}
	}

	/**
	 * The level's base slow value plus the shop bonus; with base 0.3 and a 20 percent upgrade the
	 * result is 0.5.
	 */
	public float getSlowEff(int level) {
		return bean.slowEff[level] + effAdd;
	}
}
