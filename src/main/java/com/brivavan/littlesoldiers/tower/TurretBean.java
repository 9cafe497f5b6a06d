/*
 * Static per-level stats for each turret type. BaseTurret takes BEANS[id] and indexes each array
 * by its level, so every array needs one value per level, three here. For example, the machine gun
 * at level 1 has a range of 110 plus rangeAdd, and it waits delay[1] = 5 frames after the last
 * shot of an attack.
 */
package com.brivavan.littlesoldiers.tower;

/**
 * A turret type's data, one entry per level.
 */
public class TurretBean {
	/**
	 * Turret ids; each is an index into BEANS, so each must stay below its length.
	 */
	public static final int MACHINEGUN = 0, SMOKE = 1, MISSILE = 2;
	/** By turret id, in the order of the help's turret names. */
	public static final TurretBean[] BEANS = {
			new TurretBean(new int[] { 100, 110, 120 }, new int[] { 3, 6, 10 }, new int[] { 5, 9, 14 },
					new int[] { 6, 5, 4 }, new int[] { 0, 0, 0 }, new float[] { 0, 0, 0 }, new int[] { 0, 0, 0 }),
			new TurretBean(new int[] { 110, 120, 130 }, new int[] { 1, 2, 3 }, new int[] { 2, 3, 5 },
					new int[] { 40, 35, 30 }, new int[] { 30, 40, 50 }, new float[] { 0.3f, 0.4f, 0.5f },
					new int[] { 3, 5, 8 }),
			new TurretBean(new int[] { 130, 140, 150 }, new int[] { 20, 35, 40 }, new int[] { 30, 50, 60 },
					new int[] { 50, 45, 40 }, new int[] { 20, 25, 30 }, new float[] { 0, 0, 0 },
					new int[] { 0, 0, 0 }) };

	public final int[] range, minAtt, maxAtt, delay, hurtRange, slowSum;
	public final float[] slowEff;

	/**
	 * The arrays are stored, not copied, so writing into one changes the shared table for every
	 * turret of that type.
	 */
	TurretBean(int[] range, int[] minAtt, int[] maxAtt, int[] delay, int[] hurtRange, float[] slowEff,
			int[] slowSum) {
		this.range = range;
		this.minAtt = minAtt;
		this.maxAtt = maxAtt;
		this.delay = delay;
		this.hurtRange = hurtRange;
		this.slowEff = slowEff;
		this.slowSum = slowSum;
	}
}
