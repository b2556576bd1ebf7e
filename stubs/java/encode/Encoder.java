// Stand-in for an encoder that writes data to a file.
package encode;

import java.io.File;

public interface Encoder {
    boolean encodeToFile(Object data, File file, Options options);
}
