package camera.config.stubs;

import androidx.camera.core.impl.Quirk;

/**
 * Empty implementation that adds no members of its own to Quirk.
 */
public class CameraConfigStubA implements Quirk {
}
