/*
 * An IOException subtype with no added members.
 */
package app.net.error;

import java.io.IOException;

public final class StreamException extends IOException {
    
}
