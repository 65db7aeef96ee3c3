/*
 * Supplies the current thread's ThreadLocalRandom as its Random, and passes 0 to the base
 * constructor.
 */
package app.health;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSource extends RandomBase {
    public Random random() {
        return ThreadLocalRandom.current();
    }

    public RandomSource() {
        super(0);
    }
}
