package app.nav2;

import sg.v0_2;
import sg.z0_2;

public abstract class NavConstants {

	/**
	 * Created once when the class loads and shared by every caller.
	 */
	public static final z0_2 valueFlow = v0_2.b("");
}
