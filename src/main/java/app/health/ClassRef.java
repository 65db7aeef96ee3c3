package app.health;

/** A reference to a Java class that compares equal for the same class. */
public final class ClassRef {
    public final Class<?> type;

    ClassRef(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && ((ClassRef) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "class " + type.getName();
    }
}
