package app.health;

import java.io.IOException;

/** Thrown when a message can't be written. */
public class ProtoIoException extends IOException {
    public ProtoIoException(String message) {
        super(message);
    }
}
