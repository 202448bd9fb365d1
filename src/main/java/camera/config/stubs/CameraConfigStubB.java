package camera.config.stubs;

import androidx.camera.core.impl.u0_2;

/**
 * Empty implementation that adds no members of its own to u0_2.
 */
public class CameraConfigStubB implements u0_2 {
}
