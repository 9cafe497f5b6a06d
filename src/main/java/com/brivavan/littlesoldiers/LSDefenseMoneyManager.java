/*
 * Keeps the battle's cash; a negative addMoney takes cash away, unchecked.
 */
package com.brivavan.littlesoldiers;

/**
 * The battle's cash.
 */
public class LSDefenseMoneyManager {
	public int money;

	public void addMoney(int value) {
		money += value;
	}
}
