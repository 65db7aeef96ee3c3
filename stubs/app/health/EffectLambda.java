// Stands in for a Compose block of one argument (a draw or effect block), under a name callers use.
package app.health;

public interface EffectLambda extends DrawContent {}
