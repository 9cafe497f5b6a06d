// Host part: libGDX's natives cannot load on the JVM, so loading them does nothing here.
package host;

import com.badlogic.gdx.utils.GdxNativesLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GdxNativesLoader.class)
public class ShadowGdxNativesLoader {
	@Implementation
	public static void load() {
	}
}
