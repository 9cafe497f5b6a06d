/*
 * Holds every live object of one battle in its own list and advances them all one frame per move
 * call. Enemies go first and dead ones are dropped; then turrets, missiles, smoke shells and
 * explosions move. Each of the last three leaves its list once its move reports it finished.
 * Missiles and smoke shells reach the enemy and explosion lists through the static instance.
 */
package com.brivavan.littlesoldiers;

import com.brivavan.littlesoldiers.bullet.Explo;
import com.brivavan.littlesoldiers.bullet.Missile;
import com.brivavan.littlesoldiers.bullet.SmokeBomb;
import com.brivavan.littlesoldiers.enemy.BaseEnemy;
import com.brivavan.littlesoldiers.tower.BaseTurret;

import java.util.Iterator;
import java.util.Vector;

/**
 * The battle: its turrets, enemies, bullets, explosions and smoke, and one frame's move of them all.
 */
public class LSDefenseMapManager {
	/**
	 * Set by the newest constructor; the static adders go through it, so they throw
	 * NullPointerException until a manager has been built.
	 */
	public static LSDefenseMapManager instance;
	public final Vector<BaseTurret> turrets = new Vector<BaseTurret>();
	public final Vector<BaseEnemy> enemies = new Vector<BaseEnemy>();
	public final Vector<Missile> bullets = new Vector<Missile>();
	public final Vector<Explo> explos = new Vector<Explo>();
	public final Vector<SmokeBomb> smokes = new Vector<SmokeBomb>();

	public LSDefenseMapManager() {
		instance = this;
	}

	public static void addExplo(Explo explo) {
		instance.explos.add(explo);
	}

	public static void addBullet(Missile missile) {
		instance.bullets.add(missile);
	}

	public static void addSmoke(SmokeBomb smoke) {
		instance.smokes.add(smoke);
	}

	public void addTurret(BaseTurret turret) {
		turrets.add(turret);
	}

	public void addEnemy(BaseEnemy enemy) {
		enemies.add(enemy);
	}

	/** Moves everything one frame; dead enemies and whatever has finished leave the battle. */
	public void move() {
		// An enemy that dies later in this call stays listed, at hp 0, until the next call drops
		// it here.
		for (Iterator<BaseEnemy> it = enemies.iterator(); it.hasNext();) {
			BaseEnemy enemy = it.next();
			if (enemy.isDead()) {
				it.remove();
			} else {
				enemy.move();
			}
		}
		for (BaseTurret turret : turrets) {
			turret.move();
		}
		for (Iterator<Missile> it = bullets.iterator(); it.hasNext();) {
			if (it.next().move()) {
				it.remove();
			}
		}
		for (Iterator<SmokeBomb> it = smokes.iterator(); it.hasNext();) {
			if (it.next().move()) {
				it.remove();
			}
		}
		// Explosions added by a missile or smoke shell that finished earlier in this call are
		// already listed, so each counts its first frame now.
		for (Iterator<Explo> it = explos.iterator(); it.hasNext();) {
			if (it.next().move()) {
				it.remove();
			}
		}
	}
}
