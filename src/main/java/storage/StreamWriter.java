/*
 * Contract for saving an input stream as a named file under a directory.
 */
package storage;

import java.io.InputStream;

public interface StreamWriter {

    void write(InputStream file, String directory, String fileName);

}
