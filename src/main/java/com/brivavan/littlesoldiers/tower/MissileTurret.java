/*
 * Drives the missile turret. When the turret can attack, sees its target and has finished
 * rotating, it rolls damage once and launches a projectile that carries that damage and the
 * level's hurt radius. Planes get a Missile4Air and other enemies a Missile. The constructor reads
 * the shop power and range upgrades, and setLevel at level 2 switches on a double shot with a
 * per-shot delay.
 */
package com.brivavan.littlesoldiers.tower;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.entity.Entity;
import com.brivavan.engine.map.perspective.PMap;
import com.brivavan.engine.util.Tool;
import com.brivavan.littlesoldiers.LSDefenseCover;
import com.brivavan.littlesoldiers.LSDefenseMapManager;
import com.brivavan.littlesoldiers.bullet.Missile;
import com.brivavan.littlesoldiers.bullet.Missile4Air;
import com.brivavan.littlesoldiers.enemy.BaseEnemy;

public class MissileTurret extends BaseTurret {
	public MissileTurret(int id, Entity entity, PMap pmap) {
		super(id, entity, pmap);
		// A shop level of 0 leaves the bonus unset; level n reads data entry n-1.
		int level = LSDefenseCover.instance.shopItemsLevel[LSDefenseCover.POWER_MISSILE];
		if (level > 0) {
			powerAdd = LSDefenseCover.instance.shopItemData[LSDefenseCover.POWER_MISSILE][level - 1];
		}
		level = LSDefenseCover.instance.shopItemsLevel[LSDefenseCover.RANGE_MISSILE];
		if (level > 0) {
			rangeAdd = LSDefenseCover.instance.shopItemData[LSDefenseCover.RANGE_MISSILE][level - 1];
		}
	}

	@Override
	public void setLevel(int level) {
		super.setLevel(level);
		// 如果是超级型的
		if (level == 2) {
			// Only level 2 changes these values. Lower levels keep whatever super.setLevel
			// assigns.
			attSum = 2;
			singleDelay = 8;
		}
	}

	@Override
	protected boolean extraMove(PMap map) {
		if (canAtt() && inSight()) {
			if (rotate()) {
				att();
				fireMissile();
			}
		}
		return super.extraMove(map);
	}

	/**
	 * Damage is decided here at launch and handed to the projectile, which delivers it later.
	 */
	private void fireMissile() {
		int hurt = Tool.getRandomIn(getMinAtt(level), getMaxAtt(level));
		BaseEnemy enemy = (BaseEnemy) target;
		// When the target has no animation, no projectile is launched and no sound plays.
		if (target.anim != null) {
			// 如果是超级型
			if (level == 2) {
				// 发射点随机偏移
				float mx = x + anim.getCurrFrame().getCollisionArea(0).centerX()
						+ Tool.getRandom(10) - 5.0f,
						my = y + anim.getCurrFrame().getCollisionArea(0).centerY()
								+ Tool.getRandom(10) - 5.0f;
				// The level-2 launch point is the centre of the current frame's first collision
				// area, moved by Tool.getRandom(10) minus 5 on each axis so repeated shots do not
				// overlap. Air targets get Missile4Air with argument 1, and ground targets get
				// Missile with 1.5f.
				if (enemy.isPlane()) {
					Missile4Air m = Missile4Air.newObject(map, level, bean.hurtRange[level], mx, my, 1,
							hurt, enemy);
					LSDefenseMapManager.addBullet(m);
				} else {
					Missile m = Missile.newObject(map, level, bean.hurtRange[level], mx, my, 1.5f,
							hurt, enemy);
					LSDefenseMapManager.addBullet(m);
				}
			} else {
				// Lower levels launch from the exact centre of the first collision area, with no
				// jitter.
				float mx = x + anim.getCurrFrame().getCollisionArea(0).centerX(),
				my = y + anim.getCurrFrame().getCollisionArea(0).centerY();
				if (enemy.isPlane()) {
					Missile4Air m = Missile4Air.newObject(map, level, bean.hurtRange[level], mx, my, 1,
							hurt, enemy);
					LSDefenseMapManager.addBullet(m);
				} else {
					Missile m = Missile.newObject(map, level, bean.hurtRange[level], mx, my, 1.5f,
							hurt, enemy);
					LSDefenseMapManager.addBullet(m);
				}
			}
			// A level above 2 plays no sound.
			if (level == 0) {
				SoundPlayer.play(Sys.soundRoot + "missile0");
			} else if (level == 1) {
				SoundPlayer.play(Sys.soundRoot + "missile1");
			} else if (level == 2) {
				SoundPlayer.play(Sys.soundRoot + "missile2");
			}
		}
	}
}
