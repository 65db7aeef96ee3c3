/*
 * Declares no members beyond those inherited from FunctionType.
 */
package app.health;

public interface ResumableTask extends FunctionType {

}
