// Stand-in for the device's renderer (not rebuilt): Robolectric creates no GL surface, so this gives
// libGDX a GL whose frame buffer holds one blank frame of the given size, and a Graphics of that size.
package host;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL10;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class BlankRenderer {
	public static void install(final int width, final int height) {
		final Graphics graphics = Gdx.graphics;
		Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(),
				new Class<?>[] { Graphics.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						if (method.getName().equals("getWidth")) {
							return width;
						}
						if (method.getName().equals("getHeight")) {
							return height;
						}
						return method.invoke(graphics, args);
					}
				});
		// glReadPixels leaves the buffer as it is: a new direct buffer is all zeros, a blank frame.
		Gdx.gl = Gdx.gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
				new Class<?>[] { GL10.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						return null;
					}
				});
	}
}
