/*
 * Abstract navigation node that holds a list of children and declares two tests against a
 * NavRequest plus a copy operation.
 */
package app.health;

import java.util.ArrayList;

public abstract class NavigationNode {

    public ArrayList children;

    public abstract boolean matches(NavRequest request);

    public abstract NavigationNode copy();

    public abstract boolean accepts(NavRequest route);
}
