package app.health;

import java.util.Random;

/** A kotlin Random backed by a java.util.Random that subclasses supply. */
public abstract class RandomBase extends kotlin.random.Random {
    public RandomBase(int unused) {}

    public abstract Random random();

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a random int; 0 bits gives 0.
        return (random().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
