// Stand-in for the maker's engine entity (not rebuilt): a position and its animation.
package com.brivavan.engine.entity;

import com.brivavan.engine.anim.Animation;

public class Entity {
	public float x, y;
	public Animation anim;

	public Entity(float x, float y, Animation anim) {
		this.x = x;
		this.y = y;
		this.anim = anim;
	}
}
