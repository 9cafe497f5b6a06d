/*
 * Robolectric tests that start the whole game, place enemies and turrets on the defense map and
 * step the game loop by calling render() on the main game object. They check damage, bullets,
 * explosions, smoke, the saved shop and user records, and reward points. Each test gets a fresh
 * game from GameHost.run and has the game's sdcard files removed after it.
 */
package com.brivavan.littlesoldiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.brivavan.engine.anim.Animation;
import com.brivavan.engine.entity.Entity;
import com.brivavan.engine.map.perspective.PMap;
import com.brivavan.littlesoldiers.bullet.BulletLine;
import com.brivavan.littlesoldiers.bullet.Explo;
import com.brivavan.littlesoldiers.bullet.Missile;
import com.brivavan.littlesoldiers.bullet.Missile4Air;
import com.brivavan.littlesoldiers.enemy.BaseEnemy;
import com.brivavan.littlesoldiers.tower.MachineGunTurret;
import com.brivavan.littlesoldiers.tower.MissileTurret;
import com.brivavan.littlesoldiers.tower.SmokeTurret;
import com.brivavan.littlesoldiers.tower.TurretBean;

import host.GameHost;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BattleTest {
	private LSActivity activity;
	private LSDefenseMapManager map;

	@Before
	public void startGame() throws Exception {
		activity = GameHost.run(true);
		map = LSDefenseMain.instance.game.mapManager;
	}

	@After
	public void clean() {
		GameHost.cleanFiles();
	}

	/**
	 * Entity at (x, y) with a two-frame animation of 20 by 20 rectangles side by side, enough for
	 * the map to place a turret or an enemy there.
	 */
	private static Entity at(float x, float y) {
		return new Entity(x, y, new Animation(new RectF(0, 0, 20, 20), new RectF(20, 0, 40, 20)));
	}

	/**
	 * Every enemy starts with 1000 hit points, which is why the tests read any hp below 1000 as a
	 * hit; speed 0 keeps it on its spot.
	 */
	private BaseEnemy enemy(int id, float x, float y, float speed) {
		BaseEnemy enemy = new BaseEnemy(id, 1000, speed, BaseEnemy.RIGHT, at(x, y));
		map.addEnemy(enemy);
		return enemy;
	}

	private void frames(int n) {
		for (int i = 0; i < n; i++) {
			LSDefenseMain.instance.render();
		}
	}

	/**
	 * Renders at most 200 frames and stops as soon as the condition holds, then fails if it still
	 * does not hold, so a bullet that never lands cannot hang the test.
	 */
	private void framesUntil(BooleanSupplier done) {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			LSDefenseMain.instance.render();
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void machineGunHurtsEnemyInRangeWithTracerAndBlood() {
		BaseEnemy soldier = enemy(0, 100, 30, 0);
		map.addTurret(new MachineGunTurret(TurretBean.MACHINEGUN, at(100, 100), new PMap()));
		// Two frames are enough for the turret to fire at the enemy 70 units above it (100 - 30):
		// the first entry in explos is the tracer line and the second is the blood effect.
		frames(2);
		assertTrue(soldier.hp < 1000);
		assertTrue(map.explos.get(0) instanceof BulletLine);
		assertTrue(map.explos.get(1).name.endsWith("Explo_blood"));
		// While the gun keeps firing for 20 more frames, the effect list stays at two entries or
		// fewer.
		frames(20);
		assertTrue(map.explos.size() <= 2);
	}

	@Test
	public void missileChoosesByTargetAndBlastHurtsGroundOnly() {
		MissileTurret turret = new MissileTurret(TurretBean.MISSILE, at(100, 100), new PMap());
		map.addTurret(turret);
		// The turret answers enemy type 7 with the anti-air missile; the plane is then killed and
		// the bullets are cleared, so the next shot is chosen afresh.
		BaseEnemy plane = enemy(7, 100, 20, 0);
		frames(2);
		assertTrue(map.bullets.get(0) instanceof Missile4Air);
		plane.hurt(1000, false);
		map.bullets.clear();

		BaseEnemy tank = enemy(4, 100, 40, 0);
		BaseEnemy jeep = enemy(2, 110, 40, 0);
		BaseEnemy fighter = enemy(8, 100, 35, 0);
		// With ground enemies of types 4 and 2 and an enemy of type 8 all in reach, the turret
		// fires a plain missile. Waiting until the bullet list empties lets it land, and its blast
		// hurts both ground enemies while the fighter keeps its full 1000 hp.
		framesUntil(() -> !map.bullets.isEmpty());
		Missile missile = map.bullets.get(0);
		assertFalse(missile instanceof Missile4Air);
		framesUntil(() -> map.bullets.isEmpty());
		assertTrue(tank.hp < 1000);
		assertTrue(jeep.hp < 1000);
		assertEquals(1000, fighter.hp);
	}

	@Test
	public void smokeSlowsAndHurts() {
		BaseEnemy truck = enemy(3, 60, 60, 1);
		map.addTurret(new SmokeTurret(TurretBean.SMOKE, at(100, 100), new PMap()));
		// Forty frames let the smoke reach the truck at (60, 60), 40 units left of and below the
		// turret, slow it below its speed of 1, hurt it, and then leave the smokes list.
		frames(40);
		assertTrue(truck.getSpeed() < 1);
		assertTrue(truck.hp < 1000);
		assertTrue(map.smokes.isEmpty());
	}

	@Test
	public void boughtRangeReachesEnemyOutOfBaseRange() {
		// At y = -5 the enemy is 105 units from the turret, outside the base machine gun range, so
		// ten frames leave it at 1000 hp.
		BaseEnemy far = enemy(0, 100, -5, 0);
		map.addTurret(new MachineGunTurret(TurretBean.MACHINEGUN, at(100, 100), new PMap()));
		frames(10);
		assertEquals(1000, far.hp);

		// A turret built after the shop's machine gun range level is raised to 1 reaches the same
		// enemy within two frames.
		LSDefenseCover.instance.shopItemsLevel[LSDefenseCover.RANGE_MACHINEGUN] = 1;
		map.addTurret(new MachineGunTurret(TurretBean.MACHINEGUN, at(100, 100), new PMap()));
		frames(2);
		assertTrue(far.hp < 1000);
	}

	@Test
	public void coverRecordsSurviveNewCover() {
		LSDefenseCover cover = LSDefenseMain.instance.game.cover;
		cover.point.addValue(1234);
		cover.shopItemsLevel[LSDefenseCover.EFFECT_SMOKE] = 3;
		// Points and shop levels are written by saveShopRMS and the ad flag by saveUserRMS;
		// resetting the flag before building a new cover shows that the cover's constructor reads
		// it back.
		cover.saveShopRMS();
		Statics.adRemoved = true;
		cover.saveUserRMS();
		Statics.adRemoved = false;

		LSDefenseCover again = new LSDefenseCover();
		assertEquals(1234, again.getPts());
		assertEquals(3, again.shopItemsLevel[LSDefenseCover.EFFECT_SMOKE]);
		assertTrue(Statics.adRemoved);
	}

	@Test
	public void rewardPointsAndMoneyBonus() {
		// The first reward adds 300 points and shows its toast once the main looper runs. A
		// negative amount is handled at once as another bonus: points rise by 200 to 500 and the
		// in-game money becomes 200.
		activity.addRewardPoints(300);
		GameHost.idle();
		assertEquals(300, LSDefenseMain.instance.game.cover.getPts());
		assertEquals("You got 300 upgrade points!", ShadowToast.getTextOfLatestToast());
		activity.addRewardPoints(-10);
		assertEquals(500, LSDefenseMain.instance.game.cover.getPts());
		assertEquals(200, LSDefenseMain.instance.game.mm.money);
	}
}
