// Stands in for Compose UI's dialog id factory.
package app.health;

import java.util.UUID;

public final class UuidFactories {
    public static final ClickHandler randomUuid = UUID::randomUUID;

    private UuidFactories() {}
}
