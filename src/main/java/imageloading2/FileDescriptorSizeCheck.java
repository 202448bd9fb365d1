/*
 * Reports whether the process can open more files. A small PixelSize fails at once; otherwise a
 * cached flag is returned, refreshed now and then from the number of entries in /proc/self/fd.
 */
package imageloading2;

import coil.size.PixelSize;
import coil.size.Size;

import java.io.File;

public final class FileDescriptorSizeCheck extends o6.g_2 {
	public static volatile int checkCount;
	public static final FileDescriptorSizeCheck INSTANCE;
	public static final File fdDirectory;
	public static volatile boolean hasCapacity = true;

	static {
		INSTANCE = new FileDescriptorSizeCheck();
		fdDirectory = new File("/proc/self/fd");
	}

	@Override
	public final boolean a(final Size size) {
		// Either side under 75 returns false, as for 100x60, without advancing the counter; other
		// Size types go straight to the count.
		if (size instanceof PixelSize) {
			final PixelSize pixelSize = (PixelSize) size;
			if (pixelSize.a < 75 || pixelSize.b < 75) {
				return false;
			}
		}
		// The counter starts at 0 and is compared before it is incremented, so the first recount
		// happens on the 51st call. An unreadable directory counts as zero entries and gives true,
		// while 750 or more entries give false until the next recount.
		synchronized (this) {
			// Recount the open file descriptors every 50 calls.
			if (FileDescriptorSizeCheck.checkCount++ >= 50) {
				FileDescriptorSizeCheck.checkCount = 0;
				final String[] list = FileDescriptorSizeCheck.fdDirectory.list();
				final String[] entries = list == null ? new String[0] : list;
				FileDescriptorSizeCheck.hasCapacity = (entries.length < 750);
			}
			return FileDescriptorSizeCheck.hasCapacity;
		}
	}
}
