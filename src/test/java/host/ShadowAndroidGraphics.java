// Host part: Robolectric runs no GL thread, so libGDX's graphics do not wait for it to pause or stop.
package host;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected void pause() {
	}

	@Implementation
	protected void destroy() {
	}
}
