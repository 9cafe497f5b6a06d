// Stand-in for the maker's engine animation (not rebuilt): one frame with its collision areas; drawing
// belongs to the engine.
package com.brivavan.engine.anim;

import android.graphics.RectF;

public class Animation {
	private final Frame frame;

	public Animation(RectF... collisionAreas) {
		frame = new Frame(collisionAreas);
	}

	public Frame getCurrFrame() {
		return frame;
	}

	public static class Frame {
		private final RectF[] areas;

		Frame(RectF[] areas) {
			this.areas = areas;
		}

		public RectF getCollisionArea(int i) {
			return areas[i];
		}
	}
}
