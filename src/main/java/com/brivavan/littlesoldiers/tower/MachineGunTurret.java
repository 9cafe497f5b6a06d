/*
 * Handles the machine-gun turret's firing step. Once the turret can attack, has its target in
 * sight and has finished rotating, it damages the target at once with a random roll, then queues a
 * BulletLine trace and an impact effect on LSDefenseMapManager and plays a sound chosen by level.
 * The constructor reads the shop power and range upgrades once, and setLevel sets how many gun
 * positions the shot counter cycles through.
 */
package com.brivavan.littlesoldiers.tower;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.entity.Entity;
import com.brivavan.engine.map.perspective.PMap;
import com.brivavan.engine.util.Tool;
import com.brivavan.littlesoldiers.LSDefenseCover;
import com.brivavan.littlesoldiers.LSDefenseMapManager;
import com.brivavan.littlesoldiers.bullet.BulletLine;
import com.brivavan.littlesoldiers.bullet.Explo;
import com.brivavan.littlesoldiers.enemy.BaseEnemy;

public class MachineGunTurret extends BaseTurret {

	private int machinegunId;
	/**
	 * Used as the modulus for machinegunId, so it must stay above zero. Only levels 0 to 2 change
	 * it, so any other level keeps the previous value.
	 */
	private int machinegunPositionSum = 1;

	public MachineGunTurret(int id, Entity entity, PMap map) {
		super(id, entity, map);
		// A shop level of 0 means the upgrade was not bought and leaves the bonus as it is. Level
		// n reads entry n-1, so level 1 uses index 0.
		int level = LSDefenseCover.instance.shopItemsLevel[LSDefenseCover.POWER_MACHINEGUN];
		if (level > 0) {
			powerAdd = LSDefenseCover.instance.shopItemData[LSDefenseCover.POWER_MACHINEGUN][level - 1];
		}
		level = LSDefenseCover.instance.shopItemsLevel[LSDefenseCover.RANGE_MACHINEGUN];
		if (level > 0) {
			rangeAdd = LSDefenseCover.instance.shopItemData[LSDefenseCover.RANGE_MACHINEGUN][level - 1];
		}
	}

	@Override
	public void setLevel(int level) {
		super.setLevel(level);
		if (level == 0) {
			machinegunPositionSum = 1;
		} else if (level == 1) {
			machinegunPositionSum = 1;
		} else if (level == 2) {
			machinegunPositionSum = 2;
		}
	}

	@Override
	protected boolean extraMove(PMap map) {
		if (canAtt() && inSight()) {
			if (rotate()) {
				// With two positions the counter runs 0, 1, 0, 1 on successive shots.
				machinegunId = (machinegunId + 1) % machinegunPositionSum;
				att();
				BaseEnemy enemy = (BaseEnemy) target;
				// The damage roll falls between the level's minimum and maximum attack and is
				// applied to the enemy right here, at firing time.
				int hurt = Tool.getRandomIn(getMinAtt(level), getMaxAtt(level));
				enemy.hurt(hurt, false);

				BulletLine m = BulletLine.newObject(map, x, y, target.x, target.y, level, 0, enemy);
				LSDefenseMapManager.addExplo(m);

				// 如果打中的是人类,则一定是喷血区域爆炸
				if (enemy.enemyId == 0) {
					// A random value within the width or height is added to the rect origin, and
					// the sum is halved with >> 1 to give the effect's offset from the enemy
					// position.
					int ranX = (Tool.getRandom(enemy.width) + (int) enemy.rect.x) >> 1;
					int ranY = (Tool.getRandom(enemy.height) + (int) enemy.rect.y) >> 1;
					LSDefenseMapManager.addExplo(
							Explo.newObject(Sys.spriteRoot + "Explo_blood", 0, enemy.x + ranX, enemy.y + ranY));
				} else {
					// Frame 0 is a mostly vertical hit with the enemy level with or below the
					// turret, 1 is mostly vertical from above, 2 is mostly horizontal to the left
					// and 3 to the right. Equal distances count as horizontal. Example: turret at
					// (100,100) and enemy at (60,90) gives distanceX 40 and distanceY 10, so the
					// frame is 2.
					int aniNo = 0;
					float distanceX = Math.abs(enemy.x - x);
					float distanceY = Math.abs(enemy.y - y);
					if (enemy.x < x) {
						// 敌人在左上
						if (enemy.y < y) {
							if (distanceX < distanceY) {
								aniNo = 1;
							} else {
								aniNo = 2;
							}
							// 敌人在左下
						} else {
							if (distanceX < distanceY) {
								aniNo = 0;
							} else {
								aniNo = 2;
							}
						}
					} else {
						// 敌人在右上
						if (enemy.y < y) {
							if (distanceX < distanceY) {
								aniNo = 1;
							} else {
								aniNo = 3;
							}
							// 敌人在右下
						} else {
							if (distanceX < distanceY) {
								aniNo = 0;
							} else {
								aniNo = 3;
							}
						}
					}

					int ranX = (Tool.getRandom(enemy.width) + (int) enemy.rect.x) >> 1;
					int ranY = (Tool.getRandom(enemy.height) + (int) enemy.rect.y) >> 1;

					// For planes the effect is raised 100 units so it appears on the aircraft
					// rather than at its ground position.
					LSDefenseMapManager.addExplo(
							Explo.newObject(
									Sys.spriteRoot + "Explo_bullet", aniNo, ranX + enemy.x, ranY + enemy.y-(enemy.isPlane()?100:0)));
				}

				// Any level above 1 plays the third sound.
				if (level == 0) {
					SoundPlayer.play(Sys.soundRoot + "mgun0");
				} else if (level == 1) {
					SoundPlayer.play(Sys.soundRoot + "mgun1");
				} else {
					SoundPlayer.play(Sys.soundRoot + "mgun2");
				}
			}
		}
		return super.extraMove(map);
	}
}
