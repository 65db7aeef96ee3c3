package app.health;

import java.io.IOException;

/** Thrown when message bytes can't be parsed. */
public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
