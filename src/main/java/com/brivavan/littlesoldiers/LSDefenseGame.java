package com.brivavan.littlesoldiers;

/**
 * The game: the cover with the player's records, the battle's money and its map.
 */
public class LSDefenseGame {
	public final LSDefenseCover cover = new LSDefenseCover();
	public final LSDefenseMoneyManager mm = new LSDefenseMoneyManager();
	public final LSDefenseMapManager mapManager = new LSDefenseMapManager();
}
