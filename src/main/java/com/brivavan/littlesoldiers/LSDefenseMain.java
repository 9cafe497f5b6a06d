package com.brivavan.littlesoldiers;

import com.badlogic.gdx.ApplicationListener;

/**
 * The game's libGDX listener: builds the game on the GL thread and plays a frame of it on each render.
 * Drawing belongs to the engine.
 */
public class LSDefenseMain implements ApplicationListener {
	public static LSDefenseMain instance;
	public final ILSDefenseHandler handler;
	public LSDefenseGame game;

	public LSDefenseMain(ILSDefenseHandler handler) {
		this.handler = handler;
		instance = this;
	}

	public void create() {
		handler.init();
		game = new LSDefenseGame();
		handler.setEnableAdRequest(!Statics.adRemoved);
		handler.laterInit();
	}

	public void render() {
		game.mapManager.move();
	}

	public void resize(int width, int height) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
	}
}
